/*
 * Sets the header's sectionTextView from its resource id. A missing view, or one that is not a
 * TextView, throws. unbind does nothing.
 */
package solmenia.app.triplens.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class LanguageAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    public LanguageAdapter$SectionViewHolder_ViewBinding(LanguageAdapter.SectionViewHolder holder, View view) {
        holder.sectionTextView = Utils.findRequiredViewAsType(view, R.id.textview_section, "field 'sectionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
