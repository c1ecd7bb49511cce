package com.intuit.scs.mobileutils.security;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class OverlayUtil
{
    /**
     * One overlay for the whole process. createOverlay replaces it, so only the most recent
     * activity's overlay is tracked.
     */
    private static LinearLayout mOverlay;
    
    public static void createOverlay(Context context)
    {
        // [IOL3JyDyDbwR624nsQ+PTMhXuj5ivCRNCJpkQSdOKHQ9az9fCOTwDdLVKHKz8MUp7Qni+HUnA0GcvGKlDh8/Tg==]
        // If a stale overlay exists, we destroy and try to create a new one.
        if (mOverlay != null) destroyOverlay(context);
        
        mOverlay = new LinearLayout(context);
        // Transparent and not focusable, so the activity below stays visible and keeps key input.
        mOverlay.setBackgroundColor(Color.TRANSPARENT);
        
        // [38/cHz7NlEW+uJ5xQUEMXRMJGrFIqRZMnrF+eeU74UCfgcPNPw4R3tB2Bok3HHmYDaVV89H6EiGyZZLa1ysobA==]
        // TYPE_APPLICATION_OVERLAY (the overlay type apps may add) with FLAG_SECURE should add to the
        // security of the overlay; like a system overlay it takes no touches, so they reach the activity.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager wManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wManager.addView(mOverlay, params);
    }
    
    public static void destroyOverlay(Context context)
    {
        // isShown is false once the view is detached, so a repeat call skips removeView. The
        // reference is then cleared so the old view and its context can be released.
        if (mOverlay != null && mOverlay.isShown())
            ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).removeView(mOverlay);
        mOverlay = null;
    }
}
