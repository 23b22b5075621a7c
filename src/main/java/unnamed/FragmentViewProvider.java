/*
 * Supplies a fragment's current root view through the ViewProvider interface.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

class FragmentViewProvider implements ViewProvider {

    final FragmentTransitionManager owner;
    final Fragment fragment;

    FragmentViewProvider(FragmentTransitionManager owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public View getView() {
        // Returns the fragment's view as it is at call time, which is null before its view is
        // created.
        return fragment.getView();
    }
}
