/*
 * Shows teenager mode as off (status 0) or on (status 1), chosen by the "status" intent extra, on
 * a layout shared with the password screen. When the mode is off, the button opens
 * TeenagersSetPassWordActivity at step 1 and finishes this screen. When it is on, the
 * four-character code field is shown, and the button clears the stored TEENAGERS_PASSWORD only if
 * the entry matches it. initData binds the views before setting listeners and the initial state,
 * since both use them.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import annotations.CanBeNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式 已开启 未开启页面
 */
public class TeenagersOpenStatusActivity extends BaseActivity {
    /**
     * 0 未开启   1 代表已开启
     */
    private int status = 0;

    private ImageView backButton;
    private TextView titleText;
    private TextView nextButton;
    private CodeEditText codeEditText;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable @CanBeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra defaults to 0 and shows the off screen. Any value other than 0 or 1
            // leaves the layout's default texts and makes the button do nothing.
            status = getIntent().getIntExtra("status", 0);
        }
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        if (status == 1) {
            //已开启
            nextButton.setText("\u5173\u95ed\u9752\u5c11\u5e74\u6a21\u5f0f");
            titleText.setText("\u5df2\u5f00\u542f");
            codeEditText.setVisibility(View.VISIBLE);
            // The button starts in ffa4d8ee, the same colour onTextProgress sets for incomplete
            // input.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("\u5f00\u542f\u9752\u5c11\u5e74\u6a21\u5f0f");
            titleText.setText("\u672a\u5f00\u542f");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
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
        // Colour tracking applies only while the mode is on, because the code field is hidden when
        // it is off. Finished input switches to ff197ef3, and partial input switches back to
        // ffa4d8ee.
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinished(CharSequence text, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextProgress(CharSequence text, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void onNextClicked() {
        //开启
        if (status == 0) {
            Intent intent = new Intent(TeenagersOpenStatusActivity.this, TeenagersSetPassWordActivity.class);
            // A type of 1 opens the password screen at its first step.
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {//关闭
            // Anything other than exactly four characters is ignored silently; for example, three
            // digits do nothing.
            if (codeEditText.getEditableText().toString().length() != 4) {
                return;
            }
            String teenmPassWord = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
            // A missing or empty stored password never matches, so the mode cannot be closed
            // without one.
            if (!StringUtils.isEmpty(teenmPassWord) && teenmPassWord.equals(codeEditText.getEditableText().toString())) {
                // Writing "" is enough to turn the mode off, since the splash screen's
                // hasTeenagersPassword treats an empty value as unset.
                MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                ToastUtils.showShort("\u9752\u5c11\u5e74\u6a21\u5f0f\u5df2\u5173\u95ed");
                finish();
            } else {
                ToastUtils.showShort("\u5bc6\u7801\u9519\u8bef");
            }
        }
    }

}
