/*
 * Keeps a four-cornered crop region over an image, draws it with a dimmed surround and round
 * corner handles, and moves its corners or edges as the user drags them. setup must run first: it
 * stores the crop corners in image coordinates, copies the image-to-view matrix and builds every
 * paint from resources and the capture config. A touch goes through getHit, which records which
 * corner bits lie near the point, then handleMotion, which scales the drag and passes it to
 * transform. transform edits copies of the quad and its bounding box, checks them against
 * imageRect, and only then writes them back with their view-space copies drawQuad and drawRect,
 * which draw reads. Changes made through setMatrix, rotateBy or resetCropPoint reach draw only
 * after invalidate() recomputes those view-space copies.
 */
package com.intuit.mobilelib.imagecapture.crop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.config.ImageCaptureConfigFactory;
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser;

// This class implements the highlight rectangle that shows where the
// crop rectangle is, as well as allows you to move or resize it.
public class HighlightView {

    /**
     * The flags are distinct powers of two, so getHit can combine several into one mask and
     * transform and drawHandles test them with a bitwise AND; NONE (0) means no handle.
     */
    public static final int NONE = 0;
    public static final int TOP_LEFT_POINT = 1 << 1;
    public static final int BOTTOM_LEFT_POINT = 1 << 2;
    public static final int BOTTOM_RIGHT_POINT = 1 << 3;
    public static final int TOP_RIGHT_POINT = 1 << 4;
    public static final int TOP_MIDDLE_POINT = 1 << 5;
    public static final int BOTTOM_MIDDLE_POINT = 1 << 6;
    public static final int LEFT_MIDDLE_POINT = 1 << 7;
    public static final int RIGHT_MIDDLE_POINT = 1 << 8;
    public static final int RECT_MIDDLE_POINT = 1 << 9;
    /**
     * Semi-transparent grey laid over the image outside the crop quad; setup gives it alpha 100
     * over grey level 50.
     */
    private final Paint outsidePaint = new Paint();
    /**
     * Its colour is switched on every draw: black when unfocused, outlineColor when focused.
     */
    private final Paint outlinePaint = new Paint();
    // View used for resources, invalidation and the drawing bounds.
    private final View viewContext;
    /**
     * Crop corners in image coordinates, the space bounded by imageRect; transform only overwrites
     * it after all its checks pass.
     */
    QuadrilateralF cropQuad;
    /**
     * Snapshot taken by setup and commitCropPointsPosition and restored by resetCropPoint.
     */
    QuadrilateralF origin;
    /**
     * Axis-aligned bounding box of cropQuad in image coordinates; transform and rotateBy rebuild
     * it from the quad, and transform's clamps compare corners against its sides.
     */
    RectF cropRect;
    private float outlineWidth;
    private int outlineColor;
    private float initialAspectRatio;
    private final Paint handleCenterPaint = new Paint();
    private final Paint handleInnerPaint = new Paint();
    private final Paint handleOuterPaint = new Paint();
    private final Paint boundingRectPaint = new Paint();
    private final Paint outerAreaPaint = new Paint();
    /**
     * Image bounds in image coordinates; every clamp and bound check in transform uses it, and
     * flipImageRect swaps its sides.
     */
    private RectF imageRect;
    private boolean isFocused;
    private ModifyMode modifyMode = ModifyMode.None;
    private final HandleMode handleMode = HandleMode.Always;
    private boolean maintainAspectRatio = false;
    /**
     * Divides the handle radii, the hit tolerance and drag deltas; e.g. scale 2 halves the 60
     * tolerance to 30.
     */
    private float scale = 1;
    /**
     * Raw dimension values read in setup; drawHandles divides them by scale each time it draws.
     */
    private float handleInnerCircleRadius, handleOuterCircleRadius, handlePressedInnerCircleRadius, handlePressedOuterCircleRadius;
    /**
     * View-space copies of cropRect and cropQuad, mapped through matrix and rounded to whole
     * pixels; draw reads only these.
     */
    Rect drawRect;
    Quadrilateral drawQuad;
    /**
     * Maps image coordinates to view coordinates; held as a private copy made by setup or
     * setMatrix.
     */
    Matrix matrix;
    /**
     * When set, getUnrotatedCropQuad undoes a 180-degree turn directly instead of replaying the
     * quad's stored matrices.
     */
    private boolean rotatedTo180 = false;
    private float middleHandleHeight;
    private float middleHandleWidth;
    private float middleHandleRectRadius;
    /**
     * Mask from the last getHit; corners whose bits are set are drawn with the pressed radii, and
     * setMode(None) clears it.
     */
    private int hitPoint = HighlightView.NONE;
    private boolean showBoundingRectangle = false;
    /**
     * Forces drawOutsideFallback even where clipPath is usable.
     */
    private boolean debugFallback = false;
    private boolean isVisible = false;
    private boolean doneCropping = false;
    /**
     * Set by getHit when a touch lands near a corner and never cleared in this class.
     */
    private boolean croppingHappened = false;


