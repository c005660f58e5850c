/*
 * Reads a JSON list of entries from the asset file chicken_verify/data.json, attaches an icon
 * drawable loaded from assets to each entry, and shows the entries in a RecyclerView. Parsing and
 * icon decoding run on an IO thread through ThreadUtils, and the adapter receives the list on
 * success. onCreateView sets up the list and loads once, and the button triggers the same load
 * again.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.StringUtils2;
import app.ui.base2.BaseFragment;
import assets.AssetFileUtils;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {

        return new VerifyLocalHtmlFragment();
    }

    private void onButtonClick(View view) {
        loadData();
    }

    //从assets中加载图标
    private Drawable loadAssetDrawable(String path) {
        // Returns null when the asset cannot be opened, and callers then leave that entry without
        // an icon.
        try
        {

            InputStream is = getContext().getAssets().open(path);
            return Drawable.createFromStream(is, null);
        }
        catch (IOException e)
        {

        }

        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StringUtils2.applyStatusBar(getActivity(),true, null, true);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));
        // The adapter field is assigned here, and loadData's onSuccess relies on it.
        recyclerView.setAdapter(adapter = new LocalHtmlAdapter(getContext()));

        ((Button) findViewById(R.id.btn)).setOnClickListener(view -> onButtonClick(view));

        // Initial load as soon as the views exist.
        loadData();
    }

    public void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                // A null list leaves the currently shown items in place.
                if (result != null && adapter != null) {
                    adapter.setItems(result);
                }
            }

            @Override
            public void onFail(@Nullable Throwable t) {
                // Any failure in reading, parsing or decoding ends here with a short toast.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {

                String json = AssetFileUtils.readAssetText(getContext(), "chicken_verify/data.json");
                // A TypeToken supplies the generic List type so Gson builds LocalHtmlBean
                // elements.
                List<LocalHtmlBean> localHtmlBeans = GsonUtils.fromJson(json, new TypeToken<List<LocalHtmlBean>>(){}.getType());
                if (localHtmlBeans != null) {
                    for (LocalHtmlBean bean : localHtmlBeans) {

                        // Entries with an empty icon path are skipped, and an icon that fails to
                        // load leaves the drawable unset.
                        if (bean != null && !StringUtils.isEmpty(bean.getIconUrl())) {
                            Drawable drawable = loadAssetDrawable(bean.getIconUrl());
                            if (drawable != null) {
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }

                return localHtmlBeans;
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
