/*
 * Sets the chip's textView from its resource id for an ObjectViewHolder. A missing view or one of
 * the wrong type throws, and unbind clears nothing.
 */
package solmenia.app.triplens.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class ObjectAdapter$ObjectViewHolder_ViewBinding implements Unbinder {
    public ObjectAdapter$ObjectViewHolder_ViewBinding(ObjectAdapter.ObjectViewHolder holder, View view) {
        holder.textView = Utils.findRequiredViewAsType(view, R.id.textview, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
