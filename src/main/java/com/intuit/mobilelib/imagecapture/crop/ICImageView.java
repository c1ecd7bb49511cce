/*
 * Shows a bitmap through one transform matrix built from a current scale and offset, and lets the
 * user pinch-zoom, double-tap zoom, pan and rotate it while drawing HighlightView overlays on top.
 * A new bitmap or a size change computes a fit scale from the parent's size and the rotation,
 * clamps the offset and rebuilds the matrix, which is then passed to the overlays. Zoom changes
 * run through an inner animator that onDraw advances, and each step calls invalidate until the
 * target is reached. A touch either drags an overlay vertex found by hit testing or pans the
 * image, and on release the image is shifted back to cover the rotated crop area. The context
 * field is set only by setContext and is cast to an Activity when the fit scale is computed, so it
 * must be set before an image with a size arrives.
 */
package com.intuit.mobilelib.imagecapture.crop;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger;
import com.intuit.mobilelib.imagecapture.common.AccessibilityHelper;
import com.intuit.mobilelib.imagecapture.util.Utils;

import java.util.ArrayList;

public class ICImageView extends AppCompatImageView {

    // Zoom parameter.
    private static final float MIN_SCALE = 1.0f;
    /**
     * Double-tap zooms to this scale when the current scale is below it, and back to the fit scale
     * otherwise.
     */
    private static final float MID_SCALE = 2.0f;
    /**
     * Used only as a floor for mMaxScale, which calculateFitScale takes as the larger of this and
     * the fit scale.
     */
    private static final float MAX_SCALE = 3.0f;

    /**
     * The single image-to-view matrix, changed in place by panning and bounds correction and
     * handed to the overlays through setMatrix.
     */
    private final Matrix mMatrix = new Matrix();

    private static final long ANIMATION_DURATION = 150L;
    /**
     * Scale at which the image fits 85 percent of the crop area; resets and double-tap zoom-out
     * return to it.
     */
    private float mFitScale;
    private float mMinScale;
    private float mMaxScale;
    /**
     * Current scale and offset; updateMatrix rebuilds mMatrix from these three, and a scale of
     * zero or less tells calculateFitScale to start from the fit scale.
     */
    float mCurrentScale;
    float mCurrentX;
    float mCurrentY;
    Context context;

    /**
     * Where an image smaller than the view sits along one axis; used by getAdjustedPos.
     */
    public enum FitType
    {
        START,
        CENTER,
        END,
    }

    private int mImageWidth;
    private int mImageHeight;
    private Bitmap mBitmap;


    /**
     * The latest per-event pinch factor after damping, also passed to each overlay.
     */
    private float scaleFactor = 1.0f;
    /**
     * Damping used past the scale limits; at current and max scale both 3, a raw factor of 1.1
     * becomes 1 + 0.3 * 0.1 * 1 = 1.03.
     */
    private static final float SCALE_RESTRICT_FACTOR = 0.3f;
    private final ScaleGestureDetector mScaleGestureDetector;
    private final GestureDetector mGestureDetector;
    /**
     * Both axes use CENTER, so a small image is centered horizontally and vertically.
     */
    private final FitType mHorizontalFitType = FitType.CENTER;
    private final FitType mVerticalFitType = mHorizontalFitType;
    private final TransformAnimator mAnimator = new TransformAnimator();

    /**
     * Overlay whose vertex is being dragged; set when a down event hits a vertex and cleared on
     * up.
     */
    HighlightView motionHighlightView;
    public ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();

    /**
     * Value that activePointer is set back to on up and cancel.
     */
    private static final int INVALID_POINTER_ID = 1;


    private int activePointer = INVALID_POINTER_ID;
    private boolean isPanning;
    /**
     * Set while a pinch runs and cleared when an animation finishes or a double-tap starts.
     */
    private boolean isZooming;
    // These maintain the state of an in-progress drag
    private float lastX;
    private float lastY;
    /**
     * Hit code from HighlightView.getHit; 0 means no vertex is being dragged, and codes up to 8
     * are logged as corner touches.
     */
    private int motionVertex;


    public ICImageView(Context context) {
        this(context, null);
    }

    public ICImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ICImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

        // Goes to the superclass because setScaleType is overridden to ignore requests; all
        // placement relies on the matrix scale type.
        super.setScaleType(ScaleType.MATRIX);

        mGestureDetector = new GestureDetector(context, new GestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
    }

