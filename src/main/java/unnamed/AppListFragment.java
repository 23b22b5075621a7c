package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import engg.hub.automobile.engg.R;

/**
 * First tab: the category list plus one interstitial ad shared through static fields.
 */
public class AppListFragment extends Fragment {
    RecyclerView recycler;
    CategoryAdapter adapter;
    static int clickedPosition = 0;
    /**
     * Static so click listeners can reach it; it is replaced on every onCreateView.
     */
    public static InterstitialAd interstitialAd;

    /* Create a layout for first tab */
    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.tab_1, container, false);

        /* Creating the InterstitialAd instance */
        interstitialAd = new InterstitialAd(getActivity());
        /* Create and set the ad unit ID for the interstitial ad */
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        /* Load the first ad */
        loadInterstitialAd();

        recycler = (RecyclerView) view.findViewById(R.id.recycleView);
        /* Item changes don't change the size of the Recycler view */
        recycler.setHasFixedSize(true);
        /* Create the layout manager */
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        /* Set it on the list */
        recycler.setLayoutManager(layoutManager);

        /* Load the categories in background if none are stored yet */
        if (Category.getCategories().size() < 1) {
            new LoadCategoriesTask(this).execute();
        }
        else {
            /* ... otherwise fill the recycler view with the stored ones */
            adapter = new CategoryAdapter(this, Category.getCategories());
            recycler.setAdapter(adapter);
        }

        return view;
    }

    /* This is for ad loading */
    static void loadInterstitialAd() {
        /* Create an ad request */
        AdRequest adRequest = new AdRequest.Builder().build();
        /* Load interstitial ad with the ad request */
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }
}
