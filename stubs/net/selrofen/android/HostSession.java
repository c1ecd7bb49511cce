// Stand-in for the Glance co-browse/screen-share SDK: the host session. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** A host-side session; keeps the display size the engine is told about. */
public class HostSession {
    private int width;
    private int height;

    public void ChangeDisplay(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
