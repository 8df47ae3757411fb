/*
 * Binds the optional ads container of a BaseActivity from a layout and clears it again on unbind;
 * a second unbind throws because the target reference is dropped the first time.
 */
package solmenia.app.triplens.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class BaseActivity_ViewBinding implements Unbinder {

    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
        // The optional lookup leaves adsLayout null when the layout lacks that view.
        target.adsLayout = Utils.findOptionalViewAsType(source, R.id.layout_ads, "field 'adsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.adsLayout = null;
    }
}
