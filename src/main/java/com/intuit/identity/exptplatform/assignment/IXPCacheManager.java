/*
 * Keeps one process-wide CachingDelegate behind an eagerly built singleton and forwards every
 * cache, tagged-id list and lock request to it. Each forwarding method first runs
 * initCachingDelegate, which builds the delegate from cachingProviderFQN if none exists yet. The
 * provider name and the delegate are static, so they are shared by all callers. setCacheProvider
 * can change the name and rebuild the delegate only while the current delegate does not report
 * itself initialized. After that it accepts only a null, empty or identical name.
 */
package com.intuit.identity.exptplatform.assignment;

import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.assignment.cache.CachingDelegate;
import com.intuit.identity.exptplatform.assignment.cache.LocalCachingDelegate;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton access point to the caches used by the application.
 * Initialization of caches is done lazily at first access.
 */
public class IXPCacheManager {
    /**
     * Default provider name. getCacheProvider reports it, and it is replaced only by a non-empty
     * name given to setCacheProvider before initialization.
     */
    static private String cachingProviderFQN = "google.common.Cache";
    static private String remoteURL;
    private static final Logger LOGGER = LoggerFactory.getLogger(IXPCacheManager.class);
    /**
     * Volatile so that the unsynchronized null checks in initCachingDelegate and close see a
     * delegate fully published by another thread.
     */
    private static volatile CachingDelegate cachingDelegate = null;
    private static final IXPCacheManager INSTANCE = new IXPCacheManager();

    public static final String LAST_UPDATED_TIME_KEY = "LAST_UPDATED_TIME_KEY";
    public static final String LOCK_NAME = "CACHE_PRIME_OR_REFRESH_LOCK";


    /**
     * Example: after initialization with "google.common.Cache", a call with null, "" or
     * "google.common.Cache" changes nothing, and any other name throws
     * IXPClientInitializationException. Before initialization, any call builds a new delegate and
     * replaces the current one.
     */
    public static void setCacheProvider(String FQN) {
        if(cachingDelegate != null && cachingDelegate.isInitialized()) {
            if(FQN == null || FQN.isEmpty() || cachingProviderFQN.equals(FQN)) {
                // OK. No change in provider. We'll just allow
            } else {
                throw new IXPClientInitializationException("IXP cache manager is already initialized with: " + cachingProviderFQN + " Calls to IXPCacheManager.setCacheProvider with a different cachingProvider: " + FQN + " not supported after initialization is complete");
            }
        } else {
            // A null or empty argument keeps the current name rather than clearing it.
            cachingProviderFQN = FQN == null || FQN.isEmpty() ? cachingProviderFQN:FQN;
            LOGGER.info("event=CACHE_INIT, message=IXPCacheManager.setCacheProvider, FQN={}", FQN);
            createCachingDelegateInstance(FQN);
        }
    }

    public static void setRemoteCacheURL(String url) {
        remoteURL = url;
    }

    /**
     * The delegate is always a LocalCachingDelegate whatever name is passed, and its constructor
     * builds the caches immediately.
     */
    private static void createCachingDelegateInstance(String fullyQualifiedCacheName) {
        cachingDelegate = new LocalCachingDelegate(fullyQualifiedCacheName);
    }

    private IXPCacheManager() {
        // prevent direct instantiation
        LOGGER.info("IXPCacheManager instance created. Initialization delayed to first cache access.");
    }

    public static IXPCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the delegate's live cache, so entries written by one caller are visible to every
     * other caller until close.
     */
    public Cache<Integer, SpectrumCarve> getSpectrumCarveCache() {
        initCachingDelegate();
        return cachingDelegate.getSpectrumCarveCache();
    }

    public Cache<String, HashConfig> getHashConfigCache() {
        initCachingDelegate();
        return cachingDelegate.getHashConfigCache();
    }

    public Cache<Integer, Experiment> getExperimentCache() {
        initCachingDelegate();
        return cachingDelegate.getExperimentCache();
    }

    public Cache<Integer, Experiment> getEvictedExperimentCache() {
        initCachingDelegate();
        return cachingDelegate.getEvictedExperimentCache();
    }

    public Cache<String, ActiveExperimentsByBusinessUnit> getExperimentListByBUCache() {
        initCachingDelegate();
        return cachingDelegate.getExperimentListByBUCache();
    }

    public Cache<String, Long> lastUpdated() {
        initCachingDelegate();
        return cachingDelegate.getLastUpdatedFrom();
    }

    public Cache<String, Long> getFeatureFlagCache() {
        initCachingDelegate();
        return cachingDelegate.getFeatureFlagCache();
    }

    public TaggedIdList getILTaggedIdList() {
        initCachingDelegate();
        return cachingDelegate.getILTaggedIdList();
    }

    public TaggedIdList getELTaggedIdList() {
        initCachingDelegate();
        return cachingDelegate.getELTaggedIdList();
    }

    /**
     * With LocalCachingDelegate this returns true at once and ignores waittimeout.
     */
    public boolean lock(String lockName, int waittimeout) {
        initCachingDelegate();
        return cachingDelegate.lock(lockName, waittimeout);
    }

    public boolean unlock(String lockName) {
        initCachingDelegate();
        return cachingDelegate.unlock(lockName);
    }

    /**
     * Does not call initCachingDelegate, so calling this before any cache access or
     * setCacheProvider does nothing.
     */
    public void close() {
        // Read once into a local, so the null check and the close call act on the same instance
        // even if setCacheProvider swaps the field meanwhile.
        CachingDelegate delegate = cachingDelegate;
        if(delegate != null) {
            delegate.close();
        }
    }

    public String getCacheProvider() {
        return cachingProviderFQN;
    }

    /**
     * The null check is repeated under the class lock, so only one delegate is created on
     * first access.
     */
    private void initCachingDelegate() {
        // Unlocked fast path: once a delegate exists, callers never contend on the class lock.
        if(cachingDelegate == null) {
            synchronized (IXPCacheManager.class) {
                if(cachingDelegate == null) {
                    createCachingDelegateInstance(cachingProviderFQN);
                }
            }
        }
    }
}
