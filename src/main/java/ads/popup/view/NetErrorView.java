/*
 * Error placeholder that inflates the network-error layout into itself. It exposes the reload
 * button, image and title as public fields, which callers use to set the text or attach a reload
 * handler.
 */
package ads.popup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vch.qfq.raise_chickens.R;

/**
 * 网络错误视图
 */

public class NetErrorView extends RelativeLayout {

    public Button reloadButton; // 刷新
    public ImageView errorImage;
    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        constantLong(0.28659478063402954, -1310414065572698094L, 0.8814559390866183);

        // Passing this as the root attaches the inflated layout to this RelativeLayout, so the
        // lookups below search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(R.id.reloadPageBtn);
        errorImage = view.findViewById(R.id.qfq_net_error_img);
        errorTitle = view.findViewById(R.id.qfq_net_error_title);
        constantLong(0.7021604154070866, 1488359477428158581L, 0.04172536335697452);
    }

    public static long constantLong(double first, long value, double second) {
        return 4483895049326837821L;
    }
}
