/*
 * Hands lifecycle events to the single AppLifecycleListener given at construction. callMethods
 * ignores ON_ANY passes and every event other than ON_STOP. For ON_STOP it first asks the optional
 * logger for approval, then calls onMoveToBackground, so with a logger a repeated call for the
 * same dispatch is held back.
 */
package solmenia.app.triplens.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to AppLifecycleListener. Only ON_STOP reaches it, and never more than
 * once per logger map.
 */
public class TranslatorApplication_AppLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Set once; a null receiver only fails when an ON_STOP actually arrives.
     */
    public final TranslatorApplication.AppLifecycleListener listener;

    public TranslatorApplication_AppLifecycleListener_LifecycleAdapter(TranslatorApplication.AppLifecycleListener receiver) {
        this.listener = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                                   MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The listener has no ON_ANY method, so that pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // Bit 1 under the method name marks it as called. Without a logger, the method is
            // called on every ON_STOP.
            if (hasLogger) {
                // skip if this callback was already dispatched for the event
                if (!logger.approveCall("onMoveToBackground", 1)) {
                    return;
                }
            }
            listener.onMoveToBackground();
        }
    }
}
