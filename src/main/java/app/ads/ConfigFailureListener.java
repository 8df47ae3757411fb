/*
 * Receives a task failure and does nothing with it or with the constructor argument.
 */
package app.ads;

import com.google.android.gms.tasks.OnFailureListener;

public class ConfigFailureListener implements OnFailureListener {

    public ConfigFailureListener(TranslationRepository repo) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
