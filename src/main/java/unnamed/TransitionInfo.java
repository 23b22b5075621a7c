/*
 * Groups the state kept for one fragment transition: a view, its named shared elements, a names
 * list and transition values. The map, list and values are created empty so callers can fill them
 * without null checks.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class TransitionInfo {
    final FragmentTransitionManager owner;

    public View view;
    public SharedElementMap sharedElements;
    public ArrayList names;
    public TransitionValues values;

    public TransitionInfo(FragmentTransitionManager owner) {
        this.owner = owner;
        this.sharedElements = new SharedElementMap();
        this.names = new ArrayList();
        this.values = new TransitionValues();
    }
}
