/*
 * Draws numDots circles of radius 4dp with 12dp gaps, centred in the view, with the dot at
 * activeDotPosition in the active colour. setNumDots requests a new layout because the measured
 * width depends on the count; setActiveDotPosition only redraws. A position outside 0..numDots-1
 * leaves every dot inactive.
 */
package solmenia.app.triplens.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import camera.translator.realtime.R;

/**
 * A row of page dots; the dot of the current page is drawn in the active colour.
 */
public class DotIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int numDots;
    private int activeDotPosition;

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 12 * density;
    }

    public void setNumDots(int numDots) {
        this.numDots = numDots;
        requestLayout();
        invalidate();
    }

    public void setActiveDotPosition(int position) {
        this.activeDotPosition = position;
        invalidate();
    }

    public int getActiveDotPosition() {
        return activeDotPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 (radius 8px, spacing 24px) with 3 dots the width is 3*16 + 2*24 = 96px plus
        // padding, then fitted to the parent by resolveSize. With zero dots the max keeps the
        // width at just the padding.
        int width = (int) Math.ceil(numDots * 2 * radius + Math.max(0, numDots - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = numDots * 2 * radius + Math.max(0, numDots - 1) * spacing;
        // Starts at the first dot's centre: half the leftover width plus one radius. Padding is
        // not subtracted here, so the row centres on the whole view.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < numDots; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == activeDotPosition ? R.color.intro_dot_active : R.color.intro_dot));
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
