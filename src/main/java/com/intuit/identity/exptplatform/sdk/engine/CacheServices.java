/*
 * Keeps the SDK's in-memory experiment caches filled and current. primeCaches records the caller's
 * scope, fetches a CachePrimingObject from the data service and passes it to
 * primeOrUpdateExperimentCaches, which is also the refresh entry point. That method filters
 * experiments by the stored scopes and fills the experiment, feature-flag, per-business-unit and
 * evicted caches, then the spectrum carve and hash config caches. A scheduled task started by
 * startExpiredExperimentsCleaner prunes non-running or past-end experiments from the business-unit
 * lists. Both paths take the manager's named lock "CACHE_PRIME_OR_REFRESH_LOCK" and give up when
 * they can't get it, and edits to one unit's list hold that unit's write lock from the shared
 * lockMap.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.TaggedIdList;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.enums.CacheElementTypeEnum;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.featureflag.FeatureFlagClientImpl;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All fields are static, so the scopes, the executor and the per-business-unit locks are shared by
 * every caller in the JVM.
 */
class CacheServices {
    private static final Logger LOG = LoggerFactory.getLogger(CacheServices.class);
    private static final boolean IS_DAEMON = true;
    /**
     * Duration in seconds passed to the manager lock call; 300 s is five minutes.
     */
    private static final int LOCK_DURATION_SECS = 300;
    private static final int EXPIRY_THREADS = 2;
    /**
     * Cleaner period in normal runs: 600 s, ten minutes.
     */
    private static final int TEN_MINUTES_IN_SECS = 600;
    /**
     * Passed with the same TimeUnit as the period, so this is 3 seconds normally but 3
     * milliseconds under unit testing.
     */
    private static final int START_DELAY_SECONDS = 3;
    private static final String THREAD_POOL_NAME = "ExptExpiryPool";
    /**
     * Reassigned on every start call and set back to null by shutdown.
     */
    private static ScheduledExecutorService exptExpiryExecutor;
    /**
     * One read/write lock per business unit name. The cleaner creates an entry when one is
     * missing, and primeOrUpdateExperimentCaches installs a new one whenever it adds a unit that
     * was absent from the BU cache.
     */
    private static final Map<String, ReentrantReadWriteLock> lockMap = new ConcurrentHashMap<>();
    /**
     * Scope from the last EXPERIMENTS_ONLY prime. It filters non-flag experiments on every later
     * prime or refresh until shutdown clears it, and null means no filtering.
     */
    private static CacheScope exptCacheScope = null;
    /**
     * Scope from the last FEATURE_FLAGS_ONLY prime. It filters FEATURE_FLAG experiments the same
     * way, and null means no filtering.
     */
    private static CacheScope featureFlagCacheScope = null;

