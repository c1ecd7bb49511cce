// Stand-in for the GL helpers of the Glance video SDK: the decoder output surface.
package rendering;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** An off-screen surface that a decoder renders into; frames are read back from it. */
public class SurfaceRenderer {
    private final int width;
    private final int height;
    private final SurfaceTexture texture;
    private final Surface surface;
    private final Object frameLock = new Object();
    private boolean frameAvailable;

    public SurfaceRenderer(int width, int height) {
        this.width = width;
        this.height = height;
        texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(width, height);
        texture.setOnFrameAvailableListener(st -> {
            synchronized (frameLock) {
                frameAvailable = true;
                frameLock.notifyAll();
            }
        });
        surface = new Surface(texture);
    }

    public Surface getSurface() { return surface; }

    /** Waits up to 2.5 s for the next frame. */
    public void awaitFrame() {
        synchronized (frameLock) {
            long end = System.currentTimeMillis() + 2500;
            while (!frameAvailable) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) throw new RuntimeException("frame wait timed out");
                try {
                    frameLock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
            frameAvailable = false;
        }
        texture.updateTexImage();
    }

    public void drawFrame(boolean invert) {
    }

    public void release() {
        surface.release();
        texture.release();
    }
}
