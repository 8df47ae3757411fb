/*
 * Looks up six required child views of a detection row by resource id and stores each, cast to its
 * widget type, in the matching field of the given DetectViewHolder. Utils.findRequiredViewAsType
 * throws when a view is missing or has the wrong type, and puts the quoted field description in
 * the message.
 */
package solmenia.app.triplens.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class DetectObjectAdapter$DetectViewHolder_ViewBinding implements Unbinder {
    public DetectObjectAdapter$DetectViewHolder_ViewBinding(DetectObjectAdapter.DetectViewHolder holder, View view) {
        holder.contentLayout = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'contentLayout'", RelativeLayout.class);
        holder.thumbnailImageView = Utils.findRequiredViewAsType(view, R.id.imageview_thumbnail, "field 'thumbnailImageView'", ImageView.class);
        holder.typeImageView = Utils.findRequiredViewAsType(view, R.id.imageview_type, "field 'typeImageView'", ImageView.class);
        holder.languageTextView = Utils.findRequiredViewAsType(view, R.id.textview_language, "field 'languageTextView'", TextView.class);
        holder.timeTextView = Utils.findRequiredViewAsType(view, R.id.textview_time, "field 'timeTextView'", TextView.class);
        holder.selectedLayout = Utils.findRequiredViewAsType(view, R.id.layout_selected, "field 'selectedLayout'", FrameLayout.class);
    }

    /**
     * Clears nothing, so the holder keeps its view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
