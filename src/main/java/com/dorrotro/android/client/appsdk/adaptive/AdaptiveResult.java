package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk_plus.AuthenticationData;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of an adaptive operation.
 * <p>
 *  The parent class holds the authentication data; in addition, there is
 *  a list of AdaptiveMethods which completed.
 */
public class AdaptiveResult extends AuthenticationData {

	/**
	 * An Adaptive Result will record a list of method operations
	 * which the user completed successfully.
	 */
	public final List<AdaptiveMethod> completedMethods = new ArrayList<>();
	public AdaptiveResult nextResult;
	public AdaptiveOperation adaptiveOp;
	/**
	 * Starts as INCOMPLETE; callers set SUCCESS or another status once the operation ends.
	 */
	public AdaptiveStatus status = AdaptiveStatus.INCOMPLETE;


	public AdaptiveResult(AdaptiveOperation op) {
		adaptiveOp = op;
	}

	/**
	 * Wraps existing authentication data with no operation type set.
	 */
	public AdaptiveResult(AuthenticationData authData) {
		this((AdaptiveOperation)null);
		this.setAuthenticationData(authData);
	}


	@Override
	public String toString(){

		String compMethods = "";
		// Always true since the list is final and initialized, so the completed methods are always
		// printed.
		if (completedMethods != null) {
			compMethods = ",completedMethods:" + completedMethods;
		}
		return String.format("%s:{status:%s%s,%s}", "AdaptiveResult", status, compMethods, super.toString());
	}


	public enum AdaptiveOperation {
		/** Authentication operation */
		AUTH,
		/** Proactive Registration. */
		SUGGEST_REG
	}

}
