/*
 * Holds direct references to the views of one text translator layout, so callers reach them as
 * fields instead of looking each one up. Every field is public and final and is set only by the
 * constructor. Nothing here looks views up, checks them for null or changes them later. The views
 * come in mirrored pairs: each From button, progress bar, spinner and text view has a To
 * counterpart.
 */
package re;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Views of activity_text_translator.xml.
 */
public final class TextTranslatorBinding {
    /**
     * The first constructor argument; like every other field it is stored exactly as given, so a
     * null passed in stays null.
     */
    public final LinearLayout rootView;
    public final ImageButton btnCopyFrom;
    public final ImageButton btnCopyTo;
    public final ImageButton btnShareFrom;
    public final ImageButton btnShareTo;
    public final ImageButton btnSpeakFrom;
    public final ImageButton btnSpeakTo;
    public final ImageButton btnViewFrom;
    public final ImageButton btnViewTo;
    public final LinearLayout layoutAds;
    public final RelativeLayout layoutSpeakTo;
    public final AVLoadingIndicatorView loadingIndicator;
    public final ProgressBar progressbarFrom;
    public final ProgressBar progressbarTo;
    public final MaterialSpinner spinnerFromLanguage;
    public final MaterialSpinner spinnerToLanguage;
    public final TextView textviewFrom;
    public final TextView textviewTo;
    public final Toolbar toolbar;

    /**
     * Nineteen arguments are assigned one-to-one to the fields of the same names. The argument
     * types repeat (eight ImageButtons in a row, then pairs of ProgressBars, spinners and
     * TextViews), so swapping two of the same type still compiles but wires the wrong view.
     */
    public TextTranslatorBinding(LinearLayout rootView, ImageButton btnCopyFrom, ImageButton btnCopyTo,
                                 ImageButton btnShareFrom, ImageButton btnShareTo, ImageButton btnSpeakFrom,
                                 ImageButton btnSpeakTo, ImageButton btnViewFrom, ImageButton btnViewTo,
                                 LinearLayout layoutAds, RelativeLayout layoutSpeakTo,
                                 AVLoadingIndicatorView loadingIndicator, ProgressBar progressbarFrom,
                                 ProgressBar progressbarTo, MaterialSpinner spinnerFromLanguage,
                                 MaterialSpinner spinnerToLanguage, TextView textviewFrom, TextView textviewTo,
                                 Toolbar toolbar) {
        this.rootView = rootView;
        this.btnCopyFrom = btnCopyFrom;
        this.btnCopyTo = btnCopyTo;
        this.btnShareFrom = btnShareFrom;
        this.btnShareTo = btnShareTo;
        this.btnSpeakFrom = btnSpeakFrom;
        this.btnSpeakTo = btnSpeakTo;
        this.btnViewFrom = btnViewFrom;
        this.btnViewTo = btnViewTo;
        this.layoutAds = layoutAds;
        this.layoutSpeakTo = layoutSpeakTo;
        this.loadingIndicator = loadingIndicator;
        this.progressbarFrom = progressbarFrom;
        this.progressbarTo = progressbarTo;
        this.spinnerFromLanguage = spinnerFromLanguage;
        this.spinnerToLanguage = spinnerToLanguage;
        this.textviewFrom = textviewFrom;
        this.textviewTo = textviewTo;
        this.toolbar = toolbar;
    }
}
