/*
 * Holds the card and text view of one category row and registers a click listener bound to this
 * holder, so the listener can read its current position.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import engg.hub.automobile.engg.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    TextView infoText;
    CardView card;

    public CategoryViewHolder(View v) {
        super(v);

        card = (CardView) v.findViewById(R.id.card_view);

        infoText = (TextView) v.findViewById(R.id.info_text);

        v.setOnClickListener(new CategoryClickListener(this));
    }
}
