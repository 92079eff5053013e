/*
 * FrameLayout whose contents are drawn with rounded corners. Each draw renders the children into
 * an offscreen ARGB bitmap. It then erases the corners by drawing a cached alpha mask with a CLEAR
 * paint, and copies the result to the real canvas. The mask is reused until the canvas size
 * changes.
 */
package com.valvotra.backgrounddesign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedLayoutCircle extends FrameLayout {

    /**
     * Given in dp. init converts it to pixels for the display density, so 40 dp becomes 120 px at
     * density 3.
     */
    private static final float CORNER_RADIUS = 40;

    private Paint maskPaint;
    private Paint paint;
    private Bitmap maskBitmap;
    private float cornerRadius;


    public RoundedLayoutCircle(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedLayoutCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedLayoutCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS,
                context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Without this, a ViewGroup may skip draw() and go straight to dispatchDraw, bypassing the
        // override below.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new full-size bitmap is allocated on every frame. The children draw into it instead of
        // the screen so the corners can be erased before display.
        Bitmap offscreenBitmap = Bitmap.createBitmap(
                canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);

        // The mask is built at the first draw size and rebuilt when that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        // The mask's opaque corners, drawn with CLEAR, zero those pixels in the offscreen bitmap.
        // Its clear interior leaves the content untouched.
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    // Opaque outside the rounded rect, clear inside; drawn with CLEAR it erases the corners.
    private Bitmap createMask(int width, int height) {
        // ALPHA_8 is enough because only coverage matters for the mask.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR erases the rounded-rect area, leaving only the four corner regions opaque.
        canvas.drawRoundRect(
                new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        return mask;
    }
}
