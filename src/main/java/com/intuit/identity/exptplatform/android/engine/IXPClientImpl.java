/*
 * Assigns entities to experiment treatments from shared in-process caches, records each assignment
 * for tracking, and hands persisted assignments to a separate service. init fills config defaults,
 * builds the data service, the assignment engine and the tracking service, primes the caches
 * through CacheServices, and then goes online. goOnline registers a listener that reprimes the
 * caches on metadata changes and starts an expiry cleaner; goOffline flushes tracking,
 * deregisters, and clears every IXPCacheManager cache. Each getAssignment variant first requires
 * the client to be online and not shut down, strips "sdk"-prefixed attributes, builds
 * AssignmentTrackingData, asks ExperimentAssignment for treatments, and tracks the data if the
 * client is still online.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.intuit.identity.exptplatform.android.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataService;
import com.intuit.identity.exptplatform.android.client.IXPClient;
import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.client.TrackingService;
import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.android.exceptions.IXPPersistentAssignmentException;
import com.intuit.identity.exptplatform.android.filters.AssignmentFilter;
import com.intuit.identity.exptplatform.android.filters.CacheScope;
import com.intuit.identity.exptplatform.android.persistence.AssignmentResponse;
import com.intuit.identity.exptplatform.android.persistence.ForcedAssignmentRequest;
import com.intuit.identity.exptplatform.android.tracking.ClientInfo;
import com.intuit.identity.exptplatform.android.tracking.Event;
import com.intuit.identity.exptplatform.assignment.ExperimentAssignment;
import com.intuit.identity.exptplatform.assignment.ExperimentAssignmentImpl;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.dependency.DependencyProcessor;
import com.intuit.identity.exptplatform.assignment.entities.ActiveExperimentsByBusinessUnit;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.HashConfig;
import com.intuit.identity.exptplatform.assignment.entities.SpectrumCarve;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException;
import com.intuit.identity.exptplatform.assignment.tracking.AssignmentTrackingData;
import com.intuit.identity.exptplatform.assignment.tracking.TrackingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The four boolean flags below set the order of calls: caches must be primed before going online,
 * and assignments are refused unless the client is online and not shut down.
 */
public class IXPClientImpl implements IXPClient {

    private ExperimentDataService experimentDataService;
    /**
     * Set only after CacheServices.primeCaches returns and cleared by goOffline; isInitialized
     * reports this flag, so an offline client reads as not initialized.
     */
    private boolean isCachesPrimed = false;
    private ExperimentDataChangeListener exptDataChangeListener;
    /**
     * Changed only through the package-private init overload, and read only when goOnline starts
     * the expired-experiments cleaner.
     */
    boolean testMode;
    private boolean isClientOnline = false;
    private boolean isClientShutDown = false;
    /**
     * True while init runs, so the goOnline call made from inside init does not prime the caches a
     * second time; the finally block in init resets it.
     */
    private boolean isClientInitializationInProgress = false; 
    /**
     * Built by init over experimentDataService and null before that; calls made before init are
     * stopped earlier because isClientOnline is still false.
     */
    ExperimentAssignment service = null;
    TrackingService trackingService;
    IXPConfig config;
    ClientInfo clientInfo;
    CacheStateChangeListener cacheStateChangeListener;

    /**
     * Created by goOnline, then shut down and set to null by goOffline, so at most one cleaner is
     * held at a time.
     */
    private ScheduledExecutorService exptExpiryExecutor = null;
    /**
     * Non-null only when the config enables the persistence API; each of the three persistence
     * methods throws when it is null.
     */
    private PersistenceAssignmentService persistenceAssignmentService;

