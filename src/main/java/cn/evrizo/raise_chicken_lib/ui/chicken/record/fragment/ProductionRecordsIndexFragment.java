/*
 * Shows today's flock summary (alive count, feed used, eggs, deaths) above a paged list of
 * records, all read from ChickenDatabaseHelper on IO threads through ThreadUtils, with the results
 * applied to views in the callbacks. The first onResume runs loadInitialData, which seeds default
 * data and then loads the summary and starts a list refresh. Pull-to-refresh and load-more set
 * pageIndex, then call loadRecords; both the background query and onSuccess read that shared
 * pageIndex. EventBus events, registered in onCreate and unregistered in onDestroy, reload the
 * summary or patch single rows, so bindViews must have run before any callback touches views.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.NonNullArg;
import annotations.NullableArg;
import app.chicken.db.ChickenDatabaseHelper;
import app.ui.base2.BaseFragment;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import event.GameEvent;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import bus.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Log tag for every error logged in this fragment.
     */
    private final static String TAG = "verify";
    //汇总数据布局
    private TextView totalAliveView, consumptionView, eggView, deadView;
    //入栏按钮
    private TextView addChickensView;
    //我的鸡舍
    private TextView myShackView;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ProductRecordAdapter adapter;

    //加载对话框
    private LoadingDialogFragment loadingFragment;

    //当前列表的页码信息
    private int pageIndex = 1;
    /**
     * Fixed page size; for example page 3 asks listRecordItems for rows with pageIndex 3 and size
     * 10.
     */
    private final int pageSize = 10;

    //上次刷新汇总数据的时间，用来判断是否跨天
    private long lastRefreshTime = 0;

    //用来记录是否已开始准备基础数据
    private boolean dataLoaded = false;

    //打开我的鸡舍
    private void showMyShack() {
        MyShackDialogFragment dialogFragment = new MyShackDialogFragment();

        dialogFragment.setListener(new MyShackDialogFragment.ResultListener() {
            @Override
            public void onResult(boolean saved) {
                // Only a saved result reloads the list and the summary; cancelling the dialog
                // leaves both as they are.
                if(saved) {
                    //刷新列表数据和汇总数据
                    if (refreshLayout != null)
                        refreshLayout.autoRefresh();

                    loadVerifyIndex();
                }
            }
        });

        // The dialog is shown only while this fragment is attached and its child manager can still
        // host a dialog; otherwise the call is skipped silently.
        if (isAdded() && !dialogFragment.isAdded() && !getChildFragmentManager().isDestroyed())
            dialogFragment.show(getChildFragmentManager(), "myShack");

    }

    /**
     * A single LoadingDialogFragment is created lazily and reused; the adapter also reaches it
     * through its listener. Any exception while showing is printed, not rethrown, so callers carry
     * on.
     */
    private void showLoading() {
        try {
            if (loadingFragment == null)
                loadingFragment = new LoadingDialogFragment();

            if (!loadingFragment.isAdded() && !getChildFragmentManager().isDestroyed())
                loadingFragment.show(getChildFragmentManager(),"loading");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ProductionRecordsIndexFragment newInstance() {

        return new ProductionRecordsIndexFragment();
    }

    /**
     * 查询汇总数据
     */
    private void loadVerifyIndex() {
        // The database summary is built in doInBackground; ThreadUtils delivers onSuccess and
        // onFail on the main thread, where the text views are set.
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public void onSuccess(VerifyIndexBean result) {
                // A null summary leaves the previously shown numbers untouched.
                if(result != null) {

                    totalAliveView.setText(result.getTotalAliveCount() + "只");

                    // Feed is rounded to two decimals with HALF_UP, so 3.456 shows "3.46" and 2.5
                    // shows "2.50"; toPlainString keeps it out of exponent form.
                    BigDecimal bigDecimal = new BigDecimal(result.getTodayConsumeFeed());
                    bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);

                    consumptionView.setText(bigDecimal.toPlainString() + "千克");
                    eggView.setText(result.getTodayEggCount() + "只");
                    deadView.setText(result.getTodayDeadCount() + "只");
                }

            }

            @Override
            public void onFail(@Nullable Throwable t) {
                if (t != null)
                    Log.e(TAG, "" + t.getMessage());

                // The toast appears on every failure, even when no throwable is supplied.
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {

                return ChickenDatabaseHelper.getInstance().buildVerifyIndex();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //隐藏加载窗
    private void hideLoading() {
        // Dismissing while allowing state loss lets the dialog close even after the fragment's
        // state has been saved.
        if (loadingFragment != null && loadingFragment.isAdded())
            loadingFragment.dismissAllowingStateLoss();
    }
    //入栏
    private void openCreateShack() {
        startActivity(new Intent(getContext(), CreateChickenShackActivity.class));
    }

    /**
     * Runs on the main thread and handles three event types; any other type, or a null or empty
     * type, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GameEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) return;

        // A new shack changes both the totals and the list, so both are reloaded.
        if (event.type.equals("ADD_NEW_CHICKEN_SHACK")) {
            loadVerifyIndex();

            //更新列表
            if (refreshLayout != null)
                refreshLayout.autoRefresh();

        }else if (event.type.equals("UPDATE_RECORD_ITEM")) {
            //更新列表中的一个item数据
            if (event.data instanceof RefreshFormBean) {
                RefreshFormBean bean = (RefreshFormBean)event.data;

                // The summary only covers today, so it is reloaded only when the edited record's
                // time falls on today.
                if (bean != null && bean.getChickenBreedRecord() != null &&
                        bean.getChickenBreedRecord().getRecordTime() != null &&
                        TimeUtils.isToday(bean.getChickenBreedRecord().getRecordTime())) {
                    //如果是今天的饲养记录，则更新汇总数据
                    loadVerifyIndex();
                }

                if (recyclerView == null) return;

                // A position of -1 means no list row is tied to the event; a row that is off
                // screen gives a null view below and is also skipped.
                if (bean.getItemPosition() == -1) return;
                if (recyclerView.getLayoutManager() == null) return;

                View itemView = recyclerView.getLayoutManager().findViewByPosition(bean.getItemPosition());
                if (itemView == null) return;

                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                if (viewHolder == null) return;

                // Only the visible holder is patched in place, using the record index inside that
                // row, instead of reloading the whole list.
                if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                    adapter.updateRecord((ProductRecordAdapter.RecordViewHolder) viewHolder,
                            bean.getRecordItemPosition(), bean.getChickenBreedRecord());
                }
            }

        } else if(event.type.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
            //更新养殖场的存活数量
            if (event.data instanceof RefreshFormBean) {
                RefreshFormBean bean = (RefreshFormBean)event.data;

                if (recyclerView == null) return;

                if (bean.getItemPosition() == -1) return;
                if (recyclerView.getLayoutManager() == null) return;

                // Takes the adapter from the RecyclerView and updates the alive count of the row
                // at the event's position.
                if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                    ProductRecordAdapter adapter = (ProductRecordAdapter) recyclerView.getAdapter();

                    adapter.updateSurvivalCount(bean.getItemPosition(), bean.getAliveCount());

                }

            }

        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreate(@Nullable @NullableArg Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check prevents a double registration; onDestroy unregisters under the matching
        // check.
        if (!EventBusHolder.getInstance().isRegistered(this))
            EventBusHolder.getInstance().register(this);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBusHolder.getInstance().isRegistered(this))
            EventBusHolder.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only stamps the time; later resumes reload the summary when the stamp
        // is from an earlier day, for example when the screen is reopened after midnight.
        if (lastRefreshTime > 0) {
            if (!TimeUtils.isToday(lastRefreshTime)) {
                //如果上次刷新不是今天，则重新加载汇总数据
                lastRefreshTime = System.currentTimeMillis();

                loadVerifyIndex();
            }

        } else {
            lastRefreshTime = System.currentTimeMillis();
        }

        // Everything below runs only on the first resume.
        if (dataLoaded) return;
        dataLoaded = true;

        //准备基础数据
        loadInitialData();

    }

    //准备基础数据
    public void loadInitialData() {
        // The loading dialog covers initDefaultData and is hidden in both outcomes.
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideLoading();

                loadVerifyIndex();

                //更新列表
                if (refreshLayout != null)
                    refreshLayout.autoRefresh();
            }

            // On failure the list is still refreshed, but the summary is not queried here; the
            // error message is logged and toasted.
            @Override
            public void onFail(@Nullable Throwable t) {
                hideLoading();

                if (refreshLayout != null)
                    refreshLayout.autoRefresh();

                if (t != null) {
                    Log.e(TAG, "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }

            }

            @Override
            public Boolean doInBackground() throws Throwable {

                ChickenDatabaseHelper.getInstance().initDefaultData(getContext());

                return true;
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onRefresh(@NonNull @NonNullArg RefreshLayout refreshLayout) {

        // A refresh always restarts at page 1, so onSuccess replaces the items.
        pageIndex = 1;

        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @NonNullArg RefreshLayout refreshLayout) {

        // The page is advanced before the query, and loadRecords reads this value.
        pageIndex += 1;

        loadRecords();
    }

    public void loadRecords() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public void onSuccess(List<RecordItemBean> result) {

                finishRefresh();

                if (adapter == null) return;

                // Page 1 replaces the adapter's items; any later page is appended after the rows
                // already shown.
                if (pageIndex == 1) {
                    adapter.replaceItems(result);
                } else {
                    adapter.appendItems(result);
                }
            }

            @Override
            public void onFail(@Nullable Throwable t) {
                super.onFail(t);

                if (t != null) {
                    Log.e(TAG, "" + t.getMessage());
                }

                // Both indicators are cleared on failure too, so the spinner does not stay
                // visible.
                finishRefresh();

                ToastUtils.showShort("查询失败");
            }

            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {

                // pageIndex is read on the background thread at query time.
                return ChickenDatabaseHelper.getInstance().listRecordItems(pageIndex, pageSize);
            }
        });
    }

    /**
     * Ends both the load-more and refresh animations, whichever one started the query.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {

            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

    }

    public void bindViews() {
        //入栏
        addChickensView = findViewById(R.id.tv_add_chickens);
        QfqFunctionUtil.setClickEvent(addChickensView, () -> {
            openCreateShack();
        });

        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_content);

        totalAliveView = findViewById(R.id.tv_total_alive);
        consumptionView = findViewById(R.id.tv_consumption);
        eggView = findViewById(R.id.tv_egg);
        deadView = findViewById(R.id.tv_dead);

        //我的鸡舍
        myShackView = findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(myShackView, () -> {
            showMyShack();
        });

        // Pull and load-more gestures are routed to onRefresh and onLoadMore of this fragment.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ProductRecordAdapter(getContext());

        // Row actions in the adapter share this fragment's single loading dialog.
        adapter.setListener(new ProductRecordAdapter.OnRecordActionListener() {
            @Override
            public void showLoading() {

                ProductionRecordsIndexFragment.this.showLoading();
            }

            @Override
            public void hideLoading() {

                ProductionRecordsIndexFragment.this.hideLoading();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 20dp spacing between vertical rows.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }
}
