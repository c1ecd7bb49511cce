// Stand-in for the Glance co-browse/screen-share SDK: the video encoder. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.glancevideo.videogeneration;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.nio.ByteBuffer;

/** Encodes the camera video; the device encoder is a stand-in that produces no data. */
public class VideoEncoder {
    public interface EncoderListener {
        void onSurfaceAvailable(Surface surface, SurfaceTexture texture);
        void onEncodedData(ByteBuffer header, ByteBuffer buffer);
        void onEncoderStopped();
    }

    private int width;
    private int height;
    private int bitrate;
    private int frameRate;
    private int iFrameInterval;
    private Surface surface;
    private EncoderListener listener;
    private boolean running;
    private boolean foreground = true;

    public VideoEncoder(int width, int height, int bitrate, int frameRate, int iFrameInterval) {
        reconfigure(width, height, bitrate, frameRate, iFrameInterval);
    }

    public void reconfigure(int width, int height, int bitrate, int frameRate, int iFrameInterval) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
    }

    public void setListener(EncoderListener listener) { this.listener = listener; }
    public void setSurface(Surface surface) { this.surface = surface; }
    public void start() { running = true; }

    public void release() {
        boolean wasRunning = running;
        running = false;
        if (wasRunning && listener != null) listener.onEncoderStopped();
    }

    public void onMoveToForeground() { foreground = true; }
    public void onMoveToBackground() { foreground = false; }
    public boolean isRunning() { return running; }
}
