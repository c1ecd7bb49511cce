/*
 * Holds a decoded adaptive server reply as public Gson-bound fields and builds it through
 * fromJson. That method registers a SessionData deserializer, while the authSequences map goes
 * through the adapter named on its field. Parse failures surface as AppSDKException with
 * ResultType.FAILURE.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.appsdk_plus.SessionDataDeserializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdaptiveResponse{

	@Expose
	public SessionData sessionData;
	@Expose
	public List<AdaptiveMethod> methods;
	@Expose
	public List<AdaptiveMethod> completedMethods;
	@Expose
	public int statusCode;
	@Expose
	public String id;
	@Expose
	public AdaptiveMethod method;
	@Expose
	public JsonObject additionalInfo;
	@Expose
	public RuleSetResult ruleSetResult;
	@Expose
	public JsonArray failedMethods;
	/**
	 * Decoded by AuthSequenceTypeAdapter rather than by Gson's default map handling.
	 */
	@Expose
	@JsonAdapter(AuthSequenceTypeAdapter.class)
	public HashMap<String, AuthMethods> authSequences;
	@Expose
	public List<String> userNames;

	public static class RuleSetResult{
		@Expose
		public String action;
	}

	public static class AuthMethods{
		@Expose
		public ArrayList<AdaptiveMethod> methods;
	}

	/**
	 * Builds a fresh Gson on each call. Keys absent from the JSON leave object fields null and
	 * statusCode at 0.
	 */
	public static AdaptiveResponse fromJson(JsonObject json){
		try{
			Gson gson = new GsonBuilder().registerTypeAdapter(SessionData.class, new SessionDataDeserializer()).create();
			return gson.fromJson(json, AdaptiveResponse.class);
		} catch (JsonParseException e) {
			throw new AppSDKException(ResultType.FAILURE, e);
		}
	}

}
