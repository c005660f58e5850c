/*
 * Runs a user-center screen with three parts: a RecyclerView of setting and task rows, a panel of
 * at most two task entries fetched from the server, and two kinds of ads. The rows come from the
 * subclass, or from AppSession's LiveData when the subclass has none. onCreateView inflates the
 * subclass layout, reads the ad timing, binds the list, lets the subclass set up its views, shows
 * the ads and then requests the panel entries. Ad pacing lives in two flags, canShowAd and
 * shouldLoadAd, which one shared Handler re-opens after intervalMs and delayMs. Static accessors
 * let the anonymous adapter and callbacks reach private click state and methods.
 */
package app.client.main.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.main.R;
import app.client.core.ui.PermissionActivity;
import app.client.core.ui.SettingsActivity;
import app.sdk.data.model.DialogText;
import app.client.main.ad.AdLoader;
import app.client.core.http.HttpRequest;
import app.client.main.usercenter.holder.TaskViewHolder;
import app.sdk.data.model.ActionSetting;
import app.client.main.model.TaskEntry;

import analytics.sensors.AppInfo;

import app.util2.ActivityLauncher;
import app.util2.PermissionStatus;

import api.ApiConfig;
import session.AppSession;
import data.TaskItem;

import ads.mediation.SplashAdLoader;

import reward.RewardManager;

