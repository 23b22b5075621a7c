/*
 * Runs the activity's app-list fetch on a worker thread, then binds the grid adapter on the UI
 * thread once that fetch returns.
 */
package unnamed;

import android.os.AsyncTask;

import engg.hub.automobile.engg.Start_Activity;

public class FetchAppsTask extends AsyncTask<Void, Void, Void> {

    final Start_Activity activity;

    private FetchAppsTask(Start_Activity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the private constructor; the callback argument is not stored.
     */
    public FetchAppsTask(Start_Activity activity, AsyncTaskCallback callback) {
        this(activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the UI thread, so fetchAppList must not touch views.
        activity.fetchAppList();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs on the UI thread after fetchAppList returns.
        activity.bindGridAdapter();
    }
}
