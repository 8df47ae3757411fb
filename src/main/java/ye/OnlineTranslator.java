/*
 * Performs one translation over HTTP off the main thread. translate hands a task to
 * TranslationCache's workers; the task runs request and posts the outcome back through MAIN. When
 * the task ends it removes its own Future from the cache. request builds the query from
 * URL-encoded parameters, parses the JSON reply and joins the translated segments.
 */
package ye;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;

/**
 * The online translation client: one GET to the translate service (host from the setting
 * triplens.translate.url), run on a worker; the callback is called on the main thread.
 */
public final class OnlineTranslator {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess(String translated);

        void onFailure(Throwable throwable);
    }

    private OnlineTranslator() {
    }

    /** An empty fromCode lets the service detect the source language. */
    public static void translate(Callback callback, String text, String fromCode, String toCode) {
        // The one-element array lets the task reach its own Future. The caller holds the array's
        // lock until self[0] is assigned, so the task's finally block waits for it. done therefore
        // never receives null, even when the task finishes before submit returns.
        Future<?>[] self = new Future<?>[1];
        synchronized (self) {
            self[0] = TranslationCache.submit(() -> {
                try {
                    String translated = request(text, fromCode.isEmpty() ? "auto" : fromCode, toCode);
                    // A task interrupted by TranslationCache.cancelAll before this check posts
                    // nothing to the callback.
                    if (!Thread.currentThread().isInterrupted()) {
                        MAIN.post(() -> callback.onSuccess(translated));
                    }
                } catch (Exception e) {
                    if (!Thread.currentThread().isInterrupted()) {
                        MAIN.post(() -> callback.onFailure(e));
                    }
                } finally {
                    synchronized (self) {
                        TranslationCache.done(self[0]);
                    }
                }
            });
        }
    }

    static String request(String text, String from, String to) throws IOException {
        // The system property replaces only the host part; the path and query built below stay the
        // same.
        String base = System.getProperty("triplens.translate.url", "https://translate.googleapis.com");
        URL url = new URL(base + "/translate_a/single?client=gtx&dt=t&sl=" + URLEncoder.encode(from, "UTF-8") + "&tl="
                + URLEncoder.encode(to, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            int status = connection.getResponseCode();
            // A non-200 reply is read from the error stream so that its body can go into the
            // exception message.
            InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream();
            JsonElement body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            if (status != 200) {
                throw new IOException("Translation failed (" + status + "): "
                        + (body.isJsonObject() && body.getAsJsonObject().has("error")
                        ? body.getAsJsonObject().get("error").getAsString() : body.toString()));
            }
            StringBuilder translated = new StringBuilder();
            // The reply's first element lists segments whose first entry is a piece of translated
            // text. Pieces are appended in order and null entries are skipped, so [["Hola", ...],
            // [null, ...]] yields "Hola".
            for (JsonElement segment : body.getAsJsonArray().get(0).getAsJsonArray()) {
                JsonArray parts = segment.getAsJsonArray();
                if (!parts.get(0).isJsonNull()) {
                    translated.append(parts.get(0).getAsString());
                }
            }
            return translated.toString();
        } finally {
            connection.disconnect();
        }
    }
}
