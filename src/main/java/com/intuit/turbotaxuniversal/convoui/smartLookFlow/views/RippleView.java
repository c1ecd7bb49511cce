/*
 * Custom view that draws one filled circle, whose radius and alpha are driven by RippleAnimation.
 * The constructor reads the color, duration and alpha range from styled attributes. setRippleView
 * waits for a reference view to be laid out. It then centers the circle on that view, starts the
 * radius at half the view's height, and sets the target radius to the distance to the farthest
 * corner of the app area. start posts the animation. RippleAnimation snapshots the current and
 * target radius when it is first created in start, so setRippleView's values must be in place by
 * then.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;

/**
 * The custom view making the ripple pattern
 */
public class RippleView extends View {

    //ripple center
    private float rippleCenterX;
    private float rippleCenterY;

    //ripple circle curt r
    private int curtRadius;
    //ripple circle to r
    private int toRadius;

    //ripple circle curt alpha
    private int curtAlpha;
    //ripple circle to alpha
    private int toAlpha;

    //animation duration
    private int duration;

    private Paint mPaint;

    private int maxRippleWidth;
    private int maxRippleHeight;

    private RippleAnimation rippleAnimation;


    public RippleView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Attributes are read by index: 0 is the color string (no default), 1 the duration
        // (default 2000 ms), 2 the start alpha (default 120) and 3 the target alpha (default 0).
        TypedArray ripple = context.obtainStyledAttributes(attrs, R.styleable.RippleView);

        curtAlpha = ripple.getInteger(2, 120);
        toAlpha = ripple.getInteger(3, 0);

        String rippleColor = ripple.getString(0);

        duration = ripple.getInteger(1,2000);
        // All values are read before the TypedArray is recycled; it must not be used afterwards.
        ripple.recycle();


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(rippleColor));
        mPaint.setAlpha(curtAlpha);

    }

    public int getDuration() {
        return duration;
    }

    public void setCurtAlpha(int curtAlpha) {
        this.curtAlpha = curtAlpha;
    }

    public void setCurtRadius(int curtRadius) {
        this.curtRadius = curtRadius;
    }

    public int getCurtAlpha() {
        return curtAlpha;
    }

    public int getToAlpha() {
        return toAlpha;
    }

    public int getCurtRadius() {
        return curtRadius;
    }

    public int getToRadius() {
        return toRadius;
    }

    public void setRippleView(final View rippleView) {

        // Posting defers the measurement until the view has been laid out; before that its width
        // and height read as 0.
        rippleView.post(new Runnable() {
            @Override
            public void run() {

                //view w/h
                int viewHeight = rippleView.getHeight();
                int viewWidth = rippleView.getWidth();

                curtRadius = viewHeight/2;

                //ripple center
                int[] location = new int[2];
                rippleView.getLocationInWindow(location);
                rippleCenterX = location[0]+viewWidth/2;
                rippleCenterY = location[1]+viewHeight/2;

                //set max width/height
                float[] appSize = TurboTaxUniversalApp.getInstance().getAppSize();

                maxRippleWidth = (int)appSize[0];
                maxRippleHeight = (int)appSize[1];

                calculateRippleMaxRadius();
            }
        });
    }

    /**
     * Example: with center (100,200) and app size 1000x2000, the corner distances are 223.6,
     * 921.9, 1802.8 and 2012.5. The largest, truncated to 2012, becomes toRadius, so the full-size
     * circle reaches every corner.
     */
    private void calculateRippleMaxRadius() {

        //calculate dstn of ripple center point to orgin(0,0)
        double dstn_to_origin = distanceBetween(rippleCenterX,rippleCenterY,0,0);

        //..to rightTop
        double dstn_to_rightTop = distanceBetween(rippleCenterX,rippleCenterY,maxRippleWidth,0);

        //..to leftBottom
        double dstn_to_leftBottom = distanceBetween(rippleCenterX,rippleCenterY,0,maxRippleHeight);

        //..to rightBottom
        double dstn_to_rightBottom = distanceBetween(rippleCenterX,rippleCenterY,maxRippleWidth,maxRippleHeight);

        //find the max distance to a corner as the ripple to r
        double toBottomMaxR =  Math.max(dstn_to_rightBottom,Math.max(dstn_to_leftBottom,Math.max(dstn_to_origin,dstn_to_rightTop)));
        toRadius =  (int)toBottomMaxR;

    }

    //get dstn between (x1,y1) and (x2,y2)
    private double distanceBetween(float x1,float y1,float x2,float y2){
        return Math.sqrt(Math.pow(x2-x1,2) + Math.pow(y2-y1,2));
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        super.onDraw(canvas);
        // setCurtAlpha only stores the field, so the paint alpha is re-applied on every draw.
        mPaint.setAlpha(curtAlpha);
        canvas.drawCircle(rippleCenterX,rippleCenterY,curtRadius,mPaint);
    }

    //start running animation
    public void start(){

        post(new Runnable() {
            @Override
            public void run() {

                // One animation is created lazily and reused; its radius and alpha range are fixed
                // at that first creation.
                if(rippleAnimation==null){
                    //create animation
                    rippleAnimation = new RippleAnimation(RippleView.this);
                }
                startAnimation(rippleAnimation);
            }
        });

    }

}
