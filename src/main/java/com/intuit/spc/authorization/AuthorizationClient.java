package com.intuit.spc.authorization;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.intuit.spc.authorization.analytics.MetricsEventName;
import com.intuit.spc.authorization.biometric.BiometricUtils;
import com.intuit.spc.authorization.dto.IdentityEnvironment;
import com.intuit.spc.authorization.handshake.AuthorizationState;
import com.intuit.spc.authorization.handshake.CheckAccountMigratedCompletionHandler;
import com.intuit.spc.authorization.handshake.CheckAuthComplianceCompletionHandler;
import com.intuit.spc.authorization.handshake.CheckAuthorizationCompletionHandler;
import com.intuit.spc.authorization.handshake.CheckAuthorizationResult;
import com.intuit.spc.authorization.handshake.HydrateWebSessionCompletionHandler;
import com.intuit.spc.authorization.handshake.PerformRiskProfilingCompletionHandler;
import com.intuit.spc.authorization.handshake.RefreshAccessTokenCompletionHandler;
import com.intuit.spc.authorization.handshake.RetrieveMergeCandidatesCompletionHandler;
import com.intuit.spc.authorization.handshake.RetrieveWebSessionHydrationUrlCompletionHandler;
import com.intuit.spc.authorization.handshake.SignInCompletionHandler;
import com.intuit.spc.authorization.handshake.SignOutCompletionHandler;
import com.intuit.spc.authorization.handshake.SignUpCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.InternalAuthorizationState;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.ParamValidator;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.http.requests.HydrateWebSessionKt;
import com.intuit.spc.authorization.handshake.internal.http.requests.UpdateUserKt;
import com.intuit.spc.authorization.handshake.internal.security.SecureData;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataHelperKt;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.ApplicationHttpTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability.CheckUsernameAvailabilityCompletionHandlerInternal;
import com.intuit.spc.authorization.handshake.internal.transactions.sessiontransfer.SessionTransferCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.transactions.updateuser.UpdateUserCompletionHandler;
import com.intuit.spc.authorization.migration.MigrationContext;
import com.intuit.spc.authorization.ui.BaseFlowConfiguration;
import com.intuit.spc.authorization.ui.signout.SignOutAsyncBackgroundTaskFragment;
import com.intuit.spc.authorization.util.SignUpSignInInputServices;
import com.intuit.spc.authorization.util.TimedMeasurement;
import com.intuit.spc.authorization.util.extensions.AuthorizationClientExtensions;
import com.intuit.spc.authorization.util.extensions.AuthorizationClientInternalExtensions;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Public entry point of the authorization client; most methods log their arguments and then
 * delegate to the matching *Internal method of AuthorizationClientInternal. Every constructor can
 * throw IntuitAuthorizationException from the superclass, so a failed construction never yields a
 * partly built client.
 */
public class AuthorizationClient extends AuthorizationClientInternal {
    /**
     * Defaults to true, so screens are treated as secure unless the host app calls
     * setWindowManagerFlagSecure(false).
     */
    private boolean mWindowManagerFlagSecure = true;
    /**
     * Starts as SCREEN_ORIENTATION_UNSPECIFIED, which leaves the orientation choice to the system
     * until a caller sets one.
     */
    private int mRequestedScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * Only returned by getSmsAppHash in PROD and PRODTAX; other environments use
     * getSmsAppHashPreProd() instead.
     */
    private String smsAppHash;
    private boolean mShouldDisplayBackIcon = true;
    public AuthorizationClient(Context androidContext,
            IdentityEnvironment envType, String appToken)
            throws IntuitAuthorizationException {
        super(androidContext, envType, appToken);
        Logger.getInstance().logMethod(
                "androidContext", androidContext,
                "envType", envType,
                "appToken", appToken);
    }

    public AuthorizationClient(Context androidContext,
            IdentityEnvironment envType, String appToken, int authorizedIdentitySlot)
            throws IntuitAuthorizationException {
        super(androidContext, envType, appToken, authorizedIdentitySlot);
        Logger.getInstance().logMethod(
                "androidContext", androidContext,
                "envType", envType,
                "appToken", appToken,
                "authorizedIdentitySlot", authorizedIdentitySlot);
    }

    public AuthorizationClient(Context androidContext,
            IdentityEnvironment envType, String appToken, int authorizedIdentitySlot, String offeringId, String clientId)
            throws IntuitAuthorizationException {
        // The null passed last is the TestingConfiguration slot, so this overload behaves like the
        // testing overload without a testing configuration.
        super(androidContext, envType, appToken, authorizedIdentitySlot, offeringId, clientId, null);
        Logger.getInstance().logMethod(
                "androidContext", androidContext,
                "envType", envType,
                "appToken", appToken,
                "authorizedIdentitySlot", authorizedIdentitySlot,
                "offeringId", offeringId);
    }

