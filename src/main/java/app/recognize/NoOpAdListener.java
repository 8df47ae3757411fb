/*
 * Ad listener that ignores load failures and does not keep the BaseActivity passed to its
 * constructor.
 */
package app.recognize;

import com.google.android.gms.ads.AdListener;

import solmenia.app.triplens.activity.BaseActivity;

public class NoOpAdListener extends AdListener {
    public NoOpAdListener(BaseActivity baseActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
