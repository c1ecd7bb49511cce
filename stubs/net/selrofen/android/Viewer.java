// Stand-in for the Glance co-browse/screen-share SDK: the agent screen viewer. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Agent screen viewer; forwards drawing calls to its listeners. */
public class Viewer {
    public interface ViewerListener {
        void drawImage(Bitmap bitmap, Rect dest);
        void updateCursor(boolean show);
        void show(boolean show, boolean animate);
        void closeWindow();
        void destroyWindow();
        void initBitmap(int width, int height);
        void activateToolTip(boolean activate, boolean animate);
    }

    private static final Viewer instance = new Viewer();
    private final Set<ViewerListener> listeners = new CopyOnWriteArraySet<>();

    public static Viewer getInstance() { return instance; }
    public void addListener(ViewerListener listener) { listeners.add(listener); }
    public void removeListener(ViewerListener listener) { listeners.remove(listener); }

    public void close() {
        for (ViewerListener l : listeners) l.closeWindow();
    }
}