    public IXPClientImpl() {
        this.testMode = false;
    }
    /**
     * Sets testMode before delegating to the public init; the flag only reaches
     * startExpiredExperimentsCleaner in goOnline.
     */
    void init(IXPConfig config,  CacheStateChangeListener cacheStateChangeListener , boolean testMode) throws IXPClientInitializationException {
        this.testMode = testMode;
        init(config, cacheStateChangeListener);
    }
    /**
     * Runs under the instance lock, as goOnline and goOffline do. The listener argument is
     * dereferenced without a null check, so it must be non-null. Priming has to finish before
     * goOnline is called, because goOnline refuses to run on unprimed caches.
     */
    @Override
    public synchronized void init(IXPConfig config, CacheStateChangeListener cacheStateChangeListener) throws IXPClientInitializationException {
        this.config = config;
        this.cacheStateChangeListener = cacheStateChangeListener;
        // Clearing the shutdown flag lets a client that was shut down be initialized again.
        this.isClientShutDown = false;
        this.isClientInitializationInProgress = true;

        // The ClientInfo is written back to the config so the tracking service and the tracking
        // data carry the same instance.
        clientInfo = config.getClientInfo();
        if(clientInfo ==null)
            clientInfo = new ClientInfo();
        config.setClientInfo(clientInfo);

        if(config.getCacheScope() == null)
            this.config.setCacheScope(new CacheScope());

        if(config.isPersistenceApiEnabled()) {
            this.persistenceAssignmentService = new PersistenceAssignmentService(config);
        }
        config.isEnableRetriesAndCircuitBreakers();
        // Must run before the engine is built on the next line, because ExperimentAssignmentImpl
        // is constructed over experimentDataService.
        initExperimentDataService(config);
        service = new ExperimentAssignmentImpl(experimentDataService);
        trackingService = config.getTrackingService();
        if(trackingService == null) {
            // The default tracking service is stored in the config as well, because the assignment
            // methods read it from config rather than from this field.
            trackingService = new DefaultTrackingService(config , this);
            config.setTrackingService(trackingService);
        }

        try {
            // isClientInitializationInProgress is still true here, so the goOnline call below
            // skips its own priming and relies on isCachesPrimed being set first.
            CacheServices.primeCaches(config, experimentDataService, this.cacheStateChangeListener);
            isCachesPrimed = true;
            goOnline();
            // The listener hears of success only after the client is online, so a failure in
            // goOnline is reported as an initialization failure.
            cacheStateChangeListener.onCacheInitialize();
        } catch (Exception e) {
            // Any exception from priming or going online notifies the listener and is rethrown
            // wrapped; if goOnline failed, isCachesPrimed may already be true.
            cacheStateChangeListener.onCacheInitializationFailure(e);
            throw new IXPClientInitializationException("event=IXP_CLIENT_INITIALIZATION, message="+"FAILURE, exception={}"+ IXPException.getStackTrace(e), e);
        }
        finally {
            // Reset in finally so that later goOnline calls can prime the caches themselves.
            isClientInitializationInProgress = false;
        }

    }

    /**
     * The shutdown flag is set before goOffline, so assignment calls fail from here on. goOffline
     * must run before trackingService is set to null, since it flushes and stops that service.
     */
    @Override
    public synchronized void shutdown() {
        isClientShutDown = true;
        goOffline();
        trackingService = null;
        cacheStateChangeListener = null;

    }

