package app.hub;

import app.listener.ToggleListener;

import java.util.ArrayList;

public class ToggleHub {
    public static ToggleHub instance = null;

    public boolean active;
    public ArrayList<ToggleListener> toggleListeners;

    public ToggleHub() {
        this.active = false;
        this.toggleListeners = new ArrayList<>();
    }

    /**
     * Lazy creation under the class lock; active starts false until a caller sets it.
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
