package solmenia.app.triplens.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.a_2;

import camera.translator.realtime.R;

/**
 * Binds views and text resources by ID. The strings are read here, so they are set before a(View,
 * Bundle) uses them for the empty view and the delete dialog.
 */
public class RecyclerViewFragment_ViewBinding implements Unbinder {
    public RecyclerViewFragment_ViewBinding(RecyclerViewFragment target, View source) {
        target.recyclerView = a_2.c(source, R.id.recycler_recent, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = a_2.c(source, R.id.layout_empty, "field 'emptyLayout'", LinearLayout.class);
        target.emptyImageView = a_2.c(source, R.id.imageview_empty, "field 'emptyImageView'", ImageView.class);
        target.emptyTextView = a_2.c(source, R.id.textview_empty, "field 'emptyTextView'", TextView.class);

        Resources res = source.getContext().getResources();
        target.recentEmptyString = res.getString(R.string.recent_empty);
        target.starredEmptyString = res.getString(R.string.starred_empty);
        target.deleteString = res.getString(R.string.delete);
        target.confirmDeleteMsg = res.getString(R.string.confirm_delete_msg);
    }
}
