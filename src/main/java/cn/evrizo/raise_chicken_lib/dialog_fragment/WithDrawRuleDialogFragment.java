/*
 * Shows the withdrawal rules in a dialog as wide as the screen less 60 dp, with a height that
 * follows its content. Both text blocks are Base64-decoded before display, one from a string
 * resource and one from a literal in the code. The close icon dismisses the dialog, and back-key
 * releases are consumed while it is up.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.annotations.NotNull;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现规则Dialog
 */
public class WithDrawRuleDialogFragment extends BaseDialogFragment {
    private TextView ruleText;
    private TextView contentText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window win = dialog.getWindow();
            if (win != null) {
                WindowManager.LayoutParams params = win.getAttributes();

                // 屏幕宽度左右共减去 60dp
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.width = width;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                win.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @app.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentText = view.findViewById(R.id.tv_content);
        ruleText = view.findViewById(R.id.tv_rule);
        // Both texts are stored Base64-encoded and turned back into readable text by Base64Utils
        // before they are set.
        ruleText.setText(Base64Utils.decodeStr(getString(R.string.notice_of_withdraw)));
        contentText.setText(Base64Utils.decodeStr("MS7lkIzkuIDorr7lpIflj6rog73nu5Hlrpox5Liq5b6u5L+h6LSm5Y+377yM57uR5a6a5ZCO5LiN6IO96YeN5aSN57uR5a6a5YW25LuW6LSm5Y+377ybCgoyLuaPkOeOsOeUs+ivt+WwhuS6jjEtN+S4quW3peS9nOaXpeWuoeaguO+8jOWuoeaguOmAmui/h+WQjuWNs+WPr+WIsOi0pu+8jOivt+iAkOW/g+etieW+he+8mwoKMy7moLnmja7lvq7kv6HlubPlj7DnmoTop4TlrprvvIzmgqjnmoTlvq7kv6HotKblj7flv4Xpobvlrp7lkI3orqTnn6Xov4flkI7mlrnlj6/mj5DnjrDvvJsKCjQu5aaC5Y+R546w5L2c5byK44CB5aSW5oyC562J6L+d6KeE5omL5q616I635Y+W5aWW5Yqx77yM5oiR5Lus5pyJ5p2D5Yik5a6a6I635b6X5aWW5Yqx5peg5pWI77ybCgo1Lui0puaIt+mHkeW4geacieaViOacnzHkuKrmnIjvvIzov4fmnJ/mnKrmj5DmrL7ph5HluIHlsIbooqvmuIXpm7bjgII="));
        ImageView closeView = view.findViewById(R.id.iv_close);

        // Closing goes through the base dismiss, which dismisses the Dialog directly.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }

    @Override
    public boolean interceptsBackKey() {
        return false;
    }
}
