package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a remote config fetch completes and copies the trial settings into SubscriptionConfig.
 */
public class TrialConfigFetchListener implements OnCompleteListener<Boolean> {
    public final SubscriptionConfig owner;

    public TrialConfigFetchListener(SubscriptionConfig config) {
        this.owner = config;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // activated value first; an unset one falls back to the defaults
        boolean matched = owner.remoteConfig.getBoolean("cam_only_yearly_trial_android");

        // Overwritten on every completion whether or not the task succeeded; the product id is
        // read in the same pass.
        owner.trialOnly = matched;
        owner.trialProductId = owner.remoteConfig.getString("cam_yearly_trial_product_id");
        owner.freeDetectLimit = owner.remoteConfig.getLong("free_detect_limit");
        owner.maxTextLength = owner.remoteConfig.getLong("max_text_length");
        owner.poorCountry = owner.remoteConfig.getBoolean("poor_country");
    }
}
