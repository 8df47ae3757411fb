package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

/**
 * Shows the bitmap scaled to the view's width and centred vertically. A bitmap taller than the
 * view after scaling is cropped equally at top and bottom.
 */
public class BitmapPreviewView extends View {

    /**
     *  The image
     */
    public Bitmap bitmap;

    /**
     *  The width of this view
     */
    public int viewWidth;

    /**
     *  The height of this view
     */
    public int viewHeight;

    /**
     *  The paint used to draw content
     */
    public Paint paint;

    /**
     *  The matrix that scales the bitmap
     */
    public Matrix matrix;

    /**
     * Constructor
     * @param context The context
     * @param image The image
     */
    public BitmapPreviewView(Context context, Bitmap image) {
        super(context);
        this.bitmap = image;

        this.paint = new Paint();

        matrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float drawWidth = bitmap.getWidth();
        float drawHeight = bitmap.getHeight();

        float zoomRatio = viewWidth / drawWidth;
        float offsetY = (viewHeight - zoomRatio * drawHeight) / 2f;

        matrix.reset();
        matrix.postTranslate(0, offsetY);
        // preScale after postTranslate scales first, then shifts. Example: a 500×1000 bitmap in a
        // 1000×3000 view gives zoom 2 and offsetY = (3000 - 2000) / 2 = 500.
        matrix.preScale(zoomRatio, zoomRatio);

        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
