/*
 * Runs a RevokeTransaction while holding a lock supplied by the caller, then reports the outcome
 * to a SignOutCompletionHandler. doInBackground builds the revoke request, deletes the locally
 * stored tokens, sends the request and checks the response. Any exception is stored in
 * Result.error, which onPostExecute passes to the handler, and it stays null on success.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.revoke;

import android.content.Context;

import com.intuit.spc.authorization.handshake.SignOutCompletionHandler;
import com.intuit.spc.authorization.handshake.internal.AsyncTask;
import com.intuit.spc.authorization.handshake.internal.HttpClient;
import com.intuit.spc.authorization.handshake.internal.security.SecureData;

import java.net.URL;

/**
 * Revokes the stored tokens of a client application in the background
 * and reports the outcome to the sign out completion handler.
 **/
public class RevokeAsyncTask extends AsyncTask<RevokeAsyncTask.TaskArgs, Void, RevokeAsyncTask.Result>
{
	public static class Result
	{
		public Exception error;
	}

	public static class TaskArgs
	{
		public SecureData secureData;

		public URL authorizationServerBaseUrl;

		public Context androidContext;

		public Object syncLock;
	}

	private SignOutCompletionHandler mSignOutCompletionHandler;

	public RevokeAsyncTask(final SignOutCompletionHandler completionHandler)
	{
		mSignOutCompletionHandler = completionHandler;
	}

	@Override
	protected void onPostExecute(final Result result)
	{
		if (mSignOutCompletionHandler != null)
		{
			mSignOutCompletionHandler.signOutCompleted(result.error);
		}
	}

	@Override
	protected Result doInBackground(final RevokeAsyncTask.TaskArgs... params)
	{
		Result result = new Result();

		try
		{
			TaskArgs taskArgs = params[0];

			// Holding syncLock keeps this sequence from interleaving with other code that
			// synchronizes on the same object.
			synchronized (taskArgs.syncLock)
			{
				RevokeTransaction revokeTransaction = new RevokeTransaction(taskArgs.secureData, taskArgs.androidContext);

				// The request must be built before deleteTokenData runs, because building it reads
				// the refresh or access token from secure storage.
				HttpClient.Request httpRequest = revokeTransaction
						.generateRequest(taskArgs.authorizationServerBaseUrl);

				httpRequest.androidContext = taskArgs.androidContext;

				// Local tokens are removed before the network call, so they are gone even if the
				// revoke request fails.
				taskArgs.secureData.deleteTokenData();

				HttpClient.Response httpResponse = HttpClient.sendHttpRequest(httpRequest);

				revokeTransaction.handleResponse(httpResponse);
			}

		}
		catch (Exception ex)
		{
			result.error = ex;
		}

		return result;
	}
}
