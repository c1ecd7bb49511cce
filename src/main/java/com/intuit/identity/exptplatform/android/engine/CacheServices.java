/*
 * Maintains the shared experiment caches held by IXPCacheManager: experiments by id,
 * per-business-unit active lists, spectrum carves and hash configs. primeCaches loads a full
 * snapshot from the data service and applies it through primeOrUpdateExperimentCaches in reset
 * mode. The same method with reset false merges an update and drops paused or completed
 * experiments. A periodic cleaner removes experiments whose end time has passed. Both the merge
 * and the cleaner edit a unit's list under that unit's write lock from lockMap, and a lock exists
 * only once the unit's list was first cached, so a unit must be primed before either one touches
 * it. The peek methods copy cache contents into new collections.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.android.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataService;
import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.TaggedIdList;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@SuppressWarnings("UnstableApiUsage")
class CacheServices {

    /**
     * One read-write lock per business-unit name. An entry is added when that unit's list is first
     * cached and is never removed here.
     */
    private static final Map<String, ReentrantReadWriteLock> lockMap = new ConcurrentHashMap<>();
    private static final int TEN_MINUTES_IN_SECS = 600;
    private static final String THREAD_POOL_NAME = "ExptExpiryPool";
    private static final int EXPIRY_THREADS = 2;
    private static final boolean IS_DAEMON = true;
    private static final int START_DELAY_SECONDS = 3;


    /**
     * Schedules the expiry sweep on a two-thread daemon pool. Any exception in a sweep is
     * swallowed, so the sweep keeps running on schedule.
     */
    static ScheduledExecutorService startExpiredExperimentsCleaner(boolean fastCleanup) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        int repeatAfter = TEN_MINUTES_IN_SECS;
        // With fastCleanup, the same numbers are read as milliseconds: the period is (int)(600 /
        // 1.2) = 500 ms and the first run comes after 3 ms. Otherwise, the period is 600 s and the
        // first run comes after 3 s.
        if (fastCleanup) {
            timeUnit = TimeUnit.MILLISECONDS;
            repeatAfter = (int)(TEN_MINUTES_IN_SECS / 1.2);
        }
        // The executor is returned to the caller, which can shut it down. Its daemon threads do
        // not keep the JVM alive on their own.
        ScheduledExecutorService expiryThread = new AllExceptionsHandledThreadPoolExecutor(EXPIRY_THREADS, THREAD_POOL_NAME, IS_DAEMON);
        expiryThread.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    // asMap is a live view of the cache, so a unit added during the loop may or
                    // may not be visited in this sweep.
                    Map<String, ActiveExperimentsByBusinessUnit> businessUnitExperimentList = IXPCacheManager.getInstance().getExperimentListByBUCache().asMap();
                    for (Map.Entry<String, ActiveExperimentsByBusinessUnit> experimentListSet : businessUnitExperimentList.entrySet()) {
                        ActiveExperimentsByBusinessUnit expListByBU = experimentListSet.getValue();
                        String bu = expListByBU.getBusinessUnitName();
                        // The lock is found by the unit name stored inside the value rather than
                        // by the cache key. primeOrUpdateExperimentCaches builds each value with
                        // the same name it uses as the key.
                        ReentrantReadWriteLock lock = lockMap.get(bu);
                        if (expListByBU != null) {
                            Lock writeLock = lock.writeLock();
                            // Holding the write lock stops a concurrent merge from rebuilding this
                            // unit's list while expired experiments are taken out of it.
                            writeLock.lock();
                            try {
                                List<Experiment> mutaibleExperimentList = expListByBU.getActiveExperiments();
                                // This call already invalidates the expired experiments in the id
                                // cache and clears tagged-id lists where needed. Here they only
                                // have to be dropped from the unit's list.
                                List<Experiment> expiredExperimentList = removeExpiredExperiments(mutaibleExperimentList);
                                if (expiredExperimentList != null && expiredExperimentList.size() > 0) {
                                    // Edits the list returned by getActiveExperiments in place,
                                    // then stores it back on the unit.
                                    mutaibleExperimentList.removeAll(expiredExperimentList);
                                    expListByBU.setActiveExperiments(mutaibleExperimentList);
                                }
                            } finally {
                                writeLock.unlock();
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }, START_DELAY_SECONDS, repeatAfter, timeUnit);
        return expiryThread;
    }

    /**
     * Returns the experiments whose end time is strictly before the current clock in milliseconds.
     * For each one it clears tagged-id lists when needed and invalidates its id-cache entry. The
     * input list itself is left unchanged.
     */
    static List<Experiment> removeExpiredExperiments(List<Experiment> activeExperiments) {
        List<Experiment> invalidatedExperiments = new ArrayList<>();
        Cache<Integer, Experiment> experimentCache = IXPCacheManager.getInstance().getExperimentCache();
        for (Experiment experiment : activeExperiments) {
            long endTime = experiment.getEndTime().getTime();
            // An experiment whose end time equals the current millisecond is still kept. For
            // example, with endTime 1000 and now 1000 it stays, and at now 1001 it expires.
            if (System.currentTimeMillis() > endTime) {
                removeTaggedIds(experiment);
                experimentCache.invalidate(experiment.getId());
                invalidatedExperiments.add(experiment);
            }
        }
        return invalidatedExperiments;
    }


    /**
     * For a TAGGED_IDS experiment, both the WL and BL tagged-id lists are cleared entirely, not
     * only this experiment's ids. Experiments of any other type leave both lists untouched.
     */
    static void removeTaggedIds(Experiment experiment) {
        TaggedIdList whiteListedTaggedIds = IXPCacheManager.getInstance().getWLTaggedIdList();
        TaggedIdList blackListedTaggedIds = IXPCacheManager.getInstance().getBLTaggedIdList();

        if (experiment.getExperimentType().equals(ExperimentTypeEnum.TAGGED_IDS)) {
            whiteListedTaggedIds.clear();
            blackListedTaggedIds.clear();
        }
    }

    /**
     * Carves and configs are only added or replaced. Entries missing from masterData stay cached,
     * in both modes.
     */
    private static void primeSpectrumAndHashConfigCaches(CachePrimingObject masterData, boolean reset) {
        Cache<Integer, SpectrumCarve> spectrumCarveCache = IXPCacheManager.getInstance().getSpectrumCarveCache();
        if (masterData.getSpectrumCarves() != null && masterData.getSpectrumCarves().size() > 0) {
            for (SpectrumCarve newSpectrumCarve : masterData.getSpectrumCarves()) {
                // Builds the reserved-cell BitSet from the raw reserved cells before caching, so
                // readers find the bit set ready.
                newSpectrumCarve.setReservedBits(BitSet.valueOf(newSpectrumCarve.getReservedCells()));
                spectrumCarveCache.put(newSpectrumCarve.getId(), newSpectrumCarve);
            }
        }
        Cache<String, HashConfig> hashConfigCache = IXPCacheManager.getInstance().getHashConfigCache();
        if (masterData.getHashConfigs() != null && masterData.getHashConfigs().size() > 0) {
            for (HashConfig hashConfig : masterData.getHashConfigs()) {
                // Keyed by business unit, so a later config for the same unit replaces the earlier
                // one.
                hashConfigCache.put(hashConfig.getBusinessUnit(), hashConfig);
            }
        }
    }

    /**
     * Startup fails with an exception carrying the client info when the data service returns null.
     * Otherwise the snapshot is applied in reset mode.
     */
    static void primeCaches(final IXPConfig config, final ExperimentDataService dataService, final CacheStateChangeListener cacheStateHandler) throws IXPClientInitializationException {
        CachePrimingObject initConfig = dataService.getActiveExperiments();
        if (null == initConfig) {
            throw new IXPClientInitializationException("clientInfo="+ config.getClientInfo()+ ", event=PRIME_CACHES, message=INITIALIZATION_FAILED  config service returned NULL");
        }
        primeOrUpdateExperimentCaches(initConfig, true);
    }

    /**
     * Returns early on null data or a null experiment list. Example with reset false: the update
     * holds A (running, unit X) and B (COMPLETED, unit X), and X is already cached. A is put in
     * the id cache, B is invalidated, and X's list becomes its old entries plus A, minus B.
     */
    static void primeOrUpdateExperimentCaches(CachePrimingObject masterData, boolean reset) {
        if (masterData == null) {
            return;
        }
        List<Experiment> expsToUpsert = masterData.getActiveExperiments();
        if (expsToUpsert == null) {
            return;
        }
        Cache<Integer, Experiment> experimentCache = IXPCacheManager.getInstance().getExperimentCache();

        Map<String, List<Experiment>> expsToInvalidatedPerBU = new HashMap<>();
        Map<String, List<Experiment>> expsToAddPerBU = new HashMap<>();
        Cache<String, ActiveExperimentsByBusinessUnit> experimentListByBUCache = IXPCacheManager.getInstance().getExperimentListByBUCache();
        Map<String, List<Experiment>> newBUEntriesToAdd = new HashMap<>();
        for (Experiment ex : expsToUpsert) {
            ExperimentStatusEnum status = ex.getExperimentStatus();
            // Reset accepts every status. An update keeps only experiments that are neither PAUSED
            // nor COMPLETED; the rest fall to the invalidation branch.
            if (reset || (!status.equals(ExperimentStatusEnum.PAUSED) && !status.equals(ExperimentStatusEnum.COMPLETED))) {

                List<Experiment> expsList = expsToAddPerBU.get(ex.getBusinessUnit());
                if (expsList == null) {
                    expsList = new ArrayList<Experiment>();
                    expsToAddPerBU.put(ex.getBusinessUnit(), expsList);
                }
                expsList.add(ex);
                experimentCache.put(ex.getId(), ex);
                // Upserting a TAGGED_IDS experiment clears both tagged-id lists.
                removeTaggedIds(ex);
                // Only units with no cached list are collected here. Their lists and locks are
                // created after the merge loop, so that loop never touches them.
                if (experimentListByBUCache.getIfPresent(ex.getBusinessUnit()) == null) {
                    if (newBUEntriesToAdd.get(ex.getBusinessUnit()) == null) {
                        newBUEntriesToAdd.put(ex.getBusinessUnit(), new ArrayList<Experiment>());
                    }
                    newBUEntriesToAdd.get(ex.getBusinessUnit()).add(ex);
                }
            } else {
                List<Experiment> expsList = expsToInvalidatedPerBU.get(ex.getBusinessUnit());
                if (expsList == null) {
                    expsList = new ArrayList<Experiment>();
                    expsToInvalidatedPerBU.put(ex.getBusinessUnit(), expsList);
                }
                expsList.add(ex);
                experimentCache.invalidate(ex.getId());
            }
        }

        // In reset mode existing unit lists are left as they are. A unit that is already cached
        // keeps its old list, and the snapshot's experiments for it reach only the id cache.
        if (!reset) {
            Map<String, ActiveExperimentsByBusinessUnit> businessUnitExperimentList = experimentListByBUCache.asMap();
            for (Map.Entry<String, ActiveExperimentsByBusinessUnit> experimentListSet : businessUnitExperimentList.entrySet()) {
                String bu = experimentListSet.getKey();
                ActiveExperimentsByBusinessUnit expListByBU = experimentListSet.getValue();
                // Collecting into a set merges an experiment that is both listed and upserted, as
                // far as Experiment equality treats them as equal. The rebuilt list does not keep
                // the old order.
                Set<Experiment> upsertedExpsSet = new HashSet<Experiment>();
                // Relies on every cached unit already having a lock registered in lockMap.
                Lock writeLock = lockMap.get(bu).writeLock();
                writeLock.lock();
                try {
                    List<Experiment> expsToAdd = expsToAddPerBU.get(bu);
                    if (expsToAdd != null) {
                        upsertedExpsSet.addAll(expsToAdd);
                    }
                    List<Experiment> existingValues = expListByBU.getActiveExperiments();
                    if (existingValues != null) {
                        upsertedExpsSet.addAll(existingValues);
                    }
                    List<Experiment> toRemove = expsToInvalidatedPerBU.get(bu);
                    // Removal comes after both additions, so an experiment that is listed and also
                    // invalidated ends up absent.
                    if (!upsertedExpsSet.isEmpty() && toRemove != null) {
                        upsertedExpsSet.removeAll(toRemove);
                    }
                    List<Experiment> mutableExpList = new ArrayList<Experiment>(upsertedExpsSet);
                    // Stores a fresh list rather than editing the old one.
                    expListByBU.setActiveExperiments(mutableExpList);
                } finally {
                    writeLock.unlock();
                }
            }
        }

        if (newBUEntriesToAdd.size() > 0) {
            for (Map.Entry<String, List<Experiment>> addEntry :  newBUEntriesToAdd.entrySet()) {
                String businessUnit = addEntry.getKey();
                List<Experiment> expList = addEntry.getValue();
                // The lock map is a concurrent map written here and read from the cleaner thread;
                // each new unit gets a fresh lock placed before its list is cached.
                ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
                lockMap.put(businessUnit, readWriteLock);
                ActiveExperimentsByBusinessUnit activeExpByBU = ActiveExperimentsByBusinessUnit.builder().businessUnitName(businessUnit).build();
                activeExpByBU.setActiveExperiments(expList);
                experimentListByBUCache.put(businessUnit, activeExpByBU);
            }
        }
        // Runs in both modes, after the experiment lists are updated.
        primeSpectrumAndHashConfigCaches(masterData, reset);
    }

    /**
     * Returns a new list, but its elements are the cached Experiment objects themselves, so
     * changing one changes the cache.
     */
    static List<Experiment> peekIntoExperimentCache() {
        Cache<Integer, Experiment> experimentCache = IXPCacheManager.getInstance().getExperimentCache();
        List<Experiment> experimentList = new ArrayList<>();
        Set<Map.Entry<Integer, Experiment> > experimentSet = experimentCache.asMap().entrySet();
        for (Map.Entry<Integer, Experiment> entry : experimentSet) {
            experimentList.add(entry.getValue());
        }
        return experimentList;
    }

    /**
     * A new list holding the cached SpectrumCarve objects themselves, in the cache map's iteration
     * order.
     */
    static List<SpectrumCarve> peekIntoSpectrumCache() {
        Cache<Integer, SpectrumCarve> spectrumCache = IXPCacheManager.getInstance().getSpectrumCarveCache();
        List<SpectrumCarve> spectrumList = new ArrayList<>();
        Set<Map.Entry<Integer, SpectrumCarve> > spectrumSet = spectrumCache.asMap().entrySet();
        for (Map.Entry<Integer, SpectrumCarve> entry : spectrumSet) {
            spectrumList.add(entry.getValue());
        }
        return spectrumList;
    }

    /**
     * A new list holding the cached HashConfig objects, one per business-unit key.
     */
    static List<HashConfig> peekIntoHashConfig() {
        Cache<String, HashConfig> hashConfigCache = IXPCacheManager.getInstance().getHashConfigCache();
        List<HashConfig> hashConfigList = new ArrayList<>();
        Set<Map.Entry<String, HashConfig> > hashSet = hashConfigCache.asMap().entrySet();
        for (Map.Entry<String, HashConfig> entry : hashSet) {
            hashConfigList.add(entry.getValue());
        }
        return hashConfigList;
    }

    /**
     * A new map from unit name to each unit's current list object. The lists are not copied, so
     * later cache updates that replace a list are not reflected here.
     */
    static Map<String, List<Experiment>> peekIntoBUCache() {
        Cache<String, ActiveExperimentsByBusinessUnit> experimentBUCache = IXPCacheManager.getInstance().getExperimentListByBUCache();
        Map<String, List<Experiment>> experimentList = new HashMap<>();
        Set<Map.Entry<String, ActiveExperimentsByBusinessUnit>> experimentSet = experimentBUCache.asMap().entrySet();
        for (Map.Entry<String, ActiveExperimentsByBusinessUnit> entry : experimentSet) {
            experimentList.put(entry.getKey(),  entry.getValue().getActiveExperiments());
        }
        return experimentList;
    }
}
