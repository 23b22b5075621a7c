package engg.hub.automobile.engg;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ApiConstants;
import unnamed.AppInfo;
import unnamed.FetchAppsTask;
import unnamed.GiftAdapter;
import unnamed.TabPagerAdapter;

/*
    Launcher: the two tabs in a pager, and a grid of other apps below them
 */
public class Start_Activity extends FragmentActivity {
    GridView giftGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        CharSequence titles[] = {getString(R.string.tab_categories), getString(R.string.tab_apps)};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // The page count comes from titles, so a new tab needs a new title here.
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, titles.length));

        giftGrid = (GridView) findViewById(R.id.gift_grid);
        new FetchAppsTask(this, null).execute();
    }

    /* Runs on a worker thread: posts to the app list address and stores the parsed apps */
    public void fetchAppList() {
        JSONObject json = new ApiClient().post(ApiConstants.appListUrl);
        /* Nothing is stored unless the service reports success */
        if (json == null || json.optInt("success") != 1) {
            return;
        }
        // A new list is built and only swapped in at the end, so getApps never returns a
        // half-filled list.
        ArrayList apps = new ArrayList();
        try {
            // getJSONArray throws when app_list is absent; the catch then stores the empty list.
            JSONArray appList = json.getJSONArray("app_list");
            for (int i = 0; i < appList.length(); i++) {
                JSONObject jResult = appList.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                // getString throws on a missing key, so one incomplete app ends the loop there.
                appInfo.setName(jResult.getString("app_name"));
                appInfo.setPackageName(jResult.getString("package_name"));
                appInfo.setIcon(jResult.getString("infinity_icon"));
                apps.add(appInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Apps parsed before a bad item are still stored, not discarded.
        AppInfo.setApps(apps);
    }

    /* Main thread: the adapter shows the apps stored by fetchAppList */
    public void bindGridAdapter() {
        // giftGrid is assigned in onCreate, so this must not run before it.
        giftGrid.setAdapter(new GiftAdapter(this));
    }
}
