/*
 * Refreshes an access token off the main thread and reports the outcome to an optional completion
 * handler. doInBackground holds the lock from getSynchronization() while it first tries to push
 * the client context, then builds a RefreshAccessTokenTransaction from the first TaskArgs, sends
 * its request through the client's HttpClient and passes the response back to the transaction. Any
 * exception from these refresh steps is stored in Result.error rather than thrown. onPostExecute
 * then forwards the scopes and error to the handler, so the handler must be set before that point
 * or the result is lost.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.refreshaccesstoken;

import com.intuit.spc.authorization.handshake.RefreshAccessTokenCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AuthorizationClientContext;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken.RequestAccessTokenAsyncTask;
import com.intuit.spc.authorization.handshake.internal.transactions.updateclientcontext.UpdateClientContextTransaction;

/**
 * <p>
 * This class perform refresh access token asynchronously.
 * If something goes wrong during this process exception instance will be injected into
 * {@link RefreshAccessTokenAsyncTask.Result}
 * <p/>
 * This instance will be put on main thread, so client code can check for exception and make further steps
 *
 **/
public class RefreshAccessTokenAsyncTask extends RequestAccessTokenAsyncTask {

  /**
   * Optional receiver of the outcome; while it is null, onPostExecute does nothing.
   */
  private RefreshAccessTokenCompletionHandler mRefreshAccessTokenCompletionHandler;

  private RefreshAccessTokenCompletionHandler getRefreshAccessTokenCompletionHandler() {
    return mRefreshAccessTokenCompletionHandler;
  }

  public void setRefreshAccessTokenCompletionHandler(RefreshAccessTokenCompletionHandler refreshAccessTokenCompletionHandler) {
    mRefreshAccessTokenCompletionHandler = refreshAccessTokenCompletionHandler;
  }

  @Override
  protected void onPostExecute(Result result) {
    if (getRefreshAccessTokenCompletionHandler() != null) {
      // On failure only result.error was assigned in doInBackground, so the handler should check
      // the error before using the scopes.
      getRefreshAccessTokenCompletionHandler().refreshAccessTokenCompleted(result.scopes, result.error);
    }
  }

  @Override
  protected Result doInBackground(TaskArgs... taskArgs) {
    Result result = new Result();
    // Tasks that lock the same object run their context update and refresh one after another
    // instead of interleaving.
    synchronized (getSynchronization()) {
      try {
        // Only the first argument is used; an empty array throws here, and the catch below turns
        // that into result.error.
        TaskArgs args = taskArgs[0];

        // Runs before the refresh and swallows its own exceptions, so a failed context update
        // never stops the token refresh.
        updateClientContextIfNeeded(args);

        RefreshAccessTokenTransaction refreshAccessTokenTransaction = RefreshAccessTokenTransaction.newInstance(args.authorizationClient);
        refreshAccessTokenTransaction.setRealmId(args.realmId);
        refreshAccessTokenTransaction.setUserContextRealmId(args.userContextRealmId);
        refreshAccessTokenTransaction.setScopes(args.scopes);
        refreshAccessTokenTransaction.setAccessTokenExpirationOverride(args.accessTokenExpirationOverride);
        refreshAccessTokenTransaction.setRefreshTokenExpirationOverride(args.refreshTokenExpirationOverride);

        HttpClient.Request request = refreshAccessTokenTransaction.generateRequest(args.authorizationServerBaseUrl);
        HttpClient.Response response = args.authorizationClient.getHttpClient().sendHttpRequest(request);
        // handleResponse throws for an error or non-200 reply, which lands in the catch and skips
        // reading the scopes.
        refreshAccessTokenTransaction.handleResponse(response);
        result.scopes = refreshAccessTokenTransaction.getScopes();
      } catch (Exception e) {
        result.error = e;
      }
    }

    return result;
  }

  private void updateClientContextIfNeeded(TaskArgs args) {
    try {
      // Reports both the current context text and whether it changed and was saved.
      AuthorizationClientContext.GenerateAndSaveResponse generateAndSaveResponse =
          AuthorizationClientContext.generateAndSaveIfNeeded(args.authorizationClient.getContext());
      // Send the client context only if it changed or the client always sends it
      if (generateAndSaveResponse.wasUpdated || args.authorizationClient.getAlwaysSendClientContext()) {
        UpdateClientContextTransaction updateClientContextTransaction =
          UpdateClientContextTransaction.newInstance(args.authorizationClient);
        updateClientContextTransaction.setClientContext(generateAndSaveResponse.clientContextText);
        HttpClient.Request request = updateClientContextTransaction.generateRequest(args.authorizationServerBaseUrl);
        updateClientContextTransaction.handleResponse(args.authorizationClient.getHttpClient().sendHttpRequest(request));
      }
    } catch (Exception ex) {
      // Failures are only logged; the caller continues with the refresh either way.
      Logger.getInstance().log(ex);
    }
  }

}
