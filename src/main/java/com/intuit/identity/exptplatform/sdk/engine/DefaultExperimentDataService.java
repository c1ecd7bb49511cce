package com.intuit.identity.exptplatform.sdk.engine;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.enums.ActiveConfigCacheEnum;
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.sdk.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.sdk.client.ExperimentDataProvider;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;
import com.intuit.identity.exptplatform.util.DataStoreFileKeyStore;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used for Experiment fetching logic.
 *
 */
public class DefaultExperimentDataService implements ExperimentDataService {

    private static final String SERVICE_NAME = "ClientInitializationService";
    private final Logger LOGGER = LoggerFactory.getLogger(DefaultExperimentDataService.class);
    public final int DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS = 4;
    /**
     * This is the single key under which the latest CachePrimingObject is stored. Renaming it
     * orphans data already saved on devices.
     */
    protected static final String DATASTORE_OBJECT_KEY = "ixpCachingPrimeObject";
    /**
     * This is the tag name attached to cache-latency metrics, with the active cache mode as its
     * value.
     */
    public static final String ACTIVE_CONFIG_CACHE_ENUM = "activeConfigCacheEnum";
    /**
     * This is the store name on internal storage. Changing it loses previously persisted
     * experiments, just as changing the key does.
     */
    public static final String DATASTORE_OBJECT_CACHE_NAME = "ixpCacheStore";

    private HttpClient.DataServiceHttpClient dataServiceHttpClient;
    private CircuitBreaker circuitBreaker;
    private RetryPolicy retryPolicy;
    /**
     * -1 means no successful fetch yet. It is reset to -1 on deregistration.
     */
    protected long lastUpdated = -1L;
    private ClientInfo clientInfo;
    protected ExperimentDataProvider dataProvider;
    private URI dataServiceURI;
    private URI cdnDataServiceURI;
    private String datafile;
    private boolean pollForUpdates;
    private int pollingInterval;
    private RetryProperties initRetryProperties;
    private RetryProperties refreshRetryProperties;
    private int dataServiceCXTimeout;
    private int dataServiceReadTimeout;
    private boolean isEnableRetriesAndCircuitBreakers;
    private boolean isEnableCDN;
    private ActiveConfigCacheEnum activeConfigCacheEnum;
    private DataStoreFileKeyStore<CachePrimingObject> ds;

    protected CacheStateChangeListener cacheStateChangeListener;


    /**
     * The Experiment data service constructor.
     *
     * @param clientInfo client information like application name and version and tracking info
     * @param isPollForUpdates true if SDK should fetch periodic updates, else false
     * @param pollingInterval a positive integer containing the polling frequency in mins
     * @param dataProvider the data provider to be used for fetching candidate experiments. can be polling or streaming
     * @param dataServiceURI base URL for Experimentation service
     * @param cdnDataServiceURI base URL for Experimentation Service response cached in CDN
     * @param dataServiceCXTimeout a positive integer containing the datasource connection timeout in ms
     * @param dataServiceReadTimeout a positive integer containing the datasource read timeout in ms
     * @param isEnableRetriesAndCircuitBreakers true if SDK need to use the retry and circuits breaker for datastore calls
     * @param isEnableCDN true if SDK should use the CDN Cache
     * @param initRetryProperties Object that contains retry properties that can be used to configure the
     *     behavior of retries/circuit breaker
     * @param refreshRetryProperties Object that contains retry properties that can be used to configure the
     *     behavior of retries/circuit breaker.
     * @param cacheStateChangeListener enabling listener for state change of the circuit breaker
     * @param context Application context needed to access internal storage
     * @param activeConfigCacheEnum how the locally stored CachePrimingObject is used
     */
    protected DefaultExperimentDataService(final ClientInfo clientInfo,
                                 final boolean isPollForUpdates,
                                 final int pollingInterval,
                                 final ExperimentDataProvider dataProvider,
                                 final URI dataServiceURI,
                                 final URI cdnDataServiceURI,
                                 final int dataServiceCXTimeout,
                                 final int dataServiceReadTimeout,
                                 final boolean isEnableRetriesAndCircuitBreakers,
                                 final boolean isEnableCDN,
                                 final RetryProperties initRetryProperties,
                                 final RetryProperties refreshRetryProperties,
                                 final CacheStateChangeListener cacheStateChangeListener,
                                 final Context context,
                                 final ActiveConfigCacheEnum activeConfigCacheEnum) {

        this.clientInfo = clientInfo;
        this.dataProvider = dataProvider;
        this.dataServiceURI = dataServiceURI;
        this.cdnDataServiceURI = cdnDataServiceURI;
        this.pollForUpdates = isPollForUpdates;
        this.pollingInterval = pollingInterval;
        this.dataServiceCXTimeout = dataServiceCXTimeout;
        this.dataServiceReadTimeout = dataServiceReadTimeout;
        this.isEnableRetriesAndCircuitBreakers = isEnableRetriesAndCircuitBreakers;
        this.isEnableCDN = isEnableCDN;
        this.initRetryProperties = initRetryProperties;
        this.refreshRetryProperties = refreshRetryProperties;
        this.cacheStateChangeListener = cacheStateChangeListener;
        this.activeConfigCacheEnum = activeConfigCacheEnum;

        // When this is false, circuitBreaker and retryPolicy stay null, and the fetch paths call
        // the request directly.
        if (isEnableRetriesAndCircuitBreakers) {
            this.circuitBreaker = IXPFailsafe.getCircuitBreaker(clientInfo, initRetryProperties,
                    SERVICE_NAME);
            this.retryPolicy = IXPFailsafe.getRetryPolicy(initRetryProperties,
                    IXPClientInitializationException.class);
        }

        // The application context is taken so the store does not hold the caller's context.
        // Because of this call, context must not be null, or construction fails.
        ds = new DataStoreFileKeyStore<>(DATASTORE_OBJECT_CACHE_NAME, context.getApplicationContext(),
                new TypeReference<HashMap<String, CachePrimingObject>>() {});

    }

