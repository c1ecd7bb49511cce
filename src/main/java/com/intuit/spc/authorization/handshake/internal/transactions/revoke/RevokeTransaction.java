/*
 * Builds and checks the HTTP request that asks the authorization server to revoke the client's
 * stored token. generateRequest produces a POST to the base URL plus the configured revoke suffix,
 * with the client's basic authorization header and a form body holding one token. handleResponse
 * accepts status 200 or 204 and passes anything else to the inherited error handling.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.revoke;

import android.content.Context;

import com.intuit.spc.authorization.handshake.internal.HttpClient;
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil;
import com.intuit.spc.authorization.handshake.internal.security.SecureData;
import com.intuit.spc.authorization.handshake.internal.transactions.HttpTransaction;

import java.net.URL;
import java.util.ArrayList;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * Represents the entire flow of an OAuth user sign out.
 **/
public class RevokeTransaction extends HttpTransaction
{
	public RevokeTransaction(SecureData secureData, Context androidContext)
	{
		super(secureData, androidContext);
	}

	@Override
	public HttpClient.Request generateRequest(final URL authorizationServerBaseUrl)
			throws Exception
	{
		HttpClient.Request httpRequest = new HttpClient.Request();

		httpRequest.transactionName = "RevokeTokensByClientAndUser";

		String revokeTokenUrlSuffix = ConfigurationUtil.getRevokeTokenUrlSuffix();

		httpRequest.url = new URL(authorizationServerBaseUrl.toString() + revokeTokenUrlSuffix);

		httpRequest.verb = "POST";

		httpRequest.headers.put("Authorization", this.getClientBasicAuthorizationHeader());

		httpRequest.headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

		ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

		// Prefer revoking the refresh token; fall back to the access token
		String token = getSecureData().getRefreshToken();

		if(token == null)
		{
			token =  getSecureData().getAccessToken();
		}

		nameValuePairs.add(new BasicNameValuePair("token", token));

		// The body is form-encoded as a single token=<value> pair in UTF-8.
		httpRequest.content = URLEncodedUtils.format(nameValuePairs, "UTF-8")
				.getBytes("UTF-8");

		// A readable copy of the exact body bytes.
		httpRequest.contentText = new String(httpRequest.content, "UTF-8");

		return httpRequest;
	}

	@Override
	public void handleResponse(HttpClient.Response response)
			throws Exception
	{
		// A transport error or any status other than 200 or 204 counts as failure; a successful
		// response needs no further processing.
		if (response.error != null || (response.statusCode != 200 && response.statusCode != 204))
		{
			this.handleResponseError(response);
		}
	}
}
