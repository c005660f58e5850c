/*
 * Adds a named module class to the shared IQfqModule.moduleMap, and silently skips the call when
 * the name is null or empty or the class is null.
 */
package app.module;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * 描述: module 帮助类
 */
public final class ModuleRegistry {
    public static void registerModule(String moduleName, Class<? extends IQfqModule> moduleClazz) {
        if (!TextUtils.isEmpty(moduleName) && moduleClazz != null) {
            IQfqModule.moduleMap.put(moduleName, moduleClazz);
        }
    }
}