    /**
     * Returns a new DefaultExperimentDataServiceBuilder.
     *
     * @return the new DefaultExperimentDataServiceBuilder
     */
    public static DefaultExperimentDataServiceBuilder builder() {
        return new DefaultExperimentDataServiceBuilder();
    }

    /**
     * Returns the active experiments from the Experiment service.
     *
     * @param cacheScope   needed to fill query params in the data service request
     * @param authCreds    needed to fill authentication info in the data service request
     * @return an initialized CachePrimingObject.
     * @throws IXPClientInitializationException when the data service request or parsing fails
     */
    @Override
    public CachePrimingObject getActiveExperiments(final CacheScope cacheScope, final BearerAuthCredentials authCreds)
            throws IXPClientInitializationException {

        /* if activeConfigCacheEnum = USE_CACHE_INIT -> report the cache read latency to the monitoring backend and
        return back the cached CachePrimingObject if there is one */
        if (ActiveConfigCacheEnum.USE_CACHE_INIT == activeConfigCacheEnum) {
            // Under USE_CACHE_INIT the stored copy is returned before any network call is made.
            // The read latency is reported even when the store is empty, and an empty store falls
            // through to a normal fetch.
            long startTime = System.currentTimeMillis();
            CachePrimingObject cachePrimingObj = ds.getItem(DATASTORE_OBJECT_KEY);
            Map<String, String> tagMap = new HashMap<>();
            tagMap.put(ACTIVE_CONFIG_CACHE_ENUM,
                    ActiveConfigCacheEnum.USE_CACHE_INIT.toString());
            MonitoringServiceHolder.getMonitoringService()
                    .monitorGetActiveExperimentsCache(System.currentTimeMillis() - startTime, tagMap);

            // A hit skips the network entirely, so lastUpdated stays at its current value on this
            // path.
            if (cachePrimingObj != null) {
                return cachePrimingObj;
            }
        }

        try {
            // Only the non-CDN request sends authCreds. The CDN request is built from cacheScope
            // alone.
            return isEnableCDN ? getActiveExperimentsInternalWithCDN(cacheScope) : getActiveExperimentsInternal(cacheScope, authCreds);
        } catch (MalformedURLException e) {
            // Only a malformed endpoint reaches this point. Other failures already arrive as
            // IXPClientInitializationException.
            throw new IXPClientInitializationException("Failure in getting ActiveExperiments", e);
        }
    }


