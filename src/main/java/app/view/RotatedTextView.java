/*
 * Draws each item's value as one line of text inside its box, mapped from bitmap pixels with the
 * same fit-centre scaling as ImageTextView. It uses one shared white paint and no background
 * blocks. onMeasure fills rects. onDraw sizes the text per item by a bounded search on the text
 * bounds, draws it unrotated or turned 90 degrees clockwise, then calls drawnListener.
 * onTouchEvent hit-tests rects for touchListener. verticalHint carries over between items and
 * between draw passes, so how a near-square box is drawn depends on what was drawn before it.
 */
package app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.listener.LanguageListener;
import app.listener.ResetListener;
import app.log.Logger;
import app.model.Setting;
import models.TextSelection;

public class RotatedTextView extends View {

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
     * Mark whether contain vertical words
     */
    public boolean verticalHint = false;

    /**
     * The detected text items
     */
    public List<Setting> items = new ArrayList<>();

    /**
     *  The label of the touched item
     */
    public String selectedId;

    /**
     *  The text of the touched item
     */
    public String selectedText;

    /**
     *  The drawn listener
     */
    public ResetListener drawnListener;

    /**
     *  The listener
     */
    public LanguageListener touchListener;

    /**
     * Constructor
     * @param context The context
     * @param image The image
     * @param datas The detected text
     * @param listener The drawn listener
     */
    public RotatedTextView(Context context, Bitmap image, List<Setting> datas, ResetListener listener) {
        // onDraw sets the text size on this single paint for each item, so the size of the last
        // item drawn stays on it.
        super(context);

        rects = new ArrayList<>();

        this.items = datas;
        this.bitmap = image;
        this.drawnListener = listener;


        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // 绘制文字
        int count = Math.min(items.size(), rects.size());
        for (int i = 0; i < count; i++) {

            Setting setting = items.get(i);

            RectF rect = rects.get(i);

            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;

            // Boxes wider than tall are drawn unrotated. Once verticalHint is set, a box less than
            // 30 px taller than wide is drawn unrotated too. For example, a 40 x 60 box is rotated
            // at first, but unrotated after any unrotated item has been drawn.
            boolean vertical = width > height || (verticalHint && (height - width < 30f));

            String target = setting.getValue();
            Paint textPaint = paint;
            // maxWidth is the side the text runs along and maxHeight the side across it.
            float maxWidth = vertical ? width : height;
            float maxHeight = vertical ? height : width;

            // Binary search for the largest text size whose bounds fit the area
            float textSize;
            // This is the same doubling and halving search as ImageTextView.fitTextSize, starting
            // at 5. Here it is tested on the single-line bounds of the whole string, with strict
            // limits on both sides.
            if (target != null && textPaint != null) {
                Rect bounds = new Rect();
                textPaint.setTextSize(5f);
                float size = 5f;
                int loop = 0;
                float previous = 5f;
                float max = Float.MAX_VALUE;
                while (true) {
                    loop++;
                    textPaint.getTextBounds(target, 0, target.length(), bounds);
                    if (bounds.width() < maxWidth && bounds.height() < maxHeight) {
                        float adjusting = 2 * size;
                        if (adjusting > max) {
                            adjusting = size + (max - size) / 2;
                        }
                        textPaint.setTextSize(adjusting);
                        previous = size;
                        size = adjusting;
                    } else {
                        max = Math.max(previous, size);
                        float lower = Math.min(previous, size);
                        size = lower + Math.abs(previous - size) / 2;
                        textPaint.setTextSize(size);
                    }
                    // The search ends within 0.5 or after 100 rounds and keeps the lower of the
                    // last two sizes, which is never below 5.
                    if (Math.abs(previous - size) <= 0.5d || loop >= 100) {
                        textSize = Math.min(previous, size);
                        break;
                    }
                }
            } else {
                textSize = 0f;
            }

            // A null value still leaves size 0 on the shared paint.
            paint.setTextSize(textSize);
            // A null value has nothing to draw.
            if (target == null) continue;

            if (vertical) {

                // This is set on every unrotated draw and never cleared here, so it affects later
                // items in this pass and all later passes.
                verticalHint = true;

                float dx = rect.left;
                // The baseline centres the glyphs vertically: centre y minus half of (descent +
                // ascent). A rect from 100 to 140 with ascent -16 and descent 4 gives 120 + 6 =
                // 126.
                float dy = rect.bottom - height / 2f - (paint.descent() + paint.ascent()) / 2f;

                // 执行绘制
                canvas.drawText(setting.getValue(), dx, dy, paint);
            } else {

                float dx = rect.left;
                // After rotating 90 degrees clockwise about the top-left corner, this point lands
                // on the rect's top edge near its horizontal centre. The text reads downward from
                // the top, centred across the rect's width.
                float dy = rect.top - width / 2f - (paint.descent() + paint.ascent()) / 2f;

                canvas.save();
                canvas.rotate(90f, rect.left, rect.top);
                canvas.drawText(setting.getValue(), dx, dy, paint);
                canvas.restore();
            }
        }

        // The listener runs after every draw pass.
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
        // These are the same scale and offsets as ImageTextView.onMeasure; here only rects is
        // rebuilt.
        if (imageWHRatio > viewWHRatio) {
            offsetY = (bitmap.getWidth() / viewWHRatio - bitmap.getHeight()) * zoomRatio / 2;
        } else {
            zoomRatio = viewHeight / ((float) bitmap.getHeight());
            offsetX = (bitmap.getHeight() * viewWHRatio - bitmap.getWidth()) * zoomRatio / 2;
        }

        rects.clear();
        for (Setting item : items) {
            rects.add(new RectF(item.getPosition() * zoomRatio + offsetX, item.getCount() * zoomRatio + offsetY, item.getMaxLength() * zoomRatio + offsetX, item.getFontSize() * zoomRatio + offsetY));
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Same hit rules as ImageTextView: the last matching item wins, and rects under 20 px tall
     * gain 5 px above and below. touchListener must be set before the first touch. Several
     * matching items go to onTextSelected.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is acted on. Every event returns true, so the gesture keeps arriving
        // after ACTION_DOWN.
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

                        Logger.error("heightChange: ",  adjustedRect.height() + "");
                    }
                } else {

                    if (rects.get(i).contains(event.getX(), event.getY())) {
                        selectedId = items.get(i).getLabel();
                        selectedText = items.get(i).getValue();

                        callback = true;
                        selection.options.add(selectedText);
                        selection.positions.add(i);

                        Logger.error("height: ",  rects.get(i).height() + "");
                    }
                }
            }

            // Several blocks under the touch: the user picks one of them.
            if (selection.positions.size() > 1) {
                // The last match is preselected, which is the same item stored in selectedId and
                // selectedText.
                selection.selectedIndex = selection.positions.size() - 1;
                touchListener.onTextSelected(selection);
            } else
            touchListener.onLanguagesChanged(selectedId, selectedText,callback);
        }
        return true;
    }

    public void setOnViewTouchedListener(LanguageListener listener) {
        this.touchListener = listener;
    }
}
