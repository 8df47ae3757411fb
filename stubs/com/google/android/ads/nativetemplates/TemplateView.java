// Stand-in for Google's native-ads TemplateView (the nativetemplates module), which cannot be had here.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Shows a native ad's headline; with no ad (none loads through the ads stand-in) it stays hidden. */
public class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
        setVisibility(View.GONE);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        if (nativeAd == null) {
            setVisibility(View.GONE);
            return;
        }
        // Only the headline is set here, unlike TemplateView, which also fills body, icon and
        // media.
        headline.setText(nativeAd.getHeadline());
        setVisibility(View.VISIBLE);
    }
}
