// Stand-in for ML Kit's on-device TextRecognizer (com.google.mlkit.vision.text.TextRecognizer): hands the
// picture on to Debian's tesseract and groups its words into blocks and lines (dc.DetectResult is the result).
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import dc.DetectResult;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.Tools;

public class TextRecognizer {
    TextRecognizer() {
    }

    public Task<DetectResult> process(InputImage image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] picture = png.toByteArray();
        return Tasks.call(Tools.WORKER, () -> {
            List<DetectResult.Block> blocks = new ArrayList<>();
            List<DetectResult.Line> lines = new ArrayList<>();
            StringBuilder blockText = new StringBuilder();
            StringBuilder lineText = new StringBuilder();
            Rect blockBox = null;
            Rect lineBox = null;
            Tools.Word previous = null;
            StringBuilder all = new StringBuilder();
            // ML Kit reads text with its own on-device model. Here the words from Tools.ocr are
            // grouped by their block, paragraph and line numbers, so the splits and boxes can
            // differ from those on a device.
            List<Tools.Word> words = Tools.ocr(picture);
            for (int i = 0; i <= words.size(); i++) {
                Tools.Word w = i < words.size() ? words.get(i) : null;
                boolean newLine = previous != null && (w == null || w.block != previous.block
                        || w.paragraph != previous.paragraph || w.line != previous.line);
                boolean newBlock = previous != null && (w == null || w.block != previous.block);
                if (newLine) {
                    lines.add(new DetectResult.Line(lineText.toString(), lineBox));
                    blockText.append(blockText.length() > 0 ? "\n" : "").append(lineText);
                    lineText.setLength(0);
                    lineBox = null;
                }
                if (newBlock) {
                    blocks.add(new DetectResult.Block(blockText.toString(), blockBox, lines));
                    all.append(all.length() > 0 ? "\n" : "").append(blockText);
                    lines.clear();
                    blockText.setLength(0);
                    blockBox = null;
                }
                if (w == null) {
                    break;
                }
                Rect box = new Rect(w.left, w.top, w.left + w.width, w.top + w.height);
                lineText.append(lineText.length() > 0 ? " " : "").append(w.text);
                lineBox = union(lineBox, box);
                blockBox = union(blockBox, box);
                previous = w;
            }
            return new DetectResult(all.toString(), blocks);
        });
    }

    private static Rect union(Rect a, Rect b) {
        if (a == null) {
            return new Rect(b);
        }
        a.union(b);
        return a;
    }
}
