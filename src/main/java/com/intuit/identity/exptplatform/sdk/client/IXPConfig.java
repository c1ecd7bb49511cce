/*
 * Holds the settings an experiment-platform SDK client is built from: environment, polling,
 * tracking flush limits, caching, retry properties, timeouts, service objects, credentials and a
 * registry of targeting data providers. Instances come from the nested builder, either in code
 * through builder() or toBuilder(), or from JSON, since Jackson is told to deserialize through the
 * same builder. build() fills any value the caller never set with the values from the private
 * static default_ methods, then passes them all to the private constructor. The endpoint URI
 * getters derive every address from the environment enum. Setters and the provider-registration
 * methods let the object change after it is built.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.TagDataService;
import com.intuit.identity.exptplatform.enums.ActiveConfigCacheEnum;
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum;
import com.intuit.identity.exptplatform.sdk.engine.ExperimentDataService;
import com.intuit.identity.exptplatform.sdk.engine.RemoteAssignmentService;
import com.intuit.identity.exptplatform.sdk.engine.TargetingDataProviderRegistry;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultClientInitRetryProperties;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultGetTagsRetryProperties;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultMonitoringServiceRetryProperties;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultPersistenceServiceRetryProperties;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultRefreshRetryProperties;
import com.intuit.identity.exptplatform.sdk.failsafe.DefaultTrackingServiceRetryProperties;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.Map;
import java.util.Objects;

import org.slf4j.LoggerFactory;

/**
 * Fixes the order of properties in JSON output, and sends all JSON input through IXPConfigBuilder
 * rather than through this class's constructor or setters.
 */
@JsonPropertyOrder({ "clientInfo", "environment", "activeConfigCacheEnum", "pollForUpdates", "pollingInterval",
		"remoteAssignmentService", "experimentDataService", "experimentDataProvider", "tagDataService", "trackingService",
		"flushMessagesInterval", "ffTrackingMessagesFlushInterval", "flushSize", "maxTrackingContentLength", "cacheScope",
		"cachingProvider", "remoteCachingURL", "disableCacheInitialization", "enableRetriesAndCircuitBreakers",
		"refreshRetryProperties", "clientInitializationRetryProperties", "trackingServiceRetryProperties",
		"persistenceServiceRetryProperties", "getTagsRetryProperties", "monitoringService", "monitoringSvcRetryProperties",
		"dataServiceCXTimeout", "trackingSvcCXTimeout", "persistentAsgmtSvcCXTimeout", "tagDataSvcCXTTimeout", "dataServiceReadTimeout",
		"trackingServiceReadTimeOut", "persistentAsgmtSvcReadTimeout", "logSegmentationEvalErrorsAsWarning", "tagDataSvcReadTimeout",
    "useXASForRemoteAttributesFetch", "remoteCDNExperimentDataServiceURI"})
@JsonDeserialize(builder = IXPConfig.IXPConfigBuilder.class)
public class IXPConfig {

	ClientInfo clientInfo;

	ConfigEnvironmentEnum environment;

	ActiveConfigCacheEnum activeConfigCacheEnum;

	// Stays true unless the builder is told otherwise, because the builder's field starts at true;
	// pollingInterval has no default and stays 0 unless set.
	boolean pollForUpdates;
	int pollingInterval;

	RemoteAssignmentService remoteAssignmentService;
	ExperimentDataService experimentDataService;
	TagDataService tagDataService;
	ExperimentDataProvider experimentDataProvider;

	// The builder gives ffTrackingMessagesFlushInterval 120, flushSize 250 and
	// maxTrackingContentLength 819200 (800 * 1024) when they are not set; flushMessagesInterval
	// has no such default and stays 0.
	int flushMessagesInterval;
	int ffTrackingMessagesFlushInterval;
	int flushSize;
	int maxTrackingContentLength;
	TrackingService trackingService;

	CacheScope cacheScope;

	// The five RetryProperties fields below and the monitoring one each fall back to a
	// Default*RetryProperties build when the builder never received them; an explicit null is kept
	// as null.
	boolean enableRetriesAndCircuitBreakers;
	RetryProperties refreshRetryProperties;
	RetryProperties clientInitializationRetryProperties;
	RetryProperties trackingServiceRetryProperties;
	RetryProperties persistenceServiceRetryProperties;
	RetryProperties getTagsRetryProperties;
	MonitoringService monitoringService;
	RetryProperties monitoringSvcRetryProperties;

	// When the builder did not set them, these timeouts default to 5000, except
	// trackingServiceReadTimeOut, which defaults to 10000; no unit is applied in this class.
	int dataServiceCXTimeout;
	int tagDataSvcReadTimeout;
	int tagDataSvcCXTimeout;
	int trackingSvcCXTimeout;
	int persistentAsgmtSvcCXTimeout;
	int dataServiceReadTimeout;
	int trackingServiceReadTimeOut;
	int persistentAsgmtSvcReadTimeout;

	// Setting a non-null value here, or in the builder, also passes the name to the static
	// IXPCacheManager.setCacheProvider, so the effect is not confined to this instance.
	String cachingProvider;
	boolean disableCacheInitialization;

	// Kept out of JSON, so a deserialized config starts from the empty registry the constructor
	// creates. Keys are stored lowercased by every register, lookup and unregister method here.
	@JsonIgnore
	TargetingDataProviderRegistry targetingDataProviderRegistry;

	// When the builder is not told otherwise, this is true for every environment except
	// ConfigEnvironmentEnum.QAL, including a null environment.
	boolean enableCDN;
	boolean enableOfflineRemoteAssignments;
	boolean logSegmentationEvalErrorsAsWarning;

	// Credentials take no part in JSON output, equals, hashCode or toString.
	BearerAuthCredentials bearerAuthCredentials;

    // Ignored so the bearer credentials are never written out when the config is serialized.
    @JsonIgnore
    public BearerAuthCredentials getBearerAuthCredentials() {
        return bearerAuthCredentials;
    }

    // Unlike the constructor, this setter logs no warning when given null.
    public void setBearerAuthCredentials(BearerAuthCredentials bearerAuthCredentials) {
        this.bearerAuthCredentials = bearerAuthCredentials;
    }



    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public boolean isEnableCDN() {
        return enableCDN;
    }

    public boolean isEnableOfflineRemoteAssignments() {
        return enableOfflineRemoteAssignments;
    }

    public ConfigEnvironmentEnum getEnvironment() {
        return environment;
    }

