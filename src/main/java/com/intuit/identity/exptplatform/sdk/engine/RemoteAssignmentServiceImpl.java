/*
 * Calls the remote assignment and feature-flag services through one
 * HttpClient.RemoteAssignmentHttpClient, optionally guarded by a Failsafe circuit breaker and
 * retry policy. Each public method wraps its HTTP call in a Callable so the same request can be
 * run again. The Callable goes through the Failsafe executor when either guard exists, and is
 * invoked directly otherwise. The shorter overloads delegate to the longer forms with the offline
 * flag set to false. Failures surface as AssignmentException, except in feature-flag evaluation,
 * which returns null instead; both guards are fixed at construction and shared by every call on
 * the instance.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.persistence.OptInAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.persistence.OptOutAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

public class RemoteAssignmentServiceImpl implements RemoteAssignmentService {
    private static final String SERVICE_NAME = "RemoteAssignmentServiceImpl";

    private HttpClient.RemoteAssignmentHttpClient remoteHttpClient;
    /**
     * Null unless the constructor's retryCircuitBreakerProps flag is true; when this and
     * retryPolicy are both null, every call bypasses Failsafe entirely.
     */
    private CircuitBreaker circuitBreaker;
    private RetryPolicy retryPolicy;

    /**
     * Both guards are built from the same RetryProperties, so they are either both present or both
     * null. The circuit breaker is registered under SERVICE_NAME, the same string toString
     * returns, and the retry policy is built with AssignmentException.class passed to
     * IXPFailsafe.getRetryPolicy.
     */
    RemoteAssignmentServiceImpl(ClientInfo clientInfo, URI assignmentServiceURI, URI featureFlagServiceURI, final int cxTimeout,
                                final int readTimeout, boolean retryCircuitBreakerProps, RetryProperties assignmentServiceRetryProperties) {
        remoteHttpClient = new HttpClient.RemoteAssignmentHttpClient(clientInfo, assignmentServiceURI, featureFlagServiceURI, cxTimeout, readTimeout, 4);
        if(retryCircuitBreakerProps)
            circuitBreaker = IXPFailsafe.getCircuitBreaker(clientInfo, assignmentServiceRetryProperties, SERVICE_NAME);
        if(retryCircuitBreakerProps)
            retryPolicy = IXPFailsafe.getRetryPolicy(assignmentServiceRetryProperties, AssignmentException.class);
    }

    @Override
    public Treatment getRemoteAssignment(final EntityID entityID, final int experimentID, final AssignmentParams assignmentParams,
                                         final boolean isOfflineClient) throws AssignmentException {

        // The lambda defers the HTTP call so Failsafe can invoke it again on each attempt; the
        // captured arguments are reused unchanged on every attempt.
        Callable<Treatment> callable = () -> remoteHttpClient.getRemoteAssignment(entityID, experimentID, assignmentParams, isOfflineClient);

        try {
            // Either guard alone is enough to route through Failsafe; both fields, including one
            // that may be null, are handed to getFailSafeConfiguration.
            if (circuitBreaker != null|| retryPolicy != null)
                return  IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            else
                return callable.call();

        } catch (Exception e) {
            // Any exception, including one thrown by the Failsafe executor, is rewrapped with its
            // toString as the message and the original as the cause.
            throw new AssignmentException(e.toString(), e);
        }
    }

    @Override
    public Treatment getRemoteAssignment(EntityID entityID, int experimentId, AssignmentParams assignmentParams) throws AssignmentException {
        // Delegates to the four-argument form with isOfflineClient set to false.
        return getRemoteAssignment(entityID, experimentId, assignmentParams, false);
    }
    
    @Override
    public List<Treatment> getRemoteAssignments(final EntityID entityID, String businessUnit, final AssignmentParamsWithFilter assignmentParamsWithFilter,
                                                final boolean clientOffline) throws AssignmentException {

        // Same deferred-call pattern as getRemoteAssignment, so a retry reissues the whole list
        // request.
        Callable<List<Treatment>> callable = () ->  remoteHttpClient.getRemoteAssignments(entityID, businessUnit, assignmentParamsWithFilter, clientOffline);

        try {
            if (circuitBreaker != null|| retryPolicy != null)
                return  IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            else
                return callable.call();

        } catch (Exception e) {
            throw new AssignmentException(e.toString(), e);
        }
    }
    
    @Override
    public List<Treatment> getRemoteAssignments(EntityID entityID, String businessUnit, AssignmentParamsWithFilter assignmentParamsWithFilter)  {
        return getRemoteAssignments(entityID, businessUnit, assignmentParamsWithFilter, false);
    }

    @Override
    public Map<String, FeatureFlagVariation> evaluateFeatureFlags(EntityID entityId, String subEnvironment, Collection<FeatureFlagVariation> featureFlagVariations, FeatureFlagParams featureFlagParams, boolean clientOffline) {
        final Callable<Map<String, FeatureFlagVariation>> callable = () -> remoteHttpClient.evaluateFeatureFlags(entityId, subEnvironment, featureFlagVariations, featureFlagParams, clientOffline);

        try {
            if (circuitBreaker != null || retryPolicy != null)
                return IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            else
                return callable.call();

        } catch (Exception e) {
            // Unlike the assignment methods, this method does not propagate a failure. The wrapped
            // exception's stack trace is printed to standard error and execution falls through to
            // return null, so callers must null-check the map.
            try {
                throw new AssignmentException(e.toString(), e);
            } catch (AssignmentException ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public Map<String, FeatureFlagVariation> evaluateFeatureFlags(EntityID entityId, String subEnvironment, Collection<FeatureFlagVariation> featureFlagVariations, FeatureFlagParams featureFlagParams) {
        return evaluateFeatureFlags(entityId, subEnvironment, featureFlagVariations, featureFlagParams, false);
    }

    @Override
    public Boolean optInAssignments(OptInAssignmentRequest optInAssignmentRequest, Credentials credentials, final String transactionID) throws AssignmentException {
        // A null request fails fast with NullPointerException before any HTTP call or retry is
        // attempted; credentials and transactionID are not checked.
        Objects.requireNonNull(optInAssignmentRequest);

        Callable<Boolean> callable = () -> remoteHttpClient.optInAssignments(optInAssignmentRequest, credentials, transactionID);

        return getBooleanResponseAfterRetry(callable);
    }

    @Override
    public Boolean deleteOptInAssignments(OptInAssignmentRequest optInAssignmentRequest, Credentials credentials,
            final String transactionID) throws AssignmentException {
        Objects.requireNonNull(optInAssignmentRequest);
        final long startTime = System.currentTimeMillis();

        Callable<Boolean> callable = () -> remoteHttpClient.deleteOptInAssignments(optInAssignmentRequest,
                credentials, transactionID);
        return getBooleanResponseAfterRetry(callable);
    }

    @Override
    public Boolean optOutAssignments(OptOutAssignmentRequest optOutAssignmentRequest, Credentials credentials,
            final String transactionID) throws AssignmentException {
        Objects.requireNonNull(optOutAssignmentRequest);
        final long startTime = System.currentTimeMillis();

        Callable<Boolean> callable = () -> remoteHttpClient.optOutAssignments(optOutAssignmentRequest, credentials,
                transactionID);

        return getBooleanResponseAfterRetry(callable);
    }

    @Override
    public Boolean deleteOptOutAssignments(OptOutAssignmentRequest optOutAssignmentRequest, Credentials credentials, String transactionID)
            throws AssignmentException {
        Objects.requireNonNull(optOutAssignmentRequest);
        final long startTime = System.currentTimeMillis();

        Callable<Boolean> callable = () -> remoteHttpClient.deleteOptOutAssignments(optOutAssignmentRequest, credentials,
                transactionID);
        return getBooleanResponseAfterRetry(callable);
    }

    /**
     * Shared by the four opt-in and opt-out methods. The result lands in a primitive boolean, so a
     * null Boolean from the client unboxes to a NullPointerException inside the try. That
     * exception is then reported as an AssignmentException, which means the returned value is
     * never null.
     */
    private Boolean getBooleanResponseAfterRetry(Callable<Boolean> callable) throws AssignmentException {
        boolean isSuccess;

        try {
            if (circuitBreaker != null || retryPolicy != null)
                isSuccess = IXPFailsafe.getFailSafeConfiguration(retryPolicy, circuitBreaker).get(callable);
            else
                isSuccess = callable.call();
        } catch (Exception e) {
            throw new AssignmentException(e.toString(), e);
        }
        return isSuccess;
    }

    /**
     * Returns the same fixed name used to register the circuit breaker, with no per-instance
     * state.
     */
    @Override
    public String toString(){
        return SERVICE_NAME;
    }
}
