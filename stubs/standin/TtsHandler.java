// Stand-in for the online speech endpoint (GET /translate_tts?tl=<language>&q=<text>) that
// app.log.TtsPlayer calls: the text is spoken by Debian's espeak-ng into a WAV file, which is
// sent back. A language espeak-ng has no voice for, or an empty text, answers 400.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TtsHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = TranslateServer.params(exchange.getRequestURI().getRawQuery());
        String language = params.getOrDefault("tl", "");
        String text = params.getOrDefault("q", "");
        byte[] audio = null;
        if (!language.isEmpty() && !text.trim().isEmpty()) {
            audio = speak(language, text);
            if (audio == null && language.contains("-")) {
                audio = speak(language.substring(0, language.indexOf('-')), text);
            }
        }
        if (audio == null) {
            byte[] message = ("no voice for '" + language + "' or empty text").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, message.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(message);
            }
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, audio.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(audio);
        }
    }

    /** Returns the WAV bytes, or null when espeak-ng has no such voice or fails. */
    static byte[] speak(String voice, String text) throws IOException {
        File wav = File.createTempFile("tts", ".wav");
        try {
            Process process = new ProcessBuilder("espeak-ng", "-v", voice.toLowerCase(), "-w", wav.getPath(), text)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!process.waitFor(30, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                return null;
            }
            if (process.exitValue() != 0 || wav.length() == 0) {
                return null;
            }
            return Files.readAllBytes(wav.toPath());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            wav.delete();
        }
    }
}
