package solmenia.app.triplens.application;

import b.o.d_2;
import b.o.f_2;
import b.o.j_2;
import b.o.o;

/**
 * Routes lifecycle events to AppLifecycleListener. Only ON_STOP reaches it, and never more than
 * once per logger map.
 */
public class MyApplication_AppLifecycleListener_LifecycleAdapter implements d_2 {
    public final MyApplication.AppLifecycleListener listener;

    public MyApplication_AppLifecycleListener_LifecycleAdapter(MyApplication.AppLifecycleListener receiver) {
        this.listener = receiver;
    }

    @Override
    public void a(j_2 owner, f_2.a_2 event, boolean onAny,
                                   o logger) {
        boolean hasLogger = logger != null;
        // The listener has no ON_ANY method, so that pass does nothing.
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_STOP) {
            // Bit 1 under the method name marks it as called. Without a logger, the method is
            // called on every ON_STOP.
            if (hasLogger) {
                // skip if this callback was already dispatched for the event
                Integer calledMask = logger.a.get("onMoveToBackground");
                int mask = calledMask != null ? calledMask : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onMoveToBackground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            listener.onMoveToBackground();
        }
    }
}
