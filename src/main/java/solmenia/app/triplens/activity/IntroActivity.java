/*
 * Runs the intro screen: a title, an icon and a 3-dot indicator that change with currentPage. The
 * titles and icons are lists built lazily on first use and indexed by currentPage in showPage,
 * which redraws the page and animates the icon after the first page. onCreate binds the views,
 * restores the page across recreation, starts a remote config fetch and an in-app review request,
 * then moves straight on to MainActivity when the intro was already shown or ads are enabled.
 */
package solmenia.app.triplens.activity;

import W2.ReviewManagerHolder;

import Y4.d_2;

import Z2.ActivityIntroBinding;

import Z4.m_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.ads.AdSettings;
import app.ads.PreferencesStore;

import camera.translator.realtime.R;

import common.IndexedCallback;
import common.IndexedListener;

import solmenia.app.triplens.widget.DotIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import manager.RemoteConfigManager;
import manager.ViewClickListener;

import ui.IntroIconsInitializer;
import ui.IntroTitlesInitializer;

public final class IntroActivity extends AppCompatActivity {
    public ActivityIntroBinding binding;
    /**
     * Built only when showPage first reads it; the initializer receives this activity to read its
     * resources.
     */
    public final Lazy titles;
    public final Lazy icons;
    /**
     * Index into the titles and icons lists; it starts at 0 and is saved and restored across
     * recreation.
     */
    public int currentPage;

    public IntroActivity() {
        this.titles = LazyKt.lazy(new IntroTitlesInitializer(this));
        this.icons = LazyKt.lazy(new IntroIconsInitializer());
    }

    /**
     * Each read of binding is checked because it is only set in onCreate; calling this earlier
     * throws for the uninitialized binding.
     */
    public final void showPage() {
        ActivityIntroBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The lists are indexed directly, so a currentPage beyond their size throws an
        // IndexOutOfBoundsException.
        viewBinding.title.setText((CharSequence) ((ArrayList) this.titles.getValue()).get(this.currentPage));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Resources resources = getResources();
        Object obj = ((ArrayList) this.icons.getValue()).get(this.currentPage);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The icons list holds drawable resource ids as boxed numbers, unboxed here before the
        // lookup.
        int intValue = ((Number) obj).intValue();
        viewBinding.image.setImageDrawable(ResourcesCompat.getDrawable(resources, intValue, null));
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keeps the highlighted dot in step with the page shown.
        viewBinding.dots.setActiveDotPosition(this.currentPage);
        // The first page appears without the entry animation, including when a recreation restores
        // page 0.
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
        // id always holds the view being looked up, so the exception at the end names the first
        // required view that the layout lacks.
        int id = R.id.btn_intro_next;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.btn_intro_next);
        if (appCompatButton != null) {
            id = R.id.card_intro;
            if (ViewBindings.findChildViewById(inflate, R.id.card_intro) != null) {
                id = R.id.dots_intro;
                DotIndicatorView dotIndicatorView = ViewBindings.findChildViewById(inflate, R.id.dots_intro);
                if (dotIndicatorView != null) {
                    id = R.id.image_intro;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.image_intro);
                    if (imageView != null) {
                        id = R.id.text_intro_title;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.text_intro_title);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new ActivityIntroBinding(constraintLayout, appCompatButton, dotIndicatorView, imageView, textView);
                            setContentView(constraintLayout);
                            ActivityIntroBinding viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Set before showPage runs, so setActiveDotPosition has a dot for each
                            // of the 3 positions.
                            viewBinding.dots.setNumDots(3);
                            if (bundle != null) {
                                this.currentPage = bundle.getInt("currentPage", 0);
                            }
                            // Fetch the remote config values
                            RemoteConfigManager configManager = RemoteConfigManager.Companion.getInstance();
                            // The fetch only starts when a config manager instance exists; a null
                            // instance skips it without failing the screen.
                            if (configManager != null) {
                                configManager.initialize();
                                d_2 remoteConfig = configManager.remoteConfig;
                                // initialize() is expected to create remoteConfig; this fails fast
                                // if it is still null.
                                Intrinsics.checkNotNull(remoteConfig);
                                Z4.i_2 fetchHandler = remoteConfig.g;
                                m_2 metadata = fetchHandler.g;
                                metadata.getClass();
                                // The minimum fetch interval comes from the stored fetch metadata,
                                // with the handler's default when none has been stored.
                                long interval = metadata.a.getLong("minimum_fetch_interval_in_seconds", Z4.i_2.i);
                                // Copied so that adding the fetch-type header does not change the
                                // handler's own header map.
                                HashMap headers = new HashMap(fetchHandler.h);
                                headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                                // The fetch, the follow-up steps and the completion callback run
                                // as a chain of asynchronous tasks, so onCreate continues without
                                // waiting for them.
                                fetchHandler.e.b().h(fetchHandler.c, new Z4.f_2(fetchHandler, interval, headers)).m(t4.i_2.INSTANCE, new IndexedListener(25)).m(remoteConfig.c, new Y4.b_2(remoteConfig)).c(new IndexedCallback(configManager, 1));
                            }
                            // Request the in-app review flow
                            Context applicationContext = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
                            // Stored in a static holder so other screens can reuse the same review
                            // manager later.
                            ReviewManagerHolder.reviewManager = reviewManager;
                            // The request is asynchronous; its outcome is handled only by the two
                            // listeners attached here.
                            reviewManager.requestReviewFlow().addOnCompleteListener(new IndexedListener(9)).addOnFailureListener(new IndexedListener(10));
                            Boolean bool = (Boolean) PreferencesStore.getInstance().get("has_shown_intro", Boolean.class);
                            // A missing preference counts as the intro not yet shown.
                            if (bool != null) {
                                hasShownIntro = bool.booleanValue();
                            } else {
                                hasShownIntro = false;
                            }
                            // finish() does not return from onCreate, so the button listener and
                            // first page below are still set up even when this screen is about to
                            // close.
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
        // Reached only when a lookup above returned null; the resource name taken from id points
        // at the missing view.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Throws at once if the platform passes a null bundle, before any state is written.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Read back in onCreate under the same key with a default of 0.
        bundle.putInt("currentPage", this.currentPage);
    }
}
