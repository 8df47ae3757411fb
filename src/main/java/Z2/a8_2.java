package Z2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.app.triplens.widget.DotIndicatorView;

/**
 * View binding of the intro layout (activity_intro).
 */
public final class a8_2 {
    /** btn_intro_next */
    public final AppCompatButton x;
    /** dots_intro */
    public final DotIndicatorView y;
    /** image_intro */
    public final ImageView z;
    /** text_intro_title */
    public final TextView A;

    public a8_2(ConstraintLayout root, AppCompatButton button, DotIndicatorView dots, ImageView image, TextView title) {
        this.x = button;
        this.y = dots;
        this.z = image;
        this.A = title;
    }
}
