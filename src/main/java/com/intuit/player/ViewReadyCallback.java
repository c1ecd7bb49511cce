/*
 * Receives player views, redraw requests, error text and crash reports from the view manager.
 */
package com.intuit.player;

import android.view.View;

public interface ViewReadyCallback {
    public void viewReady(View mInflatedView);

    public void invalidateView();

    public void onError(String error);

    public void reportCrash(Exception exception);
}
