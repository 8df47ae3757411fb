/*
 * Draws each detected item's text over its place in a bitmap scaled to fit the view, optionally on
 * blocks of colour sampled from the bitmap, without drawing the bitmap itself. onMeasure does the
 * work: it maps every item's box into view coordinates. When sampleColors is set, it also samples
 * background blocks and picks black or white text. It then builds one StaticLayout per item at a
 * size from fitTextSize. onDraw only paints what onMeasure stored, so a measure pass must come
 * before the first draw. onTouchEvent hit-tests the same rects.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.LanguageListener;
import app.listener.ResetListener;
import app.log.Logger;
import app.model.Setting;
import models.TextSelection;

public class ImageTextView extends View {

    /**
     * The image
     */
    public Bitmap bitmap;

    /**
     *  The rectangle area of each text item
     */
    public ArrayList<RectF> rects;

    /**
     *  The width of this view
     */
    public int viewWidth;

    /**
     *  The height of this view
     */
    public int viewHeight;

    /**
     * The paint used to draw content
     */
    public Paint paint;

    /**
     * The detected text items
     */
    public List<Setting> items = new ArrayList<>();

    /**
     *  The text layout of each item
     */
    public ArrayList<StaticLayout> layouts;

    // 记录颜色矩形块和对应的背景颜色
    /**
     *  The rectangle area for each background block
     */
    public ArrayList<RectF> blockRects;

    /**
     *  The background color of each block areas
     */
    public ArrayList<RgbColor> blockColors;

    /**
     *  The drawn listener
     */
    public ResetListener drawnListener;

    /**
     *  The label of the touched item
     */
    public String selectedId;

    /**
     *  The text of the touched item
     */
    public String selectedText;

    /**
     *  The listener
     */
    public LanguageListener touchListener;

    /**
     *  Should sample image colors
     */
    public boolean sampleColors;

    /**
     * The lists start empty and are filled by onMeasure. The sample flag decides which measure
     * path runs. The listener may be null, since onDraw checks it.
     */
    public ImageTextView(Context context, Bitmap bitmap, List<Setting> datas, boolean sample, ResetListener listener) {
        super(context);

        layouts = new ArrayList<>();
        rects = new ArrayList<>();
        blockRects = new ArrayList<>();
        blockColors = new ArrayList<>();

        this.items = datas;
        this.bitmap = bitmap;
        this.sampleColors = sample;
        this.drawnListener = listener;


        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Doubles the size from 5 while a StaticLayout wrapped at maxWidth stays under maxHeight +
     * extra. After the first failure it halves the gap between the last size that fit and the
     * failed one. The search ends when the last two sizes are within 0.5 or after 100 rounds. It
     * returns the lower of the two, which is never below 5 even if 5 does not fit. When bold is
     * true, a layout that wraps to a second line counts as too tall. The paint keeps the last size
     * tried.
     */
    public final float fitTextSize(String value, int maxWidth, int maxHeight, TextPaint paint, boolean bold) {
        // 根据文字长度规划字体大小
        float previous = 5f, textSize = 5f, max = Float.MAX_VALUE, adjusting;

        // Slack allowed above maxHeight is 5 px, or 10 px once the limit exceeds 80, so text may
        // overrun the box slightly.
        float extra = 5f;
        if (maxHeight > 80) {
            extra = 10f;
        }

        paint.setTextSize(previous);
        int lines = 1;

        int loop = 0;
        do {

            loop ++;

            paint.setTextSize(textSize);
            StaticLayout test = new StaticLayout(value, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL,1f,0f, false);

            if(bold) {
                lines = test.getLineCount();
            }

            int textHeight = test.getHeight();
            if (lines > 1)
                textHeight = Integer.MAX_VALUE;

            if (textHeight < maxHeight + extra) {

                // Once a failing size is known as max, growth stops doubling and goes only halfway
                // there. Example: 5, 10, 20 and 40 fit and 80 fails, so the next try is 60. If 60
                // fits, the next is 70; if 60 fails, max becomes 60 and the next try is 50.
                adjusting = 2 * textSize;
                if (adjusting > max) {
                    adjusting = textSize + (max - textSize) / 2;
                }

                paint.setTextSize(adjusting);
                previous = textSize;
                textSize = adjusting;

            } else {

                // 当前输出结果大于规定输出结果高度
                max = Math.max(previous, textSize);

                // 值 = 最小值+（差值/ 2);
                adjusting = Math.min(previous, textSize);
                // previous is not moved here, so the range narrows between the last fitting size
                // and the failed one: 40 fitting and 80 failing gives 40 + 40 / 2 = 60.
                textSize = adjusting + (Math.abs(previous - textSize) / 2);

            }

            if (Math.abs(previous - textSize) <= 0.5d) {
                break;
            }

        } while (loop < 100);

        return Math.min(previous, textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Blocks are painted first so the text lands on top of them.
        if(sampleColors) {
            // 绘制背景色
            for (int i = 0; i < blockColors.size(); i++) {
                // Channels stored from 0 to 1 are scaled back and packed as opaque ARGB. For
                // example, 1.0, 0.5, 0 gives 255, 128, 0, which is 0xFFFF8000.
                int red = Math.round(blockColors.get(i).red * 255);
                int green = Math.round(blockColors.get(i).green * 255);
                int blue = Math.round(blockColors.get(i).blue * 255);

                int backgroundColor = 0xFF000000 | ((red << 16) & 0x00FF0000)
                        | ((green << 8) & 0x0000FF00)
                        | (blue & 0x000000FF);

                paint.setColor(backgroundColor);
                canvas.drawRect(blockRects.get(i), paint);
            }
        }

        // 绘制文字
        int count = Math.min(items.size(), rects.size());
        // Only indices present in both items and rects are drawn. layouts holds one entry per item
        // from the last measure.
        for (int i = 0; i < count; i++) {

            RectF rect = rects.get(i);
            StaticLayout layout = layouts.get(i);
            // 处理文字方向
            float dx, dy;
            // Unrotated, the layout starts at the rect's left edge and is centred vertically on
            // the rect. A rect from y 100 to 140 with a 20 px tall layout starts at y = 110.
            if (items.get(i).isPortrait()) {

                dx = rect.left;
                dy = rect.centerY()  - layout.getHeight() / 2f;

                canvas.save();
                canvas.translate(dx, dy);
                layout.draw(canvas);
                canvas.restore();
            } else {

                // Rotating 90 degrees clockwise about the top-left corner and translating to
                // (left, top - width) puts the layout's origin at the rect's top-right corner.
                // Lines then run down the rect and stack leftward. For example, rect (100, 50,
                // 140, 250) puts the origin at (140, 50).
                dx = rect.left;
                dy = rect.top - (rect.right - rect.left);

                canvas.save();
                canvas.rotate(90f, rect.left, rect.top);
                canvas.translate(dx, dy);
                layout.draw(canvas);
                canvas.restore();
            }
        }

        // The listener runs after every draw pass, not just the first.
        if (drawnListener != null) {
            drawnListener.onReset();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        float viewWHRatio = viewWidth / ((float) viewHeight);
        float imageWHRatio = bitmap.getWidth() / ((float) bitmap.getHeight());

        float offsetX = 0, offsetY = 0;
        float zoomRatio = viewWidth / ((float) bitmap.getWidth());

        // The scale fills the view's width when the bitmap is relatively wider, otherwise its
        // height, and the other axis gets a centring offset. Example: a 2000 x 1000 bitmap in a
        // 1000 x 1000 view scales by 0.5 and gets offsetY = (2000 / 1 - 1000) * 0.5 / 2 = 250.
        if (imageWHRatio > viewWHRatio) {
            offsetY = (bitmap.getWidth() / viewWHRatio - bitmap.getHeight()) * zoomRatio / 2;
        } else {
            zoomRatio = viewHeight / ((float) bitmap.getHeight());
            offsetX = (bitmap.getHeight() * viewWHRatio - bitmap.getWidth()) * zoomRatio / 2;
        }

        rects.clear();
        for (Setting item : items) {
            // getPosition, getCount, getMaxLength and getFontSize serve as left, top, right and
            // bottom in bitmap pixels. With scale 0.5 and offsetY 250, the values 200, 100, 600,
            // 200 give the rect (100, 300, 300, 350).
            rects.add(new RectF(item.getPosition() * zoomRatio + offsetX, item.getCount() * zoomRatio + offsetY, item.getMaxLength() * zoomRatio + offsetX, item.getFontSize() * zoomRatio + offsetY));
        }

        // 根据布局设置图片的一些属性
        layouts.clear();

        // Each item is walked in strips 30 bitmap pixels wide and as tall as the item. Each strip
        // adds one background block and one vote for black or white text. Both block lists span
        // all items in order.
        if(sampleColors) {

            blockColors.clear();
            blockRects.clear();
            for (int j = 0; j < items.size(); j++) {

                // 获取文字颜色
                Setting item = items.get(j);
                // The first strip starts one pixel left of the item, clamped to 0 when pixels are
                // read. For an item from 10 to 75 the strips are 9-39, 39-69 and 69-75.
                int startX = item.getPosition() - 1;
                int white = 0, black = 0;
                while (startX < item.getMaxLength()) {
                    int startY = item.getCount();
                    int size = 30;
                    int endX = startX + size;
                    if (endX > item.getMaxLength())
                        endX = item.getMaxLength();
                    int endY = item.getFontSize();

                    // The first strip that reaches the bitmap's right or bottom edge ends this
                    // item's sampling, so an item at the border gets fewer blocks or none.
                    if (startX >= bitmap.getWidth() || endX >= bitmap.getWidth() || startY >= bitmap.getHeight() || endY >= bitmap.getHeight()) {
                        break;
                    }

                    int pixel, counter = 0;
                    RgbColor averageBackgroundColor = null;
                    Map<Double, ColorCount> colorCounters = new HashMap<>();

                    int fromX = (startX < 0) ? 0 : startX;
                    int fromY = (startY < 0) ? 0 : startY;
                    int toX = (endX < bitmap.getWidth()) ? endX : bitmap.getWidth() - 1;
                    int toY = (endY < bitmap.getHeight()) ? endY : bitmap.getHeight() - 1;

                    // Only the top and bottom rows of the block are sampled
                    int step = Math.max(1, toY - fromY);

                    for (int y = fromY; y <= toY; y += step) {
                        for (int x = fromX; x <= toX; x++) {

                            pixel = bitmap.getPixel(x, y);

                            int red = Color.red(pixel);
                            int green = Color.green(pixel);
                            int blue = Color.blue(pixel);

                            RgbColor currentColor = new RgbColor(red, green, blue);
                            ColorCount colorCount = new ColorCount(1, currentColor);

                            // 根据亮度寻找主颜色
                            double currentLuminance = currentColor.luminance();
                            // A colour within level 90 (each channel within 0.1, about 25 of 255)
                            // of the one stored under the same key adds to that count. A new
                            // luminance is stored under its key, another colour of a stored one
                            // under the negated key.
                            double reverseLuminance = -currentLuminance;
                            if (colorCounters.containsKey(currentLuminance)) {
                                colorCount = colorCounters.get(currentLuminance);

                                if (currentColor.isSimilarTo(colorCount.color, 90)) {
                                    colorCount.count += 1;
                                    colorCounters.put(currentLuminance, colorCount);
                                } else {
                                    colorCount = new ColorCount(1, currentColor);
                                    colorCounters.put(reverseLuminance, colorCount);
                                }
                            } else {
                                // A new luminance whose negated key already exists joins that
                                // bucket. The same object is then also stored under the new key,
                                // so both keys share one count.
                                if (colorCounters.containsKey(reverseLuminance)) {
                                    colorCount = colorCounters.get(reverseLuminance);
                                    colorCount.count += 1;
                                }
                                colorCounters.put(currentLuminance, colorCount);
                            }

                            // The leader is the pixel whose bucket count has just become the
                            // highest. The block colour is therefore one sampled pixel from the
                            // most frequent bucket, not a mean, and ties keep the earlier leader.
                            if (colorCount.count > counter) {
                                counter = colorCount.count;
                                averageBackgroundColor = currentColor;
                            }
                        }
                    }

                    // Only when no pixel was read does the strip's first corner pixel supply the
                    // colour.
                    if (averageBackgroundColor == null) {
                        pixel = bitmap.getPixel(fromX, fromY);

                        int red = Color.red(pixel);
                        int green = Color.green(pixel);
                        int blue = Color.blue(pixel);

                        averageBackgroundColor = new RgbColor(red, green, blue);
                    }

                    RectF colorRect = new RectF(startX * zoomRatio + offsetX, startY * zoomRatio + offsetY, endX * zoomRatio + offsetX, endY * zoomRatio + offsetY);

                    // 修复彩色的锅色块
                    if (blockColors.size() >= 2) {
                        if (startX >= item.getPosition() + 60) {
                            RgbColor preColor = blockColors.get(blockColors.size() - 2);
                            if (!blockColors.get(blockColors.size() - 1).isSimilarTo(preColor, 96) && !blockColors.get(blockColors.size() - 1).isSimilarTo(averageBackgroundColor, 96)) {

                                blockColors.remove(blockColors.size() - 1);
                                blockColors.add(preColor);

                                averageBackgroundColor = preColor;
                            }
                        }
                    }

                    blockRects.add(colorRect);
                    blockColors.add(averageBackgroundColor);

                    int backRed = Math.round(averageBackgroundColor.red * 255);
                    int backGreen = Math.round(averageBackgroundColor.green * 255);
                    int backBlue = Math.round(averageBackgroundColor.blue * 255);

                    // Weighted brightness from 0 to 255 picks the text colour. Grey 200, 200, 200
                    // gives 200, so black; 30, 60, 200 gives 66990 / 1000 = 66, so white.
                    int color, colorBrightness = (int) ((backRed * 299 + backGreen * 587 + backBlue * 114) / 1000);

                    color = (colorBrightness >= 128) ? Color.BLACK : Color.WHITE;

                    if (color == Color.BLACK)
                        black++;
                    else
                        white++;

                    startX += size;
                }

                // For portrait items the box sides are swapped, so maxHeight is the side the text
                // runs along and maxWidth the side across it.
                RectF rect = rects.get(j);
                int maxWidth = (int) (rect.right - rect.left);
                int maxHeight = (int) (rect.bottom - rect.top);

                if (item.isPortrait()) {
                    int temp = maxWidth;
                    maxWidth = maxHeight;
                    maxHeight = temp;
                }

                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                // The strip votes decide by majority. A tie, including an item with no strips,
                // gives black text.
                textPaint.setColor((white > black) ? Color.WHITE : Color.BLACK);

                // 根据文字长度规划字体大小
                String value = item.getValue();
                // fitTextSize receives maxHeight as its wrap width and maxWidth as its height
                // limit, matching the StaticLayout built below.
                float textSize = fitTextSize(value, maxHeight, maxWidth, textPaint, item.isSingleLine());
                textPaint.setTextSize(textSize);

                StaticLayout layout = new StaticLayout(value, textPaint, maxHeight, Layout.Alignment.ALIGN_NORMAL,1f,0f, false);
                layouts.add(layout);
            }

        }else {

            // Without sampling, the text is always white and the block lists are left unchanged;
            // onDraw does not read them on this path.
            for (int j = 0; j < items.size(); j++) {

                Setting item = items.get(j);

                RectF rect = rects.get(j);
                int maxWidth = (int) (rect.right - rect.left);
                int maxHeight = (int) (rect.bottom - rect.top);

                if (item.isPortrait()) {
                    int temp = maxWidth;
                    maxWidth = maxHeight;
                    maxHeight = temp;
                }

                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                textPaint.setColor(Color.WHITE);

                // 根据文字长度规划字体大小
                String value = item.getValue();
                float textSize = fitTextSize(value, maxHeight, maxWidth, textPaint, item.isSingleLine());
                textPaint.setTextSize(textSize);

                StaticLayout layout = new StaticLayout(value, textPaint, maxHeight, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
                layouts.add(layout);
            }
        }

        // 设置视图宽高
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * On ACTION_UP, reports the last item whose rect holds the touch. Rects under 20 px tall gain
     * 5 px above and below. With no hit, selectedId and selectedText keep their earlier values and
     * callback is false. touchListener must be set before the first touch. When several rects hold
     * the touch, they are all offered through onTextSelected instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is acted on. True is returned for every event, so the view keeps
        // receiving the gesture after ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            boolean callback = false;
            TextSelection selection = new TextSelection();

            // 检查触摸范围内是否有TAG
            for (int i = 0; i < rects.size(); i++) {
                float top = rects.get(i).top;
                float bottom = rects.get(i).bottom;
                float left = rects.get(i).left;
                float right = rects.get(i).right;


                if (rects.get(i).height() < 20) {

                    top -= 5;
                    bottom += 5;

                    RectF adjustedRect = new RectF(left, top, right, bottom);

                    if (adjustedRect.contains(event.getX(), event.getY())) {
                        selectedId = items.get(i).getLabel();
                        selectedText = items.get(i).getValue();

                        callback = true;
                        selection.options.add(selectedText);
                        selection.positions.add(i);

                        Logger.error("heightChange: ", adjustedRect.height() + "");
                    }
                } else {

                    if (rects.get(i).contains(event.getX(), event.getY())) {
                        selectedId = items.get(i).getLabel();
                        selectedText = items.get(i).getValue();

                        callback = true;
                        selection.options.add(selectedText);
                        selection.positions.add(i);

                        Logger.error("height: ", rects.get(i).height() + "");
                    }
                }
            }

            // Several blocks under the touch: the user picks one of them.
            if (selection.positions.size() > 1) {
                // The preselected index is the last match, which is the same item whose label and
                // text were just stored in selectedId and selectedText.
                selection.selectedIndex = selection.positions.size() - 1;
                touchListener.onTextSelected(selection);
            } else
            touchListener.onLanguagesChanged(selectedId, selectedText, callback);
        }
        return true;
    }

    public void setOnViewTouchedListener(LanguageListener listener) {
        this.touchListener = listener;
    }

    /**
     * Counts are raised in place while the map keeps the same object, and color stays the first
     * colour stored in the bucket.
     */
    class ColorCount {

        public int count;
        public RgbColor color;

        public ColorCount(int count, RgbColor color) {
            this.count = count;
            this.color = color;
        }
    }

    class RgbColor {

        public float red;
        public float green;
        public float blue;


        public RgbColor(int red, int green, int blue) {
            this.red = red / 255f;
            this.green = green / 255f;
            this.blue = blue / 255f;
        }

        // 颜色亮度
        public double luminance() {
            // Gives inverted brightness: 1 minus the weighted sum, rounded to two decimals. White
            // gives 0.0, black 1.0 and mid grey (0.5 each) 0.5. The rounding lets nearby pixels
            // share a map key.
            long scaled = (long) Math.pow(10, 2);
            return Math.round((1d - (red * 0.299 + green * .587 + blue * .114)) * scaled) / (double) scaled;
        }


        //判断两个颜色是否接近
        public boolean isSimilarTo(RgbColor color, int levelP) {

            // levelP is a percentage: 90 allows each channel to differ by up to 0.1 and 96 by up
            // to 0.04. All three channels must be within that limit.
            float level = 1.0f - ((float) levelP * 0.01f);

            float dr = Math.abs(red - color.red);
            float dg = Math.abs(green - color.green);
            float db = Math.abs(blue - color.blue);

            return !(dr > level || dg > level || db > level);
        }
    }
}
