/*
 * Groups the intro screen's next button, dot indicator, image and title so the activity reaches
 * them through fields instead of lookups by id; the constructor stores the views it is given,
 * already found in the inflated layout.
 */
package Z2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.app.triplens.widget.DotIndicatorView;

/**
 * View binding of the intro layout (activity_intro).
 */
public final class ActivityIntroBinding {
    /** btn_intro_next */
    public final AppCompatButton nextButton;
    /** dots_intro */
    public final DotIndicatorView dots;
    /** image_intro */
    public final ImageView image;
    /** text_intro_title */
    public final TextView title;

    public ActivityIntroBinding(ConstraintLayout root, AppCompatButton nextButton, DotIndicatorView dots, ImageView image, TextView title) {
        this.nextButton = nextButton;
        this.dots = dots;
        this.image = image;
        this.title = title;
    }
}
