/*
 * Opens the Four activity for the tapped chapter after setting the page address it should load.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import engg.hub.automobile.engg.Four;
import engg.hub.automobile.engg.Three;

class SubcategoryClickListener implements View.OnClickListener{
    final SubcategoryViewHolder holder;

    SubcategoryClickListener(SubcategoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        int position = holder.getPosition();

        // A negative position means the holder has no adapter item, so the tap is ignored.
        if(position >= 0) {

            // Set the url for the web page
            Three.currentUrl = Three.webpageBaseUrl+((Chapter) Three.items.get(position)).getName();

            Intent intent = new Intent(v.getContext(),Four.class);
            intent.putExtra("sec_pos", position);
            // Passes the title of the current category, not the chapter name.
            intent.putExtra("sec_name", Three.currentTitle);
            v.getContext().startActivity(intent);
        }
    }
}