    /**
     * Looks the experiment up in the shared cache. When it is absent, the method returns
     * NO_ASSIGNMENT_POSSIBLE_TRTMT without tracking anything. The tracking data is tagged "BY_ID"
     * and carries the experiment's country, application and label, plus a one-element experiment
     * list.
     */
    @Override
    public Treatment getAssignment(int experimentID, EntityID entityID, Map<String, Object> attributes) {
        checkClientIsOnline();

        Experiment e = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(experimentID);
        if (e == null)
            return ExperimentAssignment.NO_ASSIGNMENT_POSSIBLE_TRTMT;

        // The transaction id is read from the raw attributes, because the "sdk.txid" key is
        // stripped by the conversion on the next line.
        String transID = extractOrGenerateTransId(attributes);
        HashMap<String, Object> modifiedAttr = convertContextMapToSupportHyRule(attributes);

        AssignmentTrackingData assignmentTrackingData = new AssignmentTrackingData.Builder()
                .withTxid(transID)
                .withInfo(clientInfo.toString())
                .withEid(entityID)
                .withBu(e.getBusinessUnit())
                .withAttr(modifiedAttr)
                .withTs(System.currentTimeMillis())
                .withAt("BY_ID")
                .withCntry(Arrays.asList(e.getCountry()))
                .withApp(Arrays.asList(e.getApplication()))
                .withEf(Arrays.asList(experimentID))
                .withLb(e.getLabel())
                .build();
        Treatment treatment = service.getAssignment(entityID,
                experimentID, modifiedAttr, assignmentTrackingData);
        // Checked again after the assignment because this method is not synchronized and goOffline
        // may run in the meantime. The tracking service is read from config and recreated there if
        // it is absent.
        if (isClientOnline)  {
            if (config.getTrackingService() == null) {
                config.setTrackingService(new DefaultTrackingService(config, this));
            }
            config.getTrackingService().track(assignmentTrackingData);
        }
        return treatment;
    }


    /**
     * Assigns across every active experiment of a business unit. The tracking data is built before
     * the cache lookup, but a missing or empty unit returns an empty list without tracking.
     */
    @Override
    public List<Treatment> getAssignment(String businessUnit, EntityID entityID, Map<String, Object> attributes) {
        checkClientIsOnline();

        HashMap<String, Object> modifiedAttr = convertContextMapToSupportHyRule(attributes);

        String transID = extractOrGenerateTransId(attributes);
        AssignmentTrackingData assignmentTrackingData = new AssignmentTrackingData.Builder()
                .withTxid(transID)
                .withInfo(clientInfo.toString())
                .withEid(entityID)
                .withBu(businessUnit)
                .withAttr(modifiedAttr)
                .withTs(System.currentTimeMillis())
                .withAt("BY_BU")
                .withCntry(Collections.EMPTY_LIST)
                .withApp(Collections.EMPTY_LIST)
                .withEf(Collections.EMPTY_LIST)
                .build();
        // The cached entry is keyed by business unit name; all three null or empty cases fall
        // through to the early empty return.
        ActiveExperimentsByBusinessUnit activeExperiments = IXPCacheManager.getInstance().getExperimentListByBUCache().getIfPresent(businessUnit);
        if (activeExperiments == null || activeExperiments.getActiveExperiments() == null
                || activeExperiments.getActiveExperiments().isEmpty())
            return Collections.emptyList();
        List<Treatment> treatments = service.getAssignment(entityID, activeExperiments.getActiveExperiments(),
                modifiedAttr, assignmentTrackingData);
        if(isClientOnline) {
            if (config.getTrackingService() == null) {
                config.setTrackingService(new DefaultTrackingService(config, this));
            }
            config.getTrackingService().track(assignmentTrackingData);
        }
        return treatments;
    }




