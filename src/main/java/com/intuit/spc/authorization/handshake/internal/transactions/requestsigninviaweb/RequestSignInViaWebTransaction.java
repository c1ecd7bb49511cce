/*
 * Builds the browser URL for an OAuth authorization-code sign-in and checks the redirect that
 * comes back. generateRequest appends the client id, return URI, scopes, optional realm and
 * namespace ids, a fresh random state and any extra parameters; each state is recorded in a static
 * list shared by all instances. handleResponse turns a server error into an exception, then
 * requires a code, a state found in that list and a user name. A matched state is consumed so it
 * cannot be reused, and only that list links a request to its response.
 */
package com.intuit.spc.authorization.handshake.internal.transactions.requestsigninviaweb;

import android.content.Context;
import android.net.Uri;

import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationException;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationExceptionFactory;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerErrorParser;
import com.intuit.spc.authorization.handshake.internal.security.SecureData;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

/**
 * Represents the entire flow of an OAuth user sign in by default web browser user interface.
 **/
public class RequestSignInViaWebTransaction
{
	/**
	 * Shared by every instance; an entry is removed only when handleResponse matches it, so states
	 * from requests that never get a reply stay here.
	 */
	private static Collection<String> sPreviouslyGeneratedStates = new ArrayList<String>();

	protected SecureData getSecureData()
	{
		return mSecureData;
	}

	private SecureData mSecureData;

	protected Context getAndroidContext()
	{
		return mAndroidContext;
	}

	private Context mAndroidContext;

	/**
	 * Gets the list of scopes to sign in for the different OAuth resources.
	 **/
	protected Collection<String> getScopes()
	{
		return mScopes;
	}

	/**
	 * Sets the list of scopes to sign in for the different OAuth resources.
	 **/
	public void setScopes(final Collection<String> scopes)
	{
		mScopes = scopes;
	}

	private Collection<String> mScopes;

	protected String getRealmId()
	{
		return mRealmId;
	}

	protected void setRealmId(final String realmId)
	{
		mRealmId = realmId;
	}

	private String mRealmId;

	protected String getNamespaceId() {
		return mNamespaceId;
	}

	protected void setNamespaceId(String mNamespaceId) {
		this.mNamespaceId = mNamespaceId;
	}

	private String mNamespaceId;

	protected Map<String, String> getExtraParameters()
	{
		return mExtraParameters;
	}

	public void setExtraParameters(final Map<String, String> extraParameters)
	{
		mExtraParameters = extraParameters;
	}

	private Map<String, String> mExtraParameters;

	public RequestSignInViaWebTransaction(final SecureData secureData, final Context androidContext)
	{
		mSecureData = secureData;
		mAndroidContext = androidContext;
	}

	public static class ResponseData
	{
		public Uri redirectUri;

		public String authorizationCode;

		public String username;
	}

