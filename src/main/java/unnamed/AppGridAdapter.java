/*
 * Backs a grid with one cell per entry of the static AppInfo list, showing each app's icon and
 * name. getView inflates a cell only when no recycled view is passed, keeps the child views in an
 * AppGridViewHolder stored as the view's tag, and then fills the cell for the current position.
 * Icons are loaded by Picasso from each entry's icon string, and the name text is selected so it
 * can scroll.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import engg.hub.automobile.engg.R;

import java.util.ArrayList;

/**
 * Grid adapter over the static AppInfo list, using the same cell layout as GiftAdapter.
 */
public class AppGridAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;

    /**
     * Captures the list reference held by AppInfo when the adapter is built; because
     * AppInfo.setApps swaps in a new list, an adapter created before that swap keeps showing the
     * earlier list.
     */
    ArrayList apps = AppInfo.getApps();

    public AppGridAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the AppInfo, so callers must look the entry up in the
        // static list by index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final AppGridViewHolder holder;

        // A null view means no cell can be reused, so inflation, holder lookup and the pulse
        // animation happen only once per cell; recycled cells skip straight to rebinding.
        if(view == null) {

            view = this.inflater.inflate(R.layout.raw_gift, null);
            holder = new AppGridViewHolder();

            holder.icon = (ImageView) view.findViewById(R.id.appicon);
            holder.name = (TextView) view.findViewById(R.id.app_name);

            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.pulse);
            holder.icon.startAnimation(animation);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);

            view.setTag(holder);
            // Selection is what lets a marquee-style TextView scroll a name that is too long for
            // the cell.
            holder.name.setSelected(true);

        } else {
            holder = (AppGridViewHolder) view.getTag();
        }

        // Rebinding happens for both new and recycled cells, so a reused cell never keeps the
        // previous app's icon or name.
        Picasso.with(this.context).load(((AppInfo) apps.get(i)).getIcon()).into(holder.icon);
        holder.name.setText(((AppInfo) apps.get(i)).getName());

        return view;
    }
}
