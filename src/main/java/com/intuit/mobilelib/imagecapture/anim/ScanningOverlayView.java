/*
 * Draws a see-through color gradient over its area with a grid of clear lines cut out of it, to
 * sit on top of a camera preview. On every draw it rebuilds both gradients from the configured
 * color and the current size, and picks one by direction. It then erases the grid lines inside an
 * offscreen layer. Line spacing and thickness come from XML style attributes; the one-argument
 * constructor keeps the 70 and 5 pixel defaults.
 */
package com.intuit.mobilelib.imagecapture.anim;

import android.content.Context;
import android.content.res.Resources;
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

/**
 * Basic implementation of scanner line animation to be put on the top of camera preview
 * Extend if required more functionalities
 */
public class ScanningOverlayView extends View {


    /**
     * Left to right animation identifier
     */
    public static final String LEFT_TO_RIGHT = "LEFT_TO_RIGHT";

    /**
     * Right to left animation identifier
     */
    public static final String RIGHT_TO_LEFT = "RIGHT_TO_LEFT";

    // Animation direction(LEFT_TO_RIGHT/RIGHT_TO_LEFT)
    private String animationDirection;

    //gradient
    private Paint leftToRightGradientPaint;
    private Paint rightToLeftGradientPaint;
    private Paint maskPaint;

    //view dimentions
    private int gradientColor = 0x8033B7F0;
    private int lineSpacing = 70;
    private int lineThickness = 5;

    public ScanningOverlayView(Context context) {
        super(context);

        init();
    }

    public ScanningOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getStyleValues(context, attrs);
        init();

    }

    public ScanningOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getStyleValues(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The erasing happens in this offscreen layer. When restore composites the layer, the
        // cleared lines let the content beneath this view show through.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Built on each draw so the gradient spans the current width and picks up the current
        // configured color.
        initShader();

        // Any value other than RIGHT_TO_LEFT, null included, falls back to the left-to-right
        // paint.
        if (RIGHT_TO_LEFT.equals(animationDirection)) {
            canvas.drawPaint(rightToLeftGradientPaint);
        } else {
            canvas.drawPaint(leftToRightGradientPaint);
        }
        //draw mask lines horizontal
        for (int i = lineSpacing; i <= getHeight(); i += lineSpacing) {
            canvas.drawLine(0, i, getWidth(), i, maskPaint);
        }
        //draw mask lines vertical
        for (int i = lineSpacing; i <= getWidth(); i += lineSpacing) {
            canvas.drawLine(i, 0, i, getHeight(), maskPaint);
        }
        canvas.restore();
    }


    private void init() {
        rightToLeftGradientPaint = new Paint();
        leftToRightGradientPaint = new Paint();
        maskPaint = new Paint();
        maskPaint.setStrokeWidth(lineThickness);
        // CLEAR makes each stroke erase pixels rather than paint them, so the grid lines become
        // transparent gaps in the gradient.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private void initShader() {

        UIConfigValueParser valueParser = new UIConfigValueParser(getContext());
        valueParser.parse(ImageCaptureInitializer.getImageCaptureConfig().getIQMUIColor());

        //Gradients run from the configured color to transparent
        gradientColor = valueParser.getColorID();

        // Full color at x = 0, fading to transparent at the right edge. CLAMP holds the end colors
        // beyond that span.
        Shader RightToLeftshader = new LinearGradient(0, 0, getWidth(), 0, gradientColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        rightToLeftGradientPaint.setShader(RightToLeftshader);

        // The mirror of the paint above: full color at the right edge, fading to transparent at x
        // = 0.
        Shader LeftToRightshader = new LinearGradient(getWidth(), 0, 0, 0, gradientColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        leftToRightGradientPaint.setShader(LeftToRightshader);

    }

    /**
     * Set the Animation direction
     *
     * @param direction LEFT_TO_RIGHT or RIGHT_TO_LEFT
     */
    public void setDirection(String direction) {
        animationDirection = direction;
    }


    private void getStyleValues(Context context, AttributeSet attrs) {

        Resources.Theme theme = context.getTheme();
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.ScanOverlayView, 0, 0);
        try {
            // getDimensionPixelSize turns dimension values such as dp into whole pixels and
            // returns the given default when the attribute is not set.
            lineSpacing = array.getDimensionPixelSize(R.styleable.ScanOverlayView_scan_overlay_line_spacing, 70);
            lineThickness = array.getDimensionPixelSize(R.styleable.ScanOverlayView_scan_overlay_line_thickness, 5);

        } finally {
            // Recycled in finally so the TypedArray is handed back even if reading an attribute
            // throws.
            array.recycle();
        }

    }

}
