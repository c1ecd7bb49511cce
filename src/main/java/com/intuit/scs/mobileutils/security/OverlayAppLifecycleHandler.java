/*
 * Hooks into the application's activity callbacks and acts only on resume, pause and destroy, all
 * routed to OverlayUtil, which holds one shared overlay reference. Resume builds the overlay for
 * the resuming activity, and pause and destroy both remove it.
 */
package com.intuit.scs.mobileutils.security;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Creates a transparent overlay view while an activity is resumed and removes it when the activity is paused or destroyed.
 */
public class OverlayAppLifecycleHandler implements Application.ActivityLifecycleCallbacks
{
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        
    }

    @Override
    public void onActivityStarted(final Activity activity)
    {

    }

    @Override
    public void onActivityResumed(final Activity activity)
    {
        // [xkryAJS3YPOAKuJcgBhzICOdl+TjsfW8kqkFcLF2B9Xt/8+EtH9CzpxXHv0kHT3Sifnkr6uOe9WsA315cNTUYQ==]
        // From API 23 the overlay permission is checked first; below that the overlay is created directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (Settings.canDrawOverlays(activity))
            {
                OverlayUtil.createOverlay(activity);
            }
            else
            {
                // Without the permission no overlay is built. OverlayPermissionActivity is started
                // instead, and the activity gets no overlay until a later resume finds the
                // permission granted.
                activity.startActivity(new Intent(activity, OverlayPermissionActivity.class));
            }
        }
        else
        {
            OverlayUtil.createOverlay(activity);
        }
    }

    @Override
    public void onActivityPaused(final Activity activity)
    {
        destroyOverlay(activity);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        // If pause already removed the overlay, OverlayUtil finds its reference null and this call
        // does nothing.
        destroyOverlay(activity);
    }
    
    private void destroyOverlay(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // On API 23 and above, removal is skipped when the permission is not granted, matching
            // resume, which created nothing in that case.
            if (Settings.canDrawOverlays(activity))
            {
                OverlayUtil.destroyOverlay(activity);
            }
        }
        else
        {
            OverlayUtil.destroyOverlay(activity);
        }
    }
}
