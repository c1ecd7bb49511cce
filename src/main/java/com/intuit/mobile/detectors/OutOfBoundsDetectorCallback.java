/*
 * Declares the callback for OutOfBoundsDetector.detect, along with the bit flags for its side
 * argument.
 */
package com.intuit.mobile.detectors;

import java.util.ArrayList;

public interface OutOfBoundsDetectorCallback {
    /**
     * Each single side is its own bit (1, 2, 4, 8), and each pair is the OR of two bits. Test a
     * side with a bitwise AND: TOP_AND_RIGHT is 1 | 4 = 5, and 5 & RIGHT is nonzero. UNKNOWN is 0,
     * with no bits set.
     */
    public static final int UNKNOWN      = 0;
    public static final int TOP          = 0x1;
    public static final int LEFT         = 0x1 << 1;
    public static final int TOP_AND_LEFT = TOP | LEFT;
    public static final int RIGHT        = 0x1 << 2;
    public static final int TOP_AND_RIGHT= TOP | RIGHT;
    public static final int LEFT_AND_RIGHT= LEFT| RIGHT;
    public static final int BOTTOM       = 0x1 << 3;
    public static final int TOP_AND_BOTTOM= TOP | BOTTOM;
    public static final int BOTTOM_AND_LEFT= BOTTOM| LEFT;
    public static final int BOTTOM_AND_RIGHT= BOTTOM| RIGHT;


    void onBoundDetectionComplete(boolean isOutOfBounds, int side, ArrayList detectedQuad, String analyticsString);
}
