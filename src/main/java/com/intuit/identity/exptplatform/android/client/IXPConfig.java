/*
 * Holds the settings an experiment client is configured with: service URIs, polling and flush
 * intervals, custom service implementations, cache scope, tracking client info, a CDN switch, a
 * retry and circuit-breaker switch, four retry property sets and six connection and read timeouts.
 * Instances are made through the nested builder, whose build call hands every value to the private
 * constructor. Twelve of the builder's values carry a flag recording whether they were set
 * explicitly, and any unset one is replaced by a default from the private static helpers at the
 * bottom. The constructor and the four retry setters refuse null retry properties. A built
 * instance stays mutable through its setters, and toBuilder copies its current values into a new
 * builder so a modified copy can be built.
 */
package com.intuit.identity.exptplatform.android.client;

import com.intuit.identity.exptplatform.android.failsafe.DefaultClientInitRetryProperties;
import com.intuit.identity.exptplatform.android.failsafe.DefaultPersistenceServiceRetryProperties;
import com.intuit.identity.exptplatform.android.failsafe.DefaultRefreshRetryProperties;
import com.intuit.identity.exptplatform.android.failsafe.DefaultTrackingServiceRetryProperties;
import com.intuit.identity.exptplatform.android.filters.CacheScope;
import com.intuit.identity.exptplatform.android.tracking.ClientInfo;
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum;

import java.net.URI;
import java.util.Objects;

/**
 * IXPConfig is the central configurations for the client to initialize.
 * 
 * Several of the properties have defaults. Be sure to review and
 * understand the options here so the client works properly for you.
 * 
 * <dl>
 * <dt>pollForUpdates</dt>
 * <dd>A boolean value that sets up an automated process to get updates from server at the
 * specified polling interval.</dd>
 * <dt>pollingInterval</dt>
 * <dd>An integer value that is the time in milliseconds between two successive polling
 * of experiments</dd>
 * <dt>remoteExperimentDataServiceURI</dt>
 * <dd>The URI for Data Service.</dd>
 * <dt>remoteCDNExperimentDataServiceURI</dt>
 * <dd>The CDN URI for Data Service.</dd>
 * <dt>remoteExperimentPersistenceServiceURI</dt>
 * <dd>The URI for Persistence Service.</dd>
 * <dt>isPersistenceApiEnabled</dt>
 * <dd>A boolean value that indicates whether or not the persistence API is enabled.</dd>
 * <dt>experimentDataService</dt>
 * <dd>A custom ExperimentDataService implementation.</dd>
 * <dt>experimentDataConnector</dt>
 * <dd>A custom ExperimentDataConnector implementation.</dd>
 * <dt>flushMessagesInterval</dt>
 * <dd>An integer value that is the time in milliseconds between two successive sync up messages with the server.</dd>
 * <dt>remoteTrackingURI</dt>
 * <dd>The URI for tracking.</dd>
 * <dt>remoteEventTrackingURI</dt>
 * <dd>The URI for event tracking.</dd>
 * <dt>trackingService</dt>
 * <dd>A custom TrackingService implementation.</dd>
 * <dt>cacheScope</dt>
 * <dd>A {@link CacheScope} value that describes at what scope the client will cache
 * all of the collected experiments from the data service connector or data service.</dd>
 * <dt>clientInfo</dt>
 * <dd>A {@link ClientInfo} object that allows a user of the client to set some useful
 * information in tracking messages. The object is mutable in the client.</dd>
 * <dt>enableCDN</dt>
 * <dd>A boolean value that sets up an option to fetch experiments from the CDN
 * location. By default this option is turned on.</dd>
 * <dt>enableRetriesAndCircuitBreakers</dt>
 * <dd>A boolean value that sets up the option to enable failsafe logic. Set to false by default.</dd>
 * <dt>refreshRetryProperties</dt>
 * <dd>Sets all configurable options for retry and circuit breaker logic on refreshes. Must not be null.</dd>
 * <dt>clientInitializationRetryProperties</dt>
 * <dd>Sets all configurable options for retry and circuit breaker logic on client initialization.
 * Must not be null.</dd>
 * <dt>trackingServiceRetryProperties</dt>
 * <dd>Sets all configurable options for retry and circuit breaker logic around tracking events.
 * Must not be null.</dd>
 * <dt>persistenceServiceRetryProperties</dt>
 * <dd>Sets all configurable options for retry and circuit breaker logic around assignment
 * persistence. Must not be null.</dd>
 * <dt>dataServiceCXTimeout</dt>
 * <dd>An int representing the timeout for Data Service connections. Defaults to 5000.</dd>
 * <dt>dataServiceReadTimeout</dt>
 * <dd>An int representing the read timeout for Data Service connections. Defaults to 5000.</dd>
 * <dt>trackingSvcCXTimeout</dt>
 * <dd>An int representing the timeout for tracking service connections. Defaults to 5000.</dd>
 * <dt>trackingServiceReadTimeOut</dt>
 * <dd>An int representing the read timeout for tracking service connections. Defaults to 10000.</dd>
 * <dt>persistentAsgmtSvcCXTimeout</dt>
 * <dd>An int representing the timeout for persistent assignment service. Defaults to 5000.</dd>
 * <dt>persistentAsgmtSvcReadTimeout</dt>
 * <dd>An int representing the read timeout for persistent assignment service. Defaults to 5000.</dd>
 * </dl>
 */
public class IXPConfig {

    /**
     * The fields are package-private, so code in the same package can read or assign them
     * directly. Only the constructor and the four retry setters check anything, and what they
     * check is that the retry properties are not null.
     */
    boolean pollForUpdates;
    boolean isPersistenceApiEnabled;
    /**
     * There is no default helper for this field, so a config built without pollingInterval keeps
     * the Java default of 0.
     */
    int pollingInterval;
    /**
     * The builder's environment method fills this URI, the CDN URI and the two tracking URIs when
     * they are still null. It never fills the persistence service URI, which stays null unless it
     * is set explicitly.
     */
    URI remoteExperimentDataServiceURI;
    URI remoteExperimentPersistenceServiceURI;
    URI remoteCDNExperimentDataServiceURI;