	/**
	 * Every parameter is URL-encoded with UTF-8 and appended to the base URL as a query string.
	 */
	public Uri generateRequest(final Uri authorizationServerBaseUrl, final Uri appReturnUri) throws Exception
	{
		String requestUri = authorizationServerBaseUrl.toString();

		// If the base URL already carries a query, the parameters continue it with & instead of
		// starting a new one with ?.
		if (authorizationServerBaseUrl.getQuery() != null && authorizationServerBaseUrl.getQuery().length() != 0)
		{
			requestUri += "&";
		}
		else
		{
			requestUri += "?";
		}

		requestUri += "response_type=code";

		requestUri += "&client_id=" + URLEncoder.encode(getSecureData().getClientId(), "utf-8");

		requestUri += "&redirect_uri=" + URLEncoder.encode(appReturnUri.toString(), "utf-8");

		if (getScopes() != null)
		{
			StringBuilder scopeTextBuilder = new StringBuilder();

			for (String scope : getScopes())
			{
				scopeTextBuilder.append(scope + " ");
			}

			// Scopes are joined with spaces, trimmed and then encoded, so ["a", "b"] becomes
			// scope=a+b.
			String scopeText = scopeTextBuilder.toString().trim();

			requestUri += "&scope=" + URLEncoder.encode(scopeText, "utf-8");
		}

		if ((getRealmId() != null) && (getRealmId().length() > 0))
		{
			requestUri += "&x_realm_id=" + URLEncoder.encode(getRealmId(), "utf-8");
		}

		if ((getNamespaceId() != null) && (getNamespaceId().length() > 0))
		{
			requestUri += "&x_namespace_id=" + URLEncoder.encode(getNamespaceId(), "utf-8");
		}


		// Recorded before the URL is returned so handleResponse can later match the state that the
		// server echoes back.
		String state = UUID.randomUUID().toString();
		sPreviouslyGeneratedStates.add(state);
		requestUri += "&state=" + URLEncoder.encode(state, "utf-8");

		if (getExtraParameters() != null)
		{
			for (String key : getExtraParameters().keySet())
			{
				requestUri += "&" + URLEncoder.encode(key, "utf-8") + "=";
				requestUri += URLEncoder.encode(getExtraParameters().get(key), "utf-8");
			}
		}


		return Uri.parse(requestUri);
	}

	/**
	 * Checks run in this order: error, code, state, user name, and the first failure throws. The
	 * state is removed from the list before the user name check, so a reply without x_username
	 * still uses up its state.
	 */
	public ResponseData handleResponse(final Uri response) throws AuthorizationException
	{
		String serverErrorCode = response.getQueryParameter("error");

		if (serverErrorCode != null && serverErrorCode.length() > 0)
		{
			AuthorizationServerError serverError = AuthorizationServerErrorParser.parse(serverErrorCode);

			// Only these two errors wipe secure storage; any other server error just throws.
			if (serverError == AuthorizationServerError.INVALID_CLIENT ||
					serverError == AuthorizationServerError.UNAUTHORIZED_CLIENT)
			{
				// Clear all token data for a particular client (either an invalid client ID or one no longer
				// authorized to access resources). Any stored data in secure storage is no longer valid.

				getSecureData().deleteAll();
			}

			throw AuthorizationExceptionFactory.createServerErrorException(
					serverErrorCode,
					null,
					response.getQueryParameter("error_description"),
					response.getQueryParameter("error_uri"),
					response.getQueryParameter("state"));
		}

		ResponseData responseData = new ResponseData();

		String redirectUri = response.toString();

		// Keeps everything before the first question mark, so the stored redirect URI carries no
		// query parameters.
		redirectUri = redirectUri.substring(0, redirectUri.indexOf('?'));

		responseData.redirectUri = Uri.parse(redirectUri);


		responseData.authorizationCode = response.getQueryParameter("code");

		if (responseData.authorizationCode == null || responseData.authorizationCode.length() == 0)
		{
			throw AuthorizationExceptionFactory.createMissingResponseValueException("code");
		}

		String state = response.getQueryParameter("state");
		if (state == null || state.length() == 0)
		{
			throw AuthorizationExceptionFactory.createMissingResponseValueException("state");
		}

		Boolean validState = false;

		// Matching ignores case; the removal inside the loop is followed at once by break, so
		// iteration never continues over the changed list.
		for(String previouslyGeneratedState : sPreviouslyGeneratedStates)
		{
			if(previouslyGeneratedState.equalsIgnoreCase(state))
			{
				validState = true;
				sPreviouslyGeneratedStates.remove(previouslyGeneratedState);
				break;
			}
		}

		if(!validState)
		{
			throw AuthorizationExceptionFactory.createInvalidResponseValueException("state", state);
		}

		responseData.username = response.getQueryParameter("x_username");

		if(responseData.username == null || responseData.username.length() == 0)
		{
			throw AuthorizationExceptionFactory.createMissingResponseValueException("x_username");
		}

		return responseData;
	}
}
