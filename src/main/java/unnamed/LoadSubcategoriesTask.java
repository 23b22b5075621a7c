/*
 * Fetches the chapters of one category and shows them in the Three activity's list. onPreExecute
 * shows a modal progress dialog, doInBackground posts the one-based category number to the
 * subcategories endpoint, and onPostExecute turns each "app_list" entry into a Chapter appended to
 * activity.items. Afterwards the list is published to Chapter's static store, wrapped in a new
 * SubcategoryAdapter with a linear layout manager, and the dialog is dismissed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import engg.hub.automobile.engg.Three;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    AsyncTask that fetch the data from the internet in background
 */
public class LoadSubcategoriesTask extends AsyncTask<String, String, JSONObject>{
    final Three activity;

    private ProgressDialog progressDialog;
    JSONArray chapterArray = null;

    private LoadSubcategoriesTask(Three activity) {
        this.activity = activity;
    }

    /**
     * Public entry point; the token only tells this constructor apart from the private one.
     */
    public LoadSubcategoriesTask(Three activity, EmptyToken token) {
        this(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading Data, Please wait few seconds...");
        progressDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    protected JSONObject doInBackground(String... strings) {

        ApiClient apiClient = new ApiClient();

        // Getting JSON from URL
        JSONObject json = apiClient.post(ApiConstants.subcategoriesUrl, activity.position+1);

        return json;
    }

    protected void onPostExecute(JSONObject json) {

        JSONObject jsonObject = null;

        try {

            // Each "app_list" entry needs "p_id", "c_name" and "c_desc"; a missing or mistyped
            // field throws and stops the loop, keeping the chapters already added.
            chapterArray = json.getJSONArray("app_list");

            for(int i = 0; i < chapterArray.length(); i++) {

                jsonObject = chapterArray.getJSONObject(i);

                // Storing JSON item in a variable
                int chapterId = jsonObject.getInt("p_id");
                String chapterName = jsonObject.getString("c_name");
                String chapterDescription = jsonObject.getString("c_desc");
                Log.w("res" , ""+chapterDescription);

                Chapter chapter = new Chapter();
                chapter.setId(chapterId);
                chapter.setName(chapterName);
                chapter.setDescription(chapterDescription);

                // Adding chapter into the list
                activity.items.add(chapter);
            }
        } catch (JSONException j) {
            j.printStackTrace();
        }

        // Add data to the static list
        Chapter.setChapters(activity.items);
        Log.w("mdata" , ""+activity.items);

        // Adding list into recycle view
        activity.adapter = new SubcategoryAdapter(activity, activity.items);
        activity.categoryList.setAdapter(activity.adapter);
        // The layout manager is set here, after the adapter, because this task is what first fills
        // the list.
        activity.categoryList.setLayoutManager(new LinearLayoutManager(activity));

        progressDialog.dismiss();
    }
}
