package com.intuit.identity.exptplatform.sdk.client;

/**
 *  A public interface for SDK client integrators. Cache state change listener defines the events on the configuration cache managed by the IXP SDK.
 *  SDK Client is expected to register a class implementing this interface with SDK Client Library during SDK Client initialization.
 *  Callbacks contained on this interface should constitute a use case that is acceptable to client implementers.
 *  Any necessary work that should be completed when the SDK client initialization errors or is successful should be performed on these callbacks.
 */

public interface CacheStateChangeListener {

  /**
   * Called on successful cache initialization i.e. when priming object is populated in the cache for the first time.
   */
  void onCacheInitialize();

  /**
   * Called on cache refresh i.e. when priming object is refreshed in the cache from the remote source.
   */
  void onCacheRefresh();

  /**
   * Called on failure to initialize cache i.e. when priming object failed to be populated in the cache for the first time.
   * @param failure the cause of the failure
   */
  void onCacheInitializationFailure(Exception failure);

  /**
   * Called on failure to refresh cache i.e. when priming object failed to be refreshed in the cache from the remote source.
   * @param exception the cause of the failure
   */
  void onCacheRefreshFailure(Exception exception);

}
