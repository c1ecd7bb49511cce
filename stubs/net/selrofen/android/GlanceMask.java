// Stand-in for the Glance co-browse/screen-share SDK: the mask area. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.graphics.Rect;

/** A masked screen area with its label. */
public class GlanceMask {
    private final Rect rect;
    private final String label;

    public GlanceMask(Rect rect, String label) {
        this.rect = rect;
        this.label = label == null ? "" : label;
    }

    public Rect getRect() { return rect; }
    public String getLabel() { return label; }
    public float getLabelX() { return rect.exactCenterX(); }
    public float getLabelY() { return rect.exactCenterY(); }
}
