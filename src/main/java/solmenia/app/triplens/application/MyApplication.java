package solmenia.app.triplens.application;

import android.app.Application;
import android.content.Context;

import b.o.f_2;
import b.o.i_2;
import b.o.r;
import b.o.v;
import b.s.a_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import d.f.a.p;
import d.k.a.g_2;

import app.ads.AdManager;
import app.ads.TranslationRepository;

import app.log.MigrationHelper;

import app.language.B;
import app.language.F;

/**
 * Application entry point. instance is assigned in onCreate, so getInstance returns null until
 * onCreate has run.
 */
public class MyApplication extends Application implements i_2 {
    public static MyApplication instance;

    public p sdkManager;
    public FirebaseAnalytics analytics;

    public TranslationRepository dataManager;

    public boolean configured = false;
    public boolean started = false;
    public int activityCount = 0;
    public boolean inBackground = false;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Any exception from this call is printed and swallowed, so startup continues even if it
        // fails.
        try {
            a_2.b(MyApplication.this);
        } catch (Exception _e){
            _e.printStackTrace();
        }
    }

    public final void initRealm() {
        B.a(this);

        F.a_2 builder = new F.a_2();
        builder.a("tripslen.realm");
        builder.a(4L);
        builder.a(new MigrationHelper());
        B.b(builder.a());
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
        // has been passed to B.b.
        initRealm();
        d.b.a_2.a(this);

        AdManager.init(this);

        g_2.a(new g_2.a_2(2, 2));
        // Registers AppLifecycleListener; its ON_STOP method is what sets inBackground.
        v.c().a().a(new AppLifecycleListener());
    }

    class AppLifecycleListener implements i_2 {
        public AppLifecycleListener() {}

        @r(f_2.a_2.ON_STOP)
        public void onMoveToBackground() {
            inBackground = true;
        }
    }
}
