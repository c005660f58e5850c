/*
 * Runs the chicken-raising home screen as the view half of ChickenFeedPresenter: the presenter
 * loads data and calls back through RaiseChickView to fill in weight, money, feed count, the
 * mission list and the feeding animation. Views are found once in initViews, which also clones a
 * ConstraintSet from each of three layouts; later visibility and width changes are made on those
 * sets and only show once applyTo is called. onCreateView registers for EventBus, creates the
 * presenter if there is none, then finds views before binding listeners. The first onResume of
 * each view makes the presenter observe data with the view's lifecycle owner and load the index,
 * and onDestroyView removes those observers and clears the flag so the next view repeats this. A
 * WITHDRAW_SUCCESS event reloads the index data.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.decoration.IndexMissDecoration;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

import session.AppSession;
import api.ApiConfig;

import app.webview.ToolbarConfig;

import org.greenrobot.eventbus.Subscribe;
import bus.EventBusHolder;

import app.index2.IndexState;
import app.index2.RaiseChickView;
import app.index2.ChickenFeedPresenter;

import app.sdk2.SdkManager;

import event.GameEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseFragment;

/**
 * 养鸡主页 Fragment
 * <p>
 * 持有 ChickenFeedPresenter，并实现 RaiseChickView 回调以刷新界面。
 * <p>
 * UI 元素：
 * - 鸡图：移动与吃食两个 Lottie 动画
 * - 底部体重进度条 pb_chicken_weight
 * - 金额 + 提现按钮
 * - 悬浮红包 QfqFloatPacketView
 * - 中部标题 + 喂食标记
 */
public class RaiseChickFragment extends BaseFragment implements RaiseChickView {
    private static final String TAG = "RaiseChickFragment";

    // ================================ 核心 MVP ================================
    private ChickenFeedPresenter presenter;

    // ================================ UI 控件 ================================
    private ConstraintLayout newParentLayout;
    private ConstraintLayout chickenLayout;
    private ConstraintLayout withdrawLayout;
    private RecyclerView contentRecycler;
    private TextView moneyText;
    private TextView withdrawButton;
    private TextView withdrawButton2;
    private MarqueeTextView balanceText;
    /**
     * The move and eat animations share one spot and are swapped by visibility while the chicken
     * is fed.
     */
    private LottieAnimationView chickenMoveAnimation;
    private LottieAnimationView chickenEatAnimation;
    private TextView chickenTitle;
    private ProgressBar weightProgress;
    private CustomRoundImageView shadowImage;
    private TextView weightText;
    private Group progressGroup;
    private QfqFloatPacketView floatPacketView;
    private TextView feedMarkText;

    // ================================ 标记 ================================
    private boolean firstLoad = true;
    /**
     * Set on the first onResume and cleared in onDestroyView, so resetPresenter runs once per
     * view, not on every resume.
     */
    private boolean resumed = false;

    // ================================ Adapter & Animation Callback ================================
    private IndexMissionNewAdapter missionAdapter;
    /**
     * Built on the first feed and reused, so each feed attaches the same listener instead of a new
     * one.
     */
    private Animator.AnimatorListener eatListener;

    // ================================ ConstraintSet ================================
    private ConstraintSet chickenConstraints;
    /**
     * Snapshots cloned in initViews; calls on them change nothing on screen until applyTo is run
     * on the matching layout.
     */
    private ConstraintSet withdrawConstraints;
    private ConstraintSet newParentConstraints;


    /**
     * 创建 Fragment 实例
     */
    public static RaiseChickFragment newInstance() {
        // The arguments Bundle is empty; the fragment needs no parameters.
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    @Override
    public boolean showsToolbar() {
        return false;
    }

    // ================= 声明与装配阶段 =================

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 注册 EventBus
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            // The registered check keeps a repeated call from registering this instance twice.
            EventBusHolder.getInstance().register(this);
        }

        // 初始化 Presenter
        if (presenter == null) {
            // Created only when null, so the presenter and its state outlive a recreated view.
            presenter = new ChickenFeedPresenter(this, getActivity());
        }

