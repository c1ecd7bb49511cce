// Stand-in for the Glance co-browse/screen-share SDK: the agent video viewer state. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Tracks whether the agent video viewer is running. */
public class VideoViewerManager {
    private static final VideoViewerManager instance = new VideoViewerManager();
    private boolean running;

    public static VideoViewerManager getInstance() { return instance; }
    public void started() { running = true; }
    public void ended() { running = false; }
    public boolean isRunning() { return running; }
}
