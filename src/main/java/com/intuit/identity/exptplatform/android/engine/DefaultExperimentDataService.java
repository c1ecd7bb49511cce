/*
 * Fetches the startup snapshot of active experiments, either as a CDN data file or from the data
 * service, and passes subscriptions and tag lookups to a connector. The constructor first builds
 * the failsafe circuit breaker and retry policy, then derives the data-file name from the cache
 * scope and picks the connector. Each fetch lazily creates one shared HttpClient and runs the
 * request through failsafe when a breaker or policy exists. Failures become
 * IXPClientInitializationException, or MalformedURLException when that is the cause. After a
 * successful fetch the time is stored in lastUpdated.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.intuit.identity.exptplatform.android.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataChangeListener;
import com.intuit.identity.exptplatform.android.client.ExperimentDataConnector;
import com.intuit.identity.exptplatform.android.client.ExperimentDataService;
import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.android.filters.CacheScope;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.enums.TagTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException;

import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.apache.commons.lang.StringUtils;

public class DefaultExperimentDataService implements ExperimentDataService {

    private static final String SERVICE_NAME = "ClientInitializationService";
    protected ExperimentDataConnector dataConnector;
    /**
     * Milliseconds since the epoch of the last successful fetch; it stays 0 until one succeeds.
     */
    protected long lastUpdated;
    protected IXPConfig config;
    protected CacheStateChangeListener cacheStateChangeListener;
    private HttpClient httpClient;
    private ExecutorService executor;
    private CircuitBreaker circuitBreaker;
    private RetryPolicy retryPolicy;
    /**
     * Passed as the idle-connection limit whenever the HttpClient is created.
     */
    public final int DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS = 4;
    /**
     * CDN file name fixed at construction from the cache scope, e.g. QB_TT_US.data.
     */
    String datafile;

    public DefaultExperimentDataService(IXPConfig config, CacheStateChangeListener cacheStateChangeListener) {
        this.config = config;
        this.cacheStateChangeListener = cacheStateChangeListener;
        circuitBreaker = IXPFailsafe.getCircuitBreaker(config, config.getClientInitializationRetryProperties(), SERVICE_NAME);
        retryPolicy = IXPFailsafe.getRetryPolicy(config, config.getClientInitializationRetryProperties(), IXPClientInitializationException.class);
        //for cdn call. create data file name which is needed by cdn
        datafile = createDatafile(config.getCacheScope());
        // Throws IXPException when no connector is supplied and polling is off, so construction
        // fails.
        initConnector(config, cacheStateChangeListener);
    }

    @Override
    public CachePrimingObject getActiveExperiments() throws IXPClientInitializationException {
        try {
            // Only MalformedURLException is wrapped here. An IXPClientInitializationException from
            // the helpers passes through unchanged.
            return config.isEnableCDN() ? getActiveExperimentsInternalWithCDN(datafile) : getActiveExperimentsInternal();
        } catch (MalformedURLException murl) {
            throw new IXPClientInitializationException("Failure in getting ActiveExperiments", murl);
        }
    }

    @Override
    public synchronized void registerForUpdates(ExperimentDataChangeListener listener) {
        dataConnector.getUpdates(listener);
    }

    @Override
    public synchronized void deRegisterFromUpdates() {
        dataConnector.stopUpdates();
    }

    @Override
    public Set<Integer> getTreatmentTagsForId(EntityID anId, TagTypeEnum tagType) {
        return dataConnector.getTags(anId, tagType);
    }

    void initConnector(IXPConfig config, CacheStateChangeListener listener) {
        // A connector supplied in the config takes precedence over polling.
        if (config.getExperimentDataConnector() != null) {
            dataConnector = config.getExperimentDataConnector();
        } else if (config.isPollForUpdates()) {
            // lastUpdated is still 0 here, because the constructor picks the connector before any
            // fetch.
            dataConnector = new PollingDataConnector(config, listener, this.lastUpdated);
        } else {
            throw new IXPException("Could not determine connector type and data connector is not initialized.");
        }
    }

    CachePrimingObject getActiveExperimentsInternal() throws MalformedURLException, IXPClientInitializationException {
        URI dataServiceURI = config.getRemoteExperimentDataServiceURI();
        URI trackingURI = config.getRemoteTrackingURI();
        // Created once and reused by both fetch paths. The URIs and timeouts read at that moment
        // stay in effect for later fetches.
        if (null == httpClient) {
            httpClient = new HttpClient(dataServiceURI, trackingURI, config.getRemoteEventTrackingURI(), config.getRemoteExperimentPersistenceServiceURI(), config.getRemoteCDNExperimentDataServiceURI(), config.getDataServiceCXTimeout(), config.getDataServiceReadTimeout(), DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
        }
        final Callable<CachePrimingObject> callable =
                new Callable<CachePrimingObject>() {
                    @Override
                    public CachePrimingObject call() throws MalformedURLException, IXPClientInitializationException {
                        return httpClient.getAllExperiments(config.getCacheScope());
                    }
                };
        CachePrimingObject response;
        try {
            // When both the breaker and the policy are null, the call runs once directly.
            // Otherwise failsafe applies retries and the circuit breaker.
            if (circuitBreaker == null && retryPolicy == null) {
                response = callable.call();
            } else {
                response = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            }
        } catch (Exception ex) {
            // Only a MalformedURLException found as the cause is rethrown as that type, with the
            // same message. Every other failure, including one whose own type is
            // MalformedURLException, becomes IXPClientInitializationException.
            if (ex.getCause() instanceof MalformedURLException) {
                throw new MalformedURLException(ex.getCause().getMessage());
            } else {
                throw new IXPClientInitializationException(ex.toString(), ex);
            }
        }
        // Reached only on success, so a failed fetch leaves the previous time.
        this.lastUpdated = System.currentTimeMillis();
        return response;
    }

    /**
     * Follows the same flow as getActiveExperimentsInternal, but downloads the named CDN file
     * instead of querying by cache scope.
     */
    CachePrimingObject getActiveExperimentsInternalWithCDN(final String dataFile) throws MalformedURLException, IXPClientInitializationException {
        URI dataServiceURI = config.getRemoteExperimentDataServiceURI();
        URI trackingURI = config.getRemoteTrackingURI();
        if (null == httpClient) {
            httpClient = new HttpClient(dataServiceURI, trackingURI, config.getRemoteEventTrackingURI(), config.getRemoteExperimentPersistenceServiceURI(), config.getRemoteCDNExperimentDataServiceURI(), config.getDataServiceCXTimeout(), config.getDataServiceReadTimeout(), DEFAULT_HTTP_CLIENT_MAX_IDLE_CONNECTIONS);
        }
        final Callable<CachePrimingObject> callable =
                new Callable<CachePrimingObject>() {
                    @Override
                    public CachePrimingObject call() throws MalformedURLException, IXPClientInitializationException {
                        return httpClient.getAllExperimentsFromCDN(dataFile);
                    }
                };
        CachePrimingObject response;
        try {
            if (circuitBreaker == null && retryPolicy == null) {
                response = callable.call();
            } else {
                response = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            }
        } catch (Exception ex) {
            if (ex.getCause() instanceof MalformedURLException) {
                throw new MalformedURLException(ex.getCause().getMessage());
            } else {
                throw new IXPClientInitializationException(ex.toString(), ex);
            }
        }
        this.lastUpdated = System.currentTimeMillis();
        return response;
    }

    /**
     * Each group (business units, application names, countries) is sorted and joined with
     * underscores, and empty groups are dropped. The remaining groups are joined with underscores
     * and .data is appended. Example: units [TT, QB], no apps and countries [US] give QB_TT and
     * US, so the name is QB_TT_US.data.
     */
    String createDatafile(CacheScope cacheScope) {
        List<String> nameList = new ArrayList<>();
        List<String> bUList;
        List<String> appList;
        List<String> countryList;
        // Copies each scope collection so that sorting leaves the scope unchanged; a null
        // collection counts as empty.
        if (null != cacheScope.getBusinessUnits()) {
            bUList = new ArrayList<>(cacheScope.getBusinessUnits());
        } else {
            bUList = new ArrayList<>();
        }
        if (null != cacheScope.getApplicationNames()) {
            appList = new ArrayList<>(cacheScope.getApplicationNames());
        } else {
            appList = new ArrayList<>();
        }
        if (null != cacheScope.getCountries()) {
            countryList = new ArrayList<>(cacheScope.getCountries());
        } else {
            countryList = new ArrayList<>();
        }
        // Sorting makes the name independent of the order in which the scope lists its values, so
        // equal scopes map to the same file.
        Collections.sort(bUList);
        Collections.sort(appList);
        Collections.sort(countryList);
        nameList.add(concatList(bUList));
        nameList.add(concatList(appList));
        nameList.add(concatList(countryList));
        // Dropping empty groups avoids doubled or trailing underscores. For example, apps [] would
        // otherwise turn QB_TT_US into QB_TT__US.
        Collection<String> filtered = Collections2.filter(nameList, new Predicate<String>() {
            @Override
            public boolean apply(@Nullable String input) {
                return !input.equals("");
            }
        });
        return StringUtils.join(filtered, "_") + ".data";
    }

    private String concatList(List<String> inputList) {
        if (inputList.isEmpty()) {
            return "";
        }
        Collections.sort(inputList);
        return StringUtils.join(inputList, "_");
    }

    /**
     * Simple holder for a set of integer tag ids, with a plain getter and setter.
     */
    static class TagData {
        private Set<Integer> tags;

        public void setTags(Set<Integer> tags) {
            this.tags = tags;
        }

        public Set<Integer> getTags() {
            return tags;
        }
    }
}
