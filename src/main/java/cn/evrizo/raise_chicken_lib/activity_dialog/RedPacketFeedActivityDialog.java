/*
 * Shows a dialog-style activity that lists missions fetched from MelneVan, keeping only mission
 * types 1 and 2. initData builds the views and adapter first, then binds the close click, then
 * starts the load, so the adapter exists before any result arrives. A loading fragment covers the
 * request, and both the success and the error callback dismiss it. The close button is revealed
 * two seconds after setup through the ConstraintSet cloned in initViews. Tapping a mission opens a
 * web page and finishes this activity.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NotNull;
import app.melnevan.MelneVan;
import app.melnevan.ChickCallback;
import api.ApiConfig;
import app.sdk2.SdkManager;
import app.ui.base2.BaseActivity;
import app.webview.ToolbarConfig;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {
    private ConstraintLayout contentLayout;
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private ConstraintSet constraintSet;

    /**
     * Reused across loads: it is cleared and refilled on each success, and the same list instance
     * is handed to the adapter each time.
     */
    private List<MissionBean.DaymissionlistBean> missionList;

    private MissionAdapter missionAdapter;

    private LoadingDialogFragment loadingDialog;

    private void init() {
        loadMissions();
    }

    private void loadMissions() {
        showLoading();
        // Either reply dismisses the loading dialog before doing anything else, so the dialog does
        // not outlive the request.
        MelneVan.getInstance().getHongBaoMission(new ChickCallback<MissionBean>() {
            @Override
            public void error(int code, String msg) {
                dismissLoading();

                // The error code is ignored, and a toast appears only when the message is
                // non-empty.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onSuccess(MissionBean result) {
                dismissLoading();

                // A null result or a null mission list returns early, leaving the current list and
                // adapter untouched, so earlier items stay on screen.
                if (result == null || result.getDaymissionlist() == null) {
                    return;
                }

                if (missionList == null) {
                    missionList = new ArrayList<>();
                }
                // Cleared before filtering so a repeated load replaces the items rather than
                // appending to them. For example, a reply with types 1, 3 and 2 leaves two items.
                missionList.clear();

                // Only mission types 1 and 2 are shown in this dialog
                for (final MissionBean.DaymissionlistBean bean : result.getDaymissionlist()) {
                    if (bean.getType() == 1 || bean.getType() == 2) {
                        missionList.add(bean);
                    }
                }
                // The adapter is created in initViews, which initData runs before loadMissions, so
                // this check only matters if that order changes.
                if (missionAdapter != null) {
                    missionAdapter.setMissions(missionList);
                }
            }
        });
    }

    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);

        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        missionAdapter.setCallback(new MissionAdapter.MissionCallback() {
            @Override
            public void onTaskClick() {
                // The web page is built with no refresh control. Its URL is the configured base
                // URL plus the chat list path, with type=4 and a title decoded at runtime.
                ToolbarConfig toolbarConfig = new ToolbarConfig();
                toolbarConfig.setHasRefresh(false);
                toolbarConfig.setUrl(ApiConfig.getBaseUrl() + "luckygroup/chat/list?type=4&title=" + Base64Utils.decodeStr("5pys5Zyw57qi5YyF576k"));
                SdkManager.getLifecycleService().openWebPage(RedPacketFeedActivityDialog.this, toolbarConfig);
                // Finishing after opening the page means this dialog is gone when the user leaves
                // the page.
                finish();
            }

            @Override
            public void onRequestFinished() {

            }

            @Override
            public void onFrozen() {

            }
        });
        recyclerView.setAdapter(missionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));

        // Captures the layout's current constraints so that showCloseButton can reapply them with
        // only the close button's visibility changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        // The close button only appears after a short delay
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCloseButton();
                }
            }, 2000);
        }
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
    }

    private void dismissLoading(){
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading(){
        if (loadingDialog == null){
            loadingDialog = new LoadingDialogFragment();
        }
        // Shows nothing if the dialog is already added or the fragment manager is destroyed, since
        // showing a fragment on a destroyed manager throws.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()){
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void closeDialog() {
        finish();
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        bindEvents();
        init();
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    private void showCloseButton() {
        // applyTo resets every constraint in contentLayout to the cloned snapshot plus this
        // visibility change. The direct visibility call is only a fallback for when no snapshot
        // exists.
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

}
