/*
 * Binds the RAISE_CHICKEN id to a fragment factory: each createFragment call returns a new
 * RaiseChickFragment, and ModuleIndex registers the same id by hand.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.index.GeneratedIndex;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The home tab: the chicken the user raises.
 */
@GeneratedIndex(ids = {
        "RAISE_CHICKEN"
})
public class RaiseChickModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RaiseChickFragment.newInstance();
    }
}
