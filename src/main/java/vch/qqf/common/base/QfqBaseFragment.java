/*
 * Thin subclass that copies each visibility change into the protected isVisible field before
 * passing it on, so subclasses can read the last value instead of tracking it themselves.
 */
package vch.qqf.common.base;

import app.ui.base2.BaseFragment;

/**
 * Base fragment of the SDK pages. The app's {@link BaseFragment} already does this job (content
 * layout, {@code onCreateView(Bundle)} hook, {@code onFragmentVisible} on show/hide and
 * pause/resume); this class gives it the SDK name and keeps the SDK's {@link #isVisible} flag.
 */
public abstract class QfqBaseFragment extends BaseFragment {

    /** Whether the page is currently visible to the user (last onFragmentVisible value). */
    protected boolean isVisible;

    @Override
    public void onFragmentVisible(boolean isVisible) {
        // The field is set before super runs, so code reached from the parent's onFragmentVisible
        // already sees the new value.
        this.isVisible = isVisible;
        super.onFragmentVisible(isVisible);
    }
}
