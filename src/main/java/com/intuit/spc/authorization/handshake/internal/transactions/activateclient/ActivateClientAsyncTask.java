package com.intuit.spc.authorization.handshake.internal.transactions.activateclient;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.ActivationCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.AuthorizationTask;

import java.net.URL;

/**
 * This task creates and submits an ActivateClientTransaction off of the main thread.
 *
 */
public class ActivateClientAsyncTask extends AuthorizationTask<ActivateClientAsyncTask.TaskArgs, Void, ActivateClientAsyncTask.Result> {

    /**
     * Null is allowed here; onPostExecute then skips the callback.
     */
    private ActivationCompletionHandler mCompletionHandler;

    /**
     * Initializes the async task.
     * @param completionHandler
     */
    public ActivateClientAsyncTask(ActivationCompletionHandler completionHandler) {
        mCompletionHandler = completionHandler;
    }

    /**
     * This method handles invoking the specified completion handler with the result of the selected transaction.
     *
     * @param result
     */
    @Override
    protected void onPostExecute(Result result) {
        if (mCompletionHandler != null) {
            // Only the error is passed on; a null error means the transaction completed without
            // throwing.
            mCompletionHandler.activationCompleted(result.error);
        }
    }

    /**
     * This method creates and submits the ActivateClient transaction.
     * @param args  The arguments necessary to generate and submit the transaction.
     * @return The Result of the transaction and/or error.
     */
    @Override
    protected Result doInBackground(TaskArgs... args) {
        Result result = new Result();

        // Holding the shared synchronization object keeps this transaction from running alongside
        // other tasks that lock the same object.
        synchronized (getSynchronization()) {
            try {
                // Create the transaction and send the request.
                ActivateClientTransaction activateClientTransaction = new ActivateClientTransaction(args[0].authorizationClient);
                HttpClient.Request activateClientRequest = activateClientTransaction.generateRequest(args[0].authorizationServerBaseUrl);
                HttpClient.Response response = args[0].authorizationClient.getHttpClient().sendHttpRequest(activateClientRequest);

                // Handle the response from the transaction.
                activateClientTransaction.handleResponse(response);
            } catch (Exception e) {
                // Any failure, whether from building, sending or handling the request, is captured
                // here and handed to the completion handler.
                result.error = e;
            }
        }

        // Never null; when nothing failed, the result carries a null error.
        return result;
    }

    /**
     * The result of an ActivateClientTransaction.
     */
    public static class Result {
        public Exception error;
    }

    /**
     * The input arguments necessary to create an ActivateClientTransaction.
     */
    public static class TaskArgs {
        public URL authorizationServerBaseUrl;
        public AuthorizationClient authorizationClient;
    }
}
