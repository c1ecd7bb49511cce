package com.intuit.identity.exptplatform.sdk.engine;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.assignment.AssignmentUtil;
import com.intuit.identity.exptplatform.assignment.ExperimentAssignment;
import com.intuit.identity.exptplatform.assignment.ExperimentAssignmentImpl;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.TagDataService;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationFactory;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationImpl;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SegmentationProfile;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.entities.TreatmentImpl;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.ExperimentNotInCacheException;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagService;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagServiceImpl;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagTrackingData;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagTrackingDataAccumulator;
import com.intuit.identity.exptplatform.assignment.featureflag.FeatureFlagTrackingDataAccumulatorImpl;
import com.intuit.identity.exptplatform.assignment.tracking.AssignmentTrackingData;
import com.intuit.identity.exptplatform.assignment.tracking.NullTrackingData;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationFlags;
import com.intuit.identity.exptplatform.assignment.tracking.QualificationInfo;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;
import com.intuit.identity.exptplatform.assignment.util.QualificationInfoBits;
import com.intuit.identity.exptplatform.enums.CacheElementTypeEnum;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentOptions;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter;
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.sdk.client.CallbackListener;
import com.intuit.identity.exptplatform.sdk.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.sdk.client.IXPClient;
import com.intuit.identity.exptplatform.sdk.client.IXPConfig;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.client.TargetingService;
import com.intuit.identity.exptplatform.sdk.client.TrackingService;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.exceptions.RequestParamsMissingException;
import com.intuit.identity.exptplatform.sdk.filters.AssignmentFilter;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;
import com.intuit.identity.exptplatform.sdk.persistence.OptInAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.persistence.OptInTuple;
import com.intuit.identity.exptplatform.sdk.persistence.OptOutAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;
import com.intuit.identity.exptplatform.sdk.tracking.Event;
import com.intuit.identity.exptplatform.segmentation.SegmentationRuleProcessor;
import com.intuit.identity.exptplatform.segmentation.exception.InvalidSegmentationRuleException;
import com.intuit.identity.exptplatform.segmentation.exception.SegmentationRuleEvalException;
import com.intuit.identity.exptplatform.util.WiFiReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class IXPClientImpl implements IXPClient {
    private static final Logger LOG = LoggerFactory.getLogger(IXPClientImpl.class);

    /**
     * Shared placeholder for feature-flag requests and for any request whose tracking data has not
     * been built yet, so the monitoring calls at the end of each assignment path never receive
     * null.
     */
    public static final NullTrackingData NULL_TRACKING_DATA = new NullTrackingData();
    /**
     * Business-unit value written into tracking data when the requested experiment is not in the
     * experiment cache.
     */
    public static String NOT_AVAILABLE = "NOTAVAIL";
    /**
     * Assignment options holding every builder default, exposed as a shared constant.
     */
    public static final AssignmentOptions DEFAULT_ASSGMT_OPTIONS =
            AssignmentOptions.builder().build();

    /**
     * Taken from the config, or built by initExperimentDataService, during the first init. It is
     * used to prime caches and to register the change listener for updates, and goOffline
     * deregisters it.
     */
    protected ExperimentDataService m_experimentDataService;
    /**
     * Shared static Jackson mapper. Each initializing call to init enables reading unknown enum
     * values as the enum's default value, so enum constants this client does not know do not fail
     * deserialization.
     */
    public static final ObjectMapper mapper = JsonMapper.getJacksonMapperInstance();;

    // Threadpool
    private static ExecutorService assignmentExecutor = Executors.newCachedThreadPool();

    // Instance of this class
    private static final IXPClient s_instance = new IXPClientImpl();

    /*
     * Returns the singleton client instance. Clients call init() on it
     * before using it.
     */
    public static IXPClient getInstance() {
        return s_instance;
    }

    // Instance variables
    ClientInfo m_clientInfo;
    /**
     * Copy of the caller's config, made with toBuilder on the first init. Its cache scope is
     * replaced with a clone, so later changes to the caller's scope object do not reach it. A
     * repeat init merges the new scope into this stored one.
     */
    IXPConfig m_ixpConfig;
    // Used by accumulator based tracking to stores counts
    FeatureFlagTrackingDataAccumulator m_accumulator;
    // Used to publish events onto queues
    TrackingService m_trackingService;
    /**
     * Set when caches are primed by init or goOnline and cleared by goOffline. init uses it to
     * tell a first call from a repeat call, and isInitialized requires it.
     */
    protected boolean isCachesPrimed = false;
    /**
     * Set only at the end of goOnline and cleared only in goOffline. It gates tracking in the
     * assignment paths and the offline-remote checks.
     */
    protected boolean isClientOnline = false;
    /**
     * The config's own service, or a default one built by initRemoteAssignmentService during the
     * first init. While it is null, the opt-in and opt-out methods and the remote-assignment
     * helpers throw AssignmentException.
     */
    private RemoteAssignmentService m_remoteAssignmentService = null;
    /**
     * Created lazily in init, before the change listener is registered. It refreshes
     * include/exclude data before local evaluation and drops entries when experiment metadata
     * changes.
     */
    private IncludeExcludeListService m_includeExcludeListService = null;
    /**
     * Tag data service passed into every ExperimentAssignmentImpl and FeatureFlagServiceImpl this
     * class creates.
     */
    private TagDataService m_taggedIdDataService = null;

    /**
     * Copied from the config in beforePrimeCache and passed to every assignment and feature-flag
     * service created afterwards.
     */
    private boolean m_logSegmentationEvalErrorsAsWarning = false;
    /**
     * Record which element types the active cache scope has loaded. Only the end of init sets
     * them, only goOffline clears them, and init compares them with a requested scope to refuse a
     * conflicting re-initialization.
     */
    protected boolean m_experimentsInitialized = false;
    protected boolean m_featureFlagsInitialized = false;

    /**
     * Makes sure only the first assignment's latency goes to monitorFirstAssignmentTime. Each
     * assignment path clears it after reporting.
     */
    private boolean m_isFirstAssignment = true;

    /**
     * Registered in init when a context is available. The context used for registration is kept
     * beside it so shutdown unregisters from that same context.
     */
    private WiFiReceiver m_wiFiReceiver = null;
    private Context m_wiFiReceiverContext = null;

    /**
     * Both evaluators are rebuilt on each goOnline run and stay null until the first one.
     */
    ExperimentAssignment m_exptAssignmentService = null;
    FeatureFlagService m_featureFlagService = null;
    /**
     * Set only through the package-private init overload. It is forwarded to the default tracking
     * service builder and to the expired-experiments cleaner.
     */
    boolean testMode = false;

    /**
     * Listener to be notified when the experiment data changes
     */
    private ExperimentDataChangeListener m_exptDataChangeListener;

    // Private constructor to prevent Direct Instantiation
    private IXPClientImpl() {
    }
    
    /**
     * Decides whether this call has anything to initialize, then primes caches and brings the
     * client online. A first call copies the config and defaults a missing scope to experiments
     * only. A repeat call, made while caches are primed, returns early when the requested element
     * type is already loaded with an equal scope and throws when the scope differs. Otherwise it
     * continues and merges the new scope into the stored one. Any exception in the priming block
     * is reported to the listener and rethrown as IXPClientInitializationException.
     */
    @Override
    public synchronized void init(IXPConfig ixpConfig, CacheStateChangeListener cacheStateChangeListener, Context context) throws IXPClientInitializationException {

        // These checks throw NullPointerException before any state changes; each of the four
        // values is dereferenced unconditionally further down.
        Objects.requireNonNull(ixpConfig);
        Objects.requireNonNull(ixpConfig.getEnvironment());
        Objects.requireNonNull(ixpConfig.getClientInfo());
        Objects.requireNonNull(cacheStateChangeListener);
        // Replaces the shared pool when it is null or shut down, so assignment calls after a
        // re-init have a live executor to submit to.
        if (assignmentExecutor == null || assignmentExecutor.isShutdown()) {
            assignmentExecutor = Executors.newCachedThreadPool();
        }
        // doInit turns false when the requested elements are already loaded. isReInitAfterShutDown
        // marks any call made while caches are primed, and later makes the method merge scopes
        // instead of replacing them.
        boolean doInit = true;
        boolean isReInitAfterShutDown = false;
        // Repeat call: the caches from an earlier init or goOnline are still primed.
        if (isCachesPrimed) {
            // check the type of cache they are priming
            CacheScope requestedInitCacheScope =  ixpConfig.getCacheScope();
            // A repeat call with no scope, or with a scope that has no element type, is treated as
            // having nothing new to load.
            if (requestedInitCacheScope != null && requestedInitCacheScope.getCacheElementType() != null) {

                // A feature-flags-only request while flags are already loaded must carry a scope
                // equal to the stored one, or it is rejected.
                if (requestedInitCacheScope.getCacheElementType() == CacheElementTypeEnum.FEATURE_FLAGS_ONLY && m_featureFlagsInitialized == true) {
                    if (!requestedInitCacheScope.equalsScope(m_ixpConfig.getCacheScope())) {
                        throw new IXPClientInitializationException("FeatureFlag Client is already initialized. Detected a call to initialize again with a different cache scope."
                        + " Original CacheScope: " + m_ixpConfig.getCacheScope() + " Cache Scope passed to Init is: " + requestedInitCacheScope);
                    }
                    doInit = false; // Already initialized FF. Nothing more to do
                } else if (requestedInitCacheScope.getCacheElementType() == CacheElementTypeEnum.EXPERIMENTS_ONLY && m_experimentsInitialized == true || (m_experimentsInitialized && m_featureFlagsInitialized)) {
                    if (!requestedInitCacheScope.equalsScope(m_ixpConfig.getCacheScope())) {
                        throw new IXPClientInitializationException("IXP Client is already initialized. Detected a call to initialize again with a different cache scope"); 
                    }
                    doInit = false; // Already initialized
                }
            } else {
                // Nothing to load, so the method returns before touching monitoring or caches.
                doInit = false;
            }
            // Set for every call made while caches are primed, including calls that return early
            // below.
            isReInitAfterShutDown = true;
        } else {
            // First call: the stored copy becomes the reference for all later scope comparisons
            // and merges.
            m_ixpConfig = ixpConfig.toBuilder().build();
            m_ixpConfig.setCacheScope(ixpConfig.getCacheScope() == null ? null : ixpConfig.getCacheScope().clone());
            // Example: a config with no cache scope ends up with a fresh CacheScope whose element
            // type is EXPERIMENTS_ONLY, so only m_experimentsInitialized is set at the end.
            if (m_ixpConfig.getCacheScope() == null) {
                LOG.info("clientInfo={}, event=IXP_CLIENT_INITIALIZATION, message=ASSIGN_DEFAULT_CACHE_SCOPE setting  cache scope with experiments only.", ixpConfig.getClientInfo());
                m_ixpConfig.setCacheScope(new CacheScope());
                m_ixpConfig.getCacheScope().setCacheElementType(CacheElementTypeEnum.EXPERIMENTS_ONLY);
            }
        }

        if (!doInit) {
            return;
        }
        // Changes the shared static mapper on every initializing call. Enabling a feature that is
        // already on changes nothing.
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
        // Reads the monitoring service from the stored copy, not from ixpConfig, so a repeat call
        // keeps the first config's monitoring service and uses only its URI and timeouts for a
        // default.
        setupMonitoringSevice(ixpConfig, context);

        long startTime = System.currentTimeMillis();

        // Only the first call builds client info, the remote assignment, data and tag services.
        // Repeat calls keep the services built from the first config.
        if (!isCachesPrimed) {
            beforePrimeCache(ixpConfig, cacheStateChangeListener, context);
        }

        try {
            // Primes with the scope of this call when it has one, so a repeat call loads what its
            // own scope names. The merge into the stored scope happens further down.
            if (!ixpConfig.isCacheInitDisabled()) {
                CacheServices.primeCaches(ixpConfig.getClientInfo(), ixpConfig.getCacheScope() == null ? m_ixpConfig.getCacheScope() : ixpConfig.getCacheScope(), m_experimentDataService, m_ixpConfig.getBearerAuthCredentials());
            } else {
                LOG.info("clientInfo={}, event=CACHE_INIT_SKIPPED, message=CACHE_INIT_DISABLED dataService={}", m_clientInfo, ixpConfig.getExperimentDataService());
            }

            // Set before the listener, online and registration steps. If one of those throws, the
            // flag stays true while the failure is reported and rethrown.
            isCachesPrimed = true;

            // One listener serves all repeat inits. goOffline nulls it, so the next init after
            // going offline creates and registers a new one.
            if (m_exptDataChangeListener == null) {
                m_exptDataChangeListener = getDataChangeListener();
            }
            if (m_includeExcludeListService == null) {
                m_includeExcludeListService =
                new IncludeExcludeListService(m_ixpConfig);
            }
            // Only the built-in listener type keeps cache-state listeners. Each init call adds its
            // own listener to that set, and the set ignores a listener added twice.
            if (m_exptDataChangeListener instanceof IXPClientImpl.ExperimentDataChangeListenerImpl) {
                ((ExperimentDataChangeListenerImpl) m_exptDataChangeListener).addCacheStateChangeListener(cacheStateChangeListener);
            }

            // goOnline builds tracking and the evaluators. It is skipped when already online, and
            // it returns at once when both element types are loaded.
            if (!isClientOnline) {
                goOnline(context);
            }

            CacheScope cacheScope = ixpConfig.getCacheScope();
            // If the caches were already primed, merge the original cache scope with the new cache scope
            if (isReInitAfterShutDown) {
                // The merged scope is then registered for updates, and its element type decides
                // which initialized flags are set below.
                m_ixpConfig.setCacheScope((CacheScope.mergeCacheScope(m_ixpConfig.getCacheScope(), cacheScope)));
            }

            // Registers the stored scope with the current listener, so later metadata changes
            // reach ExperimentDataChangeListenerImpl.experimentMetadataChanged.
            m_experimentDataService.registerForUpdates(m_ixpConfig.getCacheScope(), m_exptDataChangeListener, m_ixpConfig.getBearerAuthCredentials());
            // Flags are only ever set here, never cleared. Any element type other than ALL and
            // EXPERIMENTS_ONLY counts as feature flags.
            CacheElementTypeEnum activeCacheType = m_ixpConfig.getCacheScope().getCacheElementType();
            if (activeCacheType.equals(CacheElementTypeEnum.ALL)) {
                m_experimentsInitialized = true;
                m_featureFlagsInitialized = true;
            } else if (activeCacheType.equals(CacheElementTypeEnum.EXPERIMENTS_ONLY)) {
                                    m_experimentsInitialized = true;
            } else {
                m_featureFlagsInitialized = true;
            }

            // The wifi receiver is registered once, on the first successful init that has a context, and released at shutdown.
            if (context != null && m_wiFiReceiver == null) {
                // Initialize the wifi receiver.
                m_wiFiReceiver = new WiFiReceiver();
                // The receiver gets both network-state and Wi-Fi-state broadcasts.
                IntentFilter filter = new IntentFilter();
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                context.registerReceiver(m_wiFiReceiver, filter);
                // Kept so shutdown can unregister the receiver from the same context it was
                // registered with.
                m_wiFiReceiverContext = context;
            }

            // Called only after priming, going online and registration have all succeeded.
            cacheStateChangeListener.onCacheInitialize();

            // The measured time covers monitoring setup, priming, going online and registration.
            long initTime = System.currentTimeMillis() - startTime;
            LOG.info("clientInfo={}, event=IXP_CLIENT_INITIALIZATION, message=CACHE_SCOPE, BUs={}, APPs={}, COUNTRIES={},CACHE_ELEMENT_TYPE={}, FF_SUB_ENVIRONMENT={}, initTime={}",
            ixpConfig.getClientInfo(),
            m_ixpConfig.getCacheScope().getBusinessUnits(), 
            m_ixpConfig.getCacheScope().getApplicationNames(),
            m_ixpConfig.getCacheScope().getCountries(),
            m_ixpConfig.getCacheScope().getCacheElementType() == null ? "NOT_SET" : m_ixpConfig.getCacheScope().getCacheElementType().name(),
            m_ixpConfig.getCacheScope().getFeatureFlagSubEnvironments() == null ? "NOT_SET" : m_ixpConfig.getCacheScope().getFeatureFlagSubEnvironments(), initTime);
        } catch (Exception ex) {
            // Every exception here, including an IXPClientInitializationException thrown by
            // goOnline, is logged with its stack trace. The listener's failure callback runs, and
            // then the exception is wrapped in a new IXPClientInitializationException.
            LOG.error("clientInfo={}, event=IXP_CLIENT_INITIALIZATION, message=FAILURE, exception={}", ixpConfig.getClientInfo(), AssignmentException.getStackTrace(ex));

            cacheStateChangeListener.onCacheInitializationFailure(ex);
            // rethrow exception
            throw new IXPClientInitializationException("event=IXP_CLIENT_INITIALIZATION, message=FAILURE, exception={}"
                    + AssignmentException.getStackTrace(ex), ex);
        }
    }

    /**
     * Uses the monitoring service from the stored config when one is set. Otherwise it resets the
     * holder to a default built from this call's client info, monitoring URI, tracking timeouts
     * and retry properties. A failure while building the default is logged and swallowed, so init
     * continues.
     */
    private void setupMonitoringSevice(IXPConfig ixpConfig, Context context) {
        MonitoringService uts = m_ixpConfig.getMonitoringService();
        if(uts == null) {
            try {
                MonitoringServiceHolder.resetMonitoringServiceToDefault(
                    ixpConfig.getClientInfo(),
                    ixpConfig.getRemoteMonitoringURI(),
                    ixpConfig.getTrackingSvcCXTimeout(),
                    ixpConfig.getTrackingServiceReadTimeOut(),
                    2,
                    ixpConfig.getMonitoringSvcRetryProperties(),
                    context
                );
            } catch (Exception e) {
                LOG.error("clientInfo={}, event=IXP_CLIENT_INITIALIZATION, message=MONITORING_INIT_FAILURE,  monitoringURI={}, exception={}",
                ixpConfig.getClientInfo(),
                ixpConfig.getRemoteMonitoringURI(),
                AssignmentException.getStackTrace(e));
            }
        } else {
            MonitoringServiceHolder.updateMonitoringService(uts);
        }
    }

    // Shutdown implementation to stop all publishers and reset caches
    @Override
    public synchronized void shutdown() {
        // goOffline flushes and stops tracking, deregisters from updates and clears the caches.
        // shutdown also drops the tracking service and unregisters the Wi-Fi receiver.
        goOffline();
        // After this, goOnline must run again before trackEvents, trackExperiencedExperiment or
        // trackFeatureFlag, because each dereferences the tracking service directly.
        m_trackingService = null;
        // Checking the receiver is enough, because it and its context are always set and cleared
        // together.
        if (m_wiFiReceiver != null) {
            m_wiFiReceiverContext.unregisterReceiver(m_wiFiReceiver);
            m_wiFiReceiver = null;
            m_wiFiReceiverContext = null;
        }
        return;
    }

    /**
     * Blocking single-experiment call. The state check runs on the caller's thread, then
     * getAssignmentInternal runs on the shared pool while this thread waits for its result.
     */
    @Override
    public Treatment getAssignment(int experimentId, EntityID entityID,
            AssignmentParams assignmentParams) throws AssignmentException {
        checkClientIsOnlineOrOfflineRemoteTrue();
        return getAssignmentWithThreading(experimentId, entityID, assignmentParams);
    }

    /**
     * Non-blocking variant. The state check can still throw on the caller's thread before anything
     * is submitted; after that, the result or the AssignmentException reaches the caller only
     * through the listener.
     */
    @Override
    public void getAssignment(int experimentId, EntityID entityID,
            AssignmentParams assignmentParams, final CallbackListener callbackListener) {

        checkClientIsOnlineOrOfflineRemoteTrue();
        getAssignmentWithThreading(experimentId, entityID, assignmentParams, callbackListener);
    }

    /**
     * Runs the assignment on the pool and reports through the listener. Only AssignmentException
     * goes to onFailure; any other runtime exception ends the task without a callback.
     */
    public void getAssignmentWithThreading(final int experimentId, final EntityID entityID,
            final AssignmentParams assignmentParams, final CallbackListener callbackListener) throws AssignmentException{
        assignmentExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                Treatment assignment = getAssignmentInternal(experimentId, entityID, assignmentParams);
                callbackListener.onSuccess(assignment);
                } catch (AssignmentException e) {
                callbackListener.onFailure(e);
                }
            }
        });
    }

    /**
     * Submits the assignment and blocks on get(). An AssignmentException thrown inside the task
     * arrives as the cause of ExecutionException and is rethrown unchanged; any other failure is
     * wrapped in a new AssignmentException.
     */
    public Treatment getAssignmentWithThreading(final int experimentId, final EntityID entityID,
            final AssignmentParams assignmentParams) throws AssignmentException{
        try {
            return assignmentExecutor.submit(new Callable<Treatment>() {
                @Override
                public Treatment call() throws AssignmentException {
                    Treatment trmt = getAssignmentInternal(experimentId, entityID, assignmentParams);
                    return trmt;
                }

            }).get();
        } catch (ExecutionException | InterruptedException e) {
            // InterruptedException has no cause set by the executor, so it always takes the
            // wrapping branch.
            if (e.getCause() instanceof AssignmentException) {
                throw (AssignmentException) e.getCause();
            } else {
                throw new AssignmentException(e.getMessage(), e.getCause());
            }
        }
    }

    /**
     * Assigns one experiment by id. Offline remote mode goes straight to the remote service. An
     * unknown experiment ends with NO_ASSIGNMENT_POSSIBLE unless persistent assignments are
     * included. Otherwise the method adds dependent experiments, fetches remote attributes, and
     * then evaluates locally, as a feature flag or as an experiment, or remotely. Monitoring
     * records the first-assignment time, segmentation errors and latency under the type BY_ID.
     */
    public Treatment getAssignmentInternal(int experimentId, EntityID entityID,
            AssignmentParams assignmentParams) throws AssignmentException {
        if (null == assignmentParams) {
            throw new RequestParamsMissingException("getAssignment called with AssignmentParams as null");
        }
        // Every later read and write, including the remote-attribute flag that data providers may
        // set, goes through this wrapper.
        assignmentParams = new AssignmentParamsInternal(assignmentParams);
        AssignmentOptions assgmtOptions = assignmentParams.getAssignmentOptions();
        Map<String, Object> contextMap = assignmentParams.getContextMap();
        String transactionId = assignmentParams.getTransactionId();
        long start = System.currentTimeMillis();

        // May be null when the id is unknown or the caches are not primed; the tracking builder
        // below falls back to NOT_AVAILABLE and empty lists in that case.
        Experiment experiment = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(experimentId);
        TrackingData trackingData = NULL_TRACKING_DATA;
        // Only experiment requests build real tracking data; feature-flag requests keep
        // NULL_TRACKING_DATA all the way through.
        if (!assignmentParams.isFFRequest()) { // Build tracking data for experiment
                trackingData = new AssignmentTrackingData.Builder()
                    .withTxid(transactionId)
                    .withInfo(m_clientInfo.toString())
                    .withEid(entityID)
                    .withBu(experiment != null ? experiment.getBusinessUnit() : NOT_AVAILABLE)
                    .withTs(System.currentTimeMillis())
                    .withAt("BY_ID")
                    .withCntry(experiment !=null ? Arrays.asList(experiment.getCountry()) : Collections.emptyList())
                    .withApp(experiment != null ?  Arrays.asList(experiment.getApplication()) : Collections.emptyList())
                    .withEf(
                         // We will eval only one experiment for getassignmentByExptId
                            Arrays.asList(experimentId)
                        )
                    .build();
        }

        // Offline with remote assignments enabled: go straight to the remote assignment service.
        if (m_ixpConfig.isEnableOfflineRemoteAssignments() && !isInitialized() && !isOnline()) {
            // Taken only when offline remote assignments are enabled and the client is neither
            // initialized nor online, so the cache and local evaluators are never read.
            Treatment offlineAssignment = addRemoteAssignment(entityID, experimentId, assignmentParams, trackingData);
            return offlineAssignment == null ? ExperimentAssignmentImpl.NO_ASSIGNMENT_POSSIBLE_TRTMT : offlineAssignment;
        }
        // An unknown experiment stops here unless persistent assignments are included and the
        // request is not limited to running persistent experiments. In that case the remote
        // service is asked further down.
        if (experiment == null &&
                (!arePAsIncluded(assgmtOptions) || assgmtOptions.isRunningPersistentExperimentsOnly())) {
            LOG.info("clientInfo={}, event=GET_ASSIGNMENT_BY_EXPTID, message=EXPERIMENT_NOT_FOUND_IN_EXPT_CACHE, isClientOnline={}, isExptsInitialized={}, isFFInitialized={}, exptId={}, userId={}",
                m_clientInfo, isClientOnline, m_experimentsInitialized, m_featureFlagsInitialized, experimentId, entityID.toString());
            return ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        }

        // Handle Persistent Assignment Experiments. Everything else in this function is for getting experiments,
        // evaluating segmentation rules, populating context map, filtering etc.
        ArrayList<Integer> _entityIDFilteredOutExpts = new ArrayList<Integer>();
        Treatment assignment = null;
        String businessUnit = null;
        if (experiment != null) {
            businessUnit = experiment.getBusinessUnit();
            // A persistent experiment with persistent assignments excluded returns a not-qualified
            // treatment early, with no tracking and no monitoring.
            if (experiment.isPersistentAssignmentExperiment() &&
                    !arePAsIncluded(assgmtOptions)) {
                return AssignmentUtil.createTreatmentForNotQualified(experimentId);
            }
            // The lists start with just this experiment. addDependentExptsAfterFiltering adds its
            // dependents and, when any of them needs remote handling, moves the whole group into
            // bfsRemoteExpts.
            List<Integer> bfsExpts = new ArrayList<>();
            bfsExpts.add(experiment.getId());
            List<Integer> bfsRemoteExpts = new ArrayList<>();
            addDependentExptsAfterFiltering(entityID, assgmtOptions, bfsExpts, bfsRemoteExpts, _entityIDFilteredOutExpts);
            // Data providers run only when remote assignments are allowed. A provider with no
            // registered TargetingService marks the request as needing a remote attribute fetch.
            if (assgmtOptions.areRemoteAssignmentsAllowed()) {
                fetchRemoteAttributesAndPopulateCtxMap(entityID, assignmentParams, contextMap, experiment);
            }
                // Local evaluation happens only when none of the remote triggers applies: an
                // unregistered data provider, a persistent experiment with persistent assignments
                // included, API include/exclude lists with dynamic lists allowed, uploaded tagged
                // ids with remote tag fetching on, or dependents that need remote handling.
                // Example: a plain experiment with no dependents is evaluated locally; the same
                // experiment with API lists enabled and dynamic lists allowed goes to
                // addRemoteAssignment.
                if(!assignmentParams.isRemoteAttributeFetchRequired() && (
                    !experiment.isPersistentAssignmentExperiment() || !arePAsIncluded(assgmtOptions)
                ) && (
                    !experiment.isApiILELEnabled() || !isDynamicILELAllowed(assgmtOptions)
                ) && (
                    !experiment.isTaggedIdsUploaded() || !shouldRemoteTaggedIdsBeFetched(assgmtOptions)
                ) && (
                        bfsRemoteExpts.isEmpty() || !assgmtOptions.areRemoteAssignmentsAllowed()
                    )) {
                    if (experiment != null) {
                        List<Experiment> experimentsToUpdateILELFor = new ArrayList<>();
                        experimentsToUpdateILELFor.add(experiment);
                        // Refreshes include/exclude data for this experiment before evaluation,
                        // using the request's credentials when given and the configured bearer
                        // credentials otherwise.
                        m_includeExcludeListService.updateIncludeExclude(
                            experimentsToUpdateILELFor,
                            entityID,
                            assignmentParams.getCredentials() != null ? assignmentParams.getCredentials() : m_ixpConfig.getBearerAuthCredentials()
                        );
                    }
                    // We can get both treatment or FeatureFlagData.
                    if(assignmentParams.isFFRequest()){
                        // The bits are allocated only when the tracking service asks for
                        // feature-flag qualification info; otherwise null is passed and no bits
                        // are collected.
                        QualificationInfoBits qInfoBits = null;
                        // If we should compute the qInfoBits. Then initialize it.
                        if (m_trackingService.isQualificationInfoForFFNeeded()) {
                            qInfoBits = new QualificationInfoBits();
                        }
                        // m_featureFlagService exists only after goOnline, which the state check
                        // before this method requires unless offline remote mode is on.
                        assignment = m_featureFlagService.evaluateFeatureFlag(entityID, experimentId, contextMap,
                                shouldRemoteTaggedIdsBeFetched(assgmtOptions), qInfoBits);
                    }else if(bfsRemoteExpts.isEmpty()){
                        // The override map turns the request's opt-in tuples into
                        // experiment-to-treatment pairs that the local evaluator applies.
                        assignment = m_exptAssignmentService.getAssignment(entityID, experimentId, contextMap, trackingData,
                                shouldRemoteTaggedIdsBeFetched(assgmtOptions), buildAssignmentOverrideMap(assignmentParams.getAssignmentOverrides()));
                    }else{
                        // Dependents that need remote handling send the whole request to the
                        // remote service, even though the experiment itself could be evaluated
                        // locally.
                        assignment = addRemoteAssignment(entityID, experimentId, assignmentParams, trackingData);
                    }
                } else {
                    assignment = addRemoteAssignment(entityID, experimentId, assignmentParams, trackingData);
                }
        } else if (arePAsIncluded(assgmtOptions)) {
            // Unknown experiment with persistent assignments included: the remote service is the
            // only source, and a null answer becomes NO_ASSIGNMENT_POSSIBLE.
            assignment = addRemoteAssignment(entityID, experimentId, assignmentParams, trackingData);
            assignment = assignment == null ? ExperimentAssignmentImpl.NO_ASSIGNMENT_POSSIBLE_TRTMT : assignment;
        } 

        // Not synchronized, so two concurrent first assignments may both report before the flag is
        // cleared.
        if (m_isFirstAssignment) {
            MonitoringServiceHolder.getMonitoringService().monitorFirstAssignmentTime(System.currentTimeMillis() - start, 1, "BY_ID");
            m_isFirstAssignment = false;
        }

        // For feature-flag requests this receives NULL_TRACKING_DATA.
        MonitoringServiceHolder.getMonitoringService().monitorSegmentationEvaluationError(trackingData);
        MonitoringServiceHolder.getMonitoringService().monitorAssignmentTypeAndTime(System.currentTimeMillis() - start, 1, "BY_ID");
        LOG.info("clientInfo={}, event=GET_ASSIGNMENT_BY_EXPTID, message=QUALIFIED_TREATMENT, buName={}, appName={}, expId={}, userId={}, treatment={}, assignmentOptions={}, entityIDFilteredOutExpts={}",
            m_clientInfo, experiment != null ? experiment.getBusinessUnit() : businessUnit, experiment != null ? experiment.getApplication() : null, experimentId, entityID.toString(), assignment, assgmtOptions, _entityIDFilteredOutExpts);

        return assignment;
    }

    /**
     * Blocking assignment by business unit and filter; same pattern as the single-experiment call,
     * but returning a list.
     */
    @Override
    public List<Treatment> getAssignment(String businessUnitID, EntityID entityID,
            AssignmentParamsWithFilter assignmentParamsWithFilter)
            throws AssignmentException {
        checkClientIsOnlineOrOfflineRemoteTrue();
        return getAssignmentWithThreading(businessUnitID, entityID, assignmentParamsWithFilter);
    }

    /**
     * Non-blocking business-unit variant; the state check can throw on the caller's thread before
     * submission.
     */
    @Override
    public void getAssignment(String businessUnitID, EntityID entityID,
            AssignmentParamsWithFilter paramsWithFilter,
            CallbackListener callbackListener) {
        checkClientIsOnlineOrOfflineRemoteTrue();
        getAssignmentWithThreading(businessUnitID, entityID, paramsWithFilter, callbackListener);
    }

    /**
     * Blocks on the pool task and unwraps an AssignmentException from ExecutionException exactly
     * as the single-experiment variant does.
     */
    public List<Treatment> getAssignmentWithThreading(final String businessUnitID, final EntityID entityID,
            final AssignmentParamsWithFilter paramsWithFilter) throws AssignmentException {
        try {
            return assignmentExecutor.submit(new Callable<List<Treatment>>() {
                @Override
                public List<Treatment> call() throws AssignmentException {
                    List<Treatment> trmts = getAssignmentInternal(businessUnitID, entityID, paramsWithFilter);
                    return trmts;
                }
            }).get();
        } catch (ExecutionException | InterruptedException e) {
            if (e.getCause() instanceof AssignmentException) {
                throw (AssignmentException) e.getCause();
            } else {
                throw new AssignmentException(e.getMessage(), e.getCause());
            }
        }
    }

    /**
     * Only AssignmentException reaches onFailure; other runtime exceptions end the task without a
     * callback.
     */
    public void getAssignmentWithThreading(final String businessUnitID, final EntityID entityID,
            final AssignmentParamsWithFilter paramsWithFilter, final CallbackListener callbackListener) throws AssignmentException {
        assignmentExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                List<Treatment> assignments = getAssignmentInternal(businessUnitID, entityID, paramsWithFilter);
                callbackListener.onSuccess(assignments);
                } catch (AssignmentException e) {
                callbackListener.onFailure(e);
                }
            }
        });
    }

    /**
     * Assigns every experiment of a business unit that matches the filter. Requests carrying
     * existing-persistent-assignment-only ids go to getAssignmentWithLists. Otherwise filter()
     * splits the ids into local and remote lists. Local ids are evaluated in batch, as feature
     * flags or as experiments, unless a remote trigger or the offline state sends them to the
     * remote service. Offline remote mode replaces the result with a remote call for the whole
     * request. The method never returns null.
     */
    public List<Treatment> getAssignmentInternal(String businessUnitID, EntityID entityID,
            AssignmentParamsWithFilter paramsWithFilter) throws AssignmentException {
        if (null == paramsWithFilter.getAssignmentParams()) {
            throw new RequestParamsMissingException("getAssignments called with AssignmentParams as null");
        }
        // Rebuilt around the internal wrapper so data providers mark the wrapper, not the caller's
        // params, when a remote attribute fetch is needed.
        AssignmentParamsWithFilter requestParams =  AssignmentParamsWithFilter.builder()
            .assignmentParams(new AssignmentParamsInternal(paramsWithFilter.getAssignmentParams()))
            .assignmentFilter(paramsWithFilter.getAssignmentFilter())
            .build();
        Map<String, Object> contextMap = requestParams.getAssignmentParams().getContextMap();
        AssignmentOptions assgmtOptions = requestParams.getAssignmentParams().getAssignmentOptions();
        AssignmentFilter filter = requestParams.getAssignmentFilter();
        String transactionId = requestParams.getAssignmentParams().getTransactionId();
        long start = System.currentTimeMillis();
        String assignmentType;
        // Requests with existing persistent assignment only IDs are served from the ID lists.
        if (null != filter && null != filter.getExistingPersistentAssignmentOnlyIds() && !filter.getExistingPersistentAssignmentOnlyIds().isEmpty()) {
            return getAssignmentWithLists(businessUnitID, entityID, requestParams);
        }
        // A filter with only existing-persistent-assignment ids that are empty, or with no filter
        // set at all, is rejected here.
        if (null == filter || !(filter.isExperimentIDFilterSet() || filter.isApplicationFilterSet() || filter.isLabelFilterSet() || filter.isCountryFilterSet())) {
            throw new RequestParamsMissingException("AssignmentFilter has to be non-null and has to have at least one of the filters: country, app, label experimentId or existingPersistentAssignmentOnlyIds has to be set. AssignmentFilter passed: " + filter);
        }

        List<Integer> experimentList = new ArrayList<Integer>();
        List<Integer> remoteTaggedAssignmentOnlyIds = null;
        List<Treatment> assignments = null;
        Map<String, QualificationInfoBits> qualificationInfoBitsMap = null;
        // The remote list exists only when some remote option is on; null tells filter() and the
        // code below that remote collection is off.
        boolean includePAsInAssgmtList = arePAsIncluded(assgmtOptions);
        if (includePAsInAssgmtList ||
            isDynamicILELAllowed(assgmtOptions) ||
            shouldRemoteTaggedIdsBeFetched(assgmtOptions)) {
            remoteTaggedAssignmentOnlyIds = new ArrayList<Integer>();
        }

        filter(businessUnitID, entityID, filter, assgmtOptions, experimentList, remoteTaggedAssignmentOnlyIds);
        // With every remote option off the remote list is null, so an empty local list does not
        // return here; the method continues with no experiments and returns an empty or remote
        // result.
        if (experimentList.isEmpty() && remoteTaggedAssignmentOnlyIds != null && remoteTaggedAssignmentOnlyIds.isEmpty()) {
            return Collections.emptyList();
        }

        List<String> listOfCountries = filter.isCountryFilterSet() ? filter.getCountries() : Collections.emptyList();
        List<String> listOfApplications = filter.isApplicationFilterSet() ? filter.getApplications() : Collections.emptyList();
        String regExLabel = filter.isLabelFilterSet() ? filter.getRegExLabel() : null;
        List<Integer> listOfExptIdFilters = filter.isExperimentIDFilterSet() ? filter.getExperimentIds() : Collections.emptyList();

        /* Tracking data needs to be initialized to NULL_TRACKING_DATA. Else if we get an exception
            * trackingData will be null. Then, the post processing will throw.
            * */
        TrackingData trackingData = NULL_TRACKING_DATA;
        // Precedence for the monitored type is: feature-flag batch, then ids, then label, then
        // application, then country. Example: a filter with both ids and a label is reported as
        // BY_BU_FILT_IDS.
        if (requestParams.getAssignmentParams().isFFRequest()) {
            assignmentType = "FF_EVAL_BATCH";
        } else if (filter.isExperimentIDFilterSet()) {
            assignmentType = "BY_BU_FILT_IDS";
        } else if (filter.isLabelFilterSet()) {
            assignmentType = "BY_BU_LABEL";
        } else if (filter.isApplicationFilterSet()) {
            assignmentType = "BY_BU_FILT_APP";
        } else {
            assignmentType = "BY_BU_FILT_COUNTRY";
        }

        // Tracking data records all four filter values even though the type above names only one
        // of them.
        if (!requestParams.getAssignmentParams().isFFRequest()) {
                trackingData = new AssignmentTrackingData.Builder()
                    .withTxid(transactionId)
                    .withInfo(m_clientInfo.toString())
                    .withEid(entityID)
                    .withBu(businessUnitID)
                    .withTs(System.currentTimeMillis())
                    .withAt(assignmentType)
                    .withLb(regExLabel)
                    .withEf(listOfExptIdFilters)
                    .withApp(listOfApplications)
                    .withCntry(listOfCountries)
                    .build();
        }
        // Ids that filter() kept but the cache has since dropped are skipped when the list is
        // resolved below.
        Cache<Integer, Experiment> expCache = IXPCacheManager.getInstance().getExperimentCache();

        List<Experiment> matchedExpts = new ArrayList<>();
        List<Integer> matchedExptIds = new ArrayList<>();
        // Only experiments still in the cache are evaluated locally, and only their segmentation
        // rules decide which remote attributes are fetched.
        if (!experimentList.isEmpty()) {
            for (Integer expId : experimentList) {
                Experiment experiment = expCache.getIfPresent(expId);
                if (experiment != null) {
                    matchedExpts.add(experiment);
                    matchedExptIds.add(experiment.getId());
                }
            }
            // With remote assignments disallowed, no data provider is called, so the remote-fetch
            // flag can only stay false on this path.
            if (assgmtOptions.areRemoteAssignmentsAllowed()) {
                Map<String, Set<String>> attributesToFetch = buildAttributeMap(matchedExptIds, Collections.emptyList(), expCache, contextMap);
                if (attributesToFetch != null && !attributesToFetch.isEmpty()) {
                    populateContextMap(entityID, requestParams, contextMap,  attributesToFetch);
                }
            }
        }

        // Remote route: a data provider had no registered service, remote ids were collected, or
        // the client is offline or not initialized. The local ids are then appended to the remote
        // list, so a single remote call covers both.
        if (requestParams.getAssignmentParams().isRemoteAttributeFetchRequired() || (remoteTaggedAssignmentOnlyIds != null && !remoteTaggedAssignmentOnlyIds.isEmpty()) || !isOnline() || !isInitialized()) {
            // Client is offline, or data was not fetched from a data provider, or remote experiments were requested.
            // In that case add the experiment IDs to remoteTaggedAssignmentOnlyIds.
            if (!isOnline() && !isInitialized() && !m_ixpConfig.isEnableOfflineRemoteAssignments())
               return Collections.emptyList();

            // When the remote list is null here, a new list is created, so the offline remote
            // branch below still has ids to send.
            remoteTaggedAssignmentOnlyIds = (remoteTaggedAssignmentOnlyIds == null) ? new ArrayList<Integer>(): remoteTaggedAssignmentOnlyIds;
            remoteTaggedAssignmentOnlyIds.addAll(experimentList);
        } else {
            // Local route: the client is online and initialized, and nothing requires the remote
            // service.
            if (!matchedExpts.isEmpty()) {
                MonitoringServiceHolder.getMonitoringService().monitorLocalAssignmentCount(matchedExpts.size());
            }
            List<Experiment> experimentsToUpdateILELFor = matchedExpts;
            m_includeExcludeListService.updateIncludeExclude(
                    experimentsToUpdateILELFor, entityID, 
                requestParams.getAssignmentParams().getCredentials() != null ? requestParams.getAssignmentParams().getCredentials() : m_ixpConfig.getBearerAuthCredentials());
            // Feature-flag batch: qualification bits are collected per experiment key only when
            // the tracking service asks for them.
            if (requestParams.getAssignmentParams().isFFRequest()) {
                if (m_trackingService.isQualificationInfoForFFNeeded()) {
                    qualificationInfoBitsMap = new HashMap<>();
                }
                Collection<Treatment> qualifyingTreatments = m_featureFlagService.evaluateFeatureFlags(entityID, matchedExpts,
                        contextMap, shouldRemoteTaggedIdsBeFetched(assgmtOptions), qualificationInfoBitsMap);
                assignments = new ArrayList<>(qualifyingTreatments);
                // Update qualification info here. We store the qualificationInfoFlags in the accumulator per instance.
                if (m_trackingService.isQualificationInfoForFFNeeded()) {
                    // For each qualifying flag, the variation is rebuilt so its accumulator entry
                    // can be found, and that entry receives the bits stored under the experiment's
                    // key.
                    for (Treatment treatment: assignments) {
                        // Ids of zero or less mark placeholder treatments, which have no
                        // experiment or accumulator entry.
                        if (treatment != null && treatment.getExperimentId() > 0) {
                            try {
                                Experiment experiment = treatment.getExperiment();
                                FeatureFlagVariation ffVar = FeatureFlagVariationFactory.getFeatureFlagVariation(
                                        treatment,
                                        experiment.getKey(),
                                        treatment.getPayload(),
                                        experiment.getVariationType(),
                                        false
                                );
                                FeatureFlagTrackingData ffTrackingData = m_accumulator.getTrackingDataForVariation(ffVar);
                                if (ffTrackingData != null) {
                                    // Example: treatments for keys a and b with bits recorded only
                                    // under a; entry a gets its bits, and entry b gets null from
                                    // the map.
                                    ffTrackingData.setQualificationInfoBits(qualificationInfoBitsMap.get(experiment.getKey()));
                                }
                            } catch (ExperimentNotInCacheException ex) {
                                // Swallow the exception.
                            }
                        }
                    }
                }
            } else {
                // Experiment batch: the evaluator fills the tracking data, which is queued only
                // while online.
                assignments = m_exptAssignmentService.getAssignment(entityID,
                        matchedExpts, contextMap, trackingData, shouldRemoteTaggedIdsBeFetched(assgmtOptions), buildAssignmentOverrideMap(requestParams.getAssignmentParams().getAssignmentOverrides()));
                if (isClientOnline) {
                    m_trackingService.track(trackingData);
                }
            }
        }
        // Offline remote mode replaces any result computed above. The whole request goes to the
        // remote service with the offline flag true, and the count is tagged with the offline
        // attribute.
        if (!isClientOnline && !isInitialized() && m_ixpConfig.isEnableOfflineRemoteAssignments()) {
            if (m_remoteAssignmentService != null) {
                assignments = m_remoteAssignmentService.getRemoteAssignments(entityID, businessUnitID, requestParams, true);
                Map<String, String> attrs = new HashMap<>();
                attrs.put("network.offline.remote.pas", "true");
                MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentCounts(assignments.size(), attrs);
            }
        } else if ((requestParams.getAssignmentParams().isRemoteAttributeFetchRequired() || arePAsIncluded(assgmtOptions) ||
                isDynamicILELAllowed(assgmtOptions) ||
                shouldRemoteTaggedIdsBeFetched(assgmtOptions))
                    && remoteTaggedAssignmentOnlyIds != null &&
                    !remoteTaggedAssignmentOnlyIds.isEmpty()) {
        // The remote filter carries only the ids; the country, application and label filters were
        // already applied when the ids were collected.
        AssignmentFilter remoteFilter = AssignmentFilter.builder()
                .experimentIds(remoteTaggedAssignmentOnlyIds)
                .build();
            assignments = addRemoteAssignments(businessUnitID, entityID, AssignmentParamsWithFilter.builder() // Build the request. also used for monitoring
                .assignmentFilter(remoteFilter)
                .assignmentParams(requestParams.getAssignmentParams())
                .build());
        }

        // Counts returned treatments, not requested experiments, so a remote call that answers
        // nothing reports zero.
        int numAssignments = assignments != null ? assignments.size() : 0 ;

        if (m_isFirstAssignment) {
            MonitoringServiceHolder.getMonitoringService().monitorFirstAssignmentTime(System.currentTimeMillis() - start, numAssignments, assignmentType);
            m_isFirstAssignment = false;
        }

        MonitoringServiceHolder.getMonitoringService().monitorSegmentationEvaluationError(trackingData);
        MonitoringServiceHolder.getMonitoringService().monitorAssignmentTypeAndTime(System.currentTimeMillis() - start, numAssignments, assignmentType);
        // Callers always get a list, never null.
        return assignments == null ? Collections.emptyList() : assignments;
    }

    /**
     * Copies the stored config and clones its scope, so callers can change the copy without
     * affecting the running client.
     */
    public IXPConfig getCopyOfCurrentConfig() {
        IXPConfig config = m_ixpConfig.toBuilder().build();;
        config.setCacheScope(m_ixpConfig.getCacheScope().clone());
        return config;
    }

    /**
     * Delegates to the remote service and passes true as the last argument when feature flags are
     * not loaded locally. Returns an empty map when the service is null or nothing was evaluated,
     * and the count goes to monitoring only when a service exists.
     */
    public Map<String, FeatureFlagVariation> evaluateRemoteFlags(EntityID entityID, String subEnv, Collection<FeatureFlagVariation> flags, FeatureFlagParams ffParams) {
        Map<String, FeatureFlagVariation> hydratedFlags = null;
        if (m_remoteAssignmentService != null) {
            hydratedFlags = m_remoteAssignmentService.evaluateFeatureFlags(entityID, subEnv, flags, ffParams, !m_featureFlagsInitialized);
            MonitoringServiceHolder.getMonitoringService().monitorRemoteEvalCounts(hydratedFlags == null ? 0 :  hydratedFlags.size()) ;
        }
        if (hydratedFlags != null && !hydratedFlags.isEmpty()) {
            return hydratedFlags;
        }
        // Return an empty map when nothing was evaluated.
        return Collections.emptyMap();
    }

    /**
     * Serves a request that carries experiment ids and existing-persistent-assignment-only ids,
     * always through the remote service. The two lists must be disjoint. The experiment ids are
     * widened with their dependents, remote attributes are fetched for both lists, and the remote
     * request forces persistent assignments on. Monitoring uses the type BY_P_API_ID_LISTS.
     */
    List<Treatment> getAssignmentWithLists(String buName, EntityID entityID,
            AssignmentParamsWithFilter paramsWithFilter)
            throws AssignmentException {
        if (null == paramsWithFilter.getAssignmentParams()) {
            throw new RequestParamsMissingException("getAssignmentWithLists called with AssignmentParams as null");
        }
        long start = System.currentTimeMillis();
        Map<String, Object> contextMap = paramsWithFilter.getAssignmentParams().getContextMap();
        String transactionId = paramsWithFilter.getAssignmentParams().getTransactionId();
        List<Integer> listOfExptIds = paramsWithFilter.getAssignmentFilter().getExperimentIds();
        List<Integer> listOfPAEs = paramsWithFilter.getAssignmentFilter().getExistingPersistentAssignmentOnlyIds();

        // Example: ids null and persistent ids empty throws on the second check; ids [1, 2] and
        // persistent ids [2] passes both checks and fails the disjoint test.
        if (null == listOfExptIds && null == listOfPAEs) {
            throw new RequestParamsMissingException("getAssignment called with both ID lists being null.");
        } else if (null == listOfExptIds && listOfPAEs.isEmpty() || null == listOfPAEs && listOfExptIds.isEmpty()) {
            throw new RequestParamsMissingException("getAssignment called with both ID lists not having experiment IDs.");
        } else if (!(null == listOfExptIds || null == listOfPAEs || listOfExptIds.isEmpty() || listOfPAEs.isEmpty())) {
            HashSet<Integer> expIds = null;
            List<Integer> listToIter = null;
            // The hash set is built from the larger list, and Collections.disjoint checks the
            // smaller one against it.
            if (listOfExptIds.size() > listOfPAEs.size()) {
                expIds = new HashSet<Integer>(listOfExptIds);
                listToIter = listOfPAEs;
            } else {
                expIds = new HashSet<Integer>(listOfPAEs);
                listToIter = listOfExptIds;
            }
            if (!Collections.disjoint(expIds, listToIter)) {
                throw new RequestParamsMissingException("List of experiment IDs without restriction "
                        + "and list of experiment IDs with existing Assignment have to be disjoint (nothing in common between the two lists). "
                        + "listOfExptIdsNoRestriction: " + listOfExptIds + " .listOfPAEsExistingAssignmentOnly: " + listOfPAEs);
            }
        } else {
            // Outcome one of them is null, the other is not. In this case we will just interate over the non-null one (and not empty)
            // We need to initialize the null one to prevent null checks on it before calling the service.
            listOfExptIds = listOfExptIds == null ? Collections.emptyList() : listOfExptIds;
            listOfPAEs = listOfPAEs == null ? Collections.emptyList() : listOfPAEs;
        }
        // Add the dependent experiments of the experiments in listOfExptIds to listOfExptIds.
        ArrayList<Integer> expIdListForSegmentation = null;
        // Replaces the experiment ids with every id the depth-first search recorded across all
        // starting ids; the order follows HashMap iteration.
        if (!listOfExptIds.isEmpty()) {
            expIdListForSegmentation = new ArrayList<Integer>();
            Map<Integer, AssignmentUtil.DfsStatus> dfsStatusMap = new HashMap<>();
            Set<Experiment> visitedDependentExpts = new HashSet<>();
            for (Integer expId : listOfExptIds) {
                ExperimentAssignmentImpl._dfs(entityID, expId, dfsStatusMap, visitedDependentExpts);
            }
            expIdListForSegmentation.addAll(dfsStatusMap.keySet());
            listOfExptIds = expIdListForSegmentation;
        }

        // Attributes are gathered for both lists, so segmentation rules of persistent-only
        // experiments can also trigger data-provider calls.
        Map<String, Set<String>> attributesToFetch = buildAttributeMap(listOfExptIds, listOfPAEs, IXPCacheManager.getInstance().getExperimentCache(), contextMap);
        if (attributesToFetch != null && !attributesToFetch.isEmpty()) {
            populateContextMap(entityID, paramsWithFilter, contextMap,  attributesToFetch);
        }

        // The remote request keeps the caller's context, credentials, skip list, overrides and
        // transaction id, but forces persistent assignments on, whatever the caller's options say.
        List<Treatment> treatments = m_remoteAssignmentService.getRemoteAssignments(entityID, buName,
                AssignmentParamsWithFilter.builder()
                .assignmentParams(AssignmentParams.builder()
                    .contextMap(contextMap)
                    .credentials(paramsWithFilter.getAssignmentParams().getCredentials())
                    .dataProvidersToSkip(paramsWithFilter.getAssignmentParams().getDataProvidersToSkip())
                    .assignmentOverrides(paramsWithFilter.getAssignmentParams().getAssignmentOverrides())
                    .assignmentOptions(AssignmentOptions.builder()
                    // Should return assignment for everything qualify for persistence.
                    .includePersistentAssgmnts(true).build())
                    .transactionId(transactionId)
                .build())
                .assignmentFilter(AssignmentFilter.builder()
                    .experimentIds(listOfExptIds)
                    .existingPersistentAssignmentOnlyIds(listOfPAEs)
                    .build()).build());

        int numAssignments = (null != treatments) ? treatments.size() : 0;

        if (m_isFirstAssignment) {
            MonitoringServiceHolder.getMonitoringService().monitorFirstAssignmentTime(System.currentTimeMillis() - start, numAssignments, "BY_P_API_ID_LISTS");
            m_isFirstAssignment = false;
        }

        MonitoringServiceHolder.getMonitoringService().monitorAssignmentTypeAndTime(System.currentTimeMillis() - start, numAssignments, "BY_P_API_ID_LISTS");

        // Monitor number of assignments.
        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentCounts(listOfPAEs.size() + listOfExptIds.size());
        return treatments;
    }

    /**
     * Flushes tracking, then the default service's event queue, then monitoring; each step is
     * skipped when its service is absent.
     */
    @Override
    public void flush() {
        if(m_trackingService != null) {
            m_trackingService.flush();
            if(m_trackingService instanceof DefaultTrackingService) {
                ((DefaultTrackingService) m_trackingService).flushEventQueue();
            }
        }
        if (MonitoringServiceHolder.getMonitoringService() != null) {
            MonitoringServiceHolder.getMonitoringService().flush(true);
        }
    }

    @Override
    public void trackEvents(List<Event> events) {
        m_trackingService.trackEvents(events);
    }

    @Override
    public void trackExperiencedExperiment(EntityID entityID, int experimentID, long timestamp) {
        m_trackingService.trackExperiencedExperiment(entityID, experimentID, timestamp);
    }

    @Override
    public void trackFeatureFlag(FeatureFlagVariation ffVariation, EntityID entityID) {
        m_trackingService.trackFeatureFlag(ffVariation, entityID);
    }

    /**
     * Counts the variation's treatment in the accumulator without tracking an evaluation. The cast
     * requires a FeatureFlagVariationImpl. Nothing happens until an accumulator exists.
     */
    public void updateCountsForNoEvalVariation(FeatureFlagVariation ffVariation, EntityID entityID) {
        Treatment trmt = ((FeatureFlagVariationImpl) ffVariation).getTreatment();
        if( m_accumulator != null) {
            m_accumulator.incrementCount(trmt);
        }
    }

    /**
     * Takes the client offline: stops tracking updates, deregisters from experiment data updates
     * and clears the caches.
     */
    @Override
    public synchronized void goOffline() {
        // Already offline: only the cache clearing below applies, because tracking and
        // data-service registration either never started or were already torn down.
        if (!isClientOnline) {
            if (isCachesPrimed) {
                // This scenario can happen when we init() the client. Then goOnline(), and then goOffline(). We want to clear all the cache and set the isCachedPrimed to false;
                // So that when the client calls init again it goes through the cache init path.
                LOG.info("clientInfo={}, event=GO_OFFLINE, message=CLIENT_OFFLINE_BUT_CACHES_PRIMED", m_clientInfo);
                // The same seven caches are cleared as on the online path, so the two branches
                // must be changed together.
                IXPCacheManager.getInstance().getExperimentCache().invalidateAll();
                IXPCacheManager.getInstance().getExperimentListByBUCache().invalidateAll();
                IXPCacheManager.getInstance().getILTaggedIdList().clear();
                IXPCacheManager.getInstance().getSpectrumCarveCache().invalidateAll();
                IXPCacheManager.getInstance().getHashConfigCache().invalidateAll();
                IXPCacheManager.getInstance().getELTaggedIdList().clear();
                IXPCacheManager.getInstance().getFeatureFlagCache().invalidateAll();
                isCachesPrimed = false;
            }
            return;
        }

        // Flushes before stopping updates, so queued tracking is sent before the service halts.
        if (m_trackingService != null) {
            m_trackingService.flush();
            m_trackingService.stopUpdates();
        }
        if (MonitoringServiceHolder.getMonitoringService() != null) {
            MonitoringServiceHolder.getMonitoringService().flush(true);
        }
        // Resetting both flags and dropping the listener makes the next init create a new listener
        // and register it again.
        m_experimentsInitialized = false;
        m_featureFlagsInitialized = false;
        m_exptDataChangeListener = null;
        // Deregistered before the caches are cleared, so no refresh can repopulate them
        // afterwards.
        if (m_experimentDataService != null) {
            m_experimentDataService.deRegisterFromUpdates();
        }
        isClientOnline = false;
        // The cache services are stopped first, then every cache is invalidated, leaving the next
        // init or goOnline to prime from scratch.
        CacheServices.shutdown();
        IXPCacheManager.getInstance().getExperimentCache().invalidateAll();
        IXPCacheManager.getInstance().getExperimentListByBUCache().invalidateAll();
        IXPCacheManager.getInstance().getILTaggedIdList().clear();
        IXPCacheManager.getInstance().getSpectrumCarveCache().invalidateAll();
        IXPCacheManager.getInstance().getHashConfigCache().invalidateAll();
        IXPCacheManager.getInstance().getELTaggedIdList().clear();
        IXPCacheManager.getInstance().getFeatureFlagCache().invalidateAll();
        this.isCachesPrimed = false;
    }

    /**
     * Go back to being online.
     * @throws IXPClientInitializationException
     * 
     */
    @Override
    public synchronized void goOnline(Context context) throws IXPClientInitializationException {
        // Returns early only when both element types are loaded; with only one loaded, tracking
        // and the evaluators are rebuilt even if the client is already online.
        if (m_experimentsInitialized && m_featureFlagsInitialized) {
            LOG.debug("clientInfo={}, event=GO_ONLINE, message=ALREADY_ONLINE", m_clientInfo);
            return;
        }
        // Lets goOnline after goOffline work without another init, priming with the stored scope
        // and config.
        if (!isCachesPrimed) {
            CacheServices.primeCaches(m_ixpConfig.getClientInfo(), m_ixpConfig.getCacheScope(), m_experimentDataService, m_ixpConfig.getBearerAuthCredentials());
            this.isCachesPrimed = true;
            LOG.info("clientInfo={}, event=GO_ONLINE, message=CACHE_PRIMED_AFTER_GO_ONLINE goOnline primed the cache", m_ixpConfig.getClientInfo());
        }
        // Takes the tracking service from the stored config; a configured service replaces the one
        // from an earlier run.
        m_trackingService = m_ixpConfig.getTrackingService();
        // An accumulator-based service keeps its own accumulator when it has one; otherwise a new
        // one is created and installed, so the feature-flag service and tracking share the same
        // counts.
        if ((m_trackingService instanceof AccumulatorBasedTracking)) {
            FeatureFlagTrackingDataAccumulator userProvidedAccumulator = ((AccumulatorBasedTracking) m_trackingService).getAccumulator();
            if (userProvidedAccumulator != null) {
                m_accumulator = userProvidedAccumulator;
            } else {
                m_accumulator = new FeatureFlagTrackingDataAccumulatorImpl();
                ((AccumulatorBasedTracking) m_trackingService).setAccumulator(m_accumulator);
            }
        }
        if (m_trackingService == null) {
            // Reuses an accumulator from an earlier run, so counts survive a reconnect with the
            // default tracking service.
            m_accumulator = (m_accumulator == null) ? new FeatureFlagTrackingDataAccumulatorImpl() : m_accumulator;
            LOG.info("clientInfo={}, event=IXP_CLIENT_INITIALIZATION, message=ASSIGN_DEFAULT_TRACKING_SERVICE, flushMessageInterval={}, flushSize={}, ffTrackingMessagesFlushInterval={}, maxTrackingContentLength={}, trackingRetryProperties={}, trackingCXTimeout={}, trackingReadTimeout={}",
                m_clientInfo,
                m_ixpConfig.getFlushMessagesInterval(),
                m_ixpConfig.getFlushSize(),
                m_ixpConfig.getFFTrackingMessagesFlushInterval(),
                m_ixpConfig.getMaxTrackingContentLength(),
                m_ixpConfig.getTrackingServiceRetryProperties(),
                m_ixpConfig.getTrackingSvcCXTimeout(),
                m_ixpConfig.getTrackingServiceReadTimeOut());
            m_trackingService = DefaultTrackingService.builder()
                    .withClientInfo(m_ixpConfig.getClientInfo())
                    .withRemoteAssignmentTrackingURI(m_ixpConfig.getRemoteTrackingURI())
                    .withRemoteFFTrackingURI(m_ixpConfig.getRemoteFFTrackingURI())
                    .withRemoteEventTrackingURI(m_ixpConfig.getRemoteEventTrackingURI())
                    .withExptTrackingFlushInterval(m_ixpConfig.getFlushMessagesInterval())
                    .withFFTrackingFlushInterval(m_ixpConfig
                            .getFFTrackingMessagesFlushInterval())
                    .withFlushSize(m_ixpConfig.getFlushSize())
                    .withMaxTrackingContentLength(m_ixpConfig
                            .getMaxTrackingContentLength())
                    .withIsEnableRetriesAndCB(m_ixpConfig.isEnableRetriesAndCircuitBreakers())
                    .withTrackingServiceRetryProperties(m_ixpConfig.getTrackingServiceRetryProperties())
                    .withTrackingSvcCXTimeout(m_ixpConfig.getTrackingSvcCXTimeout())
                    .withTrackingSvcReadTimeout(m_ixpConfig.getTrackingServiceReadTimeOut())
                    .withAccumulator(m_accumulator)
                    .withIsUnitTestMode(this.testMode)
                    .withApplicationContext(context)
                    .build();
        }
        else {
            LOG.info("clientInfo={}, event=IXP_CLIENT_INITIALIZATION, message=TRACKING_SERVICE_NAME serviceName={}",
                m_clientInfo, m_ixpConfig.getTrackingService());
        }

        // Rebuilt on every goOnline run with the current tag service and warning setting;
        // references held by in-flight calls keep the old instances.
        m_exptAssignmentService =
                new ExperimentAssignmentImpl(
                        m_taggedIdDataService, m_logSegmentationEvalErrorsAsWarning);
        // Shares m_accumulator with tracking, so evaluations counted here are what
        // accumulator-based tracking reports.
        m_featureFlagService = new FeatureFlagServiceImpl (m_taggedIdDataService, m_accumulator, m_logSegmentationEvalErrorsAsWarning);
        // Start the expired experiments cleaner unless a redisson caching provider is configured.
        if (m_ixpConfig.getCachingProvider() == null || !m_ixpConfig.getCachingProvider().contains("redisson"))
            CacheServices.startExpiredExperimentsCleaner(this.testMode);

        // Set last, so a failure while priming leaves the client offline.
        isClientOnline = true;
    }

    /**
     * This API returns false if caches have not been primed or if the initialized call 
     * has not set the expts and or ff flags to true
     */
    @Override
    public synchronized boolean isInitialized() {
        // Example: caches primed with only feature flags loaded returns true, even though the
        // assignment state check also requires experiments to be loaded.
        return isCachesPrimed && (m_experimentsInitialized || m_featureFlagsInitialized);
    }

    @Override
    public synchronized boolean isOnline() {
        return isClientOnline;
    }

    /**
     * Validates the tuples against the cache, then asks the remote service to add the user to the
     * include lists; runs on the caller's thread.
     */
    @Override
    public boolean optInUserToTreatmentsIL(EntityID userId,
                                           Credentials credentials,
                                           List<OptInTuple> optInTuples,
                                           String... transactionId) throws AssignmentException {
        if (m_remoteAssignmentService == null) {
            throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=NULL_PAS, message=NULL_PAS_DETECTED");
        }

        // Throws on a null user, null or empty tuples, an uncached experiment, an experiment
        // without API lists, or an unknown treatment.
        OptInAssignmentRequest request = validateAndGetRequestForIL(userId, optInTuples, "optInUserToTreatmentsIL");
        String tId;
        // The first varargs value is the transaction id; with none passed, a random UUID is used.
        if (transactionId == null || transactionId.length < 1) {
            tId = UUID.randomUUID().toString();
        }
        else {
            tId = transactionId[0];
        }
        return m_remoteAssignmentService.optInAssignments(request, credentials, tId);
    }

    @Override
    public boolean removeFromTreatmentsIL(EntityID userId,
                                                   Credentials credentials,
                                                   List<OptInTuple> optInTuples,
                                                   String... transactionId) throws AssignmentException {
        if (m_remoteAssignmentService == null) {
            throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=NULL_PAS, message=NULL_PAS_DETECTED");
        }
        OptInAssignmentRequest request = validateAndGetRequestForIL(userId, optInTuples, "removeFromTreatmentsIL");
        String tId;
        if (transactionId == null || transactionId.length < 1) {
            tId = UUID.randomUUID().toString();
        }
        else {
            tId = transactionId[0];
        }
        return m_remoteAssignmentService.deleteOptInAssignments(request, credentials, tId);
    }

    /**
     * Runs on the shared pool and blocks. AssignmentException is rethrown as is; every other
     * failure, interruption included, is wrapped in AssignmentException.
     */
    @Override
    public boolean optOutUserFromExperimentsByEL(EntityID userId,
                                                 Credentials credentials,
                                                 List<Integer> experimentIdList, String... transactionId) throws AssignmentException {
        try {
            // Parameters are used inside the callable, which is allowed because they are
            // effectively final.
            return assignmentExecutor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws AssignmentException {
                    return optOutUserFromExperimentsByELInternal(userId, credentials, experimentIdList, transactionId);
                }

            }).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof AssignmentException) {
                throw (AssignmentException) e.getCause();
            } else {
                throw new AssignmentException(e.getMessage(), e.getCause());
            }
        } catch (Exception e) {
            throw new AssignmentException(e.getMessage(), e);
        }
    }

    /**
     * Requires the remote service, validates and deduplicates the experiment ids, then asks the
     * service to record the opt-out.
     */
    private boolean optOutUserFromExperimentsByELInternal(EntityID userId,
                                                          Credentials credentials,
                                                          List<Integer> experimentIdList, String... transactionId) throws AssignmentException {

        try {
            boolean retVal = false;
            if (m_remoteAssignmentService == null) {
                throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=NULL_PAS, message=NULL_PAS_DETECTED");
            }

            OptOutAssignmentRequest request = validateAndGetRequestForBL(userId, experimentIdList, "optOutUserFromExperimentsByEL");
            // Same transaction-id rule as the opt-in methods: the first varargs value, or a random
            // UUID.
            String tId = transactionId != null && transactionId.length >= 1 ? transactionId[0] : UUID.randomUUID().toString();
            retVal = m_remoteAssignmentService.optOutAssignments(request, credentials, tId);
            return retVal;

        } catch (AssignmentException e) {
            throw e;
        } catch (Exception e) {
            throw new AssignmentException(e.getMessage(), e);
        }
    }

    /**
     * Same pattern as optOutUserFromExperimentsByEL, but removes recorded opt-outs through
     * deleteOptOutAssignments.
     */
    @Override
    public boolean removeUserFromExperimentsEL(EntityID userId,
                                                 Credentials credentials,
                                                 List<Integer> experimentIdList, String... transactionId) throws AssignmentException {
        try {
        return assignmentExecutor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws AssignmentException {
                return removeUserFromExperimentsELInternal(userId, credentials, experimentIdList, transactionId);
            }

        }).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof AssignmentException) {
                throw (AssignmentException) e.getCause();
            } else {
                throw new AssignmentException(e.getMessage(), e.getCause());
            }
        } catch (Exception e) {
            throw new AssignmentException(e.getMessage(), e);
        }
    }

    private boolean removeUserFromExperimentsELInternal(EntityID userId,
                                                        Credentials credentials,
                                                        List<Integer> experimentIdList, String... transactionId) throws AssignmentException {
        try {
            boolean retVal = false;
            if (m_remoteAssignmentService == null) {
                throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=NULL_PAS, message=NULL_PAS_DETECTED");
            }
            OptOutAssignmentRequest request = validateAndGetRequestForBL(userId, experimentIdList, "removeUserFromExperimentsEL");
            String tId = transactionId != null && transactionId.length >= 1 ? transactionId[0] : UUID.randomUUID().toString();
            retVal = m_remoteAssignmentService.deleteOptOutAssignments(request, credentials, tId);
            return retVal;

        } catch (AssignmentException e) {
            throw e;
        } catch (Exception e) {
            throw new AssignmentException(e.getMessage(), e);
        }
    }

    /**
     * Serializes the cached experiments, hash configs and spectrum carves into one JSON string
     * with a fresh ObjectMapper, not the shared one configured by init. On failure it logs the
     * cache contents and throws IXPClientInitializationException, which must be unchecked because
     * this method declares no throws clause.
     */
    static String peekIntoCache() {
        List<Experiment> listOfExperimentsInCache = CacheServices.peekIntoExperimentCache();
        List<HashConfig> listOfHashConfigsInCache = CacheServices.peekIntoHashConfig();
        List<SpectrumCarve> listOfSpectrumCarvesInCache = CacheServices.peekIntoSpectrumCache();
        CachePrimingObject cachePrimingObj = CachePrimingObject
                .builder()
                .activeExperiments(listOfExperimentsInCache)
                .hashConfigs(listOfHashConfigsInCache)
                .spectrumCarves(listOfSpectrumCarvesInCache)
                .build();
        String returnString;
        try {
            ObjectMapper mapper = new ObjectMapper();
            returnString = mapper.writeValueAsString(cachePrimingObj);
        }
        catch (JsonProcessingException e) {
            String cacheInfo = new StringBuilder()
                    .append("Experiments::::")
                    .append(CacheServices.peekIntoExperimentCache())
                    .append("::::HashConfig::::")
                    .append(CacheServices.peekIntoHashConfig())
                    .append("::::SpectrumCarve::::")
                    .append(CacheServices.peekIntoSpectrumCache())
                    .toString();
            LOG.error("event=CACHEPRIMINGOBJECT_JSON_PROCESSING_FAILED, message=CACHE_PRIMING_OBJECT_IN_CACHE_IS_NOT_VALID_JSON cacheInfo= {}", cacheInfo);
            LOG.error(AssignmentException.getStackTrace(e));
            throw new IXPClientInitializationException("peekIntoCache Failed", e);
        }
        return returnString;
    }

    /**
     * @param experimentId
     * @param entityID
     * @param context
     * @param assignmentFromPAE Existing Assigmment.
     * @param transactionID
     * @throws AssignmentException
     */
    void trackAssignmentForExistingSingleRemoteAssignment(int experimentId, EntityID entityID, Map<String, Object> context,
        Treatment assignmentFromPAE, String transactionID) throws AssignmentException {
        // Tracks nothing while offline; no tracking data is built.
        if (!isClientOnline) {
            return;
        }
        // Missing experiments fall back to NOT_AVAILABLE and empty lists, as in
        // getAssignmentInternal.
        Experiment experiment = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(experimentId);
        AssignmentTrackingData.Builder builder = new AssignmentTrackingData.Builder()
                .withTxid(transactionID)
                .withInfo(m_clientInfo.toString())
                .withEid(entityID)
                .withTs(System.currentTimeMillis())
                .withAt("BY_ID")
                .withBu(experiment != null ? experiment.getBusinessUnit() : NOT_AVAILABLE)
                .withApp(experiment != null ? Arrays.asList(experiment.getApplication()) : Collections.emptyList())
                .withCntry(experiment !=null ? Arrays.asList(experiment.getCountry()) : Collections.emptyList())
                .withEf(
                    // We will eval only one experiment for getassignmentByExptId
                    Arrays.asList(experimentId));
        AssignmentTrackingData trackingData = builder.build();

        // The map is created and attached to the tracking data, so the entries added below travel
        // with it.
        Map<Integer, QualificationInfo> qinfoMap = getQualificationInfoFromTrackingData(trackingData);
        // The first call creates the entry with flags value 1. addFlagsForRemoteAssignment then
        // finds that entry and only adds its own flags to it.
        if (assignmentFromPAE.getId() > 0) {
            populateQualificationInfoMap(qinfoMap, assignmentFromPAE.getExperimentId(), assignmentFromPAE.getExperimentVersion(),
                    assignmentFromPAE, 1);
        }
        addFlagsForRemoteAssignment(assignmentFromPAE, trackingData);
        m_trackingService.track(trackingData);
    }

    /**
     * Evaluates remote-only ids locally against known persistent-assignment treatments. It keeps
     * cached experiments that have an assignment id for the entity, evaluates them as feature
     * flags or experiments, marks new persistent treatments, adds qualification flags and tracks
     * while online. With no remote ids it only tracks the given persistent treatments.
     */
    List<Treatment> getAssignmentForPAEs(String businessUnit, EntityID entityID,
                                         AssignmentParamsWithFilter paramsWithFilter,
                                         List<Integer> remoteAssignmentOnlyIds,
                                         List<Treatment> assignmentsFromPAE) throws AssignmentException {
        // The filter is dereferenced for the tracking fields, so a request without one fails here.
        Objects.requireNonNull(paramsWithFilter.getAssignmentFilter());
        checkClientIsOnlineOrOfflineRemoteTrue();

        List<Integer> requestExptIdsFilter = paramsWithFilter.getAssignmentFilter().getExperimentIds();
        TrackingData trackingData = NULL_TRACKING_DATA;
        boolean isFFRequest = paramsWithFilter.getAssignmentParams().isFFRequest();
        if (!isFFRequest) {
            trackingData = new AssignmentTrackingData.Builder()
                .withTxid(paramsWithFilter.getAssignmentParams().getTransactionId())
                .withInfo(m_clientInfo.toString())
                .withEid(entityID)
                .withBu(businessUnit)
                .withTs(System.currentTimeMillis())
                .withAt("BY_BU_FILT_IDS")
                .withLb(paramsWithFilter.getAssignmentFilter().getRegExLabel())
                .withEf(requestExptIdsFilter)
                .withApp(paramsWithFilter.getAssignmentFilter().isApplicationFilterSet()
                ?
                paramsWithFilter.getAssignmentFilter().getApplications() : Collections.emptyList())
                .withCntry(paramsWithFilter.getAssignmentFilter().isCountryFilterSet()
                ?
                paramsWithFilter.getAssignmentFilter().getCountries() : Collections.emptyList())
                .build();
        }

        if (!(null == remoteAssignmentOnlyIds || remoteAssignmentOnlyIds.isEmpty())) {
            Cache<Integer, Experiment> expCache = IXPCacheManager.getInstance().getExperimentCache();
            // Keyed by experiment id; a later treatment for the same experiment replaces an
            // earlier one.
            Map<Integer, Treatment> mapOfPAEAssignments = null;
            if (null != assignmentsFromPAE) {
                mapOfPAEAssignments = new HashMap<>();
            }

            if (null != assignmentsFromPAE) {
                for (Treatment trmt : assignmentsFromPAE) {
                    mapOfPAEAssignments.put(trmt.getExperimentId(), trmt);
                }
            }
            // New per-call evaluators seeded with the existing treatments, so known persistent
            // assignments are reused instead of recomputed.
            ExperimentAssignment exptService =
                new ExperimentAssignmentImpl(mapOfPAEAssignments, m_taggedIdDataService, m_logSegmentationEvalErrorsAsWarning);
            FeatureFlagServiceImpl ffAssignmentService = new FeatureFlagServiceImpl(m_taggedIdDataService, m_accumulator, m_logSegmentationEvalErrorsAsWarning);
            List<Experiment> exptList = new ArrayList<Experiment>();
            for (int exptId : remoteAssignmentOnlyIds) {
                Experiment experiment = expCache.getIfPresent(exptId);
                // Experiments that are not cached or have no assignment id for this entity are
                // silently dropped.
                if (experiment != null && experiment.getAssignmentIdTypeDetail() != null && experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityID) != null ) {
                    if (paramsWithFilter.getAssignmentParams().getAssignmentOptions().areRemoteAssignmentsAllowed()) {
                        fetchRemoteAttributesAndPopulateCtxMap(entityID, paramsWithFilter.getAssignmentParams(), paramsWithFilter.getAssignmentParams().getContextMap(), experiment);
                    }
                    exptList.add(experiment);
                }
            }
            List<Treatment> assignmentList =  new ArrayList<>();
            Collection<Treatment> ffEvals = Collections.emptyList();
            if (paramsWithFilter.getAssignmentParams().isFFRequest()) {
                Map<String, QualificationInfoBits> qInfoBitsMap = null;
                if (m_trackingService.isQualificationInfoForFFNeeded()) {
                    qInfoBitsMap = new HashMap<>();
                }

                ffEvals = ffAssignmentService.evaluateFeatureFlags(entityID, exptList, paramsWithFilter.getAssignmentParams().getContextMap(), 
                        shouldRemoteTaggedIdsBeFetched(paramsWithFilter.getAssignmentParams().getAssignmentOptions()), qInfoBitsMap);

            } else {
                assignmentList = exptService.getAssignment(entityID,
                        exptList, paramsWithFilter.getAssignmentParams().getContextMap(), trackingData, shouldRemoteTaggedIdsBeFetched(
                            paramsWithFilter.getAssignmentParams().getAssignmentOptions()),
                            buildAssignmentOverrideMap(paramsWithFilter.getAssignmentParams().getAssignmentOverrides()));
            }
            // For feature-flag requests assignmentList is empty, so the loop and flagging below do
            // nothing and only ffEvals is returned.
            if (isClientOnline) {
                // Mark the locally assigned treatments of persistent experiments as persistent.
                for (Treatment t : assignmentList) {
                    // Treatments that came from the existing map are already persistent; only
                    // newly computed, non-placeholder treatments are checked.
                    if (t.getExperimentId() > 0 && (mapOfPAEAssignments == null || !mapOfPAEAssignments.containsKey(t.getExperimentId()))) {
                        Experiment expt = expCache.getIfPresent(t.getExperimentId());
                        if (expt == null) {
                            // Falls back to the treatment's own experiment lookup; a failure
                            // leaves expt null and the treatment unmarked.
                            try {
                                expt = t.getExperiment();
                            } catch (AssignmentException ex) {
                            }
                        }
                        if (expt != null && expt.isPersistentAssignmentExperiment() && t.getId() > 0) {
                            ((TreatmentImpl) t).setIsPersistent(true);
                        }
                    }
                }
                // Add the flags for experiments using the cache and the treatments of the experiments from PAEs (that should be marked exisiting)
                addFlagsForRemoteAssignments(assignmentList, trackingData);
                MonitoringServiceHolder.getMonitoringService().monitorSegmentationEvaluationError(trackingData);
                // Feature-flag results return without queuing tracking data.
                if (paramsWithFilter.getAssignmentParams().isFFRequest()) {
                    return new ArrayList<>(ffEvals);
                }
                m_trackingService.track(trackingData);
            }
            return assignmentList;
        }
        // If you have remote assignments which were derived from PAE then add flags and publish on the queue.
        if (isClientOnline && !isFFRequest) {
            if (null != assignmentsFromPAE && !assignmentsFromPAE.isEmpty()) {
                addFlagsForRemoteAssignments(assignmentsFromPAE, trackingData);
                m_trackingService.track(trackingData);
            }
        }

        return Collections.emptyList();
    }

    /**
     * Assigns one experiment locally while reusing known persistent treatments. Returns
     * NO_ASSIGNMENT_POSSIBLE for an uncached experiment, marks a qualifying treatment of a
     * persistent experiment as persistent, and tracks experiment results while online.
     */
    Treatment getAssignmentForSinglePAE(int experimentId, EntityID entityID, AssignmentParams assignmentParams,
                                        List<Treatment> existingTreatments) throws AssignmentException {
        checkClientIsOnlineOrOfflineRemoteTrue();
        Cache<Integer, Experiment> exptCache = IXPCacheManager.getInstance().getExperimentCache();
        // Stops before any remote attribute fetch when the experiment is not cached.
        Experiment experiment = exptCache.getIfPresent(experimentId);
        if (experiment == null) {
            return ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        }
        // Tracking data is built even for feature-flag requests, but is queued only for experiment
        // requests.
        TrackingData trackingData = new AssignmentTrackingData.Builder()
            .withTxid(assignmentParams.getTransactionId())
            .withInfo(m_clientInfo.toString())
            .withEid(entityID)
            .withBu(experiment.getBusinessUnit())
            .withTs(System.currentTimeMillis())
            .withAt("BY_ID")
            .withEf(Arrays.asList(experimentId))
            .withApp(Arrays.asList(experiment.getApplication()))
            .withCntry(Arrays.asList(experiment.getCountry())).build();

        Treatment finalTreatment = null;

        // For PAE we will return Treatment and or FF eval.
        QualificationInfoBits qInfoBits = null;
        // Keyed by experiment id; for duplicates the last treatment wins.
        Map<Integer, Treatment> existingTreatmentsMap = null;
        if (null != existingTreatments) {
            existingTreatmentsMap = new HashMap<>();
        }
        if (null != existingTreatments) {
            for (Treatment trmt : existingTreatments) {
                existingTreatmentsMap.put(trmt.getExperimentId(), trmt);
            }
        }
        ExperimentAssignment exptService =
                new ExperimentAssignmentImpl(existingTreatmentsMap, m_taggedIdDataService, m_logSegmentationEvalErrorsAsWarning);
        // Provider data for this experiment's rules is merged into the caller's context map before
        // evaluation.
        if (assignmentParams.getAssignmentOptions().areRemoteAssignmentsAllowed()) {
            fetchRemoteAttributesAndPopulateCtxMap(entityID, assignmentParams, assignmentParams.getContextMap(), experiment);
        }

        // Feature flags use the shared goOnline evaluator; the per-call evaluator with existing
        // treatments is used only for experiments.
        if (assignmentParams.isFFRequest()) {
            if (m_trackingService.isQualificationInfoForFFNeeded()) {
                qInfoBits = new QualificationInfoBits();
            }
            finalTreatment = m_featureFlagService.evaluateFeatureFlag(entityID, experimentId, assignmentParams.getContextMap(), shouldRemoteTaggedIdsBeFetched(assignmentParams.getAssignmentOptions()), qInfoBits);
        } else {
            finalTreatment = exptService.getAssignment(entityID, experimentId, assignmentParams.getContextMap(),
                    trackingData, shouldRemoteTaggedIdsBeFetched(assignmentParams.getAssignmentOptions()), buildAssignmentOverrideMap(assignmentParams.getAssignmentOverrides()));
        }

        // Set the is persistent flag correctly on the returned treatment.
        if (finalTreatment.getId() > 0 && experiment.isPersistentAssignmentExperiment()) {
            ((TreatmentImpl) finalTreatment).setIsPersistent(true);
        }

        // Segmentation errors are reported for both request kinds, but only experiment results are
        // flagged and queued.
        if (isClientOnline) {
            // For an assignment by ID set the flags by calling addFlagsForRemoteAssignment before tracking.
            MonitoringServiceHolder.getMonitoringService().monitorSegmentationEvaluationError(trackingData);
            if (!assignmentParams.isFFRequest()) {
                addFlagsForRemoteAssignment(finalTreatment, trackingData);
                m_trackingService.track(trackingData);
            }
        }
        return finalTreatment;
    }

    /*
    Sets the test mode flag and initializes the client.
     */
    void init(IXPConfig ixpConfig, CacheStateChangeListener cacheStateChangeListener, Context context, boolean isUnitTestMode) throws Exception {
        // Set before init, so goOnline passes it to the default tracking service and the cleaner.
        testMode = isUnitTestMode;
        init(ixpConfig, cacheStateChangeListener, context);
    }

    /**
     * This class listens to changes in experiments. When experiment metadata changes,
     * the caches are updated and the registered cache state listeners are notified.
     */
    class ExperimentDataChangeListenerImpl implements ExperimentDataChangeListener {

        final boolean isCacheBeingPrimed = false;
        /**
         * Listeners from every init call are collected here; each is notified on each refresh.
         */
        Set<CacheStateChangeListener> cacheStateChangeListenerSet = new HashSet<>();

        ExperimentDataChangeListenerImpl() {
            cacheStateChangeListenerSet= new HashSet<CacheStateChangeListener>();
        }

        void addCacheStateChangeListener(CacheStateChangeListener cacheStateChangeListener) {
            cacheStateChangeListenerSet.add(cacheStateChangeListener);
        }

        /**
         * Clears include/exclude data for the changed experiments first, then updates the caches,
         * then notifies listeners, so listeners see the refreshed caches. init creates
         * m_includeExcludeListService before registering this listener.
         */
        @Override
        public void experimentMetadataChanged(CachePrimingObject cachePrimingObject) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("clientInfo={}, event=EXPERIMENT_META_DATA_CHANGE, message=META_DATA_CHANGE_UPDATE cachePrimingObject={}", m_clientInfo, cachePrimingObject);
            }
            m_includeExcludeListService.clearExperiments(cachePrimingObject.getActiveExperiments());
            CacheServices.primeOrUpdateExperimentCaches(cachePrimingObject, false);
            for(CacheStateChangeListener listener : cacheStateChangeListenerSet) {
                listener.onCacheRefresh();
            }
        }
    }
    /**
     * Widens both lists with dependent experiments. When any experiment must be handled remotely,
     * the whole group moves to the remote list. Example: local [10], and the search from 10
     * records 11, a persistent experiment with an assignment id for the entity; with persistent
     * assignments included the remote set becomes {11}, then gains 10, local is cleared, and
     * remote holds 10 and 11.
     */
    void addDependentExptsAfterFiltering(EntityID entityID,
                                         AssignmentOptions assgmtOptions,
                                         List<Integer> _filteredActiveExpts,
                                         List<Integer> _filteredRemoteExpts,
                                         List<Integer> _entityIDFilteredOutExpts) throws AssignmentException {
        // Both lists keep their own ids and gain dependents; ids filtered out for lacking an
        // entity id are added to the shared list.
        Set<Integer> remoteIds = getDependentExpts(_filteredRemoteExpts, entityID, _entityIDFilteredOutExpts );
        Set<Integer> localIds = getDependentExpts(_filteredActiveExpts, entityID, _entityIDFilteredOutExpts);
        Cache<Integer, Experiment> exptCache = IXPCacheManager.getInstance().getExperimentCache();
        // Local ids are checked for remote triggers only when at least one remote option is on.
        if (arePAsIncluded(assgmtOptions) ||
            isDynamicILELAllowed(assgmtOptions) ||
            shouldRemoteTaggedIdsBeFetched(assgmtOptions)) {
            for(int id: localIds) {
                Experiment experiment = exptCache.getIfPresent(id);
                if (experiment == null) {
                    continue;
                }
                updateRemoteExperiments(assgmtOptions, remoteIds, experiment);
            }
        }
        // Remote wins: local ids join the remote set, and the local list is emptied. Set iteration
        // decides the order of the rebuilt list.
        if (remoteIds != null && !remoteIds.isEmpty()) {
            remoteIds.addAll(localIds);
            _filteredActiveExpts.clear();
            _filteredRemoteExpts.clear();
            _filteredRemoteExpts.addAll(remoteIds);
        } else if (localIds != null && !localIds.isEmpty()) {
            _filteredActiveExpts.clear();
            _filteredActiveExpts.addAll(localIds);
        }
    }

    /**
     * Returns the starting ids plus the dependents found by depth-first search, dropping cached
     * dependents that lack an assignment id for the entity and recording them in the filtered-out
     * list. Starting ids are always kept, even when not cached.
     */
    Set<Integer> getDependentExpts(List<Integer> expts, EntityID entityID, List<Integer> _entityIDFilteredOutExpts) throws AssignmentException {
        Set<Integer> entityFilteredActiveExpts = new HashSet<>();
        if (expts == null || expts.isEmpty()) {
            return entityFilteredActiveExpts;
        }
        Cache<Integer, Experiment> exptCache = IXPCacheManager.getInstance().getExperimentCache();
        Set<Experiment> visitedDependentExpts = new HashSet<Experiment>();
        Map<Integer, AssignmentUtil.DfsStatus> dfsStatusMap = new HashMap<Integer, AssignmentUtil.DfsStatus>();

        // A single dfsStatusMap and visited set span all starting ids, so a dependent shared by
        // two experiments is searched once.
        for(Integer expId: expts) {
            entityFilteredActiveExpts.add(expId);
            // If not continue. We dont want to incur the cost of the dfs.
            Experiment experiment = exptCache.getIfPresent(expId);
            // Uncached experiments, and experiments without a dependency spec, skip the search.
            if (experiment == null || experiment.getDependencySpec() == null) {
                continue;
            }
            // Collect the dependent experiments.
            ExperimentAssignmentImpl._dfs(entityID,
                    experiment.getId(),
                    dfsStatusMap,
                    visitedDependentExpts);
        }
        // Key-set view of the map that the loop below reads; the map is not modified afterwards.
        Set<Integer> dependentExpts = dfsStatusMap.keySet();
        if (dfsStatusMap.keySet().isEmpty()) {
            // If there are no dependent experiments we are done.
            return entityFilteredActiveExpts;
        }
        // Dependents missing from the cache are kept, because their assignment id cannot be
        // checked.
        for(Integer id: dependentExpts) {
            Experiment experiment = exptCache.getIfPresent(id);
            if (experiment != null && (experiment.getAssignmentIdTypeDetail() == null ||
                    experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityID) == null)) {
                // Dependent experiments without an assignment ID for this entity are filtered out.
                _entityIDFilteredOutExpts.add(id);
            } else {
                entityFilteredActiveExpts.add(id);
            }
        }
        return entityFilteredActiveExpts;
    }

    /**
     * Transaction id precedence is the params' own id, then the MDC value, then a new random UUID.
     * Whichever is chosen is written to the MDC; a fallback value is also set back on the params.
     */
    static String extractOrGenerateTransId(AssignmentParams assignmentParams) {
        String transactionId = assignmentParams.getTransactionId();
        // Check if empty or null
        if (null == transactionId || transactionId.isEmpty()) {
            // Reads the transaction-id key from the current thread's MDC.
            transactionId = MDC.get("intuit_tid"); // transactionId is null, try to get from MDC
            if (null == transactionId || transactionId.isEmpty()) {// AssignmentParams and MDC tid is null, generate a new one
                Random rng = new Random();
                // Built from two random longs rather than UUID.randomUUID.
                transactionId = new UUID(rng.nextLong(), rng.nextLong()).toString(); // generate new transactioid
                MDC.put("intuit_tid", transactionId);
            }
            // Set the generated transactionid on the assignemtParams
            assignmentParams.setTransactionId(transactionId);
        } else {
            // A caller-supplied id overwrites any MDC value, so later logs on this thread carry
            // it.
            MDC.put("intuit_tid", transactionId);
        }

        return transactionId;
    }

    /**
     * Each of the three checks adds the id independently; the set collapses repeats when several
     * apply.
     */
    private void updateRemoteExperiments(AssignmentOptions assgmtOptions, Set<Integer> qualifyingRemoteExpts, Experiment e) {
        if (e.isPersistentAssignmentExperiment() && arePAsIncluded(assgmtOptions)) {
                qualifyingRemoteExpts.add(e.getId());
        }
        if (e.isApiILELEnabled() && isDynamicILELAllowed(assgmtOptions)) {
                qualifyingRemoteExpts.add(e.getId());
        }

        if (e.isTaggedIdsUploaded() && shouldRemoteTaggedIdsBeFetched(assgmtOptions)) {
                qualifyingRemoteExpts.add(e.getId());
        }
    }

    /**
     * Builds the provider-to-namespaces map for this one experiment's rules and calls the
     * providers only when the map is not empty.
     */
    private void fetchRemoteAttributesAndPopulateCtxMap(EntityID entityID,
                                                        AssignmentParams assignmentParams,
                                                        Map<String, Object> contextMap, Experiment e) throws AssignmentException {
        Map<String, Set<String>> attributesToFetch =  buildAttributeMap(e, contextMap);
        if (attributesToFetch != null && !attributesToFetch.isEmpty()) {
            populateContextMap(entityID, assignmentParams, contextMap,  attributesToFetch);
        }
    }

    /**
     * Sets up everything the first priming needs. It must run after m_ixpConfig is copied, because
     * initExperimentDataService reads the stored cache scope.
     */
    private void beforePrimeCache(IXPConfig config, CacheStateChangeListener listener, Context context) {

        m_logSegmentationEvalErrorsAsWarning = config.isSegmentationErrorsLoggedAsWarning();
        m_clientInfo = config.getClientInfo();
        // Built before the data service, so the remote service exists even if building the data
        // service fails.
        initRemoteAssignmentService(config);

        if(!config.isEnableRetriesAndCircuitBreakers()) {
            LOG.info("event=IXP_CLIENT_INITIALIZATION, message=RETRY_PROPERTIES, RETRY_AND_CB_DISABLED");
        }
        else {
            LOG.info("event=IXP_CLIENT_INITIALIZATION, message=RETRY_PROPERTIES, refresh=(rpEnabled={}, cbEnabled={}), clientInit=(rpEnabled={}, cbEnabled={}), tracking=(rpEnabled={}, cbEnabled={}), persistence=(rpEnabled={}, cbEnabled={})",
            config.getRefreshRetryProperties().isEnableRetries(),
            config.getRefreshRetryProperties().isEnableCircuitBreaker(),
            config.getClientInitializationRetryProperties().isEnableRetries(),
            config.getClientInitializationRetryProperties().isEnableCircuitBreaker(),
            config.getTrackingServiceRetryProperties().isEnableRetries(),
            config.getTrackingServiceRetryProperties().isEnableCircuitBreaker(),
            config.getPersistenceServiceRetryProperties().isEnableRetries(),
            config.getPersistenceServiceRetryProperties().isEnableCircuitBreaker());
        }
        // Receives the init listener, so the default data service can report cache state directly.
        initExperimentDataService(config, listener, context);
        initTagDataService(config);
    }

    /**
     * Method that validates an OptInAssignmentRequest
     * Validations include, valid treatments for experiments and presence of experiments in the cache
     * return OptInAssignment Request if valid or throws AssignmentException
     *
     */
    private OptInAssignmentRequest validateAndGetRequestForIL(EntityID userId, List<OptInTuple> optInTuples, String eventName)
        throws AssignmentException {
        // Null checks come first; getOptInAssignmentRequest then validates each tuple against the
        // cache.
        if (userId == null) {
            LOG.error("clientInfo={}, event={}, message=NULL_ENTITY_ID, entityID={}", m_clientInfo, eventName, userId);
            throw new AssignmentException("EntityId for: " + eventName + " is null");
        }
        if (optInTuples == null)  {
            LOG.error("clientInfo={}, event={}, message=NULL_OPT_IN_LIST, entityID={}, optInTupleList={}", m_clientInfo, eventName, userId.toString(), optInTuples);
            throw new AssignmentException("OptInTuple list for: " + eventName + " is null");
        }

        return getOptInAssignmentRequest(userId, optInTuples, eventName);
    }

    /**
     * Method that validates an OptOutAssignmentRequest
     * return OptOutAssignmentRequest Request if valid or throws AssignmentException
     *
     */
    private OptOutAssignmentRequest validateAndGetRequestForBL(EntityID userId, List<Integer> experimentList, String eventName)
        throws AssignmentException {
        if (userId == null) {
            LOG.error("clientInfo={}, event={}, message=NULL_ENTITY_ID, entityID={}", m_clientInfo, eventName, userId);
            throw new AssignmentException("EntityId for: " + eventName + " is null");
        }
        if (experimentList == null)  {
            LOG.error("clientInfo={}, event={}, message=NULL_OPT_IN_LIST, entityID={}, experimentIdList={}", m_clientInfo, eventName, userId.toString(), experimentList);
            throw new AssignmentException("experimentIdList list for: " + eventName + " is null");
        }

        return getOptOutAssignmentRequest(userId, experimentList, eventName);
    }

    /**
     * Method that returns an OptInAssignmentRequest if all the validations pass for the treatment
     * throws AssignmentException otherwise
     *
     */
    private OptInAssignmentRequest getOptInAssignmentRequest(EntityID userId,
                                                             List<OptInTuple> optInTuples, String eventName)
        throws AssignmentException {

        // An empty tuple list is rejected before any cache lookup.
        if (optInTuples.isEmpty()) {
            LOG.error("clientInfo={}, event={}, message=OPT_IN_ASSIGNMENTS_EMPTY, optInTupleList={}, userId={}", m_clientInfo, eventName, optInTuples.toString(), userId.toString());
            throw new AssignmentException("Opt in Assignment List cannot be empty");
        }

        Cache<Integer, Experiment> exptCache = IXPCacheManager.getInstance().getExperimentCache();
        // Every tuple must name a cached experiment with API lists enabled and a treatment from
        // its list. The first failure throws, so no partial request is built.
        for (OptInTuple optInTuple : optInTuples) {
            Experiment exptInCache = exptCache.getIfPresent(optInTuple.getExperimentId());
            if (exptInCache == null) {
                LOG.error("clientInfo={}, event={}, message=EXPIRED_EXP_PASSED_FOR_OPT_IN_ASSIGNMENT, optInTuple={}, userId={}", m_clientInfo, eventName, optInTuple.toString(), userId.toString());
                throw new AssignmentException(
                        "Inactive experiment or Invalid experiment passed in to Opt-in request. Request: " + optInTuple);
            }
            // Example: a cached experiment without API lists fails here even when the treatment id
            // is valid.
            if (!exptInCache.isApiILELEnabled()) {
                LOG.error("clientInfo={}, event={}, message=DYNAMIC_IL/EL_NOT_ENABLED, optInTuple={}, userId={}", m_clientInfo, eventName, optInTuple.toString(), userId.toString());
                throw new AssignmentException(
                    "Dynamic IL/EL not enabled. Optin not supported on experiment: " + exptInCache.getId());
            }

                // Check if treatment Id is valid for the experiment
            List<Treatment> treatments = exptInCache.getTreatmentList();
            // A cached experiment with a null or empty treatment list rejects every tuple.
            if (treatments == null || treatments.isEmpty() || !checkValidTreatment(optInTuple.getTreatmentId(), treatments)) {
                LOG.error("clientInfo={}, event={}, message=INVALID_OPT_IN_ASSIGNMENT, optInTuple={}, userId={}", m_clientInfo, eventName, optInTuple.toString(), userId.toString());
                throw new AssignmentException("Invalid Opt In Assignment. Treatment is not valid");
            }

            }

        // The request keeps the caller's tuple list, duplicates included.
        return OptInAssignmentRequest.builder().userId(userId).optInTuples(optInTuples).build();
    }

    /**
     * Method that returns an OptOutAssignmentRequest if all the validations pass for the treatment
     * throws AssignmentException otherwise
     *
     */
    private OptOutAssignmentRequest getOptOutAssignmentRequest(EntityID userId,
                                                             List<Integer> experimentIdList, String eventName)
        throws AssignmentException {

        // Deduplicates while keeping the first occurrence's order. Example: [5, 3, 5] becomes [5,
        // 3].
        List<Integer> expIdListFinal = validateOptOutAssgmtRequest(userId, experimentIdList, eventName);
        List<Integer> experimentIdListNoDuplicates = new ArrayList<>();
        Set<Integer> experimentIdListSet = new HashSet<>();
        // Remove duplicate experiment IDs.
        for (Integer experimentId: expIdListFinal) {
            if (!experimentIdListSet.contains(experimentId)) {
                experimentIdListNoDuplicates.add(experimentId);
                experimentIdListSet.add(experimentId);
            }
        }
        return OptOutAssignmentRequest.builder().userId(userId).experimentList(experimentIdListNoDuplicates).build();
    }

    /**
     * Each id must be non-null, positive, cached and have API lists enabled; the first failing id
     * throws, and the list is returned unchanged.
     */
    private List<Integer> validateOptOutAssgmtRequest(EntityID userId,
                                                     List<Integer> experimentIdList, String eventName)
        throws AssignmentException {

        // experimentIdList must already be non-null; validateAndGetRequestForBL checks that first.
        if (experimentIdList.isEmpty()) {
            LOG.error("clientInfo={}, event={}, message=EXPT_LIST_EMPTY, experimentIdList={}, userId={}", m_clientInfo, eventName, experimentIdList.toString(), userId.toString());
            throw new AssignmentException("experimentIdList cannot be empty");
        }

        Cache<Integer, Experiment> exptCache = IXPCacheManager.getInstance().getExperimentCache();
        for (Integer experimentId : experimentIdList) {
            if (experimentId == null) {
                LOG.error("clientInfo={}, event={}, message=NULL_EXPT_ID, userId={}", m_clientInfo, eventName, userId.toString());
                throw new AssignmentException("experimentId for: " + eventName + " is null");
            } else if (experimentId <= 0) {
                LOG.error("clientInfo={}, event={}, message=INVALID_EXPT_ID, experimentId={}, userId={}", m_clientInfo, eventName, experimentId, userId.toString());
                throw new AssignmentException("experimentId list for: " + eventName + " is less than 0");
            }
            Experiment exptInCache = exptCache.getIfPresent(experimentId);
            if (exptInCache == null) {
                LOG.error("clientInfo={}, event={}, message=EXPT_NOT_FOUND, experimentId={}, userId={}", m_clientInfo, eventName, experimentId, userId.toString());
                throw new AssignmentException(
                    "experiment: " + experimentId + "for: " + eventName + " not found");
            }
            exptInCache = exptCache.getIfPresent(experimentId);
            if (!exptInCache.isApiILELEnabled()) {
                LOG.error("clientInfo={}, event= " + eventName + ", message=Dynamic IL/EL not enabled experimentId={}, userId={}", m_clientInfo, experimentId, userId.toString());
                throw new AssignmentException("Dynamic IL/EL not enabled. Optin not supported on experiment: " + exptInCache.getId());
            }
        }

        return experimentIdList;
    }



    /**
     * Linear scan; it returns true on the first treatment with a matching id.
     */
    private boolean checkValidTreatment(int treatmentId, List<Treatment> treatments) {
        for(Treatment treatment: treatments) {
            if(treatmentId == treatment.getId()) {
                return true;
            }
        }

        return false;
    }

    private ExperimentDataChangeListener getDataChangeListener() {
        return new ExperimentDataChangeListenerImpl();
    }

    /**
     * Uses the config's data service when set; otherwise it builds a default one from the stored
     * cache scope, polling, CDN, timeout and retry settings, the init listener and the Android
     * context.
     */
    private void initExperimentDataService(IXPConfig config, CacheStateChangeListener listener, Context context) {
        m_experimentDataService = config.getExperimentDataService();
        if(m_experimentDataService == null) {
            m_experimentDataService = DefaultExperimentDataService.builder()
                .withClientInfo(m_clientInfo)
                .withCacheScope(m_ixpConfig.getCacheScope())
                .withIsPollForUpdates(config.isPollForUpdates())
                .withIsEnableCdn(config.isEnableCDN())
                .withPollingInterval(config.getPollingInterval())
                .withCdnDataServiceURI(config.getCDNExperimentDataServiceURI())
                .withDataServiceURI(config.getRemoteExperimentDataServiceURI())
                .withDataServiceCXTimeout(config.getDataServiceCXTimeout())
                .withDataServiceReadTimeout(config.getDataServiceReadTimeout())
                .withIsEnableRetriesAndCircuitBreakers(config.isEnableRetriesAndCircuitBreakers())
                .withInitRetryProperties(config.getClientInitializationRetryProperties())
                .withRefreshRetryProperties(config.getRefreshRetryProperties())
                .withCacheStateChangeListener(listener)
                .withActiveConfigCacheEnum(config.getActiveConfigCacheEnum())
                .withApplicationContext(context)
                .build();
        }
    }

    /**
     * Uses the config's remote service when set; otherwise it builds the default one from the
     * persistence and feature-flag URIs, timeouts and retry settings.
     */
    private void initRemoteAssignmentService(IXPConfig config) {
        m_remoteAssignmentService = config.getRemoteAssignmentService();
        if (m_remoteAssignmentService == null) {
            m_remoteAssignmentService =
                new RemoteAssignmentServiceImpl(config.getClientInfo(),
                    config.getRemoteExperimentPersistenceServiceURI(),
                    config.getRemoteFFServiceURI(),
                    config.getPersistentAsgmtSvcCXTimeout(),
                    config.getPersistentAsgmtSvcReadTimeout(),
                    config.isEnableRetriesAndCircuitBreakers(),
                    config.getPersistenceServiceRetryProperties());
            LOG.info("event=IXP_CLIENT_INITIALIZATION, message=PAS_ENABLED, clientInfo={}, URI={}, PAS={}", m_clientInfo, config.getRemoteExperimentPersistenceServiceURI(), m_remoteAssignmentService);
        }
    }

    /**
     * This function only filters based on the assignment filters and complains if an experiment is not found
     * It does not do experiment assignment but this function does figure out if an expt will be fetched
     * from the remote assignment service or not.
     *
     */
    private void filter(String buName, EntityID entityId,AssignmentFilter filter, AssignmentOptions assgmtOptions,
            List<Integer> _filteredActiveExpts, List<Integer> _filteredRemoteExpts) throws AssignmentException {
        // Without experiment ids, candidates come from the business unit's active list. With ids,
        // that list is not read and experiments stays empty, because filterExperimentsById reads
        // the cache directly.
        Objects.requireNonNull(filter);
        Collection<Experiment> experiments = Collections.emptyList();
        IXPCacheManager cacheManager = IXPCacheManager.getInstance();
        ActiveExperimentsByBusinessUnit buToExptsList = null;
        ArrayList<Integer> _entityIDFilteredOutExpts = new ArrayList<Integer>();
        if (filter.getExperimentIds().isEmpty()) {
            buToExptsList = cacheManager.getExperimentListByBUCache().getIfPresent(buName);
            // A business unit missing from the cache, or with no active experiments, leaves both
            // output lists untouched, so the caller sees no experiments.
            if (buToExptsList != null || buToExptsList != null) {
                experiments = buToExptsList.getActiveExperiments();
                if (experiments == null || experiments.size() == 0) {
                    // If there is no experiemnt for the bu and we are not passed in any experimentIDs to filter
                    // then we should noop and return nil assignment.
                    LOG.info("clientInfo={}, event=GET_ASSIGNMENT_BY_BU_AND_ASSIGN_FILTER, message=LIST_ACTIVE_EXPT_FOR_BU_IS_EMPTY, buName={}, buExptsListSize={}",
                            m_clientInfo, buName, experiments != null ? experiments.size() : 0);
                    return;
                }
            } else {
                LOG.info("clientInfo={}, event=GET_ASSIGNMENT_BY_BU_AND_ASSIGN_FILTER, message=BU_NOT_FOUND, buName={}",
                    m_clientInfo, buName);
                return;
            }
        }
        // The filtered-out list is local and is used only in the log line below.
        filterSpecificExperiment(buName, entityId, filter, experiments, assgmtOptions, _filteredActiveExpts, _filteredRemoteExpts, _entityIDFilteredOutExpts);
        if (LOG.isInfoEnabled()) {
            LOG.info("clientInfo={}, event=GET_ASSIGNMENT_BY_BU_AND_ASSIGN_FILTER, message=FILTERED_EXPT_IDS_FOR_BU, buName={}, includePAs={}, regularExptIds={}, remoteExptIds={}, entityIDFilteredOutExpts={}, assignmentOptions={}",
                m_clientInfo, buName, arePAsIncluded(assgmtOptions), _filteredActiveExpts == null ? "NA": _filteredActiveExpts, (_filteredRemoteExpts == null) ? "NA" : _filteredRemoteExpts
                , _entityIDFilteredOutExpts, assgmtOptions);
        }
    }

    /**
     * Uses the config's tag service when set; otherwise it builds the default one from the tag
     * URI, timeouts and retry settings.
     */
    private void initTagDataService(IXPConfig config) {
        m_taggedIdDataService = config.getTagDataService();
        if (m_taggedIdDataService == null) {
            m_taggedIdDataService = new TagDataServiceImpl(            
                    config.getClientInfo(), 
                    config.getTagDataServiceURI(),
                    config.getTagDataSvcCXTimeout(),
                    config.getTagDataSvcReadTimeout(),
                    config.isEnableRetriesAndCircuitBreakers(), // isEnableRetriesAndCircuitBreakers
                    config.getGetTagsRetryProperties()
            );
        }
    }


    /**
     * filterSpecificExperiments finds the experimentIds that need to be processed by the assignmentservice
     * and the experimentIds that need to be fetched from the remote assignment service.
     *
     */
    private void filterSpecificExperiment(String buName, EntityID entityId,
                                          AssignmentFilter filter,
                                          Collection<Experiment> bu_active_experiments,
                                          AssignmentOptions assgmtOptions,
                                          List<Integer> _filteredActiveExpts,
                                          List<Integer> _filteredRemoteExpts,
                                          List<Integer> _entityIDFilteredOutExpts) throws AssignmentException {
        // The id filter takes precedence; country, application and label are then checked per id,
        // not against the business unit's list.
        Objects.requireNonNull(filter);
        if (filter.isExperimentIDFilterSet()) {
            filterExperimentsById(buName, entityId, filter, assgmtOptions, _filteredActiveExpts, _filteredRemoteExpts, _entityIDFilteredOutExpts);
            // Dependents are added after the id filter, so they may pull local ids into the remote
            // list.
            addDependentExptsAfterFiltering(entityId, assgmtOptions, _filteredActiveExpts, _filteredRemoteExpts, _entityIDFilteredOutExpts);
            return;
        }
        // Persistent assignment experiments are not added when filtering the active experiments of a BU.
        for (Experiment experiment : bu_active_experiments) {
            // All three filter checks must match; each isMatch method decides how an unset filter
            // is treated.
            boolean matchesCountry = filter.isCountryMatch(experiment.getCountry());
            boolean matchesApp = filter.isApplicationMatch(experiment.getApplication());
            boolean matchesLabel = filter.isLabelMatch(experiment.getLabel());
            if (matchesCountry && matchesApp && matchesLabel) {
                // Checks run in order: no assignment id for the entity, then API lists, then
                // tagged ids, then non-persistent. Example: an experiment with API lists while
                // dynamic lists are disallowed is dropped, not evaluated locally.
                if (experiment.getAssignmentIdTypeDetail() == null ||
                        experiment.getAssignmentIdTypeDetail().getIdForAssignment(entityId) == null) {
                    _entityIDFilteredOutExpts.add(experiment.getId());
                } else if (experiment.isApiILELEnabled()) {
                        // Unlike filterExperimentsById, an API-list experiment is not evaluated
                        // locally when dynamic lists are disallowed.
                        if (isDynamicILELAllowed(assgmtOptions) ) {
                            _filteredRemoteExpts.add(experiment.getId());
                        }

                } else if (experiment.isTaggedIdsUploaded() && shouldRemoteTaggedIdsBeFetched(assgmtOptions)) {
                    _filteredRemoteExpts.add(experiment.getId());
                } else if (!experiment.isPersistentAssignmentExperiment()) {
                    _filteredActiveExpts.add(experiment.getId());
                }
            }
        }
        addDependentExptsAfterFiltering(entityId, assgmtOptions, _filteredActiveExpts, _filteredRemoteExpts, _entityIDFilteredOutExpts);
    }

    // This function can add to remoteExpts and clear the filteredExperiments list.
    private void filterExperimentsById(String buName, EntityID entityId, AssignmentFilter assignmentFilter, AssignmentOptions assgmtOptions,
            List<Integer> _filteredActiveExpts, List<Integer> _filteredRemoteExpts, List<Integer> _entityIDFilteredOutExpts) throws AssignmentException {
        // Decides per id whether it is evaluated locally, sent remotely or dropped. Ids that are
        // not cached go remote only when persistent assignments are included. The business unit
        // must also match each cached experiment.
        List<Integer> listOfExptIds = assignmentFilter.getExperimentIds();
        if (listOfExptIds != null && !listOfExptIds.isEmpty()) {
            Cache<Integer, Experiment> expCache = IXPCacheManager.getInstance().getExperimentCache();
            for (int expId: listOfExptIds) {
                Experiment e = expCache.getIfPresent(expId);
                if (e != null) {
                    // Experiments without an assignment id for this entity are recorded as
                    // filtered out and never evaluated.
                    if (e.getAssignmentIdTypeDetail() == null ||
                        e.getAssignmentIdTypeDetail().getIdForAssignment(entityId) == null) {
                        _entityIDFilteredOutExpts.add(e.getId());
                    } else {
                        // Uses the experiment's business unit as the receiver, so a cached
                        // experiment must have one.
                        boolean matchesBu = e.getBusinessUnit().equals(buName);
                        boolean matchesCountry = assignmentFilter.isCountryMatch(e.getCountry());
                        boolean matchesApp = assignmentFilter.isApplicationMatch(e.getApplication());
                        boolean matchesLabel = assignmentFilter.isLabelMatch(e.getLabel());
                        if (matchesBu && matchesCountry && matchesApp && matchesLabel) {
                            // An experiment with uploaded tagged ids that is neither persistent
                            // nor API-listed takes this branch and stays local.
                            if (!e.isPersistentAssignmentExperiment() &&
                                !e.isApiILELEnabled()) {
                                _filteredActiveExpts.add(e.getId());
                            } else {
                                // The persistent check comes first: a persistent experiment with
                                // persistent assignments excluded is dropped, whatever its
                                // tagged-id or API-list settings.
                                if (e.isPersistentAssignmentExperiment()) {

                                    if (arePAsIncluded(assgmtOptions)) {
                                        _filteredRemoteExpts.add(expId);
                                    }

                                } else if (e.isTaggedIdsUploaded() && shouldRemoteTaggedIdsBeFetched(assgmtOptions)) {
                                    _filteredRemoteExpts.add(expId);
                                }
                                else if (e.isApiILELEnabled() && isDynamicILELAllowed(assgmtOptions)) {
                                    _filteredRemoteExpts.add(expId);
                                } else if (e.isApiILELEnabled() && !isDynamicILELAllowed(assgmtOptions)) {
                                    _filteredActiveExpts.add(e.getId());
                                }
                            }
                        }

                    }
                } else {
                    // An uncached id may still hold a stored persistent assignment, so it is sent
                    // remotely when persistent assignments are included.
                    if (assgmtOptions != null && arePAsIncluded(assgmtOptions)) {
                        _filteredRemoteExpts.add(expId);
                    }
                }
            }
            // Any remote id moves all local ids into the remote list. Example: local [1] and
            // remote [7] become remote [7, 1] and local [].
            if (_filteredRemoteExpts != null && !_filteredRemoteExpts.isEmpty() && !_filteredActiveExpts.isEmpty()) {
                _filteredRemoteExpts.addAll(_filteredActiveExpts);
                _filteredActiveExpts.clear();
            } 
        }
    }

    /**
     * Throws unless the client is online with experiments loaded, or offline remote assignments
     * are enabled. A client with only feature flags loaded therefore fails this check unless
     * offline remote mode is on.
     */
    private void checkClientIsOnlineOrOfflineRemoteTrue() throws AssignmentException {
        if ((!isClientOnline || !m_experimentsInitialized) && !m_ixpConfig.isEnableOfflineRemoteAssignments()) {
            // The client is offline or not initialized and offline remote assignments are disabled.
            LOG.error("clientInfo={}, event=GET_ASSIGNMENT_BY_EXPTID, message=CLIENT_IS_NOT_ONLINE_OR_CLIENT_SHUTDOWN, isClientInitialized={}, isClientShutDown={}",
                m_clientInfo, isClientOnline,isInitialized());
            throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=GET_ASSIGNMENT"
                    + ", message=CLIENT_IS_OFFLINE_OR_SHUTDOWN");
        }
    }

    /**
     * Returns an empty list when the filter has no ids, or when the service answers null or empty.
     * The count sent to monitoring is the number of requested ids, not returned treatments.
     */
    private List<Treatment> addRemoteAssignments(String buName, EntityID entityId, AssignmentParamsWithFilter requestParams) throws AssignmentException {
        List<Treatment> remoteAssignmentList;
        List<Integer> listOfExptIds = null;
        if (null == requestParams.getAssignmentFilter()) {
            listOfExptIds = null;
        } else {
            listOfExptIds = requestParams.getAssignmentFilter().getExperimentIds();
        }

        // An empty id list returns before the service null check, so no exception is thrown in
        // that case.
        if (null != listOfExptIds && !listOfExptIds.isEmpty()) {
            if (m_remoteAssignmentService == null) {
                // Sanity check.
                throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=FETCH_AND_STORE_ASSIGNMENTS"
                    + ", message=PERSISTENCE_NOT_ENABLED_BUT_API_CALLED_IN_SDK");
            }
            remoteAssignmentList =
                    m_remoteAssignmentService.getRemoteAssignments(entityId, buName, requestParams);
            // Monitor number of assignments.
            MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentCounts(listOfExptIds.size());

            if (remoteAssignmentList != null && !remoteAssignmentList.isEmpty()) {
                return remoteAssignmentList;
            }

        }
        return Collections.emptyList();
    }


    /**
     * Asks the remote service for one experiment, telling it whether this is an offline request.
     * Monitoring counts one call, tagged when offline. A real answer gets qualification flags in
     * the tracking data; null becomes NO_ASSIGNMENT_POSSIBLE.
     */
    private Treatment addRemoteAssignment(EntityID entityID,

            int experimentId, AssignmentParams assignmentParams, TrackingData trackingData) throws AssignmentException {
        Treatment remoteAssignment = null;

        boolean isOfflineRemoteAssignment = false;
        // Same offline test as in getAssignmentInternal, repeated so the flag is also right for
        // the other callers.
        if (!isClientOnline && !isInitialized() && m_ixpConfig.isEnableOfflineRemoteAssignments()) {
            isOfflineRemoteAssignment = true;
        }

        if (m_remoteAssignmentService == null) {
            throw new AssignmentException("clientInfo=" + m_clientInfo + ", event=FETCH_AND_STORE_ASSIGNMENTS"
                + ", message=PERSISTENCE_NOT_ENABLED_BUT_API_CALLED_IN_SDK");
        }
        // The params passed here are the internal wrapper on the single-experiment path.
        remoteAssignment =
                m_remoteAssignmentService.getRemoteAssignment(entityID, experimentId, assignmentParams, isOfflineRemoteAssignment);
            Map<String, String> attrs = new HashMap<>();
            if (isOfflineRemoteAssignment) {
                attrs.put("network.offline.remote.pas", "true");
            }
        // Counted even when the service returns null.
        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentCounts(1, attrs);
        if (null != remoteAssignment) {
            addFlagsForRemoteAssignment(remoteAssignment, trackingData);
        } else {
            remoteAssignment = ExperimentAssignmentImpl.NO_ASSIGNMENT_POSSIBLE_TRTMT;
        }
        return remoteAssignment;
    }

    /**
     * Builds qualification flags for one treatment and stores them under its experiment id in the
     * tracking data. Placeholders with ids of zero or less are skipped.
     */
    private void addFlagsForRemoteAssignment(Treatment remoteAssignment, TrackingData trackingData) {
        if (null == remoteAssignment) {
            return;
        }
        Map<Integer, QualificationInfo> qinfoMap = getQualificationInfoFromTrackingData(trackingData);
        if (remoteAssignment.getExperimentId() > 0) {
            int flags = 0;
            TreatmentImpl ti = (TreatmentImpl) remoteAssignment;
            // Assignment, not OR: when both list flags are set, the include-list flag wins because
            // it is assigned second.
            if (ti.isAPIEL()) {
                flags = QualificationFlags.IS_IN_API_EL; // API exclude list
            }
            if (ti.isAPIIL()) {
                flags = QualificationFlags.IS_IN_API_IL; // API include list
            }
            // Only a real treatment adds QUALIFIED, and then the persistent and existing flags
            // when they apply.
            if (remoteAssignment.getId() > 0) {
                flags = updateFlag(flags, QualificationFlags.QUALIFIED);
                if (ti.isPersistent()) {
                    flags = updateFlag(flags, QualificationFlags.IS_PA);
                }
                if (ti.isExisting()) {
                    flags = updateFlag(flags, QualificationFlags.IS_EXISTING_PA);
                }
            }
            // Writes into the map attached to the tracking data, so the flags reach whatever is
            // tracked later.
            populateQualificationInfoMap(qinfoMap, remoteAssignment.getExperimentId(), remoteAssignment.getExperimentVersion(),
                    remoteAssignment, flags);
        }
    }

    /**
     * Applies the single-treatment flagging to each entry; a null or empty list does nothing.
     */
    private void addFlagsForRemoteAssignments(List<Treatment> remoteAssignments, TrackingData trackingData) {
        if (null == remoteAssignments || remoteAssignments.isEmpty()) {
            return;
        }
        for (Treatment remoteAssigment : remoteAssignments) {
            addFlagsForRemoteAssignment(remoteAssigment, trackingData);
        }
    }

    /**
     * Creates the map on first use and attaches it to the tracking data, so later writes land on
     * the tracked object.
     */
    private Map<Integer, QualificationInfo> getQualificationInfoFromTrackingData(TrackingData trackingData) {
        Map<Integer, QualificationInfo> qualificationInfoMap = trackingData.getQualificationInfoMap();
        if (qualificationInfoMap == null) {
            qualificationInfoMap = new HashMap<>();
            trackingData.setQualificationInfoMap(qualificationInfoMap);
        }
        return qualificationInfoMap;
    }

    /**
     * Creates or updates the qualification entry for an experiment. Nothing is recorded when the
     * treatment's experiment has tracking disabled. A new entry takes the experiment's
     * assignment-id type, or the treatment's own when the experiment is not cached. An existing
     * entry only gains positive flags.
     */
    private void populateQualificationInfoMap(Map<Integer, QualificationInfo> qinfoMap, int experimentId, int experimentVersion,
            Treatment treatment, int flags) {
        // Treatments whose experiment cannot be found count as tracking-enabled, so they are still
        // recorded.
        if (!isTrackingEnabledUtil(treatment)) {
            return;
        }
        QualificationInfo qinfo = qinfoMap.get(experimentId);
        // A null treatment records id -1.
        int treatmentId = ((treatment != null) ? treatment.getId() : -1);
        Experiment experiment = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(experimentId);
        String assignmentIdTypeAsString = null;
        ExperimentTypeEnum ete = null;
        // The treatment's assignment-id type is used only for a real treatment and only when the
        // experiment supplied none.
        if (experiment != null && experiment.getAssignmentIdTypeDetail() != null) {
            assignmentIdTypeAsString = experiment.getAssignmentIdTypeDetail().getName();
        }
        if (assignmentIdTypeAsString == null && treatmentId > 0) {
            assignmentIdTypeAsString = treatment.getAssignmentIdTypeDetail() != null ?
                    (treatment.getAssignmentIdTypeDetail() != null ?

                            treatment.getAssignmentIdTypeDetail().getName() : null) : null;
        }
        // Flags of zero or less are stored as 0; the experiment type stays null when the
        // experiment is not cached.
        if (qinfo == null) {
            qinfo = new QualificationInfo.Builder()
                .withXid(experimentId)
                .withEv(experimentVersion)
                .withTid(treatmentId)
                .withFlags(flags > 0 ? flags : 0)
                .withAId(assignmentIdTypeAsString)
                .withXtype(experiment != null ? experiment.getExperimentType() : ete).build();
            qinfoMap.put(experimentId, qinfo);
        } else {
            // If you have preexisting qualification info data for the experiment only update the flags.
            if (flags > 0) {
                // An existing entry keeps its ids and only gains flags; zero or negative flags
                // leave it unchanged.
                qinfo.addFlag(flags);
            }
        }
    }

    /**
     * Returns true if assignment options are not null, allow remote assignments and include PAs
     */
    private boolean arePAsIncluded(AssignmentOptions assgmtOptions) {
        // True only when options exist, remote assignments are allowed and persistent assignments
        // are included.
        if (null == assgmtOptions) {
            return false;
        }
        if (assgmtOptions.areRemoteAssignmentsAllowed()) {
            return assgmtOptions.isIncludePersistentAssignments();
        }
        return false;
    }

    /**
     * True only when options exist, remote assignments are allowed and dynamic lists are allowed.
     */
    private boolean isDynamicILELAllowed(AssignmentOptions assgmtOptions) {
        if (null != assgmtOptions && assgmtOptions.areRemoteAssignmentsAllowed()) {
                return assgmtOptions.isDynamicILELAllowed();
            }
        return false;
    }

    /**
     * True only when options exist, remote assignments are allowed and remote tagged-id
     * assignments are included.
     */
    private boolean shouldRemoteTaggedIdsBeFetched(AssignmentOptions assgmtOptions) {
        if (null != assgmtOptions && assgmtOptions.areRemoteAssignmentsAllowed()) {
                return assgmtOptions.isIncludeRemoteTaggedIdAssignments();
            }
        return false;
    }

    /**
     * Calls each data provider in turn and merges their data into the caller's context map.
     * Providers already in the skip list are skipped, and a provider that is called is added to
     * that list, which is the caller's own set when one was given. A provider failure is logged
     * and the rest continue.
     */
    private void populateContextMap(EntityID entityID, AssignmentParams assignmentParams, final Map<String, Object> contextMap,
            final Map<String, Set<String>> attributesToFetch)
            throws AssignmentException {
        long startTime = System.currentTimeMillis();
        Set<Map.Entry<String, Set<String>>> dataProviderNamespaceMapSet = attributesToFetch.entrySet();
        final Map<String, Object> optionalData = new HashMap<>();
        // User agent and client IP from the context map are forwarded to providers, with empty
        // strings when absent.
        Object userAgent = contextMap.get("userAgent");
        optionalData.put("userAgent", userAgent == null ? "" : userAgent);
        Object clientIp = contextMap.get("client-ip");
        optionalData.put("client-ip", (String) (clientIp != null ? clientIp : ""));
        ConcurrentHashMap<String, Object> contextData = new ConcurrentHashMap<>();
        // A new set is used when the caller gave none, so skips then last only for this call.
        Set<String> dataProvidersSkipList = assignmentParams.getDataProvidersToSkip() == null ? new HashSet<>() : assignmentParams.getDataProvidersToSkip();
        for (Map.Entry<String, Set<String>> dataProviderEntry : dataProviderNamespaceMapSet) {
            // A provider added to the skip list by an earlier call with the same params is not
            // called again.
            if (dataProvidersSkipList != null && dataProvidersSkipList.contains(dataProviderEntry.getKey())) {
                continue;
            }
            // Run each data provider call with an MDC context carrying the transaction id and client info.
            Map<String, String> mdcContext = MDC.getCopyOfContextMap() != null ? MDC.getCopyOfContextMap()
                    : buildMDCContextMap(assignmentParams.getTransactionId(), m_clientInfo);
            try {
                // Sets a copy of the current MDC, or a new one with the transaction id and client
                // info, for the provider call.
                MDC.setContextMap(mdcContext);
                getDataFromDataProvider(entityID, assignmentParams, dataProviderEntry, contextData, dataProvidersSkipList, optionalData);
            } catch (AssignmentException ex) {
                LOG.error("clientInfo={}, event=TARGETING_SVC, message=REMOTE_ATTRIBUTE_FETCH_ERROR, execTimeInMS={}, txId={}, userId={}, dataProvider={}, exception={}",
                        m_clientInfo, System.currentTimeMillis() - startTime, assignmentParams.getTransactionId(), entityID, dataProviderEntry, ex.getMessage());
            } finally {
                // Clears the whole MDC after each provider, including entries that were present
                // before the call.
                MDC.clear();
            }
        }

        // Take the union of the map. If there are any duplicate key the second argument to the 
        // putAll will win as this is the behavior of building the ConcurrentHashMap
        contextMap.putAll(contextData);
        LOG.info("clientInfo={}, event=TARGETING_SVC, message=POPULATE_CTX_MAP_BY_ID, txId={}, execTimeInMS={}, userId={}, dataProvidersToSkip={}, sourceMap={}",
                m_clientInfo, assignmentParams.getTransactionId(), System.currentTimeMillis() - startTime, entityID, assignmentParams.getDataProvidersToSkip()
                , attributesToFetch);
    }

    /**
     * Same merge as the single-experiment variant, but providers run in parallel on API level 24
     * and above, and sequentially below it.
     */
    private void populateContextMap(EntityID entityID, AssignmentParamsWithFilter assignmentParamsWithFilter,
            final Map<String, Object> contextMap,
            final Map<String, Set<String>> attributesToFetch)
            throws AssignmentException {

	    long startTime = System.currentTimeMillis();
        Set<Map.Entry<String, Set<String>>> dataProviderNamespaceMapSet = attributesToFetch.entrySet();
        final Map<String, Object> optionalData = new HashMap<>();
        Object userAgent = contextMap.get("userAgent");
        optionalData.put("userAgent", (String) (userAgent == null ? "" : userAgent));
        Object clientIp = contextMap.get("client-ip");
        optionalData.put("client-ip", (String) (clientIp != null ? clientIp : ""));
        Map<String, Object> contextData = new ConcurrentHashMap<>();
        // CompletableFuture and ConcurrentHashMap.newKeySet need API level 24, so older devices
        // take the sequential branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The set must be safe for concurrent writes, since getDataFromDataProvider adds each
            // provider to it from parallel tasks. That is why the tasks use a concurrent copy,
            // which is merged back into the caller's set afterwards.
            Set<String> callerSkipList = assignmentParamsWithFilter.getAssignmentParams().getDataProvidersToSkip();
            // Starts as a concurrent copy of the caller's set, so tasks can add to it safely.
            Set<String> dataProvidersSkipList = ConcurrentHashMap.newKeySet();
            if (callerSkipList != null) {
                dataProvidersSkipList.addAll(callerSkipList);
            }
            // One task per provider not already skipped.
            List<CompletableFuture<Void>> tasks = new ArrayList<>();
            for (Map.Entry<String, Set<String>> entry : dataProviderNamespaceMapSet) {
                if (dataProvidersSkipList != null && dataProvidersSkipList.contains(entry.getKey())) {
                    continue;
                }
                // runAsync without an executor uses the common fork-join pool. The tasks do not
                // set the MDC, unlike the single-experiment variant.
                tasks.add(CompletableFuture.runAsync(() -> {
                    try {
                        // Only AssignmentException is caught inside a task; any other exception
                        // surfaces from join as a CompletionException.
                        getDataFromDataProvider(entityID, assignmentParamsWithFilter, entry, contextData, dataProvidersSkipList, optionalData);
                    } catch (AssignmentException ex) {
                        LOG.error("clientInfo={}, event=TARGETING_SVC, message=REMOTE_ATTRIBUTE_FETCH_ERROR, execTimeInMS={}, dataProvider={}, exception={}",
                                m_clientInfo, System.currentTimeMillis() - startTime, entry, ex.getMessage());
                    }
                }));
            }

            // Get tasks will block and wait for completion of all tasks.
            tasks.stream().forEach((task) -> task.join());
            // Example: the caller's set holds a and the tasks add b; the copy {a, b} minus {a}
            // leaves {b}, which is added back, so the caller's set becomes {a, b}.
            if (callerSkipList != null) {
                // Only the providers the tasks added are merged back, so a caller set that gained
                // nothing is not written to.
                dataProvidersSkipList.removeAll(callerSkipList);
                if (!dataProvidersSkipList.isEmpty()) {
                    callerSkipList.addAll(dataProvidersSkipList);
                }
            }

        } else {
            // Sequential fetch below API level 24
            Set<String> dataProvidersSkipList = assignmentParamsWithFilter.getAssignmentParams().getDataProvidersToSkip() == null ? new HashSet<>() : assignmentParamsWithFilter.getAssignmentParams().getDataProvidersToSkip();
            // Uses the caller's set directly here, so skips are recorded on it.
            for (Map.Entry<String, Set<String>> entry : dataProviderNamespaceMapSet) {
                if (dataProvidersSkipList != null && dataProvidersSkipList.contains(entry.getKey())) {
                    continue;
                }
                try {
                    getDataFromDataProvider(entityID, assignmentParamsWithFilter, entry, contextData, dataProvidersSkipList, optionalData);
                } catch (AssignmentException ex) {
                    LOG.error("clientInfo={}, event=TARGETING_SVC, message=REMOTE_ATTRIBUTE_FETCH_ERROR, execTimeInMS={}, dataProvider={}, exception={}",
                            m_clientInfo, System.currentTimeMillis() - startTime, entry, ex.getMessage());
                }
            }
        }
        // Take the union of the map. If there are any duplicate key the second argument to the
        // putAll will win as this is the behavior of building the ConcurrentHashMap
        contextMap.putAll(contextData);
        LOG.info("clientInfo={}, event=TARGETING_SVC, message=POPULATE_CTX_MAP_BY_FLTR, execTimeInMS={}, dataProvidersToSkip={}, sourceMap={}",
                m_clientInfo, System.currentTimeMillis() - startTime
                , assignmentParamsWithFilter.getAssignmentParams().getDataProvidersToSkip(), attributesToFetch);
    }


    /**
     * A provider with no registered TargetingService marks the request as needing a remote
     * attribute fetch, which later sends it to the remote path. Otherwise the provider is added to
     * the skip list before its call, so a provider that throws is still not called again. Non-null
     * data is merged.
     */
    private void getDataFromDataProvider(EntityID entityID,
            AssignmentParams assignmentParams,
            Map.Entry<String, Set<String>> dataProviderEntry, Map<String, Object> contextData, Set<String> dataProvidersToSkip, Map<String, Object> optionalData)
            throws AssignmentException {
        TargetingService service = m_ixpConfig.getDataProvider(dataProviderEntry.getKey());
        if (null == service) {
            assignmentParams.setRemoteAttributeFetchRequired(true);
        } else {
            dataProvidersToSkip.add(dataProviderEntry.getKey());
            // populate the data provider namespace map
            Map<String, Object> providerData = service.getData(entityID, assignmentParams.getCredentials(), assignmentParams.getTransactionId(),
                    dataProviderEntry.getValue(), optionalData);
            if (null != providerData) {
                contextData.putAll(providerData);
            }
        }

    }

    /**
     * Same as the single-params variant, but marks and reads the params inside the filter request.
     */
    private void getDataFromDataProvider(EntityID entityID,
            AssignmentParamsWithFilter assignmentParams,
            Map.Entry<String, Set<String>> dataProviderEntry, Map<String, Object> contextData, Set<String> dataProvidersToSkip, Map<String, Object> optionalData)
            throws AssignmentException {
        TargetingService service = m_ixpConfig.getDataProvider(dataProviderEntry.getKey());
        if (null == service) {
            assignmentParams.getAssignmentParams().setRemoteAttributeFetchRequired(true);
        } else {
            dataProvidersToSkip.add(dataProviderEntry.getKey());
            // populate the data provider namespace map
            Map<String, Object> providerData = service.getData(entityID, assignmentParams.getAssignmentParams().getCredentials(), assignmentParams.getAssignmentParams().getTransactionId(),
                    dataProviderEntry.getValue(), optionalData);
            if (null != providerData) {
                contextData.putAll(providerData);
            }
        }

    }

    /**
     * Merges the provider namespaces needed by both id lists into one map; a null list is skipped.
     */
    private Map<String, Set<String>> buildAttributeMap(Collection<Integer> listOfExptIds, Collection<Integer> listOfExptIdsWAssgnmts,
                                                       Cache<Integer, Experiment> expCache, Map<String, Object> contextMap) {
        HashMap<String, Set<String>> dataProviderNamespaceMap = new HashMap<>();
        generateSourceMap(listOfExptIds, expCache, contextMap, dataProviderNamespaceMap);
        generateSourceMap(listOfExptIdsWAssgnmts, expCache, contextMap, dataProviderNamespaceMap);
        return dataProviderNamespaceMap;
    }

    /**
     * Single-experiment form of the attribute map, used by the per-experiment fetch.
     */
    private Map<String, Set<String>> buildAttributeMap(Experiment expt, Map<String, Object> contextMap) {
        HashMap<String, Set<String>> dataProviderNamespaceMap = new HashMap<>();
        buildAttributeMapForSingleExperiment(expt, contextMap, dataProviderNamespaceMap);
        return dataProviderNamespaceMap;
    }

    /**
     * Uncached ids pass null to the single-experiment builder, which ignores them.
     */
    private void generateSourceMap(Collection<Integer> listOfExptIds, Cache<Integer, Experiment> expCache,
            Map<String, Object> contextMap, Map<String, Set<String>> dataProviderNamespaceMap) {
        if (null == listOfExptIds) {
            return;
        }

        for (int expId : listOfExptIds) {
            Experiment experiment = expCache.getIfPresent(expId);
            buildAttributeMapForSingleExperiment(experiment, contextMap, dataProviderNamespaceMap);
        }
    }

    /**
     * Turns an experiment's segmentation rules into provider-to-namespace entries, lower-casing
     * provider names and merging namespace sets. Example: rules needing namespace x from Profile
     * and y from profile give one key, profile, holding x and y. Blank rules are skipped. Parse
     * failures are counted in monitoring and logged; evaluation failures are only logged.
     */
    private void buildAttributeMapForSingleExperiment(Experiment experiment, Map<String, Object> contextMap, Map<String, Set<String>> dataProviderNamespaceMap) {
        if (experiment != null && experiment.getSegmentationProfile() != null) {
            SegmentationProfile segmentationProfile = experiment.getSegmentationProfile();
            String segmentationRule = segmentationProfile.getRules();

            if (segmentationRule != null) {
                try {
                    // A rule made only of whitespace adds nothing.
                    if (segmentationRule.trim().length() != 0) {
                        Map<String, Set<String>> segmentationMap = SegmentationRuleProcessor.generateDataProviderNamespaceMap(experiment.getSegmentationProfile().getRules(), contextMap);

                        if (segmentationMap != null) {
                            for (String dataProviderName : segmentationMap.keySet()) {
                                String dataProviderNamespaceMapKey = dataProviderName.toLowerCase();
                                Set<String> dataProviderNamespaceMapValue = segmentationMap.get(dataProviderName);
                                if (!dataProviderNamespaceMap.containsKey(dataProviderNamespaceMapKey)) {
                                    dataProviderNamespaceMap.put(dataProviderNamespaceMapKey, new HashSet<String>());
                                }
                                dataProviderNamespaceMap.get(dataProviderNamespaceMapKey).addAll(dataProviderNamespaceMapValue);
                            }
                        }
                    }
                } catch (InvalidSegmentationRuleException ex) {
                    MonitoringServiceHolder.getMonitoringService().monitorSegmentationParseError();
                    LOG.error("event=GET_ASSIGNMENT, message=EXPR_ENGINE_PARSE_FAILURE, expId={}, rule={}, profile={}, exception={}",
                            experiment.getId(), segmentationRule, segmentationProfile != null ? segmentationProfile.toString() : null,
                            ex.getCause() != null ? ex.getCause().getMessage(): ex);

                } catch (SegmentationRuleEvalException ex) {
                    LOG.error("event=GET_ASSIGNMENT, message=EXPR_ENGINE_EVAL_FAILURE, expId={}, rule={}, profile={}, exception={}",
                            experiment.getId(), segmentationRule, segmentationProfile != null ? segmentationProfile.toString() : null,
                            ex.getCause() != null ? ex.getCause().getMessage(): ex);
                }
            }
        }
    }

    /**
     * The transaction id, or a random UUID when it is null or empty, goes under the transaction-id
     * key, plus the client header value when client info is present.
     */
    public static Map<String, String> buildMDCContextMap(String transactionId, ClientInfo clientInfo) {
        Map<String, String> retVal = new HashMap<>(2);
        retVal.put("intuit_tid", (transactionId == null || transactionId.isEmpty()) ? UUID.randomUUID().toString(): transactionId);
        if (null != clientInfo) {
            retVal.put("client_info", clientInfo.getClientInfoForHeader());
        }
        return retVal;
    }

    /**
     * Defaults to true; it returns false only when the treatment's experiment resolves and has
     * tracking disabled. A lookup that throws ExperimentNotInCacheException counts as enabled.
     */
    boolean isTrackingEnabledUtil(Treatment trmt) {
        boolean isTrackingEnabled = true;
        Experiment e;
        if (trmt != null) {
            try {
                e = trmt.getExperiment();
                if (e != null && !e.isTrackingEnabled()) {
                    isTrackingEnabled = false;
                }
            } catch (ExperimentNotInCacheException ex) {

            }
        }
        return isTrackingEnabled;
    }

    /**
     * Entries with non-positive experiment ids are skipped, and a later tuple for the same
     * experiment replaces an earlier one. Example: (5, 2), (5, 3), (0, 1) gives {5=3}.
     */
    private Map<Integer, Integer> buildAssignmentOverrideMap(List<OptInTuple> list) {
        // Builds a map of experiment id to treatment id from the override list.
        if (null == list || list.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<Integer, Integer> retVal = new HashMap<>();
        for (OptInTuple optInTuple : list) {
            int expId = optInTuple.getExperimentId();
            int trmtId = optInTuple.getTreatmentId();
            if (expId > 0) {
                retVal.put(expId, trmtId);
            }
        }

        return retVal;
    }

    /**
     * Both branches amount to a bitwise OR, because 0 OR x is x. Example: flags 0 with one flag
     * bit returns that bit unchanged; a non-zero flags value gains the bit.
     */
    private int updateFlag(int flags, int qualificationInfoFlags) {
        if (flags == 0) {
            return qualificationInfoFlags;
        } else {
            return flags |= qualificationInfoFlags;
        }
    }
}
