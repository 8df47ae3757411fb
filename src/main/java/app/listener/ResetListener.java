/*
 * Callback interface with one no-argument method, onReset, carrying no data.
 */
package app.listener;

public interface ResetListener {
    void onReset();
}