    /**
     * Registers for Experiment updates from the Experiment service.
     * This will configure auth credentials and register the
     * listener to update our mutable Object.
     *
     * @param cacheScope the caching scope.
     * @param eMetaDataChangeListener the listener to register
     * @param authCreds the auth credentials to use
     */
    @Override
    public synchronized void registerForUpdates(final CacheScope cacheScope, final ExperimentDataChangeListener eMetaDataChangeListener,
                                                final BearerAuthCredentials authCreds) {

        initProvider(cacheScope, authCreds);

        ExperimentDataChangeListener wrappedListener = new ExperimentDataChangeListener() {
            @Override
            public void experimentMetadataChanged(CachePrimingObject cachePrimingObject) {
                // The caller's listener runs first and sees the object as delivered. Only
                // afterwards are its active experiments replaced with a snapshot of the
                // IXPCacheManager experiment cache and the object persisted. Changing this order
                // changes what the caller observes.
                eMetaDataChangeListener.experimentMetadataChanged(cachePrimingObject);
                // The snapshot is copied into a new list, so later changes to the experiment cache
                // do not alter the stored object.
                cachePrimingObject.setActiveExperiments(
                        new ArrayList<>(IXPCacheManager.getInstance().getExperimentCache().asMap().values()));
                ds.putItem(DATASTORE_OBJECT_KEY, cachePrimingObject);
            }
        };

        // Under NO_CACHE the caller's listener is registered unwrapped, so updates are never
        // written to the store.
        if (activeConfigCacheEnum != ActiveConfigCacheEnum.NO_CACHE) {
            dataProvider.startUpdates(cacheScope, wrappedListener);
        } else {
            dataProvider.startUpdates(cacheScope, eMetaDataChangeListener);
        }
    }

    /**
     * De-registers the updates from the experiment data provider
     * if the given provider is not null.
     */
    @Override
    public synchronized void deRegisterFromUpdates() {
        // Resetting lastUpdated to -1 and clearing dataProvider makes the next registerForUpdates
        // build a fresh provider with no prior timestamp. A provider given through the builder is
        // also dropped here and is not recreated unless polling is enabled.
        lastUpdated = -1L;
        if (dataProvider != null) {
            dataProvider.stopUpdates();
        }
        dataProvider = null;
    }

    /**
     * Sets up provider to call for Experiments.
     * @param cacheScope caching scope to use
     * @param authCreds auth credentials to use
     */
    void initProvider(final CacheScope cacheScope, final BearerAuthCredentials authCreds) {
        // A provider set through the builder is kept as-is. One is created here only when polling
        // is enabled and none exists yet; otherwise an AssignmentException is thrown.
        if (dataProvider == null) {
            if (pollForUpdates) {
                // The new provider is bound to the cacheScope and authCreds of this call and to
                // refreshRetryProperties, not the init ones.
                dataProvider = new PollingDataProvider(
                        clientInfo,
                        cacheScope,
                        dataServiceURI,
                        cdnDataServiceURI,
                        dataServiceCXTimeout,
                        dataServiceReadTimeout,
                        isEnableRetriesAndCircuitBreakers,
                        refreshRetryProperties,
                        pollingInterval,
                        lastUpdated,
                        pollingInterval, cacheStateChangeListener, authCreds);
            } else {
                throw new AssignmentException("Could not determine provider type and data provider is not initialized");
            }
        }
    }

