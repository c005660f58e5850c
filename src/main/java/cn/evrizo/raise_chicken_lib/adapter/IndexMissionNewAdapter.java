/*
 * Turns a list of IndexMissionData into RecyclerView rows of two layouts, chosen by each item's
 * type: task rows (types 1 and 2) with a progress bar, a prompt and a status button, and group
 * rows (all other types) with a title and a description. getItemViewType returns the layout
 * resource itself, onCreateViewHolder inflates that id, and onBindViewHolder branches on it. Each
 * holder keeps one ConstraintSet, cloned from its row, which every bind edits and then applies.
 * Taps on task rows go to handleMissionAction, which opens dialog activities or shows toasts by
 * status. Taps on group rows go to onGroupClick, which opens web pages.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.Bindable;
import app.sdk2.SdkManager;
import app.util6.DurationFormat;
import app.webview.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import api.ApiConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private Context context;
    /**
     * Held by reference exactly as passed to setMissions; it stays null until then, and while null
     * the list shows no rows.
     */
    private List<IndexMissionData> missions;
    private static final String TAG = "IndexMissionNewAdapter";

    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView contentView;
        public ProgressBar progressBar;
        public TextView percentView;
        public TextView statusView;
        public ConstraintLayout itemLayout;
        /**
         * Snapshot of cl_item's constraints, taken once when the holder is created; holders are
         * recycled, so edits from an earlier bind carry over, which is why each bind branch sets
         * the visibilities it relies on before applyTo.
         */
        public ConstraintSet constraintSet;
        private TextView titleView;
        private TextView descView;
        private TextView markView;

        public ImageView redPacketIcon;
        public Group progressGroup;

        /**
         * Looks up the views of both row layouts; an id absent from the inflated layout leaves its
         * field null, and bindStatusText checks statusView for that case.
         */
        public IndexMissionNewViewHolder(@NonNull @Bindable View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            markView = itemView.findViewById(R.id.tv_mark);

            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setMissions is
        // called.
        return missions == null ? 0 : missions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned is a layout resource id rather than a small index, and
        // onCreateViewHolder inflates it directly; types 1 and 2 map to the task row, while 3, 4,
        // 5 and any other type map to the group row.
        switch (missions.get(position).getType()) {
            case 1:
            case 2:
                return R.layout.item_index_mission;
            case 3:
            case 4:
            case 5:
                return R.layout.item_index_red_packet_group_mission;
            default:
                return R.layout.item_index_red_packet_group_mission;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Bindable IndexMissionNewViewHolder holder, int position) {
        IndexMissionData data = missions.get(position);
        holder.iconView.setImageResource(data.getIconRes());
        if (holder.getItemViewType() == R.layout.item_index_mission) {
            if (data.getType() == 1) {
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
                String currentProgress = "currentProgress--->" + data.getCurrentProgress();
                String totalProgress = "totalProgress--->" + data.getTotalProgress();
                // Ratio of current to total progress, scaled to a percentage and truncated by the
                // int cast.
                int currentPercent = (int) (data.getCurrentProgress() / data.getTotalProgress() * 100);
                String curr = "currentPercent--->" + currentPercent;
                holder.contentView.setText(Base64Utils.decodeStr(context.getString(R.string.one_hundred_percent_to_withdraw)));
                // At or above 100 the bar is filled to its max and the shown percent is capped at
                // 100; for items that are not chick data, the prompt is replaced with the
                // withdrawable amount.
                if (currentPercent >= 100) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    currentPercent = 100;
                    if (!data.isChickData()) {
                        // total progress / 10000, two decimals
                        BigDecimal redPnts = new BigDecimal(data.getTotalProgress());
                        BigDecimal hun = new BigDecimal(10000);
                        String result = redPnts.divide(hun, 2,
                                RoundingMode.HALF_UP).toPlainString();
                        // Drops one trailing zero: 15000 gives 1.50 and then 1.5, 20000 gives 2.00
                        // and then 2.0, and 12345 gives 1.23, which is left unchanged.
                        if (!StringUtils.isEmpty(result) && result.endsWith("0")) {
                            result = result.substring(0, result.length() - 1);
                        }
                        String res = String.format(Base64Utils.decodeStr(context.getString(R.string.can_withdraw_tip)), result);
                        SpannableString span = new SpannableString(res);
                        if (!StringUtils.isEmpty(result)) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
                            // Colours the amount on the assumption that the formatted template
                            // places it at character offset 3; the span ends at 3 plus the
                            // amount's length.
                            span.setSpan(colorSpan, 3, 3 + result.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        holder.contentView.setText(span);
                    }

                } else {
                    holder.progressBar.setProgress(currentPercent);
                }

                holder.percentView.setText(currentPercent + "%");
                float percent = currentPercent / 100.0f;
                // Moves the percent label along the bar, shifted left by 0.2 and clamped to the
                // range 0 to 0.8: 50% gives 0.3, 10% gives 0, and 100% gives 0.8.
                float bias = Math.min(Math.max(percent - 0.2f, 0.0f), 0.8f);
                holder.constraintSet.setHorizontalBias(holder.percentView.getId(), bias);
            } else if (data.getType() == 2) {
                // Type 2 has no progress, so the whole progress group is hidden in the shared
                // constraint set.
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
                SpannableString span = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.answer_to_get_coin)));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
                // Highlights characters 3 and 4 of the decoded prompt, since the end offset 5 is
                // exclusive.
                span.setSpan(colorSpan, 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.contentView.setText(span);
            }

            // Applied after the type branch so that the visibility and bias edits above take
            // effect on the row.
            holder.constraintSet.applyTo(holder.itemLayout);
            bindStatusText(data, holder);
            // The row and its status button both end in handleMissionAction, so a tap on either
            // does the same thing.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onMissionClick(data));
            QfqFunctionUtil.setClickEvent(holder.statusView, () -> onMissionStatusClick(data));
        } else if (holder.getItemViewType() == R.layout.item_index_red_packet_group_mission) {
            // Reset on every bind because the holder may be recycled from a type 3 row; only case
            // 3 makes the mark visible again.
            holder.constraintSet.setVisibility(holder.markView.getId(), View.INVISIBLE);
            int type = data.getType();
            SpannableString descSpan = null;
            String title = null;
            String desc = null;
            switch (type) {
                case 3: {
                    title = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group));
                    desc = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group_desc));
                    descSpan = new SpannableString(desc);
                    // Greys the three characters starting at the first occurrence of this literal
                    // marker, and only when the marker is present.
                    int index = desc.indexOf("群主：");
                    if (index != -1) {
                        descSpan.setSpan(new ForegroundColorSpan(context.getColor(R.color.ff938d88)), index, index + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.constraintSet.setVisibility(holder.markView.getId(), View.VISIBLE);
                    break;
                }
                case 4: {
                    title = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group));
                    desc = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group_desc));
                    descSpan = new SpannableString(desc);
                    break;
                }
                case 5: {
                    title = Base64Utils.decodeStr(context.getString(R.string.alipay_red_envelope_group));
                    desc = Base64Utils.decodeStr(context.getString(R.string.withdraw_to_alipay));
                    descSpan = new SpannableString(desc);
                    break;
                }
            }
            // For a type outside 3 to 5, the title becomes null and the description keeps whatever
            // text the recycled view last showed.
            holder.titleView.setText(title);
            if (descSpan != null) {
                holder.descView.setText(descSpan);
            }

            holder.constraintSet.applyTo(holder.itemLayout);
            holder.itemLayout.setOnClickListener(v -> onGroupClick(data, v));
        }
    }

    @NonNull
    @Bindable
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull @Bindable ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType; it is inflated without being attached so
        // that RecyclerView can add it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IndexMissionNewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Bindable IndexMissionNewViewHolder holder, int position, @NonNull @Bindable List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise only a String payload equal to the
        // literal below refreshes the status text, and any other payload changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新时间")) {
                        bindStatusText(missions.get(position), holder);
                    }
                }
            }
        }
    }

    /**
     * Keeps the caller's list by reference and redraws every row, so later changes to that list
     * appear only after another notify call.
     */
    public void setMissions(List<IndexMissionData> missions) {
        this.missions = missions;
        notifyDataSetChanged();
    }

    // region Helpers

    private void openWebPage(String url, boolean hasBack) {
        // Opens the URL through the SDK lifecycle service with refresh disabled, and does nothing
        // when that service is null.
        ToolbarConfig config = new ToolbarConfig();
        config.setHasBack(hasBack);
        config.setHasRefresh(false);
        config.setUrl(url);
        if (SdkManager.getLifecycleService() != null) {
            SdkManager.getLifecycleService().openPage(context, config);
        }
    }

    private void onMissionClick(IndexMissionData data) {
        handleMissionAction(data);
    }

    private void onMissionStatusClick(IndexMissionData data) {
        handleMissionAction(data);
    }

    private void bindStatusText(IndexMissionData data, IndexMissionNewViewHolder holder) {
        if (holder.statusView == null) return;
        // Status 1 shows an active button whose label depends on the type; status 2 shows the
        // remaining freeze time only for type 2; status 3 shows a done label; status 4 changes
        // only type 1. Any other combination leaves the recycled view's earlier text and
        // background in place.
        if (data.getStatus() == 1) {
            if (data.getType() == 1) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.to_with_draw)));
            } else if (data.getType() == 2) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.to_get_money)));
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
        } else if (data.getStatus() == 2) {
            // 类型2
            if (data.getType() == 2) {
                String timeHms = DurationFormat.formatDurationChinese(data.getFreezeseconds());
                String freezeseconds = "当前剩余时间--->" + timeHms;
                // The remaining seconds are formatted and followed by a line break and a suffix; a
                // partial bind with the time payload recomputes this text.
                holder.statusView.setText(timeHms + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
            }
        } else if (data.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
        } else if (data.getStatus() == 4) {

            if (data.getType() == 1) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.immediate_withdrawal)));
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
            }
        }
    }

    private void handleMissionAction(IndexMissionData data) {
        if (data == null) return;
        // Status 3 stops early with a toast; status 1 opens a dialog activity chosen by type;
        // status 2 toasts the remaining freeze time; status 4 opens the withdraw dialog whatever
        // the type; any other status does nothing.
        if (data.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        if (data.getStatus() == 1) {
            if (data.getType() == 1) {
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);

            } else if (data.getType() == 2) {
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }
        } else if (data.getStatus() == 2) {
            String tips = DurationFormat.formatDurationChinese(data.getFreezeseconds()) + "后可领";
            ToastUtils.showShort(tips);
        } else if (data.getStatus() == 4) {
            Intent intent = new Intent(context, WithDrawActivityDialog.class);
            context.startActivity(intent);
        }
    }

    private void onGroupClick(IndexMissionData data, View v) {
        // Types 3 and 4 open the same page with query type 0 or 1 and no back button, type 5 opens
        // the chat list with a back button, and any other type does nothing.
        switch (data.getType()) {
            case 3: {
                openWebPage(ApiConfig.getBaseUrl() + "luckygroup/envelope/home?type=0", false);
                break;
            }
            case 4: {
                openWebPage(ApiConfig.getBaseUrl() + "luckygroup/envelope/home?type=1", false);
                break;
            }
            case 5: {
                openWebPage(ApiConfig.getBaseUrl() + "luckygroup/chat/list2", true);
                break;
            }
        }
    }

    // endregion
}