    /**
     * Starts the periodic task that removes inactive or expired experiments from the business unit cache.
     * @param isUnitTesting when true, the task runs every half second instead of every ten minutes
     */
    static void startExpiredExperimentsCleaner(boolean isUnitTesting) {
        // Period and unit are chosen together because scheduleAtFixedRate takes one TimeUnit for
        // both the start delay and the period; under unit testing 500 milliseconds gives half a
        // second.
        int period = TEN_MINUTES_IN_SECS;
        TimeUnit timeUnit = TimeUnit.SECONDS;

        //--  Run period w/frequency at once per ten minutes
        if (isUnitTesting) {
            // set period to half a sec and run task for testing purposes
            period = 500;
            timeUnit = TimeUnit.MILLISECONDS;
        }
        // EXPIRY_THREADS sets the pool size, and the one task scheduled below is the only work
        // submitted to this pool here.
        exptExpiryExecutor = new AllExceptionsHandledScheduledThreadPoolExecutor(
                EXPIRY_THREADS, THREAD_POOL_NAME, IS_DAEMON);
        // With fixed-rate scheduling, a run that takes longer than the period delays the next run
        // rather than overlapping it.
        exptExpiryExecutor.scheduleAtFixedRate
                (new Runnable() {
                     @Override
                     public void run() {
                         final IXPCacheManager ixpCacheMgr = IXPCacheManager.getInstance();

                         // Same named lock as primeOrUpdateExperimentCaches, so a cleaning run
                         // never overlaps a prime or refresh. A run that misses the lock is
                         // skipped until the next period, not retried.
                         boolean locked = ixpCacheMgr
                                 .lock("CACHE_PRIME_OR_REFRESH_LOCK", LOCK_DURATION_SECS);

                         if (!locked) { //if the lock is not obtained, return
                             return;
                         }
                         try {
                             LOG.info("event=EXPIRY_THREAD_RUN, message=SEARCH_FOR_EXPIRED_EXPTS");
                             final Cache<String, ActiveExperimentsByBusinessUnit> businessUnitExperimentMap =
                                     IXPCacheManager.getInstance().getExperimentListByBUCache();

                             // Iterates the live map view of the cache, so entries put while the
                             // loop runs may or may not be visited.
                             Set<Map.Entry<String, ActiveExperimentsByBusinessUnit>> entrySet =
                                     businessUnitExperimentMap.asMap().entrySet();
                             for (Iterator<Map.Entry<String, ActiveExperimentsByBusinessUnit>> iterator =
                                  entrySet.iterator(); iterator.hasNext(); ) {
                                 Map.Entry<String, ActiveExperimentsByBusinessUnit> entry = iterator.next();
                                 ActiveExperimentsByBusinessUnit activeExperimentsByBusinessUnit = entry.getValue();
                                 // The lock is looked up by the name stored in the holder, not by
                                 // the cache key; primeOrUpdateExperimentCaches builds new holders
                                 // with the same string for both.
                                 String businessUnit = activeExperimentsByBusinessUnit.getBusinessUnitName();

                                 // Lazily creates this unit's lock when no prime has registered
                                 // one for it.
                                 ReentrantReadWriteLock buLock = lockMap.get(businessUnit);
                                 if (buLock == null) {
                                     buLock = new ReentrantReadWriteLock();
                                     lockMap.put(businessUnit, buLock);
                                 }

                                 if (activeExperimentsByBusinessUnit != null) {
                                     // The write lock keeps a refresh from rebuilding this unit's
                                     // list while it is filtered and stored back.
                                     final Lock writeLock = buLock.writeLock();
                                     writeLock.lock();
                                     try {
                                         List<Experiment> activeExptList = activeExperimentsByBusinessUnit.getActiveExperiments();
                                         // By the time this returns, each listed experiment has
                                         // already been invalidated in the experiment cache,
                                         // marked COMPLETED and placed in the evicted cache.
                                         List<Experiment> inactiveExptsList = removeInactiveExperiments(activeExptList);
                                         if (inactiveExptsList != null && inactiveExptsList.size() > 0) {
                                             // The pruned list is stored back through the setter,
                                             // so the holder ends up with it whether
                                             // getActiveExperiments gave the stored list or a
                                             // copy.
                                             activeExptList.removeAll(inactiveExptsList);
                                             activeExperimentsByBusinessUnit.setActiveExperiments(activeExptList);
                                         }
                                     } finally {
                                         writeLock.unlock();
                                     }
                                 }
                             }
                         } catch (Exception e) {
                             // An exception ends this run for all units not yet visited; the
                             // finally still releases the manager lock so later runs and refreshes
                             // are not blocked.
                             LOG.error("event=EXPIRATION_THREAD_ERROR, message=CACHE_EXPIRY_THREAD_FAILURE, exception={}", e);
                         } finally {
                             // Runs only when the lock was obtained, because the early return sits
                             // before the try.
                             ixpCacheMgr.unlock("CACHE_PRIME_OR_REFRESH_LOCK");
                         }
                     }
                 }, START_DELAY_SECONDS, period, timeUnit
                );
    }

