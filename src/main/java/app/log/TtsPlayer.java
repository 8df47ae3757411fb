/*
 * Fetches speech audio for a text from an online text-to-speech endpoint and plays it with a
 * static MediaPlayer. FetchTask downloads the bytes off the main thread through fetchAudio. Back
 * on the main thread it reports success or failure to the static listener and passes the bytes to
 * playAudio. playAudio writes them to a cache file, stops any earlier playback and starts a new
 * player, so all callers share one listener and one playback.
 */
package app.log;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Locale;

public class TtsPlayer {
    public static MediaPlayer player;
    public static AsyncTask<Void, Void, String> fetchTask;
    public static TtsListener listener;

    public interface TtsListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * Cancels with interruption and drops the reference; a cancelled AsyncTask gets onCancelled
     * instead of onPostExecute, so neither the listener nor playback runs.
     */
    public static void cancelFetch() {
        if (fetchTask != null) {
            fetchTask.cancel(true);
            fetchTask = null;
        }
    }

    public static void playAudio(byte[] audio, Context context) throws IOException {
        File temp = File.createTempFile("translate_tts", "mp3", context.getCacheDir());

        if (temp.exists()) {
            temp.deleteOnExit();
        }

        FileOutputStream fos = new FileOutputStream(temp);
        try {
            fos.write(audio);
        } finally {
            fos.close();
        }

        // Releasing the previous player first keeps two clips from overlapping and frees its
        // native resources.
        stopPlayback();

        player = MediaPlayer.create(context, Uri.fromFile(temp));
        // The player has the file open by now, so the cache copy can go.
        temp.delete();
        player.start();
    }

    /**
     * Blocks until the whole response body is in memory and returns it; network and HTTP failures
     * surface as IOException. Calls are serialized on the class lock, so concurrent fetches run
     * one after another.
     */
    public static byte[] fetchAudio(final String language, final String query) throws IOException {
        synchronized (TtsPlayer.class) {
            synchronized (TtsPlayer.class) {
                URL url;
                URLConnection urlConn;

                // Only query is URL-encoded; language is inserted raw and must already be
                // URL-safe. Locale.ENGLISH keeps formatting independent of the device locale.
                // The host is the online translator's, read from the triplens.translate.url setting.
                url = new URL(String.format(Locale.ENGLISH, "%s/translate_tts?client=gtx&ie=UTF-8&tl=%s&q=%s", System.getProperty("triplens.translate.url", "https://translate.googleapis.com"), language, URLEncoder.encode(query, "UTF-8")));
                urlConn = url.openConnection();
                urlConn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; en-GB;     rv:1.9.2.13) Gecko/20101203 Firefox/3.6.13 (.NET CLR 3.5.30729)");
                urlConn.connect();

                InputStream is = urlConn.getInputStream();
                byte[] audio;
                // Reads in 2048-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[2048];
                int size;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                try {
                    while ((size = is.read(buffer)) != -1) {
                        baos.write(buffer, 0, size);
                    }
                } finally {
                    // Closes the stream even when a read fails; that exception then propagates to
                    // the caller.
                    is.close();
                }
                baos.close();

                audio = baos.toByteArray();

                return audio;
            }
        }
    }

    /**
     * Downloads in doInBackground and reports in onPostExecute. It holds the activity weakly, so a
     * running fetch doesn't keep a finished activity alive. The String result is unused; the bytes
     * travel in the audio field instead.
     */
    public static class FetchTask extends AsyncTask<Void, Void, String> {
        public String text;
        public String language;
        public byte[] audio;
        public WeakReference<Activity> activityRef;

        public FetchTask(Activity activity, String text, String language) {
            activityRef = new WeakReference<>(activity);
            this.text = text;
            this.language = language;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // Any exception leaves audio null, which onPostExecute reports as a failure and
                // does not play.
                audio = fetchAudio(language, text);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(String args) {
            Activity activity = activityRef.get();

            // If the activity was collected or is finishing, neither the listener nor playback
            // runs.
            if (activity == null || activity.isFinishing()) return;

            if (listener != null) {
                if (audio != null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }

            try {
                if (audio != null) {
                    // Uses the application context, so the player is not tied to the activity's
                    // lifetime.
                    playAudio(audio, activity.getApplicationContext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
