package com.intuit.identity.exptplatform.sdk.client;

import android.content.Context;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.persistence.OptInTuple;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.Event;

import java.util.List;

/**
 * A public interface for SDK client integrators. This interface defines the
 * public methods by which the SDK Client will interact with the IXP client, such as
 * retrieving an assignment, tracking an event, and tracking an experienced
 * experiment.
 */

public interface IXPClient {

  /**
   * Initializes the client.
   *
   * @param ixpConfig     The configuration object for the IXP SDK Client's
   *                      environment.
   * @param cacheListener Listener notified of cache state changes.
   * @param context       Android context.
   * @throws Exception If initialization fails
   */
  void init(IXPConfig ixpConfig, CacheStateChangeListener cacheListener, Context context) throws Exception;

  /**
   * Asynchronous callback-based wrapper for
   * {@link #getAssignment(int, EntityID, AssignmentParams)}. In the event of
   * successful assignment, the provided {@link CallbackListener#onSuccess(Object)}
   * function is executed. Else, the provided
   * {@link CallbackListener#onFailure(AssignmentException)} is executed.
   *
   * @param entityType - The IXP entity type.
   * @param entityId   - An entity ID object representing the IXP entity.
   * @param params     - An {@link AssignmentParams} object, containing any other
   *                   information required for assignment.
   * @param listener   - A callback function for handling the {@link Treatment} or
   *                   {@link AssignmentException}.
   * @throws Exception                If an unknown exception is thrown during
   *                                  assignment
   */
  void getAssignment(int entityType, EntityID entityId, AssignmentParams params, CallbackListener listener) throws Exception;


  /**
   * Asynchronous callback-based wrapper for
   * {@link #getAssignment(String, EntityID, AssignmentParamsWithFilter)}.
   *
   * @param assetAlias - Asset alias to which to restrict metadata.
   * @param entityId   - An entity ID object representing the IXP entity.
   * @param params     - Wrapper around {@link AssignmentParams} and
   *                   {@link com.intuit.identity.exptplatform.sdk.filters.AssignmentFilter AssignmentFilter} object, containing any other
   *                   information required for assignment and used to determine scope of assignment.
   * @param listener   - A callback function for handling the list of {@link Treatment} or
   *                   {@link AssignmentException}.
   *
   * @throws Exception                If an unknown exception is thrown during
   *                                  assignment
   */
  void getAssignment(String assetAlias, EntityID entityId, AssignmentParamsWithFilter params, CallbackListener listener) throws Exception;

  /**
   * Method by which a Treatment assignment is requested by the Accessor layer.
   *
   * @param entityType - The IXP entity type.
   * @param entityId   - An entity ID object representing the IXP entity.
   * @param params     - An {@link AssignmentParams} object, containing any other
   *                   information required for assignment.
   * @return A {@link Treatment} object representing the treatment to which the
   * entity is assigned.
   * @throws Exception                If an unknown exception is thrown during
   *                                  assignment
   */
  Treatment getAssignment(int entityType, EntityID entityId, AssignmentParams params) throws Exception;

  /**
   * Method by which a list of Treatment assignment is requested by the Accessor layer.
   *
   * @param assetAlias - Asset alias to which to restrict metadata.
   * @param entityID   - An entity ID object representing the IXP entity.
   * @param params     - Wrapper around {@link AssignmentParams} and
   *                   {@link com.intuit.identity.exptplatform.sdk.filters.AssignmentFilter AssignmentFilter} object, containing any other
   *                   information required for assignment and used to determine scope of assignment.
   * @return A list of {@link Treatment} objects representing the treatment for each experiment/feature flag in the scope to which the entity is assigned.
   * @throws Exception                If an unknown exception is thrown during
   *                                  assignment
   */
  List<Treatment> getAssignment(String assetAlias, EntityID entityID, AssignmentParamsWithFilter params) throws Exception;

  /**
   * Method by which an EntityID is opted into a set of treatments.
   *
   * @param entityId       - An entity ID object representing the IXP entity.
   * @param credentials    - An instance of the {@link Credentials} class. containing
   *                       all of the credentials required to access the IXP resources.
   * @param optInTupleList - A list of {@link OptInTuple}.
   * @param transactionIds - (Parameterized) A list of transaction IDs used to
   *                       associate the activity with an end-to-end transaction. Used only to
   *                       uniquely identify the request, and has no relation to the OAuth
   *                       processes behind the credentials.
   * @return {@code true} for a successful opt-in operation to the IXP
   * Client, {@code false} otherwise.
   * @throws IllegalArgumentException An invalid Credentials instance.
   * @throws AssignmentException      If a failure occurs when sending the request to the
   *                                  Assignment layer
   */
  boolean optInUserToTreatmentsIL(EntityID entityId, Credentials credentials, List<OptInTuple> optInTupleList, String... transactionIds)
          throws IllegalArgumentException, AssignmentException;

