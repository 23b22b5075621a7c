/*
 * Caches the icon and name views of one grid cell.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class AppGridViewHolder {
    public ImageView icon;
    public TextView name;
}
