// Stand-in for the Google Cloud Vision API (images:annotate) on 127.0.0.1. Text and document
// detection hand on to Debian's tesseract; object localisation and labels answer with the colour
// of the picture's non-background pixels and their box. Started by the tests and the start runner;
// the client reads its address from the system property triplens.vision.url.
package standin;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.AnnotateImageResponse;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.Block;
import com.google.api.services.vision.v1.model.BoundingPoly;
import com.google.api.services.vision.v1.model.EntityAnnotation;
import com.google.api.services.vision.v1.model.Feature;
import com.google.api.services.vision.v1.model.LocalizedObjectAnnotation;
import com.google.api.services.vision.v1.model.NormalizedVertex;
import com.google.api.services.vision.v1.model.Page;
import com.google.api.services.vision.v1.model.Paragraph;
import com.google.api.services.vision.v1.model.Symbol;
import com.google.api.services.vision.v1.model.TextAnnotation;
import com.google.api.services.vision.v1.model.Vertex;
import com.google.api.services.vision.v1.model.Word;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

public final class VisionServer {
    private static String url;

    private VisionServer() {
    }

    /** Starts the server once and points triplens.vision.url at it. */
    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/v1/images:annotate", VisionServer::annotate);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "vision-standin");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("triplens.vision.url", url);
        }
        return url;
    }

    private static void annotate(HttpExchange exchange) throws IOException {
        JsonFactory json = GsonFactory.getDefaultInstance();
        int status = 200;
        String body;
        try {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            BatchAnnotateImagesRequest batch = json.fromInputStream(in,
                    StandardCharsets.UTF_8, BatchAnnotateImagesRequest.class);
            List<AnnotateImageResponse> responses = new ArrayList<>();
            for (AnnotateImageRequest request : batch.getRequests()) {
                responses.add(answer(request));
            }
            body = json.toString(new BatchAnnotateImagesResponse().setResponses(responses));
        } catch (Exception e) {
            status = 400;
            body = "{\"error\":{\"code\":400,\"message\":" + json.toString(String.valueOf(e.getMessage()))
                    + ",\"status\":\"INVALID_ARGUMENT\"}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static AnnotateImageResponse answer(AnnotateImageRequest request) throws IOException {
        byte[] picture = request.getImage().decodeContent();
        AnnotateImageResponse response = new AnnotateImageResponse();
        for (Feature feature : request.getFeatures()) {
            switch (feature.getType()) {
                case "TEXT_DETECTION":
                case "DOCUMENT_TEXT_DETECTION":
                    text(picture, response);
                    break;
                case "OBJECT_LOCALIZATION":
                    objects(picture, response);
                    break;
                case "LABEL_DETECTION":
                    labels(picture, response);
                    break;
                default:
                    throw new IOException("unsupported feature " + feature.getType());
            }
        }
        return response;
    }

    private static Tools.Look look(byte[] picture, int[] size) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
        if (image == null) {
            throw new IOException("Bad image data.");
        }
        int w = image.getWidth();
        int h = image.getHeight();
        size[0] = w;
        size[1] = h;
        return Tools.look(image.getRGB(0, 0, w, h, null, 0, w), w, h);
    }

    private static void objects(byte[] picture, AnnotateImageResponse response) throws IOException {
        int[] size = new int[2];
        Tools.Look look = look(picture, size);
        if (look == null) {
            return;
        }
        float w = size[0];
        float h = size[1];
        BoundingPoly box = new BoundingPoly().setNormalizedVertices(Arrays.asList(
                new NormalizedVertex().setX(look.left / w).setY(look.top / h),
                new NormalizedVertex().setX(look.right / w).setY(look.top / h),
                new NormalizedVertex().setX(look.right / w).setY(look.bottom / h),
                new NormalizedVertex().setX(look.left / w).setY(look.bottom / h)));
        response.setLocalizedObjectAnnotations(new ArrayList<>(List.of(new LocalizedObjectAnnotation()
                .setName(look.colour).setScore(1f).setBoundingPoly(box))));
    }

    private static void labels(byte[] picture, AnnotateImageResponse response) throws IOException {
        Tools.Look look = look(picture, new int[2]);
        if (look == null) {
            return;
        }
        List<EntityAnnotation> labels = new ArrayList<>();
        labels.add(new EntityAnnotation().setDescription(look.colour).setScore(1f));
        if (!look.background.equals(look.colour)) {
            labels.add(new EntityAnnotation().setDescription(look.background).setScore(0.5f));
        }
        response.setLabelAnnotations(labels);
    }

    private static BoundingPoly poly(int left, int top, int right, int bottom) {
        return new BoundingPoly().setVertices(Arrays.asList(new Vertex().setX(left).setY(top),
                new Vertex().setX(right).setY(top), new Vertex().setX(right).setY(bottom),
                new Vertex().setX(left).setY(bottom)));
    }

    /** textAnnotations (the whole text, then each word) and fullTextAnnotation (page, blocks, paragraphs, words, symbols). */
    private static void text(byte[] picture, AnnotateImageResponse response) throws IOException {
        List<Tools.Word> words = Tools.ocr(picture);
        if (words.isEmpty()) {
            return;
        }
        StringBuilder full = new StringBuilder();
        List<EntityAnnotation> annotations = new ArrayList<>();
        annotations.add(new EntityAnnotation());
        List<Block> blocks = new ArrayList<>();
        Tools.Word previous = null;
        Block block = null;
        Paragraph paragraph = null;
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = 0, bottom = 0;
        for (Tools.Word w : words) {
            if (previous != null) {
                full.append(previous.block == w.block && previous.paragraph == w.paragraph && previous.line == w.line
                        ? " " : "\n");
            }
            if (block == null || previous.block != w.block) {
                block = new Block().setParagraphs(new ArrayList<>());
                blocks.add(block);
                paragraph = null;
            }
            if (paragraph == null || previous.paragraph != w.paragraph) {
                paragraph = new Paragraph().setWords(new ArrayList<>());
                block.getParagraphs().add(paragraph);
            }
            full.append(w.text);
            int r = w.left + w.width;
            int b = w.top + w.height;
            annotations.add(new EntityAnnotation().setDescription(w.text).setBoundingPoly(poly(w.left, w.top, r, b)));
            List<Symbol> symbols = new ArrayList<>();
            int n = w.text.length();
            for (int i = 0; i < n; i++) {
                int sl = w.left + w.width * i / n;
                int sr = w.left + w.width * (i + 1) / n;
                symbols.add(new Symbol().setText(String.valueOf(w.text.charAt(i))).setBoundingBox(poly(sl, w.top, sr, b)));
            }
            paragraph.getWords().add(new Word().setSymbols(symbols).setBoundingBox(poly(w.left, w.top, r, b)));
            grow(paragraph, w.left, w.top, r, b);
            grow(block, w.left, w.top, r, b);
            left = Math.min(left, w.left);
            top = Math.min(top, w.top);
            right = Math.max(right, r);
            bottom = Math.max(bottom, b);
            previous = w;
        }
        full.append("\n");
        annotations.get(0).setDescription(full.toString()).setBoundingPoly(poly(left, top, right, bottom));
        response.setTextAnnotations(annotations);
        response.setFullTextAnnotation(new TextAnnotation().setText(full.toString())
                .setPages(new ArrayList<>(List.of(new Page().setBlocks(blocks)))));
    }

    private static void grow(Object part, int l, int t, int r, int b) {
        BoundingPoly poly = part instanceof Block ? ((Block) part).getBoundingBox() : ((Paragraph) part).getBoundingBox();
        if (poly != null) {
            List<Vertex> v = poly.getVertices();
            l = Math.min(l, v.get(0).getX());
            t = Math.min(t, v.get(0).getY());
            r = Math.max(r, v.get(2).getX());
            b = Math.max(b, v.get(2).getY());
        }
        if (part instanceof Block) {
            ((Block) part).setBoundingBox(poly(l, t, r, b));
        } else {
            ((Paragraph) part).setBoundingBox(poly(l, t, r, b));
        }
    }
}
