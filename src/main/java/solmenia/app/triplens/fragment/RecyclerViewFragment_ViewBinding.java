/*
 * Looks up the four views of the list layout and, in the same step, copies four string resources
 * into the fragment's text fields. ButterKnife.bind in onCreateView reaches this class, and its
 * constructor fills every field before onViewCreated uses them. findRequiredViewAsType throws on a
 * missing id or wrong view type. unbind nulls only the view fields and keeps the strings.
 */
package solmenia.app.triplens.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class RecyclerViewFragment_ViewBinding implements Unbinder {
    private RecyclerViewFragment target;

    public RecyclerViewFragment_ViewBinding(RecyclerViewFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_recent, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyLayout'", LinearLayout.class);
        target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.imageview_empty, "field 'emptyImageView'", ImageView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty, "field 'emptyTextView'", TextView.class);

        // Resources come from the source view's context, so the strings follow that context's
        // configuration, such as its locale.
        Resources res = source.getContext().getResources();
        target.recentEmptyString = res.getString(R.string.recent_empty);
        target.starredEmptyString = res.getString(R.string.starred_empty);
        target.deleteString = res.getString(R.string.delete);
        target.confirmDeleteMsg = res.getString(R.string.confirm_delete_msg);
    }

    @Override
    public void unbind() {
        RecyclerViewFragment target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the four views are cleared here. The four strings stay set on the fragment.
        this.target = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.emptyImageView = null;
        target.emptyTextView = null;
    }
}
