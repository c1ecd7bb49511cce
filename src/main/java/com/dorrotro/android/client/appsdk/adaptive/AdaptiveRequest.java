/*
 * Carries the body of one adaptive request; toJSON turns it into a Gson tree using only @Expose
 * fields, with a custom serializer for SessionData. clone is shallow, so a clone shares method,
 * the method lists, the JSON objects and sessionData with its source.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.SessionDataSerializer;

import java.util.List;
import java.util.Locale;

public class AdaptiveRequest implements Cloneable {
	static public class Transaction {
		@Expose
		public String id;
	}
	@Expose
	public String id;

	@Expose
	public String userName;
	@Expose
	public String locale = Locale.getDefault().getLanguage();
	@Expose
	public Transaction transaction;

	@Expose
	public AdaptiveOperation operation;
	@Expose
	public AdaptiveMethod method;
	@Expose
	public String message;
	@Expose
	public String option;
	@Expose
	public String ruleSetName;
	@Expose
	public JsonObject contextData;
	@Expose
	public JsonObject optionsData;
	@Expose
	public SessionData sessionData;

	@Expose
	public List<AdaptiveMethod> methods;
	@Expose
	public List<AdaptiveMethod> completedMethods;

	/**
	 * Serialization errors are rethrown as AppSDKException with FAILURE.
	 */
	public JsonObject toJSON() {
		try {
			return new GsonBuilder().registerTypeAdapter(SessionData.class, new SessionDataSerializer()).excludeFieldsWithoutExposeAnnotation().create().toJsonTree(this, AdaptiveRequest.class).getAsJsonObject();
		} catch (JsonParseException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}
	}

	@Override
	public AdaptiveRequest clone() {
		try {
			return (AdaptiveRequest) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}
	}
}