    /**
     * The builder applies no default to either custom implementation, so each is null unless it
     * was supplied.
     */
    ExperimentDataService experimentDataService;
    ExperimentDataConnector experimentDataConnector;

    /**
     * Like pollingInterval, this has no default helper, so an unset builder value arrives here as
     * 0.
     */
    int flushMessagesInterval;
    /**
     * Both tracking URIs can come from an explicit builder call or from environment(), whichever
     * assigns the field first while it is still null.
     */
    URI remoteTrackingURI;
    URI remoteEventTrackingURI;
    TrackingService trackingService;

    /**
     * No default is applied to cacheScope or clientInfo, so either may be null in a built config.
     */
    CacheScope cacheScope;
    /**
     * toBuilder passes this reference rather than a copy. Configs built from that builder
     * therefore share one ClientInfo object, and a change made through one config is seen by the
     * others.
     */
    ClientInfo clientInfo;
    /**
     * When the builder's enableCDN was never called, build stores true here, taken from the
     * enableCDN() helper.
     */
    boolean enableCDN;
    /**
     * When the builder never set this switch, build stores false, taken from
     * defaultEnableRetriesAndCircuitBreakers().
     */
    boolean enableRetriesAndCircuitBreakers;

    /**
     * All four retry property fields are non-null after construction and after any setter call.
     * Both the constructor and the setters throw NullPointerException instead of storing null.
     */
    RetryProperties refreshRetryProperties;
    RetryProperties clientInitializationRetryProperties;
    RetryProperties trackingServiceRetryProperties;
    RetryProperties persistenceServiceRetryProperties;

    /**
     * Each of the six timeouts falls back to its helper default only when the matching builder
     * flag is unset. An explicit 0 or a negative value is stored unchanged, because nothing here
     * checks the range.
     */
    int dataServiceCXTimeout;
    int trackingSvcCXTimeout;
    int persistentAsgmtSvcCXTimeout;
    int dataServiceReadTimeout;
    int trackingServiceReadTimeOut;
    int persistentAsgmtSvcReadTimeout;
    
    /**
     * build calls these four helpers only when the matching retry property was never set on the
     * builder. Each helper delegates to the buildProperties method of its own failsafe defaults
     * class.
     */
    private static RetryProperties defaultRefreshRetryProperties() { return DefaultRefreshRetryProperties.buildProperties(); }
    private static RetryProperties defaultClientInitializationRetryProperties() { return DefaultClientInitRetryProperties.buildProperties(); }
    private static RetryProperties defaultTrackingServiceRetryProperties() { return DefaultTrackingServiceRetryProperties.buildProperties(); };
    private static RetryProperties defaultPersistenceServiceRetryProperties() { return DefaultPersistenceServiceRetryProperties.buildProperties(); }

    /**
     * The accessors return the stored values as they are. Object-valued results are the stored
     * references themselves, so a mutable ClientInfo obtained here can be changed in place.
     */
    public boolean isPollForUpdates() {
        return this.pollForUpdates;
    }

    public boolean isPersistenceApiEnabled() {
        return this.isPersistenceApiEnabled;
    }

    public int getPollingInterval() {
        return this.pollingInterval;
    }

    public URI getRemoteExperimentDataServiceURI() {
        return this.remoteExperimentDataServiceURI;
    }

    public URI getRemoteExperimentPersistenceServiceURI() {
        return this.remoteExperimentPersistenceServiceURI;
    }

    public URI getRemoteCDNExperimentDataServiceURI() {
        return this.remoteCDNExperimentDataServiceURI;
    }

    public ExperimentDataService getExperimentDataService() {
        return this.experimentDataService;
    }

    public ExperimentDataConnector getExperimentDataConnector() {
        return this.experimentDataConnector;
    }

    public int getFlushMessagesInterval() {
        return this.flushMessagesInterval;
    }

    public URI getRemoteTrackingURI() {
        return this.remoteTrackingURI;
    }

    public URI getRemoteEventTrackingURI() {
        return this.remoteEventTrackingURI;
    }

    public TrackingService getTrackingService() {
        return this.trackingService;
    }

    public CacheScope getCacheScope() {
        return this.cacheScope;
    }

    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public boolean isEnableCDN() {
        return this.enableCDN;
    }
    
    public boolean isEnableRetriesAndCircuitBreakers() {
    	return this.enableRetriesAndCircuitBreakers;
    }

    /**
     * Under the constructor and setter checks, none of the four retry property getters returns
     * null.
     */
    public RetryProperties getRefreshRetryProperties() {
    	return this.refreshRetryProperties;
    }
    
    public RetryProperties getClientInitializationRetryProperties() {
    	return this.clientInitializationRetryProperties;
	}
    
    public RetryProperties getTrackingServiceRetryProperties() {
    	return this.trackingServiceRetryProperties;
    }
    
    public RetryProperties getPersistenceServiceRetryProperties() {
    	return this.persistenceServiceRetryProperties;
    }
    
    public int getDataServiceCXTimeout() {
    	return this.dataServiceCXTimeout;
    }
    
    public int getTrackingSvcCXTimeout() {
    	return this.trackingSvcCXTimeout;
    }
    
    public int getPersistentAsgmtSvcCXTimeout() {
    	return this.persistentAsgmtSvcCXTimeout;
    }
    
    public int getDataServiceReadTimeout() {
    	return this.dataServiceReadTimeout;
    }
    
    public int getTrackingServiceReadTimeOut() {
    	return this.trackingServiceReadTimeOut;
    }
    
    public int getPersistentAsgmtSvcReadTimeout() {
    	return this.persistentAsgmtSvcReadTimeout;
    }

