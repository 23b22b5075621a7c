package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import engg.hub.automobile.engg.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    Show apps in grid
 */
public class AppGridFragment extends Fragment{
    GridView grid;
    /* Set when the last fetch failed, so that setupGrid tells the user */
    boolean loadFailed;

    public AppGridFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_2, container, false);

        grid = (GridView) view.findViewById(R.id.grid);
        grid.setOnItemClickListener(new AppGridItemClickListener(this));

        // With no connection nothing is fetched and the grid stays without an adapter.
        if(isNetworkAvailable()) {
            /* Fetch the apps and bind with the grid */
            new LoadAppsTask(this).execute();
        }

        return view;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected requires both an active network and an established connection.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs on a worker thread: posts this package name and stores the parsed apps in the static
     * AppInfo list.
     */
    public void loadApps() {
        ArrayList appList = new ArrayList();
        /* To store server response message */
        String response = "";
        loadFailed = false;
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(ApiConstants.appListUrl);
        try {
            // Capacity 3, but only the "pid" pair is added.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("pid",getActivity().getApplicationContext().getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            /* Store the whole response as text */
            response = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
            /* JSON object to hold the whole response */
            JSONObject jsonObject = new JSONObject(response);
            /* Success value of JSON */
            int success = jsonObject.getInt("success");
            /* To store JSON array */
            JSONArray jsonArray = null;
            /* If success then fetch the array */
            if (success == 1) {
                /* JSON name variable for App list */
                jsonArray = jsonObject.getJSONArray("app_list");
                for (int i=0; i<jsonArray.length(); i++) {
                    JSONObject jResult = jsonArray.getJSONObject(i);
                    /* Store the JSON item */
                    String appNameValue = jResult.getString("app_name");
                    String packageNameValue = jResult.getString("package_name");
                    String appIconValue = jResult.getString("infinity_icon");
                    /* Create a new object of AppInfo class */
                    AppInfo appInfo = new AppInfo();
                    /* Set the data to the variables */
                    appInfo.setName(appNameValue);
                    appInfo.setPackageName(packageNameValue);
                    appInfo.setIcon(appIconValue);
                    /* Store data to the list */
                    appList.add(appInfo);
                    // Replaces the static list with this local one after every item, so the last
                    // call leaves it holding all parsed apps.
                    appInfo.setApps(appList);
                }
            }
        } catch (IOException | JSONException e) {
            loadFailed = true;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Must run on the main thread; the new adapter captures the static list as it stands at this
     * moment.
     */
    public void setupGrid() {
        AppGridAdapter grid_adapter = new AppGridAdapter(getActivity().getApplicationContext());
        grid.setAdapter(grid_adapter);
        if (loadFailed) {
            Toast.makeText(getActivity(), R.string.apps_load_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
