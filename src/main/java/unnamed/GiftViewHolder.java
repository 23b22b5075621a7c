/*
 * Caches the icon and name views of one gift cell.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class GiftViewHolder {
    public ImageView icon;
    public TextView name;
}
