/*
 * Fetches attribute values for one entity from a remote service over HTTP. getProfile wraps the
 * entity, locator set and optional context in an XSSRequest and serializes it to a JSON POST
 * through createRequestBodyForXSS. It sends the request on an OkHttp client built once in the
 * constructor and maps the reply through XSSResponse to its context map. Every call reports timing
 * and success or failure to one static MonitoringService shared by all instances. Failures after
 * sending are rethrown as AssignmentException, except BadUserRequestException, which passes
 * through unchanged.
 */
package com.intuit.identity.exptplatform.sdk.xss;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.sdk.client.MonitoringService;
import com.intuit.identity.exptplatform.sdk.engine.HttpClient;
import com.intuit.identity.exptplatform.sdk.engine.JsonMapper;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.BadUserRequestException;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XSSHttpClient is responsible for getting attribute values from XSS for the specified entity and set
 * of locators.
 */
public class XSSHttpClient {

    public static final int BAD_USER_REQUEST = 400;
    public static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * Media type of the POST body, paired with the serialized JSON in createRequestBodyForXSS.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Static, so every instance reports latency, success and failure counts to the same monitor.
     */
    private static final MonitoringService monitoringService = MonitoringService.getInstance();
    private OkHttpClient xssHttpClient; // XSS HttpClient
    private URI xssServiceURI;
    private Logger LOGGER = LoggerFactory.getLogger(XSSHttpClient.class);
    private ClientInfo clientInfo;

    /**
     * The timeouts and idle-connection count are handed to HttpClient.createOKHttpClient, and the
     * resulting client is reused for every getProfile call on this instance.
     */
    public XSSHttpClient (URI xssServiceURI, int cxTimeout, int readTimeout, int maxIdlecxs, ClientInfo clientInfo) {
        this.xssServiceURI = xssServiceURI;
        this.clientInfo = clientInfo;
        this.xssHttpClient = HttpClient.createOKHttpClient(cxTimeout, readTimeout, maxIdlecxs);
    }

    /**
     * Posts the entity, locators and context to XSS and returns the context values from its response.
     *
     * @return the context values from XSS, or null when no response was received
     */
    public Map<String, Object> getProfile(EntityID entityId, Credentials credentials, String transactionId,
        Set<String> locators, Map<String, Object> optionalData) throws AssignmentException {
        Request request;
        try {
            // A missing transaction id is replaced by a random UUID, so the request header and
            // every error message below carry one.
            if (transactionId == null) {
                transactionId = UUID.randomUUID().toString();
            }
            // Checked before the builder runs because the Authorization header is read from the
            // credentials; the catch below only handles serialization errors, so this exception
            // propagates directly.
            if (credentials == null) {
                throw new BadUserRequestException("Credentials in the Params is null");
            }
            // The body is serialized while the builder is set up, which is why this block catches
            // JsonProcessingException.
            Request.Builder builder = new Request.Builder()
                .url(this.xssServiceURI.toString())
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", credentials.getAuthorizationHeader())
                .addHeader("intuit_tid", transactionId)
                .addHeader("client_info", clientInfo.getClientInfoForHeader())
                .post(createRequestBodyForXSS(entityId ,locators, optionalData));
            // The alias is read from the caller's context under the same key the header uses; a
            // null map or a missing key leaves it null.
            String originatingAssetAlias = (optionalData == null) ? null
                : (String)optionalData
                    .getOrDefault("intuit_originating_assetalias", null);
            // A missing or empty alias falls back to the client's own alias, e.g. context alias ""
            // and client alias "app-a" sends "app-a".
            if (originatingAssetAlias == null || originatingAssetAlias.isEmpty()) {
                originatingAssetAlias = this.clientInfo.getAssetAlias();
            }
            // The header is left off when no alias is known or the value is the literal "unknown".
            if (originatingAssetAlias != null && !originatingAssetAlias.isEmpty() && !"unknown".equals(originatingAssetAlias)) {
                builder.addHeader("intuit_originating_assetalias", originatingAssetAlias);
            }
            request = builder.build();
        } catch (JsonProcessingException jsonProcessingException) {
            throw new AssignmentException("Failed to create request body. Error during serialization for txId= "
                    + transactionId + " and userId=" + entityId, jsonProcessingException);
        }

        // Timing starts just before execution, so the recorded duration covers the network call
        // but not request building.
        long startTime = System.currentTimeMillis();
        // try-with-resources closes the response on every path, including the exceptions thrown
        // inside.
        try (Response response = FirebasePerfOkHttpClient.execute(xssHttpClient.newCall(request))) {
            // Latency is recorded as soon as a response returns, before the status is checked, so
            // non-2xx replies are timed too; a call that throws inside execute is not timed.
            monitoringService.monitorXSSTime(System.currentTimeMillis() - startTime);
            if (response == null) {
                LOGGER.info("event=GET_XSS_DATA, message=RECEIVED_NULL_RESPONSE");
                return null;
            } else if (!response.isSuccessful()) {
                // The shared helper sees the failed response first; if it throws a
                // BadUserRequestException, the catch block below rethrows it unchanged instead of
                // wrapping it.
                HttpClient.checkResponseForBadUserRequest("XSSHttpClient.getProfile", response);
                // This exception is itself caught by the outer catch, counted as a failure and
                // rewrapped with the URL, transaction id and entity.
                throw new AssignmentException("HttpClient failure while calling XSS  with a NON-200 HTTP status code, httpStatusCode="
                                        + response.code());
            }
            
            String attributeResponse = null;
            // The body is closed separately; an absent body leaves attributeResponse null and
            // leads to the AssignmentException below.
            try (ResponseBody responseBody = response.body()) {
                if (responseBody != null) {
                    attributeResponse = responseBody.string();
                }
                LOGGER.debug("event=GET_XSS_DATA, message=RECEIVED_RESPONSE, txId={}, userId={}, attributeResponse={}",
                    transactionId, entityId, attributeResponse);
                if (attributeResponse == null) {
                    throw new AssignmentException("Call to XSS failed with error message=" + response.message());
                }
                // Parsed with the shared mapper through XSSResponse's builder; unknown keys are
                // ignored, and a reply without contextWithValues yields a null map that is
                // returned as is.
                XSSResponse xssResponse = JsonMapper.getJacksonMapperInstance().readValue(attributeResponse, XSSResponse.class);
                // Success is counted only after the reply has parsed.
                monitoringService.monitorXSSSuccess();
                return xssResponse.getContextWithValues();
            }

        } catch (Exception ex) {
            // Every exception from sending, the status checks or parsing is counted as a failure
            // here, including the AssignmentExceptions thrown above.
            monitoringService.monitorXSSFailure();
            if (ex instanceof BadUserRequestException) {
                throw (BadUserRequestException)ex;
            }

            // Uses the exception's message when it has one and the exception itself otherwise, so
            // the text never ends in just "null".
            throw new AssignmentException("Failed connecting to XSS at URL=" + xssServiceURI + " for txId= "
                    + transactionId + " and userId=" + entityId + " with exception= " + ((ex.getMessage() == null)
                            ? ex : ex.getMessage()), ex);
        }
    }

    /**
     * Serializes through XSSRequest, so the JSON keys are entityId, attributeSet and context, and
     * null arguments are left out of the body.
     */
    private static RequestBody createRequestBodyForXSS(EntityID entityId ,Set<String> locators, Map<String, Object> optionalData) throws JsonProcessingException {
        String requestBody = JsonMapper.getJacksonMapperInstance()
            .writeValueAsString(new XSSRequest(entityId, locators, optionalData));
        return RequestBody.create(JSON, requestBody);
    }
}
