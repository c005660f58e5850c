package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A web page of the app: the page of a module tab, or the page an activity opens.
 */
public class MyWebViewFragment extends Fragment {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    private WebView webView;

    public static MyWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, config.getUrl());
        bundle.putString(KEY_TITLE, config.getTitle());
        return fromArguments(bundle);
    }

    public static MyWebViewFragment fromArguments(Bundle bundle) {
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(bundle == null ? new Bundle() : new Bundle(bundle));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = getUrl();
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString(KEY_URL);
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
