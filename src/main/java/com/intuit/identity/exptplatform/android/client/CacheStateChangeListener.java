/*
 * Callbacks reporting success or failure of cache initialization and of cache refresh.
 */
package com.intuit.identity.exptplatform.android.client;

public interface CacheStateChangeListener {
    void onCacheRefresh();

    void onCacheRefreshFailure(Exception e);

    void onCacheInitialize();

    void onCacheInitializationFailure(Exception e);
}
