// Stand-in for the Glance co-browse/screen-share SDK: the window root finder. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/** Finds the window roots to capture; this stand-in sees the activity's own window. */
public class FieldHelper {
    private static final FieldHelper instance = new FieldHelper();

    public static FieldHelper getInstance() {
        return instance;
    }

    public List<RootViewInfo> getRootViews(Activity activity, Rect bounds, String displayName) {
        List<RootViewInfo> roots = new ArrayList<>();
        if (activity == null || activity.getWindow() == null) {
            return roots;
        }
        View decor = activity.getWindow().getDecorView();
        int[] location = new int[2];
        decor.getLocationOnScreen(location);
        ViewGroup.LayoutParams params = decor.getLayoutParams();
        roots.add(new RootViewInfo(decor, location[0], location[1],
                params instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) params : null));
        return roots;
    }
}
