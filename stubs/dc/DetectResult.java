// Stand-in for ML Kit's text recognition result (com.google.mlkit.vision.text.Text), under the name the code
// calls: the whole text, its blocks, each block's lines, each with its text and bounding box.
package dc;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class DetectResult {
    public final String text;
    private final List<Block> blocks;

    public DetectResult(String text, List<Block> blocks) {
        this.text = text;
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public static class Element {
        private final String text;
        public final Rect boundingBox;

        public Element(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }
    }

    public static class Block extends Element {
        public final List<Line> lines;

        public Block(String text, Rect boundingBox, List<Line> lines) {
            super(text, boundingBox);
            this.lines = new ArrayList<>(lines);
        }
    }

    /**
     * Lines carry no word elements or corner points, unlike ML Kit's Text.Line.
     */
    public static class Line extends Element {
        public Line(String text, Rect boundingBox) {
            super(text, boundingBox);
        }
    }
}
