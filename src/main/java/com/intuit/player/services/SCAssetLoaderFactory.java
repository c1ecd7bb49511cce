/*
 * Holds one process-wide asset loader behind a lazily created singleton; getAssetLoader returns
 * null until setAssetLoader has been called.
 */
package com.intuit.player.services;

public class SCAssetLoaderFactory {
    private static SCAssetLoader assetLoader = null;
    private static SCAssetLoaderFactory scAssetLoaderFactory = null;

    private SCAssetLoaderFactory() { }

    public static SCAssetLoaderFactory getInstance() {
        if(scAssetLoaderFactory == null)
            scAssetLoaderFactory = new SCAssetLoaderFactory();
        return scAssetLoaderFactory;
    }

    public SCAssetLoader getAssetLoader(){
        return assetLoader;
    }

    public void setAssetLoader(SCAssetLoader assetLoader){
        // Assigns the static field, so the loader is shared across the class rather than stored
        // per instance.
        SCAssetLoaderFactory.assetLoader = assetLoader;
    }
}
