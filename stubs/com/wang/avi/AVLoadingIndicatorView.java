// Stand-in for the AVLoadingIndicatorView library's view, which cannot be had here.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading indicator: the platform's indeterminate spinner. */
public class AVLoadingIndicatorView extends ProgressBar {
    /**
     * This draws the platform spinner and ignores the library's indicator style and colour
     * attributes.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