    public boolean isPollForUpdates() {
        return pollForUpdates;
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    // The service getters are ignored for JSON, so serialized output carries only the plain
    // settings and not these service objects.
    @JsonIgnore
    public RemoteAssignmentService getRemoteAssignmentService() {
        return remoteAssignmentService;
    }

    @JsonIgnore
    public TrackingService getTrackingService() {
        return trackingService;
    }

    public int getFlushMessagesInterval() {
        return flushMessagesInterval;
    }

    public int getMaxTrackingContentLength() {
        return maxTrackingContentLength;
    }

    public int getFlushSize() {
        return flushSize;
    }

    @JsonIgnore
    public ExperimentDataService getExperimentDataService() {
        return experimentDataService;
    }

    @JsonIgnore
    public TagDataService getTagDataService() {
        return tagDataService;
    }

  /**
	 * Register a targeting data provider
	 * @param key The targeting prefix key registered for the targeting data provider
	 * @param targetingService The TargetingService data provider
	 */
	public void registerDataProvider(String key, TargetingService targetingService) {
		// Lazily creates the registry for the case where the field is null; a config from the
		// constructor already has one.
		if (this.targetingDataProviderRegistry == null)
		{
			this.targetingDataProviderRegistry = new TargetingDataProviderRegistry();
		}

		// Lowercasing here pairs with getDataProvider and unRegisterDataProvider: a provider
		// registered as "Geo" is found under "GEO" or "geo". A null key throws
		// NullPointerException from toLowerCase.
		this.targetingDataProviderRegistry.register(key.toLowerCase(), targetingService);
	}

	// Bulk form of registerDataProvider. Each map key is lowercased, so two keys that differ only
	// in case land on the same registry key. A null map or null key throws NullPointerException.
	public void registerDataProvider(Map<String, TargetingService> targetingServices) {
		if (this.targetingDataProviderRegistry == null)
		{
			this.targetingDataProviderRegistry = new TargetingDataProviderRegistry();
		}

		// Entries go through one at a time, so an exception thrown partway leaves the earlier
		// entries registered.
		for (Map.Entry<String, TargetingService> entry : targetingServices.entrySet()) {
			String key = entry.getKey();
			TargetingService value = entry.getValue();
			this.targetingDataProviderRegistry.register(key.toLowerCase(), value);
		}
	}

  public CacheScope getCacheScope() {
    return cacheScope;
  }

    public String getCachingProvider() {
        return cachingProvider;
    }

    // Keeps the JSON name "disableCacheInitialization", the same name the builder method uses,
    // instead of the name Jackson would derive from isCacheInitDisabled.
    @JsonGetter("disableCacheInitialization")
    public boolean isCacheInitDisabled() {
        return disableCacheInitialization;
    }

    public boolean isEnableRetriesAndCircuitBreakers() {
        return enableRetriesAndCircuitBreakers;
    }

    public RetryProperties getRefreshRetryProperties() {
    return refreshRetryProperties;
  }

  public RetryProperties getClientInitializationRetryProperties() {
    return clientInitializationRetryProperties;
  }

  public RetryProperties getTrackingServiceRetryProperties() {
    return trackingServiceRetryProperties;
  }

  public RetryProperties getPersistenceServiceRetryProperties() {
    return persistenceServiceRetryProperties;
  }

  public RetryProperties getMonitoringSvcRetryProperties() {
    return monitoringSvcRetryProperties;
  }

  public RetryProperties getGetTagsRetryProperties() {
    return getTagsRetryProperties;
  }

  public int getDataServiceCXTimeout() {
    return dataServiceCXTimeout;
  }

  public int getTrackingSvcCXTimeout() {
    return trackingSvcCXTimeout;
  }

  public int getPersistentAsgmtSvcCXTimeout() {
    return persistentAsgmtSvcCXTimeout;
  }

  public int getTagDataSvcCXTimeout() {
    return tagDataSvcCXTimeout;
  }

  public int getDataServiceReadTimeout() {
    return dataServiceReadTimeout;
  }

  public int getTrackingServiceReadTimeOut() {
    return trackingServiceReadTimeOut;
  }

  public int getPersistentAsgmtSvcReadTimeout() {
    return persistentAsgmtSvcReadTimeout;
  }

  public int getTagDataSvcReadTimeout() {
    return tagDataSvcReadTimeout;
  }

    public MonitoringService getMonitoringService() {
        return monitoringService;
    }

    // This getter and the ones after it read no stored URI fields; each asks the current
    // environment, so changing the environment through setEnvironment redirects every endpoint
    // together.
    @JsonIgnore
    public URI getRemoteExperimentDataServiceURI() {
        return environment.getDataServiceURI();
    }

	// A null environment yields a null URI here and in the getters below.
	@JsonIgnore
    public URI getConfigBaseURI() {
        return environment != null ? environment.getConfigBaseURI() : null;
    }

    @JsonIgnore
    public URI getRemoteExperimentPersistenceServiceURI() {
        return environment != null ? environment.getPASURI() : null;
    }

    @JsonIgnore
    public URI getRemoteFFServiceURI() {
        return environment != null ? environment.getFFURI() : null;
    }

    @JsonIgnore
    public URI getTagDataServiceURI() {
        return environment != null ? environment.getTaggedIdURI() : null;
    }

	@JsonIgnore
	public URI getRemoteTrackingURI() {
		return environment != null ? environment.getTrackingServiceURI() : null;
	}

	@JsonIgnore
	public URI getRemoteFFTrackingURI() {
		return environment != null ? environment.getFFTrackingURI() : null;
	}

	@JsonIgnore
	public URI getRemoteEventTrackingURI() {
		return environment != null ? environment.getEventTrackingURI() : null;
	}

	@JsonIgnore
	public URI getRemoteMonitoringURI() {
		return environment != null ? environment.getMonitoringURI() : null;
	}

  @JsonIgnore
  public URI getCDNExperimentDataServiceURI() {
      return environment != null ? environment.getCDNDataServiceURI() : null;
  }

  // Pins the JSON name to logSegmentationEvalErrorsAsWarning so it matches the builder method of
  // that name, and a serialized config reads back in.
  @JsonProperty("logSegmentationEvalErrorsAsWarning")
  public boolean isSegmentationErrorsLoggedAsWarning() {
	return logSegmentationEvalErrorsAsWarning;
  }

  // Returns null when there is no registry; otherwise it looks up the lowercased key, matching how
  // the register methods store it.
  public TargetingService getDataProvider(String key) {
	  if(targetingDataProviderRegistry == null){
		return null;
	  }
      return targetingDataProviderRegistry.getTargetingService(key.toLowerCase());
  }

  public ExperimentDataProvider getExperimentDataProvider() {
	  return experimentDataProvider;
  }

	// The annotation fixes the JSON name to match the field and the builder method; without it
	// Jackson would derive the name from getFFTrackingMessagesFlushInterval.
	@JsonProperty("ffTrackingMessagesFlushInterval")
	public int getFFTrackingMessagesFlushInterval() { return ffTrackingMessagesFlushInterval; }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    // The Boolean argument is unboxed into a primitive field, so passing null throws
    // NullPointerException; the same holds for setEnableOfflineRemoteAssignments.
    public void setEnableCDN(Boolean enableCDN) {
        this.enableCDN = enableCDN;
    }

    public void setEnableOfflineRemoteAssignments(Boolean enableOfflineRemoteAssignments) {
        this.enableOfflineRemoteAssignments = enableOfflineRemoteAssignments;
    }

    public void setEnvironment(ConfigEnvironmentEnum environment) {
        this.environment = environment;
    }

    public void setPollForUpdates(boolean pollForUpdates) {
        this.pollForUpdates = pollForUpdates;
    }

    public void setPollingInterval(int pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public void setRemoteAssignmentService(RemoteAssignmentService pas) {
        this.remoteAssignmentService = pas;
    }

    public void setExperimentDataService(ExperimentDataService experimentDataService) {
        this.experimentDataService = experimentDataService;
    }

    public void setTagDataService(TagDataService tagDataService) {
        this.tagDataService = tagDataService;
    }

    public void setExperimentDataProvider(ExperimentDataProvider experimentDataProvider) {
        this.experimentDataProvider = experimentDataProvider;
    }

    public void setTrackingService(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    public void setFlushMessagesInterval(int flushMessagesInterval) {
        this.flushMessagesInterval = flushMessagesInterval;
    }

    public void setMaxTrackingContentLength(int maxTrackingContentLength) {
        this.maxTrackingContentLength = maxTrackingContentLength;
    }

    public void setFlushSize(int size) {
        this.flushSize = size;
    }

    public void setCacheScope(CacheScope cacheScope) {
        this.cacheScope = cacheScope;
    }

    // A null argument only clears the field and skips the IXPCacheManager call; a non-null value
    // is stored and then forwarded to the static cache manager.
    public void setCachingProvider(String cachingProvider) {
        if (cachingProvider == null) {
            this.cachingProvider = null;
        } else {
            this.cachingProvider = cachingProvider;
            IXPCacheManager.setCacheProvider(cachingProvider);
        }
    }

    // Carries the JSON name "disableCacheInitialization" for a setter whose method name does not
    // follow the set prefix.
    @JsonSetter("disableCacheInitialization")
    public void disableCacheInitialization(boolean disable) {
      this.disableCacheInitialization = disable;
    }

    public void setEnableRetriesAndCircuitBreakers(boolean enableRetriesAndCircuitBreakers) {
        this.enableRetriesAndCircuitBreakers = enableRetriesAndCircuitBreakers;
    }

    public void setRefreshRetryProperties(RetryProperties refreshRetryProperties) {
        this.refreshRetryProperties = refreshRetryProperties;
    }

    public void setClientInitializationRetryProperties(RetryProperties clientInitializationRetryProperties) {
        this.clientInitializationRetryProperties = clientInitializationRetryProperties;
    }

    public void setTrackingServiceRetryProperties(RetryProperties trackingServiceRetryProperties) {
        this.trackingServiceRetryProperties = trackingServiceRetryProperties;
    }

    public void setPersistenceServiceRetryProperties(RetryProperties persistenceServiceRetryProperties) {
        this.persistenceServiceRetryProperties = persistenceServiceRetryProperties;
    }

    public void setGetTagsRetryProperties(RetryProperties getTagsRetryProperties) {
        this.getTagsRetryProperties = getTagsRetryProperties;
    }

    public void setMonitoringService(MonitoringService monitoringService) {
        this.monitoringService = monitoringService;
    }

    // The method name differs from the field and builder name monitoringSvcRetryProperties; it
    // writes that same field.
    public void setMonitoringServiceRetryProperties(RetryProperties monitoringSvcRetryProperties) {
        this.monitoringSvcRetryProperties = monitoringSvcRetryProperties;
    }

    public void setDataServiceCXTimeout(int dataServiceCXTimeout) {
        this.dataServiceCXTimeout = dataServiceCXTimeout;
    }

    public void setTrackingSvcCXTimeout(int trackingSvcCXTimeout) {
        this.trackingSvcCXTimeout = trackingSvcCXTimeout;
    }

    public void setPersistentAsgmtSvcCXTimeout(int persistentAsgmtSvcCXTimeout) {
        this.persistentAsgmtSvcCXTimeout = persistentAsgmtSvcCXTimeout;
    }

    public void setTagDataSvcCXTimeout(int tagDataSvcCXTimeout) {
        this.tagDataSvcCXTimeout = tagDataSvcCXTimeout;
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

    public void setTagDataSvcReadTimeout(int tagDataSvcReadTimeout) {
        this.tagDataSvcReadTimeout = tagDataSvcReadTimeout;
    }

    // Writes logSegmentationEvalErrorsAsWarning; the setter's name does not follow the field name.
    public void setSegmentationErrorsLoggedAsWarning(boolean logAsWarning) {
      this.logSegmentationEvalErrorsAsWarning = logAsWarning;
    }


	/**
	 * Unregister a targeting data provider
	 * @param key
	 */
  public void unRegisterDataProvider(String key) {
    // Does nothing when there is no registry. The key is lowercased to match how the register
    // methods stored it; a null key throws NullPointerException once a registry exists.
    if(this.targetingDataProviderRegistry != null){
      this.targetingDataProviderRegistry.unregister(key.toLowerCase());
    }
  }

  private TargetingDataProviderRegistry getTargetingDataProviderRegistry() {
    return targetingDataProviderRegistry;
  }



  public ActiveConfigCacheEnum getActiveConfigCacheEnum() {
    return activeConfigCacheEnum;
  }

  public void setActiveConfigCacheEnum(ActiveConfigCacheEnum activeConfigCacheEnum) {
    this.activeConfigCacheEnum = activeConfigCacheEnum;
  }

	// Keeps the JSON name aligned with the getter and the builder method
	// ffTrackingMessagesFlushInterval.
	@JsonProperty("ffTrackingMessagesFlushInterval")
	public void setFFTrackingMessagesFlushInterval(int flushInterval) {
		this.ffTrackingMessagesFlushInterval = flushInterval;
	}

  // Lists the settings and the registry but not bearerAuthCredentials.
  @Override
  public String toString() {
    return "IXPConfig{" +
        "enableCDN=" + enableCDN +
        ", enableOfflineRemoteAssignments=" + enableOfflineRemoteAssignments +
        ", clientInfo=" + clientInfo +
        ", environment=" + environment +
        ", activeConfigCacheEnum=" + activeConfigCacheEnum +
        ", pollForUpdates=" + pollForUpdates +
        ", pollingInterval=" + pollingInterval +
        ", remoteAssignmentService=" + remoteAssignmentService +
        ", experimentDataService=" + experimentDataService +
        ", experimentDataProvider=" + experimentDataProvider +
        ", tagDataService=" + tagDataService +
        ", trackingService=" + trackingService +
        ", flushMessagesInterval=" + flushMessagesInterval +
        ", ffTrackingMessagesFlushInterval=" + ffTrackingMessagesFlushInterval +
        ", flushSize=" + flushSize +
        ", maxTrackingContentLength=" + maxTrackingContentLength +
        ", cacheScope=" + cacheScope +
        ", cachingProvider='" + cachingProvider + '\'' +
        ", disableCacheInitialization=" + disableCacheInitialization +
        ", enableRetriesAndCircuitBreakers=" + enableRetriesAndCircuitBreakers +
        ", refreshRetryProperties=" + refreshRetryProperties +
        ", clientInitializationRetryProperties=" + clientInitializationRetryProperties +
        ", trackingServiceRetryProperties=" + trackingServiceRetryProperties +
        ", persistenceServiceRetryProperties=" + persistenceServiceRetryProperties +
        ", getTagsRetryProperties=" + getTagsRetryProperties +
        ", monitoringSvcRetryProperties=" + monitoringSvcRetryProperties +
        ", targetingDataProviderRegistry=" + targetingDataProviderRegistry +
        ", dataServiceCXTimeout=" + dataServiceCXTimeout +
        ", trackingSvcCXTimeout=" + trackingSvcCXTimeout +
        ", persistentAsgmtSvcCXTimeout=" + persistentAsgmtSvcCXTimeout +
        ", dataServiceReadTimeout=" + dataServiceReadTimeout +
        ", trackingServiceReadTimeOut=" + trackingServiceReadTimeOut +
        ", persistentAsgmtSvcReadTimeout=" + persistentAsgmtSvcReadTimeout +
        ", tagDataSvcCXTimeout=" + tagDataSvcCXTimeout +
        ", tagDataSvcReadTimeout=" + tagDataSvcReadTimeout +
        ", logSegmentationEvalErrorsAsWarning=" + logSegmentationEvalErrorsAsWarning +
        ", monitoringService=" + monitoringService +
        '}';
  }

	// Private, so only IXPConfigBuilder.build() creates instances; it receives values that build()
	// has already resolved against the defaults.
	private IXPConfig(ClientInfo clientInfo, ConfigEnvironmentEnum environment, ActiveConfigCacheEnum activeConfigCacheEnum,
					  boolean pollForUpdates, int pollingInterval, RemoteAssignmentService persAssgmtSvc,
					  ExperimentDataService experimentDataService, ExperimentDataProvider experimentDataProvider,
					  int flushMessagesInterval, int ffTrackingMessagesFlushInterval, int flushSize, int maxTrackingContentLength,
					  TrackingService trackingService, TagDataService tagDataService, CacheScope cacheScope,
					  String remoteCachingURL, String cachingProvider, boolean cacheInitDisabled,
					  boolean enableRetriesAndCircuitBreakers,
					  RetryProperties refreshRetryProperties, RetryProperties clientInitializationRetryProperties,
					  RetryProperties trackingServiceRetryProperties, RetryProperties persistenceServiceRetryProperties,
					  RetryProperties getTagsRetryProperties, MonitoringService monitoringService,
					  RetryProperties monitoringSvcRetryProperties,
					  int dataServiceCXTimeout, int trackingSvcCXTimeout, int persistentAsgmtSvcCXTimeout,
					  int dataServiceReadTimeout,
					  int trackingServiceReadTimeOut, int persistentAsgmtSvcReadTimeout,
					  int tagDataSvcReadTimeout, int tagDataSvcCXTimeout, boolean logSegmentationEvalErrorsAsWarning,
					  boolean enableCDN, boolean enableOfflineRemoteAssignments,
					  TargetingDataProviderRegistry targetingDataProviderRegistry,
            BearerAuthCredentials creds) {

        this.clientInfo  = clientInfo;
		this.environment = environment;
		this.activeConfigCacheEnum = activeConfigCacheEnum;
        this.pollForUpdates = pollForUpdates;
        this.pollingInterval = pollingInterval;
        this.remoteAssignmentService = persAssgmtSvc;
		this.experimentDataService = experimentDataService;
        this.tagDataService = tagDataService;
        this.experimentDataProvider = experimentDataProvider;
        this.flushMessagesInterval = flushMessagesInterval;
        this.ffTrackingMessagesFlushInterval = ffTrackingMessagesFlushInterval;
        this.flushSize = flushSize;
		this.maxTrackingContentLength = maxTrackingContentLength;
        this.trackingService = trackingService;
		this.cacheScope = cacheScope;
        this.enableRetriesAndCircuitBreakers = enableRetriesAndCircuitBreakers;
        this.refreshRetryProperties = refreshRetryProperties;
        this.clientInitializationRetryProperties = clientInitializationRetryProperties;
        this.trackingServiceRetryProperties = trackingServiceRetryProperties;
        this.persistenceServiceRetryProperties = persistenceServiceRetryProperties;
        this.getTagsRetryProperties = getTagsRetryProperties;
        this.monitoringService = monitoringService;
        this.monitoringSvcRetryProperties = monitoringSvcRetryProperties;
        this.dataServiceCXTimeout = dataServiceCXTimeout;
        this.tagDataSvcReadTimeout = tagDataSvcReadTimeout;
        this.tagDataSvcCXTimeout = tagDataSvcCXTimeout;
        this.trackingSvcCXTimeout = trackingSvcCXTimeout;
        this.persistentAsgmtSvcCXTimeout = persistentAsgmtSvcCXTimeout;
        this.dataServiceReadTimeout = dataServiceReadTimeout;
        this.trackingServiceReadTimeOut = trackingServiceReadTimeOut;
        this.persistentAsgmtSvcReadTimeout = persistentAsgmtSvcReadTimeout;
        this.cachingProvider = cachingProvider;
        this.disableCacheInitialization = cacheInitDisabled;
		// Ensures every built config has a registry, so lookups and registrations on a fresh
		// instance work against an empty registry.
		this.targetingDataProviderRegistry =
			(targetingDataProviderRegistry == null)? new TargetingDataProviderRegistry() : targetingDataProviderRegistry;
		this.enableCDN = enableCDN;
		this.enableOfflineRemoteAssignments = enableOfflineRemoteAssignments;
		this.logSegmentationEvalErrorsAsWarning = logSegmentationEvalErrorsAsWarning;
        // A missing credential is allowed but logged as a warning through a logger named for the
        // runtime class; construction continues either way.
        if (creds == null)
        {
            LoggerFactory.getLogger(getClass()).warn("If credentials is left blank then the app will not be able to do any kind of updates to the " +
                "list of experiments  and/or feature flags.");
        }
        this.bearerAuthCredentials = creds;
	}

	// Compares field by field, excluding bearerAuthCredentials, so two configs that differ only in
	// credentials are equal.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses getClass instead of instanceof, so an instance of a subclass never equals an
		// IXPConfig.
		if (o == null || getClass() != o.getClass()) return false;
		IXPConfig config = (IXPConfig) o;

		// Primitives and the two enums are compared directly, enums by identity since each
		// constant is a single instance; the object fields use Objects.equals, which treats two
		// nulls as equal.
		if (enableCDN != config.enableCDN ||
				enableOfflineRemoteAssignments != config.enableOfflineRemoteAssignments ||
				pollForUpdates != config.pollForUpdates ||
				pollingInterval != config.pollingInterval ||
				flushMessagesInterval != config.flushMessagesInterval ||
				ffTrackingMessagesFlushInterval != config.ffTrackingMessagesFlushInterval ||
				flushSize != config.flushSize ||
				maxTrackingContentLength != config.maxTrackingContentLength ||
				disableCacheInitialization != config.disableCacheInitialization ||
				enableRetriesAndCircuitBreakers != config.enableRetriesAndCircuitBreakers ||
				dataServiceCXTimeout != config.dataServiceCXTimeout ||
				trackingSvcCXTimeout != config.trackingSvcCXTimeout ||
				persistentAsgmtSvcCXTimeout != config.persistentAsgmtSvcCXTimeout ||
				dataServiceReadTimeout != config.dataServiceReadTimeout ||
				trackingServiceReadTimeOut != config.trackingServiceReadTimeOut ||
				persistentAsgmtSvcReadTimeout != config.persistentAsgmtSvcReadTimeout ||
				tagDataSvcCXTimeout != config.tagDataSvcCXTimeout ||
				tagDataSvcReadTimeout != config.tagDataSvcReadTimeout ||
				logSegmentationEvalErrorsAsWarning != config.logSegmentationEvalErrorsAsWarning ||
				!Objects.equals(clientInfo, config.clientInfo) ||
				environment != config.environment ||
				activeConfigCacheEnum != config.activeConfigCacheEnum ||
				!Objects.equals(remoteAssignmentService, config.remoteAssignmentService) ||
				!Objects.equals(experimentDataService, config.experimentDataService) ||
				!Objects.equals(experimentDataProvider, config.experimentDataProvider) ||
				!Objects.equals(tagDataService, config.tagDataService) ||
				!Objects.equals(trackingService, config.trackingService) ||
				!Objects.equals(cacheScope, config.cacheScope) ||
				!Objects.equals(cachingProvider, config.cachingProvider) ||
				!Objects.equals(refreshRetryProperties, config.refreshRetryProperties) ||
				!Objects.equals(clientInitializationRetryProperties, config.clientInitializationRetryProperties) ||
				!Objects.equals(trackingServiceRetryProperties, config.trackingServiceRetryProperties) ||
				!Objects.equals(persistenceServiceRetryProperties, config.persistenceServiceRetryProperties) ||
				!Objects.equals(getTagsRetryProperties, config.getTagsRetryProperties) ||
				!Objects.equals(monitoringSvcRetryProperties, config.monitoringSvcRetryProperties) ||
				!Objects.equals(targetingDataProviderRegistry, config.targetingDataProviderRegistry) ||
				!Objects.equals(monitoringService, config.monitoringService)) {
			return false;
		}
		return true;
	}

	// Hashes the same 37 fields that equals compares, so equal configs hash alike. Setters and
	// registerDataProvider change these values, so a config's hash changes with them while it sits
	// in a hash-based collection.
	@Override
	public int hashCode() {
		return Objects.hash(enableCDN, enableOfflineRemoteAssignments, clientInfo, environment, activeConfigCacheEnum, pollForUpdates,
				pollingInterval, remoteAssignmentService, experimentDataService, experimentDataProvider, tagDataService, trackingService,
				flushMessagesInterval, ffTrackingMessagesFlushInterval, flushSize, maxTrackingContentLength, cacheScope,
				cachingProvider, disableCacheInitialization, enableRetriesAndCircuitBreakers, refreshRetryProperties,
				clientInitializationRetryProperties, trackingServiceRetryProperties, persistenceServiceRetryProperties,
				getTagsRetryProperties, monitoringSvcRetryProperties, targetingDataProviderRegistry, dataServiceCXTimeout,
				trackingSvcCXTimeout, persistentAsgmtSvcCXTimeout, dataServiceReadTimeout, trackingServiceReadTimeOut,
				persistentAsgmtSvcReadTimeout, tagDataSvcCXTimeout, tagDataSvcReadTimeout,
				logSegmentationEvalErrorsAsWarning, monitoringService);
	}

	// Starts an empty builder, whose field initializers and build-time defaults supply any value
	// the caller leaves out.
	public static IXPConfigBuilder builder() {
        return new IXPConfigBuilder();
    }

    // Copies every setting through the builder's public methods, which also mark each value as
    // set, so build() keeps the copied values instead of recomputing defaults. For example,
    // enableCDN false under a non-QAL environment stays false. The registry object is handed over
    // by reference, so the old and new configs share registrations. A non-null cachingProvider
    // goes through IXPCacheManager.setCacheProvider again.
    public IXPConfigBuilder toBuilder() {
        return new IXPConfig.IXPConfigBuilder()
                .clientInfo(this.clientInfo)
                .environment(this.environment)
                .activeConfigCacheEnum(this.activeConfigCacheEnum)
                .pollForUpdates(this.pollForUpdates)
                .pollingInterval(this.pollingInterval)
                .remoteAssignmentService(this.remoteAssignmentService)
                .experimentDataService(this.experimentDataService)
                .experimentDataProvider(this.experimentDataProvider)
                .flushMessagesInterval(this.flushMessagesInterval)
                .ffTrackingMessagesFlushInterval(this.ffTrackingMessagesFlushInterval)
                .flushSize(this.flushSize)
                .maxTrackingContentLength(this.maxTrackingContentLength)
                .trackingService(this.trackingService)
                .tagDataService(this.tagDataService)
                .cacheScope(this.cacheScope)
                .cachingProvider(this.cachingProvider)
                .disableCacheInitialization(this.disableCacheInitialization)
                .enableRetriesAndCircuitBreakers(this.enableRetriesAndCircuitBreakers)
                .enableOfflineRemoteAssignments(this.enableOfflineRemoteAssignments)
                .refreshRetryProperties(this.refreshRetryProperties)
                .clientInitializationRetryProperties(this.clientInitializationRetryProperties)
                .trackingServiceRetryProperties(this.trackingServiceRetryProperties)
                .persistenceServiceRetryProperties(this.persistenceServiceRetryProperties)
                .getTagsRetryProperties(this.getTagsRetryProperties)
                .monitoringService(this.monitoringService)
                .monitoringSvcRetryProperties(this.monitoringSvcRetryProperties)
                .enableCDN(this.enableCDN)
                .logSegmentationEvalErrorsAsWarning(this.logSegmentationEvalErrorsAsWarning)
                .dataServiceCXTimeout(this.dataServiceCXTimeout)
                .trackingSvcCXTimeout(this.trackingSvcCXTimeout)
                .persistentAsgmtSvcCXTimeout(this.persistentAsgmtSvcCXTimeout)
                .tagDataSvcCXTimeout(this.tagDataSvcCXTimeout)
                .dataServiceReadTimeout(this.dataServiceReadTimeout)
                .trackingServiceReadTimeOut(this.trackingServiceReadTimeOut)
                .persistentAsgmtSvcReadTimeout(this.persistentAsgmtSvcReadTimeout)
                .tagDataSvcReadTimeout(this.tagDataSvcReadTimeout)
                .targetingDataProviderRegistry(targetingDataProviderRegistry)
        .credentails(bearerAuthCredentials);
    }


	// Default for enableCDN, chosen from the builder's environment at build() time. For example,
	// QAL gives false, while PRE_PROD or a never-set null environment gives true.
	private static boolean default_enableCDN(ConfigEnvironmentEnum environment) {
		return environment != ConfigEnvironmentEnum.QAL;
	}
	// These retry defaults are produced by the Default*RetryProperties classes' buildProperties
	// calls each time build() needs one.
	private static RetryProperties default_refreshRetryProperties() { return DefaultRefreshRetryProperties.buildProperties(); }

	private static RetryProperties default_clientInitializationRetryProperties() { return DefaultClientInitRetryProperties.buildProperties(); }

	private static RetryProperties default_trackingServiceRetryProperties() { return DefaultTrackingServiceRetryProperties.buildProperties(); }

	private static RetryProperties default_persistenceServiceRetryProperties() { return DefaultPersistenceServiceRetryProperties.buildProperties(); }

	private static RetryProperties default_getTagsRetryProperties() { return DefaultGetTagsRetryProperties.buildProperties(); }

	private static RetryProperties default_getMonitoringSvcProperties() {
		return DefaultMonitoringServiceRetryProperties.buildProperties();
	}

	// The timeout defaults used by build() when the matching builder method was never called: 5000
	// for all but the tracking read timeout.
	private static int default_dataServiceCXTimeout() { return 5000; }

	private static int default_trackingSvcCXTimeout() { return 5000; }

	private static int default_persistentAsgmtSvcCXTimeout() { return 5000; }

	private static int default_tagDataServiceCXTimeout() { return 5000; }

	private static int default_dataServiceReadTimeout() { return 5000; }

	private static int default_trackingServiceReadTimeOut() { return 10000; }

	private static int default_persistentAsgmtSvcReadTimeout() { return 5000; }

	private static int default_tagDataServiceReadTimeout() { return 5000; }

	// Both flags default to false, so cache initialization stays enabled and retries with circuit
	// breakers stay off unless a caller turns them on.
	private static boolean default_disableCacheInitialization() { return false; }

	private static boolean default_enableRetriesAndCircuitBreakers() { return false; }

	// With an empty prefix, Jackson matches JSON property names directly to the builder method
	// names, such as "flushSize" to flushSize(int).
	@JsonPOJOBuilder(withPrefix = "")
	public static class IXPConfigBuilder {
		/**
		 * Stays null unless environment() is called; only that method turns a null argument into
		 * PRE_PROD.
		 */
		ConfigEnvironmentEnum environment;
		/**
		 * Has no matching set flag; build() passes its value through, as traced at build().
		 */
		private boolean disableCacheInitialization;

		private boolean enableCDN;
		/**
		 * Each $set flag records that the caller supplied the paired value, so build() can tell an
		 * explicit 0, false or null from "never set". For example, dataServiceCXTimeout(0) builds
		 * 0, while never calling it builds 5000.
		 */
		private boolean enableCDN$set;
		private boolean enableRetriesAndCircuitBreakers;
		private boolean enableRetriesAndCircuitBreakers$set;
		private RetryProperties refreshRetryProperties;
		private boolean refreshRetryProperties$set;
		private RetryProperties clientInitializationRetryProperties;
		private boolean clientInitializationRetryProperties$set;
		private RetryProperties trackingServiceRetryProperties;
		private boolean trackingServiceRetryProperties$set;
		private RetryProperties persistenceServiceRetryProperties;
		private boolean persistenceServiceRetryProperties$set;
		private RetryProperties getTagsRetryProperties;
		private boolean getTagsRetryProperties$set;
		private RetryProperties monitoringSvcRetryProperties;
		private boolean monitoringSvcRetryProperties$set;
		private int dataServiceCXTimeout;
		private boolean dataServiceCXTimeout$set;
		private int trackingSvcCXTimeout;
		private boolean trackingSvcCXTimeout$set;
		private int tagDataSvcReadTimeout;
		private boolean tagDataSvcReadTimeout$set;
		private int tagDataSvcCXTimeout;
		private boolean tagDataSvcCXTimeout$set;
		private int persistentAsgmtSvcCXTimeout;
		private boolean persistentAsgmtSvcCXTimeout$set;
		private int dataServiceReadTimeout;
		private boolean dataServiceReadTimeout$set;
		private int trackingServiceReadTimeOut;
		private boolean trackingServiceReadTimeOut$set;
		private int persistentAsgmtSvcReadTimeout;
		private boolean persistentAsgmtSvcReadTimeout$set;
		private int targetingSvcCXTimeout;
		private boolean targetingSvcCXTimeout$set;
		private int targetingSvcReadTimeout;
		private boolean targetingSvcReadTimeout$set;
		private boolean logSegmentationEvalErrorsAsWarning;
		/**
		 * Has no set flag; false from this initializer is its default.
		 */
		private boolean enableOfflineRemoteAssignments =false;

		/**
		 * USE_CACHE_BACKUP is the default; an explicit null passed to activeConfigCacheEnum()
		 * replaces it.
		 */
		ActiveConfigCacheEnum activeConfigCacheEnum = ActiveConfigCacheEnum.USE_CACHE_BACKUP;

		private ClientInfo clientInfo;

		private CacheScope cacheScope;

		private String remoteCachingURL;

		private String cachingProvider;
		/**
		 * Left null unless credentails() is called, in which case the constructor logs its
		 * warning.
		 */
		BearerAuthCredentials credentials  =null;
		private RemoteAssignmentService remoteAssignmentService;
		private ExperimentDataService experimentDataService;
		private ExperimentDataProvider experimentDataProvider;

		private TagDataService tagDataService;

		private boolean pollForUpdates = true;
		private int pollingInterval;

		private int flushMessagesInterval;

		private int ffTrackingMessagesFlushInterval = 120;

		private int flushSize = 250;
		/**
		 * 800 * 1024 evaluates to 819200.
		 */
		private int maxTrackingContentLength = (800 * 1024);
		private TrackingService trackingService;

		private MonitoringService monitoringService;


		private TargetingDataProviderRegistry targetingDataProviderRegistry;

		IXPConfigBuilder() {
		}

		public IXPConfigBuilder clientInfo(ClientInfo clientInfo) {
			this.clientInfo = clientInfo;
			return this;
		}

		/**
		 * The method name is used as it stands, so under the empty builder prefix a JSON property
		 * of this exact spelling reaches it.
		 */
		public IXPConfigBuilder credentails(BearerAuthCredentials creds)
        {
            this.credentials = creds;
            return this;
        }

		public IXPConfigBuilder enableOfflineRemoteAssignments(boolean enableOfflineRemoteAssignments) {
			this.enableOfflineRemoteAssignments = enableOfflineRemoteAssignments;
			return this;
		}

		/**
		 * Marks the value as supplied, so build() skips the environment-based default.
		 */
		public IXPConfigBuilder enableCDN(boolean enableCDN) {
			this.enableCDN = enableCDN;
			this.enableCDN$set = true;
			return this;
		}

		/**
		 * Only an explicit null becomes PRE_PROD; a builder whose environment() is never called
		 * still builds with a null environment, and then the URI getters return null.
		 */
		public IXPConfigBuilder environment(ConfigEnvironmentEnum environment) {
			if (environment == null) {
				this.environment = ConfigEnvironmentEnum.PRE_PROD;
			} else {
				this.environment = environment;
			}
			return this;
		}

		public IXPConfigBuilder activeConfigCacheEnum(ActiveConfigCacheEnum activeConfigCacheEnum) {
			this.activeConfigCacheEnum = activeConfigCacheEnum;
			return this;
		}

		public IXPConfigBuilder pollForUpdates(boolean pollForUpdates) {
			this.pollForUpdates = pollForUpdates;
			return this;
		}

		public IXPConfigBuilder pollingInterval(int pollingInterval) {
			this.pollingInterval = pollingInterval;
			return this;
		}

		public IXPConfigBuilder remoteAssignmentService(RemoteAssignmentService pas) {
			this.remoteAssignmentService = pas;
			return this;
		}

		public IXPConfigBuilder experimentDataService(ExperimentDataService experimentDataService) {
			this.experimentDataService = experimentDataService;
			return this;
		}

        public IXPConfigBuilder experimentDataProvider(ExperimentDataProvider experimentDataProvider) {
            this.experimentDataProvider = experimentDataProvider;
            return this;
        }

        public IXPConfigBuilder tagDataService(TagDataService tagDataService) {
			this.tagDataService = tagDataService;
			return this;
		}

		public IXPConfigBuilder trackingService(TrackingService trackingService) {
			this.trackingService = trackingService;
			return this;
		}

		public IXPConfigBuilder flushMessagesInterval(int flushMessagesInterval) {
			this.flushMessagesInterval = flushMessagesInterval;
			return this;
		}

		public IXPConfigBuilder ffTrackingMessagesFlushInterval(int flushMessagesInterval) {
			this.ffTrackingMessagesFlushInterval = flushMessagesInterval;
			return this;
		}

		public IXPConfigBuilder flushSize(int flushSize) {
			this.flushSize = flushSize;
			return this;
		}

		public IXPConfigBuilder maxTrackingContentLength(int maxTrackingContentLength) {
			this.maxTrackingContentLength = maxTrackingContentLength;
			return this;
		}

        public IXPConfigBuilder cacheScope(CacheScope cacheScope) {
      this.cacheScope = cacheScope;
      return this;
    }

    /**
     * The IXPCacheManager call happens here, when the builder method runs, not at build(); it
     * takes effect even if build() is never reached.
     */
    public IXPConfigBuilder cachingProvider(String cachingProvider) {
		  if (cachingProvider == null) {
          this.cachingProvider = null;
      } else {
          this.cachingProvider = cachingProvider;
          IXPCacheManager.setCacheProvider(cachingProvider);
      }
        return this;
    }

    public IXPConfigBuilder disableCacheInitialization(boolean disable) {
      this.disableCacheInitialization = disable;
      return this;
    }

    /**
     * Each setter from here to persistentAsgmtSvcReadTimeout sets its $set flag, and build() then
     * uses the given value, even null or 0, instead of the default.
     */
    public IXPConfigBuilder enableRetriesAndCircuitBreakers(boolean enableRetriesAndCircuitBreakers) {
			this.enableRetriesAndCircuitBreakers = enableRetriesAndCircuitBreakers;
			this.enableRetriesAndCircuitBreakers$set = true;
			return this;
		}

		public IXPConfigBuilder refreshRetryProperties(RetryProperties refreshRetryProperties) {
			this.refreshRetryProperties = refreshRetryProperties;
			this.refreshRetryProperties$set = true;
			return this;
		}

		public IXPConfigBuilder clientInitializationRetryProperties(RetryProperties clientInitializationRetryProperties) {
			this.clientInitializationRetryProperties = clientInitializationRetryProperties;
			this.clientInitializationRetryProperties$set = true;
			return this;
		}

		public IXPConfigBuilder trackingServiceRetryProperties(RetryProperties trackingServiceRetryProperties) {
			this.trackingServiceRetryProperties = trackingServiceRetryProperties;
			this.trackingServiceRetryProperties$set = true;
			return this;
		}

		public IXPConfigBuilder persistenceServiceRetryProperties(RetryProperties persistenceServiceRetryProperties) {
			this.persistenceServiceRetryProperties = persistenceServiceRetryProperties;
			this.persistenceServiceRetryProperties$set = true;
			return this;
		}

		public IXPConfigBuilder getTagsRetryProperties(RetryProperties getTagsRetryProperties) {
			this.getTagsRetryProperties = getTagsRetryProperties;
			this.getTagsRetryProperties$set = true;
			return this;
		}

		/**
		 * Has no set flag or default; an unset monitoring service builds as null.
		 */
		public IXPConfigBuilder monitoringService(MonitoringService monitoringService) {
			this.monitoringService = monitoringService;
			return this;
		}

		public IXPConfigBuilder monitoringSvcRetryProperties(RetryProperties mntrSvcRetryProperties) {
			this.monitoringSvcRetryProperties = mntrSvcRetryProperties;
			this.monitoringSvcRetryProperties$set = true;
			return this;
		}

		public IXPConfigBuilder dataServiceCXTimeout(int dataServiceCXTimeout) {
			this.dataServiceCXTimeout = dataServiceCXTimeout;
			this.dataServiceCXTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder trackingSvcCXTimeout(int trackingSvcCXTimeout) {
			this.trackingSvcCXTimeout = trackingSvcCXTimeout;
			this.trackingSvcCXTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder persistentAsgmtSvcCXTimeout(int persistentAsgmtSvcCXTimeout) {
			this.persistentAsgmtSvcCXTimeout = persistentAsgmtSvcCXTimeout;
			this.persistentAsgmtSvcCXTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder tagDataSvcCXTimeout(int tagDataSvcCXTimeout) {
			this.tagDataSvcCXTimeout = tagDataSvcCXTimeout;
			this.tagDataSvcCXTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder tagDataSvcReadTimeout(int tagDataSvcReadTimeout) {
			this.tagDataSvcReadTimeout = tagDataSvcReadTimeout;
			this.tagDataSvcReadTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder targetingSvcCXTimeout(int targetingSvcCXTimeout) {
			this.targetingSvcCXTimeout = targetingSvcCXTimeout;
			this.targetingSvcCXTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder targetingSvcReadTimeout(int targetingSvcReadTimeout) {
			this.targetingSvcReadTimeout = targetingSvcReadTimeout;
			this.targetingSvcReadTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder dataServiceReadTimeout(int dataServiceReadTimeout) {
			this.dataServiceReadTimeout = dataServiceReadTimeout;
			this.dataServiceReadTimeout$set = true;
			return this;
		}

		public IXPConfigBuilder trackingServiceReadTimeOut(int trackingServiceReadTimeOut) {
			this.trackingServiceReadTimeOut = trackingServiceReadTimeOut;
			this.trackingServiceReadTimeOut$set = true;
			return this;
		}

		public IXPConfigBuilder persistentAsgmtSvcReadTimeout(int persistentAsgmtSvcReadTimeout) {
			this.persistentAsgmtSvcReadTimeout = persistentAsgmtSvcReadTimeout;
			this.persistentAsgmtSvcReadTimeout$set = true;
			return this;
		}

		/**
		 * Has no set flag; an unset value builds as false.
		 */
		public IXPConfigBuilder logSegmentationEvalErrorsAsWarning(boolean logAsWarning) {
			this.logSegmentationEvalErrorsAsWarning = logAsWarning;
			return this;
		}

		/**
		 * Private, so within this class only toBuilder() can carry an existing registry into a new
		 * config; other builders leave it null and the constructor creates an empty one.
		 */
		private IXPConfigBuilder targetingDataProviderRegistry(TargetingDataProviderRegistry registry) {
			this.targetingDataProviderRegistry = registry;
			return this;
		}

		/**
		 * Resolves each flagged value with value-if-set-else-default and passes the rest through
		 * unchanged. Because defaults are chosen here, the order of earlier builder calls does not
		 * matter; for example, environment(QAL) called after the other methods still leads to
		 * enableCDN false when enableCDN() was not called.
		 */
		public IXPConfig build() {
			// The local is assigned inside the ternary below. When the builder value is true, the
			// ternary yields true; when it is false, it yields
			// default_disableCacheInitialization(), which is also false. The result always equals
			// the builder value.
			boolean disableCacheInitialization;
			// The argument order must match the private constructor's parameter list exactly,
			// because several neighbouring parameters share a type. Swapping two int timeouts
			// would compile but would exchange their values.
			return new IXPConfig(clientInfo, environment, activeConfigCacheEnum, pollForUpdates,
				pollingInterval, remoteAssignmentService, experimentDataService, experimentDataProvider,
				flushMessagesInterval, ffTrackingMessagesFlushInterval, flushSize, maxTrackingContentLength, trackingService,
				tagDataService, cacheScope, remoteCachingURL, cachingProvider,
				(disableCacheInitialization = this.disableCacheInitialization) ? disableCacheInitialization : default_disableCacheInitialization(),
				this.enableRetriesAndCircuitBreakers$set ? this.enableRetriesAndCircuitBreakers : default_enableRetriesAndCircuitBreakers(),
				this.refreshRetryProperties$set ? this.refreshRetryProperties : default_refreshRetryProperties(),
				this.clientInitializationRetryProperties$set ? this.clientInitializationRetryProperties : default_clientInitializationRetryProperties(),
				this.trackingServiceRetryProperties$set ? this.trackingServiceRetryProperties : default_trackingServiceRetryProperties(),
				this.persistenceServiceRetryProperties$set ? this.persistenceServiceRetryProperties : default_persistenceServiceRetryProperties(),
				this.getTagsRetryProperties$set ? this.getTagsRetryProperties : default_getTagsRetryProperties(),
				this.monitoringService,
				this.monitoringSvcRetryProperties$set ? this.monitoringSvcRetryProperties : default_getMonitoringSvcProperties(),
				this.dataServiceCXTimeout$set ? this.dataServiceCXTimeout : default_dataServiceCXTimeout(),
				this.trackingSvcCXTimeout$set ? this.trackingSvcCXTimeout : default_trackingSvcCXTimeout(),
				this.persistentAsgmtSvcCXTimeout$set ? this.persistentAsgmtSvcCXTimeout : default_persistentAsgmtSvcCXTimeout(),
				this.dataServiceReadTimeout$set ? this.dataServiceReadTimeout : default_dataServiceReadTimeout(),
				this.trackingServiceReadTimeOut$set ? this.trackingServiceReadTimeOut : default_trackingServiceReadTimeOut(),
				this.persistentAsgmtSvcReadTimeout$set ? this.persistentAsgmtSvcReadTimeout : default_persistentAsgmtSvcReadTimeout(),
				this.tagDataSvcReadTimeout$set ? this.tagDataSvcReadTimeout : default_tagDataServiceReadTimeout(),
				this.tagDataSvcCXTimeout$set ? this.tagDataSvcCXTimeout : default_tagDataServiceCXTimeout(),
				logSegmentationEvalErrorsAsWarning,
				this.enableCDN$set ? this.enableCDN : default_enableCDN(environment),
				enableOfflineRemoteAssignments,
				targetingDataProviderRegistry,
                credentials);
		}
	}	
}
