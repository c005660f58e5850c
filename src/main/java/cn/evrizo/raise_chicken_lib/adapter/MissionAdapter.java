/*
 * Binds the daily mission list into a RecyclerView and turns button taps into feed awards. Each
 * row's look (count label, ad icon, progress bar, button background, text and pulse animation)
 * comes from the mission's type (1 to 6), status and freeze seconds. The full bind sets all of it,
 * and the payload bind sets it again for the button, title and tips. A tap either calls back to
 * the host or shows a toast. Otherwise it goes through requestAdReward, which shows a rewarded ad
 * behind a loading dialog, or straight to submitFeed, which asks MelneVan for the award. On
 * success submitFeed writes the new status and freeze time back into the shared mission list and
 * sends a payload refresh for that row, while the adInFlight, guideMode and feedTipPending flags
 * are shared by every row.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util2.AdPermissionHelper;

import bus.EventBusHolder;

import app.ads.core.AdSelector;

import app.index2.IndexState;

import app.callback.AdCallbacks;

import app.teldetra.NpRewardConfig;

import app.util6.CommonUtils;

import app.util6.DurationFormat;

import event.GameEvent;

import app.melnevan.MelneVan;

import app.melnevan.ChickCallback;

import app.annotations.Bindable;

import app.lorveno.AdContainer;

import app.sdk2.SdkManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Rows are rebuilt from their beans on every bind, so per-row state lives in the beans of
 * missions. The adapter itself keeps only the two dialogs, the flags and the host references
 * below.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {
    /**
     * Created on the first showLoadingDialog call and reused after that; dismissed in onResponse,
     * or at once when no ad service is present.
     */
    private FeedLoadingDialogFragment feedLoadingDialog;
    /**
     * Created on the first successful award with a positive feed count and reused for every later
     * award.
     */
    private FeedTipDialogFragment feedTipDialog;
    /**
     * Shared by all rows, so while one row waits for its ad, taps on any other row that needs an
     * ad return early as well.
     */
    private boolean adInFlight = false;
    /**
     * Set on a type-3 tap while guideMode is on and handed to the tip dialog as its last-step
     * flag; nothing in this class sets it back to false.
     */
    private boolean feedTipPending = false;
    /**
     * Set by the host through setGuideMode. It makes status-3 and frozen taps post LAST_GUIDE_END
     * and is passed to the tip dialog as its next-step flag.
     */
    private boolean guideMode = false;
    private FragmentManager fragmentManager;
    private Activity activity;
    /**
     * Held by reference from setMissions; submitFeed and the type-5 and type-6 bind paths write
     * title, button, status and freeze seconds back into these beans.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    private MissionCallback callback;

    /**
     * Needs a live Activity for resources and ads, and the fragment manager that hosts both
     * dialogs. The preload uses the same reward id as the plain type-3 path.
     */
    public MissionAdapter(Activity activity, FragmentManager supportFragmentManager) {
        this.activity = activity;
        this.fragmentManager = supportFragmentManager;
        AdPermissionHelper.preload(activity, "chicken_getfoddernow_reward");
    }

    /**
     * A null list is ignored and the previous list stays; otherwise the whole list is rebound.
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> daymissions) {
        if (null != daymissions) {
            this.missions = daymissions;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Bindable
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull @Bindable ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mission_item, viewGroup, false);
        return new MissionViewHolder(view);
    }

    /**
     * Full bind: every view of the row is reset from the bean, since holders are recycled and any
     * view left untouched would keep another mission's state. The click handler captures this
     * bind's position i and bean, and the claim path later uses both.
     */
    @Override
    public void onBindViewHolder(@NonNull @Bindable MissionViewHolder missionViewHolder, int i) {
        MissionBean.DaymissionlistBean mission = missions.get(i);
        if (mission == null) {
            return;
        }
        missionViewHolder.countView.setVisibility(View.VISIBLE);
        // Types 3 and 4 always show a count of 1, and types 5 and 6 show the award count. Other
        // types hide the label but keep its space.
        if (mission.getType() == 3) {
            missionViewHolder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (mission.getType() == 4) {
            missionViewHolder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        } else if (mission.getType() == 5 || mission.getType() == 6) {
            if (null != mission.getData()) {
                missionViewHolder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), mission.getData().getAwardcount()));
            }
        } else {
            missionViewHolder.countView.setVisibility(View.INVISIBLE);
        }
        //广告icon显示
        if (mission.getType() == 3 || mission.getType() == 6) {
            // For types 3 and 6 the ad icon shows only while the mission is neither status 3 nor
            // counting down, which is exactly when a tap starts an ad. Type 5 shows it only at
            // status 2, the state whose tap requests an ad.
            if (mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                missionViewHolder.adIconView.setVisibility(View.VISIBLE);
            } else {
                missionViewHolder.adIconView.setVisibility(View.GONE);
            }
        } else if (mission.getType() == 5) {
            if (mission.getStatus() != 2) {
                missionViewHolder.adIconView.setVisibility(View.GONE);
            } else {
                missionViewHolder.adIconView.setVisibility(View.VISIBLE);
            }
        } else {
            missionViewHolder.adIconView.setVisibility(View.GONE);
        }
        // Type 5 at status 2 or 3 gets its title rewritten in the bean; for example an awardcount
        // of 20 gives 可领20份. Because the bean itself changes, the payload bind later shows the
        // same title.
        if (mission.getType() == 5 && (mission.getStatus() == 2 || mission.getStatus() == 3) && mission.getData() != null) {
            mission.setTitle("可领" + mission.getData().getAwardcount() + "份");
        }
        // A zero resource id leaves whatever image the holder already had.
        if (mission.getResIcon() != 0) {
            missionViewHolder.iconView.setImageResource(mission.getResIcon());
        }
        if (!StringUtils.isEmpty(mission.getTitle())) {
            missionViewHolder.titleView.setText(mission.getTitle());
        } else {
            missionViewHolder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(mission.getTips())) {
            missionViewHolder.tipsView.setText(mission.getTips());
        } else {
            missionViewHolder.tipsView.setText("");
        }
        // The label's margin is reset to 5dp first, because a recycled holder may still carry the
        // margin computed for another row.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) missionViewHolder.currentProgressText.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        missionViewHolder.currentProgressText.setLayoutParams(layoutParams);
        // Only types 2 and 5 show the progress bar, and it takes the place of the tips text.
        if (mission.getType() == 2 || mission.getType() == 5) {
            missionViewHolder.progressGroup.setVisibility(View.VISIBLE);
            missionViewHolder.tipsView.setVisibility(View.INVISIBLE);
            if (mission.getData() != null) {
                missionViewHolder.progressBar.setMax(mission.getData().getTotalcount());
                missionViewHolder.progressBar.setProgress(mission.getData().getCompeletcount());
                // Skipping a zero total avoids the ArithmeticException BigDecimal.divide throws on
                // division by zero.
                if (mission.getData().getTotalcount() != 0) {
                    // The ratio is rounded to two decimals before it is scaled to percent. So 1 of
                    // 3 gives 0.33, then 33.00, printed as 33, and 2 of 3 gives 0.67 and 67; the
                    // result always parses as an int below.
                    String progress = new BigDecimal(mission.getData().getCompeletcount()).divide(new BigDecimal(mission.getData().getTotalcount())
                            , 2, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.TEN)
                            .multiply(BigDecimal.TEN)
                            .setScale(0, RoundingMode.HALF_UP)
                            .toPlainString();
                    //设置当前的进度百分比
                    missionViewHolder.currentProgressText.setText(progress + "%");
                    // Widths are read inside post so they are taken after layout; reading them
                    // during bind can give 0 for a view not yet measured.
                    missionViewHolder.progressBar.post(() -> {
                        int progressBarWidth = missionViewHolder.progressBar.getWidth();
                        String widthLog = "getWidth--->" + progressBarWidth;
                        missionViewHolder.currentProgressText.post(() -> {
                            int currentProgressWidth = missionViewHolder.currentProgressText.getWidth();
                            String progressWidthLog = "tv_current_progressWidth--->" + currentProgressWidth;
                            // The offset places the label's right edge at the filled end of the
                            // bar. With a 600px bar at 50% and an 80px label, 300 minus 80 gives
                            // 220, and taking away 5dp (15px at density 3) gives a left margin of
                            // 205. When the fill is too short for the label, the margin stays at
                            // the 5dp set above.
                            int jicha = progressBarWidth * Integer.parseInt(progress) / 100 - currentProgressWidth;
                            if (jicha - SizeUtils.dp2px(5) > 0) {
                                int leftm = jicha - SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) missionViewHolder.currentProgressText.getLayoutParams();
                                marginParams.leftMargin = leftm;
                                missionViewHolder.currentProgressText.setLayoutParams(marginParams);
                            }
                        });
                    });
                }
                // A non-positive award count is shown as x10.
                if (mission.getData().getAwardcount() <= 0) {
                    missionViewHolder.awardCountText.setText("x" + 10);
                } else {
                    missionViewHolder.awardCountText.setText("x" + mission.getData().getAwardcount());
                }
            }
            // The award count is cleared for type 5, so only type 2 keeps its xN text.
            if (mission.getType() != 2) {
                missionViewHolder.awardCountText.setText("");
            }
        } else {
            missionViewHolder.progressGroup.setVisibility(View.INVISIBLE);
            missionViewHolder.tipsView.setVisibility(View.VISIBLE);
        }

        //处理任务6的文字描述
        if (mission.getType() == 6 && mission.getData() != null) {
            int awardcount = mission.getData().getAwardcount();
            String tips = "倒计时结束可立领" + awardcount + "份";
            SpannableString spannableString = new SpannableString(tips);
            int color = activity.getResources().getColor(R.color.fffb303b);
            ForegroundColorSpan ecpmSpan = new ForegroundColorSpan(color);
            // The prefix 倒计时结束可立领 is 8 characters, so the span from 8 to 8 plus the digit count
            // colors exactly the number. For example an awardcount of 15 colors indices 8 to 10.
            spannableString.setSpan(ecpmSpan, 8, String.valueOf(awardcount).length() + 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            missionViewHolder.tipsView.setText(spannableString);
            // While counting down, the title shows the remaining time in Chinese form followed by
            // the claimable count.
            if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                missionViewHolder.titleView.setText(DurationFormat.formatDurationChinese(mission.getFreezeseconds()) + "后可领" + mission.getData().getAwardcount() + "份");
            }

            // The button text is stored in the bean so the shared button-text step below, and
            // later payload binds, read it from there.
            if (mission.getStatus() == 3) {
                mission.setButton("今日已领完");
            } else {
                mission.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
            }
        }

        //按钮背景
        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
            // Types 1, 2 and 5 take one background each for status 1, 2 and 3.
            if (mission.getStatus() == 1) {
                missionViewHolder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (mission.getStatus() == 2) {
                missionViewHolder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (mission.getStatus() == 3) {
                missionViewHolder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
            // For types 3, 4 and 6 a running countdown gets the same background as status 3.
            // Otherwise status 3 keeps that background and every other status gets the status-2
            // one.
            if (mission.getFreezeseconds() > 0) {
                missionViewHolder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                if (mission.getStatus() == 3) {
                    missionViewHolder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                } else {
                    missionViewHolder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                }
            }
        }

        //设置按钮文字

        missionViewHolder.buttonText.setTextSize(17);
        // Size and typeface are reset to bold 17 on each bind because the countdown branch below
        // changes both.
        missionViewHolder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(mission.getButton())) {
            missionViewHolder.buttonText.setText("" + mission.getButton());
        } else {
            missionViewHolder.buttonText.setText("");
        }
        // A running countdown overrides any button text with the formatted remaining time.
        if (mission.getFreezeseconds() > 0) {
            missionViewHolder.buttonText.setTextSize(15);
            missionViewHolder.buttonText.setTypeface(Typeface.DEFAULT);
            missionViewHolder.buttonText.setText("" + DurationFormat.formatDuration(mission.getFreezeseconds()));
        }
        // The touch listener gives only press feedback and returns false, so the event still
        // reaches the click handler set below.
        missionViewHolder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // On press the pulse is stopped and the button shrunk to 0.8 to show the
                        // touch.
                        clearViewAnimation(missionViewHolder.buttonLayout);
                        missionViewHolder.buttonLayout.setScaleX(0.8f);
                        missionViewHolder.buttonLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mission != null) {
                            // On release or cancel the pulse restarts only for rows the rules
                            // below still find actionable. The bean is read as it is at that
                            // moment, not as it was at bind time.
                            if (((mission.getType() == 1 || mission.getType() == 3 || mission.getType() == 5)
                                    && mission.getStatus() == 2)) {
                                startButtonAnimation(missionViewHolder);
                            } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                                if (mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                                    startButtonAnimation(missionViewHolder);
                                }
                            }
                        }
                        missionViewHolder.buttonLayout.setScaleX(1f);
                        missionViewHolder.buttonLayout.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
        // Taps are routed by status first: status 3 and a running countdown only toast, whatever
        // the type, and only the remaining rows reach the per-type switch.
        QfqFunctionUtil.setClickEvent(missionViewHolder.buttonLayout, () -> {
            if (mission.getStatus() == 3) {
                ToastUtils.showShort("今日已领完");
                if (guideMode)
                    EventBusHolder.getInstance().post(new GameEvent("LAST_GUIDE_END", null));
            } else if (mission.getFreezeseconds() > 0) {
                if (guideMode) {
                    EventBusHolder.getInstance().post(new GameEvent("LAST_GUIDE_END", null));
                }
                // Any line breaks in the formatted duration are removed for the single-line toast.
                String formatDuration = DurationFormat.formatDuration(mission.getFreezeseconds());
                if (!StringUtils.isEmpty(formatDuration)) {
                    ToastUtils.showShort(formatDuration.replaceAll("\n", ""));
                }
            } else {
                switch (mission.getType()) {
                    case 1:
                    case 2:
                        // Types 1 and 2 at status 1 hand control to the host through onTaskClick;
                        // at status 2 they claim directly without an ad.
                        if (mission.getStatus() == 1) {
                            if (null != callback) {
                                callback.onTaskClick();
                            }
                        } else if (mission.getStatus() == 2) {
                            requestFeed(i, mission, missionViewHolder);
                        }
                        break;
                    case 3:
                        // In guide mode the tip dialog of this type-3 award is marked as the last
                        // step.
                        if (guideMode) {
                            feedTipPending = true;
                        }
                        // The first type-3 ad uses the configured tag and fullscreen setting when
                        // a tag exists. The flag is cleared only after that ad succeeds, so an
                        // empty tag falls back to the fixed id and the next tap tries the tag
                        // again.
                        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                            String currentTag = NpRewardConfig.getInstance().getCurrentTag();
                            boolean fullscreen = NpRewardConfig.getInstance().fullscreen;
                            if (!StringUtils.isEmpty(NpRewardConfig.getInstance().getCurrentTag())) {
                                requestAdReward(i, mission, missionViewHolder, currentTag, true, fullscreen);
                                // The break leaves the switch, so the fallback request below is
                                // skipped.
                                break;
                            }
                        }
                        requestReward(i, mission, missionViewHolder, "chicken_getfoddernow_reward");
                        break;
                    case 4:
                        // Type 4 claims directly, with every ad argument null.
                        requestFeed(i, mission, missionViewHolder);
                        break;
                    case 5:
                        // Type 5 at status 1 only reports how many feeds remain; for example a
                        // total of 10 with 7 completed gives 再喂3份即可领取哦, and no toast shows when
                        // nothing remains.
                        if (mission.getStatus() == 2) {
                            requestReward(i, mission, missionViewHolder, "chicken_getfodderafter_reward");
                        } else if (mission.getStatus() == 1) {
                            if (mission.getData() != null) {
                                int remaininfeednum = mission.getData().getTotalcount() - mission.getData().getCompeletcount();
                                if (remaininfeednum > 0) {
                                    ToastUtils.showShort("再喂" + remaininfeednum + "份即可领取哦");
                                }
                            }
                        }
                        break;
                    case 6:
                        requestReward(i, mission, missionViewHolder, "chicken_getfoddertime_reward");
                        break;
                }
            }
        });
    }

    /**
     * Partial bind for the 更新按钮背景 payload that submitFeed sends. It refreshes the ad icon,
     * background, animation, title, tips and button text, and leaves the progress bar and count
     * label as they are. Other payload objects are ignored, and an empty payload list falls back
     * to the full bind through super.
     */
    @Override
    public void onBindViewHolder(@NonNull @Bindable MissionViewHolder holder, int i, @NonNull @Bindable List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean mission = missions.get(i);
            for (Object payload : payloads) {
                //局部刷新按钮
                if (payload instanceof String && payload.equals("更新按钮背景")) {
                    // A null bean returns from the whole method, so any later payloads in the list
                    // are skipped too.
                    if (mission == null) {
                        return;
                    }
                    //广告icon显示
                    if (mission.getType() == 3 || mission.getType() == 6) {
                        if (mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                            holder.adIconView.setVisibility(View.VISIBLE);
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }
                    } else if (mission.getType() == 5) {
                        if (mission.getStatus() != 2) {
                            holder.adIconView.setVisibility(View.GONE);
                        } else {
                            holder.adIconView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.adIconView.setVisibility(View.GONE);
                    }

                    //按钮背景
                    if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                        if (mission.getStatus() == 1) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                        } else if (mission.getStatus() == 2) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        } else if (mission.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        }
                    } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                        if (mission.getFreezeseconds() > 0) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else if (mission.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        }
                    }

                    //按钮动画
                    if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                        // The pulse is restarted or cleared here so the row's animation matches
                        // its new state right after an award.
                        if (mission.getStatus() == 2) {
                            startButtonAnimation(holder);
                        } else {
                            clearViewAnimation(holder.buttonLayout);
                        }
                    } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                        if (mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                            startButtonAnimation(holder);
                        } else {
                            clearViewAnimation(holder.buttonLayout);
                        }
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }

                    if (!StringUtils.isEmpty(mission.getTitle())) {
                        holder.titleView.setText(mission.getTitle());
                    } else {
                        holder.titleView.setText("");
                    }
                    if (!StringUtils.isEmpty(mission.getTips())) {
                        holder.tipsView.setText(mission.getTips());
                    } else {
                        holder.tipsView.setText("");
                    }

                    //处理任务6的文字描述
                    if (mission.getType() == 6 && mission.getData() != null) {
                        int awardcount = mission.getData().getAwardcount();
                        SpannableString spannableString = new SpannableString("倒计时结束可立领" + awardcount + "份");
                        spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)), 8,
                                String.valueOf(awardcount).length() + 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        holder.tipsView.setText(spannableString);
                        if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                            holder.titleView.setText(DurationFormat.formatDurationChinese(mission.getFreezeseconds()) + "后可领" + mission.getData().getAwardcount() + "份");
                        }
                        // As in the full bind, the type-6 button text is written into the bean
                        // before the button-text step reads it.
                        if (mission.getStatus() == 3) {
                            mission.setButton("今日已领完");
                        } else {
                            mission.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
                        }
                    }

                    //设置按钮文字
                    holder.buttonText.setTextSize(17);
                    holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
                    if (!StringUtils.isEmpty(mission.getButton())) {
                        holder.buttonText.setText("" + mission.getButton());
                    } else {
                        holder.buttonText.setText("");
                    }
                    if (mission.getFreezeseconds() > 0) {
                        holder.buttonText.setTextSize(15);
                        holder.buttonText.setTypeface(Typeface.DEFAULT);
                        holder.buttonText.setText("" + DurationFormat.formatDuration(mission.getFreezeseconds()));
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, i, payloads);
        }
    }

    /**
     * The callback may stay null; each call site checks it first.
     */
    public void setCallback(MissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Clears any running animation first so repeated calls do not stack. It then runs
     * scale_12_to_10 in reverse mode with an infinite repeat count.
     */
    public void startButtonAnimation(MissionViewHolder missionViewHolder) {
        if (missionViewHolder.buttonLayout == null) {
            return;
        }
        clearViewAnimation(missionViewHolder.buttonLayout);
        Animation scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        missionViewHolder.buttonLayout.startAnimation(scaleAnimation);
    }

    /**
     * Cancels, clears and detaches the view's animation; a null view is ignored.
     */
    public void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        if (null != view.getAnimation()) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * Detaching clears the pulse, so attaching works it out again from the bean with the same
     * rules as the payload bind. getAdapterPosition can return NO_POSITION (-1) and missions can
     * be null, so the lookup sits in a try and failures are only logged.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @Bindable MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            MissionBean.DaymissionlistBean mission = missions.get(holder.getAdapterPosition());
            if (null != mission) {
                if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                    if (mission.getStatus() == 2) {
                        startButtonAnimation(holder);
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }
                } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                    if (mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                        startButtonAnimation(holder);
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }
                } else {
                    clearViewAnimation(holder.buttonLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the infinite pulse when the row leaves the window.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @Bindable MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        clearViewAnimation(holder.buttonLayout);
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    /**
     * Shows the shared loading dialog unless it is already added or the fragment manager is
     * missing or destroyed.
     */
    public void showLoadingDialog() {
        if (feedLoadingDialog == null) {
            feedLoadingDialog = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialog.isAdded()
                && fragmentManager != null
                && !fragmentManager.isDestroyed()) {
            feedLoadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * Plain reward path: no first-load bookkeeping and no fullscreen.
     */
    private void requestReward(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder missionViewHolder, String id) {
        requestAdReward(position, mission, missionViewHolder, id, false, false);
    }

    /**
     * id is the ad placement label; an empty id returns before any flag or dialog changes.
     */
    private void requestAdReward(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder missionViewHolder, String id, boolean firstLoad, boolean fullscreen) {
        if (StringUtils.isEmpty(id)) {
            return;
        }
        // Only one reward ad may be requested at a time. The flag is cleared when the ad service
        // calls onResponse, or at once when no ad service is available.
        if (adInFlight) {
            return;
        }
        adInFlight = true;
        showLoadingDialog();
        if (null != SdkManager.getAdService()) {
            // The container carries the label and the fullscreen flag, as its confirmed setting,
            // to the ad service.
            AdContainer adContainer = new AdContainer(activity);
            adContainer.setPrimaryLabel(id);
            adContainer.setConfirmed(fullscreen);
            SdkManager.getAdService().showRewardAd(adContainer, new AdCallbacks.AdEventCallback() {
                // Filled by onVideoShow and read in onResponse. If the show callback never comes
                // it stays null, and no encrypted data is sent.
                public String videoShowData;

                @Override
                public void onVideoShow(String source) {
                    this.videoShowData = source;
                }

                @Override
                public void onResponse(boolean success, String ecpm) {
                    // Dismissing the dialog and clearing adInFlight come first, so both happen on
                    // failure as well as success.
                    if (null != feedLoadingDialog && feedLoadingDialog.isAdded()) {
                        feedLoadingDialog.dismiss();
                    }
                    adInFlight = false;
                    if (success) {
                        // Fullscreen ads use stored-count slot 5 and source 5; others use slot 4
                        // and source 4. For example a non-fullscreen success reads
                        // getStoredCount(4), reports the eCPM and submits with adfrom 4.
                        int adTypeNum = fullscreen ? AdSelector.getStoredCount(5) : AdSelector.getStoredCount(4);
                        String encryptedData = null != videoShowData ? QfqAESUtil.encrypt(videoShowData) : null;
                        if (!fullscreen) {
                            CommonUtils.reportEcpm(ecpm, adTypeNum, 4, encryptedData);
                        }
                        int source = fullscreen ? 5 : 4;
                        submitFeed(position, mission, missionViewHolder, ecpm, adTypeNum, source, encryptedData);
                        // First-load bookkeeping runs only for the type-3 tag path and only after
                        // the ad succeeds.
                        if (firstLoad) {
                            MelneVan.getInstance().setMemberFlag(ecpm, videoShowData);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoSkip() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onRewardVerify() {
                }
            });
        } else {
            if (null != feedLoadingDialog && feedLoadingDialog.isAdded()) {
                feedLoadingDialog.dismiss();
            }
            adInFlight = false;
        }
    }

    /**
     * Asks MelneVan for today's award for this mission's type and passes the ad data when the
     * claim came from an ad. All of the ad arguments are null for direct claims. position must
     * still point to the same bean in missions when the response arrives, because the result is
     * written back through it.
     */
    public void submitFeed(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder missionViewHolder, String ecpm, Integer adTypeNum, Integer adfrom, String videoShowData) {
        MelneVan.getInstance().getTodayMissionAward(ecpm, adTypeNum, adfrom, videoShowData, mission.getType(), new ChickCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean getFeedResult) {
                // The holder may be null; the pulse stops after any successful response.
                if (missionViewHolder != null) {
                    clearViewAnimation(missionViewHolder.buttonLayout);
                }
                // A statistics event is sent for every non-null result, whether or not isResult is
                // true. A type outside 1 to 6 leaves sourceType empty, and then no event is sent.
                String sourceType = "";
                if (getFeedResult != null) {
                    switch (mission.getType()) {
                        case 1:
                            sourceType = Base64Utils.decodeStr(activity.getString(R.string.get_it_once_a_day));
                            break;
                        case 2:
                            sourceType = Base64Utils.decodeStr(activity.getString(R.string.take_it_3_times_a_day));
                            break;
                        case 3:
                            sourceType = "看广告领取";
                            break;
                        case 4:
                            sourceType = "免广告领取";
                            break;
                        case 5:
                            sourceType = "再喂n份领m份";
                            break;
                        case 6:
                            sourceType = "a时段后可领b份";
                            break;
                    }
                    if (!StringUtils.isEmpty(sourceType)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", getFeedResult.getFeed()).params("chicken_getfodder_source", sourceType).send();
                    }
                }
                if (getFeedResult != null && getFeedResult.isResult()) {
                    // The tip dialog appears only for a positive feed count, and only if it is not
                    // already showing.
                    if (getFeedResult.getFeed() > 0 && fragmentManager != null) {
                        if (feedTipDialog == null) {
                            feedTipDialog = new FeedTipDialogFragment();
                        }
                        feedTipDialog.setHasNextStep(guideMode);
                        feedTipDialog.setLastStep(feedTipPending);
                        if (!feedTipDialog.isAdded()
                                && !fragmentManager.isDestroyed()) {
                            feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", getFeedResult.getFeed());
                        }
                    }
                    // Feed from types 1 and 2 is added as non-common; every other type counts as
                    // common feed.
                    boolean commonfeed = (mission.getType() == 1 || mission.getType() == 2) ? false : true;
                    IndexState.getInstance().addFeed(getFeedResult.getFeed(), commonfeed);
                    MissionBean.DaymissionlistBean bean = missions.get(position);
                    bean.setStatus(getFeedResult.getStatus());
                    // Status 3 forces the freeze seconds to 0, so the row shows its done state
                    // instead of a countdown.
                    if (bean.getStatus() == 3) {
                        bean.setFreezeseconds(0);
                    } else {
                        bean.setFreezeseconds(getFeedResult.getFreezeseconds());
                    }
                    if (bean.getStatus() == 3) {
                        bean.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        // A countdown row gets no payload refresh here; the host is told through
                        // onFrozen instead.
                        if (bean.getFreezeseconds() > 0) {
                            bean.setButton("");
                            if (callback != null) {
                                callback.onFrozen();
                            }
                        } else {
                            bean.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                // onRequestFinished follows every successful response, even when the result is
                // null or isResult is false. The error path only toasts and does not call it.
                if (null != callback) {
                    callback.onRequestFinished();
                }
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.showShort(""+msg);
            }
        });
    }

    /**
     * Direct claim without an ad, passing null for every ad argument.
     */
    public void requestFeed(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder missionViewHolder) {
        submitFeed(position, mission, missionViewHolder, null, null, null, null);
    }

    /**
     * Read on every tap and award, so a change applies from the next claim.
     */
    public void setGuideMode(boolean guideMode) {
        this.guideMode = guideMode;
    }

    /**
     * Host hooks: onTaskClick for types 1 and 2 at status 1, onFrozen when an award leaves the row
     * counting down, and onRequestFinished after each successful award response.
     */
    public interface MissionCallback {
        void onRequestFinished();

        void onFrozen();

        void onTaskClick();
    }

    /**
     * Holds the views of one mission_item row, looked up once in the constructor so binds never
     * search the view tree again.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private TextView buttonText;
        private ImageView adIconView;

        private Group progressGroup;
        private ProgressBar progressBar;
        private TextView currentProgressText;
        private ImageView feedIconView;
        private TextView awardCountText;

        public MissionViewHolder(@NonNull @Bindable View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            buttonText = itemView.findViewById(R.id.tv_btn_content);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            progressGroup = itemView.findViewById(R.id.pb_group);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            awardCountText = itemView.findViewById(R.id.tv_award_count);
        }
    }
}
