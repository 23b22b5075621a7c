package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/*
    Opens the store page of the app clicked in the grid
 */
class AppGridItemClickListener implements AdapterView.OnItemClickListener {
    final AppGridFragment fragment;

    AppGridItemClickListener(AppGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's own list, which must match the rows shown.
        AppInfo app = (AppInfo) ((AppGridAdapter) parent.getAdapter()).apps.get(position);
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName())));
    }
}
