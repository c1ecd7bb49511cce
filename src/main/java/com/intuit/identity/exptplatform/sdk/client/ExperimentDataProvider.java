package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.sdk.filters.CacheScope;

/**
 * A public interface for SDK external integrators.
 * Data Provider interface supplies experiment data updates used to keep the SDK cache in sync with the remote source of truth.
 * Callbacks contained on this interface should constitute a use case that is acceptable to integrators.
 */
public interface ExperimentDataProvider {
  /**
   * Should begin any data fetch or setup work required to populate the SDK cache.
   *
   * @param cacheScope                   cache scope define what items can be cached
   * @param experimentDataChangeListener callback to notify when the data changes
   */
  void startUpdates(CacheScope cacheScope, ExperimentDataChangeListener experimentDataChangeListener);

  /**
   * Should end any active data fetch or setup work population of the SDK cache.
   */
  void stopUpdates();
}
