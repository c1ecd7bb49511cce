/*
 * Wraps an on-device identity client that activates the app, signs users in (with credentials,
 * with a web authorization code, or with no credentials) and out, refreshes tokens and supplies
 * bearer headers. Every flow follows the same path: build a transaction over the shared SecureData
 * store, let it generate an HTTP request against a base URL, attach the Android context, send it
 * through HttpClient, and have the transaction handle the reply. Each synchronous flow either runs
 * inside a lock on the class object or runs without a lock. Each asynchronous flow packs the same
 * inputs into TaskArgs, passes that lock as syncLock, and queues the task on the serial executor.
 * The authorization state is never stored directly; it is recomputed on each call from the client
 * credentials and token validity windows held in SecureData.
 */
package com.intuit.spc.authorization.handshake;

import android.content.Context;
import android.net.Uri;

import com.intuit.spc.authorization.dto.IdentityEnvironment;
import com.intuit.spc.authorization.handshake.internal.AsyncTask;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientContext;
import com.intuit.spc.authorization.handshake.internal.HttpClient;
import com.intuit.spc.authorization.handshake.internal.HttpUserAgent;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.ParamValidator;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationException;
import com.intuit.spc.authorization.handshake.internal.security.CryptoUtility;
import com.intuit.spc.authorization.handshake.internal.security.SecureData;
import com.intuit.spc.authorization.handshake.internal.transactions.ApplicationHttpTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.activateclient.ActivateClientAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.activateclient.ActivateClientTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.refreshaccesstoken.RefreshAccessTokenAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.refreshaccesstoken.RefreshAccessTokenTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthCodeTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthorizationCodeAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.requestsigninviaweb.RequestSignInViaWebTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.revoke.RevokeAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.revoke.RevokeTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.signinviaaccess.SignInViaAccessAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.signupviaaccounts.SignUpViaAccountsAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.updateclientcontext.UpdateClientContextTransaction;
import com.threatmetrix.TrustDefenderMobile.ProfileNotifyV2;
import com.threatmetrix.TrustDefenderMobile.TrustDefenderMobile;

import java.net.URL;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.SecretKey;

import org.apache.http.HttpResponse;

/**
 * Public entry point for the handshake flows; every instance locks on the same class object, so
 * synchronous and queued work from all instances is serialized together.
 */
public class AuthorizationClient {
	
	/**
	 * Android context, kept from construction and attached to each outgoing HttpClient request and
	 * passed to every transaction and async task.
	 */
	private Context mAndroidContext;
	/**
	 * Parsed in init from ConfigurationUtil. It is the target for activation, token, revoke and
	 * client-context requests, and its host also keys the SecureData store.
	 */
	private URL mAuthorizationServerBaseUrl;
	/**
	 * Base URL handed only to the credential-based async sign-in task; no synchronous path here
	 * sends to it.
	 */
	private URL mAccessServerBaseUrl;
	/**
	 * Base URL used only by the async sign-up task.
	 */
	private URL mAccountsServerBaseUrl;
	/**
	 * Single store for client id and secret, tokens, their validity windows and the username;
	 * getAuthorizationStateInternal derives every state from what it holds.
	 */
	private SecureData mSecureData;
	/**
	 * When true, refreshAccessTokenInternal sends the client context before every refresh, not
	 * only when it changed.
	 */
	private boolean mAlwaysSendClientContext;
	/**
	 * Lifetime override in seconds, with null meaning none. It is copied into each transaction or
	 * TaskArgs at the moment one is built, so a later setter call affects only requests created
	 * after it.
	 */
	private Long mAccessTokenExpirationOverride;
	/**
	 * Refresh-token counterpart of the access override, copied into requests the same way.
	 */
	private Long mRefreshTokenExpirationOverride;
	/**
	 * Pending web sign-in request, set by createWebSignInRequest and read by both web-response
	 * methods. A new request replaces it, so responses are always parsed against the most recent
	 * request.
	 */
	private RequestSignInViaWebTransaction mCurrentRequestSignInViaWebTransaction;
    /**
     * Written by the profiler's completion callback and read when async sign-in or sign-up
     * arguments are built. Volatile makes the callback's write visible to the thread that reads
     * it; it stays null until a failed profile completes.
     */
    private volatile String mIntuitErrorContext;
    /**
     * Set from the profiler on success and null until then, so async sign-ins started before
     * profiling finishes carry a null session id.
     */
    private volatile String mIntuitSessionId;
    /**
     * Device profiler created per client; init starts its profile request and its callback fills
     * the two volatile fields above.
     */
    final TrustDefenderMobile trustDefenderProfile = new TrustDefenderMobile();

    //-------------------------------------------------------------------------------------------------
    // Initialization
    //-------------------------------------------------------------------------------------------------

