/*
 * Wraps a layout holding a fragment container and a bottom TabBarLayout and exposes the tab bar's
 * page and module lookups through thin delegating methods. The tab bar is found once in the
 * constructor and shared by every method. initModules initialises the ModuleManager, hides the bar
 * when there is at most one module, then hands the module list to the tab bar, which the lookup
 * methods query.
 */
package com.ads.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.ads.sdk.R;

import app.lanviro.ModuleManager;
import app.main.core.widget.TabBarLayout;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerView extends RelativeLayout {
    private final TabBarLayout bottomTabView;
    /**
     * Obtained from getInstance in the constructor and used only by initModules to build the
     * module list.
     */
    private final ModuleManager moduleManager;

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = ModuleManager.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public TabBarLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabBarLayout.TabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(TabBarLayout.TabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public IQfqModule findModuleByName(String name) {
        return bottomTabView.getModuleByName(name);
    }

    public int indexOfUrl(String url) {
        // An empty or null url matches nothing and gives -1.
        if (TextUtils.isEmpty(url)) return -1;
        int size = getPageSize();
        // Scans tabs in order and returns the first whose module URL ends with url, so a suffix
        // such as "home" matches "pages/home"; modules with an empty URL are skipped.
        for (int i = 0; i < size; i++) {
            QfqModuleConfig moduleConfig = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public int getModulePosition(String moduleName) {
        IQfqModule qfqModule = bottomTabView.getModuleByName(moduleName);
        // Returns the position stored in the module's config rather than searching the tabs; -1
        // when no module has that name or it has no config.
        if (qfqModule == null || qfqModule.getConfig() == null) return -1;
        return qfqModule.getConfig().getTmpPos();
    }

    public void initModules(Context context) {
        // init runs first because the module list is read from the manager right after.
        moduleManager.init(context);
        List<IQfqModule> qfqModules = moduleManager.getModules();
        // With no list or a single module the tab bar is hidden and the fragment container's
        // padding is cleared, so its content is not inset.
        if (qfqModules == null || qfqModules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // The list is fetched again and given to the tab bar in every case, including when the bar
        // was hidden.
        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int position) {
        // Position is a tab index, counted the same way as getPageSize and indexOfUrl.
        return bottomTabView.getModule(position);
    }
}
