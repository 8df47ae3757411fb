// Stand-in for Firebase Remote Config's fetch continuation under its obfuscated name (Firebase can't be had here): once
// the cached fetch is read, asks the fetch handler for a new one.
package Z4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

@SuppressWarnings("rawtypes")
public final class f_2 implements Continuation {
    private final i_2 handler;
    private final long interval;
    private final Map headers;

    public f_2(i_2 handler, long interval, Map headers) {
        this.handler = handler;
        this.interval = interval;
        this.headers = headers;
    }

    @Override
    public Object then(Task cached) {
        return handler.fetch(interval, headers);
    }
}
