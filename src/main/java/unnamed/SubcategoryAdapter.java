/*
 * Shows Chapter names in the Three activity's RecyclerView, one card per chapter. RecyclerView
 * callbacks forward to createHolder and bindItem; each card slides up the first time its position
 * appears, and SubcategoryViewHolder attaches the click handling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import engg.hub.automobile.engg.R;
import engg.hub.automobile.engg.Three;

import java.util.ArrayList;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryViewHolder> {
    Three activity;

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder holder, int position) {

        bindItem(holder, position);
    }

    /**
     * Static, so every SubcategoryAdapter shares whichever list was assigned last.
     */
    static ArrayList items;

    /**
     * Highest position animated so far; -1 means none yet.
     */
    private int lastPosition = -1;

    public SubcategoryAdapter(Three activity, ArrayList items) {

        this.items = items;
        this.activity = activity;
        Log.d("mag " , ""+items);
    }

    public SubcategoryViewHolder createHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent for layout parameters but left unattached, since
        // RecyclerView attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_liadd2, parent, false);
        SubcategoryViewHolder holder = new SubcategoryViewHolder(v);

        return holder;
    }

    public void bindItem(SubcategoryViewHolder holder, int position) {

        holder.title.setText(((Chapter) items.get(position)).getName());

        animateItem(holder.card, position);
    }

    private void animateItem(View viewToAnimate, int position) {

        // Animates only new maximum positions: after 0 to 4 have shown, rebinding 3 does not
        // animate.
        if(position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.push_up_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }
}
