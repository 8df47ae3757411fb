/*
 * Any dialog button, whatever i is, starts the system INSTALL_TTS_DATA action for installing
 * text-to-speech data.
 */
package app.recognize;

import android.content.DialogInterface;
import android.content.Intent;

import solmenia.app.triplens.activity.BaseActivity;

public class TtsInstallClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public TtsInstallClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
        // No exception is caught here, so a device with no handler for this action makes
        // startActivity throw.
        activity.startActivity(intent);
    }
}
