package app.recognize;

import solmenia.app.triplens.activity.BaseActivity;

/**
 * The activity argument is not kept. Error codes are ignored.
 */
public class NoOpAdListener extends d.h.b.b.a.b_2 {
    public NoOpAdListener(BaseActivity baseActivity) {
    }

    @Override
    public void a(int i) {
    }
}
