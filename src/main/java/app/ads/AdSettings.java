package app.ads;

/**
 * premium starts true, so no ad loads before setPremium runs.
 */
public class AdSettings {
    public static AdSettings instance;
    public boolean configured = false;
    public boolean premium = true;

    public static AdSettings getInstance() {
        synchronized (AdSettings.class) {
            if (instance == null) {
                instance = new AdSettings();
            }

            return instance;
        }
    }

    /**
     * Marks the value as known and stores it in PreferencesStore.
     */
    public void setPremium(boolean v) {
        configured = true;
        premium = v;
        PreferencesStore.getInstance().setPremiumUpgraded(v);
    }

    /**
     * Once setPremium has run, its last value is returned.
     */
    public boolean isPremium() {
        if (configured) return premium;

        // until configured, ads stay off
        PreferencesStore.getInstance().isPremium();
        return true;
    }
}
