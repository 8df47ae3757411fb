package solmenia.app.triplens.activity;

import F2.k_2;

import S5.j;

import W2.ReviewManagerHolder;
import W2.W6_2;
import W2.e4_2;

import Y4.d_2;

import Z2.ActivityIntroBinding;

import Z4.m_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Xj;

import app.ads.AdSettings;
import app.ads.PreferencesStore;

import camera.translator.realtime.R;

import common.IndexedCallback;
import common.IndexedListener;

import solmenia.app.triplens.widget.DotIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import l3.n_2;

import manager.RemoteConfigManager;
import manager.ViewClickListener;

import ui.IntroIconsInitializer;
import ui.IntroTitlesInitializer;

/**
 * Intro screen that steps through pages by index. When the intro has been shown before, or the
 * user is premium, it goes straight to MainActivity.
 */
public final class IntroActivity extends AppCompatActivity {
    public ActivityIntroBinding binding;
    public final Lazy titles;
    public final Lazy icons;
    /**
     * Index into both titles and icons. It must stay below the size of both lists and match the
     * three indicator dots.
     */
    public int currentPage;

    public IntroActivity() {
        this.titles = LazyKt.lazy(new IntroTitlesInitializer(this));
        this.icons = LazyKt.lazy(new IntroIconsInitializer());
    }

