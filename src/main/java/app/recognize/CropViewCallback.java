/*
 * Crop view listener that only holds the main activity, which BitmapUpdateTask reaches through its
 * owner field.
 */
package app.recognize;

import solmenia.app.triplens.activity.MainActivity;
import solmenia.app.triplens.widget.CropView;

public class CropViewCallback implements CropView.Listener {

    public final MainActivity activity;

    public CropViewCallback(MainActivity activity){
        this.activity = activity;
    }
}