    public AuthorizationClient(Context androidContext,
            IdentityEnvironment envType, String appToken, int authorizedIdentitySlot, String offeringId, String clientId, TestingConfiguration testingConfiguration)
            throws IntuitAuthorizationException {
        // This overload does not log its arguments, unlike the other constructors.
        super(androidContext, envType, appToken, authorizedIdentitySlot, offeringId, clientId, testingConfiguration);
    }

    public AuthorizationClient(Context androidContext,
            IdentityEnvironment envType,
            String appToken,
            SecureData secureData,
            String offeringId)
            throws IntuitAuthorizationException {
        super(androidContext, envType, appToken, secureData, offeringId);
        Logger.getInstance().logMethod(
                "androidContext", androidContext,
                "envType", envType,
                "appToken", appToken,
                "secureData", secureData);
    }

    public void setWindowManagerFlagSecure(boolean windowManagerFlagSecure) {
        Logger.getInstance().logMethod("WindowManagerFlagSecure", windowManagerFlagSecure);
        mWindowManagerFlagSecure = windowManagerFlagSecure;
    }

    public void setNamespaceId(String namespaceId) {
        Logger.getInstance().logMethod("namespaceId", namespaceId);
        mNamespaceId = namespaceId;
    }
    public String getNamespaceId() {
        Logger.getInstance().logMethod("namespaceId", mNamespaceId);
        return mNamespaceId;
    }

    public String getSmsAppHash() {
        // The stored hash is used only for the two production environments; every other
        // environment reads the pre-production value, so setSmsAppHash has no effect outside PROD
        // and PRODTAX.
        if(getConfigurationUtil().getIdentityEnvironment() == IdentityEnvironment.PROD ||
                getConfigurationUtil().getIdentityEnvironment() == IdentityEnvironment.PRODTAX) {
            return smsAppHash;
        }
        return getSmsAppHashPreProd();
    }

    public void setSmsAppHash(String smsAppHash) {
        this.smsAppHash = smsAppHash;
    }

    /**
     * Asynchronously performs an OAuth refresh token request for the given realmId and userContextRealmId.
     *
     * @param realmId the realmId to bind with
     * @param userContextRealmId the userContextRealmId for the given realmId
     * @param completionHandler
     *            an object to receive notification of the success or failure of this function's asynchronous operation
     */
    public void bindToRealmAsync(String realmId, String userContextRealmId, BindToRealmCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("realmId", realmId, "userContextRealmId", userContextRealmId);
        // Stored realm ids are deleted before the state check, so a call made while signed out
        // still clears any previous realm binding even though the refresh is rejected.
        SecureDataHelperKt.deleteRealmIds(getSecureData());

        // Binding is allowed while SIGNED_IN or APPLICATION_LOCKED; any other state reports an
        // exception through the handler, or returns silently when the handler is null.
        if (   this.getAuthorizationState() != AuthorizationState.SIGNED_IN
                && this.getAuthorizationState() != AuthorizationState.APPLICATION_LOCKED) {
            if (completionHandler != null) {
                completionHandler.refreshAccessTokenCompleted(null, new IntuitAuthorizationException("User must be signed-in to bind to realm"));
            }
            return;
        }

        // The client's current mScopes are reused, so binding to a realm does not change the
        // requested scopes.
        refreshAccessTokenAsyncInternal(mScopes, realmId, userContextRealmId, completionHandler);
    }

    /**
     * Asynchronously performs an OAuth refresh token request without a realm binding.
     * @param completionHandler
     *            an object to receive notification of the success or failure of this function's asynchronous operation
     */
    public void unbindFromRealmAsync(BindToRealmCompletionHandler completionHandler) {
        Logger.getInstance().logMethod();
        // As in bindToRealmAsync, realm ids are cleared before the state check, so even a rejected
        // call removes the binding.
        SecureDataHelperKt.deleteRealmIds(getSecureData());
        // Stricter than bindToRealmAsync: only SIGNED_IN passes, so an APPLICATION_LOCKED client
        // is rejected here.
        if (this.getAuthorizationState() != AuthorizationState.SIGNED_IN) {
            if (completionHandler != null) {
                completionHandler.refreshAccessTokenCompleted(null, new IntuitAuthorizationException("User must be signed-in to bind to realm"));
            }
            return;
        }

        // A null realmId together with the "-1" user context realm id is what asks the internal
        // refresh for a token with no realm binding.
        refreshAccessTokenAsyncInternal(mScopes, null, "-1", completionHandler);
    }

