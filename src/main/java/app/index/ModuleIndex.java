/*
 * Fills ModuleRegistry with fixed id-to-class pairs. ModuleManager.init calls register on every
 * run, before it looks up a module class for each tab name.
 */
package app.index;

import app.module.ModuleRegistry;
import app.modules.ProductionRecordsModule;
import app.modules.RaiseChickModule;
import app.modules.RedPacketGroupModule;
import app.modules.SettingFragmentModule;
import app.modules.VerifyLocalHtmlModule;
import app.modules.WebFragmentModule;

/**
 * The module index that {@link GeneratedIndex} describes: every module class under each of its
 * ids. Written by hand, as no annotation processor runs in this build.
 */
public final class ModuleIndex {
    private ModuleIndex() {
    }

    public static void register() {
        ModuleRegistry.registerModule("RAISE_CHICKEN", RaiseChickModule.class);
        ModuleRegistry.registerModule("RED_PACKET_GROUP", RedPacketGroupModule.class);
        ModuleRegistry.registerModule("QFQ_SETTING", SettingFragmentModule.class);
        ModuleRegistry.registerModule("PRODUCTION_RECORDS", ProductionRecordsModule.class);
        ModuleRegistry.registerModule("CHICKEN_VERIFY", VerifyLocalHtmlModule.class);
        // Eight web ids share WebFragmentModule, so their tabs create the same class and differ
        // only by the config each module instance is initialised with.
        for (String id : new String[]{"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
                "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard",
                "qfq_web_idiom", "qfq_web_coinminer"}) {
            ModuleRegistry.registerModule(id, WebFragmentModule.class);
        }
    }
}
