package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.persistence.OptInAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.persistence.OptOutAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.security.Credentials;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Interface handling remote assignment operations for experiment treatments and feature flags.
 */
public interface RemoteAssignmentService {

  /**
   * Defaults to using the in-memory cache.
   */
  default Treatment getRemoteAssignment(
      EntityID entityID, int experimentId, AssignmentParams params) throws AssignmentException {
    return getRemoteAssignment(entityID, experimentId, params, false);
  }

  /**
   * Get the remote assignment for an experiment. Optionally bypassing the cache.
   *
   * @param entityID       an EntityID.
   * @param experimentId   a unique Experiment ID.
   * @param params         a set of parameters for assignment
   * @param bypassCache    for this pass through, do not check for in memory assignment.
   * @return               an assignment record.
   * @throws AssignmentException Thrown if something went wrong during assignment.
   */
  Treatment getRemoteAssignment(
      EntityID entityID, int experimentId, AssignmentParams params, boolean bypassCache) throws AssignmentException;

  /**
   * Defaults to using the in-memory cache.
   */
  default List<Treatment> getRemoteAssignments(
      EntityID entityID, String businessUnit, AssignmentParamsWithFilter paramsWithFilter) throws AssignmentException {
    return getRemoteAssignments(entityID, businessUnit, paramsWithFilter, false);
  }

  /**
   * Get the remote assignments for a business unit. Optionally bypassing the cache.
   *
   * @param entityID         an EntityID.
   * @param businessUnit     the business unit.
   * @param paramsWithFilter a class holding assignment parameters
   * @param bypassCache      for this pass through, do not check for in memory assignment.
   * @return                 the assignment records.
   */
  List<Treatment> getRemoteAssignments(
      EntityID entityID, String businessUnit, AssignmentParamsWithFilter paramsWithFilter, boolean bypassCache);

  /**
   * Get the remote evaluation for feature flags without bypassing the cache.
   *
   * @param entityID A entity id {@link EntityID}
   * @param subEnvironment the sub-environment
   * @param featureFlags the feature flags to evaluate
   * @param featureFlagParams is the query parameters
   * @return the evaluated feature flag variations.
   */
   default Map<String, FeatureFlagVariation> evaluateFeatureFlags(final EntityID entityID, final String subEnvironment,
                                                                 final Collection<FeatureFlagVariation> featureFlags,
                                                                 final FeatureFlagParams featureFlagParams) {
     // Delegates with the cache not bypassed.
     return evaluateFeatureFlags(entityID, subEnvironment, featureFlags, featureFlagParams, false);
  }

  /**
   * Evaluates feature flags remotely, keyed by flag name in the result. When cacheBypassed is
   * true, any in-memory result is skipped for this call.
   */
  Map<String, FeatureFlagVariation> evaluateFeatureFlags(final EntityID entityID, final String subEnvironment,
                                                         final Collection<FeatureFlagVariation> featureFlags,
                                                         final FeatureFlagParams featureFlagParams, final boolean cacheBypassed);

  /**
   * Records an opt-in for the named treatment using the given credentials.
   */
  Boolean optInAssignments(
      final OptInAssignmentRequest optInAssignmentRequest, final Credentials credentials, final String treatmentName
  ) throws AssignmentException;

  /**
   * Records an opt-out for the named treatment using the given credentials.
   */
  Boolean optOutAssignments(
      final OptOutAssignmentRequest optOutAssignmentRequest, final Credentials credentials, final String treatmentName
  ) throws AssignmentException;

  /**
   * Removes an opt-in for the named treatment.
   */
  Boolean deleteOptInAssignments(
      final OptInAssignmentRequest optInAssignmentRequest, final Credentials credentials, final String treatmentName
  ) throws AssignmentException;

  /**
   * Removes an opt-out for the named treatment.
   */
  Boolean deleteOptOutAssignments(
      final OptOutAssignmentRequest optOutAssignmentRequest, final Credentials credentials, final String treatmentName
  ) throws AssignmentException;
}
