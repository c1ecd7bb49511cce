/*
 * Defines the contract for a cache backend. It covers the lifecycle through isInitialized and
 * close, cache creation by name, named locks, and typed accessors for each cache and for the
 * include-list and exclude-list TaggedIdList. The string constants are the names under which an
 * implementation registers each cache, and LocalCachingDelegate uses them as keys of its cache
 * map.
 */
package com.intuit.identity.exptplatform.assignment.cache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.intuit.identity.exptplatform.assignment.TaggedIdList;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;

public interface CachingDelegate {
    String EXPERIMENT = "Experiment";
    String EVICTED_EXPERIMENTS = "EvictedExperiments";
    String SPECTRUM_CARVE = "SpectrumCarve";
    String BU_TO_HC = "BusinessUnitToHashConfig";
    String BU_TO_EXP_LIST = "BusinessUnitToExperimentList";
    String LAST_UPDATED_CACHE_TIME_STAMP = "LastUpdatedCacheTimeStamp";
    String FEATURE_FLAG_KEY_TO_ID = "FeatureFlagKeyToId";
    void close();

    boolean isInitialized();

    void createCache(String cacheName, Class keyClass, Class valueClass);

    void createCache(String cacheName, Class keyClass, Class valueClass, CacheBuilder factory);

    /**
     * Returns whether the named lock was acquired. A true result is meant to be paired with unlock
     * under the same name.
     */
    boolean lock(String lockName, int waittimeout);
    boolean unlock(String lockName);


    Cache<Integer, SpectrumCarve> getSpectrumCarveCache();

    Cache<String, HashConfig> getHashConfigCache();

    Cache<Integer, Experiment> getExperimentCache();

    Cache<Integer, Experiment> getEvictedExperimentCache();

    Cache<String, ActiveExperimentsByBusinessUnit> getExperimentListByBUCache();

    Cache<String, Long> getLastUpdatedFrom();

    Cache<String, Long> getFeatureFlagCache();

    TaggedIdList getILTaggedIdList();

    TaggedIdList getELTaggedIdList();
}
