/*
 * Stand-in for the support library's v7 RecyclerView, which no registry here serves: it hands on
 * to the RecyclerView that the Android platform carries internally.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends com.android.internal.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Adapter<VH extends ViewHolder>
            extends com.android.internal.widget.RecyclerView.Adapter<VH> {
    }

    public abstract static class ViewHolder extends com.android.internal.widget.RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
