/*
 * Contract for one bottom tab of the main screen. A module is created and given its config through
 * init, then told through onModuleSelected each time its tab is selected or left, and asked for
 * its page-view report through statistics. Interface fields are implicitly static and final, so
 * moduleMap and splashWhiteList are single app-wide collections shared by every module. Their
 * references never change, but their contents do; splashWhiteList is copy-on-write, so it can be
 * iterated while other threads add to it.
 */
package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module of the main screen, shown as one bottom tab.
 */
public interface IQfqModule {

    /** Module classes by module name (see app.module.ModuleRegistry). */
    Map<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /** Class names of activities on top of which the splash ad is not shown. */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    /**
     * The module's config, as given to init.
     */
    QfqModuleConfig getConfig();

    /** Called once after the module is created, with its config. */
    void init(Context context, QfqModuleConfig config);

    /**
     * The module's tab was selected or left.
     *
     * @param selected true when selected, false when left
     * @param clicked  true when the user tapped the tab
     */
    void onModuleSelected(Context context, boolean selected, boolean clicked);

    /** Reports the module's page view; clicked tells whether the user tapped the tab. */
    void statistics(boolean clicked);

    /** Whether the module's tab is the selected one. */
    boolean isShowing();
}
