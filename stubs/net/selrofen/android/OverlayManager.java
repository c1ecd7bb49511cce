// Stand-in for the Glance co-browse/screen-share SDK: the session overlay manager. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;

/** Shows the session overlays (border, cursor, agent video viewer) over the current activity. */
public class OverlayManager {
    public enum ViewerMode { VIEWER, VIDEO_VIEWER }

    private final Application application;
    private WeakReference<Activity> activity;
    private boolean recording;
    private boolean showingSession;
    private Bitmap cursorBitmap;
    private int customSessionViewId;
    private View customSessionView;
    private ViewerMode viewerMode = ViewerMode.VIEWER;

    public OverlayManager(Application application, Activity activity) {
        this.application = application;
        this.activity = new WeakReference<>(activity);
    }

    public void activityChanged(Activity activity) { this.activity = new WeakReference<>(activity); }
    public void startRecording() { recording = true; }
    public void stopRecording() { recording = false; }
    public boolean isRecording() { return recording; }
    public void setCursorBitmap(Bitmap bitmap) { cursorBitmap = bitmap; }
    public void setCustomSessionViewId(int id) { customSessionViewId = id; }
    public void setCustomSessionView(View view) { customSessionView = view; }

    public void showSession() {
        showingSession = true;
        if (customSessionView == null && activity.get() != null && customSessionViewId != 0) {
            customSessionView = activity.get().findViewById(customSessionViewId);
        }
        if (customSessionView != null) customSessionView.setVisibility(View.VISIBLE);
    }

    public void stopShowSession() {
        showingSession = false;
        if (customSessionView != null) customSessionView.setVisibility(View.GONE);
    }

    public void startVideoViewer(String b64, int playbackMode) { viewerMode = ViewerMode.VIDEO_VIEWER; }
    public void closeVideoViewer() { viewerMode = ViewerMode.VIEWER; }
    public ViewerMode getViewerMode() { return viewerMode; }
}