    /**
     * The assignment type is derived from the filter. For example, ids {5} gives "BY_BU_FILT_IDS";
     * no ids with label "abc" gives "BY_BU_LABEL"; only a country gives "BY_BU_FILT"; a null
     * filter gives "BY_BU".
     */
    @Override
    public List<Treatment> getAssignment(String businessUnit, EntityID entityID, Map<String, Object> attributes, AssignmentFilter filter) {
        checkClientIsOnline();

        List<Treatment> treatments;

        Set<Integer> filterIds = null;
        if(filter!=null){
            filterIds = filter.getExperimentIds();
        }
        // Null when the business unit is not cached; otherwise it holds the matching experiments
        // and their dependents.
        List<Experiment> filterFinal = filter(businessUnit, filter);

        String transID = extractOrGenerateTransId(attributes);
        HashMap<String, Object> modifiedAttr = convertContextMapToSupportHyRule(attributes);
        String tsType = (filter != null) ? ((filter.getExperimentIds() != null && !filter.getExperimentIds().isEmpty()) ? "BY_BU_FILT_IDS" :
                ((filter.getRegExLabel() != null && !filter.getRegExLabel().isEmpty() ? "BY_BU_LABEL" : "BY_BU_FILT"))) :
                "BY_BU";
        AssignmentTrackingData assignmentTrackingData = new AssignmentTrackingData.Builder()
                .withTxid(transID)
                .withInfo(clientInfo.toString())
                .withEid(entityID)
                .withBu(businessUnit)
                .withAttr(modifiedAttr)
                .withTs(System.currentTimeMillis())
                .withAt(tsType)
                .withLb((filter != null) ? filter.getRegExLabel() : null)
                .withEf(filterIds == null ? Collections.emptyList() : filterIds)
                .withApp((filter != null) ? ((filter.getApplication() != null ? Arrays.asList(filter.getApplication()) : Collections.emptyList())) : null)
                .withCntry((filter != null) ? ((filter.getCountry() != null ? Arrays.asList(filter.getCountry()) : Collections.emptyList())) : null)
                .build();

        // With explicit experiment ids, each filtered experiment is assigned one at a time through
        // the id-based engine call; otherwise the whole list goes to the list-based call.
        if (filterIds != null && !filterIds.isEmpty()) {
            treatments = getAssignmentForExperimentList(entityID, filterFinal, modifiedAttr, assignmentTrackingData);
        } else {
            treatments = service.getAssignment(entityID, filterFinal, modifiedAttr, assignmentTrackingData);
        }
        if(isClientOnline) {
            if (config.getTrackingService() == null) {
                config.setTrackingService(new DefaultTrackingService(config, this));
            }
            config.getTrackingService().track(assignmentTrackingData);
        }
        return treatments;
    }

    /**
     * Needs no online check; it depends only on the persistence service created in init.
     */
    @Override
    public List<AssignmentResponse> getAssignmentsAndStore(EntityID entityID,
                                                           String businessUnit, Map<String, Object> globalAttributes,
                                                           AssignmentFilter assignmentFilter) throws IXPPersistentAssignmentException {
        if(persistenceAssignmentService == null)
        {
            throw new IXPPersistentAssignmentException("clientInfo="+clientInfo+", event=GET_ASSIGNMENT_AND_STORE, message=PERSISTENCE_NOT_ENABLED_BUT_API_CALLED_IN_SDK");
        }
        return persistenceAssignmentService.getAssignmentsAndStore(entityID, businessUnit, globalAttributes, assignmentFilter);
    }

    @Override
    public List<AssignmentResponse> storeAssignments(EntityID entityID,
                                                     String businessUnit,
                                                     ForcedAssignmentRequest forcedAssignmentRequest) throws IXPPersistentAssignmentException {
        if(persistenceAssignmentService == null)
        {
            throw new IXPPersistentAssignmentException("clientInfo="+clientInfo+", event=STORE_ASSIGNMENT, message=PERSISTENCE_NOT_ENABLED_BUT_API_CALLED_IN_SDK");
        }
        return persistenceAssignmentService.storeAssignments(entityID, businessUnit,forcedAssignmentRequest );
    }

    @Override
    public List<AssignmentResponse> fetchStoredAssignments(
            EntityID entityID, String businessUnit,
            Map<String, Object> globalAttributes,
            AssignmentFilter assignmentFilter) throws IXPPersistentAssignmentException {
        if(persistenceAssignmentService == null)
        {
            throw new IXPPersistentAssignmentException("clientInfo="+clientInfo+", event=FETCH_AND_STORE_ASSIGNMENTS, message=PERSISTENCE_NOT_ENABLED_BUT_API_CALLED_IN_SDK");
        }
        return persistenceAssignmentService.fetchStoredAssignments(entityID, businessUnit, globalAttributes, assignmentFilter);
    }

    /**
     * Delegates to the tracking service, which shutdown sets to null, so this and the next two
     * methods need an initialized client that has not been shut down.
     */
    @Override
    public void flush() {
        trackingService.flush();
    }

