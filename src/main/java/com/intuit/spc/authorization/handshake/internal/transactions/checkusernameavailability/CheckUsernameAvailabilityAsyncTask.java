/*
 * Runs one username availability check and reports its outcome to a completion handler.
 * doInBackground validates the first TaskArgs entry and builds a
 * CheckUsernameAvailabilityTransaction from it and the risk-profiling values given to the
 * constructor. It sends the request through the client's HttpClient and copies the parsed outcome
 * or the failure into a Result. onPostExecute then passes that Result to the handler, either as a
 * captcha prompt or as a finished check. The activity and client it passes along come from the
 * setters, not from the task arguments.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.checkusernameavailability;

import android.app.Activity;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.exception.IntuitAuthorizationException;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.util.CommonUtil;
import com.intuit.spc.authorization.util.SignUpSignInInputServices;

import java.net.URL;

public class CheckUsernameAvailabilityAsyncTask extends AuthorizationTask<SignUpSignInInputServices.TaskArgs, Void, CheckUsernameAvailabilityAsyncTask.Result> {

    private CheckUsernameAvailabilityCompletionHandlerInternal mCheckUsernameAvailabilityCompletionHandler;
    private Activity mParentActivity;
    private AuthorizationClient mAuthorizationClient;
    private IdentityServerException.IdentityServerErrorOperationContext mErrorOperationContext;
    /**
     * Risk-profiling values are fixed per task by the constructor and handed to the transaction
     * that doInBackground builds.
     */
    private String mRiskProfilingSessionId;
    private String mRiskProfilingErrorContext;

    public AuthorizationClient getAuthorizationClient() {
        return mAuthorizationClient;
    }

    public void setAuthorizationClient(AuthorizationClient authorizationClient) {
        this.mAuthorizationClient = authorizationClient;
    }

    public Activity getParentActivity() {
        return mParentActivity;
    }

    public void setParentActivity(Activity parentActivity) {
        this.mParentActivity = parentActivity;
    }

    /**
     * Outcome of one check: usernameAvailable stays null when no answer was parsed, and error
     * holds any failure. The captcha flag and username are private, so only the enclosing task
     * reads them, to choose and drive the captcha prompt.
     */
    public static class Result {

        public Boolean  usernameAvailable;
        public Exception error;

        private boolean captchaRequired = false;
        private String  username;
    }

    public CheckUsernameAvailabilityAsyncTask(String riskProfilingSessionId, String riskProfilingErrorContext, IdentityServerException.IdentityServerErrorOperationContext errorOperationContext) {
        mRiskProfilingSessionId = riskProfilingSessionId;
        mRiskProfilingErrorContext = riskProfilingErrorContext;
        mErrorOperationContext = errorOperationContext;
    }

    public void setCheckUsernameAvailabilityCompletionHandler(CheckUsernameAvailabilityCompletionHandlerInternal checkUsernameAvailabilityCompletionHandler) {
        mCheckUsernameAvailabilityCompletionHandler = checkUsernameAvailabilityCompletionHandler;
    }

    public CheckUsernameAvailabilityCompletionHandlerInternal getCheckUsernameAvailabilityCompletionHandler() {
        return mCheckUsernameAvailabilityCompletionHandler;
    }

    @Override
    protected Result doInBackground(SignUpSignInInputServices.TaskArgs... taskArgs) {
        Result result = new Result();

        // Only the first TaskArgs entry is used, and the client type is checked before the lock is
        // taken.
        CommonUtil.validateAuthorizationClientType(taskArgs[0].authorizationClient, getClass().getSimpleName());

        // Holding the object from getSynchronization() serializes this request with any other work
        // that locks the same object.
        synchronized (getSynchronization()) {
            try {


                // The IllegalArgumentException is thrown inside the try, so the catch below turns
                // it into result.error instead of letting it escape the task.
                if (!CommonUtil.notNullOrEmpty(taskArgs[0].username)) {
                    Logger.getInstance().logError("username cannot be null or empty for checkUsernameAvailability API");
                    throw new IllegalArgumentException("username cannot be null or empty for checkUsernameAvailability API");
                }

                AuthorizationClient authClient = (AuthorizationClient) taskArgs[0].authorizationClient;

                String accountsServerBaseUrl = authClient.getConfigurationUtil().getAccountsServerBaseUrl();

                CheckUsernameAvailabilityTransaction transaction = new CheckUsernameAvailabilityTransaction(
                        authClient,
                        mRiskProfilingSessionId,
                        mRiskProfilingErrorContext,
                        taskArgs[0].accessToken,
                        taskArgs[0].namespaceId,
                        taskArgs[0].username);

                transaction.setErrorOperationContext(mErrorOperationContext);

                transaction.setCaptchaToken(taskArgs[0].captchaToken);

                // A malformed accounts base URL throws here and ends up in result.error like any
                // other failure.
                HttpClient.Request  request  = transaction.generateRequest(new URL(accountsServerBaseUrl));
                HttpClient.Response response = authClient.getHttpClient().sendHttpRequest(request);

                // If the task was cancelled while the request was in flight, the response is
                // dropped and the result keeps no answer. ensureErrorIsNotNullIfApplicable then
                // gives it an error.
                if (!isCancelled()) {
                    // handleResponse throws for server errors, which skips the copies below and
                    // leaves usernameAvailable null.
                    transaction.handleResponse(response);

                    result.usernameAvailable = transaction.isUsernameAvailable();
                    // When a captcha was demanded, usernameAvailable is usually null here, because
                    // the transaction only reports taken for a 200 without the captcha header.
                    result.captchaRequired = transaction.isCaptchaRequired();
                    result.username = taskArgs[0].username;
                }

            } catch (NetworkCommunicationException e) {
                Logger.getInstance().logError("Exception checking username availability: " + e.getLocalizedMessage());

                result.error = e;
            } catch (Exception e) {
                Logger.getInstance().logError("Exception checking username availability: " + e.getLocalizedMessage());
                Logger.getInstance().log(e);

                result.error = e;
            }
        }

        // Every result leaves with an answer or an error; for example a cancelled task, or a
        // captcha reply with no answer, gets the generic IntuitAuthorizationException.
        ensureErrorIsNotNullIfApplicable(result);

        return result;
    }

    @Override
    protected void onPostExecute(Result result) {
        if (mCheckUsernameAvailabilityCompletionHandler != null) {
            // The captcha branch is chosen before any error is looked at, so a captcha reply goes
            // to the prompt even though ensureErrorIsNotNullIfApplicable may have set an error on
            // it.
            if (result.captchaRequired) {
                // Default implementation of checkUsernameAvailabilityCaptchaRequired() launches captcha UI if invocation was from an external CheckUsernameAvailability API
                // For internal use by E2E flows and Sign In and Sign Up flows, this method call is safely ignored and operates as a no-op
                mCheckUsernameAvailabilityCompletionHandler.checkUsernameAvailabilityCaptchaRequired(result.username, mParentActivity, mAuthorizationClient);
            } else {
                mCheckUsernameAvailabilityCompletionHandler.checkUsernameAvailabilityCompleted(result);
            }
        }
    }

    /**
     * Adds a generic error only when both the answer and the error are null, so an existing error
     * or answer is never overwritten.
     */
    private void ensureErrorIsNotNullIfApplicable(Result result) {
        if ((result.error == null) && (result.usernameAvailable == null)) {
            result.error = new IntuitAuthorizationException("Unexpected error in determining username availability");
        }
    }
}
