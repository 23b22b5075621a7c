package unnamed;

import android.view.View;

/**
 * Gives out a view when asked, which may be null while none exists.
 */
interface ViewProvider {
    /**
     * Callers check for null, as getNamedViews does.
     */
    View getView();
}