  /**
   * Method by which an EntityID is opted out of a set of experiments.
   *
   * @param entityId     - An instance of an {@link EntityID} object, representing the
   *                     IXP entity.
   * @param credentials  - An instance of the {@link Credentials} class. containing
   *                     all of the credentials required to access the IXP resources.
   * @param experimentIdList - A list of integers representing the experiment
   *                     IDs to opt the entity out of.
   * @param transactionIds  - (Parameterized) A list of transaction IDs used to associate the
   *                     activity with an end-to-end transaction. Used only to uniquely
   *                     identify the request, and has no relation to the OAuth processes
   *                     behind the credentials.
   * @return A {@code boolean} for successful opt-out operation.
   * @throws IllegalArgumentException An invalid Credentials instance.
   * @throws AssignmentException      If a failure occurs when sending the request
   */
  boolean optOutUserFromExperimentsByEL(EntityID entityId, Credentials credentials, List<Integer> experimentIdList,
                                        String... transactionIds) throws IllegalArgumentException, AssignmentException;

  /**
   * Method by which an EntityID is removed from a set of treatments.
   *
   * @param entityId       - An entity ID object representing the IXP entity.
   * @param credentials    - An instance of the {@link Credentials} class. containing
   *                       all of the credentials required to access the IXP resources.
   * @param optInTupleList - A list of {@link OptInTuple} to remove the entity from.
   * @param transactionIds - (Parameterized) A list of transaction IDs used to
   *                       associate the activity with an end-to-end transaction. Used only to
   *                       uniquely identify the request, and has no relation to the OAuth
   *                       processes behind the credentials.
   * @return {@code true} for a successful removal operation for each treatment,
   * {@code false} otherwise.
   * @throws IllegalArgumentException An invalid Credentials instance.
   * @throws AssignmentException      If a failure occurs when sending the request to the
   *                                  Assignment layer
   */
  boolean removeFromTreatmentsIL(EntityID entityId, Credentials credentials, List<OptInTuple> optInTupleList, String... transactionIds)
          throws IllegalArgumentException, AssignmentException;

  /**
   * Method by which an EntityID is removed from a set of experiments.
   *
   * @param entityId     - An instance of an {@link EntityID} object, representing the
   *                     IXP entity.
   * @param credentials  - An instance of the {@link Credentials} class. containing
   *                     all of the credentials required to access the IXP resources.
   * @param experimentIdList - A list of integers representing the experiment
   *                     IDs to remove the entity from.
   * @param transactionIds  - (Parameterized) A list of transaction IDs used to associate the
   *                     activity with an end-to-end transaction. Used only to uniquely
   *                     identify the request, and has no relation to the OAuth processes
   *                     behind the credentials.
   * @return {@code true} for successful removal operation for each experiment
   * and treatment, {@code false} otherwise.
   * @throws IllegalArgumentException An invalid Credentials instance.
   * @throws AssignmentException      If a failure occurs when sending the request
   */
  boolean removeUserFromExperimentsEL(EntityID entityId, Credentials credentials, List<Integer> experimentIdList,
                                      String... transactionIds) throws IllegalArgumentException, AssignmentException;

  /**
   * Method by which the client is shut down.
   */
  void shutdown();

  /**
   * This synchronous call persists events rather than waiting for the
   * buffer from periodic flush intervals.
   *
   * @param events List of event
   */
  void trackEvents(List<Event> events);

  /**
   * Method by which an experienced experiment is request to be logged by the
   * Accessor layer.
   *
   * @param entityId         {@link EntityID} The ID for decisioning and Event Logging
   * @param experiencedExpId int The Experiment ID the user has just experienced
   * @param experiencedV     long the treatment the user has just experienced
   */
  void trackExperiencedExperiment(EntityID entityId, int experiencedExpId, long experiencedV);

  /**
   * Method by which a feature flag is tracked by the Accessor layer.
   *
   * @param ffevar {@link FeatureFlagVariation} for logging
   * @param entityId  {@link EntityID} The ID for decisioning and Event Logging
   */
  void trackFeatureFlag(FeatureFlagVariation ffevar, EntityID entityId);

  /**
   * Forces any pending events to flush into the persistence queue.
   */
  void flush();

  /**
   * This synchronous method is used to connect an SDK application in offline mode
   * to the upstream caching layer and perform the initial Priming Object load.
   *
   * @param context Android context. Pass context.getApplicationContext() from the client.
   * @throws IXPClientInitializationException If an exception occurs during IXPClient initialization.
   */
  void goOnline(Context context) throws IXPClientInitializationException;

  /**
   * This synchronous method is used to disconnect an SDK application
   * from the upstream caching end-point.
   */
  void goOffline();

  /**
   * Returns true if IXPClient was initialized successfully, false otherwise.
   * @return Returns true if IXPClient was initialized successfully, false otherwise.
   */
  boolean isInitialized();

  /**
   * Returns true if IXPClient went online successfully, false otherwise.
   * @return Returns true if IXPClient went online successfully, false otherwise.
   */
  boolean isOnline();
}