    @Override
    public void trackEvents(List<Event> eventList) {
        trackingService.trackEvents(eventList);
    }

    @Override
    public void trackExperiencedExperiment(EntityID entityID, int experimentID, long experiencedTimeStamp ) {
        trackingService.trackExperiencedExperiment(entityID, experimentID, experiencedTimeStamp);
    }

    @Override
    public synchronized void goOffline() {
        if (!isClientOnline) return;
        if (trackingService!=null) {
            trackingService.flush();
            trackingService.stopUpdates();
        }
        isClientOnline = false;
        if(experimentDataService!=null)
            experimentDataService.deRegisterFromUpdates();
        if (exptExpiryExecutor!=null)
            exptExpiryExecutor.shutdown();
        exptExpiryExecutor = null;
        exptDataChangeListener = null;
        // These caches belong to the IXPCacheManager singleton, so clearing them empties the
        // experiment data for everything in the process that reads them.
        IXPCacheManager.getInstance().getExperimentCache().invalidateAll();
        IXPCacheManager.getInstance().getExperimentListByBUCache().invalidateAll();
        IXPCacheManager.getInstance().getSpectrumCarveCache().invalidateAll();
        IXPCacheManager.getInstance().getHashConfigCache().invalidateAll();
        IXPCacheManager.getInstance().getWLTaggedIdList().clear();
        IXPCacheManager.getInstance().getBLTaggedIdList().clear();
        // Cleared so that the next goOnline outside init primes the caches again.
        isCachesPrimed = false;
    }

    /**
     * Primes the caches when they are not primed and init is not running. It throws only when they
     * are still unprimed, which is the case while init is in progress.
     */
    @Override
    public synchronized void goOnline() throws IXPClientInitializationException {
        if (isClientOnline) return;
        if (!isCachesPrimed && !isClientInitializationInProgress) {
            CacheServices.primeCaches(config, experimentDataService, cacheStateChangeListener);
            isCachesPrimed = true;
        }
        if (!isCachesPrimed) {
            throw new IXPClientInitializationException("Illegal state exception");
        }
        // The listener is registered and the cleaner started before isClientOnline is set, so if
        // either step throws, the client stays offline.
        exptDataChangeListener = getDataChangeListener();
        experimentDataService.registerForUpdates(exptDataChangeListener);
        exptExpiryExecutor = CacheServices.startExpiredExperimentsCleaner(this.testMode);
        isClientOnline = true;
    }

    @Override
    public boolean isInitialized() {
        return isCachesPrimed;
    }

    @Override
    public boolean isOnline() {
        return isClientOnline;
    }

    /**
     * Snapshots the experiment, hash config and spectrum carve caches into one CachePrimingObject
     * and serializes it with the shared JsonMapper; a serialization failure is rethrown as
     * IXPException.
     */
    static String peekIntoCache(){

        List<Experiment> experiments = CacheServices.peekIntoExperimentCache();
        List<HashConfig> hashConfig = CacheServices.peekIntoHashConfig();
        List<SpectrumCarve> spectrumCarves = CacheServices.peekIntoSpectrumCache();
        CachePrimingObject cachePrimingObject = CachePrimingObject.builder()
                .activeExperiments(experiments)
                .hashConfigs(hashConfig)
                .spectrumCarves(spectrumCarves)
                .build();
        try{
            return JsonMapper.mapper.writeValueAsString(cachePrimingObject);
        } catch (JsonProcessingException e) {
            String cache = "Experiments::::" + CacheServices.peekIntoExperimentCache() + "::::HashConfig::::" + CacheServices.peekIntoHashConfig() + "::::SpectrumCarve::::" + CacheServices.peekIntoSpectrumCache();
            throw new IXPException("peekIntoCache Failed", e);
        }
    }

