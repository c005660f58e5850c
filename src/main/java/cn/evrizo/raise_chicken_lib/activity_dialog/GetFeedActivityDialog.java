/*
 * Activity shown as a dialog that loads the day's check-in and mission data, fills a horizontal
 * sign-in list and a vertical mission list, and points an animated finger at the next thing the
 * user can claim. loadMissionData fetches the data and reorders the missions into
 * pendingMissionList. If any mission is frozen it starts a per-second countdown, then calls
 * locateSignGuide to pick a target: the current check-in day if it is still unclaimed, otherwise
 * the mission that findGuideTarget ranks highest. The chosen view's on-screen rectangle goes into
 * targetRect, and updateGuideFinger places the animation over it, or hides it when targetRect is
 * null. An EventBus subscription, registered in onCreate and removed in onDestroy, lets a guide
 * step open an overlay on the video mission.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NotNull;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import api.ApiConfig;
import bus.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;
import app.sdk2.SdkManager;
import app.ui.base2.BaseActivity;
import app.webview.ToolbarConfig;
import event.GameEvent;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Listens for global layout on the finger view, which initViews registers and onDestroy removes,
 * so the finger is placed again after each layout pass.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private ConstraintLayout parentLayout;
    private ImageView closeImage;
    private RelativeLayout rootLayout;
    /**
     * guideType is -1 for no target, 0 for the sign-in button, or the mission type (3, 4, 5 or 6)
     * that findGuideTarget chose. guideIndex is that mission's position in pendingMissionList,
     * which is also its adapter position because the adapter is given that same list.
     */
    public int guideType = -1;
    public int guideIndex = -1;
    private RecyclerView signRecyclerView;
    private RecyclerView taskRecyclerView;
    private LottieAnimationView fingerAnimation;
    /**
     * Global visible rectangle of the view the finger points at; null makes updateGuideFinger hide
     * the finger.
     */
    private Rect targetRect;
    private SignAdapter signAdapter;
    private MissionAdapter missionAdapter;
    private LinearLayoutManager taskLayoutManager;
    private int freeIndex = -1;
    /**
     * Position of the first type 3 mission in pendingMissionList, or -1 when there is none; the
     * guide event uses it to reach the video mission.
     */
    private int adIndex = -1;
    private MissionBean missionBean;

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_get_feed;
    }

    private CountDownTimer countDownTimer;
    /**
     * Set while the timer runs, so repeated onFrozen callbacks or reloads start only one timer.
     */
    private boolean countingDown = false;
    /**
     * Missions in display order: the list the adapter shows, the timer ticks down and
     * findGuideTarget ranks.
     */
    private List<MissionBean.DaymissionlistBean> pendingMissionList;
    /**
     * All day missions in server order, except that type 4 entries are moved to the front;
     * pendingMissionList is built from it.
     */
    private List<MissionBean.DaymissionlistBean> missionList;
    /**
     * Set when any loaded mission still has freeze seconds left; loadMissionData starts the
     * countdown only when it is true.
     */
    private boolean hasFreezing = false;

    @Override
    public void initData(@Nullable @NotNull Bundle bundle) {
        initViews();
    }


    /**
     * Posts to the list so the layout manager's positions reflect the current layout. If the row
     * is not on screen, it scrolls there and posts once more to showMissionGuide, which shows the
     * overlay only if the row is visible by then.
     */
    public void showGuideAt(int position) {
        taskRecyclerView.post(() -> {
            int firstCompletelyVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisible = taskLayoutManager.findLastVisibleItemPosition();

            // The row counts as visible when it is at or after the first fully visible row and at
            // or before the last partly visible row, so a row cut off at the bottom still counts.
            boolean isItemVisible = position >= firstCompletelyVisible && position <= lastVisible;

            if (isItemVisible) {
                String guideText = null;
                // The label depends on which tracked index the position matches; a position that
                // matches neither leaves guideText null.
                if (position == freeIndex) {
                    guideText = "点击免费领1份";
                } else if (position == adIndex) {
                    guideText = "点击看视频领1份";
                }
                showMissionGuideWithText(position, guideText);
            } else {
                if (taskRecyclerView.getAdapter() != null) {
                    int itemCount = taskRecyclerView.getAdapter().getItemCount();
                }
                if (position < taskRecyclerView.getAdapter().getItemCount()) {
                    taskRecyclerView.scrollToPosition(position);
                    // The second post runs after the scroll has laid out rows, so
                    // findViewByPosition can find the target row.
                    taskRecyclerView.post(() -> showMissionGuide(position));
                }
            }
        });
    }

    /**
     * Binds the views, sets up both lists and their callbacks, then starts the data load. It is
     * called from initData.
     */
    private void initViews() {
        closeImage = findViewById(R.id.iv_close);
        signRecyclerView = findViewById(R.id.rv_sign);
        taskRecyclerView = findViewById(R.id.rv_task);
        parentLayout = findViewById(R.id.cl_parent);
        rootLayout = findViewById(R.id.rl_parent);
        fingerAnimation = findViewById(R.id.sign_finger);

        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);

        signRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        signRecyclerView.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12f)));
        signAdapter = new SignAdapter(this, getSupportFragmentManager());

        // When a check-in completes, locateSignGuide runs again, so the finger moves from the
        // claimed day to the next target.
        signAdapter.setListener(new SignAdapter.SignListener() {
            @Override
            public void onVisibleRectChanged(Rect rect, boolean visible) {

            }

            @Override
            public void onSignComplete() {
                locateSignGuide();
            }
        });
        signRecyclerView.setAdapter(signAdapter);
        // Lets updateGuideFinger run on every layout pass of the finger's view tree.
        fingerAnimation.getViewTreeObserver().addOnGlobalLayoutListener(this);

        taskLayoutManager = new LinearLayoutManager(this);
        taskRecyclerView.setLayoutManager(taskLayoutManager);
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());

        // onFrozen starts the countdown, which does nothing if it is already running.
        // onRequestFinished picks a new guide target. onTaskClick opens a web page built from the
        // API base URL and a Base64-decoded title, then closes this dialog.
        missionAdapter.setCallback(new MissionAdapter.MissionCallback() {
            @Override
            public void onFrozen() {
                startCountdown();
            }

            @Override
            public void onTaskClick() {
                ToolbarConfig c = new ToolbarConfig();
                c.setUrl(ApiConfig.getBaseUrl() + "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                SdkManager.getLifecycleService().openWebPage(GetFeedActivityDialog.this, c);
                finish();
            }

            @Override
            public void onRequestFinished() {
                locateSignGuide();
            }
        });
        taskRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10f), 1, false));
        taskRecyclerView.setAdapter(missionAdapter);
        // Runs last so both adapters exist before the response is applied to them.
        loadMissionData();
    }

    /**
     * Draws a GuideView overlay on the activity's content view around the row's ll_btn button,
     * with the label placed to its right.
     */
    private void showMissionGuideWithText(int position, String text) {
        View rootView = taskLayoutManager.findViewByPosition(position);
        // The row has no attached view when it is scrolled off or recycled; in that case the guide
        // is dismissed instead of shown.
        if (rootView == null) {
            dismissGuide();
            return;
        }
        MissionAdapter.MissionViewHolder holder = (MissionAdapter.MissionViewHolder) taskRecyclerView.getChildViewHolder(rootView);

        if (holder == null) {
            dismissGuide();
            return;
        }

        GuideView guideView = new GuideView(this);
        // The dp offsets shift the label left and up relative to the target button.
        guideView.setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setText(text + "")
                .setFocusView(holder.itemView.findViewById(R.id.ll_btn))
                .setCancelable(false)
                .setOffsetX(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setOffsetY(-SizeUtils.dp2px(6))
                .setMarginY(-SizeUtils.dp2px(10));
        // Two highlight entries are passed: the whole row with a 10dp value and the button itself
        // with 0.
        List<GuideViewBean> guideViewBeans = new ArrayList<>();
        GuideViewBean gLayout = new GuideViewBean(rootView, false, SizeUtils.dp2px(10f), new Rect());
        guideViewBeans.add(gLayout);
        GuideViewBean buttonBean = new GuideViewBean(holder.itemView.findViewById(R.id.ll_btn), false, 0, new Rect());
        guideViewBeans.add(buttonBean);
        guideView.show((ViewGroup) findViewById(android.R.id.content), guideViewBeans);
    }

    /**
     * Records where the day's claim text is on screen and sets guideType 0, so findGuideTarget
     * lets no mission replace it and moves the finger there. findGuideTarget does nothing while
     * pendingMissionList is null.
     */
    private void highlightSignView(TextView tvGetFeed) {
        targetRect = new Rect();
        tvGetFeed.getGlobalVisibleRect(targetRect);
        guideType = 0;
        findGuideTarget();
    }

    /**
     * getChildAt counts attached child views, not adapter positions, so index matches the check-in
     * day only when the list shows from its first item.
     */
    private void highlightSignButton(int index) {
        View itemView = signRecyclerView.getChildAt(index);
        if (itemView != null) {
            SignAdapter.SignViewHolder signViewHolder = (SignAdapter.SignViewHolder) signRecyclerView.getChildViewHolder(itemView);
            TextView tvGetFeed = signViewHolder.itemView.findViewById(R.id.tv_get_feed);
            if (tvGetFeed != null) {
                // Posted so the rectangle is read after the text view is laid out.
                tvGetFeed.post(() -> highlightSignView(tvGetFeed));
            }
        }

    }

    /**
     * Resets the guide state on every call, so a target chosen earlier cannot carry over. An early
     * return leaves targetRect, and so the finger, as they were.
     */
    private void locateSignGuide() {
        guideType = -1;
        guideIndex = -1;
        if (missionBean == null || missionBean.getCheckin() == null || missionBean.getCheckin().getList() == null) {
            return;
        }
        // The check-in day is 1-based. For example, getDay() 3 reads entry 2, and getDay() 0 gives
        // -1 and returns.
        int day = missionBean.getCheckin().getDay() - 1;
        if (day < 0 || day >= missionBean.getCheckin().getList().size()) {
            return;
        }

        MissionBean.CheckinBean.ListBean listBean = missionBean.getCheckin().getList().get(day);

        // A day already checked in, or with no entry, hands the choice to the missions; an
        // unclaimed day gets the finger.
        if (listBean == null || listBean.isIscheckin()) {
            findGuideTarget();
        } else {
            if (signRecyclerView != null) {
                signRecyclerView.post(() -> highlightSignButton(day));
            }
        }
    }

    /**
     * Unlike the sign-in path, this moves the finger at once without going through
     * findGuideTarget.
     */
    private void highlightMissionButton(LinearLayout btnLayout) {
        targetRect = new Rect();
        btnLayout.getGlobalVisibleRect(targetRect);
        updateGuideFinger();
    }

    private void onCloseClicked() {
        finish();
    }

    /**
     * Runs on the main thread. A NEXT_GUIDE_STEP event carrying the integer 7 opens the overlay on
     * the first video mission; other integers do nothing. LAST_GUIDE_END dismisses the guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GameEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("NEXT_GUIDE_STEP") && event.data instanceof Integer) {
            int intVal = (int) event.data;
            if (intVal == 7) {
                showGuideAt(adIndex);
                return;
            }
        }

        if (event.type.equals("LAST_GUIDE_END")) {
            dismissGuide();
            return;
        }
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is checked first, so a repeated onCreate path does not register the same
        // subscriber twice.
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The timer runs for Long.MAX_VALUE milliseconds, so it never ends by itself and must be
        // cancelled here before the activity goes away.
        countingDown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().unregister(this);
        }

        if (fingerAnimation != null) {
            fingerAnimation.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        updateGuideFinger();
    }

    /**
     * Centers the finger on the target vertically and puts it 20px left of the target's horizontal
     * center. Example: a target of (100,400)-(300,480) and a 60x60 finger give top 480-40-30=410,
     * left 300-100-30-20=150, right 210 and bottom 470.
     */
    public void updateGuideFinger() {
        if (targetRect != null) {
            int fingerWidth = fingerAnimation.getMeasuredWidth();
            int fingerHeight = fingerAnimation.getMeasuredHeight();
            fingerAnimation.setTop(targetRect.bottom - (targetRect.height() / 2) - (fingerHeight / 2));
            fingerAnimation.setLeft(targetRect.right - (targetRect.width() / 2) - (fingerWidth / 2) - 20);
            fingerAnimation.setRight(fingerAnimation.getLeft() + fingerWidth);
            fingerAnimation.setBottom(fingerAnimation.getTop() + fingerHeight);
            fingerAnimation.setVisibility(View.VISIBLE);
            // Checked first, so repeated layout passes do not restart an animation that is already
            // playing.
            if (!fingerAnimation.isAnimating()) {
                fingerAnimation.playAnimation();
            }
        } else {
            fingerAnimation.setVisibility(View.INVISIBLE);
            if (fingerAnimation.isAnimating()) {
                fingerAnimation.cancelAnimation();
            }
        }
    }

    /**
     * Re-checks visibility after the scroll from showGuideAt; a row still off screen gets no
     * overlay.
     */
    private void showMissionGuide(int position) {
        int firstCompletelyVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (position >= firstCompletelyVisible && position <= lastVisible) {
            String guideText = null;
            if (position == freeIndex) {
                guideText = "点击免费领1份";
            } else if (position == adIndex) {
                guideText = "点击看视频领1份";
            }
            showMissionGuideWithText(position, guideText);
        }
    }

    public void dismissGuide() {
    }

    /**
     * Posts so the layout manager is read after pending layout; it does nothing before the list
     * and manager exist.
     */
    public void scrollToGuideItem(int index) {
        if (taskRecyclerView != null && taskLayoutManager != null) {
            taskRecyclerView.post(() -> scrollAndShowGuide(index));
        }
    }

    /**
     * Works the same way as showGuideAt but ends in the finger highlight rather than the overlay.
     * An index at or beyond the adapter's item count does nothing.
     */
    private void scrollAndShowGuide(int index) {
        int firstCompletelyVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        boolean isItemVisible = index >= firstCompletelyVisible && index <= lastVisible;

        if (isItemVisible) {
            highlightMissionButtonAt(index);
        } else {
            if (index < taskRecyclerView.getAdapter().getItemCount()) {
                taskRecyclerView.scrollToPosition(index);
                taskRecyclerView.post(() -> scrollAndShowMissionGuide(index));
            }
        }
    }

    /**
     * Runs one layout after the scroll; if the row is still not visible the finger is left
     * unmoved.
     */
    private void scrollAndShowMissionGuide(int index) {
        int firstCompletelyVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        boolean isItemVisible = index >= firstCompletelyVisible && index <= lastVisible;
        if (isItemVisible) {
            highlightMissionButtonAt(index);
        }
    }

    /**
     * Finds the row's ll_btn button and posts the highlight so its rectangle is measured after
     * layout; a detached row or missing button leaves the finger as it was.
     */
    public void highlightMissionButtonAt(int position) {
        View itemView = taskLayoutManager.findViewByPosition(position);
        if (itemView != null) {
            MissionAdapter.MissionViewHolder missionViewHolder = (MissionAdapter.MissionViewHolder) taskRecyclerView.getChildViewHolder(itemView);
            if (missionViewHolder != null) {
                LinearLayout btnLayout = missionViewHolder.itemView.findViewById(R.id.ll_btn);
                if (btnLayout != null) {
                    btnLayout.post(() -> highlightMissionButton(btnLayout));
                }
            }
        }
    }

    /**
     * Ticks once a second for as long as the activity lives. Each tick lowers every frozen
     * mission's freeze seconds by one and refreshes that row. When a mission reaches zero it gets
     * status 2 and a new button label, and locateSignGuide picks a target again, since a ready
     * mission may now outrank the current one.
     */
    public void startCountdown() {
        if (countingDown) {
            return;
        }
        countingDown = true;
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (pendingMissionList != null && !pendingMissionList.isEmpty()) {
                    for (int i = 0; i < pendingMissionList.size(); i++) {
                        // This local shadows the missionBean field; locateSignGuide still reads
                        // the field.
                        MissionBean.DaymissionlistBean missionBean = pendingMissionList.get(i);
                        if (missionBean.getFreezeseconds() > 0) {
                            missionBean.setFreezeseconds(missionBean.getFreezeseconds() - 1);
                            // Example: freezeseconds 2 becomes 1 on one tick with only a row
                            // refresh; on the next tick it becomes 0, the status and label change,
                            // and the guide is re-placed.
                            if (missionBean.getFreezeseconds() <= 0) {
                                missionBean.setStatus(2);
                                if (missionBean.getType() == 3) {
                                    missionBean.setButton("领1份");
                                } else if (missionBean.getType() == 4) {
                                    missionBean.setButton("领1份");
                                } else {
                                    if (missionBean.getType() == 6) {
                                        if (missionBean.getData() != null) {
                                            // Type 6 shows the award count formatted into a string
                                            // resource; it keeps its old label when it has no
                                            // data.
                                            missionBean.setButton(String.format(getResources().getString(R.string.getNumberPart), missionBean.getData().getAwardcount()));
                                        }
                                    } else {
                                        missionBean.setButton("");
                                    }
                                }
                                locateSignGuide();
                            }
                            // Passing a payload lets the adapter apply a partial update to the row
                            // instead of a full rebind.
                            missionAdapter.notifyItemChanged(i, "更新按钮背景");
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                countingDown = false;
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous. On success it stores the response, feeds the sign-in list, rebuilds the
     * mission lists, may start the countdown, updates adIndex and places the guide. On error it
     * only shows the message as a toast.
     */
    public void loadMissionData() {
        MelneVan.getInstance().getMission(new ChickCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean missionBean) {
                if (missionBean != null) {
                    GetFeedActivityDialog.this.missionBean = missionBean;
                    if (missionBean.getCheckin() != null && missionBean.getCheckin().getList() != null) {
                        if (signAdapter != null) {
                            signAdapter.setData(missionBean.getCheckin().getDay(), missionBean.getCheckin().getList());
                        }
                    }
                    if (missionBean.getDaymissionlist() != null) {
                        if (pendingMissionList == null) {
                            pendingMissionList = new ArrayList<>();
                        }
                        // Both lists are cleared and refilled, so a reload replaces the missions
                        // in place rather than appending to them.
                        pendingMissionList.clear();
                        if (missionList == null) {
                            missionList = new ArrayList<>();
                        }
                        missionList.clear();
                        for (int i = 0; i < missionBean.getDaymissionlist().size(); i++) {
                            MissionBean.DaymissionlistBean missionBean1 = missionBean.getDaymissionlist().get(i);
                            // Each type 4 is inserted at index 0, so several type 4 missions end
                            // up at the front in reverse order.
                            if (missionBean1.getType() == 4) {
                                missionList.add(0, missionBean1);
                            } else {
                                missionList.add(missionBean1);
                            }
                        }
                        // Walks backward, keeps only types 3 to 6, and puts status 3 missions at
                        // the end and the rest at the front. Example: [A s1, B s3, C s2, D s3]
                        // gives [D], then [C,D], then [C,D,B], then [A,C,D,B]. Missions not at
                        // status 3 keep their order; status 3 ones end up reversed.
                        for (int i = missionList.size() - 1; i >= 0; i--) {
                            MissionBean.DaymissionlistBean missionBean1 = missionList.get(i);
                            if (missionBean1.getType() == 3 || missionBean1.getType() == 4 || missionBean1.getType() == 5 || missionBean1.getType() == 6) {
                            } else {
                                continue;
                            }
                            if (missionBean1 != null) {
                                switch (missionBean1.getType()) {
                                    case 3:
                                        missionBean1.setResIcon(R.drawable.mission_type_3);
                                        break;
                                    case 4:
                                        missionBean1.setResIcon(R.drawable.mission_type_4);
                                        break;
                                    case 5:
                                        missionBean1.setResIcon(R.drawable.mission_type_5);
                                        break;

                                    case 6:
                                        missionBean1.setResIcon(R.drawable.mission_type_6);
                                        break;
                                }
                            }

                            if (missionBean1.getStatus() == 3) {
                                pendingMissionList.add(missionBean1);
                            } else {
                                pendingMissionList.add(0, missionBean1);
                            }

                            if (missionBean1.getFreezeseconds() > 0) {
                                hasFreezing = true;
                            }

                        }
                        if (hasFreezing) {
                            startCountdown();
                        }

                        // The adapter gets the ordered list before adIndex and the guide target
                        // are worked out from it.
                        missionAdapter.setMissions(pendingMissionList);
                        // The video mission (type 3) that the guide's video step points at.
                        adIndex = -1;
                        for (int i = 0; i < pendingMissionList.size() && adIndex == -1; i++) {
                            if (pendingMissionList.get(i).getType() == 3) {
                                adIndex = i;
                            }
                        }
                        locateSignGuide();
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg + "");
                }
            }
        });
    }

    /**
     * Picks the item the finger points at. guideType 0 (sign-in) is set by highlightSignView
     * before this runs and blocks every mission. Type 4 overwrites any mission, so the last ready
     * type 4 in the list wins. Types 6, 5 and 3 only take the slot if nothing of higher rank holds it;
     * within the same type the last match wins.
     */
    public void findGuideTarget() {
        // The ranks are compared against guideType as it stands, so callers must set it first:
        // locateSignGuide resets it to -1, and highlightSignView sets 0.
        if (pendingMissionList != null) {
            // Sign-in (0) and type 4 take precedence, then types 6, 5 and 3
            for (int i = 0; i < pendingMissionList.size(); i++) {
                MissionBean.DaymissionlistBean missionListBean = pendingMissionList.get(i);
                // Example: ready type 3 at 0, ready type 6 at 1, frozen type 4 at 2. Index 0 picks
                // type 3, index 1 replaces it with type 6, and the frozen type 4 matches nothing,
                // so the result is type 6 at 1. Type 5 is tested by status 2, not by freeze
                // seconds.
                if ((missionListBean.getType() == 4 && missionListBean.getStatus() != 3) && missionListBean.getFreezeseconds() <= 0 && guideType != 0) {
                    guideType = 4;
                    guideIndex = i;
                } else {
                    if ((missionListBean.getType() == 6 && missionListBean.getStatus() != 3) && missionListBean.getFreezeseconds() <= 0) {
                        if (guideType != 4 && guideType != 0) {
                            guideType = 6;
                            guideIndex = i;
                        }
                    } else {
                        if (missionListBean.getType() == 5 && missionListBean.getStatus() == 2) {
                            if (guideType != 4 && guideType != 0 && guideType != 6) {
                                guideType = 5;
                                guideIndex = i;
                            }
                        } else if ((missionListBean.getType() == 3 && missionListBean.getStatus() != 3) && missionListBean.getFreezeseconds() <= 0) {
                            if (guideType != 4 && guideType != 0 && guideType != 6 && guideType != 5) {
                                guideType = 3;
                                guideIndex = i;
                            }
                        }
                    }
                }
            }
            // Sign-in uses the rectangle already recorded, a mission gets scrolled to and
            // highlighted, and no match clears the rectangle so the finger hides.
            if (guideType != -1) {
                if (guideType == 0) {
                    updateGuideFinger();
                } else {
                    if (guideIndex != -1) {
                        scrollToGuideItem(guideIndex);
                    }
                }
            } else {
                targetRect = null;
                updateGuideFinger();
            }
        }
    }
}
