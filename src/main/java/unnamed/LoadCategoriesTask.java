package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* AsyncTask to fetch the categories from web service */
class LoadCategoriesTask extends AsyncTask<String, String, JSONObject> {
    final AppListFragment owner;
    JSONArray categoryArray = null;
    private ProgressDialog progressDialog;

    /**
     * Grows with each parsed category; this same list is passed to setCategories on every
     * iteration.
     */
    ArrayList categories = new ArrayList();

    LoadCategoriesTask(AppListFragment fragment) {
        this.owner = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(owner.getActivity());
        progressDialog.setMessage("Loading Data, Please wait few seconds...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // A dialog created on the line above is not yet showing, so this branch does nothing.
        if(progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog.show();
    }

    protected JSONObject doInBackground(String... args) {
        ApiClient apiClient = new ApiClient();

        /* Getting JSON from URL and save it as JSONObject */
        JSONObject json = apiClient.post(ApiConstants.categoriesUrl);
        Log.w("msg" , ""+json);
        return json;
    }

    protected void onPostExecute(JSONObject json) {

        JSONObject jsonObject = null;

        try {
            /* Pass the JSON object value to the array */
            categoryArray = json.getJSONArray("app_list");

            /* looping through the items of key "app_list" */
            for(int i = 0; i < categoryArray.length(); i++) {

                jsonObject = categoryArray.getJSONObject(i);

                /* Storing JSON item in a variable */
                int catId = jsonObject.getInt("cat_id");
                String catName = jsonObject.getString("cat_name");

                /* Create a new category using category setter */
                Category cat = new Category();
                cat.setId(catId);
                cat.setName(catName);

                /* Adding category into category list */
                categories.add(cat);

                /* Setting the list if any value inserted */
                cat.setCategories(categories);
            }
        } catch (JSONException j) {
            // A malformed item stops the loop; categories parsed before it are still shown.
            j.printStackTrace();
        }

        /* Setting adapter again */
        owner.adapter = new CategoryAdapter(owner, Category.getCategories());
        /* Adding list into the recycle view */
        owner.recycler.setAdapter(owner.adapter);

        // Dismissed only after binding; an exception earlier would leave the non-cancelable dialog
        // up.
        progressDialog.dismiss();
    }
}
