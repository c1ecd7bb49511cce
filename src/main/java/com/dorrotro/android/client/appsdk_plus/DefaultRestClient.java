/*
 * Sends JSON operation messages to a server over HttpClient and turns HTTP failures into
 * AppSDKException. Session data is attached either inside the request body or as cookies, as
 * chosen per operation by mSessionMap. After each call the channel bindings, TLS certificate and
 * Set-Cookie headers are written back into RestParams for the next step. After the two finishing
 * operations, new session data is extracted from the response. mSessionData is shared between
 * sendRequest and buildRequestJson, so one instance handles one request at a time.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.HttpClient;
import com.dorrotro.android.client.utils.Logger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.cert.CertificateEncodingException;
import java.util.HashMap;
import java.util.List;

/**
 * Sends JSON requests to the server and extracts session data from the responses
 */
@SuppressWarnings("WeakerAccess")
public class DefaultRestClient implements IRestClient {
    /**
     * Used only by createRequest to build the HttpClient; it stays null when the protected
     * no-argument constructor is used.
     */
    protected Context mContext;
    /**
     * Specifies session type of particular operation type.
     *
     * @see OperationType
     */
    protected HashMap<String, Pair<SessionType, SessionType>> mSessionMap = new HashMap<>();
    /**
     * Contains current session data.
     *
     * @see SessionData
     */
    protected SessionData mSessionData = null;

    /**
     * Identifies type of session data
     */
    public enum SessionType {
        /**
         * Session data travels as the sessionData member of the request body and is read from the
         * sessionData member of the response.
         */
        JSON,
        /**
         * Session data provided by cookies
         */
        COOKIE,
        /**
         * Note: Header is not supported by default RestClient
         */
        HEADER
    }

    /**
     * Leaves mContext null and mSessionMap empty, so getSessionType returns null until the fields
     * are filled.
     */
    protected DefaultRestClient() {
    }