    /**
     * Shows the title, icon and active dot for currentPage. An index outside the lists throws from
     * get().
     */
    public final void showPage() {
        ActivityIntroBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.title.setText((CharSequence) ((ArrayList) this.titles.getValue()).get(this.currentPage));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Resources resources = getResources();
        Object obj = ((ArrayList) this.icons.getValue()).get(this.currentPage);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        int intValue = ((Number) obj).intValue();
        viewBinding.image.setImageDrawable(ResourcesCompat.getDrawable(resources, intValue, null));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.dots.setActiveDotPosition(this.currentPage);
        // Only pages after the first animate the icon, so the first page appears without
        // animation. A page restored at an index above zero does animate.
        if (this.currentPage > 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.intro_icon_in);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewBinding.image.startAnimation(loadAnimation);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean hasShownIntro;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // id always holds the view looked up last, so if a lookup returns null the exception at
        // the end names that missing view.
        int id = R.id.btn_intro_next;
        AppCompatButton appCompatButton = (AppCompatButton) e4_2.a(inflate, R.id.btn_intro_next);
        if (appCompatButton != null) {
            id = R.id.card_intro;
            if (((CardView) e4_2.a(inflate, R.id.card_intro)) != null) {
                id = R.id.dots_intro;
                DotIndicatorView dotIndicatorView = (DotIndicatorView) e4_2.a(inflate, R.id.dots_intro);
                if (dotIndicatorView != null) {
                    id = R.id.image_intro;
                    ImageView imageView = (ImageView) e4_2.a(inflate, R.id.image_intro);
                    if (imageView != null) {
                        id = R.id.text_intro_title;
                        TextView textView = (TextView) e4_2.a(inflate, R.id.text_intro_title);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new ActivityIntroBinding(constraintLayout, appCompatButton, dotIndicatorView, imageView, textView);
                            setContentView(constraintLayout);
                            ActivityIntroBinding viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            viewBinding.dots.setNumDots(3);
                            if (bundle != null) {
                                // Restores the page saved in onSaveInstanceState; 0 when the key
                                // is absent.
                                this.currentPage = bundle.getInt("currentPage", 0);
                            }
                            // Fetch the remote config values
                            RemoteConfigManager configManager = RemoteConfigManager.Companion.getInstance();
                            if (configManager != null) {
                                configManager.initialize();
                                d_2 remoteConfig = configManager.remoteConfig;
                                Intrinsics.checkNotNull(remoteConfig);
                                Z4.i_2 fetchHandler = remoteConfig.g;
                                m_2 metadata = fetchHandler.g;
                                metadata.getClass();
                                // Uses the stored minimum fetch interval and falls back to the
                                // handler's default when none has been saved.
                                long interval = metadata.a.getLong("minimum_fetch_interval_in_seconds", Z4.i_2.i);
                                // Copies the handler's headers so the fetch-type header is added
                                // only to this request.
                                HashMap headers = new HashMap(fetchHandler.h);
                                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                                fetchHandler.e.b().h(fetchHandler.c, new Z4.f_2(fetchHandler, interval, headers)).m(t4.i_2.INSTANCE, new IndexedListener(25)).m(remoteConfig.c, new Y4.b_2(remoteConfig)).c(new IndexedCallback(configManager, 1));
                            }
                            // Request the in-app review flow
                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Falls back to the given context when it has no application context
                            // of its own.
                            Context applicationContext2 = applicationContext.getApplicationContext();
                            if (applicationContext2 == null) {
                                applicationContext2 = applicationContext;
                            }
                            j reviewManager = new j(new Q3.f_2(applicationContext2));
                            ReviewManagerHolder.reviewManager = reviewManager;
                            Q3.f_2 reviewService = (Q3.f_2) reviewManager.x;
                            F0.a_2 logger = Q3.f_2.c;
                            logger.a("requestInAppReview (%s)", reviewService.b);
                            n_2 task;
                            // With no service connection, the review task fails immediately with
                            // status -1 instead of contacting the service.
                            if (reviewService.a == null) {
                                Object[] objArr = new Object[0];
                                if (Log.isLoggable("PlayCore", 6)) {
                                    Log.e("PlayCore", F0.a_2.d(logger.x, "Play Store app is either not installed or not the official version", objArr));
                                }
                                String format = String.format(Locale.getDefault(), "Review Error(%d): %s", new Object[]{-1, !S3.a_2.a.containsKey(-1) ? "" : ((String) S3.a_2.a.get(-1)) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) S3.a_2.b.get(-1)) + ")"});
                                task = W6_2.d(new k_2(new Status(-1, format, null, null)));
                            } else {
                                l3.h_2 completionSource = new l3.h_2();
                                R3.j connection = reviewService.a;
                                Q3.d_2 request = new Q3.d_2(reviewService, completionSource, completionSource, 0);
                                // The completion source is tracked under the connection lock
                                // before the request is posted.
                                synchronized (connection.f) {
                                    connection.e.add(completionSource);
                                    completionSource.a.c(new Xj(connection, 4, completionSource));
                                }
                                synchronized (connection.f) {
                                    // A count above zero before the increment means a connection
                                    // already exists, so this only logs.
                                    if (connection.k.getAndIncrement() > 0) {
                                        F0.a_2 connectionLogger = connection.b;
                                        Object[] objArr2 = new Object[0];
                                        connectionLogger.getClass();
                                        if (Log.isLoggable("PlayCore", 3)) {
                                            Log.d("PlayCore", F0.a_2.d(connectionLogger.x, "Already connected to the service.", objArr2));
                                        }
                                    }
                                }
                                connection.a().post(new Q3.d_2(connection, completionSource, request, 1));
                                task = completionSource.a;
                            }
                            task.c(new IndexedListener(9));
                            task.e(new IndexedListener(10));
                            // A missing stored value counts as not shown.
                            Boolean bool = (Boolean) PreferencesStore.getInstance().get("has_shown_intro", Boolean.class);
                            if (bool != null) {
                                hasShownIntro = bool.booleanValue();
                            } else {
                                hasShownIntro = false;
                            }
                            // Starts MainActivity and finishes this one, but the rest of onCreate
                            // still runs and sets up the button and first page.
                            if (hasShownIntro || AdSettings.getInstance().isEnabled()) {
                                startActivity(new Intent(this, MainActivity.class));
                                finish();
                            }
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewClickListener clickListener = new ViewClickListener(this, 5);
                            viewBinding.nextButton.setOnClickListener(clickListener);
                            showPage();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Read back in onCreate so a recreated intro resumes on the same page.
        bundle.putInt("currentPage", this.currentPage);
    }
}
