// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (Firebase can't be had here). There is
// no Remote Config server: the values are the in-app defaults (setDefaultsAsync with an XML
// <defaultsMap> of <entry><key/><value/></entry>). Its internals under their obfuscated names:
// hb.RemoteConfigClient (whose fetch fails: no network, so nothing new is activated); and the members
// SubscriptionConfig and TrialConfigFetchListener call by their obfuscated names: b() the instance, h the
// value reader (d.h.e.j.a.m), i the settings metadata, a(xml) the defaults, a(key) a string value.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import hb.RemoteConfigClient;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig extends RemoteConfigClient {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();
    public final d.h.e.j.a.m h = new d.h.e.j.a.m(defaults);
    public final Z4.m_2 i = fetchHandler.g;

    private FirebaseRemoteConfig(FirebaseApp app) {
        super(app.getApplicationContext());
        this.app = app;
    }

    /**
     * Rebuilt whenever FirebaseApp hands back a different app object, so values from an earlier
     * instance are not carried over.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public static FirebaseRemoteConfig b() {
        return getInstance();
    }

    public Task<Void> a(int resourceId) {
        return setDefaultsAsync(resourceId);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        // The defaults are in place before the task is returned, so it is already complete, where
        // Firebase stores them in the background and completes the task later.
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    public synchronized String a(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    public synchronized boolean getBoolean(String key) {
        String value = defaults.get(key);
        return value != null && d.h.e.j.a.m.a.matcher(value).matches();
    }

    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        try {
            return value != null ? Long.parseLong(value.trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
