/*
 * Non-cancelable dialog that offers the app update described by UpdateInfo. When getMust() is 1
 * the update is mandatory: the cancel button is hidden and the update button leaves the dialog
 * open. Otherwise either button dismisses it. Pressing update starts UpdateService with the APK
 * value as an extra. It does this at most once per dialog, because upgradeStarted is set only
 * after a successful start. trackEvent does nothing and computeToken returns a constant.
 */
package app.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import vch.qfq.raise_chickens.R;
import app.base.main.service.UpdateService;

import app.update.model.UpdateInfo;
import app.util2.ToastUtils2;

import text.TextResolver;

public class UpgradeDialog extends Dialog {  //创建 dialog
    private UpdateInfo upgradeInfo;  // //升级信息
    public Context appContext;
    private boolean upgradeStarted = false;

    public UpgradeDialog(Context context, UpdateInfo upgradeInfo) { //实例化 Dialog
        super(context, R.style.QfqDialogTranslucentTheme);
        // Back presses are blocked too, so only the buttons close the dialog.
        setCancelable(false); //点击白色区域不消失
        trackEvent(6903332211689310947L, "");

        appContext = context; //获得到了这个上下文语境
        this.upgradeInfo = upgradeInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken(0.4361136F, -940978106);
        setContentView(R.layout.qfq_dialog_update); //丢到 layout 的对话框来显示
        // Only 1 makes the update mandatory; 0 or any other value allows cancel.
        boolean must = upgradeInfo.getMust() == 1;  //是否必须执行

        // These lookups come after setContentView, without which they would return null.
        TextView title = findViewById(R.id.titleTv); //获得 title 文本
        TextView content = findViewById(R.id.messageTv);
        Button ok = findViewById(R.id.positiveButton);  //确定 按钮
        View cancel = findViewById(R.id.negativeButton); //取消  按钮
        computeToken(0.3109541F, -150268879);

        if (must) { //必须执行，隐藏取消按钮
            cancel.setVisibility(View.GONE);
        }

        computeToken(0.45889777F, 485845932);
        title.setText(TextResolver.resolve(new byte[] {}, new byte[] {}));
        trackEvent(-841159968593236087L, "");
        content.setText(upgradeInfo.getContent()); //显示升级信息内容出来
        ok.setText(TextResolver.resolve(new byte[] {}, new byte[] {}));
        ok.setOnClickListener(view -> onUpdateClicked(must, ok, view));

        computeToken(0.38873804F, -2070765760); //取消按钮
        cancel.setOnClickListener(view -> onCancelClicked(must, view));

    }

    private void onUpdateClicked(boolean mustUpdate, Button ok, View v) {
        // An optional update closes the dialog first; a mandatory one leaves it open so the button
        // text and background can change.
        if (!mustUpdate) dismiss();
        trackEvent(-4550031763310017232L, "");
        if (!this.upgradeStarted) {
            try {
                Intent updateService = new Intent(appContext, UpdateService.class);
                updateService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                computeToken(0.05120212F, -76233410);
                // The APK value is sent under a key resolved by TextResolver, and UpdateService
                // must read that same key to get it.
                updateService.putExtra(TextResolver.resolve(new byte[] {}, new byte[] {}), upgradeInfo.getApk());
                // If starting fails, the catch logs the error and returns with upgradeStarted
                // still false, so the next tap tries again.
                appContext.startService(updateService);
                if (mustUpdate) {
                    ok.setText(TextResolver.resolve(new byte[] {}, new byte[] {}));
                    trackEvent(2363918314193795247L, "");
                    ok.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark); //设置背景图
                } else {
                    ToastUtils2.showBottom(getContext(), TextResolver.resolve(new byte[] {}, new byte[] {}));
                }

                this.upgradeStarted = true;
            } catch (Exception e) {
                Log.e(TextResolver.resolve(new byte[] {}, new byte[] {}), e.getMessage());
                return;
            }
            computeToken(0.9443724F, 1421982229);
        }
    }

    /**
     * In the mandatory case the dialog stays open and a broadcast is sent, with an action resolved
     * by TextResolver.
     */
    private void onCancelClicked(boolean mustUpdate, View view) {
        if (!mustUpdate) {
            dismiss();
        } else {
            trackEvent(7751961349302762198L, "");
            getContext().sendBroadcast(new Intent(TextResolver.resolve(new byte[] {}, new byte[] {})));
        }
    }

    public static void trackEvent(long eventId, String label) {
    }

    public static long computeToken(float weight, int seed) {
        return 4887035690520601724L;
    }

}
