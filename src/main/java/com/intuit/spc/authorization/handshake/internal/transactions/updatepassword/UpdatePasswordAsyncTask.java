package com.intuit.spc.authorization.handshake.internal.transactions.updatepassword;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.UpdatePasswordCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthCodeTransaction;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;
import java.util.Collection;

/**
 * Update password async task class to do the network communication in a background thread
 */
public class UpdatePasswordAsyncTask extends AuthorizationTask<UpdatePasswordAsyncTask.TaskArgs,Void,UpdatePasswordAsyncTask.Result> {

    private UpdatePasswordCompletionHandler mUpdatePasswordCompletionHandler;

    /**
     * Constructor
     *
     * @param updatePasswordCompletionHandler completion handler function
     */
    public UpdatePasswordAsyncTask(UpdatePasswordCompletionHandler updatePasswordCompletionHandler) {
        mUpdatePasswordCompletionHandler = updatePasswordCompletionHandler;
    }

    /**
     * Post execution method
     *
     * @param result result of the update password task
     */
    @Override
    protected void onPostExecute(Result result) {
        // With no handler the result is dropped silently.
        if(null != mUpdatePasswordCompletionHandler) {
            // Success is decided only by error being null; passwordUpdated is not checked here.
            if (null == result.error) {
                mUpdatePasswordCompletionHandler.updatePasswordCompleted(result);
            } else {
                mUpdatePasswordCompletionHandler.updatePasswordFailed(result);
            }
        }
    }

    /**
     * Do in background method
     */
    @Override
    protected UpdatePasswordAsyncTask.Result doInBackground(UpdatePasswordAsyncTask.TaskArgs... args) {

        UpdatePasswordAsyncTask.Result result = new UpdatePasswordAsyncTask.Result();

        // Serialize this task with the other authorization tasks
        synchronized (getSynchronization()) {

            try {
                // Only the first argument is used; an empty args array throws here and is reported
                // through result.error.
                TaskArgs taskArgs = args[0];
                String riskProfilingSessionId = taskArgs.riskProfilingSessionId;
                String riskProfilingContext = taskArgs.riskProfilingErrorContext;
                CommonUtil.validateAuthorizationClientType(taskArgs.authorizationClient, getClass().getSimpleName());
                UpdatePasswordTransaction updatePasswordTransaction =
                        new UpdatePasswordTransaction((AuthorizationClient) taskArgs.authorizationClient, riskProfilingSessionId, riskProfilingContext);
                // The update password call is authorized with the access token currently stored in
                // the client's secure data.
                updatePasswordTransaction.setAccessToken(taskArgs.authorizationClient.getSecureData().getAccessToken());
                updatePasswordTransaction.setPassword(taskArgs.password);
                // A null flow throws NullPointerException here, which ends up in result.error.
                updatePasswordTransaction.setFlow(taskArgs.flow.toString());
                updatePasswordTransaction.setChallengeType(taskArgs.challengeType);
                updatePasswordTransaction.setChallengeValue(taskArgs.challengeValue);

                // The password request goes to the accounts server, while the token request below
                // goes to the auth server.
                HttpClient.Request updatePasswordRequest = updatePasswordTransaction.generateRequest(taskArgs.accountsServerBaseUrl);
                HttpClient.Response updatePasswordResponse = taskArgs.authorizationClient.getHttpClient().sendHttpRequest(updatePasswordRequest);
                // handleResponse throws when no auth code comes back, so the token exchange below
                // only runs after an update that produced a code.
                updatePasswordTransaction.handleResponse(updatePasswordResponse);
                // Recorded before the token exchange, so a failure in the exchange can leave
                // passwordUpdated true alongside a non-null error.
                result.passwordUpdated = updatePasswordTransaction.isPasswordUpdated();

                RequestAccessTokenFromAuthCodeTransaction requestAccessTokenFromAuthCodeTransaction =
                        new RequestAccessTokenFromAuthCodeTransaction((AuthorizationClient) taskArgs.authorizationClient);
                requestAccessTokenFromAuthCodeTransaction.setRestrictedMode(taskArgs.isTokenRestricted);
                // The auth code returned by the password update is exchanged for a new access
                // token.
                requestAccessTokenFromAuthCodeTransaction.setAuthorizationCode(updatePasswordTransaction.getAuthCode());
                HttpClient.Request accessTokenRequest = requestAccessTokenFromAuthCodeTransaction.generateRequest(taskArgs.authServerBaseUrl);
                HttpClient.Response accessTokenResponse = taskArgs.authorizationClient.getHttpClient().sendHttpRequest(accessTokenRequest);

                requestAccessTokenFromAuthCodeTransaction.handleResponse(accessTokenResponse);
                // Scopes are set only when both calls succeed; otherwise they stay null.
                result.scopes = requestAccessTokenFromAuthCodeTransaction.getScopes();
            } catch (Exception e) {
                /**
                 * Catch all exceptions including recoverable and non-recoverable,
                 * and move the exception in the result field error
                 */
                result.error = e;
            }

        }
        return result;
    }

    /**
     * Result class
     */
    public static class Result {
        // Exception in case of failure
        public Exception error;

        //Indicate flag is password updated is true or not
        public boolean passwordUpdated;

        // Scopes of the access token obtained after the update
        public Collection<String> scopes;

        /**
         * Constructor
         */
        public Result() {
            // Stays false unless the password call succeeded.
            passwordUpdated = false;
        }
    }


    /**
     * Arguments
     */
    public static class TaskArgs {
        // Authorization client of the background task
        public AuthorizationClientInternal authorizationClient;

        // Access server base url
        public URL accessServerBaseUrl;

        // Accounts server base url used for the update password request
        public URL accountsServerBaseUrl;

        // Auth server base url used for the access token request
        public URL authServerBaseUrl;

        // Update Password Flow type
        public UpdatePasswordFlow flow;

        // Intuit challengeType based on which the challengeValue pairs
        public BaseMFATransaction.ChallengeType challengeType;

        // Intuit Challenge Value
        public String challengeValue;

        // Password to update
        public String password;

        //risk profiling session id returned as part of mfa false positive case.
        public String riskProfilingSessionId;

        // fields to report error context specific to risk profiling failures.
        public String riskProfilingErrorContext;

        // Indicates if the generated access token should be restricted to the authorization client id
        public boolean isTokenRestricted;
    }
}