    /**
     * Retrieves the active experiments from the Experiment service based
     * on the given cache scoping and authentication credentials.
     * This will initialize the HTTP client. If there is an exception
     * during the fetch this will rethrow a MalformedURLException cause,
     * or else fall back to the locally stored CachePrimingObject unless caching is disabled.
     *
     * @param cacheScope the caching scope
     * @param authCreds the authentication credentials
     * @return an initialized CachePrimingObject.
     * @throws IXPClientInitializationException for errors from retrieving active experiments
     * @throws MalformedURLException for invalid data service endpoints
     */
    CachePrimingObject getActiveExperimentsInternal(final CacheScope cacheScope,
                                            final BearerAuthCredentials authCreds)
            throws MalformedURLException, IXPClientInitializationException {

        // The HTTP client is created lazily on first use and then shared by the CDN and non-CDN
        // paths. Whichever path runs first creates it, using the same URIs and timeouts either
        // way.
        if (dataServiceHttpClient == null) {
            dataServiceHttpClient = new HttpClient.DataServiceHttpClient(
                    this.clientInfo,
                    this.dataServiceURI,
                    this.cdnDataServiceURI,
                    this.dataServiceCXTimeout,
                    this.dataServiceReadTimeout,
                    DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS
            );

            LOGGER.info("event=GET_ACTIVE_EXPERIMENTS ,message=HTTP_CLIENT_CREATED, dataServiceURI={}", dataServiceURI);
        }

        Callable<CachePrimingObject> httpGet = new Callable<CachePrimingObject>() {
            @Override
            public CachePrimingObject call() throws MalformedURLException, IXPClientInitializationException {
                return dataServiceHttpClient.getAllExperiments(cacheScope, authCreds);
            }
        };

        long startTime = System.currentTimeMillis();
        CachePrimingObject cachePrimingObj;

        try {
            // Both are null only when retries and circuit breakers were disabled at construction.
            // In that case the request runs once, directly, on the calling thread.
            if (circuitBreaker == null && retryPolicy == null) {
                cachePrimingObj = httpGet.call();
            } else {
                // The circuit breaker and retry policy are built from initRetryProperties. Refresh
                // polling gets refreshRetryProperties separately through initProvider.
                cachePrimingObj = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(httpGet);
            }
            // Each successful fetch overwrites the single stored entry under DATASTORE_OBJECT_KEY.
            // This write keeps a later startup or failure path supplied with the newest data.
            if (activeConfigCacheEnum != ActiveConfigCacheEnum.NO_CACHE) {
                ds.putItem(DATASTORE_OBJECT_KEY, cachePrimingObj);
            }
        } catch (Exception e) {
            // Failsafe wraps failures in its own exception, so the cause is checked as well. A
            // MalformedURLException is rethrown as-is and never falls back to the stored
            // CachePrimingObject, because a bad endpoint will not recover on a later call.
            if (e instanceof MalformedURLException) {
                throw (MalformedURLException) e;
            }
            if (e.getCause() instanceof MalformedURLException) {
                throw new MalformedURLException(e.getCause().getMessage());
            }
            // Under NO_CACHE nothing is ever written to the store, so there is nothing to fall
            // back to. The original failure is wrapped and rethrown.
            if (activeConfigCacheEnum == ActiveConfigCacheEnum.NO_CACHE) {
                throw new IXPClientInitializationException(e.toString(), e);
            }
            // This is the stored object from the last successful fetch or update, possibly from an
            // earlier app run. If nothing was ever stored, the original failure is still what the
            // caller sees.
            cachePrimingObj = ds.getItem(DATASTORE_OBJECT_KEY);
            if (null == cachePrimingObj) {
                throw new IXPClientInitializationException(e.toString(), e);
            }

            // The cache metric is reported only when the fallback returns data. The elapsed time
            // covers the failed network attempt plus the store read, not the read alone.
            Map<String, String> tagMap = new HashMap<>();
            tagMap.put(ACTIVE_CONFIG_CACHE_ENUM, activeConfigCacheEnum.toString());
            MonitoringServiceHolder.getMonitoringService()
                    .monitorGetActiveExperimentsCache(System.currentTimeMillis() - startTime, tagMap);
        }
        // lastUpdated is stamped on a network success and also on a cache fallback. initProvider
        // passes it to a new PollingDataProvider, so a fallback counts as an update too.
        lastUpdated = System.currentTimeMillis();
        return cachePrimingObj;
    }


