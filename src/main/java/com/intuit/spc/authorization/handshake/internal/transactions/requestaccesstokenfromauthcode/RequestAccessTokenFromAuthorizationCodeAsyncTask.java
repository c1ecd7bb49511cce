/*
 * Exchanges an authorization code for an access token on a background thread and reports the
 * outcome to whichever completion handlers are set. doInBackground passes its arguments to
 * doOperation, which is public so subclasses can run it after their own steps. doOperation builds
 * a RequestAccessTokenFromAuthCodeTransaction, sends its request through the client's HTTP client,
 * lets the transaction parse the reply, then records user sign-in data. Every failure is caught
 * into Result.error, and onPostExecute later routes that Result to the sign-in and token handlers.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode;

import android.app.Activity;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.PasscodeProtectedApplication;
import com.intuit.spc.authorization.handshake.internal.http.AuthChallenge;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataHelperKt;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOption;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeOptionMock;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;
import com.intuit.spc.authorization.util.CommonUtil;
import com.intuit.spc.authorization.util.extensions.AuthorizationClientExtensions;

import java.util.ArrayList;

/**
 * Handles a callback requestedAccessToken request after an authorization server redirect
 */
public class RequestAccessTokenFromAuthorizationCodeAsyncTask extends RequestAccessTokenAsyncTask {
    @Override
    protected void onPostExecute(Result result) {
        // Both handlers are optional and checked separately, so a task with both set notifies
        // both. A result carrying an error always goes to signInCompleted and never to
        // signInChallengeRequired, so that handler must inspect result.error itself.
        if (getSignInCompletionHandler() != null) {
            // If we didn't get challenge options and didn't require captcha, then assume that sign-in succeeded.
            // Otherwise, treat it as a challenge being required.
            if (result.error == null &&
                    (result.challengeOptions != null || result.shouldDoCaptcha)) {
                getSignInCompletionHandler().signInChallengeRequired(result);
            } else {
                getSignInCompletionHandler().signInCompleted(result);
            }
        }
        if (getRequestAccessTokenCompletionHandler() != null) {
            // The token handler receives only requestAccessTokenResponse and the error, not the
            // challenge or captcha fields, so it cannot tell a challenge from a plain success.
            getRequestAccessTokenCompletionHandler().requestAccessTokenCompleted(result.requestAccessTokenResponse, result.error);
        }
    }

    /**
     * Replaces any challenge options on the result with the three canned SMS OTP, SMS OOW and IdP
     * challenges from ChallengeOptionMock.
     */
    private void forceSmsIdpAndPapi(RequestAccessTokenAsyncTask.Result result) {
        result.challengeOptions =  new ArrayList<>();
        result.challengeOptions.add(ChallengeOptionMock.Companion.getMockSmsOtpChallenge());
        result.challengeOptions.add(ChallengeOptionMock.Companion.getMockSmsOowChallenge());
        result.challengeOptions.add(ChallengeOptionMock.Companion.getMockIdpChallenge());
    }

    /**
     * Replaces the challenge options with a single primary PASSWORD_RESET option and flags the
     * result as primary and needing a password update, which onPostExecute reports as a challenge
     * when there is no error.
     */
    private void forcePasswordUpdate(RequestAccessTokenAsyncTask.Result result) {
        result.challengeOptions =  new ArrayList<>();
        ChallengeOption cpo = new ChallengeOption(AuthChallenge.PASSWORD_RESET, true, null, null, null, 0L, null);
        result.challengeOptions.add(cpo);
        result.isPrimary = true;
        result.updatePasswordRequired = true;
    }

    @Override
    protected Result doInBackground(TaskArgs... args) {
        return doOperation(args);
    }

    public Result doOperation(TaskArgs... args) {
        Result result = new Result();

        // Holding the lock from getSynchronization for the whole exchange serialises it against
        // any other code that synchronises on the same object.
        synchronized (getSynchronization()) {
            try {
                // Only the first argument is used; an empty array throws
                // ArrayIndexOutOfBoundsException, which the catch below turns into result.error.
                TaskArgs taskArgs = args[0];

                CommonUtil.validateAuthorizationClientType(taskArgs.authorizationClient, getClass().getSimpleName());

                // When captcha is required no request is sent: the result carries only the flag,
                // scopes and username stay null, and onPostExecute reports it as a challenge.
                if (taskArgs.shouldDoCaptcha) {
                    result.shouldDoCaptcha = true;
                } else {
                    result.shouldDoCaptcha = false;
                    RequestAccessTokenFromAuthCodeTransaction transaction =
                            new RequestAccessTokenFromAuthCodeTransaction((AuthorizationClient)taskArgs.authorizationClient);
                    transaction.setUserName(taskArgs.username);
                    transaction.setAuthorizationCode(taskArgs.authorizationCode);
                    transaction.setRedirectUri(taskArgs.redirectUri);
                    transaction.setRestrictedMode(taskArgs.accessTokenIsRestricted);
                    transaction.setAccessTokenExpirationOverride(taskArgs.accessTokenExpirationOverride);
                    transaction.setRefreshTokenExpirationOverride(taskArgs.refreshTokenExpirationOverride);

                    HttpClient.Request request = transaction.generateRequest(taskArgs.authorizationServerBaseUrl);

                    HttpClient.Response response = taskArgs.authorizationClient.getHttpClient().sendHttpRequest(request);

                    // This must run before scopes and username are read, because they are filled
                    // from the parsed reply; when the reply has no error it also calls
                    // unlockApplicationInternal on the client.
                    transaction.handleResponse(response);

                    result.scopes = transaction.getScopes();
                    result.username = transaction.getUserName();

                    // New-user cleanup and saving sign-in info happen only after the exchange
                    // succeeded, since any earlier exception jumps to the catch. The activity is
                    // taken from the application's activity tracker reference at this moment.
                    AuthorizationClientExtensions.deleteDataIfNewUser((AuthorizationClient)taskArgs.authorizationClient,
                            taskArgs.username,
                            taskArgs.userIdPseudonym,
                            (Activity) PasscodeProtectedApplication.getActivityTrackerHack().getActivityReference().get());
                    SecureDataHelperKt.addUserSignInInfoAsync(taskArgs.authorizationClient.getSecureData(),
                            taskArgs.username,
                            taskArgs.userIdPseudonym,
                            taskArgs.recoveryPhoneNumber,
                            taskArgs.isUsernameAutogenerated,
                            taskArgs.externalIdentityProvider);
                }
            } catch (Exception e) {
                // Exceptions are not rethrown; callers, including subclasses calling doOperation
                // directly, must check result.error.
                result.error = e;
            }
        }

        return result;
    }
}