    void setFitScale(float fitScale) {
        mFitScale = fitScale;
    }

    /**
     * Takes the smaller of cropW / image width and cropH / image height, with the parent's size
     * swapped when the rotation turns the image sideways, then removes 15 percent. For a 1000x800
     * parent, a 2000x1000 image and rotation 0 this gives min(0.5, 0.8) = 0.5, a fit scale of
     * 0.425, a max of 3 and a min of 0.425.
     */
    private void calculateFitScale() {
        float f;
        if (mImageWidth > 0 && mImageHeight > 0) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            int displayW = display.getWidth();
            int displayH = display.getHeight();

            int cropW = ((View)getParent()).getWidth();
            int cropH = ((View)getParent()).getHeight();

            // Swap the crop width and height when the rotated image no longer matches its original orientation.
            if (displayW > displayH) {
                // The crop sides are swapped for a portrait image at any rotation other than 0 or
                // -180, and for a landscape image at -90 or -270, so the image's width is compared
                // against the side it lies along.
                if ((mImageWidth < mImageHeight) && (lastRotation != 0 && lastRotation != -180)) {
                    int t = cropH;
                    cropH = cropW;
                    cropW = t;
                } else if ((mImageWidth > mImageHeight) && (lastRotation == -90 || lastRotation == -270)) {
                    int t = cropH;
                    cropH = cropW;
                    cropW = t;
                }
            } else {
                if ((mImageWidth < mImageHeight) && (lastRotation != 0 && lastRotation != -180)) {
                    int t = cropH;
                    cropH = cropW;
                    cropW = t;
                } else if ((mImageWidth > mImageHeight) && (lastRotation == -90 || lastRotation == -270)) {
                    int t = cropH;
                    cropH = cropW;
                    cropW = t;
                }
            }

            float scaleW = (float) cropW / mImageWidth;
            float scaleH = (float) cropH / mImageHeight;
            f = Math.min(scaleW, scaleH);
        } else {
            // With no image size yet, f is 1 and the fit scale becomes 0.85.
            f = 1.0f;
        }

