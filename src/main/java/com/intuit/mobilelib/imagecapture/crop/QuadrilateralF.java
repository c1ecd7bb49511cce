package com.intuit.mobilelib.imagecapture.crop;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Four corners of a crop area in float coordinates, named by their place on the document. Moving
 * the corners keeps the names; rotating the quad with {@link #rotateBy} or a matrix renames them
 * so that topLeft is again the corner nearest the top left. Every {@link #rotateBy} records in
 * {@link #matrices} the matrix that undoes it, newest first, so applying them in list order turns
 * the quad back to the unrotated image.
 */
public class QuadrilateralF {

    public PointF topLeft;
    public PointF topRight;
    public PointF bottomLeft;
    public PointF bottomRight;

    /** The matrices that undo the rotations made so far, the latest rotation's first. */
    public final List<Matrix> matrices = new ArrayList<>();

    public QuadrilateralF(PointF topLeft, PointF topRight, PointF bottomLeft, PointF bottomRight) {
        this.topLeft = new PointF(topLeft.x, topLeft.y);
        this.topRight = new PointF(topRight.x, topRight.y);
        this.bottomLeft = new PointF(bottomLeft.x, bottomLeft.y);
        this.bottomRight = new PointF(bottomRight.x, bottomRight.y);
    }

    /** The corners of a rectangle. */
    public QuadrilateralF(RectF rect) {
        this(new PointF(rect.left, rect.top), new PointF(rect.right, rect.top),
                new PointF(rect.left, rect.bottom), new PointF(rect.right, rect.bottom));
    }

    /** A copy, with its own corners and rotation history. */
    public QuadrilateralF(QuadrilateralF other) {
        this(other.topLeft, other.topRight, other.bottomLeft, other.bottomRight);
        for (Matrix matrix : other.matrices) {
            matrices.add(new Matrix(matrix));
        }
    }

    /** Takes over the corners and rotation history of another quad. */
    public void set(QuadrilateralF other) {
        topLeft = new PointF(other.topLeft.x, other.topLeft.y);
        topRight = new PointF(other.topRight.x, other.topRight.y);
        bottomLeft = new PointF(other.bottomLeft.x, other.bottomLeft.y);
        bottomRight = new PointF(other.bottomRight.x, other.bottomRight.y);
        if (other != this) {
            List<Matrix> copies = new ArrayList<>();
            for (Matrix matrix : other.matrices) {
                copies.add(new Matrix(matrix));
            }
            matrices.clear();
            matrices.addAll(copies);
        }
    }

    /** The smallest rectangle holding the four corners. */
    public RectF getBoundingRect() {
        float left = Math.min(Math.min(topLeft.x, topRight.x), Math.min(bottomLeft.x, bottomRight.x));
        float top = Math.min(Math.min(topLeft.y, topRight.y), Math.min(bottomLeft.y, bottomRight.y));
        float right = Math.max(Math.max(topLeft.x, topRight.x), Math.max(bottomLeft.x, bottomRight.x));
        float bottom = Math.max(Math.max(topLeft.y, topRight.y), Math.max(bottomLeft.y, bottomRight.y));
        return new RectF(left, top, right, bottom);
    }

    /**
     * True when the corners make a convex quad, going round clockwise from topLeft (topRight,
     * bottomRight, bottomLeft), with an area: a crossed, folded or flat quad is not valid.
     */
    public boolean validate() {
        PointF[] corners = { topLeft, topRight, bottomRight, bottomLeft };
        for (int i = 0; i < 4; i++) {
            PointF a = corners[i];
            PointF b = corners[(i + 1) % 4];
            PointF c = corners[(i + 2) % 4];
            float cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            // y grows downwards, so a clockwise turn on screen has a positive cross product
            if (!(cross > 0f)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the corners through the matrix. A matrix that turns the picture by quarter turns
     * renames the corners to match their new places.
     */
    public void applyMatrix(Matrix matrix) {
        float[] points = {
                topLeft.x, topLeft.y,
                topRight.x, topRight.y,
                bottomRight.x, bottomRight.y,
                bottomLeft.x, bottomLeft.y
        };
        matrix.mapPoints(points);
        float[] values = new float[9];
        matrix.getValues(values);
        double degrees = Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        setClockwise(points, quarterTurns(degrees));
    }

    /**
     * Rotates the quad clockwise by the angle (a multiple of 90 degrees) together with the image
     * of the given size, so that it covers the same part of the rotated image, which starts again
     * at (0, 0).
     */
    public void rotateBy(int angle, float width, float height) {
        Matrix rotation = new Matrix();
        rotation.setRotate(angle);
        RectF image = new RectF(0, 0, width, height);
        rotation.mapRect(image);
        rotation.postTranslate(-image.left, -image.top);
        Matrix undo = new Matrix();
        if (rotation.invert(undo)) {
            matrices.add(0, undo);
        }
        float[] points = {
                topLeft.x, topLeft.y,
                topRight.x, topRight.y,
                bottomRight.x, bottomRight.y,
                bottomLeft.x, bottomLeft.y
        };
        rotation.mapPoints(points);
        setClockwise(points, quarterTurns(angle));
    }

    private static int quarterTurns(double degrees) {
        int turns = (int) Math.round(degrees / 90.0) % 4;
        return turns < 0 ? turns + 4 : turns;
    }

    /**
     * points holds the mapped corners in the order topLeft, topRight, bottomRight, bottomLeft;
     * after turning clockwise by the given quarter turns, the corner that was at index i is at
     * place (i + turns) % 4.
     */
    private void setClockwise(float[] points, int turns) {
        PointF[] places = new PointF[4];
        for (int i = 0; i < 4; i++) {
            places[(i + turns) % 4] = new PointF(points[2 * i], points[2 * i + 1]);
        }
        topLeft = places[0];
        topRight = places[1];
        bottomRight = places[2];
        bottomLeft = places[3];
    }

    @Override
    public String toString() {
        return "QuadrilateralF{topLeft=" + topLeft + ", topRight=" + topRight + ", bottomRight=" + bottomRight
                + ", bottomLeft=" + bottomLeft + "}";
    }
}
