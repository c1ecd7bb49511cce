/*
 * Runs a request for a sign-in challenge code in the background and reports the outcome to a
 * completion handler. doInBackground copies the task arguments into a
 * RequestSignInChallengeCodeTransaction. It sends the request that transaction generates through
 * the client's HTTP client and lets the transaction process the reply. onPostExecute then passes
 * either the caught error or the code length to the handler. All work in doInBackground happens
 * while holding the object from getSynchronization(), and failures never escape the background
 * step: they travel in Result.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.requestsigninchallengecode;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.SignInChallengeCodeCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.ChallengeToken;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;

/**
 * The asynchronous task to handle calling RequestSignInChallengeCodeTransaction.
 *
 */
public class RequestSignInChallengeCodeAsyncTask
        extends AuthorizationTask<RequestSignInChallengeCodeAsyncTask.TaskArgs, Void, RequestSignInChallengeCodeAsyncTask.Result> {

    /**
     * Inputs for one run; only the first TaskArgs passed to doInBackground is read. The client
     * must pass the type check in doInBackground and supply the secure data that holds the auth
     * context id.
     */
    public static class TaskArgs {
        public AuthorizationClientInternal authorizationClient;
        public String riskProfilingSessionId;
        public String riskProfilingErrorContext;
        public ChallengeToken challengeToken;
        public String accessToken;
        public URL accessServerBaseUrl;
    }

    /**
     * Outcome handed from doInBackground to onPostExecute. error is set on any failure; otherwise
     * codeLength holds the value parsed by the transaction, which is 0 when the reply has no code
     * size.
     */
    public static class Result {
        public Exception error;
        public int codeLength;
    }

    /**
     * Receives the outcome in onPostExecute; when it is null the result is dropped without any
     * callback.
     */
    private SignInChallengeCodeCompletionHandler signInChallengeCodeCompletionHandler;

    /**
     * Returns the sign in challenge code completion handler.
     *
     * @return    The completion handler.
     */
    public SignInChallengeCodeCompletionHandler getSignInChallengeCodeCompletionHandler() {
        return signInChallengeCodeCompletionHandler;
    }

    /**
     * Sets the sign in challenge code completion handler.
     *
     * @param signInChallengeCodeCompletionHandler The handler.
     */
    public void setSignInChallengeCodeCompletionHandler(SignInChallengeCodeCompletionHandler signInChallengeCodeCompletionHandler) {
        this.signInChallengeCodeCompletionHandler = signInChallengeCodeCompletionHandler;
    }

    /**
     * @see AuthorizationTask#doInBackground
     */
    @Override
    protected Result doInBackground(TaskArgs... taskArgsObject) {
        Result taskResult = new Result();
        // The lock covers the whole request and reply exchange, so it never overlaps other code
        // that locks the same object.
        synchronized (getSynchronization()) {
            try {
                // unpack task arguments
                TaskArgs taskArgs = taskArgsObject[0];
                String riskProfilingSessionId = taskArgs.riskProfilingSessionId;
                String riskProfilingErrorContext = taskArgs.riskProfilingErrorContext;

                // The cast on the next line depends on this check. If the check or the cast
                // throws, or the argument array is empty, the exception lands in the catch block
                // and becomes Result.error.
                CommonUtil.validateAuthorizationClientType(taskArgs.authorizationClient, getClass().getSimpleName());
                AuthorizationClient client = (AuthorizationClient) taskArgs.authorizationClient;

                // create and execute the RequestSignInChallengeCode transaction
                RequestSignInChallengeCodeTransaction transaction = new RequestSignInChallengeCodeTransaction(
                        client, riskProfilingSessionId, riskProfilingErrorContext);
                // generateRequest reads the challenge token, access token and auth context id, so
                // all three must be set before it runs.
                transaction.setChallengeToken(taskArgs.challengeToken);
                transaction.setAccessToken(taskArgs.accessToken);

                // authContextId from securedata
                transaction.setAuthContextId(taskArgs.authorizationClient.getSecureData().getAuthContextId());


                HttpClient.Request httpRequest = transaction.generateRequest(
                        taskArgs.accessServerBaseUrl);
                HttpClient.Response httpResponse = taskArgs.authorizationClient.getHttpClient()
                        .sendHttpRequest(httpRequest);
                // If processing the reply throws, codeLength is never copied and stays 0.
                transaction.handleResponse(httpResponse);

                // pack the result
                taskResult.codeLength = (transaction).getCodeLength();
            } catch (Exception error) {
                // Every exception is kept here rather than thrown, so the handler learns of it in
                // onPostExecute.
                taskResult.error = error;
            }
        }

        return taskResult;
    }

    /**
     * @see AsyncTask#onPostExecute(Object result)
     */
    @Override
    protected void onPostExecute(Result result) {
        // An error takes priority, so the completed callback fires only when no exception was
        // caught.
        if (getSignInChallengeCodeCompletionHandler() != null) {
            if (result.error != null) {
                getSignInChallengeCodeCompletionHandler().signInChallengeCodeRequestFailed(result.error);
            } else {
                    getSignInChallengeCodeCompletionHandler().signInChallengeCodeRequestCompleted(
                            result.codeLength);
            }
        }
    }
}
