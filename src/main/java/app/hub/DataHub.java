/*
 * Process-wide registry of DataListener objects: callers add to the public dataListeners list, and
 * notifyDataChanged calls onDataChanged on each one in list order.
 */
package app.hub;

import app.listener.DataListener;

import java.util.ArrayList;

public class DataHub {
    public static DataHub instance = null;

    public ArrayList<DataListener> dataListeners;

    public DataHub() {
        this.dataListeners = new ArrayList<>();
    }

    /**
     * Creates the hub on the first call, under the class lock; later calls return that same stored
     * object.
     */
    public static DataHub getInstance() {
        synchronized (DataHub.class) {
            if (null == instance) {
                instance = new DataHub();
            }

            return instance;
        }
    }

    public void notifyDataChanged() {
        for (final DataListener listener : dataListeners) {
            listener.onDataChanged();
        }
    }
}
