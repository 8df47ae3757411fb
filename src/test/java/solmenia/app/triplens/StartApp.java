/*
 * Drives a full launch of the app under Robolectric. TranslateServer and VisionServer start once
 * before the test. The launch Intent is then followed Activity by Activity, each one set up and
 * its main looper drained, until one starts nothing else or five hops pass. When the intro hands
 * on nothing, its button is clicked up to ten times. The last Activity's visible texts are printed
 * and its decor view is drawn into a PNG file.
 */
package solmenia.app.triplens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import camera.translator.realtime.R;

import solmenia.app.triplens.activity.IntroActivity;

import standin.TranslateServer;
import standin.VisionServer;

/**
 * The start command (README "Start"): the stand-in servers, then the manifest's Application and
 * its launcher Activity as Android starts them, following each Activity it hands on to (the intro's
 * button is tapped through its pages, as on a first launch). Prints the
 * screen reached (its visible texts) and saves a screenshot (-Dstart.screenshot, default
 * target/start-screen.png). Not part of the test run (surefire's default names don't match it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServers() throws Exception {
        // Both servers start once for the class, before any Activity can send them a request.
        System.out.println("translate stand-in: " + TranslateServer.start());
        System.out.println("vision stand-in: " + VisionServer.start());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the user allows what the app asks for (camera, storage), as on a first launch
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // This is the manifest's launcher Intent; when there is none, the loop below does not run.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // hop caps the chain at five Activities, so a screen that keeps starting others cannot
        // loop forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            System.out.println("starting " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Idling runs work posted during setup, which may be what starts the next Activity.
            shadowOf(Looper.getMainLooper()).idle();
            intent = nextScreen(activity);
            // a first launch shows the intro: tap its button through the pages, as a new user does
            for (int tap = 0; intent == null && activity instanceof IntroActivity && tap < 10; tap++) {
                // Each tap is followed by idle and a fresh look for a started Activity. After ten
                // taps the chain ends on the intro.
                activity.findViewById(R.id.btn_intro_next).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                intent = nextScreen(activity);
            }
        }

        System.out.println("screen reached: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        // Texts are gathered from the decor view down in view-tree order, and views not shown are
        // skipped.
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  | " + text);
        }

        File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        // Missing parent folders are created first, since FileOutputStream cannot create them.
        png.getAbsoluteFile().getParentFile().mkdirs();
        saveScreenshot(activity, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The next Activity of the app that this one started; other intents (system dialogs) are passed over. */
    private static Intent nextScreen(Activity activity) {
        Intent intent;
        // Intents are taken in the order they were started. One with a null component is printed
        // and skipped; a null Intent ends the search.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null && intent.getComponent() == null) {
            System.out.println("passed over " + intent);
        }
        return intent;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks the ancestors, so a hidden group ends its whole branch.
        if (!view.isShown()) {
            return;
        }
        // The TextView check comes before the ViewGroup check, so a view that is both gives its
        // own text and then its children's.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void saveScreenshot(Activity activity, File png) throws Exception {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View decor = activity.getWindow().getDecorView();
        // The decor is measured and laid out at the display size by hand, so the drawing has a
        // size even when no layout pass ran.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
