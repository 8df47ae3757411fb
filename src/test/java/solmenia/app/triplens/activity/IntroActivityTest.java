/*
 * Drives the launcher activity under Robolectric and checks when the intro shows its pages and
 * when it jumps to MainActivity. Every test except the background one builds IntroActivity through
 * launch(). The outcome is then read from the activity's shadow and from PreferencesStore.
 * tearDown nulls the static AdSettings.instance, so the setEnabled(true) made in
 * premiumUserSkipsTheIntro does not stay on that shared object for later tests.
 */
package solmenia.app.triplens.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdSettings;
import app.ads.PreferencesStore;

import camera.translator.realtime.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import solmenia.app.triplens.application.TranslatorApplication;
import solmenia.app.triplens.widget.DotIndicatorView;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @After
    public void tearDown() {
        AdSettings.instance = null;
    }

    /**
     * Resolves the package's launch intent the way the home screen would, and fails at once if the
     * manifest's launcher entry is not IntroActivity. setup() then runs create, start and resume,
     * so any redirect started during that lifecycle is already recorded on the shadow.
     */
    private static IntroActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
    }

    /**
     * A page counts as shown only when two signals agree: the title text and the
     * DotIndicatorView's active dot, which is the zero-based page index.
     */
    private static void assertPage(IntroActivity intro, int title, int dot) {
        assertEquals(intro.getString(title), ((TextView) intro.findViewById(R.id.text_intro_title)).getText().toString());
        assertEquals(dot, ((DotIndicatorView) intro.findViewById(R.id.dots_intro)).getActiveDotPosition());
    }

    @Test
    public void appStartsOnTheIntroWhoseButtonStepsThroughThePagesToTheMainScreen() {
        // The Realm default configuration must already exist here, before any activity is built,
        // with file tripslen.realm at schema version 4.
        assertTrue(RuntimeEnvironment.getApplication() instanceof TranslatorApplication);
        assertEquals("tripslen.realm", Realm.getDefaultConfiguration().getRealmFileName());
        assertEquals(4, Realm.getDefaultConfiguration().getSchemaVersion());

        IntroActivity intro = launch();
        assertPage(intro, R.string.intro_title_object, 0);
        // Nothing has been started yet, so a first launch stays on the intro.
        assertNull(shadowOf(intro).getNextStartedActivity());

        // Each click moves one page forward, 0 to 1 to 2. Reaching the third page still starts no
        // activity.
        intro.findViewById(R.id.btn_intro_next).performClick();
        assertPage(intro, R.string.intro_title_text, 1);
        intro.findViewById(R.id.btn_intro_next).performClick();
        assertPage(intro, R.string.intro_title_document, 2);
        assertNull(shadowOf(intro).getNextStartedActivity());

        // A click on the last page starts MainActivity, finishes the intro and stores
        // has_shown_intro as Boolean.TRUE. introAlreadyShownGoesStraightToTheMainScreen sets that
        // same flag to reproduce a return visit.
        intro.findViewById(R.id.btn_intro_next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertEquals(Boolean.TRUE, PreferencesStore.getInstance().get("has_shown_intro", Boolean.class));
    }

    @Test
    public void introAlreadyShownGoesStraightToTheMainScreen() {
        // With the flag already set before launch, the redirect must happen during setup, without
        // any click.
        PreferencesStore.getInstance().put("has_shown_intro", Boolean.TRUE);
        IntroActivity intro = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void premiumUserSkipsTheIntro() {
        // An enabled AdSettings makes the premium user. Only the start of MainActivity is checked
        // here, not whether the intro finishes.
        AdSettings.getInstance().setEnabled(true);
        IntroActivity intro = launch();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheAppMarksItInBackground() {
        // Robolectric installs no manifest providers: start lifecycle-process's as Android does
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Built without the launch intent, because only the lifecycle callbacks matter in this
        // test.
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class).setup();
        TranslatorApplication app = TranslatorApplication.getInstance();
        assertFalse(app.inBackground);
        // Pausing and stopping the only activity takes the process lifecycle to the background.
        // lifecycle-process posts that stop event with a delay on the main looper, so one second
        // of idle lets it arrive before inBackground is read.
        intro.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(app.inBackground);
    }
}