    public Collection<String> getScopes() {
        Logger.getInstance().logMethod("scopes", mScopes);
        return mScopes;
    }

    public void setScopes(Collection<String> scopes) {
        Logger.getInstance().logMethod("scopes", scopes);

        mScopes = scopes;
    }

    /**
     * Set the OpenID Authentication Assurance Level (AAL) to target.
     * @param targetAAL
     *          the target Authentication Assurance Level to target
     */
    public void setTargetAAL(Integer targetAAL) {
        Logger.getInstance().logMethod("targetAAL", targetAAL);
        mTargetAAL = targetAAL;
    }

    public Integer getTargetAAL() {
        return mTargetAAL;
    }

    /**
     * Set the offering info context used by the sign-in and sign-up flows.
     * @param offeringInfo
     *          the offering info context to send
     */
    public void setOfferingInfo(Map<String,String> offeringInfo){
        Logger.getInstance().logMethod("offeringInfo", offeringInfo);
        mOfferingInfo = offeringInfo;
    }

    /**
     * Gets the offering Id in Authorization Client
     *
     * @return offering Id
     */
    public String getOfferingId() {
        Logger.getInstance().logMethod("Offering Id", mOfferingId);
        return mOfferingId;
    }

    /**
     * Sets the offering Id in Authorization Client
     *
     * @param offeringId
     *              the offering Id to be set to
     */
    public void setOfferingId(String offeringId) {
        Logger.getInstance().logMethod("Offering ID", offeringId);
        mOfferingId = offeringId;
    }

    public int getRequestedScreenOrientation() {
        Logger.getInstance().logMethod("RequestedScreenOrientation", mRequestedScreenOrientation);
        return mRequestedScreenOrientation;
    }

    public void setRequestedScreenOrientation(int requestedScreenOrientation) {
        Logger.getInstance().logMethod("RequestedScreenOrientation", requestedScreenOrientation);
        mRequestedScreenOrientation = requestedScreenOrientation;
    }

    public boolean shouldDisplayBackIcon() {
        Logger.getInstance().logMethod("shouldDisplayBackIcon", mShouldDisplayBackIcon);
        return mShouldDisplayBackIcon;
    }

    public void setDisplayBackIcon(boolean displayBackIcon) {
        Logger.getInstance().logMethod("displayBackIcon", displayBackIcon);
        mShouldDisplayBackIcon = displayBackIcon;
    }

    /**
     * Upon calling the method, a new activity will be started using a new intent with the given flow configs.
     * @param flowConfigs the flow configurations to start the new activity
     */
    public void startAuthorizationClientActivity(Context context, BaseFlowConfiguration flowConfigs) {
        Logger.getInstance().logMethod("flowConfigs", flowConfigs);
        Intent intent = AuthorizationClientExtensions.buildIntentForAuthorizationClientActivity(this, context, flowConfigs);
        context.startActivity(intent);
    }

    /**
     * A read-only property indicating the current authorization state.
     */
    public AuthorizationState getAuthorizationState() {
        AuthorizationState result = getAuthorizationStateInternal();

        // result.name() throws if getAuthorizationStateInternal returns null, so this getter
        // depends on the internal state never being null.
        Logger.getInstance().logMethod("AuthorizationState", result.name());
        return result;
    }

    /**
     * Returns the username for the currently-established user session, or null if it cannot be read.
     */
    public String getUsername() {
        String result;
        // Any failure while reading secure data is logged and turned into a null result, so
        // callers must handle a null username instead of an exception.
        try {
            result = getSecureData().getUsername();
        } catch (Exception e) {
            Logger.getInstance().log(e);
            result = null;
        }
        Logger.getInstance().logMethod("username", result);
        return result;
    }


    /**
     * Asynchronously performs an OAuth access token request for the given username & password.
     *
     * @param username              the username to authenticate
     * @param password              the password to authenticate
     * @param completionHandler
     *                              an object to receive notification of the success or failure
     *                              of this function's asynchronous operation.
     */
    public void signInAsync(String username, String password, MigrationContext migrationContext, String accountProfile,
                            SignInCompletionHandler completionHandler) {
        Logger.getInstance().logMethod(
                "username", username,
                "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***",
                "completionHandler", completionHandler);

        // Blank or whitespace-only usernames and null passwords are rejected synchronously, before
        // any asynchronous work starts. An empty password still passes this check.
        ParamValidator.checkIsNotNullOrWhitespaceOnlyString(username, "username");
        ParamValidator.checkIsNotNull(password, "password");

        signInAsyncInternal(username, password, migrationContext, accountProfile, completionHandler);
    }

