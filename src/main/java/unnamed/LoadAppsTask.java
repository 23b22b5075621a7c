package unnamed;

import android.os.AsyncTask;

/**
 * Runs loadApps on a worker thread, then setupGrid on the main thread after it finishes.
 */
class LoadAppsTask extends AsyncTask<Void, Void, Void> {

    final AppGridFragment fragment;

    LoadAppsTask(AppGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        fragment.loadApps();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Runs even when loadApps failed, showing the prior static list and a message.
        fragment.setupGrid();
    }
}
