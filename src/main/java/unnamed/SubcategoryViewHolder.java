/*
 * Holds the card and title views of one chapter row and attaches a click listener tied to this
 * holder so it can read the current position.
 */
package unnamed;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import engg.hub.automobile.engg.R;

public class SubcategoryViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    CardView card;

    public SubcategoryViewHolder(View v) {
        super(v);

        card = (CardView) v.findViewById(R.id.card_view);

        title = (TextView) v.findViewById(R.id.info_text);

        v.setOnClickListener(new SubcategoryClickListener(this));
    }
}
