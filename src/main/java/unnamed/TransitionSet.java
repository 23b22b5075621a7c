package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * Adds views as targets of a platform Transition.
 */
class TransitionSet {

    static void addTargets(Object transition, ArrayList views) {
        // Every element must be a View, or the cast throws.
        for (Object view : views) {
            ((Transition) transition).addTarget((View) view);
        }
    }

    /* The shared views and the given view are added to sharedElements, then as targets */
    static void addSharedTargets(Object transition, View view, SharedElementMap map, ArrayList sharedElements) {
        sharedElements.addAll(map.values());
        // Added after the shared views, so it is last in sharedElements.
        sharedElements.add(view);
        addTargets(transition, sharedElements);
    }
}
