/*
 * Process-wide settings store over one private SharedPreferences file named after the package; all
 * access goes through getInstance, and the daily detection usage is kept in it as JSON under
 * translate_per_day.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import solmenia.app.triplens.application.TranslatorApplication;
import xe.DailyUsage;

/**
 * The app's key/value settings in its default SharedPreferences file. Strings, booleans and numbers
 * are stored as themselves (so SharedPreferences readers see them); other values as JSON.
 */
public class PreferencesStore {
    private static final String KEY_PREMIUM = "premium_upgraded";
    private static PreferencesStore instance;

    private final Context context;
    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PreferencesStore(Context context) {
        this.context = context;
        // The package name plus _preferences is the file that PreferenceManager's default
        // preferences use, so values written through those default preferences are read here too.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The store of the running Application. */
    public static synchronized PreferencesStore getInstance() {
        TranslatorApplication application = TranslatorApplication.getInstance();
        // A new store is made when none exists or when the Application instance has changed, so
        // the store follows the current Application.
        if (instance == null || instance.context != application) {
            instance = new PreferencesStore(application);
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Null removes the key. Every branch ends in apply, which writes to disk asynchronously
        // but makes the value visible to reads at once.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    /** The stored value, or null when the key has none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        if (!preferences.contains(key)) {
            return null;
        }
        // type picks the typed getter; a key stored under another type makes SharedPreferences
        // throw ClassCastException. Any other class is parsed from the stored JSON with Gson.
        if (type == String.class) {
            return (T) preferences.getString(key, null);
        } else if (type == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (type == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(key, 0));
        } else if (type == Long.class) {
            return (T) Long.valueOf(preferences.getLong(key, 0));
        } else if (type == Float.class) {
            return (T) Float.valueOf(preferences.getFloat(key, 0));
        }
        return gson.fromJson(preferences.getString(key, null), type);
    }

    /**
     * Reads the flag directly, giving false when it was never set.
     */
    public boolean isPremium() {
        return preferences.getBoolean(KEY_PREMIUM, false);
    }

    public void setPremiumUpgraded(boolean premium) {
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
    }

    /** Free detections granted (e.g. by a watched rewarded video): that many are left for today. */
    public void setFreeDetectCount(int count) {
        DailyUsage usage = getDailyUsage();
        // Example with a limit of 5: a grant of 2 stores a count of 3, which leaves 2 for today; a
        // grant above the limit clamps to 0.
        usage.count = Math.max(0, SubscriptionConfig.getInstance().freeDetectLimit - count);
        // The usage is serialised first, so put stores the resulting JSON string unchanged.
        put("translate_per_day", gson.toJson(usage));
    }

    /** Today's detections so far ("translate_per_day"); a new user's count starts today at 0. */
    public DailyUsage getDailyUsage() {
        String json = preferences.getString("translate_per_day", null);
        DailyUsage usage = json == null ? null : gson.fromJson(json, DailyUsage.class);
        // If nothing is stored, or the stored usage has no date, a fresh usage for now with count
        // 0 is returned; it is not saved here.
        return usage != null && usage.date != null ? usage : new DailyUsage(new java.util.Date(), 0);
    }
}
