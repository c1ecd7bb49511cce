package com.intuit.common.services;

import android.graphics.Bitmap;

/**
 * Callback interface to be used by the asset loader to return loaded assets
 */
public interface SCAssetLoaderCallback {
    /**
     * Called with the loaded image when loading succeeds.
     */
    public void onLoadSuccess(Bitmap bitmap);
    /**
     * Called with a message describing why loading failed.
     */
    public void onLoadFailure(String errorMessage);
}
