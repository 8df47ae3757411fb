/*
 * Callback receiving a Direction mode; EngineHub keeps a list of these.
 */
package app.listener;

import app.translate.modes.Direction;

public interface EngineListener {
    void onEngineChanged(Direction mode);
}
