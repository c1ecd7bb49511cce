/*
 * Paints a horizontal colour gradient across the view and cuts a grid of transparent lines out of
 * it. Drawing happens in an offscreen layer: the gradient is filled first, lines drawn with a
 * CLEAR transfer mode erase pixels, and restore composites the result over what lies beneath. The
 * gradient colour is read from the image capture config on each draw, line spacing and thickness
 * come from XML attributes, and setDirection picks which way the gradient fades.
 */
package com.intuit.mobilelib.imagecapture.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser;

public class ScanningOverlayView extends View {
    public static final String LEFT_TO_RIGHT = "LEFT_TO_RIGHT";
    public static final String RIGHT_TO_LEFT = "RIGHT_TO_LEFT";
    /**
     * Replaced from the config in initShader before every draw.
     */
    private int gradientColor = 0x8033B7F0;
    /**
     * Defaults in raw pixels, used when an attribute is absent or the view is built in code.
     */
    private int lineSpacing = 70;
    private int lineThickness = 5;

    private Paint rightToLeftGradientPaint;
    private Paint leftToRightGradientPaint;
    private Paint maskPaint;
    private String animationDirection;

    public ScanningOverlayView(Context context) {
        super(context);
        init();
    }

    public ScanningOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before init so that the mask stroke width uses the styled thickness.
        getStyleValues(context, attrs);
        init();
    }

    public ScanningOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getStyleValues(context, attrs);
        init();
    }

    private void getStyleValues(Context context, AttributeSet attrs) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScanOverlayView, 0, 0);

        try {
            lineSpacing = attributes.getDimensionPixelSize(R.styleable.ScanOverlayView_scan_overlay_line_spacing, lineSpacing);
            lineThickness = attributes.getDimensionPixelSize(R.styleable.ScanOverlayView_scan_overlay_line_thickness, lineThickness);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading fails.
            attributes.recycle();
        }
    }

    private void init() {
        rightToLeftGradientPaint = new Paint();
        leftToRightGradientPaint = new Paint();
        maskPaint = new Paint();
        maskPaint.setStrokeWidth(lineThickness);
        // CLEAR makes the pixels under each line fully transparent instead of painting them.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private void initShader() {
        //set gradient color to ImageCaptureUI color
        UIConfigValueParser uiConfigValueParser = new UIConfigValueParser(getContext());
        uiConfigValueParser.parse(ImageCaptureInitializer.getImageCaptureConfig().getIQMUIColor());
        gradientColor = uiConfigValueParser.getColorID();

        // Shaders are rebuilt on each call from the current width, so a resize needs no extra
        // handling. This one is full colour at x = 0 and fades to transparent at the right edge;
        // the next one runs the other way.
        rightToLeftGradientPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, gradientColor, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        leftToRightGradientPaint.setShader(new LinearGradient(getWidth(), 0, 0, 0, gradientColor, Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without the layer, CLEAR would erase pixels already on the canvas rather than only the
        // gradient.
        canvas.saveLayer(0f, 0f, (float) getWidth(), (float) getHeight(), null, Canvas.ALL_SAVE_FLAG);

        initShader();

        // Only a string equal to RIGHT_TO_LEFT selects this branch. Null, or any other
        // string, draws left-to-right.
        if (RIGHT_TO_LEFT.equals(animationDirection)) {
            canvas.drawPaint(rightToLeftGradientPaint);
        } else {
            canvas.drawPaint(leftToRightGradientPaint);
        }

        // Lines start one spacing in from the edge: a height of 300 with spacing 70 gives y = 70,
        // 140, 210, 280. Spacing must be positive, or the loop never advances.
        for (int y = lineSpacing; y <= getHeight(); y += lineSpacing) {
            canvas.drawLine(0, y, getWidth(), y, maskPaint);
        }
        for (int x = lineSpacing; x <= getWidth(); x += lineSpacing) {
            canvas.drawLine(x, 0, x, getHeight(), maskPaint);
        }

        canvas.restore();
    }

    public void setDirection(String animationDirection) {
        this.animationDirection = animationDirection;
    }
}
