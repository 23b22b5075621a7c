/*
 * Follows a category into its chapters and on to a chapter's page. Three must post the category id
 * and list the chapters from the "chapters" reply. On a click it must store the page address and
 * start Four, which loads that address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import engg.hub.automobile.engg.Four;
import engg.hub.automobile.engg.R;
import engg.hub.automobile.engg.Three;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 to 6: a category's chapters, opening one, and its page. */
@RunWith(RobolectricTestRunner.class)
public class ChapterTest extends ServerTest {

    /**
     * Opens Three for position 1 of two stored categories and waits until both chapter cards are
     * laid out.
     */
    private Three openSecondCategory() throws InterruptedException {
        storeCategories("Engines", "Brakes");
        replies.put("chapters", "{\"app_list\":[{\"p_id\":1,\"c_name\":\"Disc\",\"c_desc\":\"d\"},{\"p_id\":2,\"c_name\":\"Drum\",\"c_desc\":\"d\"}]}");

        Three three = Robolectric.buildActivity(Three.class, new Intent().putExtra("pos", 1)).setup().get();
        waitFor(() -> three.adapter != null && three.categoryList.getChildCount() == 2);
        return three;
    }

    @Test
    public void chapterListPostsCategoryIdAndShowsOneCardEach() throws Exception {
        Three three = openSecondCategory();

        // Position 1 is posted as cat_id=2, since the id is the position plus one.
        assertEquals(Arrays.asList("cat_id=2"), posted("chapters"));
        assertEquals("Brakes", three.getTitle().toString());
        assertEquals("Drum", ((TextView) three.categoryList.getChildAt(1).findViewById(R.id.info_text)).getText().toString());
    }

    @Test
    public void chapterClickOpensItsPage() throws Exception {
        Three three = openSecondCategory();

        three.categoryList.getChildAt(1).performClick();

        assertEquals(base + "page/Drum", Three.currentUrl);
        Intent intent = shadowOf(three).getNextStartedActivity();
        assertEquals(Four.class.getName(), intent.getComponent().getClassName());
        // The extras carry the clicked chapter's position but the category's name, which becomes
        // Four's title.
        assertEquals(1, intent.getIntExtra("sec_pos", -1));
        assertEquals("Brakes", intent.getStringExtra("sec_name"));
    }

    @Test
    public void chapterPageShowsCurrentUrlTitledWithName() {
        // Set directly, because Four reads only this static field and nothing from a Three
        // instance.
        Three.currentUrl = base + "page/Drum";

        Four four = Robolectric.buildActivity(Four.class, new Intent().putExtra("sec_name", "Brakes")).setup().get();

        assertEquals("Brakes", four.getTitle().toString());
        assertEquals(base + "page/Drum", shadowOf((WebView) four.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
