package app.recognize;

import com.google.android.material.tabs.TabLayout;

import app.translate.modes.ContentType;
import app.ads.PreferencesStore;
import solmenia.app.triplens.activity.MainActivity;

/**
 * Tab listener where only b acts. It switches the vision mode by tab index and persists it.
 */
public class TabSelectionListener implements TabLayout.c_2 {

    public final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.f_2 tabLayout) {

    }

    @Override
    public void b(TabLayout.f_2 tabLayout) {
        ContentType newMode;
        // Index 0 maps to object and 1 to text. Every other index, including any added tab, maps
        // to document.
        switch (tabLayout.d) {
            case 0:
                newMode = ContentType.object;
                break;
            case 1:
                newMode = ContentType.text;
                break;
            default:
                newMode =ContentType.document;
                break;
        }

        // The mode is set before the updates that follow. It is saved last, in string form, under
        // "type_vision".
        MainActivity.setVisionType(activity, newMode);
        MainActivity.updateGuideText(activity);
        MainActivity.updateCaptureButton(activity);
        MainActivity.updateCropView(activity);
        MainActivity.updateLanguageBar(activity);
        MainActivity.resetResult(activity);

        PreferencesStore.getInstance().put("type_vision", MainActivity.getVisionType(activity).toString());
    }

    @Override
    public void c(TabLayout.f_2 tabLayout) {

    }
}
