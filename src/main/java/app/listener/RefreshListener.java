/*
 * Callback that RefreshHub.notifyRefresh invokes on each registered listener.
 */
package app.listener;

public interface RefreshListener {
    void onRefresh();
}
