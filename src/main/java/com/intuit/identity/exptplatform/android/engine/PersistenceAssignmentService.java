/*
 * Calls the persistent assignment endpoints for an entity and business unit: fetch and store
 * assignments, store forced assignments, and read stored ones. The constructor builds one
 * HttpClient with the persistence-service timeouts. It also takes a circuit breaker and a retry
 * policy from the persistence retry properties; either can be null when that feature is disabled.
 * Each method wraps its HTTP call in a Callable and runs it directly when both are null, otherwise
 * through Failsafe with whichever of the two exist. Any failure is rethrown as
 * IXPPersistentAssignmentException.
 */
package com.intuit.identity.exptplatform.android.engine;

import com.intuit.identity.exptplatform.android.client.IXPConfig;
import com.intuit.identity.exptplatform.android.exceptions.IXPPersistentAssignmentException;
import com.intuit.identity.exptplatform.android.filters.AssignmentFilter;
import com.intuit.identity.exptplatform.android.persistence.AssignmentRequest;
import com.intuit.identity.exptplatform.android.persistence.AssignmentResponse;
import com.intuit.identity.exptplatform.android.persistence.ForcedAssignmentRequest;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

public class PersistenceAssignmentService {
	private HttpClient httpClient;
	private final static String SERVICE_NAME = "PersistenceAssignmentService";
	/**
	 * Null when retries and circuit breakers are off globally, or when the breaker is off in the
	 * retry properties. One instance serves all three methods, so a failure in any of them counts
	 * toward opening it.
	 */
	private CircuitBreaker circuitBreaker;
	/**
	 * Null under the same global switch, or when retries are disabled.
	 */
	private RetryPolicy retryPolicy;

	/**
	 * Both policies come from the persistence retry properties. The retry policy retries only on
	 * IXPPersistentAssignmentException and aborts on MalformedURLException.
	 */
	PersistenceAssignmentService(IXPConfig config) {
		this.httpClient = new HttpClient(
				config.getRemoteExperimentDataServiceURI(),
				config.getRemoteTrackingURI(),
				config.getRemoteEventTrackingURI(),
				config.getRemoteExperimentPersistenceServiceURI(),
				config.getRemoteCDNExperimentDataServiceURI(),
				config.getPersistentAsgmtSvcCXTimeout(),
				config.getPersistentAsgmtSvcReadTimeout());
		this.circuitBreaker = IXPFailsafe.getCircuitBreaker(config, config.getPersistenceServiceRetryProperties(), SERVICE_NAME);
		this.retryPolicy = IXPFailsafe.getRetryPolicy(config, config.getPersistenceServiceRetryProperties(), IXPPersistentAssignmentException.class);
	}

	public List<AssignmentResponse> getAssignmentsAndStore(
			final EntityID entityID,
			final String businessUnit,
			final Map<String, Object> context,
			final AssignmentFilter assignmentFilter)
			throws IXPPersistentAssignmentException {

		// The request object is built inside call, so every retry rebuilds it from the same filter
		// and context.
		Callable<List<AssignmentResponse>> callable = new Callable<List<AssignmentResponse>>() {
			@Override
			public List<AssignmentResponse> call() throws IXPPersistentAssignmentException {
				return httpClient.getAssignmentsAndStore(entityID.getID(),
				businessUnit, AssignmentRequest.builder()
				.assignmentFilter(assignmentFilter)
				.context(context).build());
			}
		};

		// With no policies the callable runs once. Any exception, whether from the call or from
		// Failsafe itself, is rewrapped with its toString as the message and itself as the cause;
		// a FailsafeException is not unwrapped here.
		try {
			return (this.circuitBreaker == null && this.retryPolicy == null) ?
					callable.call(): IXPFailsafe.getFailSafeConfiguration(this.retryPolicy, this.circuitBreaker).get(callable);
		} catch (Exception e) {
			throw new IXPPersistentAssignmentException(e.toString(), e);
		}
	}
	
	/**
	 * Sends the forced assignment request for the entity, with the same direct-or-Failsafe choice
	 * and wrapping as the other methods.
	 */
	public List<AssignmentResponse> storeAssignments(final EntityID entityID,
		final String businessUnit, final ForcedAssignmentRequest forcedAssignmentRequest) throws IXPPersistentAssignmentException {

		Callable<List<AssignmentResponse>> callable = new Callable<List<AssignmentResponse>>() {
			@Override
			public List<AssignmentResponse> call() throws Exception {
				return httpClient.storeAssignments(entityID.getID(), businessUnit, forcedAssignmentRequest);
			}
		};

		try {
			return (this.circuitBreaker == null && this.retryPolicy == null) ?
					callable.call(): IXPFailsafe.getFailSafeConfiguration(this.retryPolicy, this.circuitBreaker).get(callable);
		} catch (Exception e) {
			throw new IXPPersistentAssignmentException(e.toString(), e);
		}
	}

	
	/**
	 * Follows the same pattern as getAssignmentsAndStore, rebuilding the request from the filter
	 * and context on each attempt.
	 */
	public List<AssignmentResponse> fetchStoredAssignments(final EntityID entityID,
		final String businessUnit, final Map<String, Object> context, final AssignmentFilter assignmentFilter) throws IXPPersistentAssignmentException {

		Callable<List<AssignmentResponse>> callable = new Callable<List<AssignmentResponse>>() {
			@Override
			public List<AssignmentResponse> call() throws Exception {
				return httpClient.fetchStoredAssignments(entityID.getID(),
				businessUnit, AssignmentRequest.builder()
				.assignmentFilter(assignmentFilter)
				.context(context).build());
			}
		};

		try {
			return (this.circuitBreaker == null && this.retryPolicy == null) ?
					callable.call(): IXPFailsafe.getFailSafeConfiguration(this.retryPolicy, this.circuitBreaker).get(callable);
		} catch (Exception e) {
			throw new IXPPersistentAssignmentException(e.toString(), e);
		}
	}
}
