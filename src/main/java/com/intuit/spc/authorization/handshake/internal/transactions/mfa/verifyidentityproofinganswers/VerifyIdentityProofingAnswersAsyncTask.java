/*
 * Grades a user's identity proofing answers in the background and, when they pass, exchanges the
 * returned authorization code for tokens, then reports to a completion handler. doInBackground
 * first reads the stored access token and username through one blocking secure data call. It sends
 * the answers with that token to the accounts server through
 * VerifyIdentityProofingAnswersTransaction. Only on a pass does it run
 * RequestAccessTokenFromAuthCodeTransaction against the auth server with the code it got back. The
 * whole sequence runs while holding getSynchronization(), and any exception is stored in Result
 * instead of thrown. onPostExecute hands the complete Result to either the failed or the passed
 * callback.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.mfa.verifyidentityproofinganswers;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.VerifyIdentityProofingAnswersCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientInternal;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureDataTransaction;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.handshake.internal.transactions.dataobjects.IUSResponse;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstokenfromauthcode.RequestAccessTokenFromAuthCodeTransaction;
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet;
import com.intuit.spc.authorization.util.CommonUtil;

import java.net.URL;
import java.util.Collection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The asynchronous task to handle verifying identity proofing questions.
 *
 */
public class VerifyIdentityProofingAnswersAsyncTask extends
        AuthorizationTask<VerifyIdentityProofingAnswersAsyncTask.TaskArgs, Void, VerifyIdentityProofingAnswersAsyncTask.Result> {

    /**
     * Inputs for one run; only the first element passed to doInBackground is used.
     * accountsServerBaseUrl serves the grading step and authServerBaseUrl serves the token
     * exchange.
     */
    public static class TaskArgs {
        public AuthorizationClientInternal authorizationClient;
        public String intuitSessionId;
        public String intuitErrorContext;
        public IdentityProofingQuestionAnswerSet questionSet;
        public URL authServerBaseUrl;
        public URL accountsServerBaseUrl;
    }

    /**
     * Shared by both callbacks. scopes and username are set only when grading passes and the token
     * exchange succeeds. requiresEvaluation is copied from the grading step before the pass check.
     */
    public static class Result {
        public Exception error;
        public Collection<String> scopes;
        public String username;
        public boolean requiresEvaluation = false;
    }

    /**
     * May be null, in which case onPostExecute drops the result.
     */
    private VerifyIdentityProofingAnswersCompletionHandler verifyIdentityProofingAnswersCompletionHandler;

    public VerifyIdentityProofingAnswersCompletionHandler getVerifyIdentityProofingAnswersCompletionHandler() {
        return verifyIdentityProofingAnswersCompletionHandler;
    }

    public void setVerifyIdentityProofingAnswersCompletionHandler(
            VerifyIdentityProofingAnswersCompletionHandler verifyIdentityProofingAnswersCompletionHandler) {
        this.verifyIdentityProofingAnswersCompletionHandler = verifyIdentityProofingAnswersCompletionHandler;
    }

    /**
     * @see AuthorizationTask#doInBackground
     */
    @Override
    protected Result doInBackground(TaskArgs... taskArgsObject) {
        Result taskResult = new Result();

        // The lock is held across both HTTP calls, so neither overlaps other code locked on the
        // same object.
        synchronized (getSynchronization()) {
            try {
                // unpack task arguments
                TaskArgs taskArgs = taskArgsObject[0];

                // If the client fails this check, the casts to AuthorizationClient below never run
                // and the exception becomes Result.error.
                CommonUtil.validateAuthorizationClientType(taskArgs.authorizationClient, getClass().getSimpleName());

                // first is the access token, second the username
                Pair accessTokenAndUsername = taskArgs.authorizationClient.getSecureData().transactionBlocking(
                        new Function1<SecureDataTransaction, Pair>() {
                            @Override
                            public Pair invoke(SecureDataTransaction transaction) {
                                // The raw Pair is unpacked by position below: getFirst is cast to
                                // String for the bearer token and getSecond to String for the
                                // username.
                                return new Pair(transaction.getAccessToken(),
                                        transaction.getUsername());
                            }
                        });

                VerifyIdentityProofingAnswersTransaction gradeOOWTransaction = new VerifyIdentityProofingAnswersTransaction(
                        (AuthorizationClient) taskArgs.authorizationClient,
                        taskArgs.intuitSessionId,
                        taskArgs.intuitErrorContext);
                gradeOOWTransaction.setAccessToken((String) accessTokenAndUsername.getFirst());
                gradeOOWTransaction.setIdentityProofingQuestionAnswerSet(taskArgs.questionSet);
                // Grading goes to the accounts server. Processing its reply fills the pass flag,
                // the evaluation flag and the auth code that are read next.
                HttpClient.Request gradeOOWRequest = gradeOOWTransaction.generateRequest(taskArgs.accountsServerBaseUrl);
                HttpClient.Response gradeOOWResponse = taskArgs.authorizationClient.getHttpClient().sendHttpRequest(gradeOOWRequest);
                gradeOOWTransaction.handleResponse(gradeOOWResponse);

                // Copied before the pass check, so it is already in the Result when the failure
                // branch throws. The transaction sets it true only on a passing reply.
                taskResult.requiresEvaluation = gradeOOWTransaction.requiresEvaluation();
                boolean verificationPassed = gradeOOWTransaction.verificationPassed();

                if(!verificationPassed) {
                    // A failed grade becomes an IdentityServerException built from the grading
                    // reply's status and body with the VerifyIdentityProofingAnswers context. A
                    // 200 reply whose error field is not SUCCESS also lands here, with status 200.
                    IUSResponse
                            iusResponse = new IUSResponse(gradeOOWResponse.getContent(),
                            IdentityServerException.IdentityServerErrorOperationContext.VerifyIdentityProofingAnswers,
                            false);
                    throw IdentityServerException.createIdentityServerException(
                            gradeOOWResponse.getStatusCode(), taskArgs.authorizationClient.getContext(),
                            iusResponse);
                } else {
                    RequestAccessTokenFromAuthCodeTransaction transaction = new RequestAccessTokenFromAuthCodeTransaction(
                            (AuthorizationClient) taskArgs.authorizationClient);
                    // Restricted mode is turned off for this exchange, and the code from the
                    // grading reply becomes the authorization code to redeem.
                    transaction.setRestrictedMode(false);
                    transaction.setAuthorizationCode(gradeOOWTransaction.getAuthCode());
                    HttpClient.Request httpRequest = transaction.generateRequest(
                            taskArgs.authServerBaseUrl);
                    HttpClient.Response httpResponse = taskArgs.authorizationClient.getHttpClient()
                            .sendHttpRequest(httpRequest);
                    // Any failure here is caught below, leaving scopes and username null while
                    // requiresEvaluation keeps the value set earlier.
                    transaction.handleResponse(httpResponse);

                    // pack the result
                    taskResult.scopes = transaction.getScopes();
                    // The username comes from the secure data read at the start, not from the
                    // token reply.
                    taskResult.username = (String) accessTokenAndUsername.getSecond();
                }
            } catch (Exception error) {
                // Catches everything from the type check through both HTTP exchanges, so
                // doInBackground returns a Result in every case.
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
        // Both callbacks receive the full Result, so a failure handler can still read
        // requiresEvaluation alongside the error.
        if (getVerifyIdentityProofingAnswersCompletionHandler() != null) {
            if (result.error != null) {
                getVerifyIdentityProofingAnswersCompletionHandler().verifyIdentityProofingAnswersFailed(result);
            } else {
                getVerifyIdentityProofingAnswersCompletionHandler().verifyIdentityProofingAnswersPassed(result);
            }
        }
    }
}
