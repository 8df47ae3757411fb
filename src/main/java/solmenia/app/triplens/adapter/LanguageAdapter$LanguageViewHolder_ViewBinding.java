/*
 * Fills the five view fields of a LanguageViewHolder from a language row by resource id, casting
 * each to its widget type. A missing or mistyped view makes findRequiredViewAsType throw with the
 * field description in the message. unbind is empty, so the holder keeps its view references.
 */
package solmenia.app.triplens.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
    public LanguageAdapter$LanguageViewHolder_ViewBinding(LanguageAdapter.LanguageViewHolder holder, View view) {
        holder.selectedLayout = Utils.findRequiredViewAsType(view, R.id.layout_selected, "field 'selectedLayout'", LinearLayout.class);
        holder.flagImageView = Utils.findRequiredViewAsType(view, R.id.img_flag, "field 'flagImageView'", ImageView.class);
        holder.nameTextView = Utils.findRequiredViewAsType(view, R.id.textview_name, "field 'nameTextView'", TextView.class);
        holder.statusButton = Utils.findRequiredViewAsType(view, R.id.btn_status, "field 'statusButton'", ImageButton.class);
        holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