    /**
     * Retrieves the active experimentation from the CDN based
     * on the given scoping.
     * If there is an exception during the fetch this will rethrow a
     * MalformedURLException cause, or else fall back to the locally stored
     * CachePrimingObject when the cache is used as backup.
     *
     * @param cacheScope the caching scope
     * @return an initialized CachePrimingObject
     * @throws IXPClientInitializationException if the fetch fails and no stored CachePrimingObject can be used
     * @throws MalformedURLException if the url is not valid
     */
    CachePrimingObject getActiveExperimentsInternalWithCDN(final CacheScope cacheScope)
            throws MalformedURLException, IXPClientInitializationException {
        if (dataServiceHttpClient == null) {
            dataServiceHttpClient = new HttpClient.DataServiceHttpClient(
                    clientInfo,
                    dataServiceURI,
                    this.cdnDataServiceURI,
                    dataServiceCXTimeout,
                    dataServiceReadTimeout,
                    DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS
            );
        }

        Callable<CachePrimingObject> httpGet = new Callable<CachePrimingObject>() {
            @Override
            public CachePrimingObject call() throws MalformedURLException, IXPClientInitializationException {
                return dataServiceHttpClient.getAllExperimentsFromCDN(cacheScope);
            }
        };

        long startTime = System.currentTimeMillis();
        CachePrimingObject cachePrimingObj;

        try {
            if (circuitBreaker == null && retryPolicy == null) {
                cachePrimingObj = httpGet.call();
            } else {
                cachePrimingObj = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(httpGet);
            }

            if (activeConfigCacheEnum != ActiveConfigCacheEnum.NO_CACHE) {
                ds.putItem(DATASTORE_OBJECT_KEY, cachePrimingObj);
            }
        } catch (Exception e) {
            if (e instanceof MalformedURLException) {
                throw (MalformedURLException) e;
            }
            if (e.getCause() instanceof MalformedURLException) {
                throw new MalformedURLException(e.getCause().getMessage());
            }
            // The CDN path reads the stored copy only under USE_CACHE_BACKUP. The non-CDN path
            // also falls back under USE_CACHE_INIT. Under USE_CACHE_INIT a CDN failure still
            // throws, because the stored copy was already tried in getActiveExperiments.
            if (activeConfigCacheEnum != ActiveConfigCacheEnum.USE_CACHE_BACKUP) {
                throw new IXPClientInitializationException(e.toString(), e);
            }
            cachePrimingObj = ds.getItem(DATASTORE_OBJECT_KEY);
            if (null == cachePrimingObj) {
                throw new IXPClientInitializationException(e.toString(), e);
            }

            Map<String, String> tagMap = new HashMap<>();
            tagMap.put(ACTIVE_CONFIG_CACHE_ENUM, activeConfigCacheEnum.toString());
            MonitoringServiceHolder.getMonitoringService()
                    .monitorGetActiveExperimentsCache(System.currentTimeMillis() - startTime, tagMap);

        }
        lastUpdated = System.currentTimeMillis();
        return cachePrimingObj;
    }


    /**
     * Gets the datafile string for the given cache scope.
     *
     * @param cacheScope the cache scope
     * @return the data file string
     */
    String createDatafile(final CacheScope cacheScope) {

        // The datafile string is built entirely by the scope itself, so this method adds no logic
        // of its own.
        return cacheScope.createDatafile();
    }

    /**
     * This is a plain holder for a set of integer tags, with no behavior beyond get and set.
     */
    static class TagData {

        private Set<Integer> tags;

        public void setTags(Set<Integer> tagsobj) {
            tags = tagsobj;
        }

        public Set<Integer> getTags() {
            return tags;
        }

    }

    /**
     * Builder static class for Default Experiment Data Service.
     */
    public static final class DefaultExperimentDataServiceBuilder {

        Logger logger;
        ClientInfo clientInfo;
        CacheScope cacheScope;
        URI dataServiceURI;
        URI cdnDataServiceURI;
        protected ExperimentDataProvider dataProvider;
        int dataServiceCXTimeout;
        int dataServiceReadTimeout;
        boolean isEnableRetriesAndCircuitBreakers;
        boolean isEnableCdn;
        RetryProperties initRetryProperties;
        RetryProperties refreshRetryProperties;
        boolean isPollForUpdates;
        int pollingInterval;
        Context context;
        protected CacheStateChangeListener cacheStateChangeListener;
        /**
         * When not set, a network failure falls back to the stored copy on both the CDN and
         * non-CDN paths.
         */
        ActiveConfigCacheEnum activeConfigCacheEnum = ActiveConfigCacheEnum.USE_CACHE_BACKUP;

        private DefaultExperimentDataServiceBuilder() { }

        /**
         * Returns a new builder.
         *
         * @return the new builder
         */
        public DefaultExperimentDataServiceBuilder builder() {
            // This returns a fresh, empty builder. Nothing set on this instance carries over.
            return new DefaultExperimentDataServiceBuilder();
        }


