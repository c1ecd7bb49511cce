// Stand-in for the Glance co-browse/screen-share SDK: the session start parameters. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Parameters of a session start. */
public class StartParams {
    private final DisplayParams displayParams = new DisplayParams();
    private String key;
    private boolean presenceStart;
    private boolean captureEntireScreen;
    private boolean mediaProjectionEnabled;
    private boolean paused;

    public DisplayParams getDisplayParams() { return displayParams; }
    public void setKey(String key) { this.key = key; }
    public String getKeyAsString() { return key; }
    public void setPresenceStart(boolean presenceStart) { this.presenceStart = presenceStart; }
    public boolean isPresenceStart() { return presenceStart; }
    public boolean isCaptureEntireScreen() { return captureEntireScreen; }
    public void setCaptureEntireScreen(boolean captureEntireScreen) { this.captureEntireScreen = captureEntireScreen; }
    public boolean isMediaProjectionEnabled() { return mediaProjectionEnabled; }
    public void setMediaProjectionEnabled(boolean mediaProjectionEnabled) { this.mediaProjectionEnabled = mediaProjectionEnabled; }
    public boolean isPaused() { return paused; }
    public void setPaused(boolean paused) { this.paused = paused; }

    public StartParams getInternalStartParams() {
        return this;
    }
}
