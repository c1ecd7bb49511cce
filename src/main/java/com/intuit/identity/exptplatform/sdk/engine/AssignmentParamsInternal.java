/*
 * Builds an internal copy of caller-supplied assignment parameters, filling in defaults. The
 * constructor copies the context map and, when non-empty, the skipped data providers set. It
 * substitutes default options when none are given, and settles on a transaction ID. That ID is
 * also written into the logging MDC under "intuit_tid", so log lines on the thread carry it.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.intuit.identity.exptplatform.sdk.client.AssignmentOptions;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.UUID;

import org.slf4j.MDC;

public class AssignmentParamsInternal extends AssignmentParams {
	public static final AssignmentOptions DEFAULT_ASSGMT_OPTIONS = AssignmentOptions.builder()
			.build();

	public AssignmentParamsInternal(final AssignmentParams userAssignmentParams) {
		super(userAssignmentParams.getContextMap(), userAssignmentParams.getCredentials(),
				userAssignmentParams.getAssignmentOptions(), userAssignmentParams.getDataProvidersToSkip(),
				userAssignmentParams.getAssignmentOverrides(), userAssignmentParams.getTransactionId(),
				userAssignmentParams.getAssetAlias());

		// Lets copy the collections above from the customer specified values
		if (userAssignmentParams.getDataProvidersToSkip() != null
				&& !userAssignmentParams.getDataProvidersToSkip().isEmpty()) {
			// A null or empty set is not copied and stays as passed to the superclass constructor.
			this.dataProvidersToSkip = new HashSet<>(userAssignmentParams.getDataProvidersToSkip());
		}

		if (userAssignmentParams.getContextMap() != null && !userAssignmentParams.getContextMap().isEmpty()) {
			this.contextMap = new HashMap<>(userAssignmentParams.getContextMap());
		}

		// Set defaults (if any)
		if (userAssignmentParams.getContextMap() == null) {
			this.contextMap = new HashMap<>();
		} else {
			this.contextMap = new HashMap<>(userAssignmentParams.getContextMap());
		}

		if (userAssignmentParams.getAssignmentOptions() == null) {
			// The same shared default instance is used for every request that gives no options.
			this.assignmentOptions = DEFAULT_ASSGMT_OPTIONS;
		}

		this.isFFRequest = userAssignmentParams.isFFRequest();
		// Called last, after all other fields are set; it also updates the MDC as a side effect.
		this.transactionId = extractOrGenerateTransId(userAssignmentParams);
	}

	public void setFFRequest(boolean isFFRequest){
		this.isFFRequest = isFFRequest;
	}

	/**
	 * Precedence: a non-empty caller ID wins and overwrites the MDC value. Otherwise a non-empty
	 * MDC value is reused. Otherwise a random UUID is generated and stored, so later calls that
	 * see the same MDC get the same ID. An empty string counts as absent at both steps.
	 */
	public static String extractOrGenerateTransId(final AssignmentParams userAssignmentParams) {
		String transId = userAssignmentParams.getTransactionId();

		if (transId != null && !transId.isEmpty()) {
			MDC.put("intuit_tid", transId);
			return transId;
		}

		if (MDC.get("intuit_tid") == null || MDC.get("intuit_tid").isEmpty()) {
			Random rnd = new Random();
			transId = new UUID(rnd.nextLong(), rnd.nextLong()).toString();
			MDC.put("intuit_tid", transId);
		} else {
			transId = MDC.get("intuit_tid");
		}

		return transId;
	}
}
