/*
 * Callback that DataHub.notifyDataChanged invokes on each registered listener.
 */
package app.listener;

public interface DataListener {
    void onDataChanged();
}
