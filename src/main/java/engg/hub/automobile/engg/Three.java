/*
 * Lists the chapters of one category. The "pos" extra indexes the shared category list, that
 * category's name becomes the title, and a background task fills the list. Static fields pass the
 * chosen page address on to Four.
 */
package engg.hub.automobile.engg;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.Category;
import unnamed.LoadSubcategoriesTask;
import unnamed.SubcategoryAdapter;

/*
    Chapters of the category at "pos"
 */
public class Three extends Activity {
    public static ArrayList items = new ArrayList();
    public static String currentUrl = "";
    /**
     * A chapter's page address is this prefix plus its name; the tests expect "Drum" to give
     * .../page/Drum.
     */
    public static String webpageBaseUrl = "http://localhost:8080/page/";
    public static String currentTitle = "";

    public int position;
    public SubcategoryAdapter adapter;
    public RecyclerView categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        position = getIntent().getIntExtra("pos", 0);
        items = new ArrayList();
        currentTitle = ((Category) Category.getCategories().get(position)).getName();
        setTitle(currentTitle);

        categoryList = (RecyclerView) findViewById(R.id.categoryList);
        new LoadSubcategoriesTask(this, null).execute();
    }
}
