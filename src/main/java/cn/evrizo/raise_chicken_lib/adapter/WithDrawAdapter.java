/*
 * Shows a list of withdrawal options in a RecyclerView, each row with an amount, a type badge, an
 * optional progress bar or countdown, and a selected state. setItems supplies the list and
 * triggers a full rebind; onBindViewHolder then styles each row by its type and selection. Callers
 * can instead send one of three String payloads through notifyItemChanged to refresh only
 * progress, selection or countdown. Each holder keeps one ConstraintSet cloned from its row
 * layout, so visibility and bias changes go into that set and only reach the views when applyTo is
 * called.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util6.DurationFormat;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

/**
 * A row click on an unselected item reports its position through OnSelectListener; changing the
 * selection is left to the listener.
 */
public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {


    /**
     * Stays null until setItems gets a non-null list, and getItemCount reports 0 until then.
     */
    private List<WithDrawItemBean> items;

    private Context context;

    /**
     * May be null, in which case row clicks do nothing.
     */
    private OnSelectListener listener;

    public WithDrawAdapter(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(v);
    }

    /**
     * With no payloads this falls through to the full bind below; otherwise it handles each String
     * payload in turn and ignores any other payload type, so one notify can carry several updates.
     */
    @Override
    public void onBindViewHolder( @NonNull WithDrawViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            WithDrawItemBean item = items.get(position);
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String payloadStr = (String) payload;
                    if (payloadStr.equals("更新数据")) {
                        // A zero minimum would make the ratio a division by zero, so the row shows
                        // 0% instead.
                        if (item.getMinCoin() != 0) {
                            float v = (float) item.getCurrentCoin() / item.getMinCoin();
                            if (v >= 1) { // 已经完成
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1.0f);
                                holder.currentProgressText.setText("100%");
                            } else {
                                int progress = (int) (v * 100);
                                holder.progressBar.setProgress(progress);
                                // The label is shifted left of the fill point by 0.2 of the width
                                // and clamped at 0, so for a ratio of 0.3 the label gets bias 0.1
                                // and shows 30%, while for 0.15 it gets bias 0.
                                float bias = v - 0.2f;
                                if (bias > 0f) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), bias);
                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0);
                                }
                                holder.currentProgressText.setText(progress + "%");
                            }
                        } else {
                            holder.progressBar.setProgress(0);
                            holder.currentProgressText.setText("0%");
                        }
                    } else if (payloadStr.equals("选中") || payloadStr.equals("取消选中")) {
                        // The styling here matches the selection block of the full bind, so
                        // partial and full updates give the same look.
                        if (item.isSelect()) {
                          holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                          holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
                          holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
                        } else {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
                        }
                        // Writes every constraint stored in the holder's set to the row, including
                        // visibility and bias values set earlier on the same set.
                        holder.constraintSet.applyTo(holder.parentLayout);
                    } else if (payloadStr.equals("更新时间")) {
                        // At zero or below the previous countdown text stays on screen unchanged.
                        if (item.getRemainTimeSeconds() > 0) {
                            String clock = DurationFormat.formatClock(item.getRemainTimeSeconds());
                            holder.timeText.setText(clock+"后失效");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WithDrawViewHolder holder, int position) {
        WithDrawItemBean item = items.get(position);
        // Type 1 shows the countdown and badge, type 2 shows the progress bar and badge, and type
        // 3 hides all four; any other type leaves the holder's set as a previous bind left it.
        if (item.getType() == 1) { // 新人的奖励
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(),View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.newcomer_withdrawal)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            if (item.getRemainTimeSeconds() > 0) {
                String clock = DurationFormat.formatClock(item.getRemainTimeSeconds());
                holder.timeText.setText(clock+"后失效");
            }
        } else if (item.getType() == 2) { //红包奖励
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.red_envelope_withdrawal)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            if (item.getMinCoin() != 0) {
                // Worked example: current 3000 and minimum 10000 give a ratio of 0.3, progress 30,
                // bias 0.1 and the label 30%; current 12000 gives 1.2, so the bar is filled and
                // the label sits at the right end.
                float v = (float) item.getCurrentCoin() / item.getMinCoin();
                if (v >= 1) { // 已经完成
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1.0f);
                    holder.currentProgressText.setText("100%");
                } else {
                    int progress = (int) (v * 100);
                    holder.progressBar.setProgress(progress);
                    float bias = v - 0.2f;
                    if (bias > 0f) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), bias);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0);
                    }
                    holder.currentProgressText.setText(progress + "%");
                }
            } else {
                holder.progressBar.setProgress(0);
                holder.currentProgressText.setText("0%");
            }
        } else if (item.getType() == 3) {
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(),View.INVISIBLE);
        }
        if (item.getType() == 1 || item.getType() == 2) {
           // The minimum coin count is divided by 10000 and rounded to two decimals, so 3000 gives
           // 0.30 and 10000 gives 1.00; since the divisor is a power of ten the exact division
           // always terminates.
           BigDecimal money=new BigDecimal(item.getMinCoin()).divide(new BigDecimal(10000)).setScale(2,RoundingMode.HALF_UP);
           String text=money.toPlainString();
           if(!StringUtils.isEmpty(text)){
               // drop one trailing zero of the two decimals
               if(text.endsWith("0")){
                  text=text.substring(0,text.length()-1);
               }
               // Only the last character, the currency unit, gets the 17sp size (converted to
               // pixels); the number keeps the layout's text size.
               SpannableString ss=new SpannableString(text+"元");
               ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), ss.length()-1, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
               holder.moneyText.setText(ss);
           }else{
              holder.moneyText.setText("");
           }
        } else if (item.getType() == 3) {
            // Integer division drops the remainder, so an award weight of 25 shows as 2.
            int anInt = item.getAwardWeight() / 10;
            SpannableString ss=new SpannableString(anInt+"元");
            ss.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(17)), ss.length()-1, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
            holder.moneyText.setText(ss);
        }
        if (item.isSelect()) {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
        } else {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
        }
        // Must come after all visibility and bias changes of this bind, because those were only
        // recorded in the set until now.
        holder.constraintSet.applyTo(holder.parentLayout);
        // The lambda captures the position and item at bind time, so a click reports where the row
        // was when it was last fully bound.
        holder.itemView.setOnClickListener(v -> {
            if(item.isSelect()){
                return;
            }
            if (listener != null) {
                listener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<WithDrawItemBean> items) {
        // A null list is ignored and the previous list stays shown.
        if (items == null) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it show up only after a
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;

        private TextView moneyText;

        private TextView flagText;

        private TextView timeText;

        private ProgressBar progressBar;

        private TextView currentProgressText;

        private ImageView selectFlag;

        /**
         * Cloned from parentLayout once per holder and reused across binds, so constraint changes
         * from one bind carry over until overwritten.
         */
        private ConstraintSet constraintSet;

        public WithDrawViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);
            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * Called with the adapter position of a clicked row that was not yet selected.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }


}
