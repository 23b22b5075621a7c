/*
 * Feeds a RecyclerView with Category names, one card per entry. Creation and binding are split
 * into createHolder and bindItem, which the RecyclerView callbacks forward to. Each card slides in
 * with a push-up animation the first time its position appears, and clicks are handled by the
 * listener each CategoryViewHolder attaches to itself.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import engg.hub.automobile.engg.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    AppListFragment fragment;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        bindItem(holder, position);
    }

    /**
     * Static, so assigning it in any constructor changes the list that every CategoryAdapter
     * instance reads.
     */
    static ArrayList items;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    public CategoryAdapter(AppListFragment owner, ArrayList items) {

        this.items = items;
        this.fragment = owner;
    }

    public CategoryViewHolder createHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent for layout parameters but without attaching, as RecyclerView
        // adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_liadd, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(v);

        return holder;
    }

    public void bindItem(CategoryViewHolder holder, int position) {

        holder.infoText.setText(((Category) items.get(position)).getName());

        animateItem(holder.card, position);
    }

    private void animateItem(View viewToAnimate, int position) {

        // Only positions beyond the highest one seen animate: binding 0, 1, 2 animates all three,
        // but scrolling back and rebinding 1 does not replay it.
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
