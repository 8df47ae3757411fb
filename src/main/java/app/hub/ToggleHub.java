package app.hub;

import app.listener.ToggleListener;

import java.util.ArrayList;

public class ToggleHub {
    public static ToggleHub instance = null;

    public boolean enabled;
    public ArrayList<ToggleListener> listeners;

    public ToggleHub() {
        this.enabled = false;
        this.listeners = new ArrayList<>();
    }

    /**
     * Lazy creation under the class lock; enabled starts false until a caller sets it.
     */
    public static ToggleHub getInstance() {
        synchronized (ToggleHub.class) {
            if (null == instance) {
                instance = new ToggleHub();
            }

            return instance;
        }
    }
}