        // 初始化 UI 控件 → 绑定监听器
        initViews();
        // Listeners attach to views found in initViews, so this must run after it.
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHolder.getInstance().isRegistered(this)) {
            // Unregisters in onDestroy, pairing with the register in onCreateView.
            EventBusHolder.getInstance().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // 清理 AppSession / IndexState 的 LiveData 观察者
            AppSession.getInstance().getUserLiveData().removeObservers(getViewLifecycleOwner());
            IndexState.getInstance().refreshing.removeObservers(getViewLifecycleOwner());
            IndexState.getInstance().visible.removeObservers(getViewLifecycleOwner());
            IndexState.getInstance().freezing.removeObservers(getViewLifecycleOwner());
            IndexState.getInstance().finished.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Done in finally so the next onResume re-observes and reloads even if cleanup failed.
            resumed = false;
            super.onDestroyView();
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        String message = "onFragmentVisible--->" + visible;
        // Only when shown and attached: the presenter checks for an automatic feed, then
        // scheduleRun from the base class runs.
        if (visible && isAdded()) {
            if (presenter != null) {
                presenter.onAutoFeedCheck();
            }
            scheduleRun();
        }
    }


    /**
     * 监听提现结果事件
     * 当收到提现成功事件时，刷新首页数据以更新余额和页面状态
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent event) {
        // Events with no type are ignored.
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }

        // 提现成功时触发刷新
        if (event.type.equals("WITHDRAW_SUCCESS")) {
            // Reloads only after the index has loaded once, so a withdrawal before the first load
            // does not start a second load.
            if (presenter != null && presenter.indexLoaded) {
                presenter.loadIndexData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 每个 View 只在第一次 Resume 时开始观察数据并刷新
        if (resumed) {
            return;
        }
        resumed = true;

        resetPresenter();
    }


    /**
     * 同步更新体重进度条和文字显示
     */
    @Override
    public void showWeight(CharSequence weightStr, boolean isInit, int weight, int maxWeight) {
        // The init call sets max, text, progress and the shadow width; a non-init call only puts
        // weightStr into the title.
        if (isInit) {
            weightProgress.setMax(maxWeight);
            if (weightStr != null) {
                weightText.setText(weightStr);
            }

            weightProgress.setProgress(weight);

            // 按进度计算阴影图宽度，预留 10dp 偏差
            int weightWidth = weightProgress.getMeasuredWidth();
            int weightax = weightProgress.getMax();
            int width = weightWidth * weight / weightax - SizeUtils.dp2px(10);
            // Zero or negative width, for weight 0 or a bar not yet measured, leaves the shadow as
            // it was.
            if (width > 0) {
                chickenConstraints.constrainWidth(shadowImage.getId(), width);
                shadowImage.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(chickenLayout);
            }

            if (chickenTitle != null) {
                // The title is stored encoded in resources and decoded before display.
                chickenTitle.setText(Base64Utils.decodeStr(getString(R.string.index_raise_mission_title)));
            }

            if (weightText != null && weightStr != null) {
                weightText.setText(weightStr);
            }
        } else {
            if (weightStr != null) {
                // Outside init, weightStr is title text instead of weight text.
                chickenTitle.setText(weightStr);
            }
        }
    }

    /**
     * 渲染首页主接口数据
     */
    @Override
    public void setIndexData(IndexData data) {
        if (data != null) {
            // Stores the data in the shared IndexState before handing its missions to the adapter.
            IndexState.getInstance().setIndexData(data);
            String message = "indexData--->" + data.toString();
            missionAdapter.setMissions(data.getIndexMissionDataList());
        }

        if (presenter != null) {
            // Mission data is requested with false on every call, even when data is null.
            presenter.loadMissionData(false);
        }

        // 首次加载完成且页面可见时，播放一次动画
        if (firstLoad && visible && presenter != null) {
            firstLoad = false;
            presenter.onAutoFeedCheck();
        }
    }

    /**
     * 更新喂鸡次数标记
     */
    @Override
    public void updateFeedCount(int remainingCount) {
        // A positive count is shown as a number; zero or negative clears the text and hides the
        // mark while keeping its space.
        if (remainingCount > 0) {
            feedMarkText.setText(remainingCount + "");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.VISIBLE);

        } else {
            feedMarkText.setText("");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.INVISIBLE);


        }
        // One applyTo commits whichever branch ran.
        chickenConstraints.applyTo(chickenLayout);
    }

    /**
     * 播放喂鸡动画序列
     * <p>
     * 流程：
     * 1. 显示吃动画 View
     * 2. 播放吃动画 Lottie
     * 3. 动画结束 → 恢复移动动画 View，隐藏吃动画，通知 Presenter 成功
     */
    @Override
    public void onFeedSuccess() {
        // The eat view is made visible before its animation starts.
        chickenConstraints.setVisibility(chickenEatAnimation.getId(), View.VISIBLE);

        // 懒初始化 eatListener，避免重复创建匿名监听器
        if (eatListener == null) {
            // When the eat animation ends, the move view returns, the eat view hides, and only
            // then is the presenter told the feed succeeded.
            eatListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (chickenMoveAnimation != null) {
                        chickenConstraints.setVisibility(chickenMoveAnimation.getId(), View.VISIBLE);
                    }

                    chickenConstraints.setVisibility(chickenEatAnimation.getId(), View.INVISIBLE);
                    chickenConstraints.applyTo(chickenLayout);

                    presenter.showFeedSuccess();
                }
            };
        }

        // Clearing first leaves exactly one listener, so showFeedSuccess fires once per animation
        // end.
        chickenEatAnimation.removeAllAnimatorListeners();
        chickenEatAnimation.addAnimatorListener(eatListener);
        // A feed during a running animation does not restart it; the current run's end still fires
        // the listener.
        if (!chickenEatAnimation.isAnimating()) {
            chickenEatAnimation.playAnimation();
        }

        // Hiding the move view and showing the eat view are committed together in one applyTo.
        chickenConstraints.setVisibility(chickenMoveAnimation.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(chickenLayout);
    }

    /**
     * 更新金额展示
     *
     * @param money      金额文本（null 则不更新）
     * @param showLayout 是否显示体重进度组
     */
    @Override
    public void showAwardText(CharSequence money, boolean showLayout, boolean showBtn) {
        // Null money leaves the current text.
        if (money != null) {
            moneyText.setText(money);
        }

        // GONE, unlike INVISIBLE, lets the layout reclaim the group's space.
        if (showLayout) {
            chickenConstraints.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(progressGroup.getId(), View.GONE);
        }

        chickenConstraints.applyTo(chickenLayout);
        withdrawConstraints.applyTo(withdrawLayout);
    }

    /**
     * 刷新指定位置的任务项
     *
     * @param position 要刷新的任务索引
     * @param payload  局部刷新 payload（为空则全量刷新）
     */
    @Override
    public void notifyMissionChanged(int position, String payload) {
        try {
            if (missionAdapter != null) {
                // An empty payload rebinds the whole item; a payload lets the adapter do a partial
                // bind. Any exception is only printed.
                if (StringUtils.isEmpty(payload)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, payload);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void postTask(Runnable runnable) {
        // Forwards to the base class queue.
        enqueueTask(runnable);
    }

    @Override
    public void finishTask() {
        // Completion of a task schedules the next delayed run in the base class.
        scheduleDelayedRun();
    }

    @Override
    public void setCurrentCoin(int ResId) {
        // The int is shown as its decimal text, not looked up as a resource.
        if (balanceText != null) {
            balanceText.setText(ResId + "");
        }
    }

    // ================================ 私有方法 ================================

    /**
     * 以当前 View 的 LifecycleOwner 观察数据并刷新
     */
    private void resetPresenter() {
        // Order: observe first so the loaded result reaches the view, then show loading, then load
        // the index.
        if (presenter != null) {
            presenter.observeData(getViewLifecycleOwner());
            presenter.showLoading();
            presenter.loadIndexData();
        }
    }


    /**
     * 初始化所有 UI 控件引用
     */
    private void initViews() {
        newParentLayout = findViewById(R.id.cl_new_parent);

        withdrawLayout = findViewById(R.id.cl_withdraw);
        // 金额
        moneyText = findViewById(R.id.tv_money);
        withdrawButton = findViewById(R.id.tv_withdraw);
        // Both withdraw buttons decode the same encoded string resource for their label.
        withdrawButton.setText(Base64Utils.decodeStr(this.getString(R.string.withdrawal)));
        // 账户余额
        balanceText = findViewById(R.id.tv_account_balance);
        // Marquee scrolling needs the text view focused, so focus is requested after setting it.
        balanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        balanceText.requestFocus();
        withdrawButton2 = findViewById(R.id.tv_withdraw2);
        withdrawButton2.setText(Base64Utils.decodeStr(this.getString(R.string.withdrawal)));

        // 鸡图
        chickenLayout = findViewById(R.id.cl_chicken);
        chickenMoveAnimation = findViewById(R.id.lottie_chicken_move);
        chickenEatAnimation = findViewById(R.id.lottie_chicken_eat);
        chickenTitle = findViewById(R.id.tv_chicken_title);

        // 体重
        weightProgress = findViewById(R.id.pb_chicken_weight);
        shadowImage = findViewById(R.id.pb_iv_shadow);
        weightText = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);

        // 喂鸡次数标记
        feedMarkText = findViewById(R.id.tv_feed_mark);

        // 悬浮红包
        floatPacketView = findViewById(R.id.qfq_float_packet_view);

        // RecyclerView
        contentRecycler = findViewById(R.id.rv_content);
        // Each set clones its layout's constraints as found now; later edits start from this
        // state.
        newParentConstraints = new ConstraintSet();
        newParentConstraints.clone(newParentLayout);
        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(chickenLayout);
        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(withdrawLayout);

        // -------- RecyclerView + Adapter --------
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentRecycler.addItemDecoration(new IndexMissDecoration(getContext()));
        contentRecycler.setAdapter(missionAdapter);

        // Turning off change animations stops notifyItemChanged from cross-fading; a failed cast
        // or null animator is only printed.
        try {
            ((SimpleItemAnimator) contentRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 绑定悬浮红包生命周期
        if (floatPacketView != null) {
            // The packet view follows the view lifecycle, not the fragment's.
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }
    }

    /**
     * 绑定所有事件监听
     */
    private void bindListeners() {
        // 悬浮红包点击
        floatPacketView.setListener(() -> {
            if (presenter != null) {
                // Tapping the floating packet hands the red-packet feed to the presenter.
                presenter.openRedPacketFeed();
            }
        });

        // 提现按钮（卡片上）→ 弹出提现对话框
        QfqFunctionUtil.setClickEvent(withdrawButton, () -> {
            // The card button asks the presenter for the dialog; the second button opens the H5
            // withdraw page.
            requestWithdraw();
        });

        QfqFunctionUtil.setClickEvent(withdrawButton2, () -> {
            openWithdrawPage();
        });

        // 投食按钮（鸡图）→ 执行投食
        QfqFunctionUtil.setClickEvent(chickenLayout, () -> {
            // Tapping anywhere on the chicken area starts a feed.
            feedChicken();
        });
    }

    /**
     * 打开独立的提现页面 H5
     */
    private void openWithdrawPage() {
        ToolbarConfig config = new ToolbarConfig();
        // The URL is the API base URL plus the withdraw path, shown without pull-to-refresh.
        config.setUrl(ApiConfig.getBaseUrl() + "account/chickenwithdraw");
        config.setHasRefresh(false);
        openWebPage(config);
    }

    /**
     * 打开 H5 WebView 页面
     *
     * @param config 配置对象，包含 URL 等信息
     */
    private void openWebPage(ToolbarConfig config) {
        // Nothing opens if the lifecycle service or config is null.
        if (SdkManager.getLifecycleService() != null && config != null) {
            SdkManager.getLifecycleService().openWebPage(getContext(), config);
        }
    }

    /**
     * 弹出提现对话框
     */
    private void requestWithdraw() {
        // 委托给 Presenter
        if (presenter != null) {

            // Passes false to the presenter's withdraw dialog.
            presenter.openWithdrawDialog(false);
        }
    }

    private void feedChicken() {
        if (presenter != null) {
            // A feed shows loading, then loads missions with true, unlike the false passed after
            // an index load.
            presenter.showLoading();
            presenter.loadMissionData(true);
        }
    }
}
