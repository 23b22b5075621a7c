/*
 * Runs once just before the next draw of a view and asks the transition manager to set
 * shared-element visibility for the stored transition info, index and transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

class SharedElementPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FragmentTransitionManager owner;
    final View view;
    final Object transition;
    final int index;
    final TransitionInfo transitionInfo;

    SharedElementPreDrawListener(FragmentTransitionManager owner, View view, TransitionInfo transitionInfo, int i, Object transition) {
        this.owner = owner;
        this.view = view;
        this.transitionInfo = transitionInfo;
        this.index = i;
        this.transition = transition;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters first so the callback fires only for the first frame.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        owner.setSharedElementVisibility(transitionInfo, index, transition);
        // Returning true lets that frame be drawn.
        return true;
    }
}