    /**
     * Asynchronously performs a client credentials access token request.
     * @param completionHandler
     *                              an object to receive notification of the success or failure
     *                              of this function's asynchronous operation.
     */
    public void signInWithClientCredentialsAsync(SignInCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("completionHandler", completionHandler);

        signInWithClientCredentialsAsyncInternal(completionHandler);
    }

    /**
     * Asynchronously performs a user account creation request for the given information.
     * @param emailAddress       the email address to use for this account
     * @param password           the password to be set for this account
     * @param securityQuestion       the secret question to use for this account
     * @param securityQuestionAnswer the secret question answer to use for this account
     * @param completionHandler
     *                           an object to receive notification of the success or failure
     *                           of this function's asynchronous operation.
     */
    public void signUpAsync(String emailAddress, String username, String password,
                            String securityQuestion, String securityQuestionAnswer, String phoneNumber, String firstName,
                            String lastName, String zipCode,
                            WeakReference<SignUpCompletionHandler> completionHandler,
                            WeakReference<SignInCompletionHandler> mSignInCompletionHandler) {
        // The password and security answer are masked unless SENSITIVE logging is on. This method
        // does no parameter validation, unlike signInAsync.
        Logger.getInstance().logMethod(
                "emailAddress", emailAddress,
                "username", username,
                "password", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? password : "***",
                "securityQuestion", securityQuestion,
                "securityQuestionAnswer", Logger.getInstance().isLoggable(Logger.LogLevel.SENSITIVE) ? securityQuestionAnswer : "***",
                "completionHandler", completionHandler);

        signUpAsyncInternal(emailAddress, username, password, securityQuestion, securityQuestionAnswer, phoneNumber, firstName, lastName, zipCode, completionHandler,mSignInCompletionHandler);
    }

    /**
     * Signs out the current user by starting an asynchronous token revocation.
     *
     * @throws IntuitAuthorizationException in case of signOut error
     */
    public void signOut() throws IntuitAuthorizationException {
        Logger.getInstance().logMethod();
        // Runs under the shared synchronization lock so the state check and the start of
        // revocation cannot interleave with other state changes on this client.
        synchronized (getSynchronization()) {
            try {
                // An already signed-out client does nothing here, so repeated sign-out calls are
                // harmless. Any failure is rethrown as IntuitAuthorizationException with the
                // original as its cause.
                if (getInternalAuthorizationState() != InternalAuthorizationState.SIGNED_OUT) {
                    AuthorizationClientInternalExtensions.revokeTokenAsync(this);
                }
            } catch (Exception e) {
                Logger.getInstance().log(e);
                throw new IntuitAuthorizationException(e.getMessage(), e);
            }
        }
    }

    private void deleteTokenDataAsync(){
        SecureDataHelperKt.deleteTokenDataAsync(getSecureData());
    }

    /**
     * Asynchronously signs out the current user using a headless fragment attached to the parent activity.
     * If no activity is given or the fragment cannot be added, the token data is deleted.
     *
     * @param parentActivity                       the parent FragmentActivity that start this signout Activity
     */
    public void signOutAsync(FragmentActivity parentActivity){
        Logger.getInstance().logMethod("parentActivity", parentActivity);
        // Without an activity, or if the headless fragment cannot be committed, only local token
        // data is deleted and no token revocation is attempted.
        if(parentActivity!=null) {
            SignOutAsyncBackgroundTaskFragment mTaskFragment = new SignOutAsyncBackgroundTaskFragment();
            Bundle bundle = new Bundle();
            // The cause is passed in the fragment arguments so the fragment can tell that this
            // sign-out was started through the API.
            bundle.putSerializable("ARG_SIGNOUT_CAUSE",
                    SignOutAsyncBackgroundTaskFragment.SignoutCause.API_CALL);
            mTaskFragment.setArguments(bundle);
            FragmentManager fm = parentActivity.getSupportFragmentManager();
            try {
                // The fragment has no view and is found by its class name as the tag. commit() can
                // throw, for example after the activity state has been saved; that is why
                // Throwable is caught.
                fm.beginTransaction().add(mTaskFragment, mTaskFragment.getClass().getName()).commit();
            }catch (Throwable t) {
                Logger.getInstance().logWarn("AuthorizationClient: " + t.toString());
                // if there's any error in starting the headless signout fragment, just delete the token data
                deleteTokenDataAsync();
            }
        }else{
            deleteTokenDataAsync();
        }
    }

