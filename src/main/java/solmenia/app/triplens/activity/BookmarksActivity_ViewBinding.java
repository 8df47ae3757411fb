/*
 * Wires a BookmarksActivity to its inflated layout. The constructor first lets
 * BaseActivity_ViewBinding bind, then stores four required views in the target, attaches one
 * shared click listener to three buttons and copies two strings from resources. unbind clears only
 * the view fields and its own target reference before handing on to the superclass. A second
 * unbind would fail on the null target.
 */
package solmenia.app.triplens.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import camera.translator.realtime.R;

import com.google.android.material.tabs.TabLayout;

import solmenia.app.triplens.widget.CustomViewPager;

/**
 * Binds the bookmarks screen's views and strings, and sends the three action buttons to onClick.
 */
public class BookmarksActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BookmarksActivity target;

    public BookmarksActivity_ViewBinding(final BookmarksActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // given class; the quoted string names the field in that failure message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.layout_action, "field 'actionLayout'", RelativeLayout.class);
        // One DebouncingOnClickListener serves all three buttons, so onClick must tell them apart
        // by the view it receives, and rapid repeat taps are dropped.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        };
        Utils.findRequiredView(source, R.id.btn_select_all, "method 'onClick'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'").setOnClickListener(click);

        // The strings are read once at bind time and, unlike the views, are not cleared by unbind.
        Resources res = source.getContext().getResources();
        target.confirmDeleteMsg = res.getString(R.string.confirm_delete_msg);
        target.deleteString = res.getString(R.string.delete);
    }

    @Override
    public void unbind() {
        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.actionLayout = null;
        target = null;
        super.unbind();
    }
}
