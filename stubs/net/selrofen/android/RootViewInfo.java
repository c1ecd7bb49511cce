// Stand-in for the Glance co-browse/screen-share SDK: the window root description. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.view.View;
import android.view.WindowManager;

/** A window root view with its position on screen. */
public class RootViewInfo {
    public final View view;
    public final int left;
    public final int top;
    public final WindowManager.LayoutParams layoutParams;

    public RootViewInfo(View view, int left, int top, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.layoutParams = layoutParams;
    }
}
