/*
 * Returns a new list of three drawable ids on each invoke, in the same object, text, document
 * order as IntroTitlesInitializer.
 */
package ui;

import java.util.ArrayList;

import camera.translator.realtime.R;
import kotlin.jvm.functions.Function0;

/**
 * The drawable of each intro page, in page order.
 */
public final class IntroIconsInitializer implements Function0<ArrayList<Integer>> {
    @Override
    public ArrayList<Integer> invoke() {
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ic_intro_object);
        icons.add(R.drawable.ic_intro_text);
        icons.add(R.drawable.ic_intro_document);
        return icons;
    }
}
