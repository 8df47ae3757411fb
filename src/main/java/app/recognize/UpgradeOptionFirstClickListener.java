/*
 * On click, dismisses the option dialog and then buys option index 0 through purchaseOption; the
 * four upgrade option listeners differ only in this index.
 */
package app.recognize;

import android.view.View;

import solmenia.app.triplens.activity.UpgradePremiumActivity;

public class UpgradeOptionFirstClickListener implements View.OnClickListener {
    public final UpgradePremiumActivity activity;
    public final d.h.b.d.e.h_2 dialog;

    public UpgradeOptionFirstClickListener(UpgradePremiumActivity activity, d.h.b.d.e.h_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        UpgradePremiumActivity.purchaseOption(activity, 0);
    }
}