    /**
     * Sends the json content to the server and returns the parsed response
     */
    @Override
    public JsonObject sendRequest(JsonObject jsonData, RestParams restParams) {
        try {
            // jsonData must hold a string "operation" member, and its name selects the
            // OperationType that drives every branch below.
            OperationType operationType = OperationType.getByName(jsonData.get("operation").getAsString());
            HashMap<String, String> extras = restParams.getExtras();
            HttpClient client;
            // Adaptive operations send jsonData as-is, with no session data or extra options
            // merged in.
            if (operationType.isAdaptive()) {
                client = createRequest(restParams.getServerUrl(), jsonData.toString(), extras, operationType);
            } else {
                // Must run before buildRequestJson, which reads mSessionData when the session type
                // is JSON.
                setSessionData(restParams.getSessionData());
                SessionType sessionType = null;
                // sessionType stays null when there is no session data, so neither a JSON session
                // member nor cookies are added; the pair's first element governs outgoing data.
                if (mSessionData != null && mSessionData.size() > 0) {
                    sessionType = getSessionType(operationType).first;
                }
                client = createRequest(restParams.getServerUrl(), buildRequestJson(jsonData, extras, sessionType), extras, operationType);
                // HEADER has no branch here, so that type attaches nothing.
                if (sessionType == SessionType.COOKIE) {
                    client.setCookies(mSessionData.getCookies());
                }
            }

            // add state cookies from a previous step:
            List<String> stateCookies = restParams.getStateCookie();
            // Example: ["a=1", "b=2"] is sent as "a=1;b=2;".
            if (stateCookies != null && !stateCookies.isEmpty()) {
                StringBuilder stateCookiesSerialized = new StringBuilder();
                for (String cookie : stateCookies) {
                    stateCookiesSerialized.append(cookie).append(";");
                }
                client.addCookies(stateCookiesSerialized.toString());
            }

            if (restParams.getTlsCert() != null) {
                client.setTlsCert(restParams.getTlsCert());
            }

            // I/O and certificate encoding errors arrive here already turned into
            // CONNECTION_ERROR.
            String responseMessage = sendRequest(client);
            RestResponse responseData = RestResponse.fromJSON(responseMessage);
            // An error status with an empty body becomes BAD_SESSION for 401 and SERVER_ERROR
            // otherwise. With a body, only a missing statusCode or "4000" throws
            // INVALID_SERVER_RESPONSE. Any other code falls through, and the body is returned to
            // the caller.
            if (client.getStatusCode() >= 400) {
                if (responseMessage == null || responseMessage.isEmpty()) {
                    if (client.getStatusCode() == 401) {
                        AppSDKException ex = new AppSDKException(ResultType.BAD_SESSION);
                        ErrorInfoHelper.setHttpStatusCode(ex, Integer.toString(client.getStatusCode()));
                        ErrorInfoHelper.setAdditionalErrorInfo(ex, responseData.additionalErrorInfo);
                        throw ex;
                    }
                    AppSDKException ex = new AppSDKException(ResultType.SERVER_ERROR);
                    ErrorInfoHelper.setHttpStatusCode(ex, Integer.toString(client.getStatusCode()));
                    ErrorInfoHelper.setAdditionalErrorInfo(ex, responseData.additionalErrorInfo);
                    throw ex;
                } else if (responseData != null) {
                    final String statusCode = responseData.statusCode;
                    if (statusCode == null || statusCode.equals("4000")) {
                        AppSDKException ex = new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
                        ErrorInfoHelper.setAdditionalErrorInfo(ex, responseData.additionalErrorInfo);
                        throw ex;
                    }
                }
            } else if (client.getStatusCode() >= 300 && client.getStatusCode() < 400) {
                // Redirects are only logged; the response is processed as if successful.
                Logger.w("DefaultRestClient", "Redirection http status code " + client.getStatusCode() + " received");
            }

            // Stores the connection results so the next call can reuse them; the state cookies set
            // here are what getStateCookie returns at the top of the next request.
            restParams
                    .setChannelBindings(client.getChannelBindings())
                    .setTlsCert(client.getTlsCert())
                    .setStateCookie(client.getHeader("Set-Cookie"));

            // Only the finishing operations replace the session data held in restParams.
            if (operationType == OperationType.FINISH_AUTH || operationType == OperationType.FINISH_REG) {
                restParams.setSessionData(getSessionData(client, restParams.getSessionKeys(), operationType));
            }

            JsonObject response = null;
            try {
                // An empty body yields responseData.toJSON() instead of a parse error.
                if (responseMessage != null && !responseMessage.isEmpty()) {
                    response = JsonParser.parseString(responseMessage).getAsJsonObject();
                } else {
                    Logger.w("DefaultRestClient", "Response is empty, returning empty object");
                    response = responseData.toJSON();
                }
            } catch (JsonParseException e) {
                throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, e);
            }
            return response;
        } catch (AppSDKException appSDKException) {
            // Tags every AppSDKException raised above, including those from createRequest and
            // sendRequest(client), with the operation name.
            ErrorInfoHelper.setOperationType(appSDKException, jsonData.get("operation").getAsString());
            throw appSDKException;
        }
    }

    protected String sendRequest(HttpClient client) {
        try {
            return client.sendRequest().getResponse();
        } catch (IOException | CertificateEncodingException ex) {
            throw new AppSDKException(ResultType.CONNECTION_ERROR, ex);
        }
    }

    protected void setSessionData(SessionData data) {
        mSessionData = data;
    }


    /**
     * Creates the http request for the given url and message
     */
    protected HttpClient createRequest(String serverUrl, String context, HashMap<String, String> extras, OperationType operation) {
        // Sets the URL, JSON content type and body; a malformed URL becomes FAILURE with the URL
        // in its message.
        try {
            return HttpClient.createInstance(mContext)
                    .setUrl(serverUrl)
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .setMessage(context);
        } catch (MalformedURLException ex) {
            throw new AppSDKException(ResultType.FAILURE, "Malformed URL " + serverUrl, ex);
        }
    }

    /*
     *   Retrieves session data from REST line
     * @param restClient  http rest client
     * @param sessionKeys required session keys, or null if just all of them are needed
     * @param operationType  operation type
     */
    protected SessionData getSessionData(HttpClient restClient, List<String> sessionKeys, OperationType operationType) {
        // Uses the second element of the session-type pair. JSON keeps only the requested keys, or
        // all keys when sessionKeys is null or empty. COOKIE requires Set-Cookie headers. HEADER
        // returns null.
        SessionData ret = null;
        switch (getSessionType(operationType).second) {
            case JSON:
                RestResponse response = RestResponse.fromJSON(restClient.getResponse());
                if (response.sessionData != null) {
                    // Example: keys ["sid", "tok"] against a response holding only sid gives a
                    // SessionData with just sid, since missing values are skipped.
                    if (sessionKeys != null && !sessionKeys.isEmpty()) {
                        ret = new SessionData();
                        for (String key : sessionKeys) {
                            String value = response.sessionData.get(key);
                            if (value != null)
                                ret.put(key, value);
                        }
                    } else
                        ret = response.sessionData;
                }
                break;
            case COOKIE:
                List<String> setCookieHeaders = restClient.getHeader("Set-Cookie");
                if (setCookieHeaders != null) {
                    ret = new SessionData();
                    ret.putCookies(setCookieHeaders, sessionKeys);
                } else {
                    // No Set-Cookie header on a cookie session is treated as a bad response and
                    // reports the HTTP status code.
                    AppSDKException exception = new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
                    ErrorInfoHelper.setOperationType(exception, operationType);
                    ErrorInfoHelper.setServerStatusCode(exception, Integer.toString(restClient.getStatusCode()));
                    throw exception;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    protected Pair<SessionType, SessionType> getSessionType(OperationType operationType) {
        // Looks up by enum name, so map keys must match OperationType names exactly; otherwise the
        // "default" entry is used, or null if there is none.
        if (mSessionMap.containsKey(operationType.name())) {
            return mSessionMap.get(operationType.name());
        }
        return mSessionMap.get("default");
    }

    /**
     * Rebuilds the message through Gson into a RestRequest, then merges the options JSON string
     * from extras and, for JSON sessions, the session map. sessionType is JSON only when
     * mSessionData is non-null and non-empty.
     */
    private String buildRequestJson(JsonObject jsonData, HashMap<String, String> extras, SessionType sessionType) {
        RestRequest request = new Gson().fromJson(jsonData, RestRequest.class);

        String jsonExtra;
        JsonObject extraOptionsObject = null;
        // Assigns jsonExtra inside the condition, so it is read only when extras exist and hold an
        // "options" key; invalid JSON there becomes FAILURE.
        if (extras != null && !extras.isEmpty() && ((jsonExtra = extras.get("options")) != null)) {
            try {
                extraOptionsObject = JsonParser.parseString(jsonExtra).getAsJsonObject();
            } catch (JsonParseException e) {
                throw new AppSDKException(ResultType.FAILURE, "Failed to parse extraOptions ", e);
            }
        }
        if (extraOptionsObject != null) {
            request.setOptionsData(extraOptionsObject);
        }
        if (sessionType == SessionType.JSON)
            request.sessionData = mSessionData.getMap();

        return request.toJSON().toString();
    }

    /**
     * @param context the context to set
     */
    public DefaultRestClient(Context context) {
        mContext = context;
        // The "default" entry makes every operation use JSON sessions in both directions.
        mSessionMap.put("default", new Pair<>(SessionType.JSON, SessionType.JSON));
    }

    /**
     * Creates runtime instance of rest client.
     *
     * @param context    is used to create the http client.
     * @param sessionMap is a map of session types for kind-of operations
     */
    public DefaultRestClient(Context context, HashMap<String, Pair<SessionType, SessionType>> sessionMap) {
        mContext = context;
        // Holds the caller's map itself, so later changes to it alter lookups; it needs a
        // "default" entry or one per operation used.
        mSessionMap = sessionMap;
    }
}
