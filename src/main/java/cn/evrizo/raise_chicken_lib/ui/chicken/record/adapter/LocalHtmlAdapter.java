/*
 * Lists entries with a title, text and icon, and on a tap opens the file named by the entry's url
 * from the app's assets as a web page through SdkManager's lifecycle service. setItems supplies
 * the list, and onBindViewHolder fills each row and attaches the tap handler. openAssetHtml builds
 * the page settings, which openDetail hands over with the context held since construction.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.webview.ToolbarConfig;

import app.sdk2.SdkManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {

    /**
     * Weak, so the adapter does not keep the context alive. get() can return null once the context
     * is collected, and that null is what openWebPage then receives.
     */
    private WeakReference<Context> contextRef;
    private List<LocalHtmlBean> items;

    public LocalHtmlAdapter(Context context) {

        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);

        return new LocalHtmlViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalHtmlViewHolder holder, int position) {

        LocalHtmlBean item = items.get(position);
        if (item != null) {

            if (!StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText(item.getTitle());
            } else {
                holder.titleView.setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                holder.contentView.setText("");
            }

            if (item.getIconDrawable() != null) {
                holder.iconView.setImageDrawable(item.getIconDrawable());
            } else {
                holder.iconView.setImageDrawable(null);
            }
            // The listener captures this row's item, so each rebind replaces it with the current
            // one.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {

                openAssetHtml(item);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the caller's list is held and
     * all rows are redrawn.
     */
    public void setItems(List<LocalHtmlBean> items) {

        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();

    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }

    private void openAssetHtml(LocalHtmlBean item) {

        if (!StringUtils.isEmpty(item.getUrl())) {


            ToolbarConfig toolbarConfig = new ToolbarConfig()
                    .setUrl("file:///android_asset/" + item.getUrl())
                    .setHasBack(true)
                    .setTitle("详情").setHasPullToRefresh(false);

            openDetail(toolbarConfig.setPenetrable(false).setHasRefresh(false));
        }


    }

    private void openDetail(ToolbarConfig toolbarConfig) {

        // Opening is skipped when the lifecycle service is not available.
        if (SdkManager.getLifecycleService() != null && toolbarConfig != null) {
            SdkManager.getLifecycleService().openWebPage(contextRef.get(), toolbarConfig);
        }
    }
}
