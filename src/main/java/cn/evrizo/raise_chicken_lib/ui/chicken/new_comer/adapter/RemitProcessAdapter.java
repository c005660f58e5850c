/*
 * Shows a list of RemitProcessBean steps as rows, each with an icon and a line of text styled by
 * the step's status: 0 gives an unselected icon, 1 a loading icon that spins without end, and 2 a
 * selected icon with dark text. Callers hand over the list through setItems. A row can then be
 * rebound in full, or in part by passing one of two fixed strings as a payload. The Context is
 * held weakly and is read on each bind to get colours and to load the rotation animation.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NeverNull;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {
    /**
     * Stays null until setItems gets a non-null list, and getItemCount reports 0 until then.
     */
    private List<RemitProcessBean> beans;
    /**
     * Held in a WeakReference so the adapter alone does not keep the Context reachable; each bind
     * calls get() on it.
     */
    private WeakReference<Context> contextRef = null;
    private int selectedIndex = 0;

    public RemitProcessAdapter(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * A null list is ignored, so the previous list stays shown. Otherwise the reference itself is
     * stored and every row is redrawn.
     */
    public void setItems(List<RemitProcessBean> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * With no payloads this defers to the base class, which runs the two-argument onBindViewHolder
     * below. With payloads, only String payloads equal to one of two fixed strings have any
     * effect, and all others are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull @NeverNull RemitViewHolder holder, int position, @NonNull @NeverNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean item = beans.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String type = (String) payload;
                    // The first string redoes text, colour, icon and spin, just like the full
                    // bind, except that the spin here takes 500 ms per turn instead of 750.
                    if (type.equals("\u66f4\u65b0\u8fdb\u5ea6")) {
                        if(StringUtils.isEmpty(item.getContent())){
                            holder.content.setText("");
                        }else{
                            holder.content.setText(item.getContent());
                        }
                        // Only status 2 gets the dark text colour; 0, 1 and any other value get
                        // the light one.
                        if(item.getStatus() == 2){
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        }else{
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }
                        if (item.getStatus() == 0) {
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        } else if (item.getStatus() == 1) {
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        } else if (item.getStatus() == 2) {
                            holder.icon.setImageResource(R.drawable.process_select);
                        }
                        // Any running spin is cancelled first. A row that moved from 1 to 2
                        // therefore stops spinning, and a row that stays at 1 does not stack a
                        // second animation.
                        if (holder.icon.getAnimation() != null) {
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }
                        if (item.getStatus() == 1) {
                            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            animation.setDuration(500);
                            animation.setRepeatCount(Animation.INFINITE);// 设置了循环一直执行
                            //然后再设置匀速旋转
                            animation.setInterpolator(new LinearInterpolator());
                            holder.icon.startAnimation(animation);
                        }
                    }else if(payload.equals("\u66f4\u65b0\u5185\u5bb9")){
                        if(StringUtils.isEmpty(item.getContent())){
                            holder.content.setText("");
                        }else{
                            holder.content.setText(item.getContent());
                        }
                    }
                }
            }
        }
    }


    @NonNull
    @NeverNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull @NeverNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NeverNull RemitViewHolder holder, int position) {
        // Also runs on recycled holders, which may still carry an icon and a spin from their
        // previous item. That is why the old animation is cleared below before the status is
        // checked.
        RemitProcessBean item = beans.get(position);
        if(StringUtils.isEmpty(item.getContent())){
            holder.content.setText("");
        }else{
            holder.content.setText(item.getContent());
        }
        if(item.getStatus() == 2){
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        }else{
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }
        // A status outside 0 to 2 sets no icon, so the view keeps whatever image it last showed.
        if (item.getStatus() == 0) {
            holder.icon.setImageResource(R.drawable.process_unselect);
        } else if (item.getStatus() == 1) {
            holder.icon.setImageResource(R.drawable.remit_loading);
        } else if (item.getStatus() == 2) {
            holder.icon.setImageResource(R.drawable.process_select);
        }
        if (holder.icon.getAnimation() != null) {
            holder.icon.getAnimation().cancel();
            holder.icon.clearAnimation();
        }
        // For example, status 1 loads the 0-to-360 rotation, sets 750 ms per turn, repeats it
        // forever and keeps the speed constant with a LinearInterpolator.
        if (item.getStatus() == 1) {
            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            animation.setDuration(750);
            animation.setRepeatCount(Animation.INFINITE);// 设置了循环一直执行
            //然后再设置匀速旋转
            animation.setInterpolator(new LinearInterpolator());
            holder.icon.startAnimation(animation);
        }
    }

    /**
     * Looks up its icon and text views once when the row is created, so binds reuse them without
     * searching again.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView content;

        public RemitViewHolder(@NonNull @NeverNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
