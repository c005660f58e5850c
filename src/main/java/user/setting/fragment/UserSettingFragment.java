/*
 * Builds the user settings screen: onCreateView fills the avatar and nickname, then the coin and
 * cash panel, then the setting items. The money panel is shown only when the SDK reports the app
 * as open; it then registers this fragment as an account listener, which onDestroy removes, and
 * each account update rewrites the balance text. A withdraw URL can be passed through newInstance;
 * startWithdraw uses it, or a URL built from the package name, and hands it in a ToolbarConfig to
 * the lifecycle service's attachBaseContext.
 */
package user.setting.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.example.app.debug.DebugInfoActivity;

import config.StringDecoder;

import app.user.UserAccount;
import app.user.UserProfile;

import session.AppSession;

import app.sdk2.SdkManager;

import app.webview.ToolbarConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.common.R;

public class UserSettingFragment extends BaseFragment {

    public static UserSettingFragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        // A null or empty URL stores no argument, which startWithdraw then treats as absent.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), withdrawUrl);
        }
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static UserSettingFragment newInstance() {
        return newInstance(null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupUserInfo();
        setupMoneyView();
        setupSettingItems();
    }

    @Override
    public void onDestroy() {
        // Undoes the listener registration made in setupMoneyView, keyed by this fragment.
        SdkManager.getUserService().removeAccountListener(this);
        super.onDestroy();
    }

    public void setupMoneyView() {
        View root = findViewById(R.id.ll_money);
        // Layouts without the money panel skip all balance and withdraw setup.
        if (root == null) {
            return;
        }
        if (SdkManager.getSdkInfo().isAppOpen()) {
            root.setVisibility(View.VISIBLE);
            // 显示金币和现金
            AppSession.getInstance().init();
            // Each account change refreshes the balance text through updateMoney.
            SdkManager.getUserService().addAccountListener(this, account -> updateMoney(account));
            setTextView(R.id.btn_withdraw, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> {
                startWithdraw();
            });
        } else {
            // 不展示金额及提现
            root.setVisibility(View.GONE);
        }
    }

    private void startWithdraw() {
        // getArguments is null-checked because a fragment created without newInstance has no
        // bundle.
        String url = ((getArguments() != null) ? getArguments().getString(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : null);
        if (TextUtils.isEmpty(url)) {
            // Fallback when no URL was passed: the package name followed by the decrypted string.
            url = SdkManager.getLifecycleService().getPackageName() + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        SdkManager.getLifecycleService().attachBaseContext(getActivity(), new ToolbarConfig()
                .setUrl(url)
                .setHasRefresh(false)
        );
    }

    public void setupUserInfo() {
        UserProfile user = SdkManager.getUserService().getUserInfo();
        ImageView ivLogo = (ImageView) findViewById(R.id.iv_logo);
        // A missing profile or avatar URL shows the default head, which is also given to
        // QfqImageUtil for its fallback images.
        if (user == null || TextUtils.isEmpty(user.avatarUrl)) {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        } else {
            QfqImageUtil.load(ivLogo, user.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head,
                    R.mipmap.pub_main_4_default_user_head);
        }
        // Seven taps, each within 800ms of the previous one, open DebugInfoActivity; fewer taps do
        // nothing here.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.launch(getActivity());
            }
        });
        // A null profile shows an empty name.
        setTextView(R.id.tv_name, user == null ? "" : user.nickname);
    }

    private void updateMoney(UserAccount account) {
        try {
            if (account != null) {
                // Coin balance in the default text size, followed by the formatted cash balance at
                // 15dp, e.g. 120 coins gives "120" then the cash text in the smaller size.
                SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(account.coinBalance));
                builder.append(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), account.cashBalance), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
