// Stand-in helper: runs the Debian programs that the stand-ins hand their work on to
// (tesseract-ocr for text, apertium for translation) and reads plain facts off a picture.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Tools {
    /** Where the ML Kit stand-ins do their work: off the main thread, as ML Kit does. */
    public static final Executor WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "mlkit-worker");
        t.setDaemon(true);
        return t;
    });

    private Tools() {
    }

    /** One word that tesseract found, with its block, paragraph and line numbers and its box. */
    public static final class Word {
        public int block, paragraph, line;
        public int left, top, width, height;
        public String text;
    }

    /** Words of the picture (PNG or JPEG bytes) in reading order. */
    public static List<Word> ocr(byte[] picture) throws IOException {
        File file = File.createTempFile("standin-ocr", ".img");
        try {
            Files.write(file.toPath(), picture);
            String tsv = run(null, "tesseract", file.getPath(), "stdout", "tsv");
            List<Word> words = new ArrayList<>();
            for (String row : tsv.split("\n")) {
                String[] c = row.split("\t", -1);
                if (c.length < 12 || !c[0].equals("5") || c[11].trim().isEmpty()) {
                    continue;
                }
                Word w = new Word();
                w.block = Integer.parseInt(c[2]);
                w.paragraph = Integer.parseInt(c[3]);
                w.line = Integer.parseInt(c[4]);
                w.left = Integer.parseInt(c[6]);
                w.top = Integer.parseInt(c[7]);
                w.width = Integer.parseInt(c[8]);
                w.height = Integer.parseInt(c[9]);
                w.text = c[11].trim();
                words.add(w);
            }
            return words;
        } finally {
            file.delete();
        }
    }

    /** Translates line by line with apertium (source "" or "auto": identified first); a pair that is not installed is an IOException. */
    public static String translate(String text, String from, String to) throws IOException {
        String source = from == null || from.isEmpty() || from.equals("auto") ? identify(text) : from;
        if (iso3(source).equals(iso3(to))) {
            return text;
        }
        String pair = iso3(source) + "-" + iso3(to);
        StringBuilder out = new StringBuilder();
        String[] lines = text.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                out.append('\n');
            }
            out.append(lines[i].trim().isEmpty() ? lines[i] : run(lines[i], "apertium", "-u", pair).trim());
        }
        return out.toString();
    }

    /** Two-letter code of the text's language: the installed apertium source that knows most of its words. */
    public static String identify(String text) throws IOException {
        String best = null;
        double bestUnknown = Double.MAX_VALUE;
        for (String mode : run(null, "apertium", "-l").split("\\s+")) {
            if (!mode.matches("[a-z]{3}-[a-z]{3}")) {
                continue;
            }
            String marked = run(text, "apertium", mode);
            String[] words = marked.trim().split("\\s+");
            int unknown = 0;
            for (String w : words) {
                if (w.startsWith("*")) {
                    unknown++;
                }
            }
            double share = (double) unknown / Math.max(words.length, 1);
            if (share < bestUnknown) {
                bestUnknown = share;
                best = mode.substring(0, 3);
            }
        }
        if (best == null) {
            throw new IOException("no language pair is installed");
        }
        for (String two : Locale.getISOLanguages()) {
            if (new Locale(two).getISO3Language().equals(best)) {
                return two;
            }
        }
        return best;
    }

    /** apertium names its pairs with ISO 639-3 codes (eng-spa) where the app uses two letters. */
    private static String iso3(String code) {
        String base = code.contains("-") ? code.substring(0, code.indexOf('-')) : code;
        return new Locale(base).getISO3Language();
    }

    static String run(String input, String... command) throws IOException {
        Process process = new ProcessBuilder(command).start();
        if (input != null) {
            try (OutputStream in = process.getOutputStream()) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            process.getOutputStream().close();
        }
        byte[] out = readAll(process.getInputStream());
        byte[] err = readAll(process.getErrorStream());
        try {
            if (process.waitFor() != 0) {
                throw new IOException(command[0] + " failed: " + new String(err, StandardCharsets.UTF_8).trim());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** What a plain look at a picture tells: the colour of its non-background pixels and their box. */
    public static final class Look {
        public String colour;
        public String background;
        public int left, top, right, bottom;
    }

    private static final String[] NAMES = {"Black", "White", "Gray", "Red", "Orange", "Yellow", "Green", "Blue",
            "Purple", "Pink", "Brown"};
    private static final int[][] RGB = {{0, 0, 0}, {255, 255, 255}, {128, 128, 128}, {220, 30, 30}, {245, 140, 20},
            {240, 220, 30}, {40, 170, 60}, {40, 80, 220}, {130, 50, 170}, {245, 150, 190}, {130, 80, 40}};

    /** Looks at ARGB pixels; null when nothing stands out from the background. */
    public static Look look(int[] argb, int width, int height) {
        int bg = argb[0];
        int fr = 0, fg = 0, fb = 0, n = 0;
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                if (distance(p, bg) < 60) {
                    continue;
                }
                fr += (p >> 16) & 255;
                fg += (p >> 8) & 255;
                fb += p & 255;
                n++;
                left = Math.min(left, x);
                top = Math.min(top, y);
                right = Math.max(right, x);
                bottom = Math.max(bottom, y);
            }
        }
        if (n == 0) {
            return null;
        }
        Look look = new Look();
        look.colour = name(fr / n, fg / n, fb / n);
        look.background = name((bg >> 16) & 255, (bg >> 8) & 255, bg & 255);
        look.left = left;
        look.top = top;
        look.right = right + 1;
        look.bottom = bottom + 1;
        return look;
    }

    private static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 255) - ((b >> 16) & 255)) + Math.abs(((a >> 8) & 255) - ((b >> 8) & 255))
                + Math.abs((a & 255) - (b & 255));
    }

    private static String name(int r, int g, int b) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < NAMES.length; i++) {
            long d = (long) (r - RGB[i][0]) * (r - RGB[i][0]) + (long) (g - RGB[i][1]) * (g - RGB[i][1])
                    + (long) (b - RGB[i][2]) * (b - RGB[i][2]);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return NAMES[best];
    }
}
