package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Defers shared-element targeting until just before the next frame, when the incoming fragment's
 * views are laid out. On that frame it adds the current shared elements to the transition, clears
 * the caller's list, rebuilds the named view map from the incoming fragment, adds those views as
 * shared targets, and registers the transition listener.
 */
class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FragmentTransitionManager owner;
    final View view;
    final boolean allowOverlap;
    final Object transition;
    final ArrayList sharedElements;
    final Fragment inFragment;
    final Fragment outFragment;
    final TransitionInfo transitionInfo;

    TransitionPreDrawListener(FragmentTransitionManager owner, View view, Object transition, ArrayList sharedElements, TransitionInfo transitionInfo, boolean allowOverlap, Fragment inFragment, Fragment outFragment) {
        this.owner = owner;
        this.view = view;
        this.transition = transition;
        this.sharedElements = sharedElements;
        this.transitionInfo = transitionInfo;
        this.allowOverlap = allowOverlap;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself first so this work runs for one frame only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        // With no transition there is nothing to target, and the frame simply draws.
        if(transition != null) {
            TransitionSet.addTargets(transition, sharedElements);
            // The list is the caller's own, so clearing it here empties it for them too; it is
            // then refilled with the rebuilt targets.
            sharedElements.clear();

            SharedElementMap map = owner.getNamedViews(transitionInfo, allowOverlap, inFragment);
            TransitionSet.addSharedTargets(transition, transitionInfo.view, map, sharedElements);
            owner.addTargetsToTransitionSet(map, transitionInfo);

            owner.addTransitionListener(transitionInfo, inFragment, outFragment, allowOverlap, map);
        }

        // Returning true lets the frame proceed.
        return true;
    }
}
