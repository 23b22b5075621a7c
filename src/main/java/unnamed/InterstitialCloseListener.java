/*
 * Opens the category once the interstitial ad has been dismissed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import engg.hub.automobile.engg.Three;

/**
 * After the interstitial closes, loads the next ad and opens the category saved in clickedPosition.
 */
class InterstitialCloseListener extends AdListener {
    final CategoryClickListener clickListener;
    final View view;

    InterstitialCloseListener(CategoryClickListener listener, View view) {
        this.clickListener = listener;
        this.view = view;
    }

    @Override
    public void onAdClosed() {
        // Requests the next ad first so one can be ready for the following tap.
        AppListFragment.loadInterstitialAd();
        // Reads the shared clickedPosition rather than the tapped view, so it uses whichever
        // position was stored last; position 0 gives id "1".
        ApiConstants.categoryId = (AppListFragment.clickedPosition + 1) + "";
        Intent intent = new Intent(view.getContext(),Three.class);
        intent.putExtra("pos", AppListFragment.clickedPosition);
        view.getContext().startActivity(intent);
    }
}
