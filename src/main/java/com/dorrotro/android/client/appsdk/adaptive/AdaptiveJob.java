/*
 * Runs one adaptive authentication or registration exchange with the server through AdaptiveCore,
 * and keeps the latest request, the latest response and an AdaptiveResult across calls.
 * getSequences sends the initial request, and may first run quick FIDO or external steps.
 * getMethods calls getSequences, filters the returned sequences and asks LeastChoice which method
 * lists to offer. processMethod then drives one method through its UI state machine, sending init,
 * update or cancel requests. Each of these requests is a fresh clone of the original request made
 * by buildRequest, and buildRequest can take its id from the previous response.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdaptiveJob {
	/**
	 * Returned by getMethods: the method lists LeastChoice chose, plus the rule-set action from
	 * the response when the response has one.
	 */
	public static class MethodsToVerify {
		public static final String ACTION_ENFORCE_REGISTRATION = "ENFORCE_REGISTRATION";
		public List<List<AdaptiveMethod>> methodsList;
		public String action;
	}

	private final AdaptiveResult result;
	private final AdaptiveCore core;
	private final AdaptiveRequest originalRequest;
	/**
	 * The latest request sent; replaced at each step, while originalRequest stays the template
	 * that buildRequest clones.
	 */
	private AdaptiveRequest request;
	/**
	 * The latest server response; it supplies ids for follow-up requests and lets a repeated auth
	 * init return early.
	 */
	private AdaptiveResponse response;
	/**
	 * Sequences kept by getMethods, keyed by sequence title; null until getMethods sets them.
	 */
	private HashMap<String, AdaptiveResponse.AuthMethods> authSequences;
	/**
	 * Set by setQuickMethod; handleExternalQuick reads it and then clears it.
	 */
	private AdaptiveMethod quickMethod;
	/**
	 * Wall-clock milliseconds of the last initial send, read by isExpired.
	 */
	private long startTime = 0;

	private final LeastChoice leastChoice = new LeastChoice();

	public AdaptiveJob(AdaptiveCore core, AdaptiveRequest request) {
		this.core = core;
		this.originalRequest = request;
		// The kind of result is fixed once, from the original request's operation.
		result = new AdaptiveResult(isRegistration() ? AdaptiveResult.AdaptiveOperation.SUGGEST_REG : AdaptiveResult.AdaptiveOperation.AUTH);
	}

	private boolean isRegistration() {
		return originalRequest.operation.isRegistration;
	}

	/**
	 * Gives each sequence's list as a new ArrayList in HashMap iteration order, so callers can
	 * change the lists without touching authSequences.
	 */
	public List<List<AdaptiveMethod>> getCurrentAuthSequences() {
		if (authSequences == null)
			return null;

		List<List<AdaptiveMethod>> methodsList = new ArrayList<>();
		for (Map.Entry<String, AdaptiveResponse.AuthMethods> entry : authSequences.entrySet())
			methodsList.add(new ArrayList<>(entry.getValue().methods));

		return methodsList;
	}

	public MethodsToVerify getMethods(ActivityProxy activityProxy, HashMap<String, String> extras) {
		getSequences(extras, activityProxy);
		AdaptiveStatus status = result.status;
		// For registration, SUCCESS or PARTIAL_SUCCESS leaves nothing to verify; otherwise every
		// returned sequence is offered unfiltered.
		if (isRegistration()) {
			if (status == AdaptiveStatus.SUCCESS
					|| status == AdaptiveStatus.PARTIAL_SUCCESS)
				return null;
			authSequences = response.authSequences;
		} else {
			if (status == AdaptiveStatus.SUCCESS)
				return null;
			HashMap<String, AdaptiveResponse.AuthMethods> validAuthSequences = response.authSequences;
			HashMap<String, AdaptiveResponse.AuthMethods> tmpSequences = new HashMap<>();
			// Caches, per FIDO message, whether the local policy check failed (true means drop),
			// so each distinct message is checked once across all sequences.
			HashMap<String, Boolean> fidoDataMap = new HashMap<>();
			if (null != validAuthSequences && !validAuthSequences.isEmpty()) {
				for (String title : validAuthSequences.keySet()) {
					boolean ignoreMethod = false;
					AdaptiveResponse.AuthMethods list = validAuthSequences.get(title);
					for (AdaptiveMethod m : list.methods) {
						// One method type without a UI drops its whole sequence.
						if (!MethodUIFactory.getInstance().isSupported(m.type)) {
							ignoreMethod = true;
							break;
						} else if (m.type.equals("FIDO Auth")) {
							String fidoMessage = FidoAuthMethodUI.getFidoMessage(m);

							if (!fidoDataMap.containsKey(fidoMessage)) {
								AppSDK2.RPData data = new AppSDK2.RPData().setCallerActivityProxy(activityProxy).setCheckPolicy(true).setRemote(false);
								AppSDKPlus.initRpDataWithExtras(data, extras);
								// A local policy check of the FIDO message only; SUCCESS keeps the
								// sequence.
								if (new AppSDK2(activityProxy.getApplicationContext(), core.getConfig().protocolType).process(data, fidoMessage).status.equals(ResultType.SUCCESS))
									fidoDataMap.put(fidoMessage, false);
								else {
									fidoDataMap.put(fidoMessage, true);
									ignoreMethod = true;
									break;
								}
							}

							// Reached after a cache hit or a successful check, so the cached
							// verdict decides.
							ignoreMethod = fidoDataMap.get(fidoMessage);
							if (ignoreMethod)
								break;
						}
					}
					if (ignoreMethod)
						continue;

					tmpSequences.put(title, list);
				}

				validAuthSequences = tmpSequences;
			} else
				validAuthSequences = null;

			authSequences = validAuthSequences;
			// When no sequences came back, or all were dropped, authentication ends with NO_MATCH.
			if (authSequences == null || authSequences.isEmpty()) {
				AppSDKException exception = new AppSDKException(ResultType.NO_MATCH, "No suitable Auth sequences");
				throw core.annotateError(exception, request, response);
			}
		}

		// LeastChoice picks which of the remaining sequences to present.
		MethodsToVerify methodsToVerify = leastChoice.getMethods(authSequences);
		AdaptiveResponse.RuleSetResult ruleSetResult = response.ruleSetResult;
		if (ruleSetResult != null)
			methodsToVerify.action = ruleSetResult.action;

		return methodsToVerify;
	}

	public AdaptiveResult getResult() {
		return result;
	}

	public AdaptiveResponse getSequences(HashMap<String, String> extras, ActivityProxy activityProxy) {
		Context context = activityProxy.getApplicationContext();
		request = buildRequest(isRegistration() ? AdaptiveOperation.INIT_ADAPTIVE_REG : AdaptiveOperation.INIT_ADAPTIVE, extras);
		// A repeated auth init returns the first response without sending again; registration init
		// is sent every time.
		if (request.operation == AdaptiveOperation.INIT_ADAPTIVE) {
			if (null != response)
				return response;
		}
		startTime = System.currentTimeMillis();

		AppSDK2.RPData data = new AppSDK2.RPData().setCallerActivityProxy(activityProxy).setCheckPolicy(false).setRemote(false);
		AppSDKPlus.initRpDataWithExtras(data, extras);
		AppSDK2 s = new AppSDK2(context, core.getConfig().protocolType);
		// Quick steps run only for auth init; QUICK_FIDO_OR_EXTERNAL and QUICK_NONE fall to
		// default and do nothing, and an unknown mode name makes valueOf throw.
		if ((request.operation == AdaptiveOperation.INIT_ADAPTIVE) && extras.containsKey("signInQuickMode")) {
			AdaptiveMethod.QuickType quickType = AdaptiveMethod.QuickType.valueOf(extras.get("signInQuickMode"));
			switch (quickType) {
			case QUICK_FIDO_ONLY:
				if (data.quickData != null && data.quickData.isNotEmpty()) {
					handleFidoQuick(s, data, extras);
				}
				break;
			case QUICK_EXTERNAL_ONLY:
				handleExternalQuick(activityProxy, extras);
				break;
			case QUICK_EXTERNAL_AND_FIDO:
				handleExternalQuick(activityProxy, extras);
				handleFidoQuick(s, data, extras);
				break;
			default:
				break;
			}
		}

		// A successful quick FIDO step has already set the message; otherwise the local SDK builds
		// the initial AUTH or REG message.
		if (request.message == null)
			request.message = s.initOperation(request.operation == AdaptiveOperation.INIT_ADAPTIVE ? AppSDK2.Operation.AUTH : AppSDK2.Operation.REG, data).message;
		try {
			processResponse(extras);
		} catch (AppSDKException e) {
			// Before rethrowing, a message in the first failed method's data is handed to the
			// local SDK.
			if (response != null && null != response.failedMethods && !response.failedMethods.isEmpty()) {
				JsonObject failedObject = (JsonObject) response.failedMethods.get(0);
				if (failedObject.get("data") != null && failedObject.get("data").getAsJsonObject().get("message") != null) {
					s.process(data, failedObject.get("data").getAsJsonObject().get("message").getAsString());
				}
			}
			throw e;
		}

		// Methods the server reports as done are added to the result.
		List<AdaptiveMethod> completedMethods = response.completedMethods;
		if (completedMethods != null)
			result.completedMethods.addAll(completedMethods);

		return response;
	}

	/**
	 * Only a job still at its initial operation can expire.
	 */
	public boolean isExpired(Context context) {
		if (!isInitialState())
			return false;

		int adaptiveTimeout = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.adaptiveTimeout).getAsInt();
		// adaptiveTimeout is in seconds: with 300, the job expires once more than 300000 ms have
		// passed since startTime.
		return ((System.currentTimeMillis() - startTime) > adaptiveTimeout * 1000L);
	}

	/**
	 * Finalized means a response exists and its status is anything but INCOMPLETE.
	 */
	public boolean isFinalized() {
		return (response != null) && (AdaptiveStatus.fromErrorCode(response.statusCode) != AdaptiveStatus.INCOMPLETE);
	}

	public boolean isInitialState() {
		if (request != null) {
			AdaptiveOperation operation = request.operation;
			if ((operation == AdaptiveOperation.INIT_ADAPTIVE) || (operation == AdaptiveOperation.INIT_ADAPTIVE_REG))
				return true;
		}
		return false;
	}

	/**
	 * Merges the method name into the options JSON as policyName and keeps other keys; extras is
	 * changed in place. Example: options {"a":1} and method name P become
	 * {"a":1,"policyName":"P"}.
	 */
	public void processFidoReg(ActivityProxy activityProxy, AdaptiveMethod method, HashMap<String, String> extras) {
		if (extras == null)
			extras = new HashMap<>();
		JsonObject options = extras.containsKey("options") ? JsonParser.parseString(extras.get("options")).getAsJsonObject() : new JsonObject();
		options.addProperty("policyName", method.name);
		extras.put("options", options.toString());
		AuthenticationData authenticationData = new AppSDKPlus(core.getConfig(), activityProxy.getApplicationContext()).register(activityProxy, originalRequest.sessionData, extras);
		// Records the FIDO registration as completed, like OP_SUCCESS does in processMethod.
		result.setAuthenticationData(authenticationData);
		result.completedMethods.add(method);
		leastChoice.updateStartedSequences(method, authSequences);
	}

	public AdaptiveResult processMethod(ActivityProxy activityProxy, List<AdaptiveMethod> methods, HashMap<String, String> extras) {
		Context context = activityProxy.getApplicationContext();
		// Works on a clone, so server updates copied into request.method change this copy and not
		// the caller's list entry.
		AdaptiveMethod method = methods.get(0).clone();
		IMethodUI.OperationType operationType = isRegistration() ? IMethodUI.OperationType.REGISTRATION : IMethodUI.OperationType.AUTHENTICATION;
		IMethodUI methodUI = MethodUIFactory.getInstance().createMethodUI(activityProxy, method.type, extras);
		IMethodUI.OperationState operationState = IMethodUI.OperationState.OP_INIT;
		// Each pass handles the current state, then getUpdateData chooses the next one; continue
		// skips that call, so a state set inside the switch is handled next.
		while (true) {
			switch (operationState) {
			case OP_CANCEL:
				request = buildRequest(isRegistration() ? AdaptiveOperation.CANCEL_SETUP : AdaptiveOperation.CANCEL_VERIFY, extras);
				request.method = method;
				// A cancel is sent only if the server gave the method a status handle;
				// USER_CANCELED is thrown either way.
				if (method.statusHandle != null)
					processResponse(extras);
				throw wrapException(AdaptiveErrorInfoHelper.getAppSDKException(result.status = AdaptiveStatus.USER_CANCELED, context).setSubSystem(AppSDKException.SubSystem.NON_FIDO));
			case OP_INIT:
				// Lockout is checked before any UI input; OP_LOCKED then throws
				// MAX_ATTEMPTS_REACHED.
				if (checkLockout(context, methods, methodUI)) {
					operationState = IMethodUI.OperationState.OP_LOCKED;
					continue;
				} else
					operationState = methodUI.getInitData(methods, method, operationType);
				if (operationState.equals(IMethodUI.OperationState.OP_CANCEL))
					continue;
				request = buildRequest(isRegistration() ? AdaptiveOperation.INIT_SETUP : AdaptiveOperation.INIT_VERIFY, extras);
				request.method = method;
				// A method already in PENDING state gets its init request built but not sent.
				if (method.state != null && method.state.equals(AdaptiveMethod.STATE_PENDING))
					// no processResponse
					break;
				processResponse(extras);
				break;
			case OP_UPDATE:
				try {
					performUpdate(context, method, extras);
				} catch (AppSDKException sdkException) {
					// The UI is closed with the latest response's method before the error
					// propagates.
					methodUI.finish(response.method);
					throw sdkException;
				}
				break;
			case OP_SUCCESS:
				// authSequences is null when getMethods has not run, so there are no sequences to
				// update.
				if (authSequences != null)
					leastChoice.updateStartedSequences(method, authSequences);
				methodUI.finish(response.method);
				result.completedMethods.add(method);
				return result;
			case OP_LOCKED:
				throw wrapException(AdaptiveErrorInfoHelper.getAppSDKException(result.status = AdaptiveStatus.MAX_ATTEMPTS_REACHED, context).setSubSystem(AppSDKException.SubSystem.NON_FIDO));
			}
			operationState = methodUI.getUpdateData(method);
		}
	}

	public void resetLastError() {
		// Restores the status from the last response code, so a response must already exist.
		result.status = AdaptiveStatus.fromErrorCode(response.statusCode);
	}

	public void setQuickMethod(AdaptiveMethod method) {
		quickMethod = method;
	}

	private void performUpdate(Context context, AdaptiveMethod method, HashMap<String, String> extras) {
		request = buildRequest(isRegistration() ? AdaptiveOperation.SETUP : AdaptiveOperation.VERIFY, extras);
		request.method = method;
		processResponse(extras);
		// With quickAuthEnable requested, a message in the returned method data becomes the
		// result's quick data.
		if (null != extras && extras.containsKey("quickAuthEnable") && response.method != null && response.method.data != null && response.method.data.has("message"))
			result.quickData = QuickData.fromServer(response.method.data.get("message").getAsString(), context);
	}

	private void handleExternalQuick(ActivityProxy activityProxy, HashMap<String, String> extras) {
		ArrayList<AdaptiveMethod> methods = new ArrayList<>();
		// quickMethod has to be set through setQuickMethod before a quick external step.
		methods.add(quickMethod);
		IMethodUI methodUI = MethodUIFactory.getInstance().createMethodUI(activityProxy, "External Auth", extras);
		IMethodUI.OperationState operationState = methodUI.getInitData(methods, quickMethod, IMethodUI.OperationType.AUTHENTICATION);
		if (operationState.equals(IMethodUI.OperationState.OP_CANCEL)) {
			throw new AppSDKException(ResultType.CANCELED);
		}
		quickMethod = null;
		// The external method goes into the init request as already completed.
		request.completedMethods = methods;
	}

	private void handleFidoQuick(AppSDK2 s, AppSDK2.RPData data, HashMap<String, String> extras) {
		if (data.quickData != null && data.quickData.isNotEmpty()) {
			// Runs local quick authentication with no server message.
			AppSDK2.ResponseData responseData = s.process(data, null);
			if (responseData.status == ResultType.SUCCESS) {
				request.message = responseData.message;
			} else {
				// On NO_MATCH, quickAuthEnable is turned on and quickAuthData removed, and data is
				// rebuilt from the changed extras.
				if (responseData.status == ResultType.NO_MATCH) {
					extras.put("quickAuthEnable", "true");
					extras.remove("quickAuthData");
					AppSDKPlus.initRpDataWithExtras(data, extras);
				}
				// Failure is skipped only in QUICK_EXTERNAL_AND_FIDO mode with NO_MATCH or
				// KEY_DISAPPEARED_PERMANENTLY; QUICK_FIDO_ONLY with NO_MATCH throws.
				if (!AdaptiveMethod.QuickType.QUICK_EXTERNAL_AND_FIDO.equals(AdaptiveMethod.QuickType.valueOf(extras.get("signInQuickMode")))
						|| (responseData.status != ResultType.NO_MATCH && responseData.status != ResultType.KEY_DISAPPEARED_PERMANENTLY))
					throw wrapException(new AppSDKException(responseData.status, "Quick Auth failed for " + data.quickData.aaid).setSubSystem(responseData.subSystem));
			}
		}
	}

	private void processResponse(HashMap<String, String> extraParams) {
		response = core.sendAdaptiveRequest(request, extraParams);
		// Every response overwrites the result status, including a failed one.
		result.status = AdaptiveStatus.fromErrorCode(response.statusCode);
		switch (result.status) {
		case SUCCESS:
			// SUCCESS fills session and profile data only when a user name came back, then falls
			// through to break.
			if ((response.sessionData != null) && (response.userNames != null) && (response.userNames.size() > 0)) {
				result.sessionData = response.sessionData;
				result.profileData = new HashMap<>();
				result.profileData.put("userName", response.userNames.get(0));
				result.additionalInfo = response.additionalInfo;
			}
		case PARTIAL_SUCCESS:
		case INCOMPLETE:
		case METHOD_FAILED:
		case OPERATION_EXPIRED:
			break;
		case MAX_ATTEMPTS_REACHED:
			// For FIDO methods with an error code, the status is taken again from that code;
			// USER_CANCELED marks the method CANCELLED and returns without throwing, and any other
			// code falls into default.
			if ((result.status == AdaptiveStatus.MAX_ATTEMPTS_REACHED) && (response.method != null)) {
				if (("FIDO Auth".equals(response.method.type) || "FIDO OOB Auth".equals(response.method.type)) && response.method.errorCode != null) {
					result.status = AdaptiveStatus.fromErrorCode(Integer.parseInt(response.method.errorCode));
					if (result.status.equals(AdaptiveStatus.USER_CANCELED)) {
						request.method.copyFrom(response.method);
						request.method.state = AdaptiveMethod.STATE_CANCELLED;
						return;
					}
				}
			}
		// Any status not handled above throws, annotated with the current request and response.
		default: {
			AppSDKException exception = new AppSDKException(AdaptiveErrorInfoHelper.adaptiveStatus2ResultType(result.status),
					String.format("%s failed with error %s", request.operation, result.status));
			throw core.annotateError(exception, request, response);
		}
		}
		// Copies the server's view of the method into request.method.
		if (response.method != null)
			request.method.copyFrom(response.method);
	}

	private boolean checkLockout(Context context, List<AdaptiveMethod> methods, IMethodUI methodUI) {
		AdaptiveAntiHammering antiHammering = AdaptiveAntiHammering.getInstance(context, methods);
		JsonElement config = AppSDKConfig.getInstance(context).get(AppSDKConfig.Key.otpConfig);
		// Values from otpConfig override the anti-hammering limits before the lock state is read.
		if (config != null) {
			JsonObject object = config.getAsJsonObject();
			if (object.has("maxFalseAttempts"))
				antiHammering.setMaxFalseAttemptsCount(object.get("maxFalseAttempts").getAsInt());
			if (object.has("probationPeriod"))
				antiHammering.setProbationPeriod(object.get("probationPeriod").getAsInt());
			if (object.has("lockoutPeriod"))
				antiHammering.setLockoutPeriod(object.get("lockoutPeriod").getAsInt());
		}
		boolean isLocked = false;
		// any locked method in the list decides
		if (!isRegistration())
			for (AdaptiveMethod method : methods)
				isLocked |= antiHammering.getLockedState(method.type) > 0;
		// The UI is shown a LOCKED state before the caller moves to OP_LOCKED.
		if (isLocked) {
			AdaptiveMethod stateMethod = new AdaptiveMethod();
			stateMethod.data = null;
			stateMethod.state = AdaptiveMethod.STATE_LOCKED;
			methodUI.getUpdateData(stateMethod);
		}
		return isLocked;
	}

	private AdaptiveRequest buildRequest(AdaptiveOperation operation, HashMap<String, String> extras) {
		AdaptiveRequest result = originalRequest.clone();
		result.operation = operation;
		// When useCorrelationId is FALSE, the id is null; when it is TRUE, the id comes from core;
		// when it is null, the id is the previous response's id, which needs a response.
		result.id = Boolean.FALSE.equals(operation.useCorrelationId) ? null :
				Boolean.TRUE.equals(operation.useCorrelationId) ? core.getCorrelationId(extras) :
						response.id;
		// ruleSetName, contextData and options from extras override the cloned values; invalid
		// JSON fails with FAILURE.
		if (extras != null) {
			if (extras.containsKey("ruleSetName"))
				result.ruleSetName = extras.get("ruleSetName");
			if (extras.containsKey("contextData")) {
				try {
					result.contextData = new Gson().fromJson(extras.get("contextData"), JsonObject.class);
				} catch (JsonSyntaxException e) {
					AppSDKException exception = new AppSDKException(ResultType.FAILURE, "Invalid json on context data", e);
					throw core.annotateError(exception, request, response);
				}
			}
			if (extras.containsKey("options")) {
				try {
					result.optionsData = new Gson().fromJson(extras.get("options"), JsonObject.class);
				} catch (JsonSyntaxException e) {
					AppSDKException exception = new AppSDKException(ResultType.FAILURE, "Invalid json on key options", e);
					throw core.annotateError(exception, request, response);
				}
			}
		}
		return result;
	}

	private AppSDKException wrapException(AppSDKException exception) {
		return core.annotateError(exception, request, response);
	}

}