        /**
         * Sets the logger to use.
         *
         * @param logger logger to use
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withLogger(final Logger logger) {
            this.logger = logger;
            return this;
        }

        /**
         * Sets the client information for data service endpoint.
         *
         * @param clientInfo client Information for data service
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withClientInfo(final ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        /**
         * Sets cache level for experiment configs for data service endpoint.
         *
         * @param cacheScope cache level for experiment configs
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withCacheScope(final CacheScope cacheScope) {
            this.cacheScope = cacheScope;
            return this;
        }

        /**
         * Sets data service URI endpoint.
         *
         * @param dataServiceURI data service URI endpoint
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withDataServiceURI(final URI dataServiceURI) {
            this.dataServiceURI = dataServiceURI;
            return this;
        }

        /**
         * Sets data service CDN URI endpoint.
         *
         * @param cdnDataServiceURI data service CDN URI endpoint
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withCdnDataServiceURI(final URI cdnDataServiceURI) {
            this.cdnDataServiceURI = cdnDataServiceURI;
            return this;
        }


        /**
         * Set the experimentation experiment data provider concrete type(streaming or polling)
         * @param dataProvider to be used for fetching latest experiements
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withDataProvider(final ExperimentDataProvider dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        /**
         *  Pass CacheStateChangeListener to be notified of state change of the circuit breaker.
         * @param cacheStateChangeListener listener to be notified of state change of the circuit breaker.
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withCacheStateChangeListener(
                final CacheStateChangeListener cacheStateChangeListener) {
            this.cacheStateChangeListener = cacheStateChangeListener;
            return this;
        }

        /**
         * Sets the data service connection timeout.
         *
         * @param dataServiceCXTimeout data service connection timeout
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withDataServiceCXTimeout(final int dataServiceCXTimeout) {
            this.dataServiceCXTimeout = dataServiceCXTimeout;
            return this;
        }

        /**
         * Sets the data service read timeout.
         *
         * @param dataServiceReadTimeout data service read timeout
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withDataServiceReadTimeout(final int dataServiceReadTimeout) {
            this.dataServiceReadTimeout = dataServiceReadTimeout;
            return this;
        }

        /**
         * Sets if retry and circuit breaker are enabled.
         *
         * @param isEnableRetriesAndCircuitBreakers to check enabled
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withIsEnableRetriesAndCircuitBreakers(final boolean isEnableRetriesAndCircuitBreakers) {
            this.isEnableRetriesAndCircuitBreakers = isEnableRetriesAndCircuitBreakers;
            return this;
        }

        /**
         * Sets if CDN is enabled.
         *
         * @param isEnableCdn to check enabled
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withIsEnableCdn(final boolean isEnableCdn) {
            this.isEnableCdn = isEnableCdn;
            return this;
        }

        /**
         * Set retry policy properties variables to be used by failsafe retry mechanism.
         *
         * @param initRetryProperties to be used for initialization
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withInitRetryProperties(final RetryProperties initRetryProperties) {
            this.initRetryProperties = initRetryProperties;
            return this;
        }

        /**
         * Set retry policy properties variables to be used by failsafe retry mechanism.
         *
         * @param refreshRetryProperties to be used for refresh
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withRefreshRetryProperties(final RetryProperties refreshRetryProperties) {
            this.refreshRetryProperties = refreshRetryProperties;
            return this;
        }

        /**
         * Set if need to pull experiments.
         *
         * @param isPollForUpdates if need to pull experiments
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withIsPollForUpdates(final boolean isPollForUpdates) {
            this.isPollForUpdates = isPollForUpdates;
            return this;
        }

        /**
         * Set the polling interval in mins.
         *
         * @param pollingInterval polling interval in mins
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withPollingInterval(final int pollingInterval) {
            this.pollingInterval = pollingInterval;
            return this;
        }

        /**
         * Sets application context needed to access internal storage.
         *
         * @param appContext application context needed to access internal storage.
         * @return builder instance for its setter chaining
         */
        public DefaultExperimentDataServiceBuilder withApplicationContext(final Context appContext) {
            this.context = appContext;
            return this;
        }

       /**
        * Set cache backup for CachePrimingObject object.
        *
        * @param activeConfigCacheEnum flag to determine if fallback with cache backup is required
        * @return builder instance for its setter chaining
        */
        public DefaultExperimentDataServiceBuilder withActiveConfigCacheEnum(final ActiveConfigCacheEnum activeConfigCacheEnum) {
            this.activeConfigCacheEnum = activeConfigCacheEnum;
            return this;
        }

        /**
         * Build the Default Experiment Data Service object.
         *
         * @return a new Default Experiment Data Service object
         */
        public DefaultExperimentDataService build() {
            // cacheScope and logger are held by the builder but are not passed on. The scope is
            // supplied per call to the service methods instead.
            return new DefaultExperimentDataService(clientInfo, isPollForUpdates, pollingInterval, dataProvider,
                    dataServiceURI, cdnDataServiceURI, dataServiceCXTimeout, dataServiceReadTimeout,
                    isEnableRetriesAndCircuitBreakers, isEnableCdn, initRetryProperties,
                    refreshRetryProperties, cacheStateChangeListener, context, activeConfigCacheEnum);

        }

    }

}
