/*
 * Looks up each view of the bottom-sheet layout by id and stores it in the matching public field
 * of the fragment, and unbind later nulls those fields. ButterKnife.bind in onCreateView reaches
 * this class. findRequiredViewAsType throws when an id is missing or the view has another type,
 * and its message names the field using the description string.
 */
package solmenia.app.triplens.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class BottomSheetObjectsFragment_ViewBinding implements Unbinder {
    private BottomSheetObjectsFragment target;

    public BottomSheetObjectsFragment_ViewBinding(BottomSheetObjectsFragment target, View source) {
        this.target = target;
        // All nine lookups run in the constructor, so the fragment's fields are set as soon as
        // bind returns.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeButton'", ImageButton.class);
        target.starButton = Utils.findRequiredViewAsType(source, R.id.btn_star, "field 'starButton'", ImageButton.class);
        target.fromTextView = Utils.findRequiredViewAsType(source, R.id.textview_from, "field 'fromTextView'", TextView.class);
        target.toTextView = Utils.findRequiredViewAsType(source, R.id.textview_to, "field 'toTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.speakButton = Utils.findRequiredViewAsType(source, R.id.btn_speak, "field 'speakButton'", ImageButton.class);
        target.copyButton = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'copyButton'", ImageButton.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'shareButton'", ImageButton.class);
        target.translateButton = Utils.findRequiredViewAsType(source, R.id.btn_translate, "field 'translateButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        BottomSheetObjectsFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binder can never be reused.
        this.target = null;
        target.closeButton = null;
        target.starButton = null;
        target.fromTextView = null;
        target.toTextView = null;
        target.recyclerView = null;
        target.speakButton = null;
        target.copyButton = null;
        target.shareButton = null;
        target.translateButton = null;
    }
}
