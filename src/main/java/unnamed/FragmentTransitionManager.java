package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Finds and records the shared elements of a fragment transition and sets their visibility.
 */
class FragmentTransitionManager {

    /* Views of the incoming fragment whose transition name is one of the info's names */
    SharedElementMap getNamedViews(TransitionInfo transitionInfo, boolean allowOverlap, Fragment inFragment) {
        SharedElementMap map = new SharedElementMap();
        // The incoming fragment may have no view yet; then the map stays empty.
        View root = new FragmentViewProvider(this, inFragment).getView();
        if (root != null) {
            findNamedViews(root, transitionInfo.names, map);
        }
        return map;
    }

    private void findNamedViews(View view, ArrayList names, SharedElementMap map) {
        // Checked before descending, so a named group and its named children are all recorded. A
        // repeated name keeps its first position but the later view.
        if (names.contains(view.getTransitionName())) {
            map.put(view.getTransitionName(), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findNamedViews(group.getChildAt(i), names, map);
            }
        }
    }

    void addTargetsToTransitionSet(SharedElementMap map, TransitionInfo transitionInfo) {
        transitionInfo.sharedElements.putAll(map);
    }

    /* Each shared element becomes visible once the next frame is laid out */
    void addTransitionListener(TransitionInfo transitionInfo, Fragment inFragment, Fragment outFragment, boolean allowOverlap, SharedElementMap map) {
        // One listener per shared element, each given its index i in the map's order.
        for (int i = 0; i < map.size(); i++) {
            transitionInfo.view.getViewTreeObserver().addOnPreDrawListener(
                    new SharedElementPreDrawListener(this, transitionInfo.view, transitionInfo, i, null));
        }
    }

    void setSharedElementVisibility(TransitionInfo transitionInfo, int index, Object transition) {
        // index follows insertion order and must be below the map's size, or get throws.
        new ArrayList<View>(transitionInfo.sharedElements.values()).get(index).setVisibility(View.VISIBLE);
    }
}
