/*
 * Callback receiving a boolean active state; ToggleHub keeps a list of these.
 */
package app.listener;

public interface ToggleListener {
    void onToggled(boolean active);
}
