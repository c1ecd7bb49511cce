/*
 * Receives either the loaded bitmap or an error message from an asset loader.
 */
package com.intuit.player.services;

import android.graphics.Bitmap;

public interface SCAssetLoaderCallback {
    public void onLoadSuccess(Bitmap image);

    public void onLoadFailure(String errorMessage);
}
