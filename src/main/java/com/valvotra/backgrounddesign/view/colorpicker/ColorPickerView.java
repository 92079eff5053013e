/*
 * Touches become an HSV colour held in both hsv and color. pick sets the hue from x and the
 * saturation or value from y, while setColor fills hsv from a colour. getSelectedPoint turns hsv
 * back into the point where onDraw rings the selection. pick ignores touches until the view has a
 * size.
 */
package com.valvotra.backgrounddesign.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valvotra.backgrounddesign.view.colorpickerview.ColorListener;

/**
 * A palette on which the user picks a colour by touch: the hue runs from left to right, the top
 * half fades to white and the bottom half to black. Each pick is reported to both listeners; the
 * ColorListener also gets the colour under the selector when the view is first laid out.
 */
public class ColorPickerView extends View {
    /**
     * Seven stops with red at both ends, so the hue strip runs from red round to red.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    /**
     * Hue in degrees, then saturation and value from 0 to 1; it starts as pure red, matching
     * color.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private int color = Color.RED;
    private OnColorChangedListener onColorChangedListener;
    private ColorListener colorListener;
    private boolean laidOut;
    private final Paint paint = new Paint();
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        onColorChangedListener = listener;
    }

    public void setColorListener(ColorListener listener) {
        colorListener = listener;
    }

    /**
     * Shows this colour and, when callback is true, reports it to the OnColorChangedListener.
     */
    public void setColor(int color, boolean callback) {
        this.color = color;
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && onColorChangedListener != null) {
            onColorChangedListener.onColorChanged(color);
        }
    }

    public int getColor() {
        return color;
    }

    /**
     * The colour as six hex digits, without '#'.
     */
    public String getColorHtml() {
        // The mask drops alpha, so 0x80FF0000 gives FF0000.
        return String.format("%06X", 0xFFFFFF & color);
    }

    public Point getSelectedPoint() {
        float height = getHeight();
        // Inverse of pick: a value below 1 puts the point in the lower half; otherwise saturation
        // places it in the upper half. With height 200, value 0.5 gives y 150, and saturation 0.5
        // with value 1 gives y 50.
        float y = hsv[2] < 1f ? height - hsv[2] * height / 2 : hsv[1] * height / 2;
        return new Point(Math.round(hsv[0] / 360f * getWidth()), Math.round(y));
    }

    public void setSelectorPoint(int x, int y) {
        pick(x, y);
    }

    private void pick(float x, float y) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the size is zero and the divisions below would divide by it, so the touch
        // is dropped and no listener is told.
        if (width == 0 || height == 0) return;
        // Clamping keeps drags past the edges on the palette's border colours.
        x = Math.max(0, Math.min(x, width));
        y = Math.max(0, Math.min(y, height));
        // Capped at 359.9 so that the right edge, where x equals width, stays below 360 degrees.
        hsv[0] = Math.min(x / width * 360f, 359.9f);
        // In the upper half saturation rises from 0 to 1 with value 1; in the lower half
        // saturation is 1 and value falls from 1 to 0. With height 200, y 150 gives saturation 1
        // and value 0.5.
        hsv[1] = y < height / 2 ? 2 * y / height : 1f;
        hsv[2] = y < height / 2 ? 1f : 2 * (height - y) / height;
        color = Color.HSVToColor(hsv);
        invalidate();
        if (onColorChangedListener != null) {
            onColorChangedListener.onColorChanged(color);
        }
        if (colorListener != null) {
            colorListener.onColorSelected(color);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops a scrolling parent from taking over the drag; returning true keeps the rest of the
        // gesture coming here.
        getParent().requestDisallowInterceptTouchEvent(true);
        pick(event.getX(), event.getY());
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            if (colorListener != null) {
                colorListener.onColorSelected(color);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // New shaders are made on each draw, sized to the current width and height; the white and
        // black fades are drawn over the full hue strip.
        paint.setShader(new LinearGradient(0, 0, width, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        paint.setShader(new LinearGradient(0, 0, 0, height / 2, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height / 2, paint);
        paint.setShader(new LinearGradient(0, height / 2, 0, height, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, height / 2, width, height, paint);
        Point point = getSelectedPoint();
        // The ring is white on dark colours and black on light ones, so it stays visible.
        selectorPaint.setColor(hsv[2] < 0.5f ? Color.WHITE : Color.BLACK);
        canvas.drawCircle(point.x, point.y, 8 * getResources().getDisplayMetrics().density, selectorPaint);
    }
}
