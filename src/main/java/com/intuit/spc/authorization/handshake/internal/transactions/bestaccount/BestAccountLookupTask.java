package com.intuit.spc.authorization.handshake.internal.transactions.bestaccount;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;
import com.intuit.spc.authorization.util.CommonUtil;
import com.intuit.spc.authorization.util.SignUpSignInInputServices;

import java.net.URL;

/**
 * This class contains the necessary logic to perform a best account lookup transaction to
 * check for any suggested email addresses for a given raw username.
 */
public class BestAccountLookupTask extends AuthorizationTask<SignUpSignInInputServices.TaskArgs, Void, BestAccountLookupTask.TaskResult> {

    /**
     * No null check is done before the callback in onPostExecute, so this has to be set before the
     * task runs.
     */
    private BestAccountCompletionHandler mCompletionHandler;
    private String mRiskProfilingSessionId;
    private String mRiskProfilingErrorContext;

    /**
     * Method used to specify completion handler.
     *
     * @param completionHandler the completion handler.
     */
    public void setCompletionHandler(BestAccountCompletionHandler completionHandler) {
        mCompletionHandler = completionHandler;
    }

    /**
     * Gets the completion handler.
     *
     * @return the completion handler.
     */
    public BestAccountCompletionHandler getCompletionHandler() {
        return mCompletionHandler;
    }

    /**
     * Initializes the task.
     *
     * @param riskProfilingSessionId    the risk profiling session id.
     * @param riskProfilingErrorContext the risk profiling error context.
     */
    public BestAccountLookupTask(String riskProfilingSessionId, String riskProfilingErrorContext) {
        mRiskProfilingSessionId = riskProfilingSessionId;
        mRiskProfilingErrorContext = riskProfilingErrorContext;
    }

    /**
     * Performs the operation of this task in a background thread. Any UI interaction should happen in the main thread.
     *
     * @param taskArgs Arguments necessary to instantiate and submit the BestAccountLookup Transaction.
     * @return The result of the BestAccountLookup transaction or an exception that occurred during its execution.
     */
    @Override
    protected TaskResult doInBackground(SignUpSignInInputServices.TaskArgs... taskArgs) {
        BestAccountLookupTask.TaskResult response = new TaskResult();

        String rawUsername = taskArgs[0].username;
        // The client type is checked outside the lock and the try block, so a failure here is not
        // captured into the result.
        CommonUtil.validateAuthorizationClientType(taskArgs[0].authorizationClient, this.getClass().getSimpleName());
        synchronized (getSynchronization()) {
            try {
                // This cast relies on the type check above.
                AuthorizationClient authzClient = (AuthorizationClient) taskArgs[0].authorizationClient;
                String accountsBaseUrlString = authzClient.getConfigurationUtil().getAccountsServerBaseUrl();
                BestAccountLookupTransaction bestAccountLookupTransaction = new BestAccountLookupTransaction(
                        authzClient,
                        mRiskProfilingSessionId, mRiskProfilingErrorContext,
                        taskArgs[0].accessToken, taskArgs[0].namespaceId, rawUsername);
                HttpClient.Request request = bestAccountLookupTransaction.generateRequest(new URL(accountsBaseUrlString));
                HttpClient.Response httpResponse = authzClient.getHttpClient().sendHttpRequest(request);

                String responseContentText = httpResponse.getContentText();
                Logger.getInstance().logInfo("Response from BestAccountLookup: " +
                        httpResponse.getStatusCode() + " (" +
                        (responseContentText != null ? responseContentText : "") + ")");

                // After cancellation the response is not handled, so getResponse still returns the
                // null set in the transaction constructor.
                if (!isCancelled()) {
                    bestAccountLookupTransaction.handleResponse(httpResponse);
                }
                // This is read even when handleResponse throws, but assigning it inside the try
                // means a throw skips it and leaves response null.
                response.response = bestAccountLookupTransaction.getResponse();
            } catch (Exception e) {
                // Otherwise, handle the exception.
                Logger.getInstance().logError("Exception processing response:" + e.getLocalizedMessage());
                // On failure, response stays null unless it was assigned before the exception.
                response.error = e;
            }
        }

        return response;
    }

    /**
     * This method handles invoking the specified completion handler with the results of the transaction.
     *
     * @param result The response from the transaction.
     */
    @Override
    protected void onPostExecute(TaskResult result) {
        //noinspection ConstantConditions
        mCompletionHandler.bestAccountCheckCompleted(result.response, result.error);
    }


    /**
     * Represents the result of a BestAccountLookupTransaction, which can be either a BestAccountResponse or an error.
     */
    public static class TaskResult {
        public Exception error;
        public BestAccountResponse response;

        /**
         * Creates a best account result wrapper with a BestAccountResponse.
         *
         * @param response BestAccountResponse
         */
        public TaskResult(BestAccountResponse response) {
            this.response = response;
            this.error = null;
        }

        /**
         * Creates a best account result wrapper with an error.
         *
         * @param error An error.
         */
        public TaskResult(Exception error) {
            this.error = error;
            this.response = null;
        }

        /**
         * Creates a best account result wrapper with no response or error.
         */
        public TaskResult() {
            this.error = null;
            this.response = null;
        }
    }
}