    /**
     * The setters change an already built config in place. Because equals and hashCode read the
     * same fields, a config kept in a hash-based collection gets a different hash after any setter
     * call.
     */
    public void setPollForUpdates(boolean pollForUpdates) {
        this.pollForUpdates = pollForUpdates;
    }

    /**
     * No validation is done here or in the other plain setters that follow. Null URIs, null
     * services and any int value are all stored as given.
     */
    public void setPersistenceApiEnabled(boolean isPersistenceApiEnabled) {
        this.isPersistenceApiEnabled = isPersistenceApiEnabled;
    }

    public void setPollingInterval(int pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public void setRemoteExperimentDataServiceURI(URI remoteExperimentDataServiceURI) {
        this.remoteExperimentDataServiceURI = remoteExperimentDataServiceURI;
    }

    public void setRemoteExperimentPersistenceServiceURI(URI remoteExperimentPersistenceServiceURI) {
        this.remoteExperimentPersistenceServiceURI = remoteExperimentPersistenceServiceURI;
    }

    public void setRemoteCDNExperimentDataServiceURI(URI remoteCDNExperimentDataServiceURI) {
        this.remoteCDNExperimentDataServiceURI = remoteCDNExperimentDataServiceURI;
    }

    public void setExperimentDataService(ExperimentDataService experimentDataService) {
        this.experimentDataService = experimentDataService;
    }

    public void setExperimentDataConnector(ExperimentDataConnector experimentDataConnector) {
        this.experimentDataConnector = experimentDataConnector;
    }

    public void setFlushMessagesInterval(int flushMessagesInterval) {
        this.flushMessagesInterval = flushMessagesInterval;
    }

    public void setRemoteTrackingURI(URI remoteTrackingURI) {
        this.remoteTrackingURI = remoteTrackingURI;
    }

    public void setRemoteEventTrackingURI(URI remoteEventTrackingURI) {
        this.remoteEventTrackingURI = remoteEventTrackingURI;
    }

    public void setTrackingService(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    public void setCacheScope(CacheScope cacheScope) {
        this.cacheScope = cacheScope;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setEnableCDN(boolean enableCDN) {
        this.enableCDN = enableCDN;
    }

    public void setEnableRetriesAndCircuitBreakers(boolean enableRetriesAndCircuitBreakers) {
        this.enableRetriesAndCircuitBreakers = enableRetriesAndCircuitBreakers;
    }

    /**
     * The null check keeps the non-null rule for the retry properties after construction. For
     * example, setRefreshRetryProperties(null) throws NullPointerException with the message
     * "refreshRetryProperties" and leaves the previous value in place.
     */
    public void setRefreshRetryProperties(RetryProperties refreshRetryProperties) {
    	if (refreshRetryProperties == null) {
    		throw new NullPointerException("refreshRetryProperties");
    	}
    	
     	this.refreshRetryProperties = refreshRetryProperties;
    }

    /**
     * The same null rule applies here. On null the exception message is the field name and the old
     * value is kept.
     */
    public void setClientInitializationRetryProperties(RetryProperties clientInitializationRetryProperties) {
    	if (clientInitializationRetryProperties == null) {
    		throw new NullPointerException("clientInitializationRetryProperties");
    	}
    	
    	this.clientInitializationRetryProperties = clientInitializationRetryProperties;
    }

    /**
     * The same null rule and message convention apply to the tracking service retry properties.
     */
    public void setTrackingServiceRetryProperties(RetryProperties trackingServiceRetryProperties) {
    	if (trackingServiceRetryProperties == null) {
    		throw new NullPointerException("trackingServiceRetryProperties");
    	}
    	
    	this.trackingServiceRetryProperties = trackingServiceRetryProperties;
    }

    /**
     * The same null rule and message convention apply to the persistence service retry properties.
     */
    public void setPersistenceServiceRetryProperties(RetryProperties persistenceServiceRetryProperties) {
    	if (persistenceServiceRetryProperties == null) {
    		throw new NullPointerException("persistenceServiceRetryProperties");
    	}
    	
    	this.persistenceServiceRetryProperties = persistenceServiceRetryProperties;
    }

    /**
     * The timeout setters accept any int, unlike the builder path. A value set here bypasses the
     * default entirely, including 0.
     */
    public void setDataServiceCXTimeout(int dataServiceCXTimeout) {
    	this.dataServiceCXTimeout = dataServiceCXTimeout;
    }

    public void setTrackingSvcCXTimeout(int trackingSvcCXTimeout) {
    	this.trackingSvcCXTimeout = trackingSvcCXTimeout;
    }

    public void setPersistentAsgmtSvcCXTimeout(int persistentAsgmtSvcCXTimeout) {
    	this.persistentAsgmtSvcCXTimeout = persistentAsgmtSvcCXTimeout;
    }

    public void setDataServiceReadTimeout(int dataServiceReadTimeout) {
    	this.dataServiceReadTimeout = dataServiceReadTimeout;
    }

    public void setTrackingServiceReadTimeOut(int trackingServiceReadTimeOut) {
    	this.trackingServiceReadTimeOut = trackingServiceReadTimeOut;
    }

    public void setPersistentAsgmtSvcReadTimeout(int persistentAsgmtSvcReadTimeout) {
    	this.persistentAsgmtSvcReadTimeout = persistentAsgmtSvcReadTimeout;
    }

    /**
     * Apart from the builder's build method, no code in this class calls this private constructor.
     * Every default has already been resolved by the time it runs, so each argument is stored
     * exactly as it arrives.
     */
    private IXPConfig(boolean pollForUpdates, boolean isPersistenceApiEnabled, int pollingInterval, 
        URI remoteExperimentDataServiceURI, URI remoteExperimentPersistenceServiceURI, URI remoteCDNExperimentDataServiceURI,
        ExperimentDataService experimentDataService, ExperimentDataConnector experimentDataConnector,
        int flushMessagesInterval, URI remoteTrackingURI,URI remoteEventTrackingURI, TrackingService trackingService,
        CacheScope cacheScope, ClientInfo clientInfo, boolean enableCDN, boolean enableRetriesAndCircuitBreakers,
        RetryProperties refreshRetryProperties, RetryProperties clientInitializationRetryProperties,
        RetryProperties trackingServiceRetryProperties, RetryProperties persistenceServiceRetryProperties,
        int dataServiceCXTimeout, int trackingSvcCXTimeout, int persistentAsgmtSvcCXTimeout, 
        int dataServiceReadTimeout, int trackingServiceReadTimeOut, int persistentAsgmtSvcReadTimeout) {
    	// The four checks run before any field is assigned, so a null argument throws before any
    	// field is set. They run in the order refresh, client initialization, tracking,
    	// persistence, so when several are null the message names the first. For example,
    	// builder().trackingServiceRetryProperties(null).build() fails with
    	// "trackingServiceRetryProperties".
    	if (refreshRetryProperties == null) {
    		throw new NullPointerException("refreshRetryProperties");
    	}
    	if (clientInitializationRetryProperties == null) {
    		throw new NullPointerException("clientInitializationRetryProperties");
    	}
    	if (trackingServiceRetryProperties == null) {
    		throw new NullPointerException("trackingServiceRetryProperties");
    	}
    	if (persistenceServiceRetryProperties == null) {
    		throw new NullPointerException("persistenceServiceRetryProperties");
    	}
		// These are plain assignments with no defaulting or copying. Reference-typed arguments are
		// stored as the same objects the builder held.
		this.pollForUpdates = pollForUpdates;
        this.isPersistenceApiEnabled = isPersistenceApiEnabled;
        this.pollingInterval = pollingInterval;
        this.remoteExperimentDataServiceURI = remoteExperimentDataServiceURI;
        this.remoteExperimentPersistenceServiceURI = remoteExperimentPersistenceServiceURI;
        this.remoteCDNExperimentDataServiceURI = remoteCDNExperimentDataServiceURI;
        this.experimentDataService = experimentDataService;
        this.experimentDataConnector = experimentDataConnector;
        this.flushMessagesInterval = flushMessagesInterval;
        this.remoteTrackingURI = remoteTrackingURI;
        this.remoteEventTrackingURI = remoteEventTrackingURI;
        this.trackingService = trackingService;
        this.cacheScope = cacheScope;
        this.clientInfo = clientInfo;
        this.enableCDN = enableCDN;
        this.enableRetriesAndCircuitBreakers = enableRetriesAndCircuitBreakers;
        this.refreshRetryProperties = refreshRetryProperties;
        this.clientInitializationRetryProperties = clientInitializationRetryProperties;
        this.trackingServiceRetryProperties = trackingServiceRetryProperties;
        this.persistenceServiceRetryProperties = persistenceServiceRetryProperties;
        this.dataServiceCXTimeout = dataServiceCXTimeout;
        this.trackingSvcCXTimeout = trackingSvcCXTimeout;
        this.persistentAsgmtSvcCXTimeout = persistentAsgmtSvcCXTimeout;
        this.dataServiceReadTimeout = dataServiceReadTimeout;
        this.trackingServiceReadTimeOut = trackingServiceReadTimeOut;
        this.persistentAsgmtSvcReadTimeout = persistentAsgmtSvcReadTimeout;
    }

    /**
     * Returns a builder with every flag false, so build will apply all twelve defaults unless the
     * matching builder methods are called.
     */
    public static IXPConfigBuilder builder() {
        return new IXPConfigBuilder();
    }

    /**
     * Each flagged builder method is called here, so every flag in the new builder becomes true.
     * build then reproduces this config's current values rather than the defaults. For example,
     * after setDataServiceCXTimeout(0), toBuilder().build() keeps 0 instead of restoring 5000. The
     * environment method is not called, and reference values are carried over as the same objects.
     */
    public IXPConfigBuilder toBuilder() {
        return new IXPConfigBuilder().pollForUpdates(this.pollForUpdates).isPersistenceApiEnabled(this.isPersistenceApiEnabled)
            .pollingInterval(this.pollingInterval).remoteExperimentDataServiceURI(this.remoteExperimentDataServiceURI)
            .remoteExperimentPersistenceServiceURI(this.remoteExperimentPersistenceServiceURI)
            .experimentDataService(this.experimentDataService).experimentDataConnector(this.experimentDataConnector)
            .flushMessagesInterval(this.flushMessagesInterval).remoteTrackingURI(this.remoteTrackingURI)
            .remoteEventTrackingURI(this.remoteEventTrackingURI).trackingService(this.trackingService)
            .cacheScope(this.cacheScope).clientInfo(this.clientInfo).enableCDN(this.enableCDN).enableRetriesAndCircuitBreakers(this.enableRetriesAndCircuitBreakers)
            .refreshRetryProperties(this.refreshRetryProperties).clientInitializationRetryProperties(this.clientInitializationRetryProperties)
            .trackingServiceRetryProperties(this.trackingServiceRetryProperties).persistenceServiceRetryProperties(this.persistenceServiceRetryProperties)
            .dataServiceCXTimeout(this.dataServiceCXTimeout).trackingSvcCXTimeout(this.trackingSvcCXTimeout)
            .persistentAsgmtSvcCXTimeout(this.persistentAsgmtSvcCXTimeout).dataServiceReadTimeout(this.dataServiceReadTimeout)
            .trackingServiceReadTimeOut(this.trackingServiceReadTimeOut).persistentAsgmtSvcReadTimeout(this.persistentAsgmtSvcReadTimeout)
            .remoteCDNExperimentDataServiceURI(this.remoteCDNExperimentDataServiceURI);
    }

    /**
     * Collects values through chained calls. For twelve of the values it pairs the value with a
     * Set flag, so build can tell an explicit false or 0 from a value that was never given. Values
     * without a flag reach the constructor as Java defaults (false, 0 or null) when they were
     * never set.
     */
    public static class IXPConfigBuilder {

        /**
         * These unflagged values get no substitution in build. Whatever was last assigned, or the
         * Java default, is passed through.
         */
        private boolean pollForUpdates; 
        private boolean isPersistenceApiEnabled;
        private int pollingInterval;
        private URI remoteExperimentDataServiceURI;
        private URI remoteExperimentPersistenceServiceURI;
        private URI remoteCDNExperimentDataServiceURI;
        private ExperimentDataService experimentDataService;
        private ExperimentDataConnector experimentDataConnector;
        private int flushMessagesInterval;
        private URI remoteTrackingURI;
        private URI remoteEventTrackingURI;
        private TrackingService trackingService;
        private CacheScope cacheScope;
        private ClientInfo clientInfo;
        private boolean enableCDN;
        
        /**
         * This flag records that enableRetriesAndCircuitBreakers was called, so build keeps the
         * explicit value instead of asking the default helper.
         */
        private boolean enableRetriesAndCircuitBreakersSet;
        
        private boolean enableRetriesAndCircuitBreakers;

        /**
         * Each retry flag and value pair works the same way. A true flag makes build use the
         * stored value even when that value is null, which the constructor then rejects.
         */
        private boolean refreshRetryPropertiesSet;
        private RetryProperties refreshRetryProperties;

        private boolean clientInitializationRetryPropertiesSet;
        private RetryProperties clientInitializationRetryProperties;

        private boolean trackingServiceRetryPropertiesSet;
        private RetryProperties trackingServiceRetryProperties;

        private boolean persistenceServiceRetryPropertiesSet;
        private RetryProperties persistenceServiceRetryProperties;

        /**
         * Each timeout flag lets build keep an explicit value, including 0, instead of the helper
         * default.
         */
        private boolean dataServiceCXTimeoutSet;
        private int dataServiceCXTimeout;

        private boolean trackingSvcCXTimeoutSet;
        private int trackingSvcCXTimeout;

        private boolean persistentAsgmtSvcCXTimeoutSet;
        private int persistentAsgmtSvcCXTimeout;

        private boolean dataServiceReadTimeoutSet;
        private int dataServiceReadTimeout;

        private boolean trackingServiceReadTimeOutSet;
        private int trackingServiceReadTimeOut;

        private boolean persistentAsgmtSvcReadTimeoutSet;
        private int persistentAsgmtSvcReadTimeout;
        
        /**
         * Without this flag, an explicit enableCDN(false) could not be told apart from never
         * calling enableCDN. build would then store the default of true.
         */
        private boolean enableCDNSet;

        /**
         * A null environment is treated as PRE_PROD. Only URIs that are still null are filled, so
         * call order decides the result: a URI set before this call is kept, and a URI set after
         * it overwrites the environment's value. For example, calling environment(A) and then
         * environment(B) leaves A's URIs in place. If A supplies a null URI, B can still fill it.
         * The persistence service URI is never touched.
         */
        public IXPConfigBuilder environment(ConfigEnvironmentEnum environment) {
            if(environment == null) {
                environment = ConfigEnvironmentEnum.PRE_PROD;
            }

            if(this.remoteExperimentDataServiceURI == null) {
                this.remoteExperimentDataServiceURI = environment.getDataServiceURI();
            }

            if(this.remoteTrackingURI == null) {
                this.remoteTrackingURI = environment.getTrackingServiceURI();
            }

            if(this.remoteEventTrackingURI == null) {
                this.remoteEventTrackingURI = environment.getEventTrackingURI();
            }

            if(this.remoteCDNExperimentDataServiceURI == null) {
                this.remoteCDNExperimentDataServiceURI = environment.getCDNDataServiceURI();
            }

            return this;
        }
        
        /**
         * The constructor is package-private, so callers outside the package obtain a builder
         * through IXPConfig.builder() or toBuilder().
         */
        IXPConfigBuilder() {
        }
        
        /**
         * The unflagged builder methods only store the value and return this builder for chaining.
         */
        public IXPConfigBuilder pollForUpdates(boolean pollForUpdates) {
            this.pollForUpdates = pollForUpdates;
            return this;
        }
        
        public IXPConfigBuilder isPersistenceApiEnabled(boolean isPersistenceApiEnabled) {
            this.isPersistenceApiEnabled = isPersistenceApiEnabled;
            return this;
        }
        
        public IXPConfigBuilder pollingInterval(int pollingInterval) {
            this.pollingInterval = pollingInterval;
            return this;
        }
        
        /**
         * Passing null here clears the URI, so a later environment call will fill it again from
         * the environment.
         */
        public IXPConfigBuilder remoteExperimentDataServiceURI(URI remoteExperimentDataServiceURI) {
            this.remoteExperimentDataServiceURI = remoteExperimentDataServiceURI;
            return this;
        }

        public IXPConfigBuilder remoteCDNExperimentDataServiceURI(URI remoteCDNExperimentDataServiceURI) {
            this.remoteCDNExperimentDataServiceURI = remoteCDNExperimentDataServiceURI;
            return this;
        }
        
        public IXPConfigBuilder remoteExperimentPersistenceServiceURI(URI remoteExperimentPersistenceServiceURI) {
            this.remoteExperimentPersistenceServiceURI = remoteExperimentPersistenceServiceURI;
            return this;
        }
        
        public IXPConfigBuilder experimentDataService(ExperimentDataService experimentDataService) {
            this.experimentDataService = experimentDataService;
            return this;
        }
        
        public IXPConfigBuilder experimentDataConnector(ExperimentDataConnector experimentDataConnector) {
            this.experimentDataConnector = experimentDataConnector;
            return this;
        }
        
        public IXPConfigBuilder flushMessagesInterval(int flushMessagesInterval) {
            this.flushMessagesInterval = flushMessagesInterval;
            return this;
        }
        
        public IXPConfigBuilder remoteTrackingURI(URI remoteTrackingURI) {
            this.remoteTrackingURI = remoteTrackingURI;
            return this;
        }

        public IXPConfigBuilder remoteEventTrackingURI(URI remoteEventTrackingURI) {
            this.remoteEventTrackingURI = remoteEventTrackingURI;
            return this;
        }
        
        public IXPConfigBuilder trackingService(TrackingService trackingService) {
            this.trackingService = trackingService;
            return this;
        }
        
        public IXPConfigBuilder cacheScope(CacheScope cacheScope) {
            this.cacheScope = cacheScope;
            return this;
        }
        
        public IXPConfigBuilder clientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }
        
        /**
         * Setting the flag alongside the value is what lets build honour an explicit false here.
         */
        public IXPConfigBuilder enableCDN(boolean enableCDN) {
            this.enableCDN = enableCDN;
            this.enableCDNSet = true;
            return this;
        }

        /**
         * The value and the flag are set together. build reads the flag first to choose between
         * this value and the default.
         */
        public IXPConfigBuilder enableRetriesAndCircuitBreakers(boolean enableRetriesAndCircuitBreakers) {
            this.enableRetriesAndCircuitBreakers = enableRetriesAndCircuitBreakers;
            this.enableRetriesAndCircuitBreakersSet = true;
            return this;
        }

        /**
         * The flag is set even when the argument is null. build therefore passes null through
         * instead of the default, and the constructor throws NullPointerException naming
         * refreshRetryProperties.
         */
        public IXPConfigBuilder refreshRetryProperties(RetryProperties refreshRetryProperties) {
            this.refreshRetryProperties = refreshRetryProperties;
            this.refreshRetryPropertiesSet = true;
            return this;
        }

        /**
         * As with refreshRetryProperties, a null argument here still counts as set and causes
         * build to fail rather than fall back to the default.
         */
        public IXPConfigBuilder clientInitializationRetryProperties(RetryProperties clientInitializationRetryProperties) {
            this.clientInitializationRetryProperties = clientInitializationRetryProperties;
            this.clientInitializationRetryPropertiesSet = true;
            return this;
        }

        public IXPConfigBuilder trackingServiceRetryProperties(RetryProperties trackingServiceRetryProperties) {
            this.trackingServiceRetryProperties = trackingServiceRetryProperties;
            this.trackingServiceRetryPropertiesSet = true;
            return this;
        }

        public IXPConfigBuilder persistenceServiceRetryProperties(RetryProperties persistenceServiceRetryProperties) {
            this.persistenceServiceRetryProperties = persistenceServiceRetryProperties;
            this.persistenceServiceRetryPropertiesSet = true;
            return this;
        }

        /**
         * Any int is accepted and marked as set. For example, dataServiceCXTimeout(0) leads build
         * to store 0 rather than the 5000 default.
         */
        public IXPConfigBuilder dataServiceCXTimeout(int dataServiceCXTimeout) {
            this.dataServiceCXTimeout = dataServiceCXTimeout;
            this.dataServiceCXTimeoutSet = true;
            return this;
        }

        public IXPConfigBuilder trackingSvcCXTimeout(int trackingSvcCXTimeout) {
            this.trackingSvcCXTimeout = trackingSvcCXTimeout;
            this.trackingSvcCXTimeoutSet = true;
            return this;
        }

        public IXPConfigBuilder persistentAsgmtSvcCXTimeout(int persistentAsgmtSvcCXTimeout) {
            this.persistentAsgmtSvcCXTimeout = persistentAsgmtSvcCXTimeout;
            this.persistentAsgmtSvcCXTimeoutSet = true;
            return this;
        }

        public IXPConfigBuilder dataServiceReadTimeout(int dataServiceReadTimeout) {
            this.dataServiceReadTimeout = dataServiceReadTimeout;
            this.dataServiceReadTimeoutSet = true;
            return this;
        }

        /**
         * The flag makes build keep this value. Without a call here, build stores the 10000
         * default from defaultTrackingServiceReadTimeOut().
         */
        public IXPConfigBuilder trackingServiceReadTimeOut(int trackingServiceReadTimeOut) {
            this.trackingServiceReadTimeOut = trackingServiceReadTimeOut;
            this.trackingServiceReadTimeOutSet = true;
            return this;
        }

        public IXPConfigBuilder persistentAsgmtSvcReadTimeout(int persistentAsgmtSvcReadTimeout) {
            this.persistentAsgmtSvcReadTimeout = persistentAsgmtSvcReadTimeout;
            this.persistentAsgmtSvcReadTimeoutSet = true;
            return this;
        }

        /**
         * Each flagged value is resolved with a ternary: the stored value if its flag is true,
         * otherwise the helper default. For example, builder().dataServiceCXTimeout(2000).build()
         * gives a config with dataServiceCXTimeout 2000, trackingServiceReadTimeOut 10000 and
         * enableCDN true. The builder is not reset, so repeated build calls produce separate
         * instances from the same values. A null retry value whose flag is set makes the
         * constructor throw.
         */
        public IXPConfig build() {
        	return new IXPConfig(this.pollForUpdates, this.isPersistenceApiEnabled, this.pollingInterval, 
    				this.remoteExperimentDataServiceURI, this.remoteExperimentPersistenceServiceURI, 
    				this.remoteCDNExperimentDataServiceURI, this.experimentDataService, this.experimentDataConnector, 
    				this.flushMessagesInterval, this.remoteTrackingURI, this.remoteEventTrackingURI, 
    				this.trackingService, this.cacheScope, this.clientInfo, 
    				this.enableCDNSet ? this.enableCDN : IXPConfig.enableCDN(), 
    				this.enableRetriesAndCircuitBreakersSet ? this.enableRetriesAndCircuitBreakers : IXPConfig.defaultEnableRetriesAndCircuitBreakers(),
    				this.refreshRetryPropertiesSet ? this.refreshRetryProperties : IXPConfig.defaultRefreshRetryProperties(), 
    				this.clientInitializationRetryPropertiesSet ? this.clientInitializationRetryProperties : IXPConfig.defaultClientInitializationRetryProperties(), 
    				this.trackingServiceRetryPropertiesSet ? this.trackingServiceRetryProperties : IXPConfig.defaultTrackingServiceRetryProperties(),
    				this.persistenceServiceRetryPropertiesSet ? this.persistenceServiceRetryProperties : IXPConfig.defaultPersistenceServiceRetryProperties(),
    				this.dataServiceCXTimeoutSet ? this.dataServiceCXTimeout : IXPConfig.defaultDataServiceCXTimeout(),
    				this.trackingSvcCXTimeoutSet ? this.trackingSvcCXTimeout : IXPConfig.defaultTrackingSvcCXTimeout(),
    				this.persistentAsgmtSvcCXTimeoutSet ? this.persistentAsgmtSvcCXTimeout : IXPConfig.defaultPersistentAsgmtSvcCXTimeout(),
    				this.dataServiceReadTimeoutSet ? this.dataServiceReadTimeout : IXPConfig.defaultDataServiceReadTimeout(),
    				this.trackingServiceReadTimeOutSet ? this.trackingServiceReadTimeOut : IXPConfig.defaultTrackingServiceReadTimeOut(),
    				this.persistentAsgmtSvcReadTimeoutSet ? this.persistentAsgmtSvcReadTimeout : IXPConfig.defaultPersistentAsgmtSvcReadTimeout()
    				);
        }
        
        /**
         * The output lists the Set flags with a "$set" suffix next to most flagged values. It
         * shows which values build will keep and which it will replace with defaults.
         */
        @Override
        public String toString() {
            return "IXPConfigBuilder{" + "pollForUpdates=" + this.pollForUpdates + ", isPersistenceApiEnabled=" + this.isPersistenceApiEnabled + ", pollingInterval=" + this.pollingInterval + 
            		", remoteExperimentDataServiceURI=" + this.remoteExperimentDataServiceURI + ", remoteExperimentPersistenceServiceURI=" + this.remoteExperimentPersistenceServiceURI +
            		", remoteCDNExperimentDataServiceURI=" + this.remoteCDNExperimentDataServiceURI + ", experimentDataService=" + this.experimentDataService + 
            		", experimentDataConnector=" + this.experimentDataConnector + ", flushMessagesInterval=" + this.flushMessagesInterval + ", remoteTrackingURI=" + this.remoteTrackingURI + 
            		", remoteEventTrackingURI=" + this.remoteEventTrackingURI + ", trackingService=" + this.trackingService + ", cacheScope=" + this.cacheScope + ", clientInfo=" + this.clientInfo + 
            		", enableCDN =" + this.enableCDN + ", enableRetriesAndCircuitBreakers$set=" + this.enableRetriesAndCircuitBreakersSet + ", enableRetriesAndCircuitBreakers=" + this.enableRetriesAndCircuitBreakers +
            		", refreshRetryProperties$set=" + this.refreshRetryPropertiesSet + ", refreshRetryProperties=" + this.refreshRetryProperties +
            		", clientInitializationRetryProperties$set=" + this.clientInitializationRetryPropertiesSet + ", clientInitializationRetryProperties=" + this.clientInitializationRetryProperties +
            		", trackingServiceRetryProperties$set=" + this.trackingServiceRetryPropertiesSet + ", trackingServiceRetryProperties=" + this.trackingServiceRetryProperties + 
            		", persistenceServiceRetryProperties$set=" + this.persistenceServiceRetryPropertiesSet + ", persistenceServiceRetryProperties=" + this.persistenceServiceRetryProperties +
            		", dataServiceCXTimeout$set=" + this.dataServiceCXTimeoutSet + ", dataServiceCXTimeout=" + this.dataServiceCXTimeout +
            		", trackingSvcCXTimeout$set=" + this.trackingSvcCXTimeoutSet + ", trackingSvcCXTimeout=" + this.trackingSvcCXTimeout +
            		", persistentAsgmtSvcCXTimeout$set=" + this.persistentAsgmtSvcCXTimeoutSet + ", persistentAsgmtSvcCXTimeout=" + this.persistentAsgmtSvcCXTimeout +
            		", dataServiceReadTimeout$set=" + this.dataServiceReadTimeoutSet + ", dataServiceReadTimeout=" + this.dataServiceReadTimeout +
            		", trackingServiceReadTimeOut$set=" + this.trackingServiceReadTimeOutSet + ", trackingServiceReadTimeOut=" + this.trackingServiceReadTimeOut +
            		", persistentAsgmtSvcReadTimeout$set=" + this.persistentAsgmtSvcReadTimeoutSet + ", persistentAsgmtSvcReadTimeout=" + this.persistentAsgmtSvcReadTimeout + "}";
        }
    }

    /**
     * Requires the exact same runtime class and compares all 26 fields. Primitives are compared
     * with != and references with Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IXPConfig ixpConfig = (IXPConfig) o;
        // The long disjunction is true as soon as any field differs, and the trailing ? false :
        // true turns that into the result. Equality therefore needs every field to match. Custom
        // services, ClientInfo and retry properties are compared with their own equals methods.
        return this.pollForUpdates != ixpConfig.pollForUpdates || this.isPersistenceApiEnabled != ixpConfig.isPersistenceApiEnabled ||
    	       this.pollingInterval != ixpConfig.pollingInterval || this.flushMessagesInterval != ixpConfig.flushMessagesInterval ||
    	       this.enableCDN != ixpConfig.enableCDN || this.enableRetriesAndCircuitBreakers != ixpConfig.enableRetriesAndCircuitBreakers ||
    	       this.dataServiceCXTimeout != ixpConfig.dataServiceCXTimeout || this.trackingSvcCXTimeout != ixpConfig.trackingSvcCXTimeout ||
    	       this.persistentAsgmtSvcCXTimeout != ixpConfig.persistentAsgmtSvcCXTimeout || this.dataServiceReadTimeout != ixpConfig.dataServiceReadTimeout ||
    	       this.trackingServiceReadTimeOut != ixpConfig.trackingServiceReadTimeOut || this.persistentAsgmtSvcReadTimeout != ixpConfig.persistentAsgmtSvcReadTimeout ||
               !Objects.equals(this.remoteExperimentDataServiceURI, ixpConfig.remoteExperimentDataServiceURI) ||
               !Objects.equals(this.remoteExperimentPersistenceServiceURI, ixpConfig.remoteExperimentPersistenceServiceURI) ||
               !Objects.equals(this.remoteCDNExperimentDataServiceURI, ixpConfig.remoteCDNExperimentDataServiceURI) ||
    	       !Objects.equals(this.experimentDataService, ixpConfig.experimentDataService) ||
               !Objects.equals(this.experimentDataConnector, ixpConfig.experimentDataConnector) ||
    	       !Objects.equals(this.remoteTrackingURI, ixpConfig.remoteTrackingURI) ||
               !Objects.equals(this.remoteEventTrackingURI, ixpConfig.remoteEventTrackingURI) ||
               !Objects.equals(this.trackingService, ixpConfig.trackingService) ||
               !Objects.equals(this.cacheScope, ixpConfig.cacheScope) ||
               !Objects.equals(this.clientInfo, ixpConfig.clientInfo) ||
               !Objects.equals(this.refreshRetryProperties, ixpConfig.refreshRetryProperties) ||
               !Objects.equals(this.clientInitializationRetryProperties, ixpConfig.clientInitializationRetryProperties) ||
               !Objects.equals(this.trackingServiceRetryProperties, ixpConfig.trackingServiceRetryProperties) ||
               !Objects.equals(this.persistenceServiceRetryProperties, ixpConfig.persistenceServiceRetryProperties) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same 26 fields that equals compares, so equal configs yield equal hashes.
        // Objects.hash boxes the primitives and accepts null references.
        return Objects.hash(this.pollForUpdates, this.isPersistenceApiEnabled, this.pollingInterval, this.flushMessagesInterval,
               this.enableCDN, this.enableRetriesAndCircuitBreakers, this.dataServiceCXTimeout, this.trackingSvcCXTimeout,
               this.persistentAsgmtSvcCXTimeout, this.dataServiceReadTimeout, this.trackingServiceReadTimeOut, this.persistentAsgmtSvcReadTimeout,
               this.remoteExperimentDataServiceURI, this.remoteExperimentPersistenceServiceURI, this.remoteCDNExperimentDataServiceURI,
               this.experimentDataService, this.experimentDataConnector, this.remoteTrackingURI, this.remoteEventTrackingURI,
               this.trackingService, this.cacheScope, this.clientInfo, this.refreshRetryProperties,
               this.clientInitializationRetryProperties, this.trackingServiceRetryProperties, this.persistenceServiceRetryProperties);
    }

    @Override
    public String toString() {
        // Prints every field. Reference-typed values appear through their own toString output, or
        // as null.
        return "IXPConfig{" + "pollForUpdates=" + this.pollForUpdates + ", isPersistenceApiEnabled=" + this.isPersistenceApiEnabled + ", pollingInterval=" + this.pollingInterval + 
        		", remoteExperimentDataServiceURI=" + this.remoteExperimentDataServiceURI + ", remoteExperimentPersistenceServiceURI=" + this.remoteExperimentPersistenceServiceURI +
        		", remoteCDNExperimentDataServiceURI=" + this.remoteCDNExperimentDataServiceURI + ", experimentDataService=" + this.experimentDataService + 
        		", experimentDataConnector=" + this.experimentDataConnector + ", flushMessagesInterval=" + this.flushMessagesInterval + ", remoteTrackingURI=" + this.remoteTrackingURI + 
        		", remoteEventTrackingURI=" + this.remoteEventTrackingURI + ", trackingService=" + this.trackingService + ", cacheScope=" + this.cacheScope + ", clientInfo=" + this.clientInfo + 
        		", enableCDN =" + this.enableCDN + ", enableRetriesAndCircuitBreakers=" + this.enableRetriesAndCircuitBreakers +
        		", refreshRetryProperties=" + this.refreshRetryProperties + ", clientInitializationRetryProperties=" + this.clientInitializationRetryProperties +
        		", trackingServiceRetryProperties=" + this.trackingServiceRetryProperties + ", persistenceServiceRetryProperties=" + this.persistenceServiceRetryProperties +
        		", dataServiceCXTimeout=" + this.dataServiceCXTimeout + ", trackingSvcCXTimeout=" + this.trackingSvcCXTimeout  + ", persistentAsgmtSvcCXTimeout=" + this.persistentAsgmtSvcCXTimeout + 
        		", dataServiceReadTimeout=" + this.dataServiceReadTimeout + ", trackingServiceReadTimeOut=" + this.trackingServiceReadTimeOut + ", persistentAsgmtSvcReadTimeout=" + this.persistentAsgmtSvcReadTimeout + "}";
    }
    
    /**
     * The default used by build when enableCDN was never called on the builder.
     */
    private static boolean enableCDN() {
        return true;
    }

    /**
     * The default used by build when enableRetriesAndCircuitBreakers was never called on the
     * builder.
     */
    private static boolean defaultEnableRetriesAndCircuitBreakers() {
    	return false;
    }

    /**
     * The timeout defaults below are used by build only for timeouts whose builder flag is false.
     * The setters and toBuilder never consult them.
     */
    private static int defaultDataServiceCXTimeout() { return 5000; };
    
    private static int defaultTrackingSvcCXTimeout() { return 5000; };
    
    private static int defaultPersistentAsgmtSvcCXTimeout() { return 5000; };
    
    private static int defaultDataServiceReadTimeout() { return 5000; };
    
    /**
     * This is the only timeout default that differs from the other five.
     */
    private static int defaultTrackingServiceReadTimeOut() { return 10000; };

    /**
     * The last timeout default, used by build for persistentAsgmtSvcReadTimeout when it was never
     * set on the builder.
     */
    private static int defaultPersistentAsgmtSvcReadTimeout() { return 5000; }
}