    /**
     * Makes one id-based engine call per experiment, so treatments come back in list order. A null
     * or empty list gives an empty list, and duplicate experiments give duplicate treatments.
     */
    private List<Treatment> getAssignmentForExperimentList(EntityID entityID,
                                                           List<Experiment> experiments, HashMap<String, Object> attributes,
                                                           TrackingData assignmentTrackingData) {
        if (experiments != null && !experiments.isEmpty()) {

            List<Treatment> treatments = new ArrayList<>(experiments.size());
            for (Experiment e : experiments) {
                Treatment treatment = service.getAssignment(entityID,
                        e.getId(), attributes, assignmentTrackingData);
                treatments.add(treatment);
            }
            return treatments;
        } else
            return Collections.emptyList();
    }

    private ExperimentDataChangeListener getDataChangeListener() {
        return new ExperimentDataChangeListener() {
            // Always false: every metadata change is passed to CacheServices as an update with
            // this constant.
            final boolean cacheBeingPrimed = false;

            @Override
            public void experimentMetadataChanged(CachePrimingObject cpo) {              
                CacheServices.primeOrUpdateExperimentCaches(cpo, cacheBeingPrimed);
                // Reads the listener field when the callback fires, not when it was registered, so
                // it reaches whichever listener is current.
                cacheStateChangeListener.onCacheRefresh();
            }
        };
    }
    /**
     * Uses the configured data service if one is present; otherwise it builds the default one with
     * the listener, which init has already stored in the field.
     */
    private void initExperimentDataService(IXPConfig config) {
        experimentDataService = config.getExperimentDataService();
        if (experimentDataService == null) {
            experimentDataService = new DefaultExperimentDataService(config, this.cacheStateChangeListener);
        }
    }

    /**
     * Returns null for an uncached business unit and otherwise the list filled by
     * filterSpecificExperiment; a cached entry with a null list yields an empty result.
     */
    private List<Experiment> filter(String businessUnit, AssignmentFilter filter) {
        ActiveExperimentsByBusinessUnit activeExperiments = IXPCacheManager.getInstance().getExperimentListByBUCache().getIfPresent(businessUnit);
        if (activeExperiments == null)
            return null;
        List<Experiment> experimentList = activeExperiments.getActiveExperiments();
        if (experimentList == null)
            experimentList = Collections.emptyList();

        int totalActiveExperiment = experimentList != null ? experimentList.size() : 0;
        List<Experiment> filteredList = new ArrayList<Experiment>();
        filterSpecificExperiment(filter, experimentList, filteredList);
        List<String> filteredExperiments = new ArrayList<String>();
        // This loop dereferences experimentList; a cached entry with a null list is treated as
        // empty above.
        for (Experiment experiment : experimentList) {
            if (experiment != null)
                filteredExperiments.add(experiment.getId() + "");
        }

        return filteredList;
    }

    /**
     * A null filter copies every experiment. Otherwise each criterion applies only when set and
     * not blank, and an experiment is kept unless it fails an active one. For example, with
     * country "US" and ids {7}, an experiment with country "us" and id 7 is kept, while id 8 is
     * dropped.
     */
    private void filterSpecificExperiment(AssignmentFilter filter, List<Experiment> experimentList,
                                          List<Experiment> filteredList) {
        if (filter == null) {
            filteredList.addAll(experimentList);
            return;
        }

        boolean isAppFilterOn = filter.getApplication() != null && !filter.getApplication().trim().isEmpty();
        String app = filter.getApplication();

        boolean isCountryFilterOn = filter.getCountry() != null && !filter.getCountry().trim().isEmpty();
        String country = filter.getCountry();

        boolean isRegExLabel = filter.getRegExLabel() != null && !filter.getRegExLabel().trim().isEmpty();
        String regExLabel = filter.getRegExLabel();

        boolean isFilterExptIds = filter.getExperimentIds() != null
                && filter.getExperimentIds().size() > 0;
        Set<Integer> filterExptIds = filter.getExperimentIds();

        for (Experiment e : experimentList) {
            if (!(isCountryFilterOn && (!e.getCountry().equalsIgnoreCase(country)))
                    && !(isAppFilterOn && (!e.getApplication().equalsIgnoreCase(app)))
                    && !(isRegExLabel && !patternMatchByLabel(e, regExLabel))
                    && !(isFilterExptIds && !filterExptIds
                    .contains(e.getId()))) {
                filteredList.add(e);
                // Dependents returned by DependencyProcessor are appended directly after their
                // parent, without removing experiments already present in the list.
                if(e.getDependencySpec() != null && !e.getDependencySpec().trim().isEmpty()){
                    filteredList.addAll(DependencyProcessor.processDependency(e).getDependentExperiments());
                }
            }
        }
    }

