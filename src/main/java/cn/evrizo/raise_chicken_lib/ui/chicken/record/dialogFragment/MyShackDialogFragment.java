/*
 * Shows a centered dialog that lists factory records from ChickenDatabaseHelper ten at a time and
 * saves the rows the adapter has flagged as changed. onViewCreated calls initViews, which wires
 * the list and the refresh callbacks and loads page 1. A pull-to-refresh sets page back to 1, and
 * load-more advances it. Each load runs on an IO thread and reads the shared page field there.
 * Tapping confirm collects the flagged rows into changedRecords. saveChanges writes them on an IO
 * thread, reports success through ResultListener and then closes the dialog.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.Bindable;
import app.annotations.NotNull;
import app.chicken.db.ChickenDatabaseHelper;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    private TextView confirmView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private MyShackAdapter adapter;

    /**
     * Buffer that submitChanges refills on each confirm and that the saveChanges background task
     * then iterates.
     */
    private List<ChickenFactoryRecord> changedRecords;
    private ResultListener listener;

    /**
     * One-based page number that the background query reads when it runs, not when loadData is
     * called.
     */
    private int page = 1;
    private final int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_my_shack;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.CENTER;
                // The dialog is screen width minus a 30dp margin on each side, for example 1080px
                // minus 180px (60dp at density 3) gives 900px.
                lp.width = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the inflated layout's own drawing is
                // visible around the content.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogWindow.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Bindable View view, @Nullable @NotNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        confirmView = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyShackAdapter();
        recyclerView.setAdapter(adapter);

        // Load-more stays off until the first query succeeds and enables it in onSuccess, so no
        // later page can be requested before page 1 is shown.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        loadData();

        // Confirm taps go through submitChanges, which decides between saving and plain dismissal.
        QfqFunctionUtil.setClickEvent(confirmView, this::submitChanges);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh(@NonNull @Bindable RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull @Bindable RefreshLayout refreshLayout) {
        // The page is incremented before loading because the task reads the field, so after the
        // first page the next query asks for page 2 with 10 rows.
        page++;
        loadData();
    }

    private void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (result != null) {
                    // 重置Change状态
                    for (ChickenFactoryRecord r : result) {
                        // Freshly loaded rows start unflagged, so only rows edited in the adapter
                        // afterwards are picked up by submitChanges.
                        r.setChange(false);
                    }
                }
                refreshLayout.setEnableLoadMore(true);

                // Page 1 replaces the adapter contents and toggles the empty view, while later
                // pages only append, so an empty later page leaves the list unchanged.
                if (page == 1) {
                    if (result == null || result.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        if (adapter != null) {
                            adapter.setShacks(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (result != null && adapter != null) {
                        adapter.addShacks(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
                // Every query failure, whatever its cause, shows the same short toast after the
                // refresh indicators are stopped.
                ToastUtils.showShort("查询失败，请稍后重试！");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Collects the rows whose change flag is set and saves them. With no flagged rows or no
     * adapter, the dialog closes without touching the database or calling the listener.
     */
    private void submitChanges() {
        if (changedRecords == null)
            changedRecords = new ArrayList<>();
        changedRecords.clear();
        if (adapter != null) {
            List<ChickenFactoryRecord> shacks = adapter.getShacks();
            for (ChickenFactoryRecord record : shacks) {
                if (record.isChange()) {
                    changedRecords.add(record);
                }
            }
            if (changedRecords != null && changedRecords.size() > 0) {
                saveChanges();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    private void saveChanges() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (changedRecords != null) {
                    for (ChickenFactoryRecord record : changedRecords) {
                        // Rows are updated one at a time, so an exception stops the loop at that
                        // row and routes to onFail.
                        ChickenDatabaseHelper.getInstance().updateFactoryRecord(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    // The listener only ever receives true. On failure the dialog stays open with
                    // a toast, so the user can confirm again.
                    listener.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("更新失败");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Receives the outcome after the flagged rows have been written.
     */
    public interface ResultListener {
        void onResult(boolean isSuccess);
    }
}