    /**
     * Asynchronously signs out the current user.
     *
     * @param completionHandler
     *            an object to receive notification of the success or failure of this function's asynchronous operation
     *
     */
    public void signOutAsync(SignOutCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("completionHandler", completionHandler);

        try {
            // Already signed out: the handler is told of success at once, with a null exception,
            // and no revocation request is sent.
            if (getInternalAuthorizationState() == InternalAuthorizationState.SIGNED_OUT) {
                if (completionHandler != null) {
                    completionHandler.onSignOutCompleted(null);
                }
            } else {
                // The revocation outcome, or its exception, reaches the handler through this
                // Kotlin lambda; Unit.INSTANCE satisfies the Kotlin function return type.
                AuthorizationClientInternalExtensions.revokeTokenAsync(this, (Throwable exception) -> {
                    if (completionHandler != null) {
                        completionHandler.onSignOutCompleted(exception);
                    }
                    return Unit.INSTANCE;
                });
            }
        } catch (Exception e) {
            Logger.getInstance().log(e);

            if (completionHandler != null) {
                completionHandler.onSignOutCompleted(e);
            }
        }
    }

    /**
     * Checks to see if there is an existing user context authorization for the active user, or if there is a problem with the user context authorization.
     * If there is a problem, then the authorization will be refreshed.
     *
     */
    public CheckAuthorizationResult checkAuthorization() throws IntuitAuthorizationException {
        Logger.getInstance().logMethod();

        return checkAuthorizationInternal();
    }

    /**
     * Asynchronously checks to see if there is an existing user context authorization for the active user, or if there is a problem with the user context authorization.
     * If there is a problem, then the authorization will be refreshed.
     *
     * @param completionHandler an object to receive notification of the success or failure of this function's asynchronous operation
     */
    public void checkAuthorizationAsync(CheckAuthorizationCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("completionHandler", completionHandler);

        checkAuthorizationAsyncInternal(completionHandler);
    }

    /**
     * Performs an OAuth refresh token request.
     *
     * @return the scopes authorized by Intuit
     */
    @Deprecated
    public Collection<String> refreshAccessToken() throws IntuitAuthorizationException {
        Logger.getInstance().logMethod();

        try {
            return refreshAccessTokenInternal(mScopes);
        } catch (Exception e) {
            Logger.getInstance().log(e);
            throw new IntuitAuthorizationException(e.getMessage(), e);
        }
    }

    /**
     * Asynchronously performs an OAuth refresh token request.
     *
     * @param completionHandler
     *            an object to receive notification of the success or failure of this function's asynchronous operation
     */
    @Deprecated
    public void refreshAccessTokenAsync(RefreshAccessTokenCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("completionHandler", completionHandler);

        refreshAccessTokenAsyncInternal(mScopes, completionHandler);
    }

    /**
     * Performs an OAuth refresh token request.
     *
     * @param scopes
     *            the scopes for which access is requested
     * @return the scopes authorized by Intuit
     */
    @Deprecated
    public Collection<String> refreshAccessToken(Collection<String> scopes) throws IntuitAuthorizationException {
        Logger.getInstance().logMethod("scopes", scopes);

        try {
            return refreshAccessTokenInternal(scopes);
        } catch (Exception e) {
            Logger.getInstance().log(e);
            throw new IntuitAuthorizationException(e.getMessage(), e);
        }
    }
    /**
     * Asynchronously perform an account update to a user account.
     *
     * @param email
     *              the email address that will be updated
     * @param phoneNumber
     *              the phone number that will be updated
     * @param response
     *              an object to receive notification of the success or failure of this function's asynchronous operation
     */
    public void updateUserAsync(String email, String phoneNumber, UpdateUserCompletionHandler response){
        // Only the email and phone number are sent; every other update field is passed as null.
        // This call does not log its arguments.
        UpdateUserKt.updateUserAsync(getHttpClient(), null, email, phoneNumber, null, null, null, null, response);
    }

    /**
     * Asynchronously performs an OAuth refresh token request.
     *
     * @param scopes
     *            the scopes for which access is requested
     * @param completionHandler
     *            an object to receive notification of the success or failure of this function's asynchronous operation
     */
    @Deprecated
    public void refreshAccessTokenAsync(Collection<String> scopes, RefreshAccessTokenCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("scopes", scopes, "completionHandler", completionHandler);

        refreshAccessTokenAsyncInternal(scopes, completionHandler);
    }