    /**
     * Compiles the filter label as a regular expression on every call and uses find, so a partial
     * match counts: "promo" matches "spring_promo_1". A null or blank experiment label never
     * matches.
     */
    private boolean patternMatchByLabel(Experiment experiment, String label){
        if(experiment.getLabel() != null && experiment.getLabel().trim().length() > 0)
        {
            Pattern pattern = Pattern.compile(label);
            Matcher matcher = pattern.matcher(experiment.getLabel());
            return matcher.find();
        }
        return false;

    }


    /**
     * Takes "sdk.txid" from the attributes when present; otherwise it builds a UUID from two
     * random longs. The value is cast to String, so a non-String value throws ClassCastException.
     */
    String extractOrGenerateTransId(Map<String, Object> attributes) {
        Random r = new Random();
        if(attributes == null || attributes.isEmpty()){
            return new UUID(r.nextLong(), r.nextLong()).toString();
        }
        String transID = (String)attributes.get("sdk.txid");
        if (transID == null) {
            transID = new UUID(r.nextLong(), r.nextLong()).toString();
        }
        return transID;
    }

    @Override
    public String getAssignmentLog(List<Treatment> treatments, String businessUnit, EntityID entityID, Map<String, Object> attributes, AssignmentFilter filter) {
        // Calls getID on the entity id, so the entity must be non-null; the formatting itself is
        // left to LoggingUtil.
        return LoggingUtil.getCompletedLog(treatments, businessUnit, entityID.getID(), attributes, filter);
    }

    @Override
    public String getAssignmentLog(List<Treatment> treatments, String businessUnit, EntityID entityID, Map<String, Object> attributes) {
        return LoggingUtil.getCompletedLog(treatments, businessUnit, entityID.getID(), attributes);
    }

    @Override
    public String getAssignmentLog(Treatment t, EntityID eid, Map<String, Object> attrs) {
        return LoggingUtil.getCompletedLog(t, eid.getID(), attrs);
    }

    /**
     * Convert attribute map to smaller map without sdk prefix key.
     * @param attr attributes provided for IXP.
     * @return datastructure needed to support HyRule API.
     */
    private HashMap<String, Object> convertContextMapToSupportHyRule(Map<String, Object> attr) {
        // A new map is always returned, never null, and the caller's map is left unchanged. For
        // example, {"sdk.txid": "t1", "plan": "pro"} becomes {"plan": "pro"}.
        HashMap<String, Object> attributeMap = new HashMap<>();
        if (attr != null && !attr.isEmpty()) {
            for (Map.Entry<String, Object> entry : attr.entrySet()) {
                // The prefix match is case-sensitive and needs no dot, so a key such as
                // "sdkVersion" is dropped too.
                if (!entry.getKey().startsWith("sdk")) {
                    attributeMap.put(entry.getKey(), entry.getValue());
                }
            }
        }

        return attributeMap;
    } 
    private void checkClientIsOnline(){
        // Shutdown is checked separately from the online flag, which also blocks calls made after
        // a shutdown that was followed by a goOnline.
        if(!isClientOnline || isClientShutDown) {
            throw new IXPException("clientInfo="+clientInfo+", event=GET_ASSIGNMENT, message=CLIENT_IS_OFFLINE_OR_SHUTDOWN");
        }
    }
}
