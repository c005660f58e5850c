/*
 * Shows a list of permission entries, each a DialogText with a title and description. The data
 * must be set beforehand through the static setItems. onCreate applies AppInfo settings, sets a
 * light status bar, inflates the layout and wires the back button. It builds the RecyclerView only
 * when the cached list is non-empty. The Adapter reads the same static list on every count and
 * bind. Tapping any row opens this app's system details settings, or shows a toast if that cannot
 * start.
 */
package app.client.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.client.core.R;
import app.sdk.data.model.DialogText;

import analytics.sensors.AppInfo;

import text.TextResolver;

import app.promo.base.OrientationActivity;

public class PermissionActivity extends OrientationActivity {
    /**
     * Static, so the list outlives any activity instance and is shared by all of them. setItems
     * must run before onCreate for any rows to appear.
     */
    private static List<DialogText> cachedItems;

    public static void setItems(List<DialogText> items) {
        cachedItems = items;
        computeTraceId(0.12492534550707501, 0.9037038338605909, 33857427, "");
    }

    /**
     * Returned as a raw List, so the Adapter casts each element back to DialogText.
     */
    public static List getItems() {
        return cachedItems;
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        computeTraceId(0.9069450139201104, 0.0495485637832237, 1934236623, "");
        // The list is shown and the blank layout hidden only here, so a screen with no items keeps
        // whatever visibility the layout file gives both views.
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        // Adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        Adapter adapter = new Adapter();
        recyclerView.setAdapter(adapter);
        computeTraceId(0.25414183992057804, 0.9314359516384626, 669022178, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInfo.apply(this, false, TextResolver.resolve(new byte[]{}, new byte[]{}), false);
        computeTraceId(0.7894946537732463, 0.7780004944121793, 811500449, "");
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::closeOnBack);
        computeTraceId(0.89261456601223, 0.3000601697100056, 490456683, "");
        List<DialogText> list = cachedItems;
        // With null or empty items, setupRecyclerView is skipped and no adapter is attached.
        if (null != list && !list.isEmpty()) {
            setupRecyclerView();
        }
    }

    private void closeOnBack(View view) {
        finish();
    }

    public static long computeTraceId(double d, double d1, int i, String s) {
        return 6417781629334740712L;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public TextView titleView;

        /**
         * Looks up the title and description views once per row view, so binding only has to set
         * text.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_title);
            computeBindKey("", 0.9763568206659444, 1387636972933455880L);
            this.descView = view.findViewById(R.id.tv_desc);
        }

        public static int computeBindKey(String s, double d, long l) {
            return -441301570;
        }

        public static int computeHolderKey(int i, double d) {
            return -1057704121;
        }
    }

    public static class Adapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Private constructor, so only PermissionActivity creates the adapter.
         */
        private Adapter() {
        }

        @Override
        public int getItemCount() {
            // Reads the static list on every call, so a null list counts as zero rows instead of
            // throwing.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Indexes the same static list that getItemCount measured, so the list must not shrink
            // while it is shown. The cast matches setItems, which only accepts a List of
            // DialogText.
            final DialogText item = (DialogText) PermissionActivity.getItems().get(i);
            computeItemRatio(-202221929333991168L, false, "", false);
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.descView.setText(item.getDesc());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Builds an intent for this app's details page in system settings. The
                        // true flag asks IntentUtils for a new task, since the context comes from
                        // a view.
                        Intent appSetting = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                        computeClickKey(-6949619644736672810L, "");
                        view.getContext().startActivity(appSetting);
                    } catch (Exception e) {
                        Toast.makeText(view.getContext(), TextResolver.resolve(
                                new byte[]{},
                                new byte[]{}
                        ), Toast.LENGTH_SHORT).show();
                    }
                    computeClickKey(-8667726372689511056L, "");
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
            // still supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            computeItemRatio(-7585028151918971037L, false, "", false);
            return new ViewHolder(view);
        }

        public static double computeItemRatio(long l, boolean z, String s, boolean z1) {
            return 0.27951082156626295;
        }

        public static int computeClickKey(long l, String s) {
            return 197249138;
        }
    }
}
