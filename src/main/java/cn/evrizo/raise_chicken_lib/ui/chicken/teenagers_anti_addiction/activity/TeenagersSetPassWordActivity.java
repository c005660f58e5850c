/*
 * Collects the teenager-mode password in two passes of the same activity, selected by the "type"
 * intent extra. Step 1 takes a four-character code and starts a new instance at step 2, passing
 * the code as "firstPassWord". Step 2 compares the new entry with it. On a match it stores
 * TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE and posts an OPEN_TEENAGERS_MODE GameEvent. Each
 * instance's @Subscribe handler finishes that instance on this event, and the splash screen's
 * handler resumes its own flow.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.ThreadMode;

import event.GameEvent;

import annotations.CanBeNull;

import org.greenrobot.eventbus.Subscribe;
import u38f4.ue88;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式 设置密码页面
 */
public class TeenagersSetPassWordActivity extends BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    private TextView nextButton;

    private CodeEditText codeEditText;

    /**
     * 1 代表第一步设置密码 2 代表第二步确认密码
     */
    private int step = 1;
    /**
     * Set only from the step-2 intent; at step 1 it is normally null.
     */
    private String firstPassword;//第一次输入的密码

    @Override
    public void initData(@Nullable @CanBeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Without a type extra the screen starts at step 1. An unknown type leaves the
            // layout's default texts and makes the button do nothing.
            step = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void init() {
        if (step == 1) {
            titleText.setText("\u8bbe\u7f6e\u5bc6\u7801");
            nextButton.setText("\u4e0b\u4e00\u6b65");
        } else if (step == 2) {
            titleText.setText("\u8bf7\u518d\u6b21\u786e\u8ba4\u5bc6\u7801");
            nextButton.setText("\u786e\u8ba4");
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinished(CharSequence text, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextProgress(CharSequence text, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onNextClicked() {
        // Presses with fewer or more than four characters do nothing at either step.
        if (codeEditText.getEditableText().toString().length() == 4) {
            if (step == 1) {//第一步
                String message = "passWord--->" + codeEditText.getEditableText().toString();
                // Step 1 does not finish, so pressing back from step 2 returns here to re-enter
                // the code. The step-1 instance also has its own handler, which finishes it when
                // the event is posted.
                Intent intent = new Intent(TeenagersSetPassWordActivity.this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                startActivity(intent);
            } else if (step == 2) {//第二步
                // A null or empty first password, such as step 2 started without the extra, counts
                // as a mismatch; the user stays here and can retry.
                if (StringUtils.isEmpty(firstPassword) || !firstPassword.equals(codeEditText.getEditableText().toString())) {
                    //密码不一致
                    ToastUtils.showShort("\u4e0e\u7b2c\u4e00\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                    return;
                }
                ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5f00\u542f");
                //保存密码
                MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                // Both values are stored before the event is posted, so anything reacting to the
                // event already finds the password saved.
                MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                //发送事件--关闭弹窗
                ue88.ɿ().㑊(new GameEvent("OPEN_TEENAGERS_MODE", null));
            }
        }
    }

    @Override
    public void onCreate(@Nullable @CanBeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same guard as in the splash screen: the call runs only when the check on this is false,
        // and onDestroy does the opposite.
        if (!ue88.ɿ().㭐(this)) {
            ue88.ɿ().ᔍ(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ue88.ɿ().㭐(this)) {
            ue88.ɿ().ޔ(this);
        }
    }

    /**
     * 是否开启了青少年模式 收到事件关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent gameEvent) {
        // Null events and empty types are ignored; OPEN_TEENAGERS_MODE finishes this instance.
        if (gameEvent == null || StringUtils.isEmpty(gameEvent.type)) return;
        if (gameEvent.type.equals("OPEN_TEENAGERS_MODE")) {//开启了青少年模式
            finish();
        }
    }
}
