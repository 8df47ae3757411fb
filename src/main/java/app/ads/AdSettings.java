package app.ads;

/**
 * The premium flag. Until setEnabled runs, the value stored in PreferencesStore counts.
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
    public void setEnabled(boolean v) {
        configured = true;
        premium = v;
        PreferencesStore.getInstance().setPremiumUpgraded(v);
    }

    /**
     * Once setEnabled has run, its last value is returned.
     */
    public boolean isEnabled() {
        if (configured) return premium;

        // until configured, the stored value counts
        return PreferencesStore.getInstance().isPremium();
    }
}
