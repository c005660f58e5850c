/*
 * Binds the CHICKEN_VERIFY id to a fragment factory: each createFragment call returns a new
 * VerifyLocalHtmlFragment, and ModuleIndex registers the same id by hand.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.index.GeneratedIndex;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The guide tab: the local chicken-raising pages listed in the asset chicken_verify/data.json.
 */
@GeneratedIndex(ids = {
        "CHICKEN_VERIFY"
})
public class VerifyLocalHtmlModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return VerifyLocalHtmlFragment.newInstance();
    }
}
