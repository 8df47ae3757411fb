/*
 * Sets up the process once. attachBaseContext installs MultiDex; onCreate then publishes the
 * instance, fetches analytics and the repository, sets the default Realm configuration, calls
 * AdManager.init and registers a process lifecycle observer. Other code reaches this object
 * through getInstance and reads its public fields. inBackground is written by the nested
 * AppLifecycleListener, and getBillingClientLifecycle hands out the billing client.
 */
package solmenia.app.triplens.application;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.f.a.p;
import d.k.a.g_2;

import app.ads.AdManager;
import app.ads.TranslationRepository;

import app.log.MigrationHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import solmenia.app.triplens.billing.BillingClientLifecycle;

/**
 * Application entry point. instance is assigned in onCreate, so getInstance returns null until
 * onCreate has run.
 */
public class TranslatorApplication extends Application implements LifecycleObserver {
    public static TranslatorApplication instance;

    public p sdkManager;
    public FirebaseAnalytics analytics;

    public TranslationRepository dataManager;

    public boolean configured = false;
    public boolean started = false;
    public int activityCount = 0;
    public boolean inBackground = false;

    public static synchronized TranslatorApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Any exception from this call is printed and swallowed, so startup continues even if it
        // fails.
        try {
            MultiDex.install(this);
        } catch (Exception _e){
            _e.printStackTrace();
        }
    }

    /**
     * Every later Realm.getDefaultInstance() opens the file named here. Realm runs MigrationHelper
     * when the stored schema is older than version 4, so a change to a model class needs both a
     * higher number and a matching migration step.
     */
    public final void initRealm() {
        Realm.init(this);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("tripslen.realm");
        builder.schemaVersion(4L);
        builder.migration(new MigrationHelper());
        Realm.setDefaultConfiguration(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that code run by the later steps in onCreate can already reach
        // getInstance.
        instance = this;
        analytics = FirebaseAnalytics.getInstance(this);
        sdkManager = p.b(this);
        dataManager = TranslationRepository.getInstance();

        d.b.a_2.b(this);

        // initRealm runs before d.b.a_2.a(this) and AdManager.init, so both come after the builder
        // has been passed to Realm.setDefaultConfiguration.
        initRealm();
        d.b.a_2.a(this);

        AdManager.init(this);

        g_2.a(new g_2.a_2(2, 2));
        // Registers AppLifecycleListener; its ON_STOP method is what sets inBackground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
    }

    /**
     * A non-static inner class, so it writes the enclosing application's inBackground field.
     * ProcessLifecycleOwner sends ON_STOP after the last activity of the process has stopped.
     */
    class AppLifecycleListener implements LifecycleObserver {
        public AppLifecycleListener() {}

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            inBackground = true;
        }
    }

    // the one billing owner of the process (set up on first use)
    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.DEFAULT_CONFIG.getInstance(this);
    }
}
