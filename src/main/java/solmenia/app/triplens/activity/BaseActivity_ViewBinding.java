package solmenia.app.triplens.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import c.a.a_2;

import camera.translator.realtime.R;

public class BaseActivity_ViewBinding implements Unbinder {

    /**
     * Binds R.id.layout_ads inside source to target.adsLayout.
     */
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        target.adsLayout = a_2.b(source, R.id.layout_ads, "field 'adsLayout'", LinearLayout.class);
    }
}
