/*
 * Covers the category list on the launcher's first page. It checks loading from the "categories"
 * reply behind a progress dialog, parsing, and reuse of categories already stored. It also checks
 * what a card click does with the interstitial ad. Each test starts Start_Activity and uses
 * showList to wait for one child per adapter item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import engg.hub.automobile.engg.R;
import engg.hub.automobile.engg.Start_Activity;
import engg.hub.automobile.engg.Three;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2 and 3: the category list on the first page, and opening a category. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest extends ServerTest {

    private RecyclerView showList(Start_Activity activity) throws InterruptedException {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.info_text)).getText().toString();
    }

    @Test
    public void loadsCategoriesWithProgressDialogAndShowsOneCardEach() throws Exception {
        // Categories come under the "app_list" key with "cat_id" and "cat_name"; no success flag
        // is needed.
        replies.put("categories", "{\"app_list\":[{\"cat_id\":1,\"cat_name\":\"Engines\"},{\"cat_id\":2,\"cat_name\":\"Brakes\"}]}");

        RecyclerView list = showList(Robolectric.setupActivity(Start_Activity.class));

        // The dialog must have been created and then dismissed once loading finished.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getChildCount());
        assertEquals("Engines", name(list, 0));
        assertEquals("Brakes", name(list, 1));
    }

    @Test
    public void itemWithoutNameStopsParsingButKeepsEarlierCategories() throws Exception {
        // Parsing is expected to stop at the first bad item rather than drop the whole reply, so
        // one card remains.
        replies.put("categories", "{\"app_list\":[{\"cat_id\":1,\"cat_name\":\"Engines\"},{\"cat_id\":2}]}");

        RecyclerView list = showList(Robolectric.setupActivity(Start_Activity.class));

        assertEquals(1, list.getChildCount());
        assertEquals("Engines", name(list, 0));
    }

    @Test
    public void storedCategoriesAreShownWithoutRequest() throws Exception {
        storeCategories("Engines");

        RecyclerView list = showList(Robolectric.setupActivity(Start_Activity.class));

        assertEquals("Engines", name(list, 0));
        // With categories already in the shared list, no request may reach the server.
        assertTrue(posted("categories").isEmpty());
    }

    @Test
    public void clickShowsLoadedAdAndOpensCategoryAfterItCloses() throws Exception {
        storeCategories("Engines", "Brakes");
        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);
        RecyclerView list = showList(activity);

        // The ad was loaded during setup, so the click shows it instead of starting Three at once;
        // show clears isLoaded and posts the close to the main looper.
        list.getChildAt(1).performClick();
        assertFalse(AppListFragment.interstitialAd.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the main looper delivers the ad's close, which must start Three for position 1
        // and load the next ad.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Three.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertTrue(AppListFragment.interstitialAd.isLoaded());
    }

    @Test
    public void clickWithNoAdLoadedOpensCategoryAtOnce() throws Exception {
        storeCategories("Engines", "Brakes");
        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);
        RecyclerView list = showList(activity);
        // A fresh ad that was never loaded makes the click skip the ad and start Three
        // immediately.
        AppListFragment.interstitialAd = new InterstitialAd(activity);

        list.getChildAt(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Three.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
    }
}