        mFitScale = f - 15 * f / 100f;
        // The limits are widened to include the fit scale, so clamping never moves a fitted image
        // off its fit.
        mMaxScale = Math.max(mFitScale, MAX_SCALE);
        mMinScale = Math.min(mFitScale, MIN_SCALE);
        // A fresh bitmap sets the scale to zero, so it starts at the fit; otherwise the current
        // zoom is kept but clamped to the new limits.
        if (mCurrentScale <= 0) {
            mCurrentScale = mFitScale;
        } else {
            mCurrentScale = ensureRange(mCurrentScale, mMinScale, mMaxScale);
        }
    }

    private static float ensureRange(float v, float min, float max) {
        // Clamps v to the range from min to max, testing min first.
        return v <= min ? min : v >= max ? max : v;
    }

    private void adjustPos() {
        mCurrentX = getAdjustedPos(mCurrentX, mCurrentScale, mImageWidth, getWidth(), mHorizontalFitType);
        mCurrentY = getAdjustedPos(mCurrentY, mCurrentScale, mImageHeight, getHeight(), mVerticalFitType);
    }

    /**
     * When the scaled image fits along the axis, its offset comes from the fit type, and CENTER
     * uses half the slack; otherwise the offset is clamped between (view - image) and 0 so no gap
     * opens. For a 1000 px view and a 500 px image, scale 1 gives a slack of 500 and an offset of
     * 250, while scale 3 gives 1500 px and clamps the offset into the range from -500 to 0.
     */
    private float getAdjustedPos(float pos, float scale, int imageWH, int measureWH, FitType fitType) {
        float imageWH2 = scale * imageWH;
        float measureWH2 = measureWH - imageWH2;
        if (measureWH2 >= 0)
            switch (fitType)
            {
                case START:
                    return 0;
                case CENTER:
                    return measureWH2 * .5f;
                case END:
                    return measureWH2;
                default:
                    throw new IllegalArgumentException();
            }
        else {
            return ensureRange(pos, measureWH2, 0);
        }
    }

    /**
     * Invalidates so the new overlay is drawn on the next frame.
     */
    public void add(HighlightView hv) {
        highlightViews.add(hv);
        invalidate();
    }

    public void clear() {
        highlightViews.clear();
        invalidate();
    }

    /**
     * Returns the live matrix, so changes made by a caller alter what this view draws.
     */
    public Matrix getScaleMatrix() {
        return mMatrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            // Advancing the animator here turns draws into the animation loop, since each step
            // invalidates again; bounds are then computed from the matrix used for this frame.
            mAnimator.animate();

            computeBounds();

            // The superclass draws the drawable through the image matrix, and the overlays are
            // drawn over it.
            super.onDraw(canvas);

            for (HighlightView hv : highlightViews) {
                hv.draw(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() != null) {
            int cropH = ((View) getParent()).getHeight();
            int cropW = ((View) getParent()).getWidth();
            // A square whose side is the parent's larger side still covers the parent after the
            // view turns a quarter turn.
            setMeasuredDimension(Math.max(cropW, cropH), Math.max(cropW, cropH));
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onOrientationChange() {
        // resetZoom runs 200 ms later on the calling thread's looper, so the fit scale is computed
        // from the parent size at that point and not at the moment of the call.
        final Handler incomingMessageHandler = new Handler();
        incomingMessageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetZoom();
            }
        }, 200);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The fit scale must exist before the offset is clamped and the matrix is rebuilt;
        // resetZoom then animates to the fit.
        calculateFitScale();
        adjustPos();
        updateMatrix();

        resetZoom();
    }

    /**
     * Image bounds in view coordinates, mapped through mMatrix; rebuilt on every draw by
     * computeBounds.
     */
    private RectF imageRect;
    /**
     * The parent's crop area expressed in this view's unrotated coordinates; also rebuilt on every
     * draw.
     */
    private RectF viewRect;

    /**
     * Closes a gap on one side of an axis while the other side still sticks out. For a view rect
     * from 0 to 800 and an image from 50 to 1200, deltaTop is -50 and deltaBottom is -400, so the
     * image moves up by 50; an image smaller than the view on that axis gives deltas of opposite
     * sign and is left alone.
     */
    private void adjustBounds() {
        if (viewRect == null || imageRect == null) return;
        float deltaX = viewRect.left - imageRect.left;
        float deltaX2 = viewRect.right - imageRect.right;
        float deltaTop = viewRect.top - imageRect.top;
        float deltaBottom = viewRect.bottom - imageRect.bottom;
        boolean change = false;

        if (deltaTop < 0 && deltaBottom < 0) {
            mMatrix.postTranslate(0, deltaTop);
            mCurrentY += deltaTop;
            change = true;
        } else if (deltaBottom > 0 && deltaTop > 0) {
            mMatrix.postTranslate(0, deltaBottom);
            mCurrentY += deltaBottom;
            change = true;
        }

        if (deltaX < 0 && deltaX2 < 0) {
            mMatrix.postTranslate(deltaX, 0);
            mCurrentX += deltaX;
            change = true;
        } else if (deltaX2 > 0 && deltaX > 0) {
            mMatrix.postTranslate(deltaX2, 0);
            mCurrentX += deltaX2;
            change = true;
        }
        // Only after a shift is the matrix pushed to the view and to every overlay, whether or not
        // it is visible.
        if (change) {
            setImageMatrix(mMatrix);
            for (HighlightView hv : highlightViews) {
                hv.setMatrix(mMatrix);
                hv.invalidate();
            }
        }
    }

    /**
     * Rebuilds mMatrix from scratch as scale then translate, so pan offsets put straight into
     * mMatrix must also be added to mCurrentX and mCurrentY, as panning and adjustBounds do. Only
     * visible overlays receive the new matrix.
     */
    private void updateMatrix() {
        mMatrix.setScale(mCurrentScale, mCurrentScale);
        mMatrix.postTranslate(mCurrentX, mCurrentY);
        setImageMatrix(mMatrix);

        for (HighlightView hv : highlightViews) {
            if (hv.isVisible()) {
                hv.setMatrix(mMatrix);
                hv.invalidate();
            }
        }
    }

    /**
     * The parent-sized rect is centered in this view and then turned by the inverse of the view's
     * rotation around the view's center, and mapRect keeps the axis-aligned box. For a 1000x1000
     * view, a 1000x600 parent and lastRotation -90, the rect from (0,200) to (1000,800) becomes
     * the box from (200,0) to (800,1000).
     */
    private void computeBounds() {
        Rect temp = new Rect(0, 0, mImageWidth, mImageHeight);
        imageRect = new RectF(temp.left, temp.top, temp.right, temp.bottom);
        mMatrix.mapRect(imageRect);

        Matrix rotationMatrix = new Matrix();
        int w = ((View) getParent()).getWidth();
        int h = ((View) getParent()).getHeight();

        rotationMatrix.postTranslate(
                getWidth() / 2 - w / 2, getHeight() / 2 - h / 2);
        // The view itself carries lastRotation as its rotation property, so the inverse turn puts
        // the crop area in the same coordinates as the image matrix.
        rotationMatrix.postRotate(-lastRotation, getWidth() / 2, getHeight() / 2);
        viewRect = new RectF(0, 0, w, h);
        rotationMatrix.mapRect(viewRect);
    }

    /**
     * Handles only double-tap; returning false from onScroll leaves scrolling to the pan code in
     * onTouchEvent.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float mDoubleTapScale = mCurrentScale < MID_SCALE ? MID_SCALE : mFitScale;
            int duration = 150;
            // At or above MID_SCALE it zooms back to the fit, otherwise to MID_SCALE, over 150 ms
            // and anchored at the tap point.
            if (mCurrentScale >= MID_SCALE) {
                isZooming = false;
                mDoubleTapScale = mFitScale;
            } else {
                isZooming = false;
                mDoubleTapScale = MID_SCALE;
            }
            final float mTargetScale = mDoubleTapScale;
            mAnimator.startScaleAnimation(mTargetScale, e.getX(), e.getY(), duration);
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logDoubleTap();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
    }

    /**
     * Reapplies the current matrix, then jumps to the fit scale through a zero-length animation.
     */
    public void resetZoom()
    {
        setImageMatrix(mMatrix); //reset
        startFitToViewAnimation();
    }

    /**
     * Interpolates scale and offset in a straight line from start to target between mStartTime and
     * mStartTime + mDuration, writing straight into the view's current fields; it only advances
     * when onDraw calls animate.
     */
    private class TransformAnimator {
        private float mDiffScale;
        private float mStartScale;
        private float mTargetScale;
        private float mStartX;
        private float mStartY;
        private float mDiffX;
        private float mDiffY;
        private float mTargetX;
        private float mTargetY;
        private long mStartTime;
        private boolean mIsAnimating;
        /**
         * Each startScaleAnimation call overwrites this duration.
         */
        private long mDuration = ANIMATION_DURATION;

        void animate() {
            if (!mIsAnimating) {
                return;
            }

            long mEndTime = mStartTime + mDuration;
            long now = System.currentTimeMillis();

            // The last step snaps to the exact targets and clears the zoom flag; a duration of 0
            // always lands here on the first draw.
            if (now >= mEndTime) {
                isZooming = false;
                mIsAnimating = false;
                mCurrentScale = mTargetScale;

                mCurrentX = mTargetX;
                mCurrentY = mTargetY;
            } else {
                // 75 ms into a 150 ms run gives 0.5, so a zoom from 1 to 2 is drawn at 1.5.
                float mPercent = (float) (now - mStartTime) / mDuration;
                mCurrentScale = mStartScale + mDiffScale * mPercent;
                mCurrentX = mStartX + mDiffX * mPercent;
                mCurrentY = mStartY + mDiffY * mPercent;
            }

            updateMatrix();
            invalidate();
        }

        void startAnimation(float targetScale, float targetX, float targetY) {
            // A running animation is never retargeted and new requests are dropped;
            // startScaleAnimation sets mDuration before calling here, so a dropped request still
            // changes the running animation's duration.
            if (mIsAnimating) {
                return ;
            }

            if (targetScale == mCurrentScale && targetX == mCurrentX
                    && targetY == mCurrentY) {  // no need to start animation
                return ;
            }

            mStartScale = mCurrentScale;
            mStartX = mCurrentX;
            mStartY = mCurrentY;
            mTargetScale = targetScale;
            mTargetX = targetX;
            mTargetY = targetY;

            mDiffScale = mTargetScale - mStartScale;
            mDiffX = mTargetX - mStartX;
            mDiffY = mTargetY - mStartY;
            // Start and end are wall-clock milliseconds, compared against the same clock in
            // animate.
            mStartTime = System.currentTimeMillis();

            mIsAnimating = true;

            invalidate();
        }

        /**
         * Keeps the image point under the target center fixed: newX = x + (targetScale /
         * currentScale - 1) * (x - centerX). Going from scale 1 to 2 with x 0 and center 500 gives
         * -500, and image pixel 500 still lands at 500 * 2 - 500 = 500. The result is then clamped
         * for the target scale.
         */
        void startScaleAnimation(float targetScale, float targetCenterX, float targetCenterY,
                                 int duration) {
            mDuration = duration;

            float oldCenterX = mCurrentX;
            float oldCenterY = mCurrentY;
            float ratio = targetScale / mCurrentScale - 1;

            float deltaX = ratio * (oldCenterX - targetCenterX);
            float deltaY = ratio * (oldCenterY - targetCenterY);

            float newX = oldCenterX + deltaX;
            float newY = oldCenterY + deltaY;

            newX = getAdjustedPos(newX, targetScale, mImageWidth, getWidth(), mHorizontalFitType);
            newY = getAdjustedPos(newY, targetScale, mImageHeight, getHeight(), mVerticalFitType);

            startAnimation(targetScale, newX, newY);
        }
    }

    /**
     * The view's rotation in degrees as last requested; calculateFitScale and computeBounds read
     * it, and the non-animated path stores 90 as -270.
     */
    private int lastRotation = 0;
    /**
     * The animated path runs a 300 ms linear animation of the rotation property and refits when it
     * ends; the other path rotates at once. lastRotation is updated right away in both, so bounds
     * and fit already use the target angle while the view is still turning.
     */
    public void rotateImage(int rotation, boolean isAnimated) {
        if (isAnimated)
        {
            // Going from -270 back to 0 animates from 90 so the turn stays a quarter turn
            if (lastRotation == -270 && rotation == 0)
                lastRotation = 90;
            ObjectAnimator animation = ObjectAnimator.ofFloat(this, "rotation", lastRotation, rotation);
            animation.setDuration(300);
            animation.setInterpolator(new LinearInterpolator());
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The refit is needed because the crop-side swap in calculateFitScale depends
                    // on the new rotation.
                    startFitToViewAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animation.start();
        }
        else {
            setRotation(rotation);
            // 90 and -270 are the same orientation; storing -270 matches the values that
            // calculateFitScale and the -270 to 0 step test for.
            if(rotation == 90)
                rotation = -270;
        }
        lastRotation = rotation;
    }
    /**
     * Zooms around the moving pinch focus, damping the factor past the limits, then animates the
     * scale back into range when the pinch ends.
     */
    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        private float mPreviousFocusX;
        private float mPreviousFocusY;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor = detector.getScaleFactor();

            // Past a limit only 30 percent of the change is kept, scaled by how far past it is; at
            // min 0.425 and current 0.4, a raw 0.9 becomes about 1 - 0.03 * 0.94, or 0.972.
            if (mCurrentScale >= mMaxScale) {
                scaleFactor = 1.0F + SCALE_RESTRICT_FACTOR * (scaleFactor - 1.0F)
                        * (mMaxScale / mCurrentScale);
            } else if (mCurrentScale <= mMinScale) {
                scaleFactor = 1.0F + SCALE_RESTRICT_FACTOR * (scaleFactor - 1.0F)
                        * (mCurrentScale / mMinScale);
            }
            mCurrentScale *= scaleFactor;
            for (HighlightView hv : highlightViews) {
                // Overlays receive the per-event factor and not the total scale.
                hv.setScale(scaleFactor);
            }

            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            // Moves the image point that was under the previous focus to the current focus, which
            // also pans with two fingers; with offset 0, previous focus 500, factor 1.1 and focus
            // 510 the new offset is -40.
            mCurrentX = (mCurrentX - mPreviousFocusX) * scaleFactor + focusX;
            mCurrentY = (mCurrentY - mPreviousFocusY) * scaleFactor + focusY;

            updateMatrix();

            mPreviousFocusX = focusX;
            mPreviousFocusY = focusY;

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Seeding the previous focus keeps the first onScale from jumping, and clearing
            // motionVertex ends any vertex drag once a pinch begins.
            mPreviousFocusX = detector.getFocusX();
            mPreviousFocusY = detector.getFocusY();
            motionVertex = 0;
            isZooming = true;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logPinchAttempt();
            // Overshoot is clamped and animated back over 50 ms around the last focus; when scale
            // and clamped offset already match, startAnimation does nothing.
            float targetScale = mCurrentScale;
            targetScale = ensureRange(targetScale, mMinScale, mMaxScale);
            mAnimator.startScaleAnimation(targetScale, mPreviousFocusX, mPreviousFocusY, 50);
        }
    }

    /**
     * Records the intrinsic size but, unlike setImageBitmap, keeps the current zoom and only
     * clamps it.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        if (drawable != null) {
            mImageWidth = drawable.getIntrinsicWidth();
            mImageHeight = drawable.getIntrinsicHeight();
        }

        // If the superclass constructor calls this override, field initializers have not run yet
        // and mMatrix is still null, so the fit work is skipped then.
        if (mMatrix != null) {
            calculateFitScale();
            adjustPos();
            updateMatrix();
        }

    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored and the previous image stays.
        if (bm == null) {
            return;
        }

        // Zeroing the scale and offset makes calculateFitScale start at the fit and adjustPos
        // place the image again.
        mCurrentScale = 0f;
        mCurrentX = 0f;
        mCurrentY = 0f;

        super.setImageBitmap(bm);

        mBitmap = bm;
        mImageWidth = bm.getWidth();
        mImageHeight = bm.getHeight();

        if (mMatrix != null) {
            calculateFitScale();
            adjustPos();
            updateMatrix();
        }
    }

    /**
     * Requests are ignored, so the matrix scale type set in the constructor stays in effect.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {

    }

    /**
     * Rotates mMatrix about the view's origin; the next updateMatrix, from an animation step, a
     * pinch or a new image, rebuilds the matrix without this rotation.
     */
    public void setOrientation(int orientation) {
        mMatrix.postRotate(orientation);
        invalidate();
    }

    public void setTalkbackDescription(int motionVertexId, int rotation) {
        new AccessibilityHelper(context).setCropPointContentDescription(this, motionVertexId, rotation);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Pinch detection runs only while the last overlay is hidden. A down event on a visible
     * overlay vertex starts a vertex drag and any other down starts a pan. The event is always
     * reported as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            boolean checkPoint = false;
            // checkPoint ends up holding the visibility of the last overlay, or false when there
            // are none.
            for (HighlightView hv : highlightViews) {
                checkPoint = hv.isVisible();
            }
            if (!checkPoint)
                mScaleGestureDetector.onTouchEvent(event);

            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (highlightViews.size() == 0) {
                        if (!mScaleGestureDetector.isInProgress()) {
                            lastX = event.getX();
                            lastY = event.getY();
                            activePointer = event.getPointerId(0);
                            isPanning = true;
                        }
                    } else {
                        // The first visible overlay whose vertex is hit wins and the loop stops; a
                        // miss on an earlier overlay may set up a pan, and a later hit turns
                        // isPanning off again.
                        for (HighlightView hv : highlightViews) {
                            checkPoint = hv.isVisible();
                            float eventxy[] = new float[]{event.getX(), event.getY()};

                            int motionVertexId = hv.getHit(eventxy[0], eventxy[1]);
                            if (checkPoint && motionVertexId != 0) {
                                motionVertex = motionVertexId;
                                motionHighlightView = hv;
                                lastX = event.getX();
                                lastY = event.getY();
                                if (motionVertex <= 8)
                                    ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCornerTouchBegan(lastX, lastY);
                                motionHighlightView.setMode(HighlightView.ModifyMode.Grow);

                                // With TalkBack on, the touched crop point is described and focus
                                // is announced.
                                if (Utils.isTalkBackEnable(context)) {
                                    setTalkbackDescription(motionVertexId, lastRotation);
                                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                                }
                                isPanning = false;
                                break;
                            } else {
                                if (!checkPoint || motionVertexId == 0) {
                                    if (mScaleGestureDetector.isInProgress()) {
                                        break;
                                    }
                                    lastX = event.getX();
                                    lastY = event.getY();
                                    activePointer = event.getPointerId(0);
                                    isPanning = true;
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a pan or pinch, not a vertex drag, shifts the image back over the crop
                    // area on release.
                    if (motionVertex == 0) {
                        adjustBounds();
                    }
                    if (Utils.isTalkBackEnable(context)) {
                        AccessibilityHelper accessibilityHelper = new AccessibilityHelper(context);
                        accessibilityHelper.announceCropPointMoved(this, motionVertex, lastRotation);
                    }
                    if (motionHighlightView != null) {
                        if(motionVertex > 0 && motionVertex <= 8)
                            ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger().logCornerTouchEnded(lastX, lastY);

                        motionHighlightView.setMode(HighlightView.ModifyMode.None);
                        motionVertex = 0;
                    }
                    motionHighlightView = null;
                    activePointer = INVALID_POINTER_ID;
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    // The index of the pointer that went up is packed into the action bits.
                    final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId != activePointer) break;

                    // The active pointer went up, so continue tracking with the other one
                    final int newPointerIndex = (pointerIndex == 0 ? 1 : 0);
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointer = event.getPointerId(newPointerIndex);
                    break;

                case MotionEvent.ACTION_MOVE:
                    checkPoint = false;
                    for (HighlightView hv : highlightViews) {
                        checkPoint = hv.isVisible();
                    }
                    // Pans an axis only while the image covers the crop area on both sides of it,
                    // so an image narrower than the crop does not move sideways; a move can still
                    // overshoot an edge, which adjustBounds corrects on release.
                    if (!checkPoint && viewRect != null && imageRect != null) {
                        float offsetX = event.getX() - lastX;
                        float offsetY = event.getY() - lastY;
                        boolean updateRequired = false;
                        if (viewRect.left >= imageRect.left && viewRect.right <= imageRect.right) {
                            mCurrentX = mCurrentX + offsetX;
                            mMatrix.postTranslate(offsetX, 0);
                            updateRequired = true;
                        }
                        if (viewRect.bottom <= imageRect.bottom && viewRect.top >= imageRect.top) {
                            mMatrix.postTranslate(0, offsetY);
                            mCurrentY += offsetY;
                            updateRequired = true;
                        }
                        if (updateRequired) {
                            setImageMatrix(mMatrix);
                            for (HighlightView hv : highlightViews) {
                                hv.setMatrix(mMatrix);
                                hv.invalidate();
                            }
                        }
                    }
                    // A vertex drag first gives the overlays the current matrix, then moves the
                    // vertex by the change since the last event; it is skipped while a pinch is
                    // running that isZooming does not mark.
                    if (!isPanning && motionHighlightView != null && motionVertex != 0) {
                        if (!isZooming && mScaleGestureDetector.isInProgress()) ;
                        else {
                            for (HighlightView hv : highlightViews) {
                                hv.setMatrix(mMatrix);
                                hv.invalidate();
                            }
                            motionHighlightView.handleMotion(motionVertex, event.getX() - lastX, event.getY() - lastY);

                            lastX = event.getX();
                            lastY = event.getY();
                            // Returning here means the double-tap detector never sees vertex-drag
                            // moves.
                            return true;
                        }
                    } else {
                        // lastX and lastY are updated on every other move, so each pan step uses
                        // the change since the previous event.
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    activePointer = INVALID_POINTER_ID;
                    break;
            }

            // The double-tap detector is fed only when no vertex is dragged, no pinch is running
            // and the last overlay is hidden.
            if (motionVertex == 0 && !mScaleGestureDetector.isInProgress() && !checkPoint) {
                mGestureDetector.onTouchEvent(event);
            }
        } catch (IllegalArgumentException e) {
            // MotionEvent lookups with an out-of-range pointer index throw
            // IllegalArgumentException; such events are printed and still consumed.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Recomputes the fit, then starts a zero-length scale animation anchored at the point (parent
     * width, parent height), so the next draw jumps to the fit scale with the offset clamped or
     * centered.
     */
    public void startFitToViewAnimation() {
        calculateFitScale();

        int wHalf = ((View) getParent()).getWidth() ;
        int hHalf = ((View) getParent()).getHeight() ;

        boolean checkPoint = false;
        for (HighlightView hv : highlightViews) {
            checkPoint = hv.isVisible();
        }

        mAnimator.startScaleAnimation(mFitScale, wHalf, hHalf, 0);
    }

    /**
     * Flips each overlay on its own, so overlays that started out of step stay out of step.
     */
    public void toggleHighlightViews() {
        for (HighlightView hv : highlightViews) {
            hv.setVisible(!hv.isVisible());
            hv.invalidate();
        }
        invalidate();
    }

    /**
     * Sets every overlay to the same visibility, which also turns pinch and double-tap on or off
     * through the last overlay's state.
     */
    public void toggleHighlightViews(boolean isVisible) {
        for (HighlightView hv : highlightViews) {
            hv.setVisible(isVisible);
            hv.invalidate();
        }
        invalidate();
    }
}
