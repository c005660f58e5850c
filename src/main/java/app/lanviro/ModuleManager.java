/*
 * init drives the whole class. It registers the module index and clears the previous tabs and
 * badges. It then parses the asset with Gson into TabConfig and stores the badges by name. For
 * each tab config it resolves the url, looks up a class in IQfqModule.moduleMap by the tab name,
 * and creates and initialises an instance by reflection. The singleton's lists and flags are
 * shared by all callers and stay empty or at their defaults until init has run once.
 */
package app.lanviro;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiConfig;
import app.index.ModuleIndex;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The main screen's modules: reads the tab list (assets/qfq_modules.json; page urls there are
 * relative to the app's server), creates the module registered under each tab's name and keeps
 * the tab badges.
 */
public class ModuleManager {
    public static final String CONFIG_ASSET = "qfq_modules.json";

    private static final ModuleManager INSTANCE = new ModuleManager();

    private final List<IQfqModule> modules = new ArrayList<>();
    private final Map<String, TabDotInfo> tabDots = new HashMap<>();
    private boolean largeLayout;
    private int lastTabIndex;

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /** The tab list as the config file gives it. */
    static class TabConfig {
        /**
         * Gson fills these fields by name; a key missing from the file leaves null, false or 0.
         */
        List<QfqModuleConfig> modules;
        List<TabDotInfo> dots;
        boolean largeLayout;
        int defaultTab;
    }

    /**
     * Creates the modules for the context's screen. Tabs whose name has no registered module are
     * left out.
     */
    public void init(Context context) {
        ModuleIndex.register();
        // Clearing first makes a second init rebuild the tabs instead of adding a duplicate set.
        modules.clear();
        tabDots.clear();
        TabConfig tabConfig = readConfig(context);
        // With no readable config the module list stays empty, while largeLayout and lastTabIndex
        // keep what the previous init set.
        if (tabConfig == null || tabConfig.modules == null) {
            return;
        }
        largeLayout = tabConfig.largeLayout;
        if (tabConfig.dots != null) {
            for (TabDotInfo dot : tabConfig.dots) {
                tabDots.put(dot.name, dot);
            }
        }
        for (QfqModuleConfig config : tabConfig.modules) {
            config.resolveUrl(ApiConfig.getBaseUrl());
            Class<? extends IQfqModule> moduleClass = IQfqModule.moduleMap.get(config.getName());
            if (moduleClass == null) {
                continue;
            }
            try {
                // The class needs an accessible no-argument constructor. A reflection failure is
                // printed and that tab is left out, which moves every later tab down one index.
                IQfqModule module = moduleClass.newInstance();
                module.init(context, config);
                modules.add(module);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        // Clamps the index to the created tabs. defaultTab 5 with 3 modules gives min 2. With no
        // modules, min gives -1 and max turns it into 0.
        lastTabIndex = Math.max(0, Math.min(tabConfig.defaultTab, modules.size() - 1));
    }

    private TabConfig readConfig(Context context) {
        // Any failure, such as a missing asset or malformed JSON, is printed and returned as null.
        // Try-with-resources closes the stream either way.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_ASSET),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, TabConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is the live list, not a copy, so a later init changes what earlier callers hold.
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /** The badge of the tab with this name, or null for none. */
    public TabDotInfo getTabDot(String url, String name) {
        return name == null ? null : tabDots.get(name);
    }

    public boolean isLargeLayout() {
        return largeLayout;
    }

    /** The tab that is selected when the main screen opens. */
    public int getLastTabIndex() {
        return lastTabIndex;
    }
}