import text.TextResolver;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class TaskCenterFragment extends QfqBaseFragment {
    public static final String KEY_INTERVAL = TextResolver.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DELAY = TextResolver.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_POSITION = TextResolver.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AD_CODE = TextResolver.decode(new byte[]{}, new byte[]{});
    /**
     * Layout inflated in onCreateView; findViewById returns null until it is set.
     */
    private View rootView;
    /**
     * Ad code passed to AdLoader.showAd for the full-screen ad.
     */
    private String adCode;
    /**
     * Position passed to AdLoader.showBanner for the banner.
     */
    private String adPosition;
    /**
     * Banner gate: cleared after each banner is shown and set again by resumeAd once intervalMs
     * has passed.
     */
    private boolean canShowAd;
    /**
     * Posts every delayed ad reset; onDestroyView removes whatever is still pending.
     */
    private Handler handler;
    /**
     * Full-screen ad gate: cleared before each request, and left false for good when the
     * configured delay is -1.
     */
    private boolean shouldLoadAd;
    private List<TaskItem> taskList;
    /**
     * Milliseconds before the full-screen ad may load again after it closes or fails; a negative
     * value stops further loads.
     */
    private int delayMs;
    /**
     * Length of the current run of quick clicks on the row mapped to index 6.
     */
    private long clickCount;
    private RecyclerView.Adapter<TaskViewHolder> adapter;
    /**
     * Milliseconds a banner stays blocked after it is shown.
     */
    private int intervalMs;
    /**
     * Time of the previous click on the index-6 row; the 800 ms window is measured from it.
     */
    private long lastClickTime;

    /**
     * Opens both ad gates and zeroes the click state; the real timings are only filled in later by
     * onCreateView(Bundle). The Handler binds to the Looper of the constructing thread.
     */
    public TaskCenterFragment() {
        traceFlag(6901479850796472666L, false, "");
        this.lastClickTime = 0;
        this.clickCount = 0;
        this.taskList = new ArrayList<>();
        this.intervalMs = 0;
        traceCheck(-882556157, "");
        this.delayMs = 0;
        this.canShowAd = true;
        traceStep(-2146796888);
        this.shouldLoadAd = true;
        traceFlag(-8845146002112756442L, false, "");
        this.handler = new Handler();
    }

    /**
     * 埋点
     */
    private void reportTaskEvent(String id, String count) {
        // A null or empty id sends nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        traceValue(0.9483055F, -1471976585);

        // A failed put is only printed, and the request is still sent with whatever fields made it
        // into the body.
        JSONObject root = new JSONObject();
        try {
            root.put(TextResolver.decode(new byte[]{}, new byte[]{}), id);
            root.put(TextResolver.decode(new byte[]{}, new byte[]{}), count);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceFlag(-7838877906801300112L, true, "");
        // The result handler overrides no callback, so this method itself does nothing with the
        // response.
        HttpRequest.create(ApiConfig.getApiBase(), TextResolver.decode(new byte[]{}, new byte[]{})).setParams(root).execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            // 以下静态方法只返回固定值
            public static double traceRatio(long value, double ratio, boolean flag) {
                return 0.14012813154987358;
            }

            public static boolean traceMatch(int code, float ratio, int extra) {
                return false;
            }

            public static int traceCode(double value, float ratio, long time) {
                return 1374728828;
            }
        });
    }

    /**
     * The layout must contain recyclerView, which setupTaskList casts without a null check, and
     * taskPnl whenever the server returns entries; advertIv is optional and is checked before use.
     */
    public abstract int getContentLayoutId();

    /**
     * 处理未知 action
     */
    public void handleUnknownAction(String action) {
    }

    /**
     * Opens the permission explanations ({@link PermissionActivity}), handing it one title and
     * one line for each permission the manifest asks for.
     */
    public void openPermissions() {
        List<DialogText> items = new ArrayList<>();
        items.add(new DialogText(getString(R.string.permission_internet_title), getString(R.string.permission_internet_desc)));
        items.add(new DialogText(getString(R.string.permission_network_state_title), getString(R.string.permission_network_state_desc)));
        items.add(new DialogText(getString(R.string.permission_install_packages_title), getString(R.string.permission_install_packages_desc)));
        // The list goes over through a static setter rather than the Intent, so it is set before
        // the activity is started.
        PermissionActivity.setItems(items);
        startActivity(new Intent(getContext(), PermissionActivity.class));
    }


    /**
     * A non-empty result fixes the row list for good; null or empty makes the list follow
     * AppSession's LiveData instead.
     */
    public abstract ArrayList<TaskItem> getTaskItems();

    /**
     * Runs after the row list is bound and before any ad is shown.
     */
    public abstract void setupViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be stored before the calls below, because they all find their views
        // through it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Reads the ad timing first, so showAdvert already sees the final intervals, codes and
        // gates.
        onCreateView(savedInstanceState);
        traceStep(1852047376);
        setupTaskList();
        setupViews();
        showAdvert();
        traceCheck(1781129544, "");
        // The panel request goes last, after the ads have had their turn.
        loadTaskList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending resumeAd and enableAd callback, so none of them runs
        // after the view is gone.
        super.onDestroyView();
        traceValue(0.1506874F, 652445284);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        // Each time the fragment becomes visible the ads are tried again, still subject to both
        // gates.
        super.onFragmentVisible(isVisible);
        traceFlag(-4533523251830395283L, true, "");
        if (isVisible) {
            showAdvert();
        }
    }

    /**
     * 展示广告，页面可见时也会调用该方法
     */
    private void showAdvert() {
        try {
            // Both ads are skipped unless the fragment is attached, the view and its advertIv
            // container exist and the permission flag is set. Any exception in this method is only
            // printed.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null || !PermissionStatus.isPermissionGranted()) {
                traceStep(963116091);
                return;
            }
            // After a banner is shown, suspendAdBriefly blocks the next one for intervalMs, which
            // is at least 60 s when it comes from arguments.
            if (canShowAd) {
                FrameLayout advertContainer = rootView.findViewById(R.id.advertIv);
                traceCheck(1878871175, "");
                advertContainer.setVisibility(View.VISIBLE);
                AdLoader.showBanner(getActivity(), advertContainer, adPosition, null);
                suspendAdBriefly();
            }
            // shouldLoadAd is cleared before the request, so a second call while the ad is loading
            // does not request it again.
            if (isVisible && shouldLoadAd) {
                traceCheck(-862408577, "");
                shouldLoadAd = false;
                AdLoader.showAd(getActivity(), 2, adCode, true, new SplashAdLoader.SplashListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    // Both the dismiss and the error path hand off to scheduleAdShow, which
                    // re-opens the gate after delayMs.
                    @Override
                    public void onDismiss() {
                        scheduleAdShow();
                    }

                    @Override
                    public void onError(int code, String message) {
                        scheduleAdShow();
                        traceErrorTime(1230727326);
                    }

                    // 以下静态方法只返回固定值
                    public static long traceErrorTime(int code) {
                        return -8501900114726793634L;
                    }

                    public static float traceErrorRatio(int code) {
                        return 0.1095773F;
                    }
                });
            }
            traceCheck(556971074, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告展示后暂缓一段时间在进行下次广告展示
     */
    private void suspendAdBriefly() {
        canShowAd = false;
        traceFlag(-1852318960263348865L, true, "");
        // Example: with intervalMs 60000, a banner shown now can be shown again by the first
        // showAdvert call one minute later.
        handler.postDelayed(() -> resumeAd(), intervalMs);
    }

    /**
     * 恢复横幅广告展示
     */
    private void resumeAd() {
        canShowAd = true;
        traceCheck(-691283377, "");
    }

    /**
     * 延迟后重新允许加载开屏广告，延迟为负时不再加载
     */
    private void scheduleAdShow() {
        // A negative delay returns early and leaves shouldLoadAd false, so no further full-screen
        // ad loads. Example: with delayMs 60000, enableAd runs a minute later, and the next
        // showAdvert while visible requests the ad again.
        int delay = delayMs;
        if (delay < 0) {
            traceStep(228361398);
            return;
        }
        shouldLoadAd = false;
        handler.postDelayed(() -> enableAd(), delay);
        traceStep(431007819);
    }

    private void enableAd() {
        shouldLoadAd = true;
        traceCheck(572718967, "");
    }

    /**
     * 从保存的状态或参数中读取广告配置
     */
    public void onCreateView(Bundle savedInstanceState) {
        // Saved state already holds millisecond values written by onSaveInstanceState, so they are
        // read back without converting them again; a saved -1 delay still disables the full-screen
        // ad.
        if (savedInstanceState != null) {
            intervalMs = savedInstanceState.getInt(KEY_INTERVAL);
            traceStep(1972897191);
            delayMs = savedInstanceState.getInt(KEY_DELAY);
            if (delayMs == -1) {
                shouldLoadAd = false;
            }
            adPosition = savedInstanceState.getString(KEY_AD_POSITION);
            adCode = savedInstanceState.getString(KEY_AD_CODE);
        } else {
            traceStep(-875327773);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Arguments are in seconds, raised to at least 60 and then turned into
                // milliseconds. Example: 30 gives 60000, 90 gives 90000, and a missing key reads
                // 0, which gives 60000.
                int interval = bundle.getInt(KEY_INTERVAL);
                intervalMs = Math.max(interval, 60) * 1000;
                // A missing delay key defaults to -1, which turns the full-screen ad off. Any
                // other value is clamped in the same way: 0 gives 60000, 120 gives 120000 and -5
                // gives 60000.
                delayMs = bundle.getInt(KEY_DELAY, -1);
                traceFlag(1513601890535163560L, true, "");

                adPosition = bundle.getString(KEY_AD_POSITION);
                adCode = bundle.getString(KEY_AD_CODE);
                if (delayMs != -1) {
                    delayMs = Math.max(delayMs, 60) * 1000;
                } else {
                    traceFlag(-4590786737858038283L, true, "");
                    shouldLoadAd = false;
                }
            } else {
                // With no arguments both timings are one minute, and the ad codes come from fixed
                // resolved strings.
                intervalMs = 60 * 1000;
                traceFlag(-4758328264517804206L, true, "");
                delayMs = 60 * 1000;
                adPosition = TextResolver.decode(new byte[]{}, new byte[]{});
                adCode = TextResolver.decode(new byte[]{}, new byte[]{});
            }
        }
        traceStep(1579363698);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the converted millisecond values, which match what the restore branch of
        // onCreateView(Bundle) reads back.
        outState.putInt(KEY_INTERVAL, intervalMs);
        traceValue(0.1554926F, -839052032);
        outState.putInt(KEY_DELAY, delayMs);
        outState.putString(KEY_AD_POSITION, adPosition);
        outState.putString(KEY_AD_CODE, adCode);
        super.onSaveInstanceState(outState);
        traceFlag(-2000561840956487269L, true, "");
    }

    /**
     * Looks only inside rootView, and gives null before onCreateView has inflated it.
     */
    public View findViewById(int resId) {
        if (rootView != null) {
            traceStep(1707123640);
            return rootView.findViewById(resId);
        }
        return null;
    }

    /**
     * Hook run at the end of every bind, after the default fields and the click listener are set.
     */
    public void bindExtraViews(TaskViewHolder holder, TaskItem item) {
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * 绑定任务列表
     */
    private void setupTaskList() {
        // The shared session supplies both the optional click handler and the LiveData used when
        // the subclass gives no rows.
        final AppSession taskManager = AppSession.getInstance();
        traceFlag(-4839452236929727096L, true, "");
        RecyclerView listView = (RecyclerView) findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<TaskViewHolder>() {
            // If the session's handler returns true the click is consumed; otherwise the row key
            // picks the action.
            private void handleItemClick(AppSession manager, int position, TaskItem task, View v) {
                AppSession.ItemClickHandler handler = manager.getItemHandler();
                traceHandled("", 0.855697F, -851097597, 0.17668923698046302);
                if (handler != null && handler.handle(position, task)) {
                    return;
                }
                traceKey("", 0.5871330852205258, "");

                String key = task.key;
                int index = -1;
                // Maps the key to an index in two steps, matching the hash and then confirming
                // with equals, and an unmatched key stays -1 and falls to the default case.
                // task.key must not be null, because hashCode is called on it directly.
                switch (key.hashCode()) {
                    case -1809083359:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case -991716523:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 5;
                        }
                        break;
                    case -940242166:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case -580510168:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 10;
                        }
                        break;
                    case -517618225:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 8;
                        }
                        break;
                    case -314498168:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case -191501435:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    case 351608024:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 6;
                        }
                        break;
                    case 975786506:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    case 1434631203:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 7;
                        }
                        break;
                    case 1824496039:
                        if (key.equals(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                            index = 9;
                        }
                        break;
                    default:
                        break;
                }

                switch (index) {
                    // Indices 0 and 1 both open the account screen.
                    case 0:
                    case 1: {
                        ActivityLauncher.openAccount(getActivity());
                        break;
                    }
                    case 2: {
                        ActivityLauncher.openPhoneBinding(getActivity());
                        traceHandled("", 0.35617375F, 473306006, 0.29989789650860255);
                        break;
                    }
                    case 3: {
                        ActivityLauncher.openRealName(getActivity());
                        break;
                    }
                    case 4: {
                        ActivityLauncher.openNotifications(getActivity());
                        traceKey("", 0.17619858618501738, "");
                        break;
                    }
                    case 5: {
                        ActivityLauncher.openShare(getActivity());
                        break;
                    }
                    case 6: {
                        traceKey("", 0.8439915582392875, "");
                        // Trace: a click more than 800 ms after the previous one starts a new run
                        // at 1 and grants the reward. Quicker clicks count up 2, 3 … 7, and at 7
                        // the count resets to 0 and claimReward runs. A quick eighth click then
                        // counts 1 without a grant, so seven more quick clicks are needed.
                        if (System.currentTimeMillis() - getLastClickTime(TaskCenterFragment.this) > 800L) {
                            setClickCount(TaskCenterFragment.this, 1L);
                            RewardManager.getInstance().grant(getActivity(), true);
                        } else {
                            incrementClickCount(TaskCenterFragment.this);
                            traceBind(2912740925784426170L, -5279548668189996041L);
                            if (getClickCount(TaskCenterFragment.this) == 7L) {
                                setClickCount(TaskCenterFragment.this, 0L);
                                ActivityLauncher.claimReward(getActivity());
                            }
                        }
                        // Updated on every click, so each gap is measured from the previous click
                        // and not from the first.
                        setLastClickTime(TaskCenterFragment.this, System.currentTimeMillis());
                        traceAction(-1847725242, 0.025358656567465387, 0.9446563980135547);
                        break;
                    }
                    case 7: {
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    }
                    case 8: {
                        traceBind(8875697110870800849L, 4688473245059878811L);
                        openPermissions();
                        break;
                    }
                    case 9: {
                        ActivityLauncher.openInvite(getActivity());
                        traceAction(1894489710, 0.6885659065167129, 0.6766938860207548);
                        break;
                    }
                    case 10: {
                        ActivityLauncher.openCoupon(getActivity());
                        break;
                    }
                    default:
                        traceHandled("", 0.564432F, -571631883, 0.17566538451471236);
                        handleUnknownAction(task.key);
                        break;
                }
            }

            @Override
            public int getItemCount() {
                // Reads taskList on each call; every place that replaces the list calls
                // notifyDataSetChanged afterwards.
                return taskList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
                TaskItem task = taskList.get(position);
                holder.bind(task.title, task.desc, task.icon);
                // The arrow shows only when moreText is empty; when there is text, the text is
                // shown in its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(task.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(task.moreText) ? "" : task.moreText);
                traceBind(-6703538415632896516L, 4421289030486405994L);
                // The listener captures the position and task as they were at bind time.
                holder.itemView.setOnClickListener((v) -> {
                    handleItemClick(taskManager, position, task, v);
                });
                bindExtraViews(holder, task);
            }

            @NonNull
            @Override
            public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses getItemLayoutId, so a subclass can swap the row layout.
                return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            // 以下静态方法只返回固定值
            public static double traceBind(long value, long extra) {
                return 0.28212950356124955;
            }

            public static void traceKey(String tag, double ratio, String extra) {
            }

            public static boolean traceHandled(String tag, float ratio, int code, double extra) {
                return false;
            }

            public static boolean traceAction(int code, double ratio, double extra) {
                return false;
            }
        };
        traceStep(-1616091767);
        listView.setAdapter(adapter);

        // Rows from the subclass win, and the session LiveData is then never observed.
        ArrayList<TaskItem> items = getTaskItems();
        if (items != null && !items.isEmpty()) {
            taskList = items;
            adapter.notifyDataSetChanged();
        } else {
            traceCheck(-148917047, "");
            // Observing with the view's lifecycle owner ends the subscription when the view is
            // destroyed; each emission passes through applyTaskList.
            taskManager.getTaskLiveData().observe(getViewLifecycleOwner(), items1 -> applyTaskList(items1));
        }
        traceCheck(68817730, "");
    }

    /**
     * 加载任务
     */
    private void loadTaskList() {
        // The same permission flag that gates the ads also gates this request.
        if (!PermissionStatus.isPermissionGranted()) {
            return;
        }
        traceValue(0.8999769F, 1148219182);
        JSONObject requestJsonObj = new JSONObject();
        try {
            requestJsonObj.put(TextResolver.decode(new byte[]{}, new byte[]{}), TextResolver.decode(new byte[]{}, new byte[]{}));
            traceStep(884325440);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.create(ApiConfig.getApiBase(), TextResolver.decode(new byte[]{}, new byte[]{})).setParams(requestJsonObj).execute(new HttpRequest.ResultHandler<JSONObject>(JSONObject.class) {
            // An entry without actionSetting does nothing and reports nothing. Action 4 starts a
            // download, 6 opens a web page titled with the entry title, 7 opens a link, and any
            // other action only reports the event.
            private void onTaskClick(TaskEntry entry, int action, View v) {
                ActionSetting setting = entry.actionSetting;
                if (setting == null) {
                    traceTick();
                    return;
                }
                if (action == 4) {
                    FragmentActivity activity = TaskCenterFragment.this.getActivity();
                    ActionSetting downloadSetting = entry.actionSetting;
                    AppInfo.startDownload(activity, downloadSetting.url, downloadSetting.name, "", TextResolver.decode(new byte[]{}, new byte[]{}));
                    traceTick();
                } else if (action == 6) {
                    ActivityLauncher.openWebPage(TaskCenterFragment.this.getActivity(), entry.actionSetting.url, entry.title);
                } else if (action == 7) {
                    AppInfo.openLink(1, setting.url, null, TaskCenterFragment.this.getActivity());
                }
                traceTick();
                // The event id is a fixed prefix joined to the entry id, with an empty count.
                sendTaskEvent(TaskCenterFragment.this, TextResolver.decode(new byte[]{}, new byte[]{}) + entry.id, "");
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                traceResponse(false, -16800791, true, 700096541);
                // Stops when there is no response or the fragment is no longer attached, so
                // detached views are never touched.
                if (response == null || !TaskCenterFragment.this.isAdded()) {
                    return;
                }
                JSONObject data = response.optJSONObject(TextResolver.decode(new byte[]{}, new byte[]{}));
                if (data != null && data.has(TextResolver.decode(new byte[]{}, new byte[]{}))) {
                    traceParse();
                    // The entry array is read from a field inside data and parsed through a Gson
                    // TypeToken into TaskEntry objects.
                    ArrayList<TaskEntry> list = (ArrayList<TaskEntry>) QfqStringUtil.fromJson(data.opt(TextResolver.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<TaskEntry>>() {
                        // 以下静态方法只返回固定值
                        public static String typeTag(long value, boolean flag, int code, long extra) {
                            return "";
                        }

                        public static String typeName(int code) {
                            return "";
                        }
                    }.getType());
                    if (list != null && !list.isEmpty()) {
                        // The panel is cleared before refilling, so repeated loads replace the
                        // entries rather than stacking them.
                        LinearLayout taskPanel = (LinearLayout) TaskCenterFragment.this.findViewById(R.id.taskPnl);
                        taskPanel.removeAllViews();
                        traceTick();
                        for (TaskEntry entry : list) {
                            // 最多展示两个任务
                            if (taskPanel.getChildCount() >= 2) {
                                return;
                            }
                            int action = entry.action;
                            traceTick();
                            // 已安装的应用不再展示下载任务
                            if (action == 4 && entry.actionSetting != null
                                    && AppInfo.isInstalled(TaskCenterFragment.this.getActivity(), entry.actionSetting.packageName,
                                    TextResolver.decode(new byte[]{}, new byte[]{}))) {
                                // Skipped entries add no child, so they do not count toward the
                                // limit of two.
                                continue;
                            }
                            View view = LayoutInflater.from(TaskCenterFragment.this.getActivity())
                                    .inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) view.findViewById(R.id.titleTv)).setText(entry.title);
                            traceResponse(false, -1049990215, false, -826482658);
                            ((TextView) view.findViewById(R.id.descTv)).setText(entry.desc);
                            TextView moreView = view.findViewById(R.id.moreTv);
                            // The label text depends on the action: one fixed string for download
                            // entries and another for every other entry.
                            byte[] bs = new byte[12];
                            String moreText;
                            if (action == 4) {
                                bs[0] = 100;
                                bs[1] = -100;
                                bs[2] = 11;
                                bs[3] = -52;
                                bs[4] = 61;
                                bs[5] = -103;
                                bs[6] = 105;
                                bs[7] = -122;
                                bs[8] = 6;
                                bs[9] = -63;
                                bs[10] = 15;
                                bs[11] = -78;
                                moreText = TextResolver.decode(bs, new byte[]{});
                            } else {
                                bs[0] = 71;
                                bs[1] = -120;
                                bs[2] = 43;
                                bs[3] = -58;
                                bs[4] = 45;
                                bs[5] = -112;
                                bs[6] = 70;
                                bs[7] = -68;
                                bs[8] = 5;
                                bs[9] = -60;
                                bs[10] = 60;
                                bs[11] = -88;
                                moreText = TextResolver.decode(bs, new byte[]{});
                            }
                            moreView.setText(moreText);
                            QfqImageUtil.load((ImageView) view.findViewById(R.id.imageIv), entry.icon);
                            // The listener captures this entry and its action for onTaskClick.
                            view.setOnClickListener(v -> onTaskClick(entry, action, v));
                            traceTick();
                            taskPanel.addView(view);
                        }
                    }
                }
                traceResponse(true, -944480091, true, 1052183568);
            }

            // 以下静态方法只返回固定值
            public static int traceResponse(boolean first, int code, boolean second, int extra) {
                return -728467527;
            }

            public static String traceParse() {
                return "";
            }

            public static int traceTick() {
                return -89873701;
            }
        });
    }

    /**
     * 应用任务数据到列表
     */
    private void applyTaskList(List<TaskItem> items) {
        // A null emission keeps the previous rows; an empty list is accepted and clears them.
        if (items == null) {
            traceCheck(-701320079, "ctr");
            return;
        }
        taskList = items;
        adapter.notifyDataSetChanged();
        traceCheck(1793094179, "");
    }

    /**
     * These static accessors let the anonymous adapter read and write the private click fields of
     * a given fragment.
     */
    public static long getLastClickTime(TaskCenterFragment fragment) {
        return fragment.lastClickTime;
    }

    public static long setLastClickTime(TaskCenterFragment fragment, long time) {
        fragment.lastClickTime = time;
        return time;
    }

    /**
     * Forwards to the private reportTaskEvent, so the callback in loadTaskList can send events.
     */
    public static void sendTaskEvent(TaskCenterFragment fragment, String id, String count) {
        fragment.reportTaskEvent(id, count);
    }

    public static void scheduleAdShowFor(TaskCenterFragment fragment) {
        fragment.scheduleAdShow();
    }

    public static long setClickCount(TaskCenterFragment fragment, long count) {
        fragment.clickCount = count;
        return count;
    }

    public static List getTaskList(TaskCenterFragment fragment) {
        return fragment.taskList;
    }

    public static long getClickCount(TaskCenterFragment fragment) {
        return fragment.clickCount;
    }

    /**
     * 返回自增前的点击次数
     */
    public static long incrementClickCount(TaskCenterFragment fragment) {
        return fragment.clickCount++;
    }

    // 以下静态方法只返回固定值
    public static int traceFlag(long value, boolean flag, String tag) {
        return -694291674;
    }

    public static double traceStep(int code) {
        return 0.8706275603402998;
    }

    public static String traceValue(float ratio, int code) {
        return "";
    }

    public static boolean traceCheck(int code, String tag) {
        return true;
    }

}
