/*
 * Converts polygons and lines between normalized coordinates in the unit square and pixel
 * coordinates of a drawing area, and checks whether a detected quadrilateral is big enough.
 * setImageSize or setLayout supply the pixel width and height, and setLayout also the left/top
 * offset that polygonToPoints and scaleLines add. setRotation builds a matrix that polygonToPoints
 * applies before scaling. The setters must run before the conversion calls, and polygonToPoints
 * reuses one scratch buffer on every call.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.snap;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import net.syvodor.snap.lib.detector.Line2D;

public class PolygonHelper {
    /**
     * Pixel threshold: each edge's horizontal or vertical extent must be strictly greater than
     * this.
     */
    private static final int MIN_EDGE_LENGTH_PX = 35;
    /**
     * Scratch buffer for four x,y pairs reused by polygonToPoints, so that method handles at most
     * four points.
     */
    private final float[] tmpPoints = new float[8];
    private final Matrix matrix = new Matrix();
    private int bottom;
    private int height;
    private int left;
    private int right;
    private int rotation = 0;
    private int top;
    private int width;

    /**
     * Checks if polygon have correct size to be processed.
     */
    public static boolean checkPolygonSize(List<Point> points) {
        // Reads indices 0 to 3, so a non-empty list needs at least four points; edges 0–1 and 3–2
        // are judged by x extent, 0–3 and 1–2 by y extent. Example: x0 = 10 and x1 = 40 differ by
        // 30, which is not above 35, so the result is false.
        return !points.isEmpty() &&
                Math.abs(points.get(1).x - points.get(0).x) > MIN_EDGE_LENGTH_PX &&
                Math.abs(points.get(2).x - points.get(3).x) > MIN_EDGE_LENGTH_PX &&
                Math.abs(points.get(3).y - points.get(0).y) > MIN_EDGE_LENGTH_PX &&
                Math.abs(points.get(2).y - points.get(1).y) > MIN_EDGE_LENGTH_PX;
    }

    public void getDrawingPolygon(List<PointF> polygon, List<PointF> closePolygon) {
        // Iterates over closePolygon's size, so polygon needs at least as many points; results are
        // written into the existing closePolygon objects.
        for (int i = 0; i < closePolygon.size(); ++i) {
            PointF src = polygon.get(i);
            PointF dst = closePolygon.get(i);
            dst.x = src.x * width;
            dst.y = src.y * height;
        }
    }

    public void getPolygonFromDrawingPolygon(List<PointF> polygon, List<PointF> closePolygon) {
        for (int i = 0; i < polygon.size(); ++i) {
            PointF dst = closePolygon.get(i);
            PointF src = polygon.get(i);
            // Float division, so a zero width or height yields infinity or NaN instead of
            // throwing.
            dst.x = src.x / width;
            dst.y = src.y / height;
        }
    }

    public void polygonToPoints(List<PointF> polygon, float[] dst) {

        for (int i = 0; i < polygon.size(); ++i) {
            tmpPoints[i * 2] = polygon.get(i).x;
            tmpPoints[i * 2 + 1] = polygon.get(i).y;
        }

        // Rotation is applied in normalized space about (0.5, 0.5), before scaling to pixels.
        matrix.mapPoints(tmpPoints);

        // Each point yields a four-float segment from itself to the next point, so dst needs 4 ×
        // size entries; for i = 3 the index (2·4) % 8 = 0 wraps back to the first point and closes
        // the quadrilateral.
        for (int i = 0; i < polygon.size(); ++i) {
            dst[i * 4] = left + width * tmpPoints[2 * i];
            dst[i * 4 + 1] = top + height * tmpPoints[2 * i + 1];
            dst[i * 4 + 2] = left + width * tmpPoints[(2 * (i + 1)) % tmpPoints.length];
            dst[i * 4 + 3] = top + height * tmpPoints[(2 * (i + 1) + 1) % tmpPoints.length];
        }
    }

    /**
     * Mutates the given lines' start and end points in place and returns a new list of the same
     * objects, so scaling an already scaled line scales it again.
     */
    public List<Line2D> scaleLines(List<Line2D> lines) {
        List<Line2D> scaledLines = new ArrayList<>();
        for (Line2D l : lines) {
            l.getStart().x = left + width * l.getStart().x;
            l.getStart().y = top + height * l.getStart().y;
            l.getEnd().x = left + width * l.getEnd().x;
            l.getEnd().y = top + height * l.getEnd().y;
            scaledLines.add(l);
        }
        return scaledLines;
    }

    public void setImageSize(int w, int h) {
        width = w;
        height = h;
    }

    public void setLayout(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Overwrites the width and height set by setImageSize, so whichever setter runs last
        // decides the scale.
        height = bottom - top;
        width = right - left;
    }

    public void setRotation(int rotationDegrees) {
        // Equal values skip rebuilding the matrix; initially rotation is 0 and the matrix is
        // identity, so setRotation(0) keeps it identity.
        if (rotation == rotationDegrees) {
            return;
        }
        rotation = rotationDegrees;
        matrix.setRotate(rotationDegrees, 0.5f, 0.5f);
    }
}
