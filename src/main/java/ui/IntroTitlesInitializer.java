/*
 * Returns a new list on each invoke, with three strings read from the activity's resources, so the
 * titles follow the activity's current configuration; the order matches IntroIconsInitializer.
 */
package ui;

import java.util.ArrayList;

import camera.translator.realtime.R;
import kotlin.jvm.functions.Function0;
import solmenia.app.triplens.activity.IntroActivity;

/**
 * Builds the intro page titles, in page order.
 */
public final class IntroTitlesInitializer implements Function0<ArrayList<String>> {
    private final IntroActivity activity;

    public IntroTitlesInitializer(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's resources are read here rather than at construction, so invoke must run while
     * the activity can resolve them.
     */
    @Override
    public ArrayList<String> invoke() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add(activity.getString(R.string.intro_title_object));
        titles.add(activity.getString(R.string.intro_title_text));
        titles.add(activity.getString(R.string.intro_title_document));
        return titles;
    }
}
