/*
 * Keeps the settings screen's views as final fields set once in the constructor, so code can reach
 * each row without looking it up by id.
 */
package re;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of activity_settings.
 */
public final class SettingsBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout layoutChromecast;
    public final RelativeLayout layoutPhotoVault;
    /**
     * layoutPremium is declared as a LinearLayout, unlike the other rows, so code that handles the
     * rows alike cannot treat it as a RelativeLayout.
     */
    public final LinearLayout layoutPremium;
    public final RelativeLayout layoutRate;
    public final RelativeLayout layoutRestore;
    public final RelativeLayout layoutScreenMirroring;
    public final RelativeLayout layoutShare;
    public final RelativeLayout layoutSupport;
    public final RelativeLayout layoutUpgrade;
    public final Toolbar toolbar;

    /**
     * Arguments are stored in parameter order with no checks. Nine of the parameters are
     * RelativeLayouts, so swapping two of those compiles and silently binds the wrong rows.
     */
    public SettingsBinding(RelativeLayout rootView, RelativeLayout layoutChromecast, RelativeLayout layoutPhotoVault,
            LinearLayout layoutPremium, RelativeLayout layoutRate, RelativeLayout layoutRestore,
            RelativeLayout layoutScreenMirroring, RelativeLayout layoutShare, RelativeLayout layoutSupport,
            RelativeLayout layoutUpgrade, Toolbar toolbar) {
        this.rootView = rootView;
        this.layoutChromecast = layoutChromecast;
        this.layoutPhotoVault = layoutPhotoVault;
        this.layoutPremium = layoutPremium;
        this.layoutRate = layoutRate;
        this.layoutRestore = layoutRestore;
        this.layoutScreenMirroring = layoutScreenMirroring;
        this.layoutShare = layoutShare;
        this.layoutSupport = layoutSupport;
        this.layoutUpgrade = layoutUpgrade;
        this.toolbar = toolbar;
    }
}
