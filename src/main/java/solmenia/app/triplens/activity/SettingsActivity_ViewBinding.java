/*
 * Binds the settings screen's toolbar, its option rows and three prompt strings onto a
 * SettingsActivity by looking up views by resource id inside the given source view. The superclass
 * constructor binds the inherited fields first, and each field here is then assigned once.
 */
package solmenia.app.triplens.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import camera.translator.realtime.R;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        super(target, source);

        // Each lookup uses ButterKnife's required variant. A missing id or a view of another class
        // fails here at bind time instead of leaving the field null, and the quoted text names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.premiumLayout = Utils.findRequiredViewAsType(source, R.id.layout_premium, "field 'premiumLayout'", LinearLayout.class);
        target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.layout_upgrade, "field 'upgradeLayout'", RelativeLayout.class);
        target.restoreLayout = Utils.findRequiredViewAsType(source, R.id.layout_restore, "field 'restoreLayout'", RelativeLayout.class);

        target.supportLayout = Utils.findRequiredViewAsType(source, R.id.layout_support, "field 'supportLayout'", RelativeLayout.class);
        target.shareAppLayout = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'shareAppLayout'", RelativeLayout.class);
        target.rateAppLayout = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'rateAppLayout'", RelativeLayout.class);

        target.vpnFreeLayout = Utils.findRequiredViewAsType(source, R.id.layout_vpn_free, "field 'vpnFreeLayout'", RelativeLayout.class);
        target.photoVaultLayout = Utils.findRequiredViewAsType(source, R.id.layout_photo_vault, "field 'photoVaultLayout'", RelativeLayout.class);
        target.liveWallpaperLayout = Utils.findRequiredViewAsType(source, R.id.layout_live_wallpaper, "field 'liveWallpaperLayout'", RelativeLayout.class);

        // The strings come from the source view's context, so they follow that context's locale
        // and configuration at bind time.
        Resources resources = source.getContext().getResources();
        target.askVpnFreeMsg = resources.getString(R.string.text_ask_install_vpn_free);
        target.askPhotoVaultMsg = resources.getString(R.string.text_ask_install_photo_vault);
        target.askLiveWallpaperMsg = resources.getString(R.string.text_ask_install_live_wallpaper);
    }
}