    /**
     * Returns HTTP authorization header Map for web (HTTP) requests.
     *
     * @throws IntuitAuthorizationException  in case of any error
     */
    public Map<String, String> getWebRequestAuthorizationHeaders() throws IntuitAuthorizationException {
        Logger.getInstance().logMethod();

        try {
            return getWebRequestAuthorizationHeadersInternal();
        } catch (Exception e) {
            Logger.getInstance().log(e);
            throw new IntuitAuthorizationException(e.getMessage(), e);
        }
    }

    /**
     * Returns a Boolean value that indicates whether a given HTTP response includes an authorization failure response.
     *
     * @throws NullPointerException
     *         the value of responseHeaders is null
     *
     */
    public boolean hasAuthorizationFailureResponse(Integer httpStatusCode, Map<String, List<String>> responseHeaders) {
        Logger.getInstance().logMethod("httpStatusCode", httpStatusCode, "responseHeaders", responseHeaders);

        // Null headers fail here, before the transaction is consulted, which gives the
        // NullPointerException named in the Javadoc.
        ParamValidator.checkIsNotNull(responseHeaders, "responseHeaders");

        return ApplicationHttpTransaction.hasAuthorizationFailureResponse(httpStatusCode, responseHeaders);
    }

    /**
     * Handles an HTTP response that includes an authorization failure response.
     *
     * @return the exception raised while handling the response, or null if there was none
     * @throws NullPointerException
     *         the value of responseHeaders is null
     */
    public Exception handleAuthorizationFailureResponse(Integer httpStatusCode, Map<String, List<String>> responseHeaders) {
        Logger.getInstance().logMethod("httpStatusCode", httpStatusCode, "responseHeaders", responseHeaders);

        ParamValidator.checkIsNotNull(responseHeaders, "responseHeaders");

        Exception exception = null;
        // The error handling result is returned instead of thrown: a null return means
        // handleResponseError completed without raising anything.
        ApplicationHttpTransaction httpTransaction = new ApplicationHttpTransaction(this);

        try {
            httpTransaction.handleResponseError(httpStatusCode, responseHeaders);
        } catch (Exception e) {
            exception = e;
        }

        return exception;
    }

    /**
     * Indicates whether biometric locking is enabled or disabled.
     * @return TRUE if biometric locking is enabled, otherwise FALSE.
     */
    public boolean isBiometricLockingEnabled() {
        boolean result = checkBiometricLockingEnabledInternal();

        Logger.getInstance().logMethod("isBiometricLockingEnabled", result);

        return result;
    }

    boolean isPreFidoFingerprintLockingEnabled() {
        boolean result = isPreFidoFingerprintLockingEnabledInternal();

        Logger.getInstance().logMethod("isPreFidoFingerprintLockingEnabled", result);

        return result;
    }

    /**
     * Indicates whether screen locking is enabled or disabled.
     */
    public boolean isScreenLockingEnabled() {
        boolean result = isScreenLockingEnabledInternal();

        Logger.getInstance().logMethod("isScreenLockingEnabled", result);

        return result;
    }

    /**
     * Checks to see if the given username is available.
     *
     * @param username
     *            the username to check for availability
     *
     * @throws IllegalArgumentException
     *             the parentActivity must not be an AuthorizationClientActivity.
     */
    public void checkUsernameAvailability(String username, FragmentActivity parentActivity, CheckUsernameAvailabilityCompletionHandler completionHandler) throws IllegalArgumentException {
        // This API starts its own flow from parentActivity, so calling it from inside the client's
        // own activity is rejected before any work begins.
        if (parentActivity instanceof AuthorizationClientActivity) {
            String message = "parentActivity should not be AuthorizationClientActivity for checkUsernameAvailability API";
            Logger.getInstance().logError(message);
            throw new IllegalArgumentException(message);
        }
        CheckUsernameAvailabilityCompletionHandlerInternal handlerWrapper = new CheckUsernameAvailabilityCompletionHandlerInternal(completionHandler);
        // The API flow type selects the validators for direct API use rather than for the sign-up
        // screens.
        signUpInputValidators(SignUpSignInInputServices.FlowType.API).checkUsernameAvailabilityInternal(username, null, parentActivity, this, handlerWrapper);
    }

    /**
     * Asynchronously checks to see if the given username's account has been migrated.
     *
     * @param username          the username to check for account migration
     * @param completionHandler an object to receive notification of the success or failure of this function's asynchronous operation
     */
    public void checkAccountMigratedAsync(String username,CheckAccountMigratedCompletionHandler completionHandler){
        Logger.getInstance().logMethod("username", username);

        checkAccountMigratedAsyncInternal(username,this,completionHandler);
    }

