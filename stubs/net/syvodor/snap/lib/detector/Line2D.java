// Stand-in for net.syvodor.snap.lib.detector.Line2D of the document-scanner SDK that
// mobilelib.imagecapture.vendor wraps: a line segment between two points, which callers may
// move in place.
package net.syvodor.snap.lib.detector;

import android.graphics.PointF;

public class Line2D {

    private final PointF start;
    private final PointF end;

    public Line2D(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }

    public PointF getStart() {
        return start;
    }

    public PointF getEnd() {
        return end;
    }
}
