// Stand-in for the Glance co-browse/screen-share SDK: the view masking registry. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the views and view ids whose screen areas are masked in a shared screen. */
public class MaskManager {
    private static final MaskManager instance = new MaskManager();
    private final Map<View, String> maskedViews = new LinkedHashMap<>();
    private final Map<Integer, String> maskedViewIds = new LinkedHashMap<>();

    public static MaskManager getInstance() {
        return instance;
    }

    public synchronized void addMaskedView(View view, String label) { maskedViews.put(view, label); }
    public synchronized void addMaskedViewId(Integer id, String label) { maskedViewIds.put(id, label); }
    public synchronized void addMaskedViews(ArrayList<View> views) { for (View v : views) maskedViews.put(v, ""); }
    public synchronized void removeMaskedView(View view) { maskedViews.remove(view); }
    public synchronized void removeMaskedViewId(int id) { maskedViewIds.remove(id); }

    public synchronized void setMaskedViews(ArrayList<View> views) {
        maskedViews.clear();
        addMaskedViews(views);
    }

    public synchronized void setMaskedViewIds(ArrayList<Integer> ids) {
        maskedViewIds.clear();
        for (Integer id : ids) maskedViewIds.put(id, "");
    }

    /** The on-screen areas of the masked views that are shown, scaled to the capture size. */
    public synchronized List<GlanceMask> getMaskArray(float scale, Activity activity, boolean maskKeyboard, boolean screenOffset) {
        List<GlanceMask> masks = new ArrayList<>();
        Map<View, String> views = new LinkedHashMap<>(maskedViews);
        if (activity != null) {
            for (Map.Entry<Integer, String> e : maskedViewIds.entrySet()) {
                View v = activity.findViewById(e.getKey());
                if (v != null) views.put(v, e.getValue());
            }
        }
        int[] location = new int[2];
        for (Map.Entry<View, String> e : views.entrySet()) {
            View v = e.getKey();
            if (!v.isShown()) continue;
            v.getLocationOnScreen(location);
            Rect r = new Rect((int) (location[0] * scale), (int) (location[1] * scale),
                    (int) ((location[0] + v.getWidth()) * scale), (int) ((location[1] + v.getHeight()) * scale));
            masks.add(new GlanceMask(r, e.getValue()));
        }
        return masks;
    }
}
