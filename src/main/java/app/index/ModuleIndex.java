package app.index;

import app.module.ModuleRegistry;
import app.modules.RaiseChickModule;

/**
 * The module index that {@link GeneratedIndex} describes: every module class under each of its
 * ids. Written by hand, as no annotation processor runs in this build.
 */
public final class ModuleIndex {
    private ModuleIndex() {
    }

    public static void register() {
        ModuleRegistry.registerModule("RAISE_CHICKEN", RaiseChickModule.class);
    }
}
