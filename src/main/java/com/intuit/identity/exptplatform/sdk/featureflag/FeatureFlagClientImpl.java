package com.intuit.identity.exptplatform.sdk.featureflag;

import android.content.Context;
import android.os.Build;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.cache.Cache;
import com.intuit.identity.exptplatform.assignment.IXPCacheManager;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.Experiment;
import com.intuit.identity.exptplatform.assignment.entities.ExperimentImpl;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlag;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationFactory;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationImpl;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.assignment.enums.ExperimentStatusEnum;
import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;
import com.intuit.identity.exptplatform.assignment.exceptions.ExperimentNotInCacheException;
import com.intuit.identity.exptplatform.enums.CacheElementTypeEnum;
import com.intuit.identity.exptplatform.featureflag.DefaultFeatureFlagVariationFactory;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagClient;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentOptions;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter;
import com.intuit.identity.exptplatform.sdk.client.CacheStateChangeListener;
import com.intuit.identity.exptplatform.sdk.client.IXPClient;
import com.intuit.identity.exptplatform.sdk.client.IXPClientFactory;
import com.intuit.identity.exptplatform.sdk.client.IXPConfig;
import com.intuit.identity.exptplatform.sdk.engine.AssignmentParamsInternal;
import com.intuit.identity.exptplatform.sdk.engine.IXPClientImpl;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.filters.AssignmentFilter;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public class FeatureFlagClientImpl implements FeatureFlagClient
{
  /**
   * Joins a dedupe prefix to a flag key to form the alternate cache key, for example "p" and "f"
   * give "p_DEDUPED_f".
   */
  public static final String FF_PREFIX_KEY_SEPARATOR = "_DEDUPED_";
  private static final Logger LOG = LoggerFactory.getLogger(FeatureFlagClientImpl.class);
  private static final FeatureFlagClient s_featureFlagClient;
  public static final boolean IS_DEFAULT = true;
  public static final boolean NOT_DEFAULT = false;

  /**
   * Default options allow remote assignments and remote tagged ids. Dynamic ILEL and persistent
   * assignments are off in both option sets.
   */
  public static final AssignmentOptions DEFAULT_FF_ASSIGNMENT_OPTIONS =
      AssignmentOptions
          .builder()
          .allowRemoteAssgmnts(true)
          .includeRemoteTaggedIds(true)
          .allowDynamicILEL(false)
          .includePersistentAssgmnts(false)
          .build();

  /**
   * Local-only options are used when the caller turns remote evaluations off.
   */
  public static final AssignmentOptions LOCAL_FF_ASSIGNMENT_OPTIONS =
      AssignmentOptions
          .builder()
          .allowRemoteAssgmnts(false)
          .includeRemoteTaggedIds(false)
          .allowDynamicILEL(false)
          .includePersistentAssgmnts(false)
          .build();

  IXPClient client;
  ClientInfo clientInfo;
  boolean isFeatureFlagsInitialized;
  ConcurrentHashMap<FeatureFlag, FeatureFlagVariation> ffKeyToDefaultMap;

  static
  {
    // The single instance is built when the class loads, so IXPClientFactory must be usable at
    // that point.
    s_featureFlagClient = new FeatureFlagClientImpl();
  }

  private FeatureFlagClientImpl()
  {
    client = IXPClientFactory.getIXPClient();
    isFeatureFlagsInitialized = false;
    ffKeyToDefaultMap = new ConcurrentHashMap<>();
  }

  /**
   * FFCache key formatter. Key is the uppercased subEnvironment, a colon and the feature flag key
   */
  public static String getKeyForFFCache(String featureFlagKey, String subEnvironment)
  {
    Objects.requireNonNull(featureFlagKey);
    Objects.requireNonNull(subEnvironment);

    // For example, key "myFlag" in sub-environment "qa" gives "QA:myFlag". Only the
    // sub-environment is uppercased, and the flag key stays case-sensitive.
    return String.format("%s:%s", subEnvironment.toUpperCase(), featureFlagKey);
  }

  /**
   * This method is used to get an instance of the feature flag client
   *
   * @return FeatureFlagClient
   */
  public static FeatureFlagClient getInstance()
  {
    return s_featureFlagClient;
  }

  /**
   * Initializes the FeatureFlag Client
   *
   * @param ixpconfig Configuration needed for client init
   * @param cacheListener callback listener that is triggered after populating the cache
   * @throws IXPClientInitializationException
   */
  @Override
  public synchronized void init(final IXPConfig ixpconfig, CacheStateChangeListener cacheListener, Context context) throws IXPClientInitializationException
  {
    Objects.requireNonNull(cacheListener);
    Objects.requireNonNull(ixpconfig);
    Objects.requireNonNull(ixpconfig.getEnvironment());
    Objects.requireNonNull(ixpconfig.getClientInfo());
    Objects.requireNonNull(ixpconfig.getCacheScope());

    // Feature flags need flags in the cache, so a null element type or experiments-only scope is
    // rejected before the inner client starts.
    if(ixpconfig.getCacheScope().getCacheElementType()==null || ixpconfig.getCacheScope().getCacheElementType()== CacheElementTypeEnum.EXPERIMENTS_ONLY){
      throw new IXPClientInitializationException("Initializing FeatureFlagClient but CacheElementType in CacheScope is not set to \""+ CacheElementTypeEnum.FEATURE_FLAGS_ONLY.name() +"\" or \""+CacheElementTypeEnum.ALL.name()+"\"");
    }

    this.clientInfo = ixpconfig.getClientInfo();

    try
    {
      client.init(ixpconfig, cacheListener, context);
      // The flag is set only after the inner client init succeeds. Any failure is rethrown as an
      // initialization exception and leaves the flag false.
      isFeatureFlagsInitialized = true;
    } catch (Exception e)
    {
      throw new IXPClientInitializationException("InitializationFailed " + e.getLocalizedMessage());
    }
  }

  @Override
  public boolean isInitialized()
  {
    return isFeatureFlagsInitialized;
  }

  @Override
  public boolean isOnline() {
    // Both conditions must hold: the inner client must report online and this client must be
    // initialized.
    return client.isOnline() && isFeatureFlagsInitialized;
  }

  /**
   * This method shuts down the internal client if it was initialized
   */
  @Override
  public synchronized void shutdown()
  {
    if(isFeatureFlagsInitialized)
    {
      client.shutdown();
    }
    // The flag is cleared even when the client was never initialized, so repeated shutdown calls
    // are harmless.
    isFeatureFlagsInitialized = false;
  }

  /**
   * This checks if the a feature flag key is active and then gets the value.
   * @param entityID Unique identifier of an entity to invoke assignment
   * @param subEnvironment sub environment name to invoke assignment against and request
   * @param featureFlagKey
   * @param defaultOverride this value is returned if the feature flag is not active
   * @return boolean value of the treatment
   */
  @Override
  public boolean isEnabled(final EntityID entityID, final String subEnvironment, final String featureFlagKey, boolean defaultOverride, FeatureFlagParams ffParams){
    return this.evaluateBooleanVariation(entityID,subEnvironment,featureFlagKey,defaultOverride,ffParams);
  }
  /**
   * This checks if the a feature flag key is active and then gets the value.
   * @param entityID Unique identifier of an entity to invoke assignment
   * @param subEnvironment sub environment name to invoke assignment against and request
   * @param featureFlagKey
   * @param defaultOverride this value is returned if the feature flag is not active
   * @return boolean value of the treatment
   */
  @Override
  public boolean evaluateBooleanVariation(final EntityID entityID, final String subEnvironment, final String featureFlagKey, boolean defaultOverride, FeatureFlagParams ffParams){
    FeatureFlagVariation b = DefaultFeatureFlagVariationFactory.createBooleanVariation(featureFlagKey,defaultOverride);
    return this.evaluateFeatureFlagWithType(entityID,subEnvironment,b,ffParams).getBooleanValue();
  }

  /**
   * This checks if the a feature flag key is active and then gets the value as a string
   * @param entityID Unique identifier of an entity to invoke assignment
   * @param subEnvironment sub environment name to invoke assignment against and request
   * @param featureFlagKey
   * @param defaultOverride the value is returned when flag is not active
   * @return String value of the treatment
   */

  @Override
  public String evaluateStringVariation(final EntityID entityID, final String subEnvironment, final String featureFlagKey, String defaultOverride, FeatureFlagParams ffParams){
    FeatureFlagVariation b = DefaultFeatureFlagVariationFactory.createStringVariation(featureFlagKey,defaultOverride);
    return this.evaluateFeatureFlagWithType(entityID,subEnvironment,b,ffParams).getStringValue();
  }
  /**
   * This checks if the a feature flag key is active and then gets the value as a int
   * @param entityID Unique identifier of an entity to invoke assignment
   * @param subEnvironment sub environment name to invoke assignment against and request
   * @param featureFlagKey
   * @param defaultOverride the value is returned when flag is not active
   * @return int value of the treatment
   */

  @Override
  public int evaluateIntVariation(final EntityID entityID, final String subEnvironment, final String featureFlagKey, int defaultOverride, FeatureFlagParams ffParams){
    FeatureFlagVariation b = DefaultFeatureFlagVariationFactory.createIntVariation(featureFlagKey,defaultOverride);
    return this.evaluateFeatureFlagWithType(entityID,subEnvironment,b,ffParams).getIntValue();
  }
  /**
   * This checks if the a feature flag key is active and then gets the value as a double
   * @param entityID Unique identifier of an entity to invoke assignment
   * @param subEnvironment sub environment name to invoke assignment against and request
   * @param featureFlagKey
   * @param defaultOverride the value is returned when flag is not active
   * @return double value of the treatment
   */

  @Override
  public double evaluateDoubleVariation(final EntityID entityID, final String subEnvironment, final String featureFlagKey, double defaultOverride, FeatureFlagParams ffParams){
    FeatureFlagVariation b = DefaultFeatureFlagVariationFactory.createDoubleVariation(featureFlagKey,defaultOverride);
    return this.evaluateFeatureFlagWithType(entityID,subEnvironment,b,ffParams).getDoubleValue();
  }
  /**
   * This checks if the a feature flag key is active and then gets the value as a JSON object
   * @param entityID Unique identifier of an entity to invoke assignment
   * @param subEnvironment sub environment name to invoke assignment against and request
   * @param featureFlagKey
   * @param defaultOverride the value is returned when flag is not active
   * @return the JSON value
   */
  @Override
  public JsonNode evaluateJsonVariation(final EntityID entityID, final String subEnvironment, final String featureFlagKey, JsonNode defaultOverride, FeatureFlagParams ffParams){
    FeatureFlagVariation b = DefaultFeatureFlagVariationFactory.createJSONVariation(featureFlagKey,defaultOverride);
    return this.evaluateFeatureFlagWithType(entityID,subEnvironment,b,ffParams).getJSONValue();
  }

  @Deprecated
  @Override
  public FeatureFlagVariation evaluateFeatureFlag(final EntityID entityID, final String subEnvironment, FeatureFlag ff, FeatureFlagParams context){

    Objects.requireNonNull(ff, "Null FeatureFag passed to  getFeatureFlagVariation");
    IXPCacheManager ixpCache = IXPCacheManager.getInstance();
    Cache<String, Long> featureFlagKeyToExperimentCache = ixpCache.getFeatureFlagCache();

    String featureFlagKey = ff.getKey();
    Long experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(featureFlagKey, subEnvironment));
    //possible FF Key deduped
    if(experimentId==null && (context!=null && context.getDedupePrefix()!=null && !context.getDedupePrefix().trim().isEmpty()))
    {
      experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(context.getDedupePrefix() + FF_PREFIX_KEY_SEPARATOR + featureFlagKey, subEnvironment));
    }
    Experiment e = null;

    if(experimentId != null) {
      e = ixpCache.getExperimentCache().getIfPresent(experimentId.intValue());
    }

    // No mapped experiment, or one no longer cached, gives an untyped string default and skips
    // assignment.
    if(e==null) {
      FeatureFlagVariation defaultFlgVar = createDefaultVariationWithNoType(ff);
      LOG.info("event=FF_FETCH_EVALUATE_FF, message=DEFAULT_APIOVERRIDE_RETURNED, clientInfo={}, isFFClientInitialized={}, entityId={}, ffKey={}, subEnv={}", clientInfo, this.isFeatureFlagsInitialized, entityID, ff.getKey(), subEnvironment);
      MonitoringServiceHolder.getMonitoringService().monitorDefaultAPIOverrideFFReturnedSuccess(new HashMap<String, String>(){{ put("FFKey", ff.getKey()); put("SubEnv", subEnvironment);}});
      return defaultFlgVar;
    }

    // The default is rebuilt with the experiment's variation type before evaluation, so typed
    // getters work on it.
    FeatureFlagVariation featureFlagVariation = createDefaultVariationWithType(ff, e.getVariationType());

    return evaluateFeatureFlagWithType(entityID, subEnvironment, featureFlagVariation, context);
  }

  /**
   * Fetches a map of all feature flags keys specified... with the feature flag
   * configuration and variation which will happen as part of this assignment
   */
  @Override
  public Map<String, FeatureFlagVariation> evaluateFeatureFlagsWithType(final EntityID entityID, final String subEnvironment, Collection<FeatureFlagVariation> ffsToBeEvaluated, final FeatureFlagParams context)
  {
    Objects.requireNonNull(entityID, "entityID cannot be null");
    Objects.requireNonNull(subEnvironment, "subEnvironment cannot be null");
    Objects.requireNonNull(ffsToBeEvaluated, "The list of feature flag keys to be evaluated cannot be null");
    Objects.requireNonNull(this.clientInfo, "clientInfo is null. Feature Flag client was most likely not initialized");

    String transactionId = (context==null || context.getTransactionId()==null)?null:context.getTransactionId();
    // The map is immutable when no dedupe prefix is given. That is fine only because put() on it
    // runs only after a prefixed lookup succeeds, which needs a non-blank prefix.
    Map<String, String> dedupedFfKeys = (context!=null && context.getDedupePrefix()!=null)&&!context.getDedupePrefix().trim().isEmpty()?new HashMap<>():Collections.emptyMap();

    if (ffsToBeEvaluated.isEmpty())
    {
      return Collections.emptyMap();
    }

    //if we're not yet initialized and offline and we have the offline flag enabled for remote assignments, use the endpoint
    if( !isOnline() && client instanceof IXPClientImpl
        && ((IXPClientImpl)client).getCopyOfCurrentConfig().isEnableOfflineRemoteAssignments())
    {
        return ((IXPClientImpl)client).evaluateRemoteFlags(entityID, subEnvironment, ffsToBeEvaluated, context);
    }

    //Store feature flag key to feature flag variation
    Map<String, FeatureFlagVariation> ffKeyToFfVarMap = new HashMap<>();
    //Store relevant business units and their respective experimentIds
    Map<String, List<Integer>> relevantBUsToExptIdMap = new HashMap<>();


    IXPCacheManager ixpCache = IXPCacheManager.getInstance();
    Cache<String, Long> featureFlagKeyToExperimentCache = ixpCache.getFeatureFlagCache();

    //For all the incoming ffKeys, that are found in the FF cache, create default treatments based on configured default
    //values. Also, gather relevant business units and experimentIds
    for (FeatureFlagVariation ffVar : ffsToBeEvaluated)
    {
      if (ffVar== null) continue;
      String featureFlagKey = ffVar.getFlagKey();
      if (featureFlagKey != null)
      {
        String canonicalFfKey = featureFlagKey;

        // The caller's variation is stored first, so every non-null requested key appears in the
        // result even if no experiment backs it.
        ffKeyToFfVarMap.put(featureFlagKey, ffVar);
        final String keyForFFCache = getKeyForFFCache(featureFlagKey, subEnvironment);
        Long experimentId = featureFlagKeyToExperimentCache.getIfPresent(keyForFFCache);

        // The plain key is tried first. The prefixed form "prefix_DEDUPED_key" is tried only when
        // the plain key misses and the prefix is not blank.
        if(experimentId==null && (context!=null && context.getDedupePrefix()!=null && !context.getDedupePrefix().trim().isEmpty())) {
          canonicalFfKey=context.getDedupePrefix() + FF_PREFIX_KEY_SEPARATOR + featureFlagKey;
          experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(canonicalFfKey,subEnvironment));
          if (experimentId != null)
          {
            dedupedFfKeys.put(canonicalFfKey,ffVar.getFlagKey());
          }
        }

        if (experimentId != null)
        {
          Experiment exp = ixpCache.getExperimentCache().getIfPresent(experimentId.intValue());

          // Inactive or evicted experiments are left out of the assignment request, so their flags
          // keep the caller's default.
          if (exp != null && isExperimentActive(exp))
          {
            List<Integer> experimentIds = relevantBUsToExptIdMap.get(exp.getBusinessUnit());
            if(experimentIds == null)
            {
              experimentIds = new ArrayList<>();
            }
            experimentIds.add(exp.getId());
            relevantBUsToExptIdMap.put(exp.getBusinessUnit(), experimentIds);

            // populate ffKeyToFfVarMap with default treatment by default
            Treatment defaultFFTreatment = ((ExperimentImpl)exp).getDefaultFFTreatment();
            // A configured default treatment replaces the caller's default right away. An entry
            // built here is flagged as default and is counted as no-eval later.
            if(defaultFFTreatment != null)
            {
              ffKeyToFfVarMap.put(ffVar.getFlagKey(),  FeatureFlagVariationFactory.getFeatureFlagVariation(defaultFFTreatment, canonicalFfKey, defaultFFTreatment.getPayload(), exp.getVariationType(),true));
            }
          }
        }
      }
    }

    final Map<String,Object> dotTagsMap = new HashMap<>();
    final Map<String, Object> contextMap = context == null ? null : context.getContext(); // new style context
    final Credentials credentials = context == null ? null : context.getCredentials(); // new style credentials


    // add default entries for OS or Device type in context map so that this can be used even when we pass a MAP for new style context.
    if (contextMap != null)
    {
      for (String key : contextMap.keySet())
        dotTagsMap.put(key, contextMap.get(key));
    }

    // Caller-supplied "os" and "device" entries win; platform values only fill the gaps.
    if (!dotTagsMap.containsKey("os"))
    {
      dotTagsMap.put("os", Build.VERSION.SDK_INT);
    }

    if (!dotTagsMap.containsKey("device"))
    {
      dotTagsMap.put("device", Build.DEVICE);
    }


    // get the assignments for experiments that are tagged to the FF, and the business unit(s) for all those experiments
    List<Treatment> treatmentList = new ArrayList<>();
    AssignmentParamsWithFilter assignmentParamsWithFilter;
    // Remote assignments are allowed unless a context is given that turns remote evaluations off;
    // a null context means remote is allowed.
    AssignmentParamsInternal assignmentParamsInternal = new AssignmentParamsInternal(
        AssignmentParams.builder().assignmentOptions(/* local-only options when remote evaluations are disabled, else default */
        context == null ? DEFAULT_FF_ASSIGNMENT_OPTIONS : context.areRemoteEvaluationsEnabled() ? DEFAULT_FF_ASSIGNMENT_OPTIONS : LOCAL_FF_ASSIGNMENT_OPTIONS)
          .contextMap(dotTagsMap)
          .transactionId(transactionId)
          .credentials(credentials)
          .build()
    );
    assignmentParamsInternal.setFFRequest(true); // build params from the above with the FF option set to true

    // Assignment runs once per business unit, limited to that unit's active experiment ids. A
    // failure in one unit is logged and the other units still run.
    for(String businessUnit : relevantBUsToExptIdMap.keySet())
    {
      try
      {
        AssignmentFilter filter = AssignmentFilter.builder().experimentIds(relevantBUsToExptIdMap.get(businessUnit)).build();
        assignmentParamsWithFilter = AssignmentParamsWithFilter.builder()
            .assignmentFilter(filter)
            .assignmentParams(assignmentParamsInternal)
            .build();
        // The cast assumes the factory client is an IXPClientImpl; any other client type throws
        // ClassCastException here.
        final IXPClientImpl ixpClientImpl = (IXPClientImpl)client;
        List<Treatment> assignmentList = ixpClientImpl.getAssignmentInternal(businessUnit, entityID, assignmentParamsWithFilter);
        if(!assignmentList.isEmpty())
        {
          treatmentList.addAll(assignmentList);
        }

      }
      catch(AssignmentException e)
      {
        LOG.info("event=FF_FETCH_WITH_TYPE, message=FLAG_RETRIEVAL_FAILED, clientInfo={}, entityId={}, exception={}", clientInfo, entityID, e);
      }
    }

    // create variation objects from the assignments, and override defaults with the assigned treatments
    for (Treatment treatment : treatmentList)
    {
      // Only treatments with a positive id replace the entry; a zero or negative id leaves the
      // configured default or the caller's default in place.
      if (treatment.getId() > 0)
      {
        try
        {
          Experiment exp = treatment.getExperiment();
          String fetchedFFKey = exp.getKey();
          // A flag found under its deduped key is stored back under the caller's plain key, so
          // callers look up results by the key they passed in.
          if (dedupedFfKeys.get(fetchedFFKey) != null)
          {
            fetchedFFKey = dedupedFfKeys.get(fetchedFFKey);
          }

          ffKeyToFfVarMap.put(fetchedFFKey, FeatureFlagVariationFactory.getFeatureFlagVariation(treatment, exp.getKey(), treatment.getPayload(), exp.getVariationType(),NOT_DEFAULT));
        }
        catch (ExperimentNotInCacheException ene)
        {
          LOG.info("event=FF_FETCH_WITH_TYPE, message=FLAG_NOT_IN_CACHE, clientInfo={}, isFFClientInitialized={}, entityId={}, flagID={}", clientInfo, this.isFeatureFlagsInitialized, entityID, treatment.getId());
        }
      }
    }

    //Flag if cache doesn't have a mapping for the incoming FeatureFlagKey OR the API override is returned
    int defaultsReturnedCount = ffKeyToFfVarMap.size() - treatmentList.size();

    if (defaultsReturnedCount > 0)
    {
      LOG.info("event=FF_FETCH_EVALUATE_FFS_WITH_TYPE, message=DEFAULT_RETURNED, clientInfo={}, isFFClientInitialized={}, entityId={}subEnv={}", clientInfo, this.isFeatureFlagsInitialized, entityID, subEnvironment);
      MonitoringServiceHolder.getMonitoringService().monitorBatchDefaultAPIOverrideFFReturnedSuccess(defaultsReturnedCount, new HashMap<String, String>(){{ put("SubEnv", subEnvironment);}});
    }
    //Track all feature flags returned. If one or more assignments failed or no assignment was found in any experiment,
    //the flags will be tracked with the configured default values
    for (FeatureFlagVariation featureFlagVariation : ffKeyToFfVarMap.values())
    {
      //Track all feature flags
      this.client.trackFeatureFlag(featureFlagVariation, entityID);

      //Flag default variations that are configured as default values
      if (featureFlagVariation.isDefault())
      {
        Treatment treatment = ((FeatureFlagVariationImpl)featureFlagVariation).getTreatment();
          updateCountsForNoEvalVariation(featureFlagVariation, entityID);

      }
    }
    return ffKeyToFfVarMap;
  }

  /**
   * Checks whether the specified feature flag is backed by an active experiment
   */
  @Override
  public boolean isFeatureFlagKeyActive(String featureFlagKey, String subEnvironment)
  {
    IXPCacheManager ixpCache = IXPCacheManager.getInstance();
    Cache<String, Long> featureFlagKeyToExperimentCache = ixpCache.getFeatureFlagCache();

    Long experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(featureFlagKey, subEnvironment));

    if(experimentId==null){
      return false;
    }
    else
    {
      Experiment e = IXPCacheManager.getInstance().getExperimentCache().getIfPresent(experimentId.intValue());

      if (e != null)
      {
        return  isExperimentActive(e);
      }
    }
    return false;
  }

  @Deprecated
  @Override
  public Map<String,FeatureFlagVariation> evaluateFeatureFlags(final EntityID entityID, final String subEnvironment, Collection<FeatureFlag> ffsToBeEvaluated, final FeatureFlagParams ffParams){
    if (ffsToBeEvaluated == null || ffsToBeEvaluated.isEmpty())
    {
      return Collections.emptyMap();
    }

    IXPCacheManager ixpCache = IXPCacheManager.getInstance();
    Cache<String, Long> featureFlagKeyToExperimentCache = ixpCache.getFeatureFlagCache();
    ArrayList<FeatureFlagVariation> defaultVariations = new ArrayList<>(ffsToBeEvaluated.size());
    for(FeatureFlag ff: ffsToBeEvaluated){
      String featureFlagKey = ff.getKey();
      Long experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(featureFlagKey, subEnvironment));
      Experiment e= null;
      if(experimentId!=null)e = ixpCache.getExperimentCache().getIfPresent(experimentId.intValue());
      if(e==null) {
        FeatureFlagVariation defaultFlgVar = createDefaultVariationWithNoType(ff);
        defaultVariations.add(defaultFlgVar);
        continue;
      }

      FeatureFlagVariation defaultFlgVar = createDefaultVariationWithType(ff, e.getVariationType());
      defaultVariations.add(defaultFlgVar);
    }

    // The untyped flags become typed defaults and are handed to the batch path, so the batch rules
    // apply here too.
    Map<String, FeatureFlagVariation> returnedFFVar = evaluateFeatureFlagsWithType(entityID,subEnvironment,defaultVariations,ffParams);

    return returnedFFVar;
  }

  /**
   * Get the feature flag from specified experiment for the given client identifier
   */

  private FeatureFlagVariation evaluateFeatureFlagWithType(final EntityID entityID, final String subEnvironment, FeatureFlagVariation variationContainingDefault, final FeatureFlagParams context)
  {
    Objects.requireNonNull(entityID, "entityID cannot be null");
    Objects.requireNonNull(subEnvironment, "subEnvironment cannot be null");
    Objects.requireNonNull(this.clientInfo, "clientInfo is null. Feature Flag client was most likely not initialized");

    IXPCacheManager ixpCache = IXPCacheManager.getInstance();
    Cache<String, Long> featureFlagKeyToExperimentCache = ixpCache.getFeatureFlagCache();

    String featureFlagKey = variationContainingDefault.getFlagKey();

    final Credentials credentials = context == null ? null : context.getCredentials(); // new style credentials
    String transactionId = (context==null || context.getTransactionId()==null)?null:context.getTransactionId();
    // The lookup order is the same as the batch path: the plain key first, then the deduped key
    // only if a non-blank prefix is present.
    Long experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(featureFlagKey,subEnvironment));
    if(experimentId==null && (context!=null && context.getDedupePrefix()!=null && !context.getDedupePrefix().trim().isEmpty())){
      experimentId = featureFlagKeyToExperimentCache.getIfPresent(getKeyForFFCache(context.getDedupePrefix()+FF_PREFIX_KEY_SEPARATOR +
          featureFlagKey, subEnvironment));
    }

    if(experimentId== null){
      // A flag missing from the cache is tried remotely only when offline with offline remote
      // assignments enabled. If the remote answer lacks the key, the caller's default is returned.
      if( !isOnline() && client instanceof IXPClientImpl && ((IXPClientImpl)client).getCopyOfCurrentConfig().isEnableOfflineRemoteAssignments() )
      {
        List<FeatureFlagVariation> featureFlagVariations = new ArrayList<>();
        featureFlagVariations.add(variationContainingDefault);
        Map<String, FeatureFlagVariation> ffResponse = ((IXPClientImpl)client).evaluateRemoteFlags(entityID, subEnvironment, featureFlagVariations, context);
        if (ffResponse != null && ffResponse.get(variationContainingDefault.getFlagKey()) != null)
        {
          return ffResponse.get(variationContainingDefault.getFlagKey());
        }
      }
      LOG.info("event=EVAL_FF_WITH_TYPE, message=APIOVERRIDE_RETURNED_EXPT_NOT_FOUND, clientInfo={}, isFFClientInitialized={}, entityId={}, ffKey={}, subEnv={}", clientInfo, this.isFeatureFlagsInitialized, entityID, featureFlagKey, subEnvironment);
      MonitoringServiceHolder.getMonitoringService().monitorDefaultAPIOverrideFFReturnedSuccess(new HashMap<String, String>(){{ put("FFKey", featureFlagKey); put("SubEnv", subEnvironment);}});
      return variationContainingDefault;
    }
    else
    {//we have a matching experiment
      final Map<String,Object> dotTagsMap = new HashMap<>();
      final Map<String, Object> contextMap = context == null ? null : context.getContext(); // new style context
      // add default entries for OS or Device type in context map so that this can be used even when we pass a MAP for new style context.
      if (contextMap != null)
      {
        for (String key : contextMap.keySet())
          dotTagsMap.put(key, contextMap.get(key));
      }
      if (!dotTagsMap.containsKey("os"))
      {
        dotTagsMap.put("os", Build.VERSION.SDK_INT);
      }

      if (!dotTagsMap.containsKey("device"))
      {
        dotTagsMap.put("device", Build.DEVICE);
      }


      try
      {
        final AssignmentParamsInternal assignmentParamsInternal = new AssignmentParamsInternal(
            AssignmentParams.builder().assignmentOptions(/* local-only options when remote evaluations are disabled, else default */
                context == null ? DEFAULT_FF_ASSIGNMENT_OPTIONS : context.areRemoteEvaluationsEnabled() ? DEFAULT_FF_ASSIGNMENT_OPTIONS : LOCAL_FF_ASSIGNMENT_OPTIONS)
                .contextMap(dotTagsMap)
                .credentials(credentials)
                .transactionId(transactionId)
                .build()
        );
        assignmentParamsInternal.setFFRequest(true);

        Treatment treatment = ((IXPClientImpl)client).getAssignmentInternal(experimentId.intValue(), entityID, assignmentParamsInternal) ;

        // A treatment id of zero counts as assigned here, while the batch path needs an id above
        // zero.
        if (treatment.getId() >= 0)
        {
          // The experiment is looked up in the live cache and then the evicted cache. A null
          // result there throws NullPointerException, which the catch below does not handle.
          FeatureFlagVariation featureFlagVariation= FeatureFlagVariationFactory.getFeatureFlagVariation(treatment, getExperiment(treatment.getExperimentId()).getKey(), treatment.getPayload(), getExperiment(treatment.getExperimentId()).getVariationType(), NOT_DEFAULT);
          this.client.trackFeatureFlag(featureFlagVariation, entityID);
          return featureFlagVariation;
        }
        else if(treatment.getTreatmentKey().equals("NOT_IN_EXPT_KEY")){
          ExperimentImpl exp = (ExperimentImpl) treatment.getExperiment();
          Treatment defaultTrt = exp.getDefaultFFTreatment();
          if(defaultTrt!=null) {
            FeatureFlagVariation featureFlagVariation = FeatureFlagVariationFactory.getFeatureFlagVariation(defaultTrt, getExperiment(defaultTrt.getExperimentId()).getKey(), defaultTrt.getPayload(), getExperiment(defaultTrt.getExperimentId()).getVariationType(), IS_DEFAULT);
            LOG.info("event=EVAL_FF_WITH_TYPE, message=DEFAULT_VAR_RETURNED_NIE, clientInfo={}, entityId={}, ffKey={}, subEnv={}", clientInfo, entityID, featureFlagKey, subEnvironment);
            MonitoringServiceHolder.getMonitoringService().monitorDefaultFFReturnedSuccess(new HashMap<String, String>(){{ put("FFKey", featureFlagKey); put("SubEnv", subEnvironment);}});
            updateCountsForNoEvalVariation(featureFlagVariation, entityID);
            this.client.trackFeatureFlag(featureFlagVariation, entityID);
            return featureFlagVariation;
          }
        }
      }
      catch (AssignmentException e)
      {
        LOG.info("event=EVAL_FF_WITH_TYPE, message=FLAG_RETRIEVAL_BY_KEY_FAILED, clientInfo={}, entityId={}, exception={}", clientInfo, entityID, e);
        MonitoringServiceHolder.getMonitoringService().monitorDefaultAPIOverrideFFReturnedSuccess(new HashMap<String, String>(){{ put("FFKey", featureFlagKey); put("SubEnv", subEnvironment);}});
      }
    }
    return variationContainingDefault;
  }

  private FeatureFlagVariation createDefaultVariationWithNoType(FeatureFlag flagToBeEvaluated) {
    // Defaults are memoised per FeatureFlag object, so this path reuses the last variation stored
    // for a flag, which may be a typed one. The typed path always rebuilds with the experiment's
    // current variation type.
    FeatureFlagVariation defaultVar = ffKeyToDefaultMap.get(flagToBeEvaluated);
    if(defaultVar==null){
      // No backing experiment means the type is unknown, so the default is wrapped as a string
      // variation.
      defaultVar = FeatureFlagVariationFactory.getStringVariation(flagToBeEvaluated.getKey(), flagToBeEvaluated.getDefaultValue());
      ffKeyToDefaultMap.put(flagToBeEvaluated,defaultVar);
    }
    return defaultVar;
  }

  private FeatureFlagVariation createDefaultVariationWithType(FeatureFlag flagToBeEvaluated, VariationTypeEnum variationType) {
    FeatureFlagVariation defaultVar = FeatureFlagVariationFactory.getFeatureFlagVariation(flagToBeEvaluated.getKey(), flagToBeEvaluated.getDefaultValue(),variationType,true);
    ffKeyToDefaultMap.put(flagToBeEvaluated,defaultVar);
    return defaultVar;
  }

  private boolean hasExperimentStartTimeElapsed(final Experiment e){
    long currentTime = System.currentTimeMillis();
    long experimentTime = e.getStartTime().getTime();

    // The start time must be strictly in the past; an experiment starting at this exact
    // millisecond is not yet active.
    return currentTime > experimentTime;
  }

  private boolean hasExperimentEndTimeElapsed(final Experiment e){
    long currentTime = System.currentTimeMillis();
    long experimentTime = e.getEndTime().getTime();

    return currentTime > experimentTime;
  }
  //TODO Make this more efficient. Can batch the updateCount calls
  private void updateCountsForNoEvalVariation(final FeatureFlagVariation variation, final EntityID entityID){
    ((IXPClientImpl)client).updateCountsForNoEvalVariation(variation, entityID);
  }

  /**
   * Active means started, not ended, and in RUNNING status. Null start or end times throw
   * NullPointerException.
   */
  private boolean isExperimentActive(Experiment e){

    return hasExperimentStartTimeElapsed(e) &&
        !hasExperimentEndTimeElapsed(e) &&
        e.getExperimentStatus().equals(ExperimentStatusEnum.RUNNING);
  }

  public Experiment getExperiment(int experimentId){
    IXPCacheManager ixpCache  = IXPCacheManager.getInstance();

    // The evicted cache is a fallback, so a treatment whose experiment has just left the live
    // cache can still be resolved.
    Experiment e = ixpCache.getExperimentCache().getIfPresent(experimentId);

    if(e==null){
      e = ixpCache.getEvictedExperimentCache().getIfPresent(experimentId);
    }

    return e;
  }
	private String extractOrGenerateTransId(){
		if(MDC.get("intuit_tid") != null && !MDC.get("intuit_tid").isEmpty())
      return MDC.get("intuit_tid");
        Random random = new Random();

        // The transaction id comes from two pseudo-random longs and is stored in the MDC, so later
        // calls on this thread reuse it.
        String tid = new UUID(random.nextLong(), random.nextLong()).toString();

        MDC.put("intuit_tid", tid);
        return tid;
	}

}
