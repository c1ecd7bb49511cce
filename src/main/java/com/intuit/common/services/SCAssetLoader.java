package com.intuit.common.services;

import java.util.HashMap;

/**
 * Asset Loader interface to be able to load assets such as images, audio, video, custom controls etc.
 */
public interface SCAssetLoader{
    /**
     * The metadata map describes which image to load; the result arrives through the callback, not
     * a return value.
     */
    public void loadImageWithMetadata(HashMap<String, Object> metadata, SCAssetLoaderCallback scPlayerAssetLoaderCallback);
}
