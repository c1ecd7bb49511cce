package com.dorrotro.android.client.appsdk.adaptive;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.adaptive.authenticate.AdaptiveAuthActivity;
import com.dorrotro.android.client.appsdk.adaptive.authenticate.AdaptiveAuthenticate;
import com.dorrotro.android.client.appsdk.adaptive.authenticate.AdaptiveAuthenticationFragment;
import com.dorrotro.android.client.appsdk.adaptive.authenticate.AuthenticationController;
import com.dorrotro.android.client.appsdk.adaptive.register.AdaptiveRegister;
import com.dorrotro.android.client.appsdk.adaptive.register.AdaptiveRegisterFragment;
import com.dorrotro.android.client.appsdk.adaptive.register.RegistrationController;
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestPlatformAuthenticator;
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestRegistrationActivity;
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestRegistrationController;
import com.dorrotro.android.client.appsdk.adaptive.suggest.SuggestRegistrationFragment;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.QRCodeSession;
import com.dorrotro.android.client.appsdk_plus.RestResponse;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

/**
 * Entry point for adaptive authentication, registration and transaction flows, using one shared
 * config.
 */
public class AdaptiveUI {

	private final AppSdkPlusConfig config;

	public AdaptiveUI(AppSdkPlusConfig config) {
		this.config = config;
	}

	/**
	 * Drives a QR-code session as a single "FIDO OOB Auth" method, pushing each state change to
	 * the method UI until the session ends.
	 */
	private AdaptiveResult authenticateWithSession(ActivityProxy activityProxy,
			QRCodeSession session, HashMap<String, String> extraData) {
		IMethodUI ui = MethodUIFactory.getInstance().createMethodUI(activityProxy,
				"FIDO OOB Auth", extraData);
		AdaptiveMethod method = new AdaptiveMethod("FIDO OOB Auth", null);
		// The first update shows the QR mode result while waiting for the user.
		method.state = "AWAITING_USER_ACTION";
		JsonObject methodData = new JsonObject();
		Gson gson = new GsonBuilder().create();
		methodData.add("modeResult",
				gson.toJsonTree(session.getModeResult(), RestResponse.ModeResult.class).getAsJsonObject());
		method.data = methodData;
		ui.getUpdateData(method);

		// Polls the UI in the background so a user cancel can stop the blocking wait below; the
		// polling is cancelled once the wait ends.
		CancelWaitTask cancelWaitTask = new CancelWaitTask(ui, method);
		cancelWaitTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, session);

		try {
			// Blocks until the session finishes; each intermediate payload is shown as PENDING
			// with the data under "additionalInfo".
			session.waitForResult(data -> {
				JsonObject pendingData = new JsonObject();
				pendingData.add("additionalInfo", data);
				method.state = "PENDING";
				method.data = pendingData;
				ui.getUpdateData(method);
			});
		} catch (AppSDKException e) {
			// The UI is moved to its final state even on failure so it stops waiting before the
			// exception propagates.
			method.state = "FAILED";
			ui.getUpdateData(method);
			throw e;
		} finally {
			cancelWaitTask.cancel(false);
		}
		method.state = "SUCCEEDED";
		ui.getUpdateData(method);

