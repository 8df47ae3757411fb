/*
 * A global layout listener that keeps viewPadding exactly as tall as layoutButtons after every
 * layout pass.
 */
package oe;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import re.ActivityUpgradePremiumOptionsBinding;

import solmenia.app.triplens.activity.UpgradePremiumOptionsActivity;

/**
 * Upgrade options: once laid out, the padding at the end of the content gets the height of the
 * buttons at the bottom, so the last plan can scroll clear of them.
 */
public final class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UpgradePremiumOptionsActivity activity;

    public ContentLayoutListener(UpgradePremiumOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ActivityUpgradePremiumOptionsBinding binding = activity.getBinding();
        int height = binding.layoutButtons.getHeight();
        ViewGroup.LayoutParams params = binding.viewPadding.getLayoutParams();
        // Only a changed height is written back. setLayoutParams requests a new layout, which
        // calls this listener again, so without this check the two would trigger each other
        // without end.
        if (params.height != height) {
            params.height = height;
            binding.viewPadding.setLayoutParams(params);
        }
    }
}
