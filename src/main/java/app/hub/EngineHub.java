/*
 * Holds a shared Direction mode, which starts at DETECT, and a list of EngineListener objects;
 * this class never calls the listeners itself, so callers read and write both public fields
 * directly.
 */
package app.hub;

import app.listener.EngineListener;
import app.translate.modes.Direction;

import java.util.ArrayList;

public class EngineHub {
    public static EngineHub instance = null;

    public Direction mode;
    public ArrayList<EngineListener> engineListeners;

    public EngineHub() {
        this.mode = Direction.DETECT;
        this.engineListeners = new ArrayList<>();
    }

    public static EngineHub getInstance() {
        synchronized (EngineHub.class) {
            if (null == instance) {
                instance = new EngineHub();
            }

            return instance;
        }
    }
}
