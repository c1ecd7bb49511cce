/*
 * Keeps seven Guava caches in a HashMap keyed by the CachingDelegate name constants, plus two
 * TaggedIdList instances, all inside the current process. The constructor builds them at once.
 * Every getter reruns initCaches while the cachesCreated flag is down, so the first access after
 * close rebuilds fresh, empty caches. Building, lookup and close all synchronize on cacheInitLock.
 * Locking is a no-op that reports success.
 */
package com.intuit.identity.exptplatform.assignment.cache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.intuit.identity.exptplatform.assignment.TaggedIdList;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocalCachingDelegate implements CachingDelegate {
    /**
     * Per instance, so building a new delegate or closing one leaves the others' caches intact.
     */
    private final AtomicBoolean cachesCreated = new AtomicBoolean(false);
    /**
     * Monitor guarding cacheManager and the two tagged-id lists during building, lookup and close.
     */
    private final Object cacheInitLock = new Object();
    /**
     * Replaced by a new map on each build and emptied by close.
     */
    private Map<String, Cache> cacheManager = null;
    private TaggedIdList includeListTaggedIdList = null;
    private TaggedIdList excludeListTaggedIdList = null;
    private String fullyQualifiedCacheName = null;

    public LocalCachingDelegate(String fullyQualifiedCacheName) {
        this.fullyQualifiedCacheName = fullyQualifiedCacheName;
        // Reset before initCaches so that this new instance builds its own caches.
        cachesCreated.set(false);
        initCaches();
    }

    @Override
    public boolean isInitialized() {
        return cachesCreated.get();
    }

    @Override
    public void createCache(String cacheName, Class keyClass, Class valueClass) {

    }

    @Override
    public void createCache(String cacheName, Class keyClass, Class valueClass, CacheBuilder factory) {

    }

    @Override
    public boolean lock(String lockName, int waittimeout) {
        // Noop. Local caches need no coordination, so locking always succeeds
        return true;
    }

    @Override
    public boolean unlock(String lockName) {
        // Noop. Local caches need no coordination, so unlocking always succeeds
        return true;
    }

    @Override
    public Cache<Integer, SpectrumCarve> getSpectrumCarveCache() {
        // Unlocked fast check. getCache repeats it under the lock, so a close that runs between
        // the two still leads to a rebuild instead of a lookup in an emptied map.
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(SPECTRUM_CARVE);
    }

    @Override
    public Cache<String, HashConfig> getHashConfigCache() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(BU_TO_HC);
    }

    @Override
    public Cache<Integer, Experiment> getExperimentCache() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(EXPERIMENT);
    }

    @Override
    public Cache<Integer, Experiment> getEvictedExperimentCache() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(EVICTED_EXPERIMENTS);
    }

    @Override
    public Cache<String, ActiveExperimentsByBusinessUnit> getExperimentListByBUCache() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(BU_TO_EXP_LIST);
    }

    @Override
    public Cache<String, Long> getFeatureFlagCache() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(FEATURE_FLAG_KEY_TO_ID);
    }

    @Override
    public TaggedIdList getILTaggedIdList() {
        // The list is returned without the lock. After close, a caller still holding the old list
        // sees it emptied, while the next getter call builds and returns a new list.
        if(!cachesCreated.get()) {
            initCaches();
        }
        return includeListTaggedIdList;
    }

    @Override
    public TaggedIdList getELTaggedIdList() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return excludeListTaggedIdList;
    }

    @Override
    public Cache<String, Long> getLastUpdatedFrom() {
        if(!cachesCreated.get()) {
            initCaches();
        }
        return getCache(LAST_UPDATED_CACHE_TIME_STAMP);
    }

    /**
     * Unchecked raw lookup; the typed getters rely on each name being stored with matching key and
     * value types. A name missing from the map yields null.
     */
    private Cache getCache(String name) {
        synchronized (cacheInitLock) {
            if (!cachesCreated.get()) {
                initCaches();
            }
            return cacheManager.get(name);
        }
    }

    @Override
    public void close() {
        // Does nothing if no caches were ever built. Otherwise it lowers the flag first, inside
        // the lock, so any getter that runs afterwards rebuilds.
        if (cacheManager != null) {
            synchronized (cacheInitLock) {
                cachesCreated.set(false);
                for (Cache cache :
                        cacheManager.values()) {
                    // Invalidating before clearing the map empties caches that callers may still
                    // hold references to, so they see no stale entries.
                    cache.invalidateAll();
                }
                cacheManager.clear();
                includeListTaggedIdList.clear();
                excludeListTaggedIdList.clear();
            }
        }
    }

    /**
     * Double-checked: an unlocked test first, then a retest under the lock so only one thread
     * builds.
     */
    private void initCaches() {
        if (cachesCreated.get()) {
            return;
        }

        synchronized (cacheInitLock) {
            if (cachesCreated.get()) {
                return;
            }

            cacheManager = new HashMap<>();

            // concurrencyLevel(1) gives Guava a single segment, and with no size bound entries
            // stay until they are invalidated or close runs.
            Cache<Integer, SpectrumCarve> spectrumCarveCache = CacheBuilder.newBuilder().concurrencyLevel(1).build();
            cacheManager.put(SPECTRUM_CARVE, spectrumCarveCache);

            Cache<String, HashConfig> hashConfigCache = CacheBuilder.newBuilder().concurrencyLevel(1).build();
            cacheManager.put(BU_TO_HC, hashConfigCache);

            Cache<String, Long> lastUpdatedCache = CacheBuilder.newBuilder().concurrencyLevel(1).build();
            cacheManager.put(LAST_UPDATED_CACHE_TIME_STAMP, lastUpdatedCache);

            Cache<Integer, Experiment> experimentCache = CacheBuilder.newBuilder().concurrencyLevel(1).build();
            cacheManager.put(EXPERIMENT, experimentCache);

            Cache<String, ActiveExperimentsByBusinessUnit> experimentListByBUCache = CacheBuilder.newBuilder().concurrencyLevel(1).build();
            cacheManager.put(BU_TO_EXP_LIST, experimentListByBUCache);

            // Entries expire one hour after their last read and no later than one hour after their
            // write. Example: an entry written at minute 0 and read at minute 50 still expires at
            // minute 60.
            Cache<Integer, Experiment> evictedExperimentCache = CacheBuilder.newBuilder().concurrencyLevel(1).expireAfterAccess(1, TimeUnit.HOURS).expireAfterWrite(1, TimeUnit.HOURS).build();
            cacheManager.put(EVICTED_EXPERIMENTS, evictedExperimentCache);

            Cache<String, Long> featureFlagCache = CacheBuilder.newBuilder().concurrencyLevel(1).build();
            cacheManager.put(FEATURE_FLAG_KEY_TO_ID, featureFlagCache);

            // New lists on every build, so lists cleared by an earlier close are not reused.
            includeListTaggedIdList = new TaggedIdList();
            excludeListTaggedIdList = new TaggedIdList();

            // Set inside the synchronized block, so a thread waiting on the lock sees the flag
            // raised and does not build the caches again.
            cachesCreated.set(true);
        }
    }
}
