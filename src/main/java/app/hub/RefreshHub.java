/*
 * Shared RefreshListener registry: listeners are appended to the public list, and notifyRefresh
 * calls onRefresh on each one in insertion order.
 */
package app.hub;

import app.listener.RefreshListener;

import java.util.ArrayList;

public class RefreshHub {
    public static RefreshHub instance = null;

    public ArrayList<RefreshListener> refreshListeners;

    public RefreshHub() {
        this.refreshListeners = new ArrayList<>();
    }

    public static RefreshHub getInstance() {
        synchronized (RefreshHub.class) {
            if (null == instance) {
                instance = new RefreshHub();
            }

            return instance;
        }
    }

    /**
     * Iterates the live list, so adding or removing a listener from inside onRefresh may throw
     * ConcurrentModificationException.
     */
    public void notifyRefresh() {
        for (final RefreshListener listener : refreshListeners) {
            listener.onRefresh();
        }
    }
}
