/*
 * Handles a tap on a category card by storing the tapped position and opening the Three activity
 * for it. If the shared interstitial ad is loaded, the ad is shown first and navigation waits for
 * InterstitialCloseListener; otherwise navigation happens at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import engg.hub.automobile.engg.Three;

class CategoryClickListener implements View.OnClickListener {
    final CategoryViewHolder holder;

    CategoryClickListener(CategoryViewHolder holder) {
        this.holder = holder;
    }

    /* Transfer control to activity - 3 */
    @Override
    public void onClick(View v) {

        int position = holder.getPosition();
        AppListFragment.clickedPosition = position;

        // A negative position means the holder is no longer tied to an adapter item, so the tap is
        // ignored.
        if(position >= 0) {
            if (AppListFragment.interstitialAd.isLoaded()) {
                AppListFragment.interstitialAd.show();

                AppListFragment.interstitialAd.setAdListener(new InterstitialCloseListener(this,v));
            } else {
                // Category ids are one-based strings: position 2 becomes "3".
                ApiConstants.categoryId = (AppListFragment.clickedPosition + 1) + "";
                Intent intent = new Intent(v.getContext(),Three.class);
                intent.putExtra("pos", AppListFragment.clickedPosition);
                v.getContext().startActivity(intent);
            }
        }
    }
}