    /**
     * Only stores the view; setup must run before the object can draw or respond to touches.
     */
    public HighlightView(View ctx) {
        viewContext = ctx;
    }

    /**
     * Returns the live quad, not a copy, so the caller sees every later change transform writes
     * into it.
     */
    public QuadrilateralF getCropQuad() {
        return cropQuad;
    }

    public boolean getCroppingHappened() {
        return croppingHappened;
    }

    /**
     * Maps the image bounds into view space and rounds each side to the nearest pixel, e.g. left
     * 10.4 becomes 10 and right 200.5 becomes 201; draw and the fallback dim the area around this
     * box.
     */
    private Rect computeImageBoundRect() {
        RectF bound = new RectF(imageRect.left, imageRect.top, imageRect.right, imageRect.bottom);
        matrix.mapRect(bound);
        return new Rect(Math.round(bound.left), Math.round(bound.top), Math.round(bound.right),
                Math.round(bound.bottom));
    }

    /*
     * Returns false where clipping with a path is not usable, so the outer area
     * has to be drawn with the fallback paths instead. On some versions it depends
     * on whether the canvas is hardware accelerated.
     */
    boolean isClipPathSupported(Canvas canvas) {
        int currentAPIVersion = Build.VERSION.SDK_INT;

        // API levels 16 and 17 always take the fallback.
        if (currentAPIVersion == Build.VERSION_CODES.JELLY_BEAN_MR1
                || currentAPIVersion == Build.VERSION_CODES.JELLY_BEAN) {
            return false;
        }

        // Levels 14, 15 and 19 use clipPath only on a software canvas; every other level returns
        // true.
        if ((currentAPIVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
                && currentAPIVersion <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                || currentAPIVersion == Build.VERSION_CODES.KITKAT) {
            return !canvas.isHardwareAccelerated();
        }

        return true;
    }

    /**
     * Same mapping and rounding as computeImageBoundRect but applied to cropRect; the result
     * becomes drawRect.
     */
    private Rect computeLayoutRect() {
        RectF mTmpRectF = new RectF(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        matrix.mapRect(mTmpRectF);

        return new Rect(Math.round(mTmpRectF.left),
                Math.round(mTmpRectF.top),
                Math.round(mTmpRectF.right),
                Math.round(mTmpRectF.bottom));
    }

    /*
     * Gets current quad coordinates in the Layout view coordinate space
     */
    public Quadrilateral computeLayoutQuad() {
        // Copies first so applying the matrix never alters cropQuad itself.
        QuadrilateralF mTmpQuad = new QuadrilateralF(cropQuad);
        mTmpQuad.applyMatrix(this.matrix);
        return new Quadrilateral(mTmpQuad);
    }

    private float dpToPx(float dp) {
        DisplayMetrics dm = viewContext.getResources().getDisplayMetrics();
        return (dp * dm.density);
    }

    private void drawHandles(Canvas canvas) {

        // Any corner whose bit is in hitPoint swaps in the pressed radii, so the handle being
        // dragged grows.
        float handleInnerCircleRadiusPx = handleInnerCircleRadius / scale;
        float handleOuterCircleRadiusPx = handleOuterCircleRadius / scale;
        float handlePressedInnerCircleRadiusPx =
                handlePressedInnerCircleRadius / scale;
        float handlePressedOuterCircleRadiusPx =
                handlePressedOuterCircleRadius / scale;

        //Top Left Handle
        if ((hitPoint & TOP_LEFT_POINT) != 0) {
            handleOuterCircleRadiusPx = handlePressedOuterCircleRadiusPx;
            handleInnerCircleRadiusPx = handlePressedInnerCircleRadiusPx;
        }
        // Each handle is a translucent filled outer disc, then a ring stroked in outlineColor,
        // then a filled centre of the same radius; later circles paint over earlier ones.
        canvas.drawCircle(drawQuad.topLeft.x, drawQuad.topLeft.y,
                handleOuterCircleRadiusPx, handleOuterPaint);
        canvas.drawCircle(drawQuad.topLeft.x, drawQuad.topLeft.y,
                handleInnerCircleRadiusPx, handleInnerPaint);
        canvas.drawCircle(drawQuad.topLeft.x, drawQuad.topLeft.y,
                handleInnerCircleRadiusPx, handleCenterPaint);
        // Restores the normal radii so the pressed size applies only to the corner just drawn.
        handleOuterCircleRadiusPx = handleOuterCircleRadius / scale;
        handleInnerCircleRadiusPx = handleInnerCircleRadius / scale;

        //Top Right Handle
        if ((hitPoint & TOP_RIGHT_POINT) != 0) {
            handleOuterCircleRadiusPx = handlePressedOuterCircleRadiusPx;
            handleInnerCircleRadiusPx = handlePressedInnerCircleRadiusPx;
        }
        canvas.drawCircle(drawQuad.topRight.x, drawQuad.topRight.y,
                handleOuterCircleRadiusPx, handleOuterPaint);
        canvas.drawCircle(drawQuad.topRight.x, drawQuad.topRight.y,
                handleInnerCircleRadiusPx, handleInnerPaint);
        canvas.drawCircle(drawQuad.topRight.x, drawQuad.topRight.y,
                handleInnerCircleRadiusPx, handleCenterPaint);
        handleOuterCircleRadiusPx = handleOuterCircleRadius / scale;
        handleInnerCircleRadiusPx = handleInnerCircleRadius / scale;

        //Bottom Left Handle
        if ((hitPoint & BOTTOM_LEFT_POINT) != 0) {
            handleOuterCircleRadiusPx = handlePressedOuterCircleRadiusPx;
            handleInnerCircleRadiusPx = handlePressedInnerCircleRadiusPx;
        }
        canvas.drawCircle(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y,
                handleOuterCircleRadiusPx, handleOuterPaint);
        canvas.drawCircle(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y,
                handleInnerCircleRadiusPx, handleInnerPaint);
        canvas.drawCircle(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y,
                handleInnerCircleRadiusPx, handleCenterPaint);
        handleOuterCircleRadiusPx = handleOuterCircleRadius / scale;
        handleInnerCircleRadiusPx = handleInnerCircleRadius / scale;

        //Bottom Right Handle
        if ((hitPoint & BOTTOM_RIGHT_POINT) != 0) {
            handleOuterCircleRadiusPx = handlePressedOuterCircleRadiusPx;
            handleInnerCircleRadiusPx = handlePressedInnerCircleRadiusPx;
        }
        canvas.drawCircle(drawQuad.bottomRight.x, drawQuad.bottomRight.y,
                handleOuterCircleRadiusPx, handleOuterPaint);
        canvas.drawCircle(drawQuad.bottomRight.x, drawQuad.bottomRight.y,
                handleInnerCircleRadiusPx, handleInnerPaint);
        canvas.drawCircle(drawQuad.bottomRight.x, drawQuad.bottomRight.y,
                handleInnerCircleRadiusPx, handleCenterPaint);

    }

    /**
     * Fills the space between the image bounds and the quad as four separate paths, used when
     * clipPath is unavailable or debugFallback is set; unlike the clip branch, nothing here paints
     * outerAreaPaint.
     */
    private void drawOutsideFallback(Canvas canvas) {

        // The points that we need to draw (up to) 4 areas around the
        // main crop quad
        Rect a1 = computeImageBoundRect();

        // Left band: image top-left corner, down the quad's left edge, back via the image's
        // bottom-left corner.
        Path bRectPath = new Path();
        bRectPath.setLastPoint(a1.left, a1.top);
        bRectPath.lineTo(drawQuad.topLeft.x, drawQuad.topLeft.y);
        bRectPath.lineTo(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y);
        bRectPath.lineTo(a1.left, a1.bottom);
        bRectPath.lineTo(a1.left, a1.top);
        canvas.drawPath(bRectPath, outsidePaint);

        // Top band: from the image's top-left corner along the quad's top edge to the image's
        // top-right corner.
        Path cRectPath = new Path();
        cRectPath.setLastPoint(a1.left, a1.top);
        cRectPath.lineTo(drawQuad.topLeft.x, drawQuad.topLeft.y);
        cRectPath.lineTo(drawQuad.topRight.x, drawQuad.topRight.y);
        cRectPath.lineTo(a1.right, a1.top);
        cRectPath.lineTo(a1.left, a1.top);
        canvas.drawPath(cRectPath, outsidePaint);

        // Right band: image top-right corner, down the quad's right edge, back via the image's
        // bottom-right corner.
        Path dRectPath = new Path();
        dRectPath.setLastPoint(a1.right, a1.top);
        dRectPath.lineTo(drawQuad.topRight.x, drawQuad.topRight.y);
        dRectPath.lineTo(drawQuad.bottomRight.x, drawQuad.bottomRight.y);
        dRectPath.lineTo(a1.right, a1.bottom);
        dRectPath.lineTo(a1.right, a1.top);
        canvas.drawPath(dRectPath, outsidePaint);

        // Bottom band: from the image's bottom-right corner along the quad's bottom edge to the
        // image's bottom-left corner.
        Path eRectPath = new Path();
        eRectPath.setLastPoint(a1.right, a1.bottom);
        eRectPath.lineTo(drawQuad.bottomRight.x, drawQuad.bottomRight.y);
        eRectPath.lineTo(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y);
        eRectPath.lineTo(a1.left, a1.bottom);
        eRectPath.lineTo(a1.right, a1.bottom);
        canvas.drawPath(eRectPath, outsidePaint);

    }

    /*
     * Handles motion for a particular handle or edge.
     */
    boolean handleMotion(int edge, float dx, float dy) {
        Quadrilateral computedLayoutQuad = computeLayoutQuad();
        // Dividing by scale turns the raw drag into image units before transform adds its 1.5
        // multiplier; e.g. dx 30 at scale 2 becomes 15, then a 22.5 move. Returns false when
        // transform rejects the step.
        dx = dx / scale;
        dy = dy / scale;
        return transform(edge, dx, dy);
    }

    private void move(float dx, float dy) {
        QuadrilateralF destCropQuad = new QuadrilateralF(cropQuad);

        if (dx < 0) {
            if (destCropQuad.topLeft.x + dx < this.imageRect.left || destCropQuad.bottomLeft.x + dx < this.imageRect.left) {
                dx = 0;
            }
        } else {
            if (destCropQuad.topRight.x + dx > this.imageRect.right || destCropQuad.bottomRight.x + dx > this.imageRect.right) {
                dx = 0;
            }
        }
        if (dy < 0) {
            if (destCropQuad.topRight.y + dy < this.imageRect.top || destCropQuad.topLeft.y + dy < this.imageRect.top) {
                dy = 0;
            }
        } else {
            if (destCropQuad.bottomRight.y + dy > this.imageRect.bottom || destCropQuad.bottomLeft.y + dy > this.imageRect.bottom) {
                dy = 0;
            }
        }

        destCropQuad.topLeft.x += (dx * TOUCH_MULTIPLIER);
        destCropQuad.topLeft.y += (dy * TOUCH_MULTIPLIER);

        destCropQuad.topRight.x += (dx * TOUCH_MULTIPLIER);
        destCropQuad.topRight.y += (dy * TOUCH_MULTIPLIER);

        destCropQuad.bottomLeft.x += (dx * TOUCH_MULTIPLIER);
        destCropQuad.bottomLeft.y += (dy * TOUCH_MULTIPLIER);

        destCropQuad.bottomRight.x += (dx * TOUCH_MULTIPLIER);
        destCropQuad.bottomRight.y += (dy * TOUCH_MULTIPLIER);

        if (destCropQuad.validate()) {
            RectF rectangle = destCropQuad.getBoundingRect();
            cropRect.set(rectangle);
            drawRect = computeLayoutRect();
            cropQuad.set(destCropQuad);
            drawQuad = computeLayoutQuad();
            viewContext.invalidate();
        }
    }

    /**
     * Every accepted delta is multiplied by 1.5 before it is added, so a corner moves farther than
     * the finger; e.g. a 10-unit delta moves 15.
     */
    private static final double TOUCH_MULTIPLIER = 1.5;

    /**
     * Works on copies of cropRect and cropQuad: picks the point or points to move from direction,
     * clamps the delta to imageRect, applies the multiplier, then rejects the step if corners
     * cross or leave the image; only an accepted step is written back and redrawn.
     */
    private boolean transform(int direction, float dx, float dy) {
        RectF mTmpRect = new RectF(cropRect);
        QuadrilateralF mTmpQuad = new QuadrilateralF(cropQuad);
        PointF currentAnchor = null;
        PointF postCrossPoint = null;

        // Corners are tested before edges, in the order top-left, top-right, bottom-left,
        // bottom-right, then top, bottom, left, right edges, so when getHit returns several bits
        // only the first match moves.
        if ((direction & TOP_LEFT_POINT) != 0) {
            currentAnchor = mTmpQuad.topLeft;

            // The clamp applies only when this corner lies on cropRect's edge, i.e. it is the
            // quad's extreme point on that side; e.g. left 10, imageRect.left 0 and dx -20 give dx
            // -10.
            if (dx < 0 && currentAnchor.x == mTmpRect.left) {
                if (mTmpRect.left + dx < this.imageRect.left) {
                    dx = this.imageRect.left - mTmpRect.left;
                }
            }

            if (dy < 0 && currentAnchor.y == mTmpRect.top) {
                if (mTmpRect.top + dy < this.imageRect.top) {
                    dy = this.imageRect.top - mTmpRect.top;
                }
            }

        } else if ((direction & TOP_RIGHT_POINT) != 0) {
            currentAnchor = mTmpQuad.topRight;

            if (dx > 0 && currentAnchor.x == mTmpRect.right) {
                if (mTmpRect.right + dx > this.imageRect.right) {
                    dx = this.imageRect.right - mTmpRect.right;
                }
            }

            if (dy < 0 && currentAnchor.y == mTmpRect.top) {
                if (mTmpRect.top + dy < this.imageRect.top) {
                    dy = this.imageRect.top - mTmpRect.top;
                }
            }

        } else if ((direction & BOTTOM_LEFT_POINT) != 0) {
            currentAnchor = mTmpQuad.bottomLeft;

            if (dx < 0 && currentAnchor.x == mTmpRect.left) {
                if (mTmpRect.left + dx < this.imageRect.left) {
                    dx = this.imageRect.left - mTmpRect.left;
                }
            }
            if (dy > 0 && currentAnchor.y == mTmpRect.bottom) {
                if (mTmpRect.bottom + dy > this.imageRect.bottom) {
                    dy = this.imageRect.bottom - mTmpRect.bottom;
                }
            }

        } else if ((direction & BOTTOM_RIGHT_POINT) != 0) {
            currentAnchor = mTmpQuad.bottomRight;

            if (dx > 0 && currentAnchor.x == mTmpRect.right) {
                if (mTmpRect.right + dx > this.imageRect.right) {
                    dx = this.imageRect.right - mTmpRect.right;
                }
            }

            if (dy > 0 && currentAnchor.y == mTmpRect.bottom) {
                if (mTmpRect.bottom + dy > this.imageRect.bottom) {
                    dy = this.imageRect.bottom - mTmpRect.bottom;
                }
            }

        } else if ((direction & TOP_MIDDLE_POINT) != 0) {
            // An edge drag moves both of its corners, currentAnchor and postCrossPoint, by the
            // same delta.
            currentAnchor = mTmpQuad.topLeft;
            postCrossPoint = mTmpQuad.topRight;
            if (dy < 0) {
                // Clamps when either corner of the edge sits on the bounding box's top.
                if ((currentAnchor.y == mTmpRect.top || postCrossPoint.y == mTmpRect.top)) {
                    if (mTmpRect.top + dy < imageRect.top) {
                        dy = this.imageRect.top - mTmpRect.top;
                    }
                }
            }
            // top edge only moves vertically
            dx = 0;
        } else if ((direction & BOTTOM_MIDDLE_POINT) != 0) {
            currentAnchor = mTmpQuad.bottomLeft;
            postCrossPoint = mTmpQuad.bottomRight;
            if (dy > 0) {
                if ((currentAnchor.y == mTmpRect.bottom || postCrossPoint.y == mTmpRect.bottom)) {
                    if (mTmpRect.bottom + dy > this.imageRect.bottom) {
                        dy = this.imageRect.bottom - mTmpRect.bottom;
                    }
                }
            }
            // bottom edge only moves vertically
            dx = 0;
        } else if ((direction & LEFT_MIDDLE_POINT) != 0) {
            currentAnchor = mTmpQuad.topLeft;
            postCrossPoint = mTmpQuad.bottomLeft;
            if (dx < 0) {
                if ((currentAnchor.x == mTmpRect.left || postCrossPoint.x == mTmpRect.left)) {
                    if (mTmpRect.left + dx < imageRect.left) {
                        dx = this.imageRect.left - mTmpRect.left;
                    }
                }
            }
            // left edge only moves horizontally
            dy = 0;
        } else if ((direction & RIGHT_MIDDLE_POINT) != 0) {
            currentAnchor = mTmpQuad.topRight;
            postCrossPoint = mTmpQuad.bottomRight;
            if (dx > 0) {
                if ((currentAnchor.x == mTmpRect.right || postCrossPoint.x == mTmpRect.right)) {
                    if (mTmpRect.right + dx > imageRect.right) {
                        dx = this.imageRect.right - mTmpRect.right;
                    }
                }
            }
            // right edge only moves horizontally
            dy = 0;
        }

        // direction must carry at least one of the eight handle bits, since currentAnchor is still
        // null otherwise. The clamp above runs before the multiplier, so a clamped step can still
        // overshoot: left 10, image left 0, dx -20 clamps to -10, moves -15 to x -5, and the bound
        // check below rejects it.
        currentAnchor.x += (dx * TOUCH_MULTIPLIER);
        currentAnchor.y += (dy * TOUCH_MULTIPLIER);
        if (postCrossPoint != null) {
            postCrossPoint.x += (dx * TOUCH_MULTIPLIER);
            postCrossPoint.y += (dy * TOUCH_MULTIPLIER);
        }

        // Rejects a step that puts a left corner past its right partner or a top corner below its
        // bottom one on the same side; equal coordinates still pass.
        if (mTmpQuad.topLeft.x > mTmpQuad.topRight.x
                || mTmpQuad.bottomLeft.x > mTmpQuad.bottomRight.x
                || mTmpQuad.topLeft.y > mTmpQuad.bottomLeft.y
                || mTmpQuad.topRight.y > mTmpQuad.bottomRight.y) {
            return false;
        }

        // Second bound check after the multiplier. A corner pushed past any edge of the image
        // rejects the whole step rather than clamping it.
        if (mTmpQuad.topLeft.x < this.imageRect.left
                || mTmpQuad.topRight.x > imageRect.right
                || mTmpQuad.bottomLeft.x < this.imageRect.left
                || mTmpQuad.bottomRight.x > imageRect.right
                || mTmpQuad.topLeft.y < this.imageRect.top
                || mTmpQuad.topRight.y < this.imageRect.top
                || mTmpQuad.bottomLeft.y > imageRect.bottom
                || mTmpQuad.bottomRight.y > imageRect.bottom) {
            return false;
        }

        // validate() is a further check defined on QuadrilateralF; only when it passes are
        // cropRect, cropQuad and both view-space copies replaced, so a rejected step changes none
        // of them.
        if (mTmpQuad.validate()) {
            RectF rectangle = mTmpQuad.getBoundingRect();
            cropRect.set(rectangle);
            drawRect = computeLayoutRect();
            cropQuad.set(mTmpQuad);
            drawQuad = computeLayoutQuad();
            viewContext.invalidate();
            return true;
        } else {
            return false;
        }
    }

    public void commitCropPointsPosition() {
        // A copy, so later edits to cropQuad leave the committed snapshot unchanged.
        origin = new QuadrilateralF(cropQuad);
    }

    protected void draw(Canvas canvas) {
        // Nothing is drawn once cropping is done or before setVisible(true).
        if (doneCropping || !isVisible) {
            return;
        }
        // Saved so the clips set in the focused branch can be undone by restore.
        canvas.save();
        Path path = new Path();

        // Unfocused: only a black outline and the optional bounding rectangle; no dimming and no
        // handles.
        if (!hasFocus()) {
            outlinePaint.setColor(Color.BLACK);

            if (this.showBoundingRectangle) {
                canvas.drawRect(drawRect, boundingRectPaint);
            }
            Path pathQuadOutSide = new Path();
            pathQuadOutSide.setLastPoint(drawQuad.topLeft.x, drawQuad.topLeft.y);
            pathQuadOutSide.lineTo(drawQuad.topRight.x, drawQuad.topRight.y);
            pathQuadOutSide.lineTo(drawQuad.bottomRight.x, drawQuad.bottomRight.y);
            pathQuadOutSide.lineTo(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y);
            pathQuadOutSide.lineTo(drawQuad.topLeft.x, drawQuad.topLeft.y);
            canvas.drawPath(pathQuadOutSide, outlinePaint);

        } else {

            // draw inverse clip path
            Rect drawingRect = new Rect();
            // The whole visible view rectangle is the area dimmed, so everything outside the quad
            // is covered.
            viewContext.getDrawingRect(drawingRect);

            // Closed by returning to the top-left corner; the same path serves as clip and as
            // outline.
            path.setLastPoint(drawQuad.topLeft.x, drawQuad.topLeft.y);
            path.lineTo(drawQuad.topRight.x, drawQuad.topRight.y);
            path.lineTo(drawQuad.bottomRight.x, drawQuad.bottomRight.y);
            path.lineTo(drawQuad.bottomLeft.x, drawQuad.bottomLeft.y);
            path.lineTo(drawQuad.topLeft.x, drawQuad.topLeft.y);

            // at last set outline paint
            outlinePaint.setColor(outlineColor);

            // With DIFFERENCE the first fill dims everything outside the quad; the second clip
            // also cuts out the image bounds, so outerAreaPaint covers only what lies outside
            // both.
            if (isClipPathSupported(canvas) && !debugFallback) {
                // draw dimmed region outside of clip-path
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawRect(drawingRect, outsidePaint);

                // ... and around image bounds
                canvas.clipRect(computeImageBoundRect(), Region.Op.DIFFERENCE);
                canvas.drawRect(drawingRect, outerAreaPaint);
            } else {
                drawOutsideFallback(canvas);
            }

            // Restoring drops the clips before the outline is stroked; otherwise the half of the
            // stroke and the parts of the handles inside the quad would be cut away.
            canvas.restore();
            // outline around the cropping area
            canvas.drawPath(path, outlinePaint);

            if (this.showBoundingRectangle) {
                // dashed bounding rectangle around the cropping area
                Path mTmpPath = new Path();
                mTmpPath.addRect(new RectF(drawRect), Path.Direction.CW);
                canvas.drawPath(mTmpPath, boundingRectPaint);
            }

            // draw the handles only if the handle mode allows it and the user has not completed the crop
            if ((handleMode == HandleMode.Always) || (handleMode == HandleMode.Changing && modifyMode == ModifyMode.Grow)) {
                if (!doneCropping) {
                    drawHandles(canvas);
                }
            }
        }
    }

    public void flipImageRect() {
        // Swaps width and height and moves the origin to (0,0), e.g. a 400 by 300 rect becomes
        // 0,0,300,400; the quad and cropRect are not changed here.
        imageRect = new RectF(0, 0, imageRect.height(), imageRect.width());
    }

    public int getHit(float x, float y) {
        boolean bTouchHit = false;
        if (doneCropping) {
            // After cropping is done no handle can be hit, and hitPoint keeps its previous value.
            return NONE;
        } else {
            int hit = NONE;
            // Hit testing runs in view space, with a square box of half-width 60/scale around each
            // corner; e.g. at scale 1 a touch 59 px off in both axes hits, 60 px misses.
            Quadrilateral computeLayoutQuad = computeLayoutQuad();
            //Tolerance
            float tolerance = 60 / scale;
            /* =============== Checking each corner is clicked================= */
            if (Math.abs(computeLayoutQuad.topLeft.x - x) < tolerance) {
                if (Math.abs(computeLayoutQuad.topLeft.y - y) < tolerance) {
                    // Each bit is distinct, so adding equals OR-ing; a touch near two corners of a
                    // small quad yields both bits.
                    hit += TOP_LEFT_POINT;
                    bTouchHit = true;
                }
            }
            if (Math.abs(computeLayoutQuad.topRight.x - x) < tolerance) {
                if (Math.abs(computeLayoutQuad.topRight.y - y) < tolerance) {
                    hit += TOP_RIGHT_POINT;
                    bTouchHit = true;
                }
            }

            if (Math.abs(computeLayoutQuad.bottomLeft.x - x) < tolerance) {
                if (Math.abs(computeLayoutQuad.bottomLeft.y - y) < tolerance) {
                    hit += BOTTOM_LEFT_POINT;
                    bTouchHit = true;
                }
            }

            if (Math.abs(computeLayoutQuad.bottomRight.x - x) < tolerance) {
                if (Math.abs(computeLayoutQuad.bottomRight.y - y) < tolerance) {
                    hit += BOTTOM_RIGHT_POINT;
                    bTouchHit = true;
                }
            }

            if (bTouchHit == true) {
                croppingHappened = true;
            }

            // Stored for drawHandles, which enlarges the handles whose bits are set.
            hitPoint = hit;
            return hit;

        }
    }

    public float getScale() {
        return scale;
    }

    public Rect getScaledCropRect(float bitmapScale) {

        // Scales the image-space cropRect and truncates each side toward zero with the int cast,
        // e.g. left 10.7 at scale 2 gives 21.
        return new Rect((int) (cropRect.left * bitmapScale),
                (int) (cropRect.top * bitmapScale),
                (int) (cropRect.right * bitmapScale),
                (int) (cropRect.bottom * bitmapScale));
    }

    /**
     * Returns the cropping rectangle in the unrotated space
     *
     * @return Corner points of the rectangle in the unrotated space.
     */
    public QuadrilateralF getUnrotatedCropQuad() {
        // Works on a copy. With rotatedTo180 set, a 180-degree rotation within imageRect's width
        // and height undoes the turn; otherwise each matrix stored in cropQuad.matrices is applied
        // in list order.
        QuadrilateralF unrotatedQuad = new QuadrilateralF(cropQuad);
        if (this.rotatedTo180) {
            unrotatedQuad.rotateBy(180, this.imageRect.width(), this.imageRect.height());
        } else {
            for (Matrix m : cropQuad.matrices) {
                unrotatedQuad.applyMatrix(m);
            }
        }
        return unrotatedQuad;

    }

    public boolean hasFocus() {
        return isFocused;
    }

    public void invalidate() {
        // Recomputes only the view-space copies from matrix, cropRect and cropQuad; it does not
        // ask the view to redraw.
        drawRect = computeLayoutRect();
        drawQuad = computeLayoutQuad();
    }

    public boolean isVisible() {
        return isVisible;
    }

    //Reset the cropQuad to the last committed position
    public void resetCropPoint() {
        // Only cropQuad is replaced; cropRect and the view-space copies are left as they were.
        cropQuad = new QuadrilateralF(origin);
    }

    /**
     * Rotates the cropping rectangle the given number of degrees
     *
     * @param angle image rotation angle
     */
    public void rotateBy(int angle) {
        // Uses imageRect's current width and height, so whether flipImageRect ran first changes
        // the result; cropRect is rebuilt from the rotated quad, but drawQuad waits for
        // invalidate().
        float width = this.imageRect.width();
        float height = this.imageRect.height();
        this.cropQuad.rotateBy(angle, width, height);
        this.cropRect = this.cropQuad.getBoundingRect();
    }

    public void setDebugFallback(boolean debugFallback) {
        this.debugFallback = debugFallback;
    }

    public void setDoneCropping(boolean doneCropping) {
        this.doneCropping = doneCropping;
    }

    public void setFocus(boolean isFocused) {
        this.isFocused = isFocused;
    }

    public void setMatrix(Matrix dMatrix) {
        // Copies the matrix so later changes to the caller's object have no effect; drawRect and
        // drawQuad keep the old mapping until invalidate().
        this.matrix = new Matrix(dMatrix);
    }

    public void setMode(ModifyMode mode) {
        // Leaving any modify mode clears hitPoint, so the pressed handle shrinks back on the next
        // draw.
        if (ModifyMode.None == mode) {
            hitPoint = NONE;
        }
        // Redraw is requested only when the mode actually changes.
        if (mode != modifyMode) {
            modifyMode = mode;
            viewContext.invalidate();
        }
    }

    public void setRotatedTo180(boolean rotatedTo180) {
        this.rotatedTo180 = rotatedTo180;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setShowBoundingRectangle(boolean show) {
        this.showBoundingRectangle = show;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public void setup(Matrix dMatrix, Rect imageRect, QuadrilateralF cropQuad,
                      boolean maintainAspectRatio) {
        // Must run before draw, getHit or transform, since it sets matrix, imageRect, cropQuad and
        // every paint.
        Context ctx = viewContext.getContext();
        matrix = new Matrix(dMatrix);

        // cropRect comes from the caller's quad, while cropQuad and origin are two separate
        // copies, so neither aliases the caller's object or the other.
        this.cropRect = cropQuad.getBoundingRect();

        this.cropQuad = new QuadrilateralF(cropQuad);
        this.origin = new QuadrilateralF(cropQuad);

        this.imageRect = new RectF(imageRect);

        this.maintainAspectRatio = maintainAspectRatio;

        initialAspectRatio = cropRect.width() / cropRect.height();

        // Needs matrix and the crop fields set above, so it must follow them.
        drawRect = computeLayoutRect();
        drawQuad = computeLayoutQuad();

        Resources resources = ctx.getResources();

        UIConfigValueParser uiConfigValueParser = new UIConfigValueParser(ctx);
        // The configured outline colour is used when it parses as a colour; otherwise the value
        // from a freshly built default config is parsed instead.
        uiConfigValueParser.parse(
                ImageCaptureInitializer.getImageCaptureConfig().
                        getPreviewViewCropOutlineColor());
        int outlineColor = uiConfigValueParser.isColor() ?
                uiConfigValueParser.getColorID() : uiConfigValueParser.parse(
                ImageCaptureConfigFactory.createDefaultImageCaptureConfig().
                        getPreviewViewCropOutlineColor()).getColorID();

        // Keeps the outline's RGB and sets alpha to 0x40, 64 of 255; e.g. 0xFF2196F3 becomes
        // 0x402196F3.
        int handleColor = (0x40 << 24) | (outlineColor & 0x00ffffff);

        outsidePaint.setARGB(100, 50, 50, 50);

        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        this.outlineColor = outlineColor;
        this.outlineWidth =
                resources.getDimension(R.dimen.sc_imagecapture_crop_outline_stroke_width);
        outlinePaint.setStrokeWidth(this.outlineWidth);

        boundingRectPaint.setStyle(Paint.Style.STROKE);
        boundingRectPaint.setAntiAlias(true);
        // Set path effect to create dash lines
        boundingRectPaint.setPathEffect(new DashPathEffect(new float[]{10f, 20f}, 0f));
        boundingRectPaint.setColor(Color.YELLOW);
        // Half the outline width, so the dashed box stays thinner than the outline.
        boundingRectPaint.setStrokeWidth(outlineWidth / 2);

        handleInnerCircleRadius =
                resources.getDimension(R.dimen.sc_imagecapture_crop_handle_inner_circle_radius);
        handleOuterCircleRadius =
                resources.getDimension(R.dimen.sc_imagecapture_crop_handle_outer_circle_radius);
        handlePressedInnerCircleRadius =
                resources.getDimension(R.dimen.sc_imagecapture_crop_handle_pressed_inner_circle_radius);
        handlePressedOuterCircleRadius =
                resources.getDimension(R.dimen.sc_imagecapture_crop_handle_pressed_outer_circle_radius);

        this.middleHandleHeight =
                resources.getDimension(R.dimen.sc_imagecapture_crop_middle_handle_height);
        this.middleHandleWidth =
                resources.getDimension(R.dimen.sc_imagecapture_crop_middle_handle_width);

        this.middleHandleRectRadius =
                resources.getDimension(R.dimen.sc_imagecapture_crop_middle_handle_rect_radius);

        // The centre fill colour comes from a colour resource, not from the config.
        handleCenterPaint.setColor(resources.getColor(R.color.crop_handle_center_color));
        handleCenterPaint.setStyle(Paint.Style.FILL);
        handleCenterPaint.setAntiAlias(true);


        handleInnerPaint.setColor(outlineColor);
        handleInnerPaint.setStyle(Paint.Style.STROKE);
        handleInnerPaint.setStrokeWidth(resources.getDimension(
                R.dimen.sc_imagecapture_crop_handle_inner_stroke_width));
        handleInnerPaint.setAntiAlias(true);

        handleOuterPaint.setColor(handleColor);
        handleOuterPaint.setStyle(Paint.Style.FILL);
        handleOuterPaint.setAntiAlias(true);

        /*Image preview background color for the area outside the image bounds*/
        uiConfigValueParser.parse(
                ImageCaptureInitializer.getImageCaptureConfig().
                        getImagePreviewBackgroundColor());
        // Same fallback as the outline colour; the chosen preview background colour fills the area
        // outside the image bounds in draw.
        int imgPreviewColor = uiConfigValueParser.isColor() ?
                uiConfigValueParser.getColorID() : uiConfigValueParser.parse(
                ImageCaptureConfigFactory.createDefaultImageCaptureConfig().
                        getImagePreviewBackgroundColor()).getColorID();
        outerAreaPaint.setColor(imgPreviewColor);
        outerAreaPaint.setStyle(Paint.Style.FILL);
        outerAreaPaint.setAntiAlias(true);


        // Resets editing state, so a repeated setup starts with no mode active and handles shown.
        modifyMode = ModifyMode.None;
        doneCropping = false;
    }

    /**
     * Decides when handles appear; draw tests Always, and Changing only together with
     * ModifyMode.Grow.
     */
    enum HandleMode {Changing, Always, Never}

    /**
     * Current drag kind; draw checks for Grow and setMode(None) clears hitPoint.
     */
    enum ModifyMode {None, Move, Grow}

}
