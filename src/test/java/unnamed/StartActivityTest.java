/*
 * Checks the launcher's first screen. The pager must have its two titled pages with the first one
 * selected, and the category list must exist. The gift grid must get an adapter holding the one
 * app from the "apps" reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.widget.GridView;

import engg.hub.automobile.engg.R;
import engg.hub.automobile.engg.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends ServerTest {

    @Test
    public void startShowsTitledPagerWithCategoryListAndBindsGiftGrid() throws Exception {
        replies.put("apps", apps(1, "Gears"));

        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals("Categories", pager.getAdapter().getPageTitle(0));
        assertEquals("More Apps", pager.getAdapter().getPageTitle(1));
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.recycleView));

        GridView gifts = (GridView) activity.findViewById(R.id.gift_grid);
        // The grid's adapter is set only after the background fetch completes, so the test waits
        // for it.
        waitFor(() -> gifts.getAdapter() != null);
        assertEquals(1, gifts.getAdapter().getCount());
        // The adapter's gifts list must hold the AppInfo parsed from the reply.
        assertEquals("Gears", ((AppInfo) ((GiftAdapter) gifts.getAdapter()).gifts.get(0)).getName());
    }
}
