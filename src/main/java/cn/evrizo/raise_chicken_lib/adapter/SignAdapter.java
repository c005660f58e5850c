/*
 * Shows a row of daily check-in cells in a RecyclerView and lets the user claim the current day's
 * feed. Each cell is sized so that five fit across the screen. setData supplies the 1-based
 * current day and the per-day beans, and onBindViewHolder styles each cell by whether it is today
 * and whether it is already claimed. Tapping the feed text runs checkIn through MelneVan; on
 * success the cell is refreshed through a string payload, the pulse animation stops, a tip dialog
 * appears, the feed is credited and the listener is told. Attach and detach hooks start and stop
 * the pulse so it runs only while a cell is on screen.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.Bindable;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import app.index2.IndexState;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    private Context context;
    private FragmentManager fragmentManager;

    //签到的信息
    private List<MissionBean.CheckinBean.ListBean> checkinBeans;
    //当前天数
    private int currentDay;
    //每个item的宽度
    private int itemWidth;

    /**
     * Created lazily on the first successful check-in and reused afterwards, so the isAdded check
     * in checkIn can stop the same dialog being shown twice.
     */
    private FeedTipDialogFragment feedTipDialog;

    /**
     * The width is computed once, from the screen width at construction time. For example, on a
     * 1080 px screen at density 3, the gaps are 4 × 36 + 60 = 204 px, and (1080 − 204) / 5 = 175
     * px, with the integer division dropping the remainder.
     */
    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        //5个item间有4个12dp的间距，另留出20dp
        itemWidth = ((int) (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20))) / 5;
    }

    public void reset() {

    }

    @NonNull
    @Bindable
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull @Bindable ViewGroup viewGroup, final int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sign_item, viewGroup, false);
        return new SignViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Bindable SignViewHolder viewHolder, final int position) {
        // The width is forced on every bind, before the null checks, so recycled views always take
        // the computed item width.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;

        if (checkinBeans == null) {
            return;
        }

        final MissionBean.CheckinBean.ListBean bean = checkinBeans.get(position);
        if (bean == null) {
            return;
        }

        // Positions are 0-based and currentDay is 1-based, so currentDay 3 highlights position 2.
        // A currentDay of 0 matches no position, and every cell then takes the non-today branch.
        if (position == currentDay - 1) {
            //当前日期
            viewHolder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            // Today's unclaimed cell shows the clickable feed text with the feed amount. Every
            // other unclaimed cell hides that text and shows the amount in statusText instead.
            if (bean.isIscheckin()) {
                //已签到
                viewHolder.signedIcon.setVisibility(View.VISIBLE);
                viewHolder.feedIcon.setAlpha(0.6f);
                viewHolder.statusText.setVisibility(View.VISIBLE);
                viewHolder.feedText.setVisibility(View.INVISIBLE);

                viewHolder.dayText.setAlpha(1.0f);
                viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                viewHolder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                viewHolder.statusText.setTextSize(16);
                viewHolder.statusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                //显示 获取饲料按钮
                viewHolder.signedIcon.setVisibility(View.GONE);
                viewHolder.feedIcon.setAlpha(1.0f);
                viewHolder.dayText.setAlpha(0.7f);
                viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                viewHolder.statusText.setVisibility(View.GONE);
                viewHolder.feedText.setVisibility(View.VISIBLE);
                viewHolder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), bean.getFeed()));
            }
        } else {
            viewHolder.feedText.setVisibility(View.INVISIBLE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
            if (bean.isIscheckin()) {
                //已签到
                viewHolder.signedIcon.setVisibility(View.VISIBLE);
                viewHolder.feedIcon.setAlpha(0.6f);

                viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                viewHolder.dayText.setAlpha(1.0f);
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                viewHolder.statusText.setTextSize(16);
                viewHolder.statusText.setText(context.getResources().getString(R.string.has_brought));
            } else {
                //显示 待获取饲料
                viewHolder.signedIcon.setVisibility(View.GONE);
                viewHolder.feedIcon.setAlpha(1.0f);

                viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                viewHolder.dayText.setAlpha(0.7f);
                viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                viewHolder.statusText.setTextSize(18);
                viewHolder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), bean.getFeed()));
            }
        }

        // The listener is attached to every cell, including claimed and non-today cells. In those
        // cells feedText is invisible rather than gone.
        QfqFunctionUtil.setClickEvent(viewHolder.feedText, () -> onItemClick(viewHolder, bean));
    }

    /**
     * A non-empty payload list takes a partial update that applies only the claimed styling,
     * leaving the click listener from the last full bind in place. An empty payload list falls
     * through to the superclass, which runs the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @Bindable SignViewHolder viewHolder, int position, @NonNull @Bindable List<Object> payloads) {
        if (payloads == null || payloads.size() <= 0) {
            super.onBindViewHolder(viewHolder, position, payloads);
        } else {
            if (checkinBeans == null) {
                return;
            }
            MissionBean.CheckinBean.ListBean bean = checkinBeans.get(position);
            for (Object payload : payloads) {
                // This literal must match the payload passed to notifyItemChanged in checkIn,
                // otherwise the partial update does nothing.
                if (payload != null && payload instanceof String && ((String) payload).equals("刷新签到信息")) {
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.feedText.setVisibility(View.INVISIBLE);
                    viewHolder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    viewHolder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    viewHolder.dayText.setAlpha(1.0f);
                    viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                    viewHolder.statusText.setTextSize(16);
                    viewHolder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    viewHolder.signedIcon.setVisibility(View.VISIBLE);
                    viewHolder.feedIcon.setAlpha(0.6f);
                }
            }
        }
    }

    /**
     * Holders are recycled, so an attached cell may still carry an animation from another
     * position. Every cell other than today's unclaimed one therefore has its animation cleared
     * here.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @Bindable SignViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        if (viewHolder == null) {
            return;
        }
        //   动画
        if (viewHolder.getAdapterPosition() == currentDay - 1) {
            MissionBean.CheckinBean.ListBean bean = checkinBeans.get(viewHolder.getAdapterPosition());
            if (bean == null) {
                return;
            }
            if (!bean.isIscheckin()) {
                startScaleAnimation(viewHolder);
                return;
            }
        }
        cancelAnimation(viewHolder.feedText);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @Bindable SignViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        if (viewHolder == null) {
            return;
        }
        cancelAnimation(viewHolder.feedText);
    }

    /**
     * The current animation is cancelled, then cleared and unset, so that no animation reference
     * stays on the view. A null view is ignored.
     */
    public void cancelAnimation(View imageView) {
        if (imageView == null) {
            return;
        }
        if (imageView.getAnimation() != null) {
            imageView.getAnimation().cancel();
        }
        imageView.clearAnimation();
        imageView.setAnimation(null);
    }

    /**
     * Any existing animation is cancelled first, so repeated attaches do not stack animations. The
     * loaded scale animation is then set to reverse and repeat forever, which makes the feed text
     * pulse back and forth until cancelAnimation is called.
     */
    public void startScaleAnimation(SignViewHolder holder) {
        if (holder.feedText == null) {
            return;
        }
        cancelAnimation(holder.feedText);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.feedText.startAnimation(animation);
    }

    /**
     * currentDay is always stored, but a refresh happens only when a non-null list is given. With
     * a null list, the new day takes effect only at the next bind the RecyclerView triggers for
     * another reason.
     */
    public void setData(int currentDay, List<MissionBean.CheckinBean.ListBean> checkinBeans) {
        this.currentDay = currentDay;

        if (checkinBeans != null) {
            this.checkinBeans = checkinBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no cells are bound until setData receives
        // one.
        return checkinBeans == null ? 0 : checkinBeans.size();
    }

    private void onItemClick(SignViewHolder signViewHolder, MissionBean.CheckinBean.ListBean checkinBean) {
        checkIn(signViewHolder, checkinBean);
    }

    /**
     * The bean and holder are captured for the callback, so the result applies to the cell that
     * was tapped. The adapter position is read again when the callback runs.
     */
    private void checkIn(final SignViewHolder signViewHolder, final MissionBean.CheckinBean.ListBean checkinBean) {
        MelneVan.getInstance().checkIn(new ChickCallback() {
            @Override
            public void onSuccess(Object object) {
                // The bean is flagged before notifying, so any later full rebind of this cell also
                // shows it as claimed. The payload path only restyles the cell.
                checkinBean.setIscheckin(true);
                notifyItemChanged(signViewHolder.getAdapterPosition(), "刷新签到信息");

                //关闭动画
                SignAdapter.this.cancelAnimation(signViewHolder.feedText);

                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }

                //展示获取 饲料的弹框
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", checkinBean.getFeed());
                }

                //饲料数量变化
                IndexState.getInstance().addFeed(checkinBean.getFeed(), true);
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", checkinBean.getFeed())
                        .params("chicken_getfodder_source", "签到")
                        .send();
                //签到完成事件
                if (listener != null) {
                    listener.onSignComplete();
                }
            }

            // Failures only show a short toast, and only when a message is present. The bean,
            // animation and cell are left unchanged, so the user can tap again.
            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg + "");
                }
            }
        });
    }

    public void setListener(SignListener listener) {
        this.listener = listener;
    }

    private SignListener listener;

    /**
     * Within this adapter, only onSignComplete is called, after a successful check-in.
     */
    public interface SignListener {
        void onVisibleRectChanged(Rect rect, boolean completelyVisible);
        void onSignComplete();
    }

    /**
     * Looks up the cell's child views once at creation, so binding and animation code can reuse
     * them without repeated findViewById calls.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView backgroundView;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private TextView dayText;
        private TextView statusText;
        private TextView feedText;

        public SignViewHolder(@NonNull @Bindable View itemView) {
            super(itemView);
            backgroundView = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    /**
     * Returns the same fixed constant whatever arguments it is given.
     */
    public static long placeholderLong(float firstValue, float secondValue, long longValue) {
        return 5843552341077024337l;
    }
}
