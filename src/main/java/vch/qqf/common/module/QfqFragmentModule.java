/*
 * Base for tabs backed by a fragment. Subclasses supply createFragment, and onModuleSelected adds,
 * shows or hides that fragment in the activity's container, finding it again by a tag built from
 * the module's config. init must run before the first selection so that the tag includes the name
 * and url; before that, the class name is used.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chickens.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose tab shows a fragment in the main screen's fragment container
 * ({@code R.id.fragment_container} of the pager layout). The fragment is created on first
 * selection, shown while the tab is selected and hidden when another tab is selected.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private boolean showing;

    /** Creates the module's page; null when the module has nothing to show. */
    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean clicked) {
        // Recorded before any early return, so isShowing follows the last selection even when no
        // fragment transaction can run.
        showing = selected;
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // A finishing or destroyed activity, or a layout without the container, gets no
        // transaction; adding to a container id that has no view would fail when the transaction
        // executes.
        if (activity.isFinishing() || activity.isDestroyed()
                || activity.findViewById(R.id.fragment_container) == null) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        String tag = getFragmentTag();
        // Looking the fragment up by tag, instead of keeping a reference, also finds the fragment
        // the manager restored after the activity was recreated.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (selected) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (fragment == null) {
                fragment = createFragment();
                if (fragment == null) {
                    // Nothing to show, so the begun transaction is dropped without being
                    // committed.
                    return;
                }
                transaction.add(R.id.fragment_container, fragment, tag);
            } else {
                transaction.show(fragment);
            }
            // commitAllowingStateLoss lets the tab switch go through after the activity has saved
            // its state; the cost is that the change is lost if that saved state is later
            // restored.
            transaction.commitAllowingStateLoss();
        } else if (fragment != null && !fragment.isHidden()) {
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /** No event is sent here; pages send their own page-view events. */
    @Override
    public void statistics(boolean clicked) {
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /** Tag of the module's fragment; name and url together, as several tabs may share a name. */
    private String getFragmentTag() {
        if (config == null) {
            // Without a config, every instance of one subclass gets the same tag, so two such
            // modules would find and reuse the same fragment.
            return "qfq_module_" + getClass().getName();
        }
        // For example, name "home" with url "a" gives "qfq_module_home|a", which keeps two "home"
        // tabs with different urls apart.
        return "qfq_module_" + config.getName() + "|" + config.getUrl();
    }
}
