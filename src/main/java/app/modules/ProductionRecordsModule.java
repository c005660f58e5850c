/*
 * Binds the PRODUCTION_RECORDS id to a fragment factory: each createFragment call returns a new
 * ProductionRecordsIndexFragment, and ModuleIndex registers the same id by hand.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.index.GeneratedIndex;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The production records tab: the user's chicken shacks and their daily breeding records.
 */
@GeneratedIndex(ids = {
        "PRODUCTION_RECORDS"
})
public class ProductionRecordsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ProductionRecordsIndexFragment.newInstance();
    }
}
