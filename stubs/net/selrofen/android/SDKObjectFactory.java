// Stand-in for the Glance co-browse/screen-share SDK: the native library entry point. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;

/** Entry point of the native library: keeps the display set-up and the last rendered frame. */
public class SDKObjectFactory {
    private static final SDKObjectFactory instance = new SDKObjectFactory();
    private Context context;
    private Config config;
    private int displayWidth;
    private int displayHeight;
    private float density;
    private Bitmap lastFrame;

    public static SDKObjectFactory getInstance() {
        return instance;
    }

    public void glanceLibraryInit(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public void glanceLibraryInitDisplay(int width, int height, float density) {
        this.displayWidth = width;
        this.displayHeight = height;
        this.density = density;
    }

    public void onLowMemoryGL() {
        lastFrame = null;
    }

    /** Keeps a scaled copy of the captured screen as the frame that would be sent. */
    public void renderScreenShot(Bitmap bitmap, int scaledWidth, boolean oneShot, int maskColor, int[] masks) {
        if (bitmap == null || bitmap.getWidth() == 0 || scaledWidth <= 0) {
            return;
        }
        int scaledHeight = Math.max(1, bitmap.getHeight() * scaledWidth / bitmap.getWidth());
        lastFrame = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    public Bitmap getLastFrame() { return lastFrame; }
    public int getDisplayWidth() { return displayWidth; }
    public int getDisplayHeight() { return displayHeight; }
}
