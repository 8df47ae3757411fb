/*
 * When a Remote Config task completes, copies the config's values into SubscriptionConfig: a
 * trial-only flag parsed from a string, the trial product id, the free detection limit, the
 * maximum text length and the poor-country flag. It runs on success and failure alike, reading
 * whatever values the config holds at that moment.
 */
package app.ads;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.h.e.j.a.m;

public class TrialConfigFetchListener implements OnCompleteListener<Boolean> {
    public final SubscriptionConfig owner;

    public TrialConfigFetchListener(SubscriptionConfig config) {
        this.owner = config;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        m remote = owner.remoteConfig.h;

        // activated value first; an unset or unparsable one falls back to the defaults
        String onlyTrialActive = m.a(remote.c, "cam_only_yearly_trial_android");
        // matched becomes true only when a value matches the first pattern. An activated value
        // that matches the second pattern ends the search at false without consulting the second
        // source.
        boolean matched = false;
        if (onlyTrialActive != null && m.a.matcher(onlyTrialActive).matches()) {
            matched = true;
        } else if (onlyTrialActive == null || !m.b.matcher(onlyTrialActive).matches()) {
            String defaultVal = m.a(remote.d, "cam_only_yearly_trial_android");
            if (defaultVal != null) {
                if (m.a.matcher(defaultVal).matches()) {
                    matched = true;
                } else if (m.b.matcher(defaultVal).matches()) {
                    matched = false;
                } else {
                    m.a("cam_only_yearly_trial_android", "Boolean");
                }
            } else {
                m.a("cam_only_yearly_trial_android", "Boolean");
            }
        }

        // Every completion overwrites all five fields, replacing the initial values such as 5 and
        // 500.
        owner.trialOnly = matched;
        owner.trialProductId = owner.remoteConfig.a("cam_yearly_trial_product_id");
        owner.freeDetectLimit = owner.remoteConfig.getLong("free_detect_limit");
        owner.maxTextLength = owner.remoteConfig.getLong("max_text_length");
        owner.poorCountry = owner.remoteConfig.getBoolean("poor_country");
    }
}
