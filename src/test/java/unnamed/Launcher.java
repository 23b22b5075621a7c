package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import engg.hub.automobile.engg.R;
import engg.hub.automobile.engg.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the app in its host, Robolectric, against the content server that start.sh runs, and
 * prints what the first screen shows. Not part of the test suite: start.sh runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        // This does not extend ServerTest, so the app uses the ApiConstants addresses as they
        // stand.
        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        RecyclerView categories = (RecyclerView) activity.findViewById(R.id.recycleView);
        GridView gifts = (GridView) activity.findViewById(R.id.gift_grid);
        // Needs at least one category and one app; empty replies end in waitFor's timed-out
        // failure after about five seconds.
        ServerTest.waitFor(() -> categories.getChildCount() > 0 && gifts.getChildCount() > 0);

        // Titles come from the pager adapter, built from the strings Start_Activity passes.
        System.out.println("Pages: " + pager.getAdapter().getPageTitle(0) + " | " + pager.getAdapter().getPageTitle(1));
        System.out.println("Categories:");
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("  " + ((TextView) categories.getChildAt(i).findViewById(R.id.info_text)).getText());
        }
        System.out.println("Apps:");
        for (int i = 0; i < gifts.getChildCount(); i++) {
            System.out.println("  " + ((TextView) ((ViewGroup) gifts.getChildAt(i)).findViewById(R.id.app_name)).getText());
        }
    }
}