    /**
     * Represents a callback to {@link #bindToRealmAsync(String, String, BindToRealmCompletionHandler)} and {@link #unbindFromRealmAsync(BindToRealmCompletionHandler)}.
     */
    public interface BindToRealmCompletionHandler extends RefreshAccessTokenCompletionHandler {

    }

    void lockApplication() {
        lockApplicationInternal();
    }

    void unlockApplication() {
        unlockApplicationInternal();
    }

    void setSecureData(SecureData secureData) {
        setSecureDataInternal(secureData);
    }

    void setConfigurationUtil(ConfigurationUtil configurationUtil) {
        setConfigurationUtilInternal(configurationUtil);
    }

    /**
     * Asynchronously sets the lock duration for the application.
     *
     * @param duration
     *            the application lock duration to set. INFREQUENTLY uses the maximum lock duration.
     */
    public void setLockDuration(final LockDuration duration) {

        Logger.getInstance().logMethod("LockDuration", duration);

        // The new value is written in an asynchronous secure-data transaction, so a
        // getLockDuration call made right after this may still see the old value.
        getSecureData().transactionAsync(new Function1<SecureDataTransaction, Unit>() {
            @Override
            public Unit invoke(SecureDataTransaction secureDataTransaction) {
                switch (duration) {
                    case TWO_MINUTES:
                    case FIFTEEN_MINUTES:
                    case ONE_HOUR:
                        // These presets store their own fixed number of seconds.
                        secureDataTransaction.setFidoLockDurationSeconds(duration.seconds);
                        break;
                    case INFREQUENTLY:
                        // INFREQUENTLY is stored as the maximum in seconds: a session policy
                        // allowing 60 minutes of inactivity is stored as 3600.
                        secureDataTransaction.setFidoLockDurationSeconds(getMaxLockDurationMinutes() * 60);
                        break;
                    default:
                        // Any other enum value stores 0 seconds.
                        secureDataTransaction.setFidoLockDurationSeconds(0);
                }
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Gets the lock duration for the application.
     *
     * @return the lock duration of the application
     */
    public LockDuration getLockDuration() {
        Logger.getInstance().logMethod();

        final SecureData data = getSecureData();
        // Maps the stored seconds back to an enum; what happens for values with no match,
        // including after deleteLockDuration, depends on LockDuration.valueOf.
        return LockDuration.valueOf(data.getFidoLockDurationSeconds());
    }

    /**
     * Asynchronously deletes the lock duration for the application.
     */
    public void deleteLockDuration() {

        Logger.getInstance().logMethod();

        final SecureData data = getSecureData();
        data.transactionAsync(new Function1<SecureDataTransaction, Unit>() {
            @Override
            public Unit invoke(SecureDataTransaction secureDataTransaction) {
                // Storing null clears the setting, which is not the same as storing the 0 that
                // setLockDuration writes by default.
                secureDataTransaction.setFidoLockDurationSeconds(null);
                return Unit.INSTANCE;
            }
        });
    }

    public int getMaxLockDurationMinutes() {
        // A configured session policy takes precedence. Without one, the maximum comes from
        // INFREQUENTLY's seconds divided by 60, using integer division.
        if (mSessionPolicy != null) {
            return mSessionPolicy.getMaxInactivityDurationMinutes();
        } else {
            return LockDuration.INFREQUENTLY.seconds / 60;
        }
    }

    public String getApplicationLockSettingsDisplayName() {
        String displayName;
        // The label follows the device's default biometric type. When biometric auth is not
        // supported, the generic screen-lock label is used.
        if (BiometricUtils.isBiometricAuthSupported(getContext())) {
            switch (BiometricUtils.getDefaultBiometricType(getContext())) {
                case FINGERPRINT:
                    displayName = getContext().getString(R.string.fingerprint_screen_lock);
                    break;
                case FACE:
                    displayName = getContext().getString(R.string.face_screen_lock);
                    break;
                default:
                    displayName = getContext().getString(R.string.biometric_screen_lock);
            }
        } else {
            displayName = getContext().getString(R.string.screen_lock_settings);
        }

        Logger.getInstance().logMethod("getApplicationLockSettingsDisplayName", displayName);

        return displayName;
    }

    private void validateScopes(Collection<String> scopes) {
        // A null collection is allowed and skips all checks, and an empty collection is valid too.
        // Only the entries themselves must be non-null and non-empty.
        if ((scopes == null) == false) {
            if (scopes == null ? false : scopes.size() == 0) {
                // A non-null, empty collection is accepted as valid.
                return;
            }

            for (String scope : scopes) {
                ParamValidator.checkIsNotNullOrEmptyString(scope, "scope");
            }
        }
    }

    /**
     * Handles an intu URI scheme callback by restoring the session from its query parameters.
     *
     * @param parentActivity the calling module's activity component, typically the calling activity instance
     */
    public void handleCallbackFromUriScheme(Uri uri, FragmentActivity parentActivity) {
        Logger.getInstance().logMethod("uri", uri);
        HashMap<String,String> params = parseUriForSessionRestore(uri);
        // A URI whose query cannot be parsed is only logged, so no session is restored and the
        // caller gets no signal.
        if (params == null) {
            Logger.getInstance().logError("Could not parse query parameters for intent with intu URI scheme: " + uri.getQuery());
        } else {
            rehydrateSessionFromIntuUriScheme(params, parentActivity, this);
        }
    }

    /**
     * Check the authorization compliance based on the policy names provided.
     *
     * @param targetAAL - Target AAL
     * @param policyNames - List of policy names that need evaluated
     * @param completionHandler - callback upon-compliance check done
     */
    public void checkAuthComplianceAsync(Integer targetAAL,
                                         List<String> policyNames, CheckAuthComplianceCompletionHandler completionHandler) {

        Logger.getInstance().logMethod("targetAAL", targetAAL, "policyNames", policyNames);
        AuthorizationClientInternalExtensions.checkAuthComplianceAsyncInternal(this,targetAAL,policyNames, completionHandler);
    }
    public void retrieveWebSessionHydrationUrlAsync(URL targetUrl, String realmId, FragmentActivity parentActivity, RetrieveWebSessionHydrationUrlCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("targetUrl", targetUrl, "realmId", realmId, "parentActivity", parentActivity);

        retrieveWebSessionHydrationUrlAsyncInternal(targetUrl, realmId, parentActivity, completionHandler);
    }

    public void hydrateWebSessionAsync(URL targetUrl, String realmId, FragmentActivity parentActivity, HydrateWebSessionCompletionHandler completionHandler) {
        Logger.getInstance().logMethod("targetUrl", targetUrl, "realmId", realmId, "parentActivity", parentActivity);
        // The timer starts here; the passthrough callback records how long it took when hydration
        // completes.
        final TimedMeasurement timedMeasurement = new TimedMeasurement();

        Function0<Unit> passthroughCompletionHandler = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                measureExecutionTime(timedMeasurement, MetricsEventName.WEB_SESSION_HYDRATION_ASYNC_COMPLETED);
                return Unit.INSTANCE;
            }
        };
        HydrateWebSessionKt.hydrateWebSessionAsync(this.getHttpClient(), targetUrl, realmId, completionHandler, passthroughCompletionHandler);
    }
    public void performRiskProfilingAsync(final PerformRiskProfilingCompletionHandler completionHandler) {
        Logger.getInstance().logMethod();

        performRiskProfilingAsyncInternal(completionHandler);
    }

    /**
     * Get the URL for Accounts Server
     * @return correct URL as per TargetEnv for Account Server
     */
    public URL getAccountsServerBaseURL() {
        final String accountServerBaseUrl = getConfigurationUtil().getAccountsServerBaseUrl();
        try {
            return new URL(accountServerBaseUrl);
        } catch (MalformedURLException e) {
            // A malformed configured URL is a configuration error, so it is rethrown unchecked
            // instead of being returned to the caller.
            throw new RuntimeException(e);
        }
    }

    public void setSessionPolicy(SessionPolicy sessionPolicy) {
        Logger.getInstance().logMethod("sessionPolicy", sessionPolicy);
        mSessionPolicy = sessionPolicy;
    }

    public SessionPolicy getSessionPolicy() {
        return mSessionPolicy;
    }

    public void retrieveMergeCandidatesAsync(RetrieveMergeCandidatesCompletionHandler completionHandler) {
        Logger.getInstance().logMethod();

        retrieveMergeMergeCandidatesAsyncInternal(completionHandler);
    }

    public void transferSessionFrom(AuthorizationClient sessionDonorClient, SessionTransferCompletionHandler completionHandler) {
        Logger.getInstance().logMethod();

        // The session is copied from the donor client into this one; the result is reported
        // through the completion handler.
        transferSessionFromInternal(sessionDonorClient, this, completionHandler);
    }

    public boolean isWindowManagerFlagSecure() {
        return mWindowManagerFlagSecure;
    }

    public void setAuthorizationClientConfiguration(AuthorizationClientConfiguration configuration) {
        authorizationClientConfiguration = configuration;
    }

    public AuthorizationClientConfiguration getAuthorizationClientConfiguration() {
        return authorizationClientConfiguration;
    }

}
