/*
 * Drives the mode tabs of the main screen: the selected position picks a ContentType, the
 * activity's detect type, guide, crop guide mode and languages are refreshed, and the mode is then
 * saved to preferences.
 */
package app.recognize;

import com.google.android.material.tabs.TabLayout;

import app.translate.modes.ContentType;
import solmenia.app.triplens.widget.CropView;
import app.ads.PreferencesStore;
import solmenia.app.triplens.activity.MainActivity;

/**
 * Only onTabSelected acts: it switches the vision mode by tab index and persists it.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ContentType newMode;
        // Positions 0 and 1 map to object and text; every other position falls to document.
        switch (tab.getPosition()) {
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

        // The value is one-based, the enum constant's ordinal plus one, so the first-declared
        // constant gives 1.
        activity.detectType = newMode.ordinal() + 1;
        activity.showGuide();
        // Object mode hides the crop guide; text and document modes always show it.
        activity.binding.cropView.setGuideShowMode(newMode == ContentType.object ? CropView.GuideMode.NOT_SHOW
                : CropView.GuideMode.SHOW_ALWAYS);
        // Languages are reloaded before the views that show them are updated.
        activity.loadLanguages();
        activity.updateLanguageViews();

        // The mode is stored by its toString under "type_vision", after the screen has switched.
        PreferencesStore.getInstance().put("type_vision", newMode.toString());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
