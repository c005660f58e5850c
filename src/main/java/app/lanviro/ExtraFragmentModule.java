/*
 * Creates this module's fragment through ExtraFragmentFactory. It passes a Bundle that holds the
 * int 65 under keys resolved by TextResolver.decode.
 */
package app.lanviro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.client.main.usercenter.ExtraFragmentFactory;

import text.TextResolver;

import vch.qqf.common.module.QfqFragmentModule;

public class ExtraFragmentModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        // A new Bundle is built on each call, so separately created fragments never share one
        // arguments object.
        Bundle bundle = new Bundle();
        getTypeKey(-8777405715309569924L, 0.8561884309978814);
        bundle.putInt(TextResolver.decode(new byte[]{}, new byte[]{}),65);
        bundle.putInt(TextResolver.decode(new byte[]{}, new byte[]{}),65);
        return ExtraFragmentFactory.newInstance(bundle);
    }

    public static String getTypeKey(long type, double key) {
        return "icet";
    }

}
