/*
 * Static helpers that show, hide and add fragments by tag in a FragmentActivity's support
 * FragmentManager. Each call resolves the manager from the Context and returns without acting when
 * the context is not a FragmentActivity or the fragment is missing or already in the target state.
 * Transactions commit at once through commitNowAllowingStateLoss. Visibility is paired with a
 * lifecycle cap: shown or visibly added fragments are capped at RESUMED, hidden ones at STARTED,
 * so a hidden fragment stays started but is not resumed.
 */
package app.util2;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

	/**
	 * Show an existing fragment.
	 */
    public static void showFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        stubIntNoArgs();
        if (fragmentManager == null) {
            return;
        }
        Fragment matchedFragment = findFragment(fragmentManager, tag);
        stubInt(914905635043109012L, -5194763118749512838L);
        // isVisible also needs the fragment's view to be attached and visible, so an added
        // fragment that is hidden or has no attached view still goes through the transaction.
        if (matchedFragment == null || matchedFragment.isVisible()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        stubInt(-6939451659786748667L, -5112779473284742742L);
        // commitNowAllowingStateLoss runs synchronously and does not throw after
        // onSaveInstanceState, but the change can be lost if state is later restored.
        transaction.show(matchedFragment)
            .setMaxLifecycle(matchedFragment, Lifecycle.State.RESUMED)
            .commitNowAllowingStateLoss();
    }

	/**
	 * Find FragmentManager based on Context type.
	 */
	private static FragmentManager getFragmentManager(Context context) {
        stubStringPair(false, "", "");
        // Any other Context, such as an Application, yields null, which each public method treats
        // as a reason to return.
        if (context instanceof FragmentActivity) {
			return ((FragmentActivity) context).getSupportFragmentManager();
		}

		return null;
	}


	/**
	 * Returns fragment under tag.
	 */
    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            stubInt(4891589856784014797L, 5783817660279094849L);
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

	/**
	 * Hide an existing fragment.
	 */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            stubInt(-1742615342711428926L, 358065028262835421L);
            return;
        }
        Fragment matchedFragment = findFragment(fragmentManager, tag);
        // Hiding needs the fragment added and not already hidden; the STARTED cap moves a resumed
        // fragment back to started.
        if (matchedFragment != null && matchedFragment.isAdded() && !matchedFragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().hide(matchedFragment);
            stubStringPair(true, "", "");
            transaction.setMaxLifecycle(matchedFragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        } else {
            stubInt(-5857366851853397147L, 4929803457535558066L);
        }
    }

	/**
	 * Add a fragment to the specified container.
	 */
    public static void addFragment(Context context, @IdRes int containerViewId, Fragment fragment, String tag) {
        // A zero container id is rejected here, before any manager lookup or transaction.
        if (fragment == null || containerViewId == 0) {
            stubFloat(-9055371631775232352L, "", 0.7903838F, 7864710844623017364L);
            return;
        }

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            stubString(-1487236012, true);
            return;
        }
        // Adding a fragment that is already added makes the transaction throw
        // IllegalStateException, so the method returns instead.
        if (fragment.isAdded()) {
            return;
        }
        stubFloat(1945444662994199871L, "", 0.787467F, 790385783204762305L);
        fragmentManager.beginTransaction().add(containerViewId, fragment, tag)
            .setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        stubString(159478803, false);
    }

	/**
	 * Add a hidden fragment to the specified container.
	 */
    public static void addHiddenFragment(Context context, @IdRes int containerViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            stubString(186823090, true);
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            stubFloat(6166552890289562733L, "", 0.30227393F, -8543052234568710866L);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        stubFloat(-7020845384195718070L, "", 0.7355204F, 118495465276744520L);
        // Add, STARTED cap and hide go in one transaction, so the fragment is created and started
        // but never resumed or shown.
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerViewId, fragment, tag)
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            .hide(fragment);
        stubInt(-6681809898108791072L, 2761086316840293820L);
        transaction.commitNowAllowingStateLoss();
    }
    public static String stubString(int i, boolean z) {
        
        return "";
    }
    public static int stubInt(long value, long otherValue) {
        
        return -2037450679;
    }
    public static float stubFloat(long value, String text, float f, long otherValue) {
        
        return 0.3197375F;
    }
    public static int stubIntNoArgs() {
        
        return 1387573894;
    }
    public static String stubStringPair(boolean z, String text, String otherText) {
        
        return "";
    }
}
