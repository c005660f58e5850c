/*
 * Shows a form for one day's breed record of a chicken shack, either blank for a new record or
 * filled from a ChickenBreedRecord passed in the intent for editing. initData binds the views and
 * click listeners, then init reads the intent extras into fields and fills the inputs. On commit,
 * validateInput checks each field and caches the trimmed texts. Only then does saveRecord parse
 * those texts on an IO thread, insert or update the record, and recount the shack's survivors. It
 * then posts two GameEvents so other screens can refresh, and the page finishes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.NullableParam;

import app.ui.base2.BaseActivity;

import bus.EventBusHolder;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chicken.db.ChickenDatabaseHelper;

import event.GameEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseActivity {

    private TextView shackNameView;
    private TextView dateView;
    private TextView titleView;
    private TextView commitView;
    private EditText aliveCountInput;
    private CheckBox hideCheckBox;
    private EditText feedAmountInput;
    private EditText eggCountInput;
    private EditText diedCountInput;
    private ImageView backIcon;
    /**
     * -1 means no shack id. The constructor sets it, getLongExtra uses it as its default, and
     * validateInput refuses to save while it is still -1.
     */
    private long factoryId;
    private long startTime;
    /**
     * Null for a new record. When it is non-null, saveRecord writes the inputs into this same
     * object and updates it instead of inserting a new one.
     */
    private ChickenBreedRecord breedRecord;
    /**
     * Read from the intent with a default of -1 and sent back unchanged in the refresh events, so
     * receivers can find the list item to update.
     */
    private int itemPosition;
    private int recordItemPosition;
    /**
     * Filled by validateInput and parsed by saveRecord, so saveRecord must only run after
     * validateInput has returned true, as onCommitClicked does.
     */
    private String aliveCountText, feedAmountText, eggCountText, diedCountText;
    /**
     * Set inside the background task when breedRecord already existed, and it chooses update over
     * insert.
     */
    private boolean editing;

    public CreateChickenShackRecordActivity() {
        factoryId = -1;
    }

    private void init() {
        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            // A missing name leaves the view empty, which makes validateInput reject the commit
            // with the shack-name tip.
            if (StringUtils.isEmpty(factoryName)) {
                shackNameView.setText("");
            } else {
                shackNameView.setText(factoryName);
            }
            factoryId = getIntent().getLongExtra("factoryId", -1);
            breedRecord = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }
        // startTime is taken when the page opens, and it is also the time that saveRecord writes
        // into a record that has no time yet.
        titleView.setText(getTodayRecordTitle());
        startTime = System.currentTimeMillis();
        // Only non-null record fields are copied into the inputs, and a null field leaves its
        // input empty for the user to fill. If the record has no time, dateView is not set by this
        // branch.
        if (breedRecord != null) {
            if (breedRecord.getRecordTime() != null) {
                String time = TimeUtils.millis2String(breedRecord.getRecordTime(), "yyyy/MM/dd");
                dateView.setText("" + time);
            }
            if (breedRecord.getSurvivalCount() != null) {
                aliveCountInput.setText("" + breedRecord.getSurvivalCount());
            }
            if (breedRecord.getFeedAmount() != null) {
                feedAmountInput.setText("" + breedRecord.getFeedAmount());
            }
            if (breedRecord.getEggCount() != null) {
                eggCountInput.setText("" + breedRecord.getEggCount());
            }
            if (breedRecord.getDeadCount() != null) {
                diedCountInput.setText("" + breedRecord.getDeadCount());
            }
            // The hide flag is stored as a short, and 1 means the shack is hidden, matching what
            // saveRecord writes for a checked box.
            if (breedRecord.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            // A new record shows the page-open time as its date, in yyyy/MM/dd form.
            String time = TimeUtils.millis2String(startTime, "yyyy/MM/dd");
            dateView.setText("" + time);
        }
    }

    @Override
    public void initData(@Nullable @NullableParam Bundle bundle) {
        // The order matters: init writes into the views, so they must be bound first.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void bindViews() {
        shackNameView = findViewById(R.id.tv_shack_name);
        dateView = findViewById(R.id.tv_date);
        commitView = findViewById(R.id.tv_commit);
        aliveCountInput = findViewById(R.id.et_alive_count);
        feedAmountInput = findViewById(R.id.et_loss);
        eggCountInput = findViewById(R.id.et_egg);
        diedCountInput = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(commitView, this::onCommitClicked);
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
    }

    private void onBackClicked() {
        onBackPressed();
    }

    private void onCommitClicked() {
        // Passing true makes the first failing check show its toast.
        if (validateInput(true)) {
            saveRecord();
        }
    }

    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                final boolean checked = hideCheckBox.isChecked();
                // 当编辑数据时候，不用新增数据
                if (breedRecord != null) {
                    editing = true;
                } else {
                    breedRecord = new ChickenBreedRecord();
                }
                // The id from the intent is written even when editing, so the record is saved
                // under the shack that opened this page.
                breedRecord.setFactoryId(factoryId);
                // An edited record keeps its original time, and only a record without one gets
                // startTime.
                if (breedRecord.getRecordTime() == null) {
                    breedRecord.setRecordTime(startTime);
                }
                breedRecord.setSurvivalCount(Long.parseLong(aliveCountText));
                // bigDecimal为了精确到2位小数
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(feedAmountText)).multiply(BigDecimal.ONE)
                        .setScale(2, RoundingMode.HALF_UP);
                // For example, "12.678" parses to a double and is scaled to two places with
                // HALF_UP, giving 12.68, which is stored back as a double.
                breedRecord.setFeedAmount(bigDecimal.doubleValue());
                breedRecord.setEggCount(Long.parseLong(eggCountText));
                breedRecord.setDeadCount(Long.parseLong(diedCountText));
                if (checked) {
                    breedRecord.setHide((short) 1);
                } else {
                    breedRecord.setHide((short) 0);
                }

                // 判断是否是编辑模式
                if (editing){
                    ChickenDatabaseHelper.getInstance().updateBreedRecord(breedRecord);
                }else{
                    // The new row's id is put back into the record, so the UPDATE_RECORD_ITEM
                    // event carries a record that has its database id.
                    final long insertBreedRecordId = ChickenDatabaseHelper.getInstance().insertBreedRecord(breedRecord);
                    breedRecord.setId(insertBreedRecordId);
                }

                //计算鸡舍存活总数
                final long aliveCount = ChickenDatabaseHelper.getInstance().syncSurvivalCount(factoryId);

                //更新主页鸡舍存活数显示
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(aliveCount);
                // Posted from the IO thread before the task returns, with the list position and
                // the shack's recounted alive total.
                EventBusHolder.getDefault().post(new GameEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));
                return breedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord chickenBreedRecord) {
                // Runs after doInBackground returns normally. It sends the saved record with both
                // positions so the record list can update that item, and then it closes the page.
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(chickenBreedRecord);
                EventBusHolder.getDefault().post(new GameEvent("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // Any throwable from the background work, such as a parse or database error, lands
                // here, and the page stays open so the user can retry.
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: shack name, date, the four inputs
     * being non-empty, the numeric parse, and then factoryId. As a side effect, each input that
     * passes has its trimmed text stored in its field.
     */
    private boolean validateInput(boolean showTips) {
        final String shackName = shackNameView.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }

        final String date = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(date)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }

        aliveCountText = aliveCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        feedAmountText = feedAmountInput.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        eggCountText = eggCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        diedCountText = diedCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(diedCountText)) {
            if (showTips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // Counts must be whole numbers, so "1.5" or "abc" fails here, while the feed amount may
        // have decimals because it is parsed as a double. This toast is shown whatever showTips
        // says.
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(feedAmountText);
            Long.parseLong(eggCountText);
            Long.parseLong(diedCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        // Because this check comes last, a missing id is only reported once all the inputs are
        // valid.
        if (factoryId == -1) {
            if (showTips) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The title is always the today_record string resource, whether the page is creating or
     * editing a record.
     */
    public String getTodayRecordTitle() {
        return getResources().getString(R.string.today_record);
    }
}
