/*
 * Shows each shack's name with a checkbox for hiding it, and writes every checkbox click straight
 * back into that shack's record, setting its hide value and flipping its change flag. Because
 * those edits land in the adapter's own list, a caller reads them through getShacks. setShacks
 * replaces the contents and addShacks appends to them.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 我的鸡舍
 */
public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    private List<ChickenFactoryRecord> shacks;

    @NonNull
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);

        return new MyShackViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord shack = shacks.get(position);
        if (shack != null) {
            if (StringUtils.isEmpty(shack.getName())) {
                holder.nameView.setText("");
            } else {
                holder.nameView.setText(shack.getName());
            }

            // Only a hide value of 1 counts as hidden; any other value leaves the box unchecked.
            if (shack.getHide() == 1) {
                holder.hideCheckBox.setChecked(true);
            } else {
                holder.hideCheckBox.setChecked(false);
            }


            // Runs after the CheckBox has already toggled itself, so isChecked gives the new
            // state. The change flag flips on every click, so an even number of clicks leaves it
            // false, in line with the original value.
            holder.hideCheckBox.setOnClickListener(v -> {
                if (shack.isChange()) {
                    shack.setChange(false); //再次点击，恢复原值
                } else {
                    shack.setChange(true); //修改了值
                }

                if (holder.hideCheckBox.isChecked()) {
                    shack.setHide((short) 1);
                } else {
                    shack.setHide((short) 0);
                }


            });
        }
    }



    @Override
    public int getItemCount() {
        return shacks == null ? 0 : shacks.size();
    }

    public List<ChickenFactoryRecord> getShacks() {
        return shacks;
    }

    public void addShacks(List<ChickenFactoryRecord> fcs) {

        if (fcs == null) {
            return;
        }
        if (shacks == null) {

            shacks = new ArrayList<>();
        }
        // Appends after the current last row and notifies only the new range.
        int position = shacks.size();
        shacks.addAll(fcs);
        notifyItemRangeInserted(position, fcs.size());
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox hideCheckBox;

        public MyShackViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);
        }
    }

    public void setShacks(List<ChickenFactoryRecord> factorys) {


        if (factorys == null) {
            return;
        }
        if (shacks == null) {

            shacks = new ArrayList<>();
        }
        // Clears and refills the same list instance instead of storing the argument. A list
        // returned earlier by getShacks therefore shows the new contents, and the caller's list is
        // not held.
        shacks.clear();
        notifyDataSetChanged();
        int position = shacks.size();
        shacks.addAll(factorys);
        notifyItemRangeInserted(position, shacks.size());

    }
}
