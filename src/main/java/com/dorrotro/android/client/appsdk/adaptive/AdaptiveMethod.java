/*
 * Holds one authentication method as exchanged with the server, and Gson serializes only its
 * @Expose fields. It also defines the quick sign-in modes and the state strings that the adaptive
 * flow compares with state. clone is shallow, so a clone shares its data JsonObject with the
 * source.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;

public class AdaptiveMethod implements Cloneable {

	/**
	 * Quick sign-in modes, selected by constant name from the signInQuickMode extra; title is a
	 * display label.
	 */
	public enum QuickType {
		QUICK_FIDO_ONLY("Fido Only"),
		QUICK_EXTERNAL_ONLY("External Only"),
		QUICK_FIDO_OR_EXTERNAL("Fido Or External"),
		// process External Auth first, then Quick Auth skipping failure
		QUICK_EXTERNAL_AND_FIDO("External And Fido"),
		QUICK_NONE("None");

		public final String title;

		QuickType(String title) {
			this.title = title;
		}
	}

	public final static String IDENTIFIER = "identifier";
	public final static String OTP = "otp";
	public final static String SCAN_REFERENCE_ID = "scanReferenceId";

	public final static String STATE_PENDING = "PENDING";
	public final static String STATE_AWAITING_USER_ACTION = "AWAITING_USER_ACTION";
	public final static String STATE_FAILED = "FAILED";
	public final static String STATE_CANCELLED = "CANCELLED";
	public final static String STATE_SUCCEEDED = "SUCCEEDED";
	public final static String STATE_LOCKED = "LOCKED";

	@Expose
	public JsonObject data;
	@Expose
	public String type;
	@Expose
	public String name;
	@Expose
	public String description;

	@Expose
	public String state;
	@Expose
	public String statusHandle;
	@Expose
	public String errorCode;
	@Expose
	public Integer createdTimestamp;
	@Expose
	public Long lifetimeMillis;

	public AdaptiveMethod() {
	}

	public boolean checkMethodType(String methodType) {
		return this.type.equals(methodType);
	}

	/**
	 * Copies every field except description, and data is shared by reference.
	 */
	public void copyFrom(AdaptiveMethod source) {
		data = source.data;
		type = source.type;
		name = source.name;

		state = source.state;
		statusHandle = source.statusHandle;
		errorCode = source.errorCode;
		createdTimestamp = source.createdTimestamp;
		lifetimeMillis = source.lifetimeMillis;
	}

	/**
	 * True only when other is non-null and both type and name are equal.
	 */
	public boolean isSameTypeName(AdaptiveMethod other) {
		if (other == null)
			return false;
		if (!type.equals(other.type))
			return false;
		if (!name.equals(other.name))
			return false;

		return true;
	}

	public AdaptiveMethod(String type, String name) {
		this.type = type;
		this.name = name;
	}

	/**
	 * Object.clone makes a shallow copy, so data stays shared; the checked exception becomes an
	 * AppSDKException with FAILURE.
	 */
	@Override
	public AdaptiveMethod clone() {
		try {
			return (AdaptiveMethod) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}
	}

	/**
	 * Optional fields appear only when non-null: type T, name N and state PENDING give
	 * AdaptiveMethod:{type:T,name:N,state:PENDING}.
	 */
	@Override
	public String toString() {
		return String.format("%s:{type:%s,name:%s%s%s%s%s%s}", AdaptiveMethod.class.getSimpleName(),
				type,
				name,
				state != null ? ",state:" + state : "",
				statusHandle != null ? ",statusHandle:" + statusHandle : "",
				errorCode != null ? ",errorCode:" + errorCode : "",
				createdTimestamp != null ? ",createdTimestamp:" + createdTimestamp : "",
				lifetimeMillis != null ? ",lifetimeMillis:" + lifetimeMillis : "");
	}
}
