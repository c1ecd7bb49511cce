/*
 * Holds one asset loader for the whole app behind a lazily created factory instance, so code can
 * read the same loader that the app set. getAssetLoader returns null until setAssetLoader has been
 * called.
 */
package com.intuit.common.services;

/**
 * Factory that app uses to set AssetLoader.
 *
 */
public class SCAssetLoaderFactory {
    private static SCAssetLoaderFactory scAssetLoaderFactory;

    private SCAssetLoaderFactory() {
    }

    public static SCAssetLoaderFactory getInstance() {
        if(scAssetLoaderFactory == null) {
            scAssetLoaderFactory = new SCAssetLoaderFactory();
        }
        return scAssetLoaderFactory;
    }

    /**
     * Static, so every reference to the factory reads and replaces the same loader.
     */
    private static SCAssetLoader assetLoader;

    public SCAssetLoader getAssetLoader() {
        return assetLoader;
    }

    public void setAssetLoader(SCAssetLoader newAssetLoader) {
        assetLoader = newAssetLoader;
    }
}
