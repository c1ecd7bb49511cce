// Stand-in for the Glance co-browse/screen-share SDK: the agent video client. No Glance service is
// reachable here; state is kept locally.
package video;

import android.view.Surface;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Receives the agent's video stream. Without a Glance video service a connection attempt starts
 * and then reports a disconnect; no frames are decoded.
 */
public class VideoClient {
    private final Set<VideoClientListener> listeners = new CopyOnWriteArraySet<>();
    private Surface surface;
    private boolean playing;
    private boolean closed;
    private String url;

    public void addListener(VideoClientListener listener) { if (listener != null) listeners.add(listener); }

    public void setListener(VideoClientListener listener) {
        listeners.clear();
        addListener(listener);
    }

    public void setSurface(Surface surface) { this.surface = surface; }
    public void releaseSurface() { surface = null; }

    public void open(String url, int playbackMode) { connect(url); }

    public void connect(String url) {
        this.url = url;
        closed = false;
        for (VideoClientListener l : listeners) l.glanceVideoClientDidStart(this);
        playing = false;
        for (VideoClientListener l : listeners) l.glanceVideoClientDidDisconnect(this);
    }

    public void stopDecoder() { playing = false; }

    public void close() {
        if (closed) return;
        closed = true;
        playing = false;
        for (VideoClientListener l : listeners) l.glanceVideoClientDidClose(this);
    }

    public boolean isPlaying() { return playing; }
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }
}