	public AuthorizationClient(Context androidContext, IdentityEnvironment identityEnvironment, String appToken, SecretKey encryptionKey) throws AuthorizationException {
		// Uses identity slot 0. Any exception from init, including parameter validation, is logged
		// and rethrown as AuthorizationException carrying the cause's message.
		Logger.getInstance().logMethod("androidContext", androidContext, "envType", identityEnvironment, "appToken", appToken, "encryptionKey", encryptionKey);
		try {
			init(androidContext, identityEnvironment, appToken, encryptionKey, 0);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

	/**
	 * The slot number is passed straight to SecureData, which receives it together with the server
	 * host, app token and key.
	 */
	public AuthorizationClient(Context androidContext, IdentityEnvironment identityEnvironment, String appToken, SecretKey encryptionKey, int authorizedIdentitySlot) throws AuthorizationException {
		Logger.getInstance().logMethod("androidContext", androidContext, "envType", identityEnvironment, "appToken", appToken, "encryptionKey", encryptionKey, "authorizedIdentitySlot", authorizedIdentitySlot);
		try {
			init(androidContext, identityEnvironment, appToken, encryptionKey, authorizedIdentitySlot);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

    //-------------------------------------------------------------------------------------------------
    // Secure data management
    //-------------------------------------------------------------------------------------------------
    
	
	public static SecretKey generateEncryptionKey() throws AuthorizationException {
		// Static, so a key can be made before any client exists and then passed to a constructor.
		Logger.getInstance().logMethod();
		// Neither the random passcode nor the random salt is kept, so the returned key cannot be
		// derived again; callers must keep the key itself to open the stored data later.
		try {
			// Use the string representation of a random UUID as the secure random passcode
			char[] passcode = UUID.randomUUID().toString().toCharArray();
			
			// Generate the AES key
			return CryptoUtility.generateAesKeyForPassword(passcode, CryptoUtility.getRandomSalt(), CryptoUtility.secureKeyIterationCount());
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

	public void changeEncryptionKey(SecretKey newEncryptionKey) throws AuthorizationException {
		Logger.getInstance().logMethod("encryptionKey", newEncryptionKey);
		try {
			// Re-protecting the stored data with the new key is left entirely to SecureData;
			// failures are wrapped like every other synchronous call.
			mSecureData.changeEncryptionKey(newEncryptionKey);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

	public void deleteAllData() throws AuthorizationException {
		Logger.getInstance().logMethod();
		try {
			// Secure data is cleared first; if that throws, the client context cache is left in
			// place and the exception surfaces wrapped.
			mSecureData.deleteAll();
			AuthorizationClientContext.deleteCache(mAndroidContext);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

    //-------------------------------------------------------------------------------------------------
    // Check authorization state
    //-------------------------------------------------------------------------------------------------

	public AuthorizationState getAuthorizationState() {
		Logger.getInstance().logMethod();
		// Starts as null and is only set by a matching branch below or by the failure path.
		AuthorizationState authorizationState = null;
		try {
			InternalAuthorizationState internalAuthorizationState = getAuthorizationStateInternal();
			
			// Collapses the internal states into public ones: activation-required and signed-out
			// both read as SIGNED_OUT, and signed-in and refresh-required both read as SIGNED_IN.
			if (InternalAuthorizationState.PROTECTED_DATA_UNAVAILABLE == internalAuthorizationState) {
				authorizationState = AuthorizationState.PROTECTED_DATA_UNAVAILABLE;
			} else if (InternalAuthorizationState.ACTIVATION_REQUIRED == internalAuthorizationState) {
				// An unactivated client has no tokens to use, so callers see it as simply signed
				// out; activate is still needed before a credential sign-in can work.
				authorizationState = AuthorizationState.SIGNED_OUT;
			} else if (InternalAuthorizationState.SIGNED_OUT == internalAuthorizationState) {
				authorizationState = AuthorizationState.SIGNED_OUT;
			} else if (InternalAuthorizationState.SIGNED_IN == internalAuthorizationState) {
				authorizationState = AuthorizationState.SIGNED_IN;
			} else if (InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED == internalAuthorizationState) {
				// An expired access token with a valid refresh token still counts as signed in,
				// because checkAuthorization can refresh it without asking the user for
				// credentials.
				authorizationState = AuthorizationState.SIGNED_IN;
			}
        } catch (Exception exception) {
        	Logger.getInstance().log(exception);
        	// Any failure reading the store is reported as UNKNOWN instead of being thrown, so
        	// this method never throws.
        	authorizationState = AuthorizationState.UNKNOWN;
        }
		return authorizationState;
	}

    //-------------------------------------------------------------------------------------------------
    // Credential management
    //-------------------------------------------------------------------------------------------------

	public static boolean isUsernameValid(String usernameToValidate) {
		// False for null. Otherwise the trimmed length must lie in 1..256, so "  ab  " passes with
		// length 2 while "   " trims to length 0 and fails.
		boolean usernameIsValid = false;
		Logger.getInstance().logMethod("username", usernameToValidate);
		if (usernameToValidate != null) {
			String trimmedUsername = usernameToValidate.trim();
			if (trimmedUsername.length() >= getUsernameMinLengthInternal() && trimmedUsername.length() <= getUsernameMaxLengthInternal()) {
				usernameIsValid = true;
			}
		}
		return usernameIsValid;
	}

	public static int getUsernameMinLength() {
		// Returns 1, the same bound isUsernameValid applies after trimming.
		Logger.getInstance().logMethod();
		return getUsernameMinLengthInternal();
	}

	public static int getUsernameMaxLength() {
		// Returns 256, the same bound isUsernameValid applies after trimming.
		Logger.getInstance().logMethod();
		return getUsernameMaxLengthInternal();
	}

	public static boolean isPasswordValid(String passwordToValidate) {
		// The password is always masked here, unlike the sign-in methods, which reveal it at
		// SENSITIVE log level.
		Logger.getInstance().logMethod("password", "***");
		// Unlike the username the password is not trimmed, so a single space has length 1 and is
		// valid, while null or a 257-character string is not.
		return passwordToValidate != null && passwordToValidate.length() >= getPasswordMinLengthInternal() && passwordToValidate.length() <= getPasswordMaxLengthInternal();
	}
	
	public static int getPasswordMinLength() {
		// Returns 1, the lower bound used by isPasswordValid.
		Logger.getInstance().logMethod();
		return getPasswordMinLengthInternal();
	}
	
	public static int getPasswordMaxLength() {
		// Returns 256, the upper bound used by isPasswordValid.
		Logger.getInstance().logMethod();
		return getPasswordMaxLengthInternal();
	}

	public String getUsername() {
		Logger.getInstance().logMethod();
		String username;
		try {
			// Whatever SecureData holds is returned; a read failure yields null, the same result
			// as having no stored username.
			username = mSecureData.getUsername();
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			username = null;
		}
		return username;
	}
	
	
    //-------------------------------------------------------------------------------------------------
    // Activation
    //-------------------------------------------------------------------------------------------------

	public void activate() throws AuthorizationException {
		Logger.getInstance().logMethod();
		// Locks the class object, the same lock every async task receives as syncLock, so
		// activation cannot interleave with sign-in, refresh or revoke from any instance.
		synchronized (getClass()) {			
			try {
				// Activation state is later read from whether SecureData holds both a client id
				// and a client secret (see isActivationRequired).
				ActivateClientTransaction activateClientTransaction = new ActivateClientTransaction(mSecureData, mAndroidContext);
				HttpClient.Request httpRequest = activateClientTransaction.generateRequest(mAuthorizationServerBaseUrl);
				// generateRequest only receives the base URL, so the context has to be attached to
				// the request before sending.
				httpRequest.androidContext = mAndroidContext;
				HttpClient.Response response = HttpClient.sendHttpRequest(httpRequest);
				// The transaction processes the reply; an error response or transport failure
				// surfaces here and is wrapped below.
				activateClientTransaction.handleResponse(response);
			} catch (Exception exception) {
				Logger.getInstance().log(exception);
				throw new AuthorizationException(exception.getMessage(), exception);
			}
		}
	}
	
	public void activateAsync(ActivationCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("completionHandler", completionHandler);
    	try {
			ActivateClientAsyncTask.TaskArgs taskArgs = new ActivateClientAsyncTask.TaskArgs();
			// Passing the class object as syncLock makes the background task contend for the same
			// lock as the synchronous methods.
			taskArgs.syncLock = getClass();
			taskArgs.androidContext = mAndroidContext;
			taskArgs.secureData = mSecureData;
			taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
			ActivateClientAsyncTask activateClientAsyncTask = new ActivateClientAsyncTask(completionHandler);
			// The serial executor runs queued tasks one at a time in submission order, so
			// back-to-back calls cannot overlap.
			activateClientAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, taskArgs);
    	} catch (Exception exception) {
			Logger.getInstance().log(exception);
			// Only failures while setting up the task arrive here, and the handler is then called
			// on the caller's thread; with a null handler the failure is only logged.
			if (completionHandler != null) {
				completionHandler.activationCompleted(exception);
			}
    	}
	}

    //-------------------------------------------------------------------------------------------------
    // Sign in and out
    //-------------------------------------------------------------------------------------------------

	public Collection<String> signIn(Map<String, String> offeringInfo) throws AuthorizationException {
		Logger.getInstance().logMethod();
        try {
            // Sends no username, password, scopes, realm or namespace, leaving the token request
            // to the transaction's handling of absent credentials.
            return signInInternal(null, null, null, null, null);
        } catch (Exception exception) {
            Logger.getInstance().log(exception);
            throw new AuthorizationException(exception.getMessage(), exception);
        }
    }
	
	public void signInAsync(Map<String, String> offeringInfo, SignInCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("completionHandler", completionHandler);
		// Credentials are null here; offeringInfo and the profiler's session fields still reach
		// the task through signInAsyncInternal.
		signInAsyncInternal(null, null, null, null, null, offeringInfo, completionHandler);
	}
	
    //-------------------------------------------------------------------------------------------------
    // Sign in and out with username and password
    //-------------------------------------------------------------------------------------------------
	

	public Collection<String> signIn(String username, String password, Map<String, String> offeringInfo) throws AuthorizationException {
		// The password is logged in clear only when SENSITIVE logging is enabled; otherwise it is
		// replaced by asterisks.
		Logger.getInstance().logMethod("username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***");
		// Validation sits outside the try, so invalid arguments surface as whatever ParamValidator
		// throws rather than as a wrapped AuthorizationException.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
		ParamValidator.checkIsNotNull(password, "password");
		try {
			return signInInternal(username, password, null, null, null);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void signInAsync(String username, String password, Map<String, String> offeringInfo, SignInCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***", "completionHandler", completionHandler);
		// Checked on the caller's thread before anything is queued, so a bad argument throws here
		// instead of reaching the completion handler.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
		ParamValidator.checkIsNotNull(password, "password");
		signInAsyncInternal(username, password, null, null, null, offeringInfo, completionHandler);
	}
	public Collection<String> signIn(String username, String password, Collection<String> scopes, Map<String, String> offeringInfo) throws AuthorizationException {
		Logger.getInstance().logMethod("username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***", "scopes", scopes);
		// The username must contain non-whitespace characters; the password need only be non-null,
		// so an empty password passes this check.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
		ParamValidator.checkIsNotNull(password, "password");
		try {
			return signInInternal(username, password, scopes, null, null);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

	public void signInAsync(String username, String password, Collection<String> scopes, Map<String, String> offeringInfo, SignInCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***", "scopes", scopes, "completionHandler", completionHandler);
		// Same argument rules as the synchronous overload; scopes may be null and are passed on
		// unchanged.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
		ParamValidator.checkIsNotNull(password, "password");
		signInAsyncInternal(username, password, scopes, null, null, offeringInfo, completionHandler);
	}
	
	public Collection<String> signIn(String username, String password, Collection<String> scopes, String realmId, String namespaceId, Map<String, String> offeringInfo) throws AuthorizationException {
		Logger.getInstance().logMethod("username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***", "scopes", scopes, "realmId", realmId, "namespaceId", namespaceId);
		// Realm and namespace ids are not validated and may be null.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
		ParamValidator.checkIsNotNull(password, "password");
		try {
			return signInInternal(username, password, scopes, realmId, namespaceId);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}

	public void signInAsync(String username, String password, Collection<String> scopes, String realmId, String namespaceId, Map<String, String> offeringInfo, SignInCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***", "scopes", scopes, "realmId", realmId, "namespaceId", namespaceId, "completionHandler", completionHandler);
		// Validation happens synchronously before the task is queued.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
		ParamValidator.checkIsNotNull(password, "password");
		signInAsyncInternal(username, password, scopes, realmId, namespaceId, offeringInfo, completionHandler);
	}
	
	
    //------------------------------------------------------------------------------------------------
	// Sign in with web
    //------------------------------------------------------------------------------------------------
	
	public Uri createWebSignInRequest(Uri baseUri, Uri redirectUri, Collection<String> scopes, Map<String, String> extraParameters) throws AuthorizationException {
		Logger.getInstance().logMethod("baseUri", baseUri, "redirectUri", redirectUri, "scopes", scopes, "extraParameters", extraParameters);
		ParamValidator.checkIsNotNull(baseUri, "baseUri");
		ParamValidator.checkIsNotNull(redirectUri, "redirectUri");
		try {
			// A web request can only be built once the client has an id and secret; otherwise the
			// caller gets a clear error.
			if (getAuthorizationStateInternal() == InternalAuthorizationState.ACTIVATION_REQUIRED) {
				throw new AuthorizationException("Activation is required before sign in");
			}
			// A fresh transaction per request; scopes and extra parameters must be set before
			// generateRequest builds the URI.
			RequestSignInViaWebTransaction requestSignInViaWebTransaction = new RequestSignInViaWebTransaction(mSecureData, mAndroidContext);
			requestSignInViaWebTransaction.setScopes(scopes);
			requestSignInViaWebTransaction.setExtraParameters(extraParameters);
			Uri requestUri = requestSignInViaWebTransaction.generateRequest(baseUri, redirectUri);
			// Stored only after the URI is built, so a failing generateRequest leaves any earlier
			// pending request untouched.
			mCurrentRequestSignInViaWebTransaction = requestSignInViaWebTransaction;
			return requestUri;
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void signInWithWebAuthorizationResponse(Uri responseUri) throws AuthorizationException {
		// The response URI may carry the authorization code, so it is masked unless SENSITIVE
		// logging is on.
		Logger.getInstance().logMethod("responseUri", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? responseUri : "***");
		ParamValidator.checkIsNotNull(responseUri, "responseUri");
		try {
			// A response can only be processed after createWebSignInRequest has been called on
			// this same instance.
			if (mCurrentRequestSignInViaWebTransaction == null) {
				throw new AuthorizationException("No pending web sign in transaction");
			}
			// The pending transaction parses the redirect and yields the authorization code,
			// redirect URI and username used in the steps below.
			RequestSignInViaWebTransaction.ResponseData responseData = mCurrentRequestSignInViaWebTransaction.handleResponse(responseUri);
			RequestAccessTokenFromAuthCodeTransaction requestAccessTokenFromAuthCodeTransaction = new RequestAccessTokenFromAuthCodeTransaction(mSecureData, mAndroidContext);
			requestAccessTokenFromAuthCodeTransaction.setAuthorizationCode(responseData.authorizationCode);
			requestAccessTokenFromAuthCodeTransaction.setRedirectUri(responseData.redirectUri);
			// The overrides are copied now, so their values at this moment apply to the issued
			// tokens.
			requestAccessTokenFromAuthCodeTransaction.setAccessTokenExpirationOverride(mAccessTokenExpirationOverride);
			requestAccessTokenFromAuthCodeTransaction.setRefreshTokenExpirationOverride(mRefreshTokenExpirationOverride);
			
			HttpClient.Request httpRequest = requestAccessTokenFromAuthCodeTransaction.generateRequest(mAuthorizationServerBaseUrl);
			httpRequest.androidContext = mAndroidContext;
			HttpClient.Response response = HttpClient.sendHttpRequest(httpRequest);
			requestAccessTokenFromAuthCodeTransaction.handleResponse(response);
			
			// The username is stored only after the token exchange succeeded; if any earlier step
			// throws, the stored username is unchanged.
			mSecureData.setUsername(responseData.username);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void signInAsyncWithWebAuthorizationResponse(Uri responseUri, SignInCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("responseUri", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? responseUri : "***", "completionHandler", completionHandler);
		ParamValidator.checkIsNotNull(responseUri, "responseUri");
		try {
			if (mCurrentRequestSignInViaWebTransaction == null) {
				throw new AuthorizationException("No pending web sign in transaction");
			}
			// The redirect is parsed synchronously on the caller's thread; only the code-for-token
			// exchange runs in the background.
			RequestSignInViaWebTransaction.ResponseData responseData = mCurrentRequestSignInViaWebTransaction.handleResponse(responseUri);
			RequestAccessTokenAsyncTask.TaskArgs taskArgs = new RequestAccessTokenAsyncTask.TaskArgs();
			taskArgs.syncLock = getClass();
			taskArgs.androidContext = mAndroidContext;
			taskArgs.secureData = mSecureData;
			taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
			taskArgs.authorizationCode = responseData.authorizationCode;
			taskArgs.redirectUri = responseData.redirectUri;
			// The username from the response is handed to the task, which is left to store it
			// after the exchange.
			taskArgs.username = responseData.username;
			taskArgs.accessTokenExpirationOverride = mAccessTokenExpirationOverride;
			taskArgs.refreshTokenExpirationOverride = mRefreshTokenExpirationOverride;
			// The task is configured with RequestAccessTokenAsyncTask.TaskArgs, which carries the
			// authorization code and redirect URI.
			RequestAccessTokenFromAuthorizationCodeAsyncTask requestAccessTokenFromAuthorizationCodeAsyncTask = new RequestAccessTokenFromAuthorizationCodeAsyncTask();
			requestAccessTokenFromAuthorizationCodeAsyncTask.setSignInCompletionHandler(completionHandler);
	    	requestAccessTokenFromAuthorizationCodeAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, taskArgs);
    	} catch (Exception exception) {
			Logger.getInstance().log(exception);
			// A missing pending request or a parse failure is reported through the handler
			// immediately, with no scopes or username.
			if (completionHandler != null) {
				completionHandler.signInCompleted(null, null, exception);
			}
    	}
	}

	/**
	 * Unlike the web flow there is no pending request and no activation check, and no username is
	 * written to the store.
	 */
	public void signInWithAuthorizationCode(String authorizationCode, Uri redirectUri) throws AuthorizationException {
		Logger.getInstance().logMethod("authorizationCode", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? authorizationCode : "***", "redirectUri", redirectUri);
		// Both arguments are checked before the try, so bad input is not wrapped in
		// AuthorizationException.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(authorizationCode, "authorizationCode");
		ParamValidator.checkIsNotNull(redirectUri, "redirectUri");
		try {
			RequestAccessTokenFromAuthCodeTransaction requestAccessTokenFromAuthCodeTransaction = new RequestAccessTokenFromAuthCodeTransaction(mSecureData, mAndroidContext);
			requestAccessTokenFromAuthCodeTransaction.setAuthorizationCode(authorizationCode);
			requestAccessTokenFromAuthCodeTransaction.setRedirectUri(redirectUri);
			requestAccessTokenFromAuthCodeTransaction.setAccessTokenExpirationOverride(mAccessTokenExpirationOverride);
			requestAccessTokenFromAuthCodeTransaction.setRefreshTokenExpirationOverride(mRefreshTokenExpirationOverride);
			
			// Same send-and-handle sequence as the web flow, targeting the authorization server.
			HttpClient.Request httpRequest = requestAccessTokenFromAuthCodeTransaction.generateRequest(mAuthorizationServerBaseUrl);
			httpRequest.androidContext = mAndroidContext;
			HttpClient.Response response = HttpClient.sendHttpRequest(httpRequest);
			requestAccessTokenFromAuthCodeTransaction.handleResponse(response);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void signInAsyncWithAuthorizationCode(String authorizationCode, Uri redirectUri, SignInCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("authorizationCode", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? authorizationCode : "***", "redirectUri", redirectUri, "completionHandler", completionHandler);
		// Checked on the caller's thread, so a null or blank code throws instead of reaching the
		// handler.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(authorizationCode, "authorizationCode");
		ParamValidator.checkIsNotNull(redirectUri, "redirectUri");
		try {
			RequestAccessTokenAsyncTask.TaskArgs taskArgs = new RequestAccessTokenAsyncTask.TaskArgs();
			taskArgs.syncLock = getClass();
			taskArgs.androidContext = mAndroidContext;
			taskArgs.secureData = mSecureData;
			taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
			// No username is set on these arguments, unlike the web-response variant.
			taskArgs.authorizationCode = authorizationCode;
			taskArgs.redirectUri = redirectUri;
			taskArgs.accessTokenExpirationOverride = mAccessTokenExpirationOverride;
			taskArgs.refreshTokenExpirationOverride = mRefreshTokenExpirationOverride;
			RequestAccessTokenFromAuthorizationCodeAsyncTask requestAccessTokenFromAuthorizationCodeAsyncTask = new RequestAccessTokenFromAuthorizationCodeAsyncTask();
			requestAccessTokenFromAuthorizationCodeAsyncTask.setSignInCompletionHandler(completionHandler);
	    	requestAccessTokenFromAuthorizationCodeAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, taskArgs);
    	} catch (Exception exception) {
			Logger.getInstance().log(exception);
			if (completionHandler != null) {
				// Setup failures are delivered to the handler on the caller's thread; a null
				// handler means they are only logged.
				completionHandler.signInCompleted(null, null, exception);
			}
    	}
	}

    //------------------------------------------------------------------------------------------------
	// Account management
    //------------------------------------------------------------------------------------------------
	
	public void signUpAsync(String emailAddress, String username, String password, Collection<String> scopes,
                               String namespaceId, String securityQuestion, String securityQuestionAnswer, String mobilePhoneNumber, Map<String, String> offeringInfo,
                               SignInCompletionHandler completionHandler) {
		// Password and security answer are masked below SENSITIVE level; the email and other
		// fields are logged as given, and nothing here is validated.
		Logger.getInstance().logMethod("emailAddress", emailAddress, "username", username, "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***", "scopes", scopes,
                "namespaceId", namespaceId, "securityQuestion", securityQuestion, "securityQuestionAnswer", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? securityQuestionAnswer : "***",
                "completionHandler", completionHandler);
		// All account fields, including the phone number and offering info, are forwarded
		// unchanged to the sign-up task.
		signUpAsyncInternal(emailAddress, username, password, scopes, namespaceId, securityQuestion, securityQuestionAnswer, mobilePhoneNumber, offeringInfo, completionHandler);
	}


    //------------------------------------------------------------------------------------------------

	public void signOut() throws AuthorizationException {
		// Signing out without a stored refresh token does nothing and sends no request.
		Logger.getInstance().logMethod();
		try {
			
			if (mSecureData.getRefreshToken() != null) {
				RevokeTransaction revokeTransaction = new RevokeTransaction(mSecureData, mAndroidContext);
				// The revoke request is built while the tokens are still in SecureData, before
				// they are deleted on the next step.
				HttpClient.Request request = revokeTransaction.generateRequest(mAuthorizationServerBaseUrl);
				request.androidContext = mAndroidContext;
				
				// Local tokens are removed before the network call, so the device ends up signed
				// out even if sending or handling the revoke then throws.
				mSecureData.deleteTokenData();

				HttpClient.Response response = HttpClient.sendHttpRequest(request);
				
				revokeTransaction.handleResponse(response);
			}
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void signOutAsync(SignOutCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("completionHandler", completionHandler);
    	try {
    		// With no refresh token there is nothing to revoke, so the handler is completed at
    		// once on the caller's thread with no failure.
    		if (mSecureData.getRefreshToken() == null) {
				if (completionHandler != null) {
					completionHandler.signOutCompleted(null);
				}
    		} else {
    			RevokeAsyncTask.TaskArgs taskArgs = new RevokeAsyncTask.TaskArgs();
    			// The revoke task shares the class lock and the serial queue with every other
    			// flow.
    			taskArgs.syncLock = getClass();
    			taskArgs.androidContext = mAndroidContext;
    			taskArgs.secureData = mSecureData;
    			taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
    			RevokeAsyncTask revokeAsyncTask = new RevokeAsyncTask(completionHandler);
    			revokeAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, taskArgs);
    		}
    	} catch (Exception exception) {
			Logger.getInstance().log(exception);
			if (completionHandler != null) {
				completionHandler.signOutCompleted(exception);
			}
    	}
	}
	
    //-------------------------------------------------------------------------------------------------
    // Application helper methods
    //-------------------------------------------------------------------------------------------------
	
	public CheckAuthorizationResult checkAuthorization() throws AuthorizationException {
		Logger.getInstance().logMethod();
		// The whole check, including any refresh, holds the class lock, so a concurrent refresh
		// cannot run between reading the state and building headers.
		synchronized (getClass()) {			
			try {
				CheckAuthorizationResult checkAuthorizationResult;
				InternalAuthorizationState authorizationState = getAuthorizationStateInternal();
				// A refresh is only attempted when the access token is unusable but the refresh
				// token is still inside its validity window.
				if (authorizationState == InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED) {
					refreshAccessTokenInternal(null);
					// The public state is read again after the refresh, so the result reflects the
					// newly stored tokens, as do the headers.
					checkAuthorizationResult = new CheckAuthorizationResult(getAuthorizationState(), getWebRequestAuthorizationHeadersInternal());
				} else {
					if (authorizationState == InternalAuthorizationState.SIGNED_IN) {
						checkAuthorizationResult = new CheckAuthorizationResult(getAuthorizationState(), getWebRequestAuthorizationHeadersInternal());
					} else {
						// Activation-required and signed-out states return no headers.
						checkAuthorizationResult = new CheckAuthorizationResult(getAuthorizationState(), null);
					}
				}
				return checkAuthorizationResult;
			} catch (Exception exception) {
				Logger.getInstance().log(exception);
				throw new AuthorizationException(exception.getMessage(), exception);
			}
		}
	}
	
	public void checkAuthorizationAsync(final CheckAuthorizationCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("completionHandler", completionHandler);
		try {
			// Read without the lock on the caller's thread; only the refresh itself is queued
			// behind the serial executor.
			InternalAuthorizationState authorizationState = getAuthorizationStateInternal();
			if (authorizationState == InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED) {
				// The callback does not rely on the refresh outcome alone: it re-reads the state
				// and passes the refresh failure through alongside it.
				refreshAccessTokenAsyncInternal(null, new RefreshAccessTokenCompletionHandler() {
					@Override
					public void refreshAccessTokenCompleted(Collection<String> grantedScopes, Exception failure) {
						if (completionHandler != null) {
							try {
								InternalAuthorizationState authorizationState = getAuthorizationStateInternal();
								if (authorizationState == InternalAuthorizationState.SIGNED_IN) {
									// The public header method is used here, so a storage failure
									// arrives as AuthorizationException and is caught below.
									completionHandler.checkAuthorizationCompleted(getAuthorizationState(), getWebRequestAuthorizationHeaders(), failure);
								} else {
									completionHandler.checkAuthorizationCompleted(getAuthorizationState(), null, failure);
								}
							} catch (Exception exception) {
								// Errors while reading state or headers in the callback are
								// reported as UNKNOWN with that error.
								completionHandler.checkAuthorizationCompleted(AuthorizationState.UNKNOWN, null, exception);
							}
						}
					}
				});
			} else {
				// No refresh is needed, so the handler is called synchronously before this method
				// returns.
				if (completionHandler != null) {
					if (authorizationState == InternalAuthorizationState.SIGNED_IN) {
						completionHandler.checkAuthorizationCompleted(getAuthorizationState(), getWebRequestAuthorizationHeaders(), null);
					} else {
						completionHandler.checkAuthorizationCompleted(getAuthorizationState(), null, null);
					}
				}
			}			
    	} catch (Exception exception) {
			Logger.getInstance().log(exception);
			if (completionHandler != null) {
				// Covers failures from reading state on the caller's thread, as well as a failure
				// thrown while calling the handler above.
				completionHandler.checkAuthorizationCompleted(AuthorizationState.UNKNOWN, null, exception);
			}
    	}
	}

	public Collection<String> refreshAccessToken() throws AuthorizationException {
		Logger.getInstance().logMethod();
		try {
			// Refreshes without asking for particular scopes and returns the scopes read from the
			// transaction after its response was handled.
			return refreshAccessTokenInternal(null);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void refreshAccessTokenAsync(RefreshAccessTokenCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("completionHandler", completionHandler);
		// No scopes requested; the completion handler receives the granted scopes or the failure.
		refreshAccessTokenAsyncInternal(null, completionHandler);
	}
	
	public Collection<String> refreshAccessToken(Collection<String> scopes) throws AuthorizationException {
		Logger.getInstance().logMethod("scopes", scopes);
		try {
			// Unlike checkAuthorization, this refreshes regardless of the current state; a missing
			// or expired refresh token makes the transaction fail and the error is wrapped.
			return refreshAccessTokenInternal(scopes);
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public void refreshAccessTokenAsync(Collection<String> scopes, RefreshAccessTokenCompletionHandler completionHandler) {
		Logger.getInstance().logMethod("scopes", scopes, "completionHandler", completionHandler);
		// Queues the same refresh with the given scopes on the serial executor.
		refreshAccessTokenAsyncInternal(scopes, completionHandler);
	}
	
	public Map<String, String> getWebRequestAuthorizationHeaders() throws AuthorizationException {
		// The map is empty when no access token is stored; the token's expiry is not checked here.
		Logger.getInstance().logMethod();
		try {
			return getWebRequestAuthorizationHeadersInternal();
		} catch (Exception exception) {
			Logger.getInstance().log(exception);
			throw new AuthorizationException(exception.getMessage(), exception);
		}
	}
	
	public boolean hasAuthorizationFailureResponse(Integer httpStatusCode, Map<String, List<String>> responseHeaders) {
		Logger.getInstance().logMethod("httpStatusCode", httpStatusCode, "responseHeaders", responseHeaders);
		// The status code may be null; only the headers are required.
		ParamValidator.checkIsNotNull(responseHeaders, "responseHeaders");
		// Detection is static and does not touch this client's stored tokens.
		return ApplicationHttpTransaction.hasAuthorizationFailureResponse(httpStatusCode, responseHeaders);
	}
	
	public boolean hasAuthorizationFailureResponse(HttpResponse httpResponse) {
		Logger.getInstance().logMethod("httpResponse", httpResponse);
		// Same check as the map-based overload, taken from an Apache HttpResponse.
		ParamValidator.checkIsNotNull(httpResponse, "httpResponse");
		return ApplicationHttpTransaction.hasAuthorizationFailureResponse(httpResponse);
	}

	public Exception handleAuthorizationFailureResponse(Integer httpStatusCode, Map<String, List<String>> responseHeaders) {
		Logger.getInstance().logMethod("httpStatusCode", httpStatusCode, "responseHeaders", responseHeaders);
		ParamValidator.checkIsNotNull(responseHeaders, "responseHeaders");
		// The failure is returned rather than thrown: null means handleResponseError raised
		// nothing, otherwise the caught exception is returned for the caller to inspect.
		ApplicationHttpTransaction applicationHttpTransaction = new ApplicationHttpTransaction(mSecureData, mAndroidContext);
		Exception exception;
		try {
			applicationHttpTransaction.handleResponseError(httpStatusCode, responseHeaders);
			exception = null;
		} catch (Exception e) {
			exception = e;
		}
		return exception;			
	}
	
	public Exception handleAuthorizationFailureResponse(HttpResponse httpResponse) {
		Logger.getInstance().logMethod("httpResponse", httpResponse);
		ParamValidator.checkIsNotNull(httpResponse, "httpResponse");
		// Uses this client's SecureData and context, so any change handleResponseError makes to
		// stored state applies to this client.
		ApplicationHttpTransaction applicationHttpTransaction = new ApplicationHttpTransaction(mSecureData, mAndroidContext);
		Exception exception;
		try {
			applicationHttpTransaction.handleResponseError(httpResponse);
			exception = null;
		} catch (Exception e) {
			exception = e;
		}
		return exception;			
	}
	

    //-------------------------------------------------------------------------------------------------
    // Token expiration overrides and client context settings
    //-------------------------------------------------------------------------------------------------
	
	public void setAccessTokenExpirationOverride(Long accessTokenExpirationInSeconds) {
		Logger.getInstance().logMethod("timeInSeconds", accessTokenExpirationInSeconds);
		// The bound is passed as -1L, placing the limit just below zero; the stored value applies
		// only to transactions and tasks built after this call.
		ParamValidator.checkIsGreaterThan(accessTokenExpirationInSeconds, -1L, "timeInSeconds");
		mAccessTokenExpirationOverride = accessTokenExpirationInSeconds;
	}

	public void setRefreshTokenExpirationOverride(Long refreshTokenExpirationInSeconds) {
		Logger.getInstance().logMethod("timeInSeconds", refreshTokenExpirationInSeconds);
		// Same bound as the access override; null clears the override.
		ParamValidator.checkIsGreaterThan(refreshTokenExpirationInSeconds, -1L, "timeInSeconds");
		mRefreshTokenExpirationOverride = refreshTokenExpirationInSeconds;
	}

	
	/**
	 * Package-private getter, read in refreshAccessTokenInternal to decide whether the client
	 * context is sent.
	 */
	boolean getAlwaysSendClientContext() {
		Logger.getInstance().logMethod();
		return mAlwaysSendClientContext;
	}

	public void setAlwaysSendClientContext(boolean alwaysSend) {
		Logger.getInstance().logMethod("alwaysSend", alwaysSend);
		// Affects only refreshes started after this call.
		mAlwaysSendClientContext = alwaysSend;
	}



    //-------------------------------------------------------------------------------------------------
    // Internal helper methods
    //-------------------------------------------------------------------------------------------------


	private void init(Context androidContext, IdentityEnvironment identityEnvironment, String appToken, SecretKey encryptionKey, int authorizedIdentitySlot) throws Exception {
        // The context is stored and profiling started before any validation, so profiling has
        // begun even if a later check in this method throws.
        mAndroidContext = androidContext;
        doThreatMetrixProfile(mAndroidContext);
		// The base URLs come from configuration rather than from the IdentityEnvironment argument,
		// which this method does not read.
		String authorizationServerBaseUrlString = ConfigurationUtil.getAuthorizationServerBaseUrl();
		String accessServerBaseUrlString = ConfigurationUtil.getAccessServerBaseUrl();
		String accountsServerBaseUrlString = ConfigurationUtil.getAccountsServerBaseUrl();
		ParamValidator.checkIsNotNull(androidContext, "context");
		ParamValidator.checkIsNotNull(authorizationServerBaseUrlString, "authorizationServerBaseUrl");
		ParamValidator.checkIsNotNull(accessServerBaseUrlString, "accessServerBaseUrl");
		ParamValidator.checkIsNotNull(accountsServerBaseUrlString, "accountsServerBaseUrl");
		// A null or whitespace-only app token is rejected before any URL is parsed or the store is
		// opened.
		ParamValidator.checkIsNotNullOrWhitespaceOnlyString(appToken, "appToken");
		// new URL throws MalformedURLException for a bad configured value, which the constructors
		// wrap in AuthorizationException.
		mAuthorizationServerBaseUrl = new URL(authorizationServerBaseUrlString);
		mAccessServerBaseUrl = new URL(accessServerBaseUrlString);
		mAccountsServerBaseUrl = new URL(accountsServerBaseUrlString);

		// Note that a single encryption key is used to protect all tokens
		mSecureData = new SecureData(androidContext, mAuthorizationServerBaseUrl.getHost(), appToken, encryptionKey, authorizedIdentitySlot);
		// Runs last, after the store is created, so a failure anywhere earlier leaves the user
		// agent uninitialized.
		HttpUserAgent.initialize(androidContext);
	}

	private static int getUsernameMinLengthInternal() {
		// Usernames must have at least one character after trimming.
		return 1;
	}

	private static int getUsernameMaxLengthInternal() {
		// Upper bound on the trimmed username length.
		return 256;
	}

	private static int getPasswordMinLengthInternal() {
		// Passwords must be at least one character long.
		return 1;
	}
	
	private static int getPasswordMaxLengthInternal() {
		// Upper bound on the password length.
		return 256;
	}

	private InternalAuthorizationState getAuthorizationStateInternal() throws Exception {
		// Checks run in priority order: missing client credentials win, then a usable access
		// token, then a usable refresh token; if none holds, the state is SIGNED_OUT.
		return isActivationRequired() ? InternalAuthorizationState.ACTIVATION_REQUIRED : hasValidAccessToken() ? InternalAuthorizationState.SIGNED_IN : hasValidRefreshToken() ? InternalAuthorizationState.REFRESH_ACCESS_TOKEN_REQUIRED : InternalAuthorizationState.SIGNED_OUT;
	}
	
	private boolean isActivationRequired() throws Exception {
		// Activation is needed if either the client id or the client secret is missing; both must
		// be present to proceed.
		return (mSecureData.getClientId() == null || mSecureData.getClientSecret() == null);
	}

	private boolean hasValidAccessToken() throws Exception {
		boolean hasValidAccessTokenResult = false;
		if (mSecureData.getAccessToken() != null) {
			// Date values are absolute instants, so the UTC calendar only affects the field
			// arithmetic used for the padding below.
			final Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
			Date currentTime = currentCalendar.getTime();
			// Have access token, check it has started 
			if (!currentTime.before(mSecureData.getAccessTokenValidStartDateTime())) {
				// Have access token that has started, check it has not expired.  Add padding onto current time so token considered expired that will expire within padding.
				currentCalendar.add(Calendar.SECOND, 30);
				// Example: with the token ending at 12:00:00 and the time now 11:59:45, the padded
				// time is 12:00:15, which is after the end, so the token is already treated as
				// expired and a refresh is chosen.
				Date currentTimePlusPadding = currentCalendar.getTime();
				// The end bound is inclusive: a padded time exactly equal to the end still counts
				// as valid.
				if (!currentTimePlusPadding.after(mSecureData.getAccessTokenValidEndDateTime())) {
					hasValidAccessTokenResult = true;
				}
			}
		}
		return hasValidAccessTokenResult;
	}
	
	private boolean hasValidRefreshToken() throws Exception {
		boolean hasValidRefreshTokenResult = false;
		if (mSecureData.getRefreshToken() != null) {
			Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US).getTime();
			// No padding is applied here; the token is usable from its start time through its end
			// time, both bounds inclusive.
			if (!currentTime.before(mSecureData.getRefreshTokenValidStartDateTime()) && !currentTime.after(mSecureData.getRefreshTokenValidEndDateTime())) {
				hasValidRefreshTokenResult = true;
			}
		}
		return hasValidRefreshTokenResult;
	}
	
	private Map<String, String> getWebRequestAuthorizationHeadersInternal() throws Exception {
		Map<String, String> headers = new HashMap<String, String>();
		String accessToken = mSecureData.getAccessToken();
		if (accessToken != null) {
			// The header value is the word Bearer, a space, then the raw token, e.g. "Bearer abc"
			// for token abc.
			headers.put("Authorization", "Bearer " + accessToken);
		}
		return headers;
	}
	
	private Collection<String> signInInternal(String username, String password, Collection<String> scopes, String realmId, String namespaceId) throws Exception {
		// Holds the class lock for the whole request and response so it cannot overlap activation,
		// refresh, revoke or queued tasks.
		synchronized (getClass()) {
			RequestAccessTokenTransaction requestAccessTokenTransaction = new RequestAccessTokenTransaction(mSecureData, mAndroidContext);
			requestAccessTokenTransaction.setUserName(username);
			requestAccessTokenTransaction.setPassword(password);
			requestAccessTokenTransaction.setScopes(scopes);
			requestAccessTokenTransaction.setRealmId(realmId);
			requestAccessTokenTransaction.setNamespaceId(namespaceId);
			// Overrides are read from the fields now, not when the response arrives.
			requestAccessTokenTransaction.setAccessTokenExpirationOverride(mAccessTokenExpirationOverride);
			requestAccessTokenTransaction.setRefreshTokenExpirationOverride(mRefreshTokenExpirationOverride);

			HttpClient.Request httpRequest = requestAccessTokenTransaction.generateRequest(mAuthorizationServerBaseUrl);
			httpRequest.androidContext = mAndroidContext;
			HttpClient.Response response = HttpClient.sendHttpRequest(httpRequest);
			requestAccessTokenTransaction.handleResponse(response);
			// The given username is written only after handleResponse returns without throwing.
			mSecureData.setUsername(username);
			// The scopes are read from the transaction after its response was handled.
			return requestAccessTokenTransaction.getScopes();
		}
	}
	
	private void signInAsyncInternal(String username, String password, Collection<String> scopes, String realmId, String namespaceId, Map<String, String> offeringInfo, SignInCompletionHandler completionHandler) {
		// This argument object is assignable to RequestAccessTokenAsyncTask.TaskArgs, which is why
		// it is passed inside an array of that type below.
		SignInViaAccessAsyncTask.TaskArgs taskArgs = new SignInViaAccessAsyncTask.TaskArgs();
		taskArgs.syncLock = getClass();
		taskArgs.androidContext = mAndroidContext;
		taskArgs.secureData = mSecureData;
		taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
		// Only this credential flow receives the access server URL alongside the authorization
		// server URL.
		taskArgs.accessServerBaseUrl = mAccessServerBaseUrl;
		taskArgs.username = username;
		taskArgs.password = password;
		taskArgs.scopes = scopes;
		taskArgs.realmId = realmId;
		taskArgs.namespaceId = namespaceId;
        // The profiler's values are captured now; a profile that finishes after this call is not
        // seen by this task.
        taskArgs.intuitSessionId = mIntuitSessionId;
        taskArgs.intuitErrorContext = mIntuitErrorContext;
        taskArgs.offeringInfo = offeringInfo;
        taskArgs.accessTokenExpirationOverride = mAccessTokenExpirationOverride;
		taskArgs.refreshTokenExpirationOverride = mRefreshTokenExpirationOverride;
		SignInViaAccessAsyncTask signInViaAccessAsyncTask = new SignInViaAccessAsyncTask();
		signInViaAccessAsyncTask.setSignInCompletionHandler(completionHandler);
    	// Queued behind any earlier task on the serial executor; the completion handler is called
    	// by the task.
    	signInViaAccessAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestAccessTokenAsyncTask.TaskArgs[]{taskArgs});
	}
	
	private Collection<String> refreshAccessTokenInternal(Collection<String> scopes) throws Exception {
		synchronized (getClass()) {
			// Client context is generated and saved when needed; wasUpdated tells whether it
			// changed since the last save.
			AuthorizationClientContext.GenerateAndSaveResponse generateAndSaveResponse = AuthorizationClientContext.generateAndSaveIfNeeded(mAndroidContext);
			// The context is sent first when it changed or when the always-send flag is set; a
			// failure here throws before the refresh is attempted.
			if (generateAndSaveResponse.wasUpdated || getAlwaysSendClientContext()) {
				UpdateClientContextTransaction updateClientContextTransaction = new UpdateClientContextTransaction(mSecureData, mAndroidContext);
				updateClientContextTransaction.setClientContext(generateAndSaveResponse.clientContextText);
				HttpClient.Request updateClientContextHttpRequest = updateClientContextTransaction.generateRequest(mAuthorizationServerBaseUrl);
				updateClientContextHttpRequest.androidContext = mAndroidContext;
				HttpClient.Response updateClientContextHttpResponse = HttpClient.sendHttpRequest(updateClientContextHttpRequest);
				updateClientContextTransaction.handleResponse(updateClientContextHttpResponse);
			}
			// The refresh follows under the same lock, so no other flow can replace the tokens
			// between the two requests.
			RefreshAccessTokenTransaction refreshAccessTokenTransaction = new RefreshAccessTokenTransaction(mSecureData, mAndroidContext);
			refreshAccessTokenTransaction.setScopes(scopes);
			refreshAccessTokenTransaction.setAccessTokenExpirationOverride(mAccessTokenExpirationOverride);
			refreshAccessTokenTransaction.setRefreshTokenExpirationOverride(mRefreshTokenExpirationOverride);
			HttpClient.Request request = refreshAccessTokenTransaction.generateRequest(mAuthorizationServerBaseUrl);
			request.androidContext = mAndroidContext;
			HttpClient.Response response = HttpClient.sendHttpRequest(request);
			refreshAccessTokenTransaction.handleResponse(response);
			return refreshAccessTokenTransaction.getScopes();
		}
	}
	
	private void refreshAccessTokenAsyncInternal(Collection<String> scopes, RefreshAccessTokenCompletionHandler completionHandler) {
		// Unlike the synchronous refresh, nothing here sends the client context; the task gets
		// only the tokens, scopes and overrides.
		RequestAccessTokenAsyncTask.TaskArgs taskArgs = new RequestAccessTokenAsyncTask.TaskArgs();
		taskArgs.syncLock = getClass();
		taskArgs.androidContext = mAndroidContext;
		taskArgs.secureData = mSecureData;
		taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
		taskArgs.scopes = scopes;
		taskArgs.accessTokenExpirationOverride = mAccessTokenExpirationOverride;
		taskArgs.refreshTokenExpirationOverride = mRefreshTokenExpirationOverride;
		RefreshAccessTokenAsyncTask refreshAccessTokenAsyncTask = new RefreshAccessTokenAsyncTask();
		// The completion handler receives the granted scopes or the failure from the task.
		refreshAccessTokenAsyncTask.setRefreshAccessTokenCompletionHandler(completionHandler);
    	refreshAccessTokenAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, taskArgs);
	}

	private void signUpAsyncInternal(String emailAddress, String username, String password, Collection<String> scopes,
                                     String namespaceId, String securityQuestion, String securityQuestionAnswer, String mobilePhoneNumber, Map<String, String> offeringInfo , SignInCompletionHandler completionHandler) {
		// The arguments combine account details with the authorization and accounts server URLs.
		SignUpViaAccountsAsyncTask.TaskArgs taskArgs = new SignUpViaAccountsAsyncTask.TaskArgs();
		taskArgs.syncLock = getClass();
		taskArgs.androidContext = mAndroidContext;
		taskArgs.secureData = mSecureData;
		taskArgs.authorizationServerBaseUrl = mAuthorizationServerBaseUrl;
		// Only the sign-up flow targets the accounts server.
		taskArgs.accountsServerBaseUrl = mAccountsServerBaseUrl;
		taskArgs.emailAddress = emailAddress;
		taskArgs.username = username;
		taskArgs.password = password;
		taskArgs.scopes = scopes;
        taskArgs.namespaceId = namespaceId;
        taskArgs.securityQuestion = securityQuestion;
        taskArgs.securityQuestionAnswer = securityQuestionAnswer;        
        // The mobile phone number is passed on with the other account details.
        taskArgs.phoneNumber = mobilePhoneNumber;
		// The profiler's session id and error context are captured when the task is built, as in
		// sign-in.
		taskArgs.intuitSessionId = mIntuitSessionId;
        taskArgs.intuitErrorContext = mIntuitErrorContext;
        taskArgs.offeringInfo = offeringInfo;
		taskArgs.accessTokenExpirationOverride = mAccessTokenExpirationOverride;
		taskArgs.refreshTokenExpirationOverride = mRefreshTokenExpirationOverride;
		SignUpViaAccountsAsyncTask signUpViaAccountsAsyncTask = new SignUpViaAccountsAsyncTask();
		signUpViaAccountsAsyncTask.setSignInCompletionHandler(completionHandler);
    	// Passed as an array of the base argument type, like signInAsyncInternal.
    	signUpViaAccountsAsyncTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new RequestAccessTokenAsyncTask.TaskArgs[]{taskArgs});
	}
	
	private void validateScopes(Collection<String> scopes) {
		if (scopes != null && (scopes == null || scopes.size() != 0)) {
			for (String scope : scopes) {
				ParamValidator.checkIsNotNullOrEmptyString(scope, "scope");
			}
		}
	}

    /**
     * Starts device profiling: the completion callback is installed first, then the profile
     * request is sent, so completion cannot arrive before the callback exists.
     */
    private void doThreatMetrixProfile(Context androidContext)
    {
        try
        {
            // On completion exactly one of the two volatile fields is written, depending on the
            // status.
            trustDefenderProfile.setCompletionNotifier(new ProfileNotifyV2()
            {
                @Override
                public void complete(TrustDefenderMobile.THMStatusCode status)
                {
                    // Only an OK status yields a session id.
                    if (status == TrustDefenderMobile.THMStatusCode.THM_OK)
                    {
                        // The session id comes from the profiler object itself rather than from
                        // the callback arguments.
                        mIntuitSessionId = trustDefenderProfile.getSessionID();
                    }
                    else
                    {
						// Any other status is kept as its text so later sign-in and sign-up
						// arguments can carry it.
						mIntuitErrorContext = status.toString();
                    }
                }
            });
        }
        catch (InterruptedException ignored)
        {
        }
        // The organization id comes from configuration; the profile request is sent even if
        // installing the notifier was interrupted.
        String orgId = ConfigurationUtil.getThreatMetrixOrganizationId();
        trustDefenderProfile.doProfileRequest(androidContext, orgId);
    }


}
