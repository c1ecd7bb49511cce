package com.intuit.mobilelib.imagecapture.crop;

import android.graphics.Point;

/**
 * A {@link QuadrilateralF} rounded to whole pixels, for drawing and touch tests in view
 * coordinates.
 */
public class Quadrilateral {

    public final Point topLeft;
    public final Point topRight;
    public final Point bottomLeft;
    public final Point bottomRight;

    public Quadrilateral(QuadrilateralF quad) {
        topLeft = new Point(Math.round(quad.topLeft.x), Math.round(quad.topLeft.y));
        topRight = new Point(Math.round(quad.topRight.x), Math.round(quad.topRight.y));
        bottomLeft = new Point(Math.round(quad.bottomLeft.x), Math.round(quad.bottomLeft.y));
        bottomRight = new Point(Math.round(quad.bottomRight.x), Math.round(quad.bottomRight.y));
    }
}
