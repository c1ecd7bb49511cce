/*
 * Checks an authorization HTTP response and turns each failure into a typed exception, returning
 * normally only when the caller may go on to read the response. The checks run in order. A null
 * response comes first. Status -1 is split by network availability and by whether an error is
 * attached. A 5xx status throws with a message taken from parseServerErrorMessage. For 401 and
 * 403, the WWW-Authenticate header is read to detect bearer-token expiry. Then 400 and 401 pass
 * through, 404 throws, 204 skips the content, and any other status must carry a valid JSON UTF-8
 * content type and content. A last check throws if a transport error is still attached.
 */
package com.intuit.spc.authorization.handshake.internal.transactions;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.BearerChallenge;
import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.WwwAuthenticateHeaderParser;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerError;
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException;
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException;
import com.intuit.spc.authorization.handshake.internal.http.HttpClient;
import com.intuit.spc.authorization.util.NetworkUtil;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;

import org.json.JSONObject;

/**
 * Base class for the authorization HttpTransaction implementations
 *
 */

public abstract class BaseAuthorizationTransaction
        extends HttpTransaction {

    /**
     * Constructor
     *
     * @param authClient   The AuthClient.
     */

    public BaseAuthorizationTransaction(AuthorizationClient authClient) {
        super(authClient);
    }

    /**
     * Order matters: each later check assumes that the earlier cases, such as status -1 and 5xx,
     * have already thrown.
     */
    protected void validateResponse(final HttpClient.Response response)
        throws NetworkCommunicationException {
        if (response == null) {
            Logger.getInstance().logError("no response from server");
            throw NetworkCommunicationException
                .createNoResponseException(getAndroidContext());
        }

        // a status code of -1 means no HTTP response was received
        if (response.getStatusCode() == -1) {
            // Status -1 with no network gives a no-internet exception carrying the underlying
            // error; the content text and error are logged first.
            if(!NetworkUtil.INSTANCE.isNetworkAvailable(getAndroidContext())) {
                Logger.getInstance().logInfo(response.getContentText());
                Logger.getInstance().log(response.getError());
                throw NetworkCommunicationException
                        .createNoInternetConnectionException(getAndroidContext(), response.getError());
            } else {
                if (response.getError() != null) {
                    Logger.getInstance().logError(response.getError().toString());
                    // This runs before the generic HTTP exception is built, so any exception it
                    // throws takes precedence.
                    checkForCertificateExpiration(response.getError());
                    throw NetworkCommunicationException
                            .createHttpException(response.getStatusCode(),
                                    response.getError().getLocalizedMessage(), response.getError(),
                                    getAndroidContext());
                } else {
                    Logger.getInstance().logError("no error details");
                    throw NetworkCommunicationException.createNoErrorDetailException(getAndroidContext());
                }
            }
        }

        // Covers 500 through 599 inclusive. For example, 503 becomes an
        // AuthorizationServerException carrying both the parsed server message and the HTTP
        // response message.
        if ((response.getStatusCode() >= HttpURLConnection.HTTP_INTERNAL_ERROR) && (response.getStatusCode() <= (HttpURLConnection.HTTP_INTERNAL_ERROR + 99))) {
            Logger.getInstance().logError("Server returns: '" + response.getStatusCode() + "'" +
                    " Error: '" + response.getResponseMessage() + "'" +
                    " Content: '" + response.getContentText() + "'");
            String errorMessageFromIdentityErrorService = parseServerErrorMessage(response);
            throw AuthorizationServerException.createAuthorizationServerException(response.getStatusCode(), getAndroidContext(), errorMessageFromIdentityErrorService , response.getResponseMessage());
        }

        // try to parse the challenge from the WWW-authentication header to handle token expiration
        if (response.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN || response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Without this header, a 401 or 403 falls through to the checks below: 401 then passes
            // through, and 403 reaches the content-type branch.
            String wwwAuthenticateHeader = response.getHeaders().getHeaderValue("WWW-Authenticate");
            if (wwwAuthenticateHeader != null) {
                try {
                    // the first challenge is always a BearerChallenge given the input format
                    BearerChallenge challenge = (BearerChallenge) WwwAuthenticateHeaderParser.parse(wwwAuthenticateHeader).getChallenges().get(0);
                    String error = challenge.getError();
                    String errorDescription = challenge.getErrorDescription();
                    // If both error and description are null, toLowerCase below throws a
                    // NullPointerException. The generic catch turns it into an HTTP exception.
                    // This happens only when the header looks bearer-formatted and error is not
                    // invalid_token.
                    if (errorDescription == null) {
                        errorDescription = error;
                    }

                    // check for header format and invalid_token for token expiration
                    if (WwwAuthenticateHeaderParser.isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(wwwAuthenticateHeader) &&
                            ("invalid_token".equalsIgnoreCase(error) ||
                                    errorDescription.toLowerCase().startsWith("token expired"))) {

                        throw AuthorizationServerException.createAuthorizationServerException(getAndroidContext(),
                                null, AuthorizationServerError.INVALID_TOKEN);
                    } else if (response.getStatusCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                        // if not expired, throw with the error message
                        throw NetworkCommunicationException.createNetworkCommunicationException(response.getStatusCode(), getAndroidContext(), errorDescription);
                    }
                } catch (ParseException e) {
                    throw NetworkCommunicationException.createHttpException(response.getStatusCode(), e.getLocalizedMessage(), response.getError(), getAndroidContext());
                } catch (AuthorizationServerException e) {
                    throw e;
                } catch (NetworkCommunicationException e) {
                    throw e;
                } catch (Exception e) {
                    // The exceptions thrown just above inside the try keep their original types;
                    // any other failure leaves as an HTTP exception.
                    throw NetworkCommunicationException.createHttpException(response.getStatusCode(), e.getLocalizedMessage(), e, getAndroidContext());
                }
            }
        }

        // 400 and 401 skip the content checks and go only through the final error check, so the
        // caller reads their body.
        if (response.getStatusCode() == HttpURLConnection.HTTP_BAD_REQUEST || response.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // no need to examine the response here as the response may come with 'bad request' or 'Invalid Username/Password'
            // this will be handled by calling function
        }
        else if (response.getStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
            throw NetworkCommunicationException.createResourceNotFoundException(response.getUrl(), getAndroidContext());

        }
        else if (response.getStatusCode() == HttpURLConnection.HTTP_NO_CONTENT) {
            // ignore the content here

        }
        else {
            // Every other status, including 2xx and unlisted 4xx codes such as 409, needs a
            // non-blank Content-Type.
            String contentTypeHeader = response.getHeaders().getHeaderValue(CONTENT_TYPE_HEADER);
            if (contentTypeHeader == null || "".equals(contentTypeHeader.trim())) {
                throw NetworkCommunicationException.createMissingContentTypeException();
            }

            // Both inherited content checks run only in this branch.
            validateResponseContentTypeIsJsonUtf8(response.getHeaders());
            validateResponseContent(response.getHeaders(), response.getContent());
        }
        // A response that passed every status check still fails if a transport error is attached.
        if (response.getError() != null) {
            throw NetworkCommunicationException.createHttpException(response.getStatusCode(), response.getError().getLocalizedMessage(), response.getError(), getAndroidContext());
        }
    }

    /**
     * Returns "" when parsing fails, because the exception is logged and swallowed. A non-JSON
     * content type yields the HTTP response message, or "Unknown Server Error" when that is null.
     */
    private String parseServerErrorMessage(final HttpClient.Response response) {
        String errorMessage = "";
        try {
            String contentTypeHeader = response.getHeaders().getHeaderValue(CONTENT_TYPE_HEADER);
            if (isContentTypeJsonUtf8(contentTypeHeader)) {
                String responseMessage = new String(response.getContent(), StandardCharsets.UTF_8);
                JSONObject rootJSONObject = new JSONObject(responseMessage);
                // getString throws JSONException when responseMessage is missing. The catch below
                // then leaves the result as "".
                errorMessage = rootJSONObject.getString("responseMessage");
            } else {
                errorMessage =
                        response.getResponseMessage() == null ? "Unknown Server Error" : response.getResponseMessage() ;
            }
        } catch (Exception ex) {
            Logger.getInstance().logError( "Unable to get detailed error message from server error");
        }
        return errorMessage;
    }

}
