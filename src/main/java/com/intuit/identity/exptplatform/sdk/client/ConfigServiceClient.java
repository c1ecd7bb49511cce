package com.intuit.identity.exptplatform.sdk.client;

import android.content.Context;

import com.intuit.identity.exptplatform.sdk.exceptions.ConfigServiceClientException;
import com.intuit.identity.exptplatform.sdk.metadata.SearchFilter;
import com.intuit.identity.exptplatform.sdk.metadata.entities.Experiment;
import com.intuit.identity.exptplatform.sdk.metadata.enums.TreatmentIncludeExcludeEnum;
import com.intuit.identity.exptplatform.sdk.security.Credentials;

import java.util.Map;
import java.util.Set;

/**
 * Reads and updates experiment metadata using the caller's credentials; each call may throw
 * ConfigServiceClientException.
 */
public interface ConfigServiceClient {

  /**
   * ConfigServiceClient init method which takes IXP config and a Context object from client.
   * @param ixpConfig which is required for initializing a client
   * @param context android context. Pass context.getApplicationContext() from the client.
   */
  void init(IXPConfig ixpConfig, Context context);

  /**
   * Get experiment information for the given tokens, experiment id and treatment id in the experiment.
   * @param credentials Token information.
   * @param experimentId Experiment Id
   * @param treatmentId Treatment Id
   * @return Experiment object wrapping all the info for the experiment.
   * @throws ConfigServiceClientException Error fetching the experiment
   */
  Experiment getExperiment(Credentials credentials, int experimentId, int treatmentId)
          throws ConfigServiceClientException;

  /**
   * Get all the experiment information for a given token and search filter.
   * @param credentials Credentials for fetching the data
   * @param searchFilter filters to fetch the metadata data
   * @return Map of experiment id to experiment.
   * @throws ConfigServiceClientException Error fetching the experiments
   */
  Map<Integer, Experiment> getExperiments(Credentials credentials, SearchFilter searchFilter)
      throws ConfigServiceClientException;

  /**
   * Replaces or updates the include or exclude entity list of one treatment, depending on
   * entityType; returns a boxed Boolean, so callers must not unbox it without checking for null.
   */
  Boolean updateIncludeExcludeList(
      Credentials credentials,
      int experimentId,
      int treatmentId,
      TreatmentIncludeExcludeEnum entityType,
      Set<String> entityValueSet)
      throws ConfigServiceClientException;

}
