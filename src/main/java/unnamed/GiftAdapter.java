/*
 * Shows the static AppInfo list as grid cells holding an icon and a name, reusing recycled cells
 * through a GiftViewHolder stored in each view's tag. Inflation, view lookup and the pulse
 * animation happen only for new cells, while every call rebinds the icon, loaded by Picasso, and
 * the name for the requested position.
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

public class GiftAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;

    /**
     * Keeps the AppInfo list reference from construction time; a later AppInfo.setApps does not
     * reach this adapter.
     */
    ArrayList gifts = AppInfo.getApps();

    public GiftAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position index rather than the AppInfo entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final GiftViewHolder holder;

        // Without a recycled view, the cell is built once and its child views cached in the
        // holder.
        if(view == null) {

            view = this.inflater.inflate(R.layout.raw_gift, null);
            holder = new GiftViewHolder();

            holder.icon = (ImageView) view.findViewById(R.id.appicon);
            holder.name = (TextView) view.findViewById(R.id.app_name);

            final Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.pulse);
            holder.icon.startAnimation(animation);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);

            view.setTag(holder);
            // Selecting the name lets a marquee TextView scroll long text.
            holder.name.setSelected(true);

        } else {
            holder = (GiftViewHolder) view.getTag();
        }

        // Runs on every call, so recycled cells are overwritten with the current entry.
        Picasso.with(this.context).load(((AppInfo) gifts.get(i)).getIcon()).into(holder.icon);
        holder.name.setText(((AppInfo) gifts.get(i)).getName());

        return view;
    }
}
