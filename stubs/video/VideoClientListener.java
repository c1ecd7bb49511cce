// Stand-in for the Glance co-browse/screen-share SDK: the agent video client listener. No Glance service is
// reachable here; state is kept locally.
package video;

import android.graphics.Bitmap;

/** Receives the agent video client's state changes and frames. */
public interface VideoClientListener {
    void glanceVideoClientDidStart(VideoClient client);
    void glanceVideoClientDidConnect(VideoClient client);
    void glanceVideoClientDidDecodeFrame(VideoClient client, Bitmap bitmap);
    void glanceVideoClientDidDecodeFirstFrame(VideoClient client);
    void glanceVideoClientDidDisconnect(VideoClient client);
    void glanceVideoClientDidClose(VideoClient client);
}
