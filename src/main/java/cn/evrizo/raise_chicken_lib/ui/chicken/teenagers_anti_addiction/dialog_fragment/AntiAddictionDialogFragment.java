/*
 * Collects a name and ID card number, validates them, saves the ID number and closes.
 * onViewCreated looks up the views from rootView through initViews, then wires their clicks in
 * bindListeners. The close icon and a successful confirm both call the optional DismissListener
 * and then dismiss(). A successful confirm also stores the ID number in the default MMKV instance
 * under ID_CARD_NUMBER. onStart sizes the dialog window.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotations.Bindable;
import app.annotations.NotNull;
import app.util6.CommonUtils;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 防沉迷认证弹窗
 */
public class AntiAddictionDialogFragment extends BaseDialogFragment {

    /**
     * Set in initViews and null until onViewCreated runs, so the click handlers rely on that
     * order.
     */
    private EditText idCardInput;
    private EditText nameInput;
    private ImageView closeIcon;
    private TextView confirmButton;

    /**
     * Trimmed copies of the inputs, refreshed by validateInput on each confirm tap;
     * onConfirmClicked saves idCardNumber.
     */
    private String name; // 姓名
    private String idCardNumber; // 身份证号码

    /**
     * Optional callback; every call site checks it for null before calling it.
     */
    private DismissListener listener;

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClicked);

        // 确认按钮
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClicked() {
        // The listener is called before dismiss(), here and on a successful confirm alike.
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // Both fields are trimmed first, so input made only of spaces counts as empty.
        name = nameInput.getText().toString().trim();
        idCardNumber = idCardInput.getText().toString().trim();

        // 验证姓名
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }

        // 验证身份证号码
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        } else if (!CommonUtils.isChineseName(name)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        } else if (!CommonUtils.isIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // rootView comes from BaseDialogFragment; if an ID is missing from the layout in
        // getLayoutId, findViewById returns null for that field.
        idCardInput = rootView.findViewById(R.id.et_id_card);
        nameInput = rootView.findViewById(R.id.et_name);
        closeIcon = rootView.findViewById(R.id.iv_close);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    /**
     * 点击确认按钮
     */
    private void onConfirmClicked() {
        // Nothing is saved and the dialog stays open unless every check passes.
        if (validateInput()) {
            ToastUtils.showShort("验证成功！");
            // 缓存用户的身份证号码
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            // 获取用户的年龄
            CommonUtils.getAgeFromIdCard(idCardNumber);
            // The ID number is already written to MMKV when the listener runs, so a listener can
            // read ID_CARD_NUMBER.
            if (listener != null) {
                listener.onDismiss();
            }
            dismiss();
        }
    }

    @Override
    public boolean interceptsBackKey() {
        // Tells BaseDialogFragment that this dialog does not intercept the back key.
        return false;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // setStyle must run in onCreate, before the dialog is built; style 0 is
        // DialogFragment.STYLE_NORMAL.
        super.onCreate(savedInstanceState);
        // 设置弹窗样式
        setStyle(0, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Example: a 1080 px wide screen at density 3 gives 1080 − 180 = 900 px. The
                // window exists by onStart, which is why the sizing happens here.
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 设置窗口宽度为屏幕宽度减去 60dp
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @Bindable View view, @Nullable @NotNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must come first, because bindListeners reads the view fields.
        initViews();

        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    /**
     * The same callback fires on close and on a successful confirm, so the receiver cannot tell
     * them apart.
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * This is a plain field assignment, and nothing in this class saves it in a Bundle.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
    }
}