		AuthenticationData authData = session.getAuthenticationData();
		// Any additional info from the session is replaced with an empty object in the returned
		// result.
		authData.additionalInfo = new JsonObject();
		AdaptiveResult ret = new AdaptiveResult(authData);
		ret.completedMethods.add(method);
		ret.status = AdaptiveStatus.SUCCESS;
		return ret;
	}

	/**
	 * This method will use the mechanisms available to the user
	 * to authenticate based on the response from the Adaptive
	 * server.
	 *
	 * @param activity - This should be the calling activity.
	 * @param sessionData - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return an AdaptiveResult which should be checked as success or failure.
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #authenticate(ActivityProxy, SessionData, HashMap)} instead.
	 */
	@Deprecated
	public AdaptiveResult authenticate(Activity activity, SessionData sessionData, HashMap<String, String> extraParams) {
		// The proxy is finished in finally, so it is released whether the call returns or throws;
		// the other deprecated wrappers follow the same pattern.
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return authenticate(activityProxy, sessionData, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	/**
	 * This method will get an authentication QR code from the Adaptive
	 * server.
	 *
	 * @param sessionData - the response from the server that requires authentication.
	 * @param activity - This should be the calling activity.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return an AdaptiveResult which should be checked as success or failure.
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #authenticateQr(SessionData, ActivityProxy, HashMap)} instead.
	 */
	@Deprecated
	public AdaptiveResult authenticateQr(SessionData sessionData, Activity activity,
										 HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return authenticateQr(sessionData, activityProxy, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	/**
	 * This method will check the possibility of authentication.
	 * If authentication is possible, it will return.
	 * Otherwise, an exception will be thrown.
	 *
	 * @param activity - This should be the calling activity.
	 * @param sessionData - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #checkAuthPossible(ActivityProxy, SessionData, HashMap)} instead.
	 */
	@Deprecated
	public void checkAuthPossible(Activity activity, SessionData sessionData, HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			checkAuthPossible(activityProxy, sessionData, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	/**
	 * This method will check the possibility of transaction.
	 * If transaction is possible, it will return.
	 * Otherwise, an exception will be thrown.
	 *
	 * @param activity - This should be the calling activity.
	 * @param sessionData - the response from the server that requires authentication.
	 * @param transactionID - the transaction ID for the transaction to be signed
	 * @param extraParams - optional extra data required for methods
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #checkTransPossible(ActivityProxy, SessionData, String, HashMap)} instead.
	 */
	@Deprecated
	public void checkTransPossible(Activity activity, SessionData sessionData, String transactionID,
			HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			checkTransPossible(activityProxy, sessionData, transactionID, extraParams);
		} finally {
			activityProxy.finish();
		}

	}

	/**
	 * This method returns an AdaptiveAuthenticationFragment for use in implementing
	 * your own UI for authentication
	 *
	 * @return A valid AdaptiveAuthenticationFragment
	 *
	 * @deprecated Use {@link #getAuthenticationFragment(SessionData, String, HashMap)} instead.
	 */
	@Deprecated
	public AdaptiveAuthenticationFragment getAuthenticationFragment(
			SessionData session, Activity mContext, String transId, HashMap<String, String> extraParams){

		// The Activity argument is ignored; it exists only to keep the old signature.
		return getAuthenticationFragment(session, transId, extraParams);
	}

	/**
	 * This method returns an AdaptiveRegisterFragment for use in implementing
	 * your own UI for registration
	 *
	 * @return A valid AdaptiveRegisterFragment
	 *
	 * @deprecated Use {@link #getRegistrationFragment(SessionData, HashMap)} instead.
	 */
	@Deprecated
	public Fragment getRegistrationFragment(SessionData sessionData, Activity mContext, HashMap<String, String> extraParams){
		return getRegistrationFragment(sessionData, extraParams);
	}

	/**
	 * This method returns an SuggestRegistrationFragment for use in implementing
	 * your own UI for suggestion-based Registration.
	 *
	 * @param showImmediately If true, the fragment will be shown immediately.
	 *
	 * @return A valid SuggestRegistrationFragment
	 *
	 * @deprecated Use {@link #getSuggestRegFragment(SessionData, HashMap, boolean)} instead.
	 *
	 */
	@Deprecated
	public SuggestRegistrationFragment getSuggestRegFragment(SessionData sessionData, Activity mContext, HashMap<String, String> extraParams, boolean showImmediately){
		return getSuggestRegFragment(sessionData, extraParams, showImmediately);
	}

	/**
	 * This method will use the mechanisms available to the user
	 * to register based on the response from the Adaptive
	 * server.
	 *
	 * @param activity - This should be the calling activity.
	 * @param username - The username to register
	 * @param sessionData - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return A valid AdaptiveResult object with the completed method information
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #register(ActivityProxy, String, SessionData, HashMap)} instead.
	 *
	 */
	@Deprecated
	public AdaptiveResult register(Activity activity, String username, SessionData sessionData,
								   HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return register(activityProxy, username, sessionData, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	/**
	 * This method will get a registration QR code from the Adaptive
	 * server.
	 *
	 * @param sessionData - the response from the server that requires authentication.
	 * @param activity - This should be the calling activity.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return an AdaptiveResult which should be checked as success or failure.
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #registerQr(SessionData, ActivityProxy, HashMap)} instead.
	 */
	@Deprecated
	public AdaptiveResult registerQr(SessionData sessionData, Activity activity,
									 HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return registerQr(sessionData, activityProxy, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	
	/**
	 * Use this method to reset any locally remembered methods before calling the
	 * {@link #suggestRegister(Activity, SessionData, HashMap)} or
	 * {@link #getSuggestRegFragment(SessionData, Activity, HashMap, boolean)}
	 * 
	 * @param context - A Context to use (typically, the calling activity).
	 */
	public void resetSuggestRegister(Context context){
		new SuggestPlatformAuthenticator(context).resetSettings();
	}
	
	/**
	 * This method will register the authenticator that’s being suggested.
	 * To stay in total control of the user experience, use {@link #resetSuggestRegister(Context)} first.
	 *
	 * @param activity - This should be the calling activity.
	 * @param sessionData - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return A valid AdaptiveResult object with the completed method information
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #suggestRegister(ActivityProxy, SessionData, HashMap)} instead.
	 */
	@Deprecated
	public AdaptiveResult suggestRegister(Activity activity,
			SessionData sessionData,
			HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return suggestRegister(activityProxy, sessionData, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	/**
	 * This method will sign a transaction with the available authenticators.
	 *
	 * @param activity    - This should be the calling activity.
	 * @param transaction - The transaction to be signed with the method.
	 * @param sessionData - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return A valid AdaptiveResult object with the completed method information
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 *
	 * @deprecated Use {@link #transact(ActivityProxy, String, SessionData, HashMap)} instead.
	 */
	@Deprecated
	public AdaptiveResult transact(Activity activity,
			String transaction,
			SessionData sessionData,
			HashMap<String, String> extraParams) {
		var activityProxy = ActivityProxy.createFromActivity(activity);
		try {
			return transact(activityProxy, transaction, sessionData, extraParams);
		} finally {
			activityProxy.finish();
		}
	}

	/**
	 * @return {@link AdaptiveAuthenticationFragment}
	 */
	public AdaptiveAuthenticationFragment getAuthenticationFragment(
			SessionData session, String transId, HashMap<String, String> extraParams){

		// Delegates with no extra headers.
		return getAuthenticationFragment(session, transId, extraParams, null);
	}

	/**
	 * @return {@link AdaptiveRegisterFragment}
	 */
	public Fragment getRegistrationFragment(SessionData session, HashMap<String, String> extraParams) {
		var controller = new RegistrationController(session, config, extraParams);
		return new AdaptiveRegisterFragment(controller);
	}

	/**
	 * @return {@link SuggestRegistrationFragment}
	 */
	public SuggestRegistrationFragment getSuggestRegFragment(SessionData session,
															 HashMap<String, String> extraParams, boolean showImmediately) {
		var controller = new SuggestRegistrationController(session, config, extraParams);
		// The fragment gets its controller before it is returned, so callers receive it ready to
		// attach.
		return new SuggestRegistrationFragment().setController(controller)
				.setShowImmediatelly(showImmediately);
	}

	/**
	 * Use this method to reset any locally remembered methods before calling
	 * {@link #suggestRegister(ActivityProxy, SessionData, HashMap)} or
	 * {@link #getSuggestRegFragment(SessionData, HashMap, boolean)}
	 *
	 * @param context
	 *            - A Context to use (typically, the calling activity).
	 * @param silentReg - passed on to the settings reset.
	 */
	public void resetSuggestRegister(Context context, boolean silentReg) {
		new SuggestPlatformAuthenticator(context).resetSettings(silentReg);
	}


	/**
	 * This method returns an AdaptiveAuthenticationFragment
	 * for use in implementing your own UI for authentication
	 *
	 * @return A valid AdaptiveAuthenticationFragment
	 */
	public AdaptiveAuthenticationFragment getAuthenticationFragment(SessionData session, String transId,
																	HashMap<String, String> extraParams, HashMap<String, String> headers) {

		var controller = new AuthenticationController(session, config, transId, extraParams, headers);
		return new AdaptiveAuthenticationFragment().setController(controller);
	}

	/**
	 * This method will use the mechanisms available to the user to authenticate based on the response from the Adaptive
	 * server.
	 *
	 * @param activityProxy - ActivityProxy to use
	 * @param session - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return an AdaptiveResult which should be checked as success or failure.
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public AdaptiveResult authenticate(ActivityProxy activityProxy, SessionData session,
									   HashMap<String, String> extraParams) {

		// A null transaction ID makes this a plain authentication rather than a transaction.
		return launchAuthActivity(activityProxy, null, session, extraParams);
	}

	/**
	 * This method will get an authentication QR code from the Adaptive
	 * server.
	 *
	 * @param session - the response from the server that requires authentication.
	 * @param activityProxy - ActivityProxy to use
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return an AdaptiveResult which should be checked as success or failure.
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public AdaptiveResult authenticateQr(SessionData session, ActivityProxy activityProxy,
										 HashMap<String, String> extraParams) {

		var appSDKPlus = new AppSDKPlus(config, activityProxy.getApplicationContext());
		// The QR session is created by the server call first, then handled the same way as
		// registration QR.
		QRCodeSession qrCodeSession = appSDKPlus.getQRCodeForAuth(session, extraParams);

		return authenticateWithSession(activityProxy, qrCodeSession, extraParams);
	}

	/**
	 * This method will check the possibility of authentication.
	 * If authentication is possible, it will return.
	 * Otherwise, an exception will be thrown.
	 *
	 * @param activity - ActivityProxy to use
	 * @param session     - the response from the server that requires authentication.
	 * @param headers     - optional data required for server requests
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public void checkAuthPossible(ActivityProxy activity, SessionData session,
								  HashMap<String, String> headers) {

		// Here the last map is passed on as headers, not as method parameters.
		new AdaptiveAuthenticate(config).checkPossible(activity, null, session, headers);
	}

	/**
	 * This method will check the possibility of transaction.
	 * If transaction is possible, it will return.
	 * Otherwise, an exception will be thrown.
	 *
	 * @param activity - ActivityProxy to use
	 * @param session - the response from the server that requires authentication.
	 * @param transactionID - the transaction ID for the transaction to be signed
	 * @param extraParams - optional extra data required for methods
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public void checkTransPossible(ActivityProxy activity, SessionData session,
								   String transactionID, HashMap<String, String> extraParams) {

		// Rejected before any server work; an empty ID counts the same as null.
		if (transactionID == null || transactionID.isEmpty()) {
			throw new IllegalArgumentException("TransactionID could not be null or empty");
		}

		new AdaptiveAuthenticate(config).checkPossible(activity, transactionID, session, extraParams);
	}

	/**
	 * This method will use the mechanisms available to the user
	 * to register based on the response from the Adaptive server.
	 *
	 * @param activity - ActivityProxy to use
	 * @param username - The username to register
	 * @param session - the response from the server that requires authentication.
	 * @param extraParams - not used
	 *
	 * @return A valid AdaptiveResult object with the completed method information
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public AdaptiveResult register(ActivityProxy activity, String username, SessionData session,
								   HashMap<String, String> extraParams) {

		// extraParams is not passed on, so values given there have no effect on registration.
		return new AdaptiveRegister(config).process(activity, session, username);
	}

	/**
	 * This method will get a registration QR code from the Adaptive
	 * server.
	 *
	 * @param session - the response from the server that requires authentication.
	 * @param activityProxy - ActivityProxy to use
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return an AdaptiveResult which should be checked as success or failure.
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public AdaptiveResult registerQr(SessionData session, ActivityProxy activityProxy,
									 HashMap<String, String> extraParams) {
		var appSDKPlus = new AppSDKPlus(config, activityProxy.getApplicationContext());
		QRCodeSession qrCodeSession = appSDKPlus.getQRCodeForReg(session, extraParams);

		return authenticateWithSession(activityProxy, qrCodeSession, extraParams);
	}

	/**
	 * This method will register the authenticator that’s being suggested.
	 * To stay in total control of the user experience, use {@link #resetSuggestRegister(Context, boolean)} first.
	 *
	 * @param activityProxy - ActivityProxy to use
	 * @param session - the response from the server that requires authentication.
	 * @param extraParams - optional extra data required for methods
	 *
	 * @return A valid AdaptiveResult object with the completed method information
	 *
	 * @throws AppSDKException - if an unrecoverable error’s encountered.
	 */
	public AdaptiveResult suggestRegister(ActivityProxy activityProxy, SessionData session,
										  HashMap<String, String> extraParams) {

		// The activity's intent data is given an empty map rather than null.
		if(extraParams==null) {
			extraParams = new HashMap<>();
		}

		var intent = activityProxy.createIntent(SuggestRegistrationActivity.class);
		var intentData = new SuggestRegistrationActivity.IntentData(this, session, extraParams);

		// Blocks until SuggestRegistrationActivity returns its promise result.
		var promiseResult = activityProxy.<SuggestRegistrationActivity.IntentData, SuggestRegistrationActivity.PromiseResult>startActivityForResult(intent, intentData);

		// If adaptiveResult is not returned, then an exception is thrown.
		if (promiseResult.adaptiveResult == null) {
			throw promiseResult.exception;
		}
		return promiseResult.adaptiveResult;
	}

	/**
	 * This method will sign a transaction with the available authenticators.
	 *
	 * @param activity - ActivityProxy to use
	 * @param transactionID - The transaction ID unique string to be signed with the method.
	 * @param session - the response from the server that requires authentication.
	 * @param extraData - optional extra data required for methods, and additional headers.
	 *
	 * @return An AdaptiveResult object with the completed method information.
	 *
	 * @throws AppSDKException if an unrecoverable error’s encountered.
	 */
	public AdaptiveResult transact(ActivityProxy activity, String transactionID,
								   SessionData session, HashMap<String, String> extraData) {

		if (transactionID == null || transactionID.isEmpty()) {
			throw new IllegalArgumentException("TransactionID could not be null or empty");
		}

		// A non-null transaction ID selects transaction signing in the shared auth activity.
		return launchAuthActivity(activity, transactionID, session, extraData);
	}

	/**
	 * Shared by authenticate and transact; runs AdaptiveAuthActivity and waits for its result.
	 */
	private AdaptiveResult launchAuthActivity(ActivityProxy activityProxy, String transactionId,
											  SessionData session, HashMap<String, String> extraParams) {

		var intent = activityProxy.createIntent(AdaptiveAuthActivity.class);
		var intentData = new AdaptiveAuthActivity.IntentData(this, session, transactionId, extraParams);

		var promiseResult = activityProxy.<AdaptiveAuthActivity.IntentData, AdaptiveAuthActivity.PromiseResult>startActivityForResult(intent, intentData);

		// If adaptiveResult is not returned, then an exception is thrown.
		if (promiseResult.adaptiveResult == null) {
			throw promiseResult.exception;
		}
		return promiseResult.adaptiveResult;
	}
}
