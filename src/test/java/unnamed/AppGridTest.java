/*
 * Drives the launcher's app grid against the local server. Each test sets the "apps" reply, starts
 * Start_Activity and waits for the grid. It then checks what the grid shows, what was posted and
 * what a click starts, and how no network, an unsuccessful reply or a malformed body are handled.
 * appsGrid is the shared wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.TextView;

import engg.hub.automobile.engg.R;
import engg.hub.automobile.engg.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 and 8: the apps grid on the second page, and opening an app's store page. */
@RunWith(RobolectricTestRunner.class)
public class AppGridTest extends ServerTest {

    /**
     * Waits until the grid has an adapter and has laid out one child per item, since the apps
     * arrive from a background task.
     */
    private GridView appsGrid(Start_Activity activity) throws InterruptedException {
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        return grid;
    }

    @Test
    public void gridPostsPackageAndShowsPulsingIconAndNameOfEachApp() throws Exception {
        replies.put("apps", apps(1, "Civil", "Electrical"));

        GridView grid = appsGrid(Robolectric.setupActivity(Start_Activity.class));

        // The post body must carry this app's package as "pid", and each cell's icon must have an
        // animation running.
        assertTrue(posted("apps").contains("pid=engg.hub.automobile.engg"));
        assertEquals(2, grid.getChildCount());
        assertEquals("Electrical", ((TextView) grid.getChildAt(1).findViewById(R.id.app_name)).getText().toString());
        assertNotNull(grid.getChildAt(1).findViewById(R.id.appicon).getAnimation());
    }

    @Test
    public void clickOpensStorePageOfClickedApp() throws Exception {
        replies.put("apps", apps(1, "Civil", "Electrical"));
        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);
        GridView grid = appsGrid(activity);

        // Clicks the second cell, whose package the apps helper sets to the lower-cased name
        // "electrical".
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=electrical", intent.getDataString());
    }

    @Test
    public void noNetworkLeavesGridWithoutAdapter() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen is expected to skip the request, so no adapter is set
        // and no pid is posted.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        replies.put("apps", apps(1, "Civil"));

        Start_Activity activity = Robolectric.setupActivity(Start_Activity.class);
        // Tasks run one at a time, so once this one is done every task the screen started is too.
        AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
        waitFor(() -> last.getStatus() == AsyncTask.Status.FINISHED);

        assertNull(((GridView) activity.findViewById(R.id.grid)).getAdapter());
        assertFalse(posted("apps").contains("pid=engg.hub.automobile.engg"));
    }

    @Test
    public void unsuccessfulReplyShowsNoApps() throws Exception {
        // Success 0 must still produce an adapter, but one holding no apps, even though the reply
        // lists one.
        replies.put("apps", apps(0, "Civil"));

        GridView grid = appsGrid(Robolectric.setupActivity(Start_Activity.class));

        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void malformedReplyTellsUserTheAppsDidNotLoad() throws Exception {
        // A body that is not JSON must still end with an adapter set, since appsGrid waits for
        // one, and with a toast telling the user.
        replies.put("apps", "not json");

        appsGrid(Robolectric.setupActivity(Start_Activity.class));

        assertEquals("Could not load the apps", ShadowToast.getTextOfLatestToast());
    }
}
