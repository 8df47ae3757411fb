/*
 * Draws a white rectangular frame inset from the view's edges. In SHOW_ALWAYS mode it also draws
 * two vertical and two horizontal lines that divide the frame into thirds. setGuideShowMode
 * changes the mode and redraws. The size is read on every draw, so the frame follows any resize.
 */
package solmenia.app.triplens.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame drawn over the camera preview: where to aim, with guide lines (thirds) in the text
 * and document modes.
 */
public class CropView extends View {
    public enum GuideMode {
        SHOW_ALWAYS,
        NOT_SHOW
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GuideMode guideMode = GuideMode.SHOW_ALWAYS;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4f);
        guidePaint.setColor(0x88FFFFFF);
        guidePaint.setStrokeWidth(2f);
    }

    public void setGuideShowMode(GuideMode mode) {
        guideMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The inset is 8% of the shorter side: for a 1000 x 1500 view it is 80, giving the frame
        // (80, 80) to (920, 1420).
        float inset = Math.min(w, h) * 0.08f;
        float left = inset, top = inset, right = w - inset, bottom = h - inset;
        canvas.drawRect(left, top, right, bottom, framePaint);
        if (guideMode == GuideMode.SHOW_ALWAYS) {
            for (int i = 1; i < 3; i++) {
                // i = 1 and 2 give the lines at one and two thirds; in the example frame x is 80 +
                // 840/3 = 360 and 640.
                float x = left + (right - left) * i / 3f;
                float y = top + (bottom - top) * i / 3f;
                canvas.drawLine(x, top, x, bottom, guidePaint);
                canvas.drawLine(left, y, right, y, guidePaint);
            }
        }
    }
}