    /**
     * Evicts experiments that are no longer running or whose end time has passed.
     * @param activeExptList experiments to check
     * @return the experiments that were evicted
     */
    static List<Experiment> removeInactiveExperiments(List<Experiment> activeExptList) {
        // Receives every evicted experiment. The input list is only read here, so the caller
        // removes the entries from it.
        List<Experiment> inactiveExpts = new ArrayList<>();
        final Cache<Integer, Experiment> experimentCache = IXPCacheManager.getInstance().getExperimentCache();

        for (Iterator<Experiment> exptIterator = activeExptList.iterator(); exptIterator.hasNext(); ) {
            Experiment expt = exptIterator.next();
            // Any status other than RUNNING, such as PAUSED, is evicted without looking at the end
            // time.
            if (expt.getExperimentStatus() != ExperimentStatusEnum.RUNNING) {
                //If experiment is not running, remove it from the business unit's active experiments
                removeInactiveExperiment("REMOVE_INACTIVE_EXPERIMENTS", inactiveExpts, expt);
            } else {
                // A running experiment expires when the current epoch millis is strictly greater
                // than its end time: with end 1000, now 1000 keeps it and now 1001 evicts it.
                long exptEndTime = expt.getEndTime().getTime();
                long currentTime = System.currentTimeMillis();
                if (currentTime > exptEndTime) {
                    //If experiment end time has passed, mark it as completed and clean up from experiment cache.
                    removeInactiveExperiment("REMOVE_EXPIRED_EXPERIMENTS", inactiveExpts, expt);
                }
            }
        }

        // Empty when every experiment is still running, never null.
        return inactiveExpts;
    }

    /**
     * Evicts one experiment. It clears the tagged id lists when the flag check passes, drops the
     * experiment from the experiment cache, marks it COMPLETED, stores it in the evicted cache and
     * appends it to inactiveExpts. The casts require the object to be an ExperimentImpl.
     */
    private static void removeInactiveExperiment(String event, List<Experiment> inactiveExpts, Experiment expt) {
        final Cache<Integer, Experiment> experimentCache = IXPCacheManager.getInstance().getExperimentCache();
        removeTaggedIds(expt);
        // Invalidated by id before the status change, so lookups in the experiment cache no longer
        // find it.
        experimentCache.invalidate(expt.getId());

        //Add completed experiments to the evicted experiment cache
        Cache<Integer, Experiment> evictedExperimentCache = IXPCacheManager.getInstance().getEvictedExperimentCache();
        ((ExperimentImpl) expt).setExperimentStatus(ExperimentStatusEnum.COMPLETED);
        // If the id is already in the evicted cache, that entry is kept and this object is not
        // stored.
        if (evictedExperimentCache.getIfPresent(expt.getId()) == null) {
            evictedExperimentCache.put(expt.getId(), expt);
        }

        // The event name is concatenated in while expId goes through the placeholder, so the one
        // log line serves both removal reasons.
        LOG.info("event=" + event + " message=SUCCESS, expId={}", expt.getId());
        inactiveExpts.add(expt);
    }

