/*
 * Rotates a view in 3D about its Y or X axis, moving the angle linearly from the start to the end
 * value as the animation runs, with the rotation pivoting on the given center point. initialize
 * creates the Camera that applyTransformation uses, so it has to run first.
 */
package com.intuit.mobilelib.imagecapture.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotating animation clockwise and anti-clockwise by defined degress
 * (can be Y / X axis)
 */
public class FoldAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;

    private Camera mCamera;
    private boolean mIsYAxis;

    public FoldAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                         boolean yaxis) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        this.mIsYAxis = yaxis; //yaxis false == xaxis
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // A linear blend of the two angles: from 0 to 90 at interpolatedTime 0.5 gives 0 + 90 *
        // 0.5 = 45 degrees.
        float degrees = fromDegrees + ((mToDegrees - fromDegrees) * interpolatedTime);

        final float centerX = mCenterX;
        final float centerY = mCenterY;
        final Camera camera = mCamera;

        final Matrix matrix = t.getMatrix();

        // Saving and then restoring around the rotation keeps one frame's rotation from adding to
        // the next.
        camera.save();
        if (mIsYAxis) {
            camera.rotateY(degrees);
        } else {
            camera.rotateX(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();

        // The pre-translate moves the pivot to the origin before the rotation, and the
        // post-translate moves it back. Without them the view would turn about its top-left corner
        // instead of (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

}
