// Stand-in for the Glance co-browse/screen-share SDK: the display parameters. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Capture settings of the shared display. */
public class DisplayParams {
    private String displayName = "";
    private float scale = 1.0f;
    private int captureWidth;
    private int captureHeight;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public int getCaptureWidth() { return captureWidth; }
    public void setCaptureWidth(int captureWidth) { this.captureWidth = captureWidth; }
    public int getCaptureHeight() { return captureHeight; }
    public void setCaptureHeight(int captureHeight) { this.captureHeight = captureHeight; }
}