    /**
     * Calls clear on both tagged id lists held by the manager, not only this experiment's entries.
     * Two conditions must hold: the flags have the bit of value 8 set (flags 9, binary 1001, pass
     * and flags 7, binary 0111, do not), and the type is TAGGED_IDS or FEATURE_FLAG. It is also
     * called for every experiment cached by primeOrUpdateExperimentCaches.
     */
    private static void removeTaggedIds(Experiment expt) {
        // flag bit 8 marks experiments whose tagged id lists must be cleared
        if ((((ExperimentImpl) expt).getExperimentFlags() & 8) == 8) {
            if (expt.getExperimentType().equals(ExperimentTypeEnum.TAGGED_IDS) || expt.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG)) {
                //clear the IL and EL tagged id lists
                final TaggedIdList ilTaggedIds = IXPCacheManager.getInstance().getILTaggedIdList();
                final TaggedIdList elTaggedIds = IXPCacheManager.getInstance().getELTaggedIdList();
                ilTaggedIds.clear();
                elTaggedIds.clear();
            }
        }
    }

    /**
     * Copies spectrum carves and hash configs from the priming object into their caches,
     * overwriting entries with the same key. Nothing is removed, so carves or configs missing from
     * a refresh stay cached. primeCache changes only the event name and whether each item is
     * logged.
     */
    private static void primeSpectrumAndHashConfigCaches(CachePrimingObject cachePrimingObject, boolean primeCache) {
        String event;
        if (primeCache) {
            event = "CACHE_INIT";
        } else {
            event = "REFRESH_EXPT";
        }

        final Cache<Integer, SpectrumCarve> spectrumCarveCache = IXPCacheManager.getInstance().getSpectrumCarveCache();
        List<SpectrumCarve> spectrumCarves = cachePrimingObject.getSpectrumCarves();
        if (spectrumCarves != null && spectrumCarves.size() > 0) {
            for (Iterator<SpectrumCarve> scIterator = spectrumCarves.iterator(); scIterator.hasNext(); ) {
                SpectrumCarve spectrumCarve = scIterator.next();
                // Each carve's reserved bit set is rebuilt from its reserved cells before it is
                // put, so readers of the cache always get a carve with the bit set filled.
                spectrumCarve.setReservedBits(BitSet.valueOf(spectrumCarve.getReservedCells()));
                if (primeCache) {
                    LOG.info("event=" + event + ", message=SPECTRUM_CARVE_RECEIVED, spectrumId=" + spectrumCarve.getId());
                }
                spectrumCarveCache.put(spectrumCarve.getId(), spectrumCarve);
            }

        }

        //Add Hash config to cache
        final Cache<String, HashConfig> hashConfigCache = IXPCacheManager.getInstance().getHashConfigCache();
        List<HashConfig> hcList = cachePrimingObject.getHashConfigs();
        if (hcList != null && hcList.size() > 0) {
            for (Iterator<HashConfig> scIterator = hcList.iterator(); scIterator.hasNext(); ) {
                HashConfig hc = scIterator.next();
                if (primeCache) {
                    LOG.info("event=" + event + ", message=HASH_CONFIG_RECEIVED, hashConfig=" + hc.toString());
                }
                // Keyed by business unit, so when a list holds two configs for one unit, the later
                // one wins.
                hashConfigCache.put(hc.getBusinessUnit(), hc);
            }
        }
    }

    /**
     * Fetches the active experiments for the given scope and primes the caches with them.
     *
     * @param clientInfo clientInfo
     * @param cacheScope CacheScope
     * @param service ExperimentDataService
     * @param credentials Credentials
     * @throws IXPClientInitializationException if the service returns no data
     */
    static void primeCaches(ClientInfo clientInfo,
                            CacheScope cacheScope,
                            ExperimentDataService service,
                            BearerAuthCredentials credentials)
            throws IXPClientInitializationException {
        // The scope is stored before the fetch, so it filters this load and all later refreshes. A
        // scope of any other element type stores nothing and leaves the earlier scopes in force.
        if (cacheScope.getCacheElementType() == CacheElementTypeEnum.EXPERIMENTS_ONLY) {
            exptCacheScope = cacheScope;
        } else if (cacheScope.getCacheElementType() == CacheElementTypeEnum.FEATURE_FLAGS_ONLY) {
            featureFlagCacheScope = cacheScope;
        }
        //We need to fetch the active experiments from the config service and prime the SDK caches.
        final CachePrimingObject cachePrimingObject = service.getActiveExperiments(cacheScope,
                credentials);

        // A null result throws instead of returning, and the caches are left as they were.
        if (cachePrimingObject == null) {
            LOG.error("clientInfo={}, event=PRIME_CACHES, message=INITIALIZATION_FAILED " +
                            "returned null so cache were not primed for the cacheScope={}",
                    clientInfo, cacheScope);
            throw new IXPClientInitializationException("clientInfo=" + clientInfo + ", " +
                    "event=PRIME_CACHES, message=INITIALIZATION_FAILED  config service returned NULL");
        }
        // Passing true means paused or completed experiments are cached like running ones and the
        // last-updated time is recorded. If the manager lock is held elsewhere, the prime is
        // skipped with no exception.
        primeOrUpdateExperimentCaches(cachePrimingObject, true);
    }

    /**
     * Prime or Update the Experiment Caches with active experiments
     *
     * @param cachePrimingObject CachePrimingObject
     * @param primeCache boolean
     */
    static void primeOrUpdateExperimentCaches(CachePrimingObject cachePrimingObject, boolean primeCache) {
        IXPCacheManager ixpCacheMgr = IXPCacheManager.getInstance();

        // Returns without loading anything if another prime, refresh or cleaner run holds the
        // lock, and callers get no signal that it was skipped.
        boolean locked = ixpCacheMgr.lock("CACHE_PRIME_OR_REFRESH_LOCK", LOCK_DURATION_SECS);

        if (!locked) { //if the lock is not obtained, return
            return;
        }

        String event;
        if (primeCache) {
            event = "CACHE_INIT";
        } else {
            event = "REFRESH_EXPT";
        }

        // Both early returns below sit inside the try, so the lock is released on every path.
        try {
            if (cachePrimingObject == null) {
                LOG.info("event=" + event + ", message=CACHE_PRIME_OBJ_NULL");
                return;
            }

            List<Experiment> experimentList = cachePrimingObject.getActiveExperiments();
            if (experimentList == null) {
                LOG.info("event=" + event + ", message=EXPT_LIST_NULL");
                return;
            }

            // Counters sent to MonitoringService. The ByBU counters count only paused or completed
            // items seen during a refresh, and the maps hold per-unit tallies.
            Integer exptTotalCount = 0;
            Integer exptTotalByBUCount = 0;
            Map<String, Integer> exptBUCount = new HashMap<>();
            Integer totalFeatureFlagCount = 0;
            Integer featureFlagTotalByBUCount = 0;
            Map<String, Integer> featureFlagBUCount = new HashMap<>();

            Integer prevExpt;
            boolean isFF = false;
            // Add experiments from list to the experiment cache
            final Cache<Integer, Experiment> experimentCache = ixpCacheMgr.getExperimentCache();
            final Cache<String, Long> featureFlagCache = ixpCacheMgr.getFeatureFlagCache();
            final Cache<Integer, Experiment> evictedExperimentCache = IXPCacheManager.getInstance().getEvictedExperimentCache();

            // Segregate the paused or completed expts from the running expts.
            final Map<String, List<Experiment>> tempPausedOrCompletedExptMap = new HashMap<>();
            // Running non-flag experiments of this load grouped by business unit; the refresh
            // block uses them to rebuild units already in the BU cache.
            final Map<String, List<Experiment>> appCacheMap = new HashMap<>();

            // active experiments of business units not yet in the BU cache, added to it later
            final Cache<String, ActiveExperimentsByBusinessUnit> appCache = ixpCacheMgr.getExperimentListByBUCache();
            // Holds only units missing from appCache when their experiments are seen; these become
            // new BU entries after the loop.
            final Map<String, List<Experiment>> appCacheEntryMap = new HashMap<>();

            for (Experiment expt : experimentList) {
                final ExperimentStatusEnum exptStatus = expt.getExperimentStatus();
                String businessUnit = expt.getBusinessUnit();

                // Flags and experiments use separate scopes, counters and caches below.
                isFF = expt.getExperimentType().equals(ExperimentTypeEnum.FEATURE_FLAG);

                // Filter based on initCache parameters passed by the client
                if (!isFF && exptCacheScope != null) {
                    // Each filter applies only when its set is non-null and non-empty, and an item
                    // must pass every filter that applies. For example, scope countries {US} skip
                    // an experiment with country CA even when its application matches.
                    if (exptCacheScope.getApplicationNames() != null
                            && !exptCacheScope.getApplicationNames().isEmpty()
                            && !exptCacheScope.getApplicationNames().contains(expt.getApplication())) {
                        continue;
                    }
                    if (exptCacheScope.getCountries() != null
                            && !exptCacheScope.getCountries().isEmpty()
                            && !exptCacheScope.getCountries().contains(expt.getCountry())) {
                        continue;
                    }
                    if (exptCacheScope.getBusinessUnits() != null
                            && !exptCacheScope.getBusinessUnits().isEmpty()
                            && !exptCacheScope.getBusinessUnits().contains(expt.getBusinessUnit())) {
                        continue;
                    }
                } else if (isFF && featureFlagCacheScope != null) {
                    if (featureFlagCacheScope.getApplicationNames() != null
                            && !featureFlagCacheScope.getApplicationNames().isEmpty()
                            && !featureFlagCacheScope.getApplicationNames().contains(expt.getApplication())) {
                            continue;
                    }
                    if (featureFlagCacheScope.getCountries() != null
                            && !featureFlagCacheScope.getCountries().isEmpty()
                            && !featureFlagCacheScope.getCountries().contains(expt.getCountry())) {
                            continue;
                    }
                    if (featureFlagCacheScope.getBusinessUnits() != null
                            && !featureFlagCacheScope.getBusinessUnits().isEmpty()
                            && !featureFlagCacheScope.getBusinessUnits().contains(expt.getBusinessUnit())) {
                            continue;
                    }
                }
                // Counting happens after filtering but before the status check, so totals include
                // paused or completed items.
                if (!isFF) {
                    exptTotalCount++;
                    prevExpt = exptBUCount.get(businessUnit);
                    if (prevExpt == null) {
                        prevExpt = 0;
                    }
                    exptBUCount.put(businessUnit, prevExpt + 1);
                } else {
                    totalFeatureFlagCount++;
                    // Application and sub-environment are joined with no separator: unit BU, app A
                    // and sub-env prod give the key BU:Aprod.
                    String key = expt.getBusinessUnit() + ":" + expt.getApplication() + expt.getSubEnvironment();
                    prevExpt = featureFlagBUCount.get(key);
                    if (prevExpt == null) {
                        prevExpt = 0;
                    }
                    featureFlagBUCount.put(key, prevExpt + 1);
                    String cacheKey = FeatureFlagClientImpl.getKeyForFFCache(expt.getKey(), expt.getSubEnvironment());
                    // The first id seen for a cache key is kept; later ids for the same key are
                    // ignored while it stays cached.
                    if (featureFlagCache.getIfPresent(cacheKey) == null) {
                        featureFlagCache.put(cacheKey, (long) expt.getId());
                    }
                }

                // Only refreshes separate out paused or completed items; on the initial prime they
                // fall through and are cached like running ones.
                if (!primeCache && (exptStatus.equals(ExperimentStatusEnum.PAUSED)
                        || exptStatus.equals(ExperimentStatusEnum.COMPLETED))) {
                    List<Experiment> exptList = tempPausedOrCompletedExptMap.get(expt.getBusinessUnit());
                    if (exptList == null) {
                        exptList = new ArrayList<>();
                        tempPausedOrCompletedExptMap.put(expt.getBusinessUnit(), exptList);
                    }
                    LOG.info("event={}, message=EXPT_PAUSED_OR_COMPLETED, expId={}, isFF={}", event, expt.getId(), isFF);
                    // Collected per unit so the refresh block can subtract them from that unit's
                    // cached list.
                    exptList.add(expt);

                    //Remove paused or completed experiments from main cache
                    experimentCache.invalidate(expt.getId());
                    // And move the paused or completed experiments to the evicted experiment cache.
                    if (evictedExperimentCache.getIfPresent(expt.getId()) == null) {
                        evictedExperimentCache.put(expt.getId(), expt);
                    }

                    // A flag also loses its flag-cache key, which may have been put just above in
                    // this same pass, so it can no longer be found by key.
                    if (!isFF) {
                        exptTotalByBUCount++;
                        if (evictedExperimentCache.getIfPresent(expt.getId()) == null) {
                            evictedExperimentCache.put(expt.getId(), expt);
                        }
                    } else {
                        featureFlagTotalByBUCount++;
                        featureFlagCache.invalidate(FeatureFlagClientImpl.getKeyForFFCache(expt.getKey(), expt.getSubEnvironment()));
                    }

                    // Skips the caching below, so the item stays out of the experiment cache and
                    // out of the per-unit lists.
                    continue;
                }

                // Feature flags never enter the per-unit lists, only the experiment and flag
                // caches.
                if (!isFF) {
                    List<Experiment> exptList = appCacheMap.get(businessUnit);
                    if (exptList == null) {
                        exptList = new ArrayList<>();
                        appCacheMap.put(businessUnit, exptList);
                    }
                    exptList.add(expt);
                }

                // Replaces any older copy with the same id, so refreshed data overrides what was
                // cached.
                experimentCache.put(expt.getId(), expt);
                removeTaggedIds(expt);

                // Add running experiments to the app specific cache
                if (!isFF && appCache.getIfPresent(businessUnit) == null) {
                    List<Experiment> buList = appCacheEntryMap.get(businessUnit);
                    if (buList == null) {
                        buList = new ArrayList<>();
                        appCacheEntryMap.put(businessUnit, buList);
                    }
                    buList.add(expt);
                }
            }

            // If this is not the primer thread, remove the experiments that had been paused or completed from the application's active experiments
            if (!primeCache) {
                // Every cached unit is rebuilt, including units with no experiments in this load.
                final Set<Map.Entry<String, ActiveExperimentsByBusinessUnit>> appCacheContents = appCache.asMap().entrySet();
                for (Map.Entry<String, ActiveExperimentsByBusinessUnit> appCacheEntry : appCacheContents) {
                    String businessUnit = appCacheEntry.getKey();
                    ActiveExperimentsByBusinessUnit buActiveExperiments = appCacheEntry.getValue();

                    // A set unions the loaded and cached lists so an experiment found in both
                    // appears once, going by Experiment equals and hashCode; list order is not
                    // kept.
                    Set<Experiment> tempBUSet = new HashSet<>();
                    ReentrantReadWriteLock buLock = lockMap.get(businessUnit);
                    final Lock writeLock = buLock.writeLock();
                    writeLock.lock();
                    try {
                        // First add all active experiments
                        List<Experiment> appCacheEntryList = appCacheMap.get(businessUnit);
                        if (appCacheEntryList != null) {
                            tempBUSet.addAll(appCacheEntryList);
                        }
                        List<Experiment> buExptList = buActiveExperiments.getActiveExperiments();
                        if (buExptList != null) {
                            tempBUSet.addAll(buExptList);
                        }
                        List<Experiment> tempPauseCompList = tempPausedOrCompletedExptMap.get(businessUnit);
                        // For example, cached {1,2}, loaded {2,3} and paused {1} give {2,3}. A
                        // cached experiment missing from the load stays unless it is reported as
                        // paused or completed.
                        if (!tempBUSet.isEmpty() && tempPauseCompList != null) {
                            tempBUSet.removeAll(tempPauseCompList);
                        }
                        // Builds the final list from the set, which the log line and the holder
                        // below both use.
                        List<Experiment> finalApprList = new ArrayList<>(tempBUSet);

                        List<String> expIds = new ArrayList<>();
                        for (Experiment experiment : finalApprList) {
                            expIds.add("" + experiment.getId());
                        }
                        // Joined ids only feed the log line, for example [12,15].
                        String expIdsString = "[" + StringUtils.join(expIds, ',') + "]";
                        LOG.info("event=" + event + ", message=FINAL_BU_EXPTS, buName="
                                + businessUnit + ", experiments=" + expIdsString);

                        // Refresh the BU cache with the new list
                        buActiveExperiments.setActiveExperiments(finalApprList);
                        // Put back under the same key after the holder is updated, so the cache
                        // entry points at the updated holder.
                        appCache.put(businessUnit, buActiveExperiments);
                    } finally {
                        writeLock.unlock();
                    }
                }
            }

            // Prime the application cache with active experiments for a business unit
            if (appCacheEntryMap.size() > 0) {
                // Each new unit gets a fresh lock that replaces any lock already stored for that
                // name.
                for (Map.Entry<String, List<Experiment>> entry : appCacheEntryMap.entrySet()) {
                    String key = entry.getKey();
                    List<Experiment> experiments = entry.getValue();
                    ReentrantReadWriteLock buLock = new ReentrantReadWriteLock();
                    lockMap.put(key, buLock);

                    // The holder is named with the same string as its cache key, which the cleaner
                    // relies on when it looks up locks.
                    ActiveExperimentsByBusinessUnit buActiveExperiments = ActiveExperimentsByBusinessUnit
                            .builder()
                            .businessUnitName(key)
                            .build();
                    buActiveExperiments.setActiveExperiments(experiments);

                    appCache.put(key, buActiveExperiments);
                }
            }

            // Counts are reported after the experiment caches are updated but before carves and
            // hash configs are stored.
            MonitoringService.getInstance().monitorCountsAfterInitOrRefresh(primeCache,
                    exptTotalCount, exptTotalByBUCount, exptBUCount,
                    totalFeatureFlagCount, featureFlagTotalByBUCount, featureFlagBUCount);

            //Add spectrum carves to cache
            primeSpectrumAndHashConfigCaches(cachePrimingObject, primeCache);

            // The timestamp is written only on an initial prime, not on refreshes.
            if (primeCache) ixpCacheMgr.lastUpdated().put("LAST_UPDATED_TIME_KEY", System.currentTimeMillis());
        } finally {
            ixpCacheMgr.unlock("CACHE_PRIME_OR_REFRESH_LOCK");
        }

    }

    /**
     * Stops the expiry executor and clears the cache scopes.
     */
    static void shutdown() {
        // Waits only 40 ms for a running cleaner task before calling shutdownNow, which interrupts
        // it.
        if (exptExpiryExecutor != null && !exptExpiryExecutor.isShutdown()) {
            exptExpiryExecutor.shutdown();
            try {
                if (!exptExpiryExecutor.awaitTermination(40, TimeUnit.MILLISECONDS)) {
                    exptExpiryExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                exptExpiryExecutor.shutdownNow();
            }
            // Set to null so a later start builds a new executor; lockMap and the caches are not
            // touched.
            exptExpiryExecutor = null;
        }
        // Clearing the scopes means a prime or refresh before the next primeCaches call loads
        // everything unfiltered.
        exptCacheScope = null;
        featureFlagCacheScope = null;
    }

    /**
     * method to peek into experiment cache
     *
     * @return List of all the experiments in experiment cache
     */
    static List<Experiment> peekIntoExperimentCache() {
        final Cache<Integer, Experiment> experimentCache =
                IXPCacheManager.getInstance().getExperimentCache();
        // A new list holding the cached Experiment objects themselves, so later cache puts or
        // removals don't change it.
        List<Experiment> ret = new ArrayList<>();
        Set<Map.Entry<Integer, Experiment>> entrySet = experimentCache.asMap().entrySet();
        for (Map.Entry<Integer, Experiment> entry : entrySet) {
            ret.add(entry.getValue());
        }

        return ret;
    }

    /**
     * method to peek into Spectrum Cache
     *
     * @return List of All Spectrum Carves in Spectrum cache
     */
    static List<SpectrumCarve> peekIntoSpectrumCache() {
        final Cache<Integer, SpectrumCarve> spectrumCache =
                IXPCacheManager.getInstance().getSpectrumCarveCache();
        // Same snapshot approach: a new list of the cached carve objects.
        List<SpectrumCarve> spectrumCarveList = new ArrayList<>();
        Set<Map.Entry<Integer, SpectrumCarve>> entrySet = spectrumCache.asMap().entrySet();
        for (Map.Entry<Integer, SpectrumCarve> entry : entrySet) {
            spectrumCarveList.add(entry.getValue());
        }

        return spectrumCarveList;
    }

    /**
     * method to peek into Hash Config in cache
     *
     * @return List of All Hash Config
     */
    static List<HashConfig> peekIntoHashConfig() {
        final Cache<String, HashConfig> hashConfigCache =
                IXPCacheManager.getInstance().getHashConfigCache();
        // A new list of cached configs, at most one per business unit because of the cache key.
        List<HashConfig> hashConfigList = new ArrayList<>();
        Set<Map.Entry<String, HashConfig>> entrySet = hashConfigCache.asMap().entrySet();
        for (Map.Entry<String, HashConfig> entry : entrySet) {
            hashConfigList.add(entry.getValue());
        }

        return hashConfigList;
    }

    /**
     * method to peek into Business Unit wise cache
     *
     * @return Map of all the business units and their experiments in the cache
     */
    static Map<String, List<Experiment>> peekIntoBUCache() {
        final Cache<String, ActiveExperimentsByBusinessUnit> businessUnitExperimentMap =
                IXPCacheManager.getInstance().getExperimentListByBUCache();

        // The map is new, but each value is whatever getActiveExperiments returns, read without
        // taking the unit's lock.
        Map<String, List<Experiment>> ret = new HashMap<>();
        Set<Map.Entry<String, ActiveExperimentsByBusinessUnit>> entrySet =
                businessUnitExperimentMap.asMap().entrySet();
        for (Map.Entry<String, ActiveExperimentsByBusinessUnit> entry : entrySet) {
            ret.put(entry.getKey(), entry.getValue().getActiveExperiments());
        }

        return ret;
    }

    /**
     * Copies flag cache keys, built by FeatureFlagClientImpl.getKeyForFFCache, with their
     * experiment ids into a new map.
     */
    static Map<String, Long> peekIntoFeatureFlagCache() {
        final Cache<String, Long> featureFlagCache =
                IXPCacheManager.getInstance().getFeatureFlagCache();

        Map<String, Long> ret = new HashMap<>();
        Set<Map.Entry<String, Long>> entrySet =
                featureFlagCache.asMap().entrySet();
        for (Map.Entry<String, Long> entry : entrySet) {
            ret.put(entry.getKey(),  entry.getValue());
        }
        return ret;
    }
}
