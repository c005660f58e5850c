/*
 * Lets the user create a shack by entering a name of at most 10 characters and a chicken count,
 * optionally ticking hide, then tapping commit. On open, a background read of the stored factories
 * runs behind a loading dialog. Commit runs validateInput, which also fills shackName and
 * chickenCountText, and only then calls submitNewShack, which reads those two fields on an IO
 * thread and inserts a ChickenFactoryRecord. For a visible shack it posts an ADD_NEW_CHICKEN_SHACK
 * event carrying a RecordItemBean, and on success the screen closes; a failed insert shows a toast
 * and keeps the screen open.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.MaybeNull;

import app.ui.base2.BaseActivity;

import bus.EventBusHolder;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chicken.db.ChickenDatabaseHelper;

import event.GameEvent;

import app.input.MaxLengthFilter;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity  {

    private EditText shackNameInput;
    private EditText chickenCountInput;
    private CheckBox hideCheckBox;
    private TextView commitView;
    private ImageView backIcon;
    private TextView titleView;

    /**
     * Filled by validateInput and later read on the worker thread in submitNewShack, so it holds
     * an old value or null unless validation ran first.
     */
    private String shackName;
    private String chickenCountText;
    /**
     * Created once on first use and reused by every later showLoading call.
     */
    private LoadingDialogFragment loadingFragment;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for a light status bar so the status icons draw dark against the white theme
        // colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData(@Nullable @MaybeNull Bundle savedInstanceState) {
        // Views must be bound before the listeners and init touch them.
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        shackNameInput = findViewById(R.id.et_shack_name);
        chickenCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        commitView = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);

        // 给输入框加字符长度限制
        shackNameInput.setFilters(new InputFilter[]{
                new MaxLengthFilter(10, this),
        });
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(commitView,()-> onCommitClicked());

        QfqFunctionUtil.setClickEvent(backIcon,()-> onBackClicked());
    }

    private void init() {
        titleView.setText(getTitleText());
        showLoading();
        // Both success and failure close the loading dialog, so the dialog stays up only as long
        // as the read lasts.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listFactoriesByCreateTime();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> value) {
                hideLoading();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideLoading();
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null on.
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }
        });
    }

    private void onBackClicked() {
        onBackPressed();
    }

    private void onCommitClicked() {
        // Passing true makes each failed check show a toast, and it also turns on the numeric
        // check of the count.
        if (validateInput(true)) {
            submitNewShack();
        }
    }

    public String getTitleText() {
        return getResources().getString( R.string.create_chicken_shack);
    }

    public void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        // The dialog is shown only if it is not already added and the fragment manager is not
        // destroyed. This keeps a second call during loading from showing it twice.
        if (!loadingFragment.isAdded() && getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed()) {
            loadingFragment.show(getSupportFragmentManager(), "loading");
        }
    }

    public void hideLoading() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    /**
     * Checks run in order and stop at the first failure: a non-empty trimmed name, a name not
     * matching any stored factory name, a non-empty count, and, only when showToastWhenFail is
     * true, a count that parses as a long. For example, " Coop A " is trimmed to "Coop A", and it
     * fails if a stored record has exactly that name.
     */
    public boolean validateInput(boolean showToastWhenFail) {

        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showToastWhenFail) {
                ToastUtils.showShort(getResources().getString( R.string.commit_info_tips));
            }
            return false;
        }

//        校验输入名字时，如果已存在，则提示已存在
        List<ChickenFactoryRecord> records = ChickenDatabaseHelper.getInstance().listFactoriesByCreateTime();
        if (records != null) {
            for (ChickenFactoryRecord record : records) {
                // Records that are null or have an empty name are skipped, so they never count as
                // duplicates.
                if (record == null) {
                    continue;
                }
                if (StringUtils.isEmpty(record.getName())) {
                    continue;
                }
                if (shackName.equals(record.getName())) {
                    if (showToastWhenFail) {
                        ToastUtils.showShort(  getResources().getString( R.string.shack_name_error_toast));
                    }
                    return false;
                }
            }
        }

        chickenCountText = chickenCountInput.getText().toString().trim();

        if (StringUtils.isEmpty(chickenCountText)) {
            if (showToastWhenFail) {
                ToastUtils.showShort(getResources().getString( R.string.commit_info_tips));
            }
            return false;
        }
        // Example: "12a" throws here and fails, while "120" passes.
        if (showToastWhenFail) {
            try {
                Long.parseLong(chickenCountText);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    public void submitNewShack() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {
                // A ticked checkbox becomes 1 and an unticked one 0, stored as a short.
                short hide = (short) (hideCheckBox.isChecked() ? 1 : 0);
                // 创建 ChickenFactoryRecord 实例并插入到数据库中
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                // The count is parsed again here, and any exception from this task reaches onFail.
                record.setSurvivalCount(Long.parseLong(chickenCountText));
                record.setHide(hide);
                record.setCreateTime(System.currentTimeMillis());
                // The returned id is written back so the bean sent in the event carries the new
                // row's id.
                long factoryId = ChickenDatabaseHelper.getInstance().insertFactoryRecord(record);
                record.setId(factoryId);

                RecordItemBean itemBean = null;
                // Only a visible shack gets a RecordItemBean. A hidden one returns null, so
                // onSuccess posts no event but still closes the screen.
                if (hide == 0) {
                    itemBean = new RecordItemBean();
                    itemBean.setFactoryId(factoryId);
                    itemBean.setSurvivalCount(record.getSurvivalCount()==null?0L:record.getSurvivalCount());
                    itemBean.setName(shackName);
                    itemBean.setHide(hide == 0 ? false : true);
                    itemBean.setCreateTime(record.getCreateTime());
                }
                return itemBean;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(RecordItemBean result) {
                hideLoading();
                // Listeners get the new shack through the event bus rather than through an
                // activity result.
                if (result != null) {
                    EventBusHolder.getBus().post(new GameEvent("ADD_NEW_CHICKEN_SHACK",result));
                }
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                // On failure the activity stays open with the entered values, so the user can
                // commit again.
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort( "添加失败");
                }
            }
        });
    }
}
