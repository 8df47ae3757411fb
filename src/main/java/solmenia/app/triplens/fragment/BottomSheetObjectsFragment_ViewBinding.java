package solmenia.app.triplens.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.a.a_2;

import camera.translator.realtime.R;

/**
 * Binds views from the inflated layout by ID. Each ID must exist in the layout with the listed
 * type, and the quoted field name labels that lookup. The fields stay null until this constructor
 * runs.
 */
public class BottomSheetObjectsFragment_ViewBinding implements Unbinder {
    public BottomSheetObjectsFragment_ViewBinding(BottomSheetObjectsFragment target, View source) {
        target.closeButton = a_2.c(source, R.id.btn_close, "field 'closeButton'", ImageButton.class);
        target.starButton = a_2.c(source, R.id.btn_star, "field 'starButton'", ImageButton.class);
        target.fromTextView = a_2.c(source, R.id.textview_from, "field 'fromTextView'", TextView.class);
        target.toTextView = a_2.c(source, R.id.textview_to, "field 'toTextView'", TextView.class);
        target.recyclerView = a_2.c(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.speakButton = a_2.c(source, R.id.btn_speak, "field 'speakButton'", ImageButton.class);
        target.copyButton = a_2.c(source, R.id.btn_copy, "field 'copyButton'", ImageButton.class);
        target.shareButton = a_2.c(source, R.id.btn_share, "field 'shareButton'", ImageButton.class);
    }
}
