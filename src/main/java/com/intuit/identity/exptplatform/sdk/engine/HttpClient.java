/*
 * Wraps OkHttp to talk to the experiment platform's remote services: a config service, an
 * include/exclude service, a tag service, the assignment and feature-flag services, tracking
 * endpoints, and a config or CDN data source used for cache priming. Each nested client gets its
 * own OkHttpClient from createOKHttpClient, derived from one shared static base client, and every
 * request runs through FirebasePerfOkHttpClient.execute. Requests carry a transaction id from
 * getOrGenerateTransactionId, a client-info header and, when known, an originating asset alias,
 * with JSON bodies from getObjectAsReqBody. Responses are timed and counted through
 * MonitoringServiceHolder. A 4xx status becomes BadUserRequestException through
 * checkResponseForBadUserRequest, and other failures are wrapped in each client's own exception
 * type.
 */
package com.intuit.identity.exptplatform.sdk.engine;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariation;
import com.intuit.identity.exptplatform.assignment.entities.FeatureFlagVariationImpl;
import com.intuit.identity.exptplatform.assignment.entities.Treatment;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagParams;
import com.intuit.identity.exptplatform.featureflag.FeatureFlagWithTypeBatchEvalRequest;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParams;
import com.intuit.identity.exptplatform.sdk.client.AssignmentParamsWithFilter;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.exceptions.BadInitializationRequestException;
import com.intuit.identity.exptplatform.sdk.exceptions.BadUserRequestException;
import com.intuit.identity.exptplatform.sdk.exceptions.ConfigServiceClientException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.sdk.exceptions.IXPTrackingServiceException;
import com.intuit.identity.exptplatform.sdk.exceptions.RequestParamsMissingException;
import com.intuit.identity.exptplatform.sdk.filters.CacheScope;
import com.intuit.identity.exptplatform.sdk.metadata.entities.Experiment;
import com.intuit.identity.exptplatform.sdk.metadata.entities.ExperimentUberObject;
import com.intuit.identity.exptplatform.sdk.monitoring.MonitoringServiceHolder;
import com.intuit.identity.exptplatform.sdk.persistence.OptInAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.persistence.OptOutAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.persistence.RemoteAssignmentRequest;
import com.intuit.identity.exptplatform.sdk.persistence.RemoteAssignmentRequestWithFilter;
import com.intuit.identity.exptplatform.sdk.proto.ConvertEntity;
import com.intuit.identity.exptplatform.sdk.proto.EntitiesProto;
import com.intuit.identity.exptplatform.sdk.security.BearerAuthCredentials;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * This class works as a util class over OkHttpClient module
 */
public class HttpClient {

    /**
     * Used for every JSON body built in this class. The utf-8 charset makes RequestBody.create
     * encode the string as UTF-8, so contentLength reports bytes rather than characters, and the
     * tracking size check depends on that.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static final String ACCEPT_HEADER = "Accept";
    public static final String ACCEPT_ALL = "*/*";

    public static final String AUTH_HEADER = "Authorization";
    public static final String CONTENT_TYPE_HEADER = "Content-Type";
    public static final String CACHE_CONTROL_HEADER = "Cache-Control";

    /**
     * Accept values for cache priming: the protobuf type is sent when
     * DataServiceHttpClient.useJson is false, and JSON otherwise.
     */
    public static final String APPLICATION_PROTOBUF = "application/x-protobuf";
    public static final String APPLICATION_JSON = "application/json";
    public static final String NO_CACHE = "no-cache";
    /**
     * Header that carries the transaction id. The same string is the MDC key read by
     * getOrGenerateTransactionId, so a tid set in the logging context is the one sent on the wire.
     */
    public static final String TX_ID_HEADER = "intuit_tid";
    public static final String CLIENT_INFO_HEADER = "client_info";

    /**
     * The originating asset alias header is sent only when the alias is non-null, non-empty and
     * not UNKNOWN_ASSET_ALIAS. The authenticated cache-priming call is the exception and adds it
     * unconditionally.
     */
    public static final String INTUIT_ORIGINATING_IP_HEADER = "intuit_originatingip";
    public static final String INTUIT_ORIGINATING_ASSET_ALIAS_HEADER = "intuit_originating_assetalias";
    public static final String UNKNOWN_ASSET_ALIAS = "unknown";

    /**
     * Bounds of the client-error range: a status s counts as a bad user request when 400 <= s <
     * 500. So 404 qualifies, while 500 and 503 fall through to each caller's own failure
     * exception.
     */
    public static final int BAD_USER_REQUEST = 400;
    public static final int INTERNAL_SERVER_ERROR = 500;

    //Tag names for monitoring
    public static final String OFFLINE_REMOTE_MONITORING_TAG ="network.offline.remote.pas";

    /**
     * Base client from which every service client is derived through newBuilder. In OkHttp,
     * derived clients share the base's dispatcher and thread pools, while createOKHttpClient gives
     * each one its own connection pool and timeouts.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Immutable single-entry tag maps, each keyed API_TYPE, that label which remote endpoint a
     * monitoring timer or counter belongs to.
     */
    private static final Map<String,String> ASSGMT_BY_ID_TAG = Collections.singletonMap("API_TYPE","BY_ID");
    private static final Map<String,String> ASSGMT_BY_BU_TAG = Collections.singletonMap("API_TYPE","BY_BU");
    private static final Map<String,String> ASSGMT_BY_P_API = Collections.singletonMap("API_TYPE","BY_P_API");
    private static final Map<String,String> ASSGMT_BY_P_API_FILTER = Collections.singletonMap("API_TYPE","BY_P_API_FILT");
    private static final Map<String,String> ASSGMT_BY_P_API_ID_LISTS = Collections.singletonMap("API_TYPE","BY_P_API_ID_LISTS");
    private static final Map<String,String> OPT_IN_TAG = Collections.singletonMap("API_TYPE","OPT_IN_ASSIGNMENT");
    private static final Map<String,String> DEL_OPT_IN_TAG = Collections.singletonMap("API_TYPE","DEL_OPT_IN_ASSIGNMENT");
    private static final Map<String,String> OPT_OUT_TAG = Collections.singletonMap("API_TYPE","OPT_OUT_ASSIGNMENT");
    private static final Map<String,String> DEL_OPT_OUT_TAG = Collections.singletonMap("API_TYPE","DEL_OPT_OUT_ASSIGNMENT");
    private static final Map<String,String> REMOTE_EVAL_BY_IDS = Collections.singletonMap("API_TYPE","REMOTE_EVAL_BY_IDS");

    /**
     * This config service client makes remote call to EXPT platform config server for the experiment retrieval.
     */
    public static class ConfigServiceHttpClient {
        private Logger LOGGER = LoggerFactory.getLogger(ConfigServiceHttpClient.class);

        /**
         * Base of the config service. putInclExclList and getExperiment keep only the part before
         * the first "v2" and append an api/v4 path, while getExperiments appends to the whole
         * base.
         */
        private URI configServiceBaseURI;
        private OkHttpClient configServiceClient;
        /**
         * Supplies the client-info header and the asset alias for every request. It is also used
         * to build a context map when the thread has no MDC map.
         */
        private ClientInfo clientInfo;

        /**
         * Each instance owns its OkHttpClient, built once here from the given millisecond timeouts
         * and idle-connection count. Every later call on this instance reuses it and its
         * connection pool.
         */
        public ConfigServiceHttpClient (URI remoteConfigServiceURI, int configServiceCXTimeout, int configServiceReadTimeout, int maxIdleCxs, ClientInfo clientInfo) {
            this.configServiceBaseURI = remoteConfigServiceURI;
            this.configServiceClient = createOKHttpClient(configServiceCXTimeout,configServiceReadTimeout,maxIdleCxs);
            this.clientInfo = clientInfo;
        }

        /**
         * Updates the include/exclude list of a treatment of an experiment version
         * @return the config service response body, or null if there was no response
         * @throws ConfigServiceClientException
         */
        public String putInclExclList(Credentials credentials,int experimentID,int version,int treatmentID,Object inclExclRequest) throws ConfigServiceClientException {
            // A null Credentials or an empty header string is rejected before any request is
            // built. A null header string from getAuthorizationHeader would instead throw
            // NullPointerException on isEmpty.
            if(credentials == null || credentials.getAuthorizationHeader().isEmpty()){
                throw new ConfigServiceClientException("Call to Config Service failed. Credentials is missing or null.");
            }

            String baseUri = configServiceBaseURI.toString();
            // Keeps everything before the first "v2" in the base and appends the v4 path. For a
            // base "X/v2/experiments/", experiment 12, version 3 and treatment 7, the URL is
            // "X/api/v4/experiment/12/version/3/treatment/7". A base without "v2" makes indexOf
            // return -1, and substring then throws StringIndexOutOfBoundsException before any call
            // is made.
            String configServiceURI = baseUri.substring(0, baseUri.indexOf("v2")) + "api/v4/experiment/" + experimentID + "/version/" + version + "/treatment/" + treatmentID;

            // Taken before the request is built so the same id appears in the header. When the
            // logging context has no tid, a fresh UUID is used for this call only.
            String txId = getOrGenerateTransactionId(clientInfo);

            // The include/exclude payload is serialised to JSON and sent as a PUT. If
            // serialisation fails, getObjectAsReqBody sends "{}" instead.
            Request.Builder builder = new Request.Builder()
                    .url(configServiceURI)
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader())
                    .addHeader(CACHE_CONTROL_HEADER, NO_CACHE)
                    .addHeader(AUTH_HEADER, credentials.getAuthorizationHeader())
                    .put(getObjectAsReqBody(inclExclRequest));


            // The alias header is skipped for null, empty or the literal "unknown", so the service
            // never receives the placeholder alias.
            String assetAlias = clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request configServiceRequest = builder.build();

            // The timer starts after the request is built and is read as soon as execute returns
            // the headers, so it measures the network exchange but not reading the body.
            long responseStartTime = System.currentTimeMillis();
            // The try-with-resources closes the Response, which returns its connection to the pool
            // even when a branch below throws.
            try(Response configResponse = FirebasePerfOkHttpClient.execute(configServiceClient.newCall(configServiceRequest))) {
                MonitoringServiceHolder.getMonitoringService().monitorPutInclExclListTime(System.currentTimeMillis() - responseStartTime);
                String configResponseString = null;
                // A null response yields a null result and bumps the success counter rather than
                // throwing.
                if(configResponse ==null){
                    LOGGER.error("event=PUT_INCLEXCLLIST, message=NULL_RESPONSE_FROM_CONFIG_SERVICE, url={}",configServiceURI);
                    MonitoringServiceHolder.getMonitoringService().monitorPutInclExclSuccess();
                    return configResponseString;
                }
                // On a non-2xx status, a 4xx throws BadUserRequestException from the check and any
                // other status throws ConfigServiceClientException. Both land in the catch below,
                // which records a failure and rewraps them as ConfigServiceClientException.
                if(!configResponse.isSuccessful()){
                    checkResponseForBadUserRequest("ConfigServiceHttpClient.putInclExclList",configResponse);
                    throw new ConfigServiceClientException("HttpClient putInclExclList failure while calling config service  with a NON-200 HTTP status code. httpStatusCode="+ configResponse.code());
                }
                // The body is read fully into a string and closed. A missing body yields null
                // rather than an error.
                try (ResponseBody configResponseBody = configResponse.body()){
                    configResponseString = (configResponseBody != null) ? configResponseBody.string() : null;
                    LOGGER.info("event=PUT_INCLEXCLLIST, message=RECEIVED_RESPONSE, attributeResponse={}",configResponseString);
                    MonitoringServiceHolder.getMonitoringService().monitorPutInclExclSuccess();
                }
                return configResponseString;

            }
            catch (Exception e){
                // Every exception from executing the call through reading the body ends here,
                // including the ones thrown above. The failure counter is bumped, and only the
                // message text is kept in the new exception, not the cause.
                MonitoringServiceHolder.getMonitoringService().monitorPutInclExclFailure();
                throw new ConfigServiceClientException("Failed connecting to config service at url=" + configServiceURI + " with error message= " + e.getMessage());
            }
        }

        /**
         * This calls the remote config service for the experiment with the given expID and versionID.
         *
         * @return the experiment from the config server, or null if there was no response
         * @throws ConfigServiceClientException
         */
        public Experiment getExperiment(Credentials credentials,int expID,int versionID) throws ConfigServiceClientException {
            if(credentials == null || credentials.getAuthorizationHeader().isEmpty()){
                throw new ConfigServiceClientException("Call to Config Service failed. Credentials is missing or null.");
            }

            String apiPath = "api/v4/experiment/" + expID +"/version/"+versionID;

            // When the base contains "v2", the ids appended here are cut off again by the next
            // line, because the first "v2" lies in the base. Base "X/v2/experiments/" with ids 12
            // and 3 gives remote_url "X/v2/experiments/12/version/3" and the final URL
            // "X/api/v4/experiment/12/version/3".
            String remote_url = configServiceBaseURI.toString() + expID +"/version/"+versionID;
            String configServiceURI = remote_url.substring(0, remote_url.indexOf("v2"))+apiPath;

            // Shares the GET logic with getExperiments. A null here means no response or no body,
            // and it is passed on as null rather than as an error.
            String configResponse = getConfigServiceResponse(credentials, configServiceURI);
            if(configResponse ==null){
                return null;
            }

            try{
                // Parses the whole response as an ExperimentUberObject and returns only its
                // experiment. A parse failure counts as a GetExperiments failure and is wrapped in
                // ConfigServiceClientException.
                ExperimentUberObject experimentUberObject = IXPClientImpl.mapper.readValue(configResponse, ExperimentUberObject.class);
                MonitoringServiceHolder.getMonitoringService().monitorGetExperimentsSuccess();
                return experimentUberObject.getExperiment();
            }
            catch (Exception e){
                MonitoringServiceHolder.getMonitoringService().monitorGetExperimentsFailure();
                throw new ConfigServiceClientException("Failed connecting to config service at url=" + configServiceURI + " with error message= " + e.getMessage());
            }
        }

        /**
         * This searches the remote config service for experiments matching the given query.
         *
         * @return the detailed search result from the config server, or null if there was no response
         * @throws ConfigServiceClientException
         */
        public Map<String,Object> getExperiments(Credentials credentials,String rsqlQuery) throws ConfigServiceClientException {
            if(credentials == null || credentials.getAuthorizationHeader().isEmpty()){
                throw new ConfigServiceClientException("Call to Config Service failed. Credentials is missing or null.");
            }

            // The query is appended verbatim to "search/detailed", with no separator and no URL
            // encoding. The caller's string must therefore already contain any "?" and escaping:
            // "?q=a" gives "<base>search/detailed?q=a", which also requires the base to end in
            // "/".
            String apiPath = "search/detailed"+rsqlQuery;
            String configServiceURI = configServiceBaseURI.toString()+apiPath;

            String configResponse = getConfigServiceResponse(credentials, configServiceURI);
            if(configResponse ==null){
                return null;
            }

            try{
                // Parsed into a generic map, so the detailed search result is returned without a
                // fixed type. With Jackson's TypeReference, nested values come back as plain maps,
                // lists, strings and numbers.
                Map<String,Object> experimentsDetailed = IXPClientImpl.mapper.readValue(configResponse,new TypeReference<Map<String,Object>>(){});
                MonitoringServiceHolder.getMonitoringService().monitorGetExperimentsSuccess();
                return experimentsDetailed;
            }
            catch (Exception e){
                MonitoringServiceHolder.getMonitoringService().monitorGetExperimentsFailure();
                throw new ConfigServiceClientException("Failed connecting to config service at url=" + configServiceURI + " with error message= " + e.getMessage());
            }
        }

        /**
         * Shared GET for the config read calls. It sends credentials and tracing headers to the
         * given full URL and returns the body as a string. Credentials are not re-checked here;
         * both callers in this class check them first, and a null Credentials would throw
         * NullPointerException while the headers are built.
         */
        public String getConfigServiceResponse(Credentials credentials,String configServiceURI) throws ConfigServiceClientException {
            String txId = getOrGenerateTransactionId(clientInfo);

            // No method is set on the builder, so OkHttp sends a GET. The Content-Type header is
            // sent even though there is no body.
            Request.Builder builder = new Request.Builder()
                    .url(configServiceURI)
                    .addHeader(AUTH_HEADER, credentials.getAuthorizationHeader())
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(CACHE_CONTROL_HEADER,NO_CACHE)
                    .addHeader(ACCEPT_HEADER,ACCEPT_ALL)
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader());

            String assetAlias = clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request configServiceRequest = builder.build();

            long responseStartTime = System.currentTimeMillis();
            try(Response configResponse = FirebasePerfOkHttpClient.execute(configServiceClient.newCall(configServiceRequest))){
                // Recorded before any status check, so failed and non-2xx calls are timed as well.
                MonitoringServiceHolder.getMonitoringService().monitorGetExperimentsTime(System.currentTimeMillis() - responseStartTime);
                String configResponseString = null;
                // A missing body is treated like a missing response: it is logged and returned as
                // null, and no failure is counted on this path.
                if(configResponse ==null || configResponse.body() ==null){
                    LOGGER.error("event=GET_EXPERIMENTS, message=NULL_RESPONSE_FROM_CONFIG_SERVICE, url={}",configServiceURI);
                    return null;
                }
                // A 4xx raises BadUserRequestException only until the catch below rewraps it, so
                // callers always receive ConfigServiceClientException.
                if(!configResponse.isSuccessful()){
                    checkResponseForBadUserRequest("ConfigServiceHttpClient.getConfigServiceResponse",configResponse);
                    throw new ConfigServiceClientException("HttpClient failure while calling config service  with a NON-200 HTTP status code. httpStatusCode="+ configResponse.code());
                }
                try (ResponseBody configResponseBody = configResponse.body()){
                    configResponseString = (configResponseBody != null) ? configResponseBody.string() : null;
                    LOGGER.debug("event=GET_EXPERIMENTS, message=RECEIVED_RESPONSE, attributeResponse={}",configResponseString);
                }
                return configResponseString;
            }
            catch (Exception e){
                // Network errors, timeouts (including the 2000 ms call timeout) and non-2xx
                // statuses each count once here as GetExperiments failures. A later parse failure
                // in the caller is counted there instead.
                MonitoringServiceHolder.getMonitoringService().monitorGetExperimentsFailure();
                throw new ConfigServiceClientException("Failed connecting to config service at url=" + configServiceURI + " with error message= " + e.getMessage());
            }
        }
    }

    /**
     * This method return a OkHttpClient instance based on the constructor params
     * @param cxTimeout time in millis
     * @param readTimeout time in millis
     */
    public static OkHttpClient createOKHttpClient(int cxTimeout, int readTimeout, int maxIdleCxs) {
        // Idle connections beyond maxIdleCxs are closed, and any idle connection is evicted after
        // 5 minutes. Each call builds a new pool, so clients made here never share connections
        // with one another.
        ConnectionPool cp = new ConnectionPool(maxIdleCxs,5,TimeUnit.MINUTES);

        // This is the end-to-end timeout that kills a call all through the end.
        int overallTimeout = 2000;

        // callTimeout bounds the whole call at 2000 ms, whatever the arguments: DNS, connecting,
        // writing the body and reading the response. With cxTimeout 500 and readTimeout 5000, a
        // slow response is still cancelled at 2 s, and a connect timeout above 2000 ms never takes
        // effect.
        return httpClient.newBuilder()
                                        .connectionPool(cp)
                                        .connectTimeout(cxTimeout, TimeUnit.MILLISECONDS)
                                        .readTimeout(readTimeout,TimeUnit.MILLISECONDS)
                                        .callTimeout(overallTimeout,TimeUnit.MILLISECONDS)
                                        .build();
    }

    /**
     * Util method to create a RequestBody object out of generic Object
     */
    private static RequestBody getObjectAsReqBody(Object object){
        // Default body when the object is null or cannot be serialised, so PUT, POST and DELETE
        // requests built here always carry a JSON object.
        String jsonRequestBody = "{}";
        if(object !=null) {
            try {
                // Serialised with the shared mapper from IXPClientImpl, so that mapper's
                // configuration decides the wire format of every request object sent by this
                // class.
                jsonRequestBody = IXPClientImpl.mapper.writeValueAsString(object);
            } catch (JsonProcessingException jpe) {
                //Fall back to an empty JSON object as the request body
                printStackTrace(jpe);
            }
        }

        return RequestBody.create(JSON,jsonRequestBody);
    }

    /**
     * Renders the exception's full stack trace into a String, so it can go into a log message
     * instead of standard error.
     */
    private static String printStackTrace(Exception e) {
        StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        return errors.getBuffer().toString();
    }

    /**
     * Reads the tid from a copy of the current thread's MDC, or from a context map built from
     * clientInfo when the thread has no MDC map. When the tid is missing, a random UUID is put
     * into that local map only. MDC itself is unchanged, so two calls on a thread without a tid
     * get two different ids.
     */
    private static String getOrGenerateTransactionId(ClientInfo clientInfo) {
        Map<String,String> localContextMap = (MDC.getCopyOfContextMap() != null) ? MDC.getCopyOfContextMap() : IXPClientImpl.buildMDCContextMap(null,clientInfo);
        // An empty tid counts as absent, so a blank value set upstream is replaced rather than
        // sent as an empty header.
        if(localContextMap.get(TX_ID_HEADER) ==null || localContextMap.get(TX_ID_HEADER).isEmpty()){
            localContextMap.put(TX_ID_HEADER,UUID.randomUUID().toString());
        }

        return localContextMap.get(TX_ID_HEADER);
    }

    /**
     * Throws BadUserRequestException for any 4xx and returns normally otherwise. Each caller in
     * this class runs it only on an unsuccessful response and then throws its own exception for
     * the non-4xx case, such as a 503.
     */
    public static void checkResponseForBadUserRequest(String method,Response response) throws BadUserRequestException {
        if (response.code() >= BAD_USER_REQUEST && response.code() < INTERNAL_SERVER_ERROR) {
            throw new BadUserRequestException(
                    "HttpClient (Info: "+method+") Request failed due to Bad User Request. Response status code: " + response.code() +" Error Message - " + response.message());
        }
    }

    /**
     * This client makes remote call to IXP's include/exclude edge ms to get include/exclude for a given mobile user
     */
    public static class MobileIncludeExcludeHttpClient {
        private Logger LOGGER = LoggerFactory.getLogger(MobileIncludeExcludeHttpClient.class);
        private URI serviceURI;
        private OkHttpClient serviceClient;
        private ClientInfo clientInfo;

        /**
         * Package-private, so instances are made only within this package. One OkHttpClient serves
         * all include/exclude calls of the instance.
         */
        MobileIncludeExcludeHttpClient(ClientInfo clientInfo, URI remoteIncExcServiceURI, int serviceCxTimeout, int serviceReadTimeout, int numIdleCxs)
        {
            this.clientInfo = clientInfo;
            this.serviceURI = remoteIncExcServiceURI;
            this.serviceClient = createOKHttpClient(serviceCxTimeout, serviceReadTimeout, numIdleCxs);
        }

        /**
         * POSTs the entity id and the experiment ids to the include/exclude service
         */
        List<IncludeExcludeResponse> getIncludeExclude(EntityID entityId, Integer[] expIds, Credentials credentials) throws AssignmentException {
            // Credentials are not checked for null. The Authorization header is read from them
            // while the request is built, outside the try, so a null credentials object throws
            // NullPointerException straight to the caller.
            String txId = getOrGenerateTransactionId(clientInfo);

            // The service URI is used as is, with no path appended. The entity and the experiment
            // ids travel in the JSON body.
            String incExcListUrl = serviceURI.toString();

            Request.Builder builder = new Request.Builder()
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(AUTH_HEADER, credentials.getAuthorizationHeader())
                    .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader())
                    .url(incExcListUrl)
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON);

            String assetAlias = clientInfo.getAssetAlias();
            if (assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)) {
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            // The body has the shape {"entityId": ..., "expIds": [...]}, and the Integer array is
            // serialised as a JSON array of numbers.
            Map<String, Object> incExcRequest = new HashMap<>();
            incExcRequest.put("entityId", entityId);
            incExcRequest.put("expIds", expIds);
            builder.post(getObjectAsReqBody(incExcRequest));

            Request includeExclusionRequest = builder.build();

            long callStartTime = System.currentTimeMillis();
            try (Response includeExclusionResponse = FirebasePerfOkHttpClient.execute(serviceClient.newCall(includeExclusionRequest))) {
                // Timing uses the include/exclude timer, while success and failure below are
                // recorded with the tags counters.
                MonitoringServiceHolder.getMonitoringService().monitorGetIncludeExcludeTime(System.currentTimeMillis() - callStartTime);
                String incExcResponseString = null;
                List<IncludeExcludeResponse> incExcResponse;

                // A null response yields an empty list rather than null, so the result can be
                // iterated without a null check. The failure counter is still bumped.
                if (includeExclusionResponse == null) {
                    MonitoringServiceHolder.getMonitoringService().monitorGetTagsFailure();
                    incExcResponse = Collections.emptyList();
                    return incExcResponse;
                }
                // On a non-2xx status, a 4xx leaves the catch below as BadUserRequestException,
                // and any other status ends as AssignmentException carrying the status message and
                // code.
                if (!includeExclusionResponse.isSuccessful()) {
                    checkResponseForBadUserRequest("MobileIncludeExcludeHttpClient", includeExclusionResponse);
                    throw new AssignmentException("Error returned from IXP Assignment service for IncludeExclude list: " + serviceURI + " with error message=" + includeExclusionResponse.message() + " and error code=" + includeExclusionResponse.code());
                }

                try (ResponseBody incExcResponseBody = includeExclusionResponse.body()) {
                    incExcResponseString = (incExcResponseBody != null) ? incExcResponseBody.string() : null;

                    // A 2xx with no body is an error here, whereas the config client returns null
                    // in that case.
                    if (incExcResponseString == null) throw new AssignmentException("Error returned from IncludeExclude Service for getting include/exclude list: " + serviceURI + " with error message=" + includeExclusionResponse.message() + " and error code=" + includeExclusionResponse.code());

                    // The body must be a JSON array of IncludeExcludeResponse objects. Anything
                    // else fails to parse and is reported as AssignmentException by the catch.
                    incExcResponse = IXPClientImpl.mapper.readValue(incExcResponseString, new TypeReference<List<IncludeExcludeResponse>>() {
                    });

                    MonitoringServiceHolder.getMonitoringService().monitorGetTagsSuccess();
                }

                return incExcResponse;

            } catch (Exception e) {
                MonitoringServiceHolder.getMonitoringService().monitorGetTagsFailure();
                // BadUserRequestException is rethrown unchanged, so a rejected request can be told
                // apart from a service or network failure. Everything else is wrapped with the URL
                // and the tid for tracing.
                if (e instanceof BadUserRequestException) throw (BadUserRequestException) e;
                throw new AssignmentException("IncludeExclude call failed at url=" + incExcListUrl + " with txId=" + txId + " and error message=" + e.getMessage());
            }

        }
    }


    /**
     * Looks up the tag ids for an entity with a GET to base/tags/{type}/{id} and returns them as a
     * set of integers.
     */
    static class TaggedIdHttpClient {
        private Logger LOGGER = LoggerFactory.getLogger(TaggedIdHttpClient.class);
        private URI taggedIdServiceURI;
        private OkHttpClient taggedIdClient;
        private ClientInfo clientInfo;

        TaggedIdHttpClient(ClientInfo clientInfo, URI taggedIdServiceURI, int taggedIdCxTimeout, int taggedIdReadTimeout, int numIdleCxs)
        {
            this.clientInfo = clientInfo;
            this.taggedIdServiceURI = taggedIdServiceURI;
            this.taggedIdClient = createOKHttpClient(taggedIdCxTimeout,taggedIdReadTimeout,numIdleCxs);
        }

        /**
         * This methods calls the Assignment server to get the tags for the user
         * @throws AssignmentException
         */
        Set<Integer> getTags(String type,String id) throws AssignmentException {
            String txId = getOrGenerateTransactionId(clientInfo);
            // The URL is built before the try, so a failure here, such as an empty base string,
            // escapes without being counted or wrapped.
            String tagsRequestUrl = getTagsRequestUrl(taggedIdServiceURI.toString(),type,id);

            // No Authorization header is sent on this plain GET, unlike the include/exclude and
            // assignment calls.
            Request.Builder builder = new Request.Builder()
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader())
                    .url(tagsRequestUrl)
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(CACHE_CONTROL_HEADER, NO_CACHE);

            String assetAlias = clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request taggedIdAssignmentRequest = builder.build();

            long callStartTime = System.currentTimeMillis();
            try(Response assignmentResponse = FirebasePerfOkHttpClient.execute(taggedIdClient.newCall(taggedIdAssignmentRequest)))
            {
                MonitoringServiceHolder.getMonitoringService().monitorGetTagsTime(System.currentTimeMillis() - callStartTime);
                String assignmentResponseString = null;
                Set<Integer> tagsResponse;
                // A null response yields an empty set rather than an exception, and it still
                // counts as a failure.
                if(assignmentResponse ==null){
                    MonitoringServiceHolder.getMonitoringService().monitorGetTagsFailure();
                    tagsResponse = Collections.emptySet();
                    return tagsResponse;
                }
                if(!assignmentResponse.isSuccessful()){
                    checkResponseForBadUserRequest("TaggedIdHttpClient",assignmentResponse);
                    throw new AssignmentException("Error returned from IXP Assignment service for GetTags: " + taggedIdServiceURI + " with error message=" + assignmentResponse.message() + " and error code=" + assignmentResponse.code());
                }
                try (ResponseBody assignmentResponseBody = assignmentResponse.body()){
                    assignmentResponseString = (assignmentResponseBody != null) ? assignmentResponseBody.string() : null;
                    // A 2xx body is read as a TreatmentListResponse and only its treatment ids are
                    // returned. A 2xx without a body falls through to the throw below instead of
                    // yielding an empty set.
                    if(assignmentResponseString != null) {
                        TreatmentListResponse treatmentListResponse = IXPClientImpl.mapper.readValue(assignmentResponseString,TreatmentListResponse.class);
                        MonitoringServiceHolder.getMonitoringService().monitorGetTagsSuccess();
                        return treatmentListResponse.getTreatmentIds();
                    }
                    throw new AssignmentException("Error returned from TagDataService for GetTags: " + taggedIdServiceURI + " with error message=" + assignmentResponse.message() + " and error code=" + assignmentResponse.code());
                }
            }
            catch (Exception e){
                MonitoringServiceHolder.getMonitoringService().monitorGetTagsFailure();
                // A 4xx keeps its type. Every other failure, including the AssignmentException
                // thrown above, is rewrapped with the request URL and tid.
                if(e instanceof BadUserRequestException) throw (BadUserRequestException)e;
                throw new AssignmentException("GetTags call failed at url=" + tagsRequestUrl + " with txId=" + txId + " and error message=" + e.getMessage());
            }

        }

        /**
         * Adds "/" only when the base lacks one, so "X" and "X/" both give "X/tags/email/42" for
         * type "email" and id "42". The type and id are not URL-encoded, so a "/" or "?" inside
         * them changes the path. An empty base makes substring(-1) throw.
         */
        private String getTagsRequestUrl(String baseUrl,String type,String id) {
            if(!baseUrl.substring(baseUrl.length() -1).equals("/")){
                baseUrl = baseUrl + "/";
            }

            return baseUrl+"tags/"+type+"/"+id;
        }
    }

    /**
     * Calls the remote assignment and feature-flag services for single-experiment and
     * business-unit assignments, batch flag evaluation, and opt-in or opt-out forced assignments.
     * One OkHttpClient serves both base URIs.
     */
    static class RemoteAssignmentHttpClient {
        private Logger LOGGER = LoggerFactory.getLogger(RemoteAssignmentHttpClient.class);
        /**
         * Base for ordinary assignment calls and for all four opt-in and opt-out calls.
         */
        private URI remoteEdgeServiceURI;
        /**
         * Base for feature-flag traffic. evaluateFeatureFlags always uses it, and the assignment
         * calls use it when their params mark a flag request.
         */
        private URI remoteFFServiceURI;
        private OkHttpClient remoteAssgmtClient;
        private ClientInfo clientInfo;

        RemoteAssignmentHttpClient(ClientInfo clientInfo, URI remoteAssignmentPersistentURI, URI remoteFFServiceURI, int assignmentCxTimeout, int assignmentReadTimeout, int numIdleCxs)
        {
            this.clientInfo = clientInfo;
            this.remoteEdgeServiceURI = remoteAssignmentPersistentURI;
            this.remoteFFServiceURI = remoteFFServiceURI;
            this.remoteAssgmtClient = createOKHttpClient(assignmentCxTimeout, assignmentReadTimeout,numIdleCxs);
        }

        /**
         * This methods calls the Assignment server to get the assignment of the entity for one experiment
         *
         * @param entityID - parameter value
         * @return returns the assigned Treatment, or null if there was no response
         * @param experimentId - experiment for which we need to call remote Server
         * @param assignmentParams - this will have assignment parameters for a call
         * @throws AssignmentException
         */
        Treatment getRemoteAssignment(EntityID entityID, int experimentId,AssignmentParams assignmentParams, boolean clientOffline) throws AssignmentException {
            // The offline tag map is built first and passed to every success and failure counter
            // of this call, so offline traffic can be counted separately.
            Map<String,String> edgeServiceTags = new HashMap<>();
            if(clientOffline) edgeServiceTags.put(HttpClient.OFFLINE_REMOTE_MONITORING_TAG,"true");

            // RequestParamsMissingException is thrown before any network work when the params or
            // their credentials are absent. The params are appended to the message via string
            // concatenation, which shows "null" for null params.
            if(assignmentParams ==null || assignmentParams.getCredentials() ==null){
                throw new RequestParamsMissingException("Call to Remote XAS failed. Credentials is missing or null." + assignmentParams);
            }

            // Flag requests and experiment assignments share the same path and body and differ
            // only in the host base chosen here.
            URI uriToUse = (assignmentParams.isFFRequest()) ? remoteFFServiceURI : remoteEdgeServiceURI;

            // Gives .../api/v6/assignments/experiments/{id}/users. An id of 0 is rejected there
            // with AssignmentException, before the try.
            String getAssignmentRequestUrl = getRemoteAssignmentURL(uriToUse,experimentId);

            // A transaction id passed in the params takes precedence. Only a null or empty one
            // falls back to the MDC tid or a new UUID.
            String txId = (assignmentParams.getTransactionId() == null || assignmentParams.getTransactionId().isEmpty()) ? getOrGenerateTransactionId(clientInfo) : assignmentParams.getTransactionId();

            // The body bundles the assignment params and the entity id, and is serialised by the
            // shared mapper.
            RemoteAssignmentRequest remoteAssignmentRequest = RemoteAssignmentRequest.builder().assignmentParams(assignmentParams).entityId(entityID).build();

            Request.Builder builder = new Request.Builder().url(getAssignmentRequestUrl)
                                                           .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                                                           .addHeader(CLIENT_INFO_HEADER,clientInfo.getClientInfoForHeader())
                                                           .addHeader(TX_ID_HEADER, txId)
                                                           .addHeader(CACHE_CONTROL_HEADER,NO_CACHE)
                                                            .post(getObjectAsReqBody(remoteAssignmentRequest));
            // Credentials are known to be non-null from the check above, so this only guards
            // against a null header string. When the string is null, the call goes out without an
            // Authorization header.
            if(assignmentParams.getCredentials() != null && assignmentParams.getCredentials().getAuthorizationHeader() != null)
                builder.addHeader(AUTH_HEADER, assignmentParams.getCredentials().getAuthorizationHeader());

            // A non-empty alias in the params overrides the client-wide one. A params alias "a1"
            // with client alias "unknown" sends "a1"; an empty params alias with client alias
            // "unknown" sends no alias header.
            String assetAlias = (assignmentParams.getAssetAlias() != null && !assignmentParams.getAssetAlias().isEmpty()) ? assignmentParams.getAssetAlias() : clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request remoteServiceRequest = builder.build();

            if (remoteServiceRequest != null) {
                long callStartTime = System.currentTimeMillis();
                try(Response assignmentResponse = FirebasePerfOkHttpClient.execute(remoteAssgmtClient.newCall(remoteServiceRequest)))
                {
                    // Time and failures are tagged BY_P_API, while the success counter below uses
                    // the BY_ID tag, so they appear under different API_TYPE values in monitoring.
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentTime(System.currentTimeMillis() - callStartTime,ASSGMT_BY_P_API);
                    String assignmentResponseString = null;
                    // A null response returns null instead of throwing, and it is logged with the
                    // URL and the params.
                    if(assignmentResponse ==null){
                        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentFailure(ASSGMT_BY_P_API,edgeServiceTags);
                        LOGGER.error("event=PERSISTENT_API_HTTP_CALL, message=NULL_RESPONSE_FROM_EDGE_SERVER, url={}, requestBody={}",getAssignmentRequestUrl,assignmentParams);
                        return null;
                    }
                    if(!assignmentResponse.isSuccessful()){
                        checkResponseForBadUserRequest("RemoteAssignmentHttpClient.getRemoteAssignment",assignmentResponse);
                        throw new AssignmentException("HttpClient failure while fetching remote assignment  with a NON-200 HTTP status code. httpStatusCode="+ assignmentResponse.code());
                    }
                    try (ResponseBody assignmentResponseBody = assignmentResponse.body()){
                        assignmentResponseString = (assignmentResponseBody != null) ? assignmentResponseBody.string() : null;
                        // A 2xx without a body throws AssignmentException, which the catch then
                        // wraps again with the tid.
                        if(assignmentResponseString == null) throw new AssignmentException("Error returned from persistent service at url: " + remoteEdgeServiceURI + " with error message: " + assignmentResponse.message());
                        LOGGER.debug("event=PERSISTENT_API_HTTP_CALL, message=RECEIVED_RESPONSE, assignmentResponseList={}",assignmentResponseString);
                        // The body is a single Treatment object in JSON.
                        Treatment treatment = IXPClientImpl.mapper.readValue(assignmentResponseString, Treatment.class);
                        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentSuccess(ASSGMT_BY_ID_TAG, edgeServiceTags);
                        return treatment;
                    }
                }
                catch (Exception e){
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentFailure(ASSGMT_BY_P_API,edgeServiceTags);
                    if(e instanceof BadUserRequestException) throw (BadUserRequestException)e;
                    throw new AssignmentException("Failed connecting to remote persistent service at url=" + remoteEdgeServiceURI + " with txId=" + txId + " and with error message=" + e.getMessage());
                }
            }

            MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentSuccess(ASSGMT_BY_ID_TAG, edgeServiceTags);
            return null;
        }

        /**
         * POST user ids and metadata in body to endpoint class in remote assignment server
         *
         * @param entityID - parameter value
         * @param businessUnit - business unit id
         * @return returns the assigned treatments, or null if there was no response
         * @param paramsWithFilter - this will have assignment parameters and filter for a call
         * @throws AssignmentException
         */
        public List<Treatment> getRemoteAssignments(EntityID entityID, String businessUnit, AssignmentParamsWithFilter paramsWithFilter, boolean clientOffline) throws AssignmentException {
            Map<String,String> edgeServiceTags = new HashMap<>();
            if(clientOffline) edgeServiceTags.put(HttpClient.OFFLINE_REMOTE_MONITORING_TAG,"true");

            // The check dereferences getAssignmentParams(), so a wrapper whose inner
            // AssignmentParams is null throws NullPointerException instead of
            // RequestParamsMissingException.
            if(paramsWithFilter ==null || paramsWithFilter.getAssignmentParams().getCredentials() ==null){
                throw new RequestParamsMissingException("Call to Remote XAS failed. Credentials is missing or null."+paramsWithFilter);
            }

            URI uriToUse = (paramsWithFilter.getAssignmentParams().isFFRequest()) ? remoteFFServiceURI : remoteEdgeServiceURI;

            // With base "X/" and business unit "tax prep", the URL is
            // "X/api/v6/assignments/businessUnits/tax+prep/users", because URLEncoder turns the
            // space into "+". A null or empty business unit throws AssignmentException before any
            // request is made.
            String getAssignmentsRequestUrl = getRemoteAssignmentsURL("api/v6/assignments/businessUnits/%s/users",uriToUse,businessUnit);

            String txId = (paramsWithFilter.getAssignmentParams().getTransactionId() == null || paramsWithFilter.getAssignmentParams().getTransactionId().isEmpty()) ? getOrGenerateTransactionId(clientInfo) : paramsWithFilter.getAssignmentParams().getTransactionId();

            // Unlike the single-experiment call, the body also carries the filter from the params
            // alongside the entity id.
            RemoteAssignmentRequestWithFilter remoteAssignmentRequest = RemoteAssignmentRequestWithFilter.builder().paramsWithFilter(paramsWithFilter).entityId(entityID).build();

            Request.Builder builder = new Request.Builder().url(getAssignmentsRequestUrl)
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(CLIENT_INFO_HEADER,clientInfo.getClientInfoForHeader())
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CACHE_CONTROL_HEADER,NO_CACHE)
                    .post(getObjectAsReqBody(remoteAssignmentRequest));

            if(paramsWithFilter.getAssignmentParams().getCredentials() != null && paramsWithFilter.getAssignmentParams().getCredentials().getAuthorizationHeader() != null)
                builder.addHeader(AUTH_HEADER, paramsWithFilter.getAssignmentParams().getCredentials().getAuthorizationHeader());

            String assetAlias = (paramsWithFilter.getAssignmentParams().getAssetAlias() != null && !paramsWithFilter.getAssignmentParams().getAssetAlias().isEmpty()) ? paramsWithFilter.getAssignmentParams().getAssetAlias() : clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request remoteServiceRequest = builder.build();

            if (remoteServiceRequest != null) {
                long callStartTime = System.currentTimeMillis();
                try(Response assignmentResponse = FirebasePerfOkHttpClient.execute(remoteAssgmtClient.newCall(remoteServiceRequest)))
                {
                    // Time, success and failure for this call are all recorded under the
                    // BY_P_API_ID_LISTS tag.
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentTime(System.currentTimeMillis() - callStartTime,ASSGMT_BY_P_API_ID_LISTS);
                    String assignmentResponseString = null;
                    List<Treatment> treatmentList;
                    if(assignmentResponse ==null){
                        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentFailure(ASSGMT_BY_P_API_ID_LISTS,edgeServiceTags);
                        LOGGER.info("event=PERSISTENT_API_HTTP_CALL, message=NULL_RESPONSE_FROM_EDGE_SERVER, url={}, requestBody={}",getAssignmentsRequestUrl,paramsWithFilter);
                        return null;
                    }
                    if(!assignmentResponse.isSuccessful()){
                        checkResponseForBadUserRequest("RemoteAssignmentHttpClient.getRemoteAssignments",assignmentResponse);
                        throw new AssignmentException("HttpClient failure while fetching remote assignment  with a NON-200 HTTP status code. httpStatusCode="+ assignmentResponse.code());
                    }
                    try (ResponseBody assignmentResponseBody = assignmentResponse.body()){
                        assignmentResponseString = (assignmentResponseBody != null) ? assignmentResponseBody.string() : null;
                        LOGGER.debug("event=PERSISTENT_API_HTTP_CALL, message=RECEIVED_RESPONSE, assignmentResponseList={}",assignmentResponseString);

                        if (assignmentResponseString == null) throw new AssignmentException("Error returned from persistent service at url: " + remoteEdgeServiceURI + " with error message: " + assignmentResponse.message());

                        // The body must be a JSON array of Treatment objects, and an empty array
                        // gives an empty list.
                        treatmentList = IXPClientImpl.mapper.readValue(assignmentResponseString, new TypeReference<List<Treatment>>() {
                        });

                        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentSuccess(ASSGMT_BY_P_API_ID_LISTS,edgeServiceTags);
                        return treatmentList;
                    }
                }
                catch (Exception e){
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentFailure(ASSGMT_BY_P_API_ID_LISTS,edgeServiceTags);
                    if(e instanceof BadUserRequestException) throw (BadUserRequestException)e;
                    throw new AssignmentException("Failed connecting to remote persistent service at url=" + remoteEdgeServiceURI + " with txId=" + txId + " and with error message=" + e.getMessage());
                }
            }

            MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentSuccess(ASSGMT_BY_P_API_ID_LISTS, edgeServiceTags);
            return null;
        }

        /**
         * Evaluates the given feature flags for the entity at the remote feature flag service.
         *
         * @return the evaluated flags by name, or null if there was no response
         * @throws AssignmentException
         */
        public Map<String, FeatureFlagVariation> evaluateFeatureFlags(EntityID entityID, String subEnvironment, Collection<FeatureFlagVariation> featureFlags, FeatureFlagParams flagEvaluationParams, boolean clientOffline) throws AssignmentException {
            // Flag evaluation needs params that carry credentials. Unlike the assignment calls, it
            // always targets the feature-flag URI.
            if(flagEvaluationParams ==null || flagEvaluationParams.getCredentials() ==null){
                throw new RequestParamsMissingException("Call to Remote XAS failed. Credentials is missing or null."+flagEvaluationParams);
            }

            // Gives ".../api/v6/flags/env/{subEnvironment}/users/" with the sub-environment
            // URL-encoded. The trailing slash is kept, and a null or empty sub-environment throws
            // AssignmentException.
            String getFlagEvaluationRequestUrl = getEvaluateFeatureFlagsURL("api/v6/flags/env/%s/users/",remoteFFServiceURI,subEnvironment);

            // A null context in the params is sent as an empty map. The flags to evaluate, the
            // remote-evaluation switch and the dedupe prefix pass through as given.
            FeatureFlagWithTypeBatchEvalRequest remoteAssignmentRequest = FeatureFlagWithTypeBatchEvalRequest.builder()
                                                                                             .entityId(entityID)
                                                                                             .context(flagEvaluationParams.getContext() != null ? flagEvaluationParams.getContext() : Collections.emptyMap())
                                                                                             .flagsToBeEvaluated(featureFlags)
                                                                                             .enableRemoteEvaluations(flagEvaluationParams.areRemoteEvaluationsEnabled())
                                                                                             .dedupePrefix(flagEvaluationParams.getDedupePrefix())
                                                                                             .build();

            String txId = (flagEvaluationParams.getTransactionId() == null || flagEvaluationParams.getTransactionId().isEmpty()) ? getOrGenerateTransactionId(clientInfo) : flagEvaluationParams.getTransactionId();

            Request.Builder builder = new Request.Builder().url(getFlagEvaluationRequestUrl)
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(CLIENT_INFO_HEADER,clientInfo.getClientInfoForHeader())
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CACHE_CONTROL_HEADER,NO_CACHE)
                    .post(getObjectAsReqBody(remoteAssignmentRequest));

            if(flagEvaluationParams.getCredentials() != null && flagEvaluationParams.getCredentials().getAuthorizationHeader() != null)
                builder.addHeader(AUTH_HEADER, flagEvaluationParams.getCredentials().getAuthorizationHeader());

            String assetAlias = (flagEvaluationParams.getAssetAlias() != null && !flagEvaluationParams.getAssetAlias().isEmpty()) ? flagEvaluationParams.getAssetAlias() : clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request remoteServiceRequest = builder.build();

            // Built after the request, but used the same way as the edge-service tags: it marks
            // every counter of this call as offline when clientOffline is set.
            Map<String,String> offlineTags = new HashMap<>();
            if(clientOffline) offlineTags.put(HttpClient.OFFLINE_REMOTE_MONITORING_TAG,"true");

            // Stays null unless the call completes and the body parses. Every failing path returns
            // or throws before the copy at the end reads it.
            Map<String, FeatureFlagVariationImpl> flagFeatureFlagVariationMap = null;
            if (remoteServiceRequest != null) {
                long callStartTime = System.currentTimeMillis();
                try(Response assignmentResponse = FirebasePerfOkHttpClient.execute(remoteAssgmtClient.newCall(remoteServiceRequest)))
                {
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteEvalTime(System.currentTimeMillis() - callStartTime,REMOTE_EVAL_BY_IDS);
                    String assignmentResponseString = null;
                    if(assignmentResponse ==null){
                        MonitoringServiceHolder.getMonitoringService().monitorRemoteEvalFailure(REMOTE_EVAL_BY_IDS,offlineTags);
                        LOGGER.info("event=FF_API_HTTP_CALL, message=NULL_RESPONSE_FROM_EDGE_SERVER, url={}, requestBody={}",getFlagEvaluationRequestUrl,remoteAssignmentRequest);
                        // A null response returns null, so the caller receives null rather than an
                        // empty map.
                        return null;
                    }
                    if(!assignmentResponse.isSuccessful()){
                        checkResponseForBadUserRequest("RemoteAssignmentHttpClient.evaluateFeatureFlags",assignmentResponse);
                        throw new AssignmentException("HttpClient failure while fetching remote feature flags  with a NON-200 HTTP status code. httpStatusCode="+ assignmentResponse.code());
                    }
                    try (ResponseBody assignmentResponseBody = assignmentResponse.body()){
                        assignmentResponseString = (assignmentResponseBody != null) ? assignmentResponseBody.string() : null;
                        LOGGER.debug("event=FF_API_HTTP_CALL, message=RECEIVED_RESPONSE, assignmentResponseList={}",assignmentResponseString);

                        // A 2xx without a body throws AssignmentException, which the catch wraps
                        // with the tid.
                        if (assignmentResponseString == null) throw new AssignmentException("Error returned from persistent service at url: " + remoteFFServiceURI + " with error message: " + assignmentResponse.message());

                        // Parsed as a map from flag name to the concrete FeatureFlagVariationImpl.
                        flagFeatureFlagVariationMap = IXPClientImpl.mapper.readValue(assignmentResponseString, new TypeReference<Map<String, FeatureFlagVariationImpl>>() {
                        });

                        MonitoringServiceHolder.getMonitoringService().monitorRemoteEvalSuccess(REMOTE_EVAL_BY_IDS,offlineTags);
                    }
                }
                catch (Exception e){
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteEvalFailure(REMOTE_EVAL_BY_IDS,offlineTags);
                    if(e instanceof BadUserRequestException) throw (BadUserRequestException)e;
                    throw new AssignmentException("Failed connecting to remote persistent service at url=" + remoteFFServiceURI + " with txId=" + txId + " and with error message=" + e.getMessage());
                }
            }

            // Copying into a new HashMap turns the Map<String, FeatureFlagVariationImpl> into the
            // declared Map<String, FeatureFlagVariation>, because Java generics do not allow
            // returning the parsed map as that type directly. The caller also gets a map separate
            // from the parsed one.
            return new HashMap<>(flagFeatureFlagVariationMap);
        }

        /**
         * This method posts the forced assignment request to the assignment server
         *
         * @throws AssignmentException
         */
        private Boolean postForcedAssignment(String forcedAssignmentUrl, Object requestBody, METHOD method,Map<String,String> monitoringTags,Credentials credentials,String transactionID) throws AssignmentException {
           // A null credentials object and a null header string are both rejected here, so the
           // Authorization header added below is always present.
           if(credentials ==null || credentials.getAuthorizationHeader() == null){
                throw new RequestParamsMissingException("Call to Remote XAS failed. Credentials is missing or null." + requestBody.toString());
            }

            // A non-empty transaction id from the caller is used as is. Otherwise the MDC tid or a
            // fresh UUID is used.
            String txId = (transactionID == null || transactionID.isEmpty()) ? getOrGenerateTransactionId(clientInfo) : transactionID;
            Request.Builder requestBuilder = new Request.Builder()
                    .url(forcedAssignmentUrl)
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader())
                    .addHeader(AUTH_HEADER, credentials.getAuthorizationHeader())
                    .addHeader(CACHE_CONTROL_HEADER, NO_CACHE);

            // Only PUT and DELETE attach the JSON body, and the four callers in this class pass
            // only these two. The DELETE carries a body, which OkHttp permits.
            if (method == METHOD.PUT)
                requestBuilder = requestBuilder.put(getObjectAsReqBody(requestBody));
            if (method == METHOD.DELETE)
                requestBuilder = requestBuilder.delete(getObjectAsReqBody(requestBody));

            // Uses only the client-wide alias, since forced-assignment calls take no per-call
            // alias.
            String assetAlias = clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                requestBuilder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request remoteServiceRequest = requestBuilder.build();

            if (remoteServiceRequest != null) {
                long callStartTime = System.currentTimeMillis();
                try (Response assignmentResponse = FirebasePerfOkHttpClient.execute(remoteAssgmtClient.newCall(remoteServiceRequest))) {
                    // Every outcome is recorded under the tag map chosen by the caller, such as
                    // OPT_IN_ASSIGNMENT or DEL_OPT_OUT_ASSIGNMENT.
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentTime(System.currentTimeMillis() - callStartTime, monitoringTags);
                    // Unlike the assignment lookups, a null response throws here. The catch below
                    // then wraps it with the tid.
                    if (assignmentResponse == null) {
                        MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentFailure(monitoringTags);
                        LOGGER.error("event=PERSISTENT_API_HTTP_CALL, message=NULL_RESPONSE_FROM_EDGE_SERVER, url={}, requestBody={}", forcedAssignmentUrl, requestBody);
                        throw new AssignmentException("Got null response from remote persistent service at url: " + remoteEdgeServiceURI);
                    }
                    if (!assignmentResponse.isSuccessful()) {
                        checkResponseForBadUserRequest("RemoteAssignmentHttpClient.postForcedAssignment", assignmentResponse);
                        LOGGER.error("event=PERSISTENT_API_HTTP_CALL, message=FORCE_ASSIGNMENT_FAILED, url={}, requestBody={}, response={}", forcedAssignmentUrl, requestBody, assignmentResponse);
                        throw new AssignmentException("Unable to post forced assignment: " + assignmentResponse.message());
                    }
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentSuccess(monitoringTags);
                    // Reached only for a 2xx, so the value returned is true; every other outcome
                    // throws.
                    return assignmentResponse.isSuccessful();
                } catch (Exception e) {
                    MonitoringServiceHolder.getMonitoringService().monitorRemoteAssignmentFailure(monitoringTags);
                    if (e instanceof BadUserRequestException) throw (BadUserRequestException) e;
                    throw new AssignmentException("Failed connecting to remote persistent service at url: " + remoteEdgeServiceURI + " with txId=" + txId + "with error message: " + e.getMessage());
                }
            }

            return false;
        }

        /**
         * This method formats the EDGE server URL with the business unit
         */
        String getRemoteAssignmentsURL(String urlExtension,URI remoteAssignmentUri, String businessUnit) throws AssignmentException {
            // The base is passed through String.format together with the extension, so the
            // extension's %s receives the encoded business unit. A "%" already in the base, such
            // as a percent-escape, would be read as a format specifier.
            String remote_url = remoteAssignmentUri.toString();

            if(remote_url.endsWith("/")){
                remote_url = remote_url + urlExtension;
            }
            else {
                remote_url = remote_url + "/" + urlExtension;
            }

            // StringUtils.isEmpty is true for null and "". A blank value such as " " passes and is
            // encoded as "+".
            if(StringUtils.isEmpty(businessUnit)){
                throw new AssignmentException("Failed constructing URL for request. url="+remote_url+", businessUnit="+businessUnit);
            }

            try {
                // URLEncoder form-encodes the value, so "a b" becomes "a+b" and "a/b" becomes
                // "a%2Fb", which keeps it inside one path segment.
                return String.format(remote_url,URLEncoder.encode(businessUnit,"UTF-8"));
            }
            catch (UnsupportedEncodingException e){
                LOGGER.error("event=GET_REMOTE_ASSIGNMENTS, message=FAILED_TO_GET_REQUEST_URI, stack={}",printStackTrace(e));
                throw new AssignmentException("Failed constructing URL for request. url="+remote_url+" with error message: " + e.getMessage());
            }
        }

        /**
         * Uses the same joining and encoding as getRemoteAssignmentsURL, applied to the
         * sub-environment. Base "X" and sub-environment "qa" with the flags extension give
         * "X/api/v6/flags/env/qa/users/".
         */
        String getEvaluateFeatureFlagsURL(String urlExtension, URI remoteAssignmentUri, String subEnvironment) throws AssignmentException {
            String remote_url = remoteAssignmentUri.toString();

            if(remote_url.endsWith("/")){
                remote_url = remote_url + urlExtension;
            }
            else {
                remote_url = remote_url + "/" + urlExtension;
            }

            if( StringUtils.isEmpty(subEnvironment) ){
                throw new AssignmentException("Failed constructing URL for request. url="+remote_url+", subEnvironment="+subEnvironment);
            }

            try {
                return String.format(remote_url,URLEncoder.encode(subEnvironment,"UTF-8"));
            }
            catch (UnsupportedEncodingException e){
                LOGGER.error("event=GET_REMOTE_FFS, message=FAILED_TO_GET_REQUEST_URI, stack={}",printStackTrace(e));
                throw new AssignmentException("Failed constructing URL for request. url="+remote_url+" with error message: " + e.getMessage());
            }
        }

        /**
         * This method formats the EDGE server URL with the experiment id
         */
        String getRemoteAssignmentURL(URI remoteAssignmentUri, int experimentId) throws AssignmentException {
            // Builds "base/api/v6/assignments/experiments/{id}/users", adding "/" only when the
            // base lacks one. Id 42 on base "X" gives "X/api/v6/assignments/experiments/42/users".
            String remote_url = remoteAssignmentUri.toString();

            if(remote_url.endsWith("/")){
                remote_url = remote_url + "api/v6/assignments/experiments/%s/users";
            }
            else {
                remote_url = remote_url + "/" + "api/v6/assignments/experiments/%s/users";
            }

            // Only 0 is rejected; a negative id is formatted as given, for example "-5".
            if(experimentId == 0){
                throw new AssignmentException("Failed constructing URL for request. url= " + remote_url +", experimentId="+experimentId);
            }

            return String.format(remote_url,experimentId);
        }

        /**
         * The forced-assignment calls go to "edge base/api/v6/assignments/opt_in" or
         * ".../opt_out", where the last segment is the lowercased PATH_PARAM name. The PUT and
         * DELETE variants share a URL and each has its own monitoring tag. The "/" is added
         * unconditionally after the base.
         */
        public boolean optInAssignments(OptInAssignmentRequest optInAssignmentRequest, Credentials credentials,String transactionId) throws AssignmentException {
            return postForcedAssignment(remoteEdgeServiceURI + "/api/v6/assignments/" + PATH_PARAM.OPT_IN.getValue(), optInAssignmentRequest, METHOD.PUT,OPT_IN_TAG,credentials, transactionId);
        }

        public boolean deleteOptInAssignments(OptInAssignmentRequest optInAssignmentRequest, Credentials credentials,String transactionId) throws AssignmentException {
            return postForcedAssignment(remoteEdgeServiceURI + "/api/v6/assignments/" + PATH_PARAM.OPT_IN.getValue(), optInAssignmentRequest, METHOD.DELETE,DEL_OPT_IN_TAG,credentials, transactionId);
        }

        public boolean optOutAssignments(OptOutAssignmentRequest optOutAssignmentRequest, Credentials credentials, String transactionId) throws AssignmentException {
            return postForcedAssignment(remoteEdgeServiceURI + "/api/v6/assignments/" + PATH_PARAM.OPT_OUT.getValue(), optOutAssignmentRequest, METHOD.PUT,OPT_OUT_TAG,credentials, transactionId);
        }

        public boolean deleteOptOutAssignments(OptOutAssignmentRequest optOutAssignmentRequest, Credentials credentials, String transactionId) throws AssignmentException {
            return postForcedAssignment(remoteEdgeServiceURI + "/api/v6/assignments/" + PATH_PARAM.OPT_OUT.getValue(), optOutAssignmentRequest, METHOD.DELETE,DEL_OPT_OUT_TAG,credentials, transactionId);
        }
    }

    /**
     * Posts tracking payloads to three endpoints (assignment, feature-flag and event tracking) and
     * records timing and outcomes under a TRACKING tag that names the kind of data.
     */
    static class TrackingHttpClient {
        private Logger LOGGER = LoggerFactory.getLogger(TrackingHttpClient.class);
        private URI remoteTrackingURI;
        private URI remoteFFTrackingURI;
        private URI remoteEventTrackingURI;
        private OkHttpClient trackingHttpClient;
        private ClientInfo clientInfo;

        /**
         * A named flag for the call sites: postTrackingEvent passes IS_EVENT, and the other two
         * pass !IS_EVENT.
         */
        private static final boolean IS_EVENT = true;

        private static final String TRACKING_TAG = "TRACKING";
        private static final String TRACKING_HTTPCODE_TAG = "TRACKING_HTTP_CODE";
        private static final String TRACKING_CONTENT_LENGTH_TAG = "TRACKING_CONTENT_LENGTH";
        private static final String EVENT_DATA_TAG = "EVENT_DATA";
        private static final String FF_DATA_TAG = "FF_DATA";
        private static final String ASSGMT_DATA_TAG = "ASSGMT_DATA";

        /**
         * These maps are static and shared by all instances and threads. The content-length and
         * HTTP-code tags are written into a per-call copy, so concurrent posts keep their own
         * tags.
         */
        private static final Map<String,String> EVENT_TAG_MAP = new HashMap<>(3);
        private static final Map<String,String> ASSGMT_TAG_MAP = new HashMap<>(3);
        private static final Map<String,String> FF_TAG_MAP  = new HashMap<>(3);

        TrackingHttpClient(ClientInfo clientInfo, URI remoteTrackingURI, URI remoteFFTrackingURI, URI remoteEventTrackingURI, int trackingCXTimeout, int trackingReadTimeout, int numIdleCxs)
        {
            this.clientInfo = clientInfo;
            this.remoteTrackingURI = remoteTrackingURI;
            this.remoteFFTrackingURI = remoteFFTrackingURI;
            this.remoteEventTrackingURI = remoteEventTrackingURI;
            this.trackingHttpClient = createOKHttpClient(trackingCXTimeout,trackingReadTimeout,numIdleCxs);

            // The shared static maps are filled in the constructor, so they stay empty until the
            // first instance exists. Later constructions write the same values again and leave the
            // contents unchanged.
            EVENT_TAG_MAP.put(TRACKING_TAG,EVENT_DATA_TAG);
            ASSGMT_TAG_MAP.put(TRACKING_TAG,ASSGMT_DATA_TAG);
            FF_TAG_MAP.put(TRACKING_TAG,FF_DATA_TAG);
        }

        /**
         * Assignment tracking is posted to the main tracking URI, tagged ASSGMT_DATA, and counted
         * with the general tracking counters.
         */
        boolean postTrackingPayload(String trackingPayload) throws MalformedURLException, IXPTrackingServiceException {
            return postTrackingPayload(trackingPayload,remoteTrackingURI,!IS_EVENT, false);
        }

        /**
         * Feature-flag tracking is posted to the FF URI, tagged FF_DATA, and counted with the
         * feature-flag-specific counters.
         */
        boolean postFFTrackingPayload(String trackingPayload) throws MalformedURLException, IXPTrackingServiceException {
            return postTrackingPayload(trackingPayload,remoteFFTrackingURI,!IS_EVENT,true);
        }

        /**
         * Event tracking is posted to the event URI, tagged EVENT_DATA, and counted with the
         * general tracking counters.
         */
        boolean postTrackingEvent(String eventTrackingPayload) throws MalformedURLException, IXPTrackingServiceException {
            return postTrackingPayload(eventTrackingPayload, remoteEventTrackingURI,IS_EVENT,false);
        }

        /**
         * Post the tracking payload to the destination tracking service/endpoint
         *
         * @throws IXPTrackingServiceException
         */
        private boolean postTrackingPayload(String trackingPayload, URI trackingUri, boolean isEvent, boolean isFF) throws MalformedURLException, IXPTrackingServiceException {
            String txId = getOrGenerateTransactionId(clientInfo);

            // The body is the payload string as given, encoded as UTF-8, and it is not checked for
            // valid JSON here.
            RequestBody formBody = RequestBody.create(JSON,trackingPayload);
            // toURL() can throw MalformedURLException here, outside the try, so that exception
            // reaches the caller unwrapped.
            Request.Builder builder = new Request.Builder()
                    .url(trackingUri.toURL())
                    .addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                    .addHeader(TX_ID_HEADER, txId)
                    .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader())
                    .addHeader(CACHE_CONTROL_HEADER, NO_CACHE)
                    .post(formBody);

            String assetAlias = clientInfo.getAssetAlias();
            if(assetAlias != null && !assetAlias.isEmpty() && !UNKNOWN_ASSET_ALIAS.equals(assetAlias)){
                builder.addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER, assetAlias);
            }

            Request trackingRequest = builder.build();

            long callStartTime = System.currentTimeMillis();
            // isFF is tested first, so a flag payload is tagged FF_DATA whatever isEvent says. The
            // copy is made before the call so that the catch below can still use it when execute
            // throws.
            Map<String,String> monitoringTags = new HashMap<>(isFF ? FF_TAG_MAP : isEvent ? EVENT_TAG_MAP : ASSGMT_TAG_MAP);
            try(Response trackingResponse = FirebasePerfOkHttpClient.execute(trackingHttpClient.newCall(trackingRequest))) {
                // The tag is "true" when the body is 819200 bytes (800 x 1024) or more, so a 900
                // KB payload tags "true" and a 100 KB one "false". It is set only after execute
                // returns, so failures from execute are counted without it.
                monitoringTags.put(TRACKING_CONTENT_LENGTH_TAG,String.valueOf(isContentLengthOverMaxLimit(formBody.contentLength())));
                if(isFF)
                    MonitoringServiceHolder.getMonitoringService().monitorFeatureFlagTrackingNetworkTime(System.currentTimeMillis() - callStartTime, monitoringTags);
                else
                    MonitoringServiceHolder.getMonitoringService().monitorTrackingNetworkTime(System.currentTimeMillis() - callStartTime, monitoringTags);
                // A missing response or body counts as a failed flush and returns false without
                // throwing. This is the only path that returns false.
                if(trackingResponse ==null || trackingResponse.body() ==null){
                    if(isFF)
                        MonitoringServiceHolder.getMonitoringService().monitorFeatureFlagTrackingFlushFailure(monitoringTags);
                    else
                        MonitoringServiceHolder.getMonitoringService().monitorTrackingFlushFailure(monitoringTags);
                    LOGGER.debug("event=TRACKING, message=FAILED, response=NULL_RESPONSE_FROM_TRACKING_END_POINT, URI={}",trackingUri.toString());
                    return false;
                }
                try(ResponseBody trackingResponseBody = trackingResponse.body()) {
                    // The HTTP code tag is added before the status check, so the success counter
                    // and, through the catch, the failure counter both see it.
                    monitoringTags.put(TRACKING_HTTPCODE_TAG,String.valueOf(trackingResponse.code()));
                    if(!trackingResponse.isSuccessful()){
                        // A non-2xx status throws here. The catch below counts the failure and
                        // keeps this exception as the cause of the new one.
                        throw new IXPTrackingServiceException("HttpClient failure while posting assignment tracking payload with a NON-200 HTTP status code. URI= "+ trackingUri.toString() + ", httpStatusCode=" + trackingResponse.code() + ", responseHeaders="+ trackingResponse.headers().toString() + ", payloadSizeInBytes="+ formBody.contentLength() + ", responseBody=" + trackingResponseBody);
                    }
                    if(isFF)
                        MonitoringServiceHolder.getMonitoringService().monitorFeatureFlagTrackingFlushSuccess(monitoringTags);
                    else
                        MonitoringServiceHolder.getMonitoringService().monitorTrackingFlushSuccess(monitoringTags);
                    return trackingResponse.isSuccessful();
                }
            }
            catch (Exception e){
                if(isFF)
                    MonitoringServiceHolder.getMonitoringService().monitorFeatureFlagTrackingFlushFailure(monitoringTags);
                else
                    MonitoringServiceHolder.getMonitoringService().monitorTrackingFlushFailure(monitoringTags);

                // When the exception has no message, its toString is used so the exception type
                // still shows, and the original is kept as the cause.
                throw new IXPTrackingServiceException("Failed to send tracking to remote service at url=" + trackingUri.toURL() + " with txId=" + txId + " and error message=" + (e.getMessage() == null ? e : e.getMessage()),e);
            }
        }

        /**
         * The threshold is inclusive, so a body of exactly 819200 bytes counts as over the limit.
         */
        private boolean isContentLengthOverMaxLimit(long contentLength) {
            return contentLength >= 800 * 1024;
        }
    }

    /**
     * Fetches the cache-priming object from the config service, either in full at start-up or as
     * updates since a time, or from a CDN data file, and converts it to a CachePrimingObject.
     */
    static class DataServiceHttpClient {
        private Logger LOGGER = LoggerFactory.getLogger(DataServiceHttpClient.class);
        private URI remoteConfigServiceURI;
        private OkHttpClient dataHttpClient;
        private ClientInfo clientInfo;
        /**
         * Base of the CDN data file, used only by getAllExperimentsFromCDN.
         */
        private URI remoteCdnServiceURI;
        /**
         * Static, so the format choice is shared by every instance. false, the default, requests
         * and parses protobuf; true requests and parses JSON. It is read on each call, so changing
         * it affects later requests on all instances.
         */
        protected static boolean useJson;

        DataServiceHttpClient(ClientInfo clientInfo, URI remoteConfigServiceURI,URI remoteCdnURI, int dataServiceCXTimeout, int dataServiceReadTimeout, int numIdleCxs)
        {
            this.clientInfo = clientInfo;
            this.remoteConfigServiceURI = remoteConfigServiceURI;
            this.remoteCdnServiceURI = remoteCdnURI;
            this.dataHttpClient = createOKHttpClient(dataServiceCXTimeout, dataServiceReadTimeout,numIdleCxs);
        }

        /**
         * Fetches all active experiments for the given scope from the config server.
         * @throws MalformedURLException
         */
        CachePrimingObject getAllExperiments(CacheScope scope, BearerAuthCredentials bearerAuthCredentials) throws MalformedURLException, IXPClientInitializationException {
            LOGGER.debug("event=BOOTSTRAP, message=GET_ALL_ACTIVE_EXPT, Calling remote server for active experiments with cacheScope={}",scope);
            // The full fetch posts to the config URI as is and reports INIT as the monitoring call
            // type.
            return getCachePrimingObjectFromServer(remoteConfigServiceURI.toURL(),scope, CALL_TYPE.INIT,bearerAuthCredentials);
        }


        /**
         * Fetches the experiments updated since the given retrieval time from the config server.
         * @throws MalformedURLException
         */
        CachePrimingObject getUpdateSince(long lastRetrTime, CacheScope scope, BearerAuthCredentials bearerAuthCredentials) throws MalformedURLException, IXPClientInitializationException {
            LOGGER.debug("event=POLLING, message=GET_EXPT_UPDATE, Calling remote server for experiments updated since lastRetrievalTime={} with cacheScope={}",lastRetrTime,scope);
            // The incremental fetch appends the retrieval time to the config URI as a decimal
            // string, so base "X/since/" and 12345 give "X/since/12345". The base must end where
            // the number belongs, and the call is monitored as REFRESH.
            return getCachePrimingObjectFromServer(new URL(remoteConfigServiceURI +String.valueOf(lastRetrTime)), scope, CALL_TYPE.REFRESH,bearerAuthCredentials);
        }

        /**
         * @throws IXPClientInitializationException
         */
        private CachePrimingObject getCachePrimingObjectFromServer(URL url, CacheScope cacheScope, CALL_TYPE callType, BearerAuthCredentials bearerAuthCredentials) throws IXPClientInitializationException {
            String txId = getOrGenerateTransactionId(clientInfo);

            Request.Builder builder = new Request.Builder()
                    .url(url.toString());
            // Without bearer credentials, the request is sent with no Authorization header instead
            // of being rejected.
            if(bearerAuthCredentials !=null) {
                builder.addHeader(AUTH_HEADER, bearerAuthCredentials.getAuthorizationHeader());
            }
            // The alias header is added here even when it is "unknown", unlike in the other
            // clients. OkHttp rejects a null header value, so a null alias fails while the request
            // is built, before the try. The CacheScope is the JSON POST body.
            builder.addHeader(CONTENT_TYPE_HEADER, APPLICATION_JSON)
                   .addHeader(TX_ID_HEADER, txId)
                   .addHeader(CLIENT_INFO_HEADER, clientInfo.getClientInfoForHeader())
                   .addHeader(INTUIT_ORIGINATING_ASSET_ALIAS_HEADER,clientInfo.getAssetAlias())
                   .addHeader(CACHE_CONTROL_HEADER, NO_CACHE)
                   .post(getObjectAsReqBody(cacheScope));

            if (!this.useJson) {
                builder.addHeader(ACCEPT_HEADER, APPLICATION_PROTOBUF);
            } else {
                builder.addHeader(ACCEPT_HEADER, APPLICATION_JSON);
            }

            Request cacheRequest = builder.build();

            long callStartTime = System.currentTimeMillis();
            CachePrimingObject cacheObject = null;
            if(cacheRequest !=null) {
                try (Response cacheResponse = FirebasePerfOkHttpClient.execute(dataHttpClient.newCall(cacheRequest))) {
                    // Measured as soon as the headers arrive, so this network time excludes
                    // reading and parsing the body.
                    MonitoringServiceHolder.getMonitoringService().monitorMetadataNetworkTime(System.currentTimeMillis() - callStartTime, callType);
                    if (cacheResponse == null) {
                        MonitoringServiceHolder.getMonitoringService().monitorMetadataFailure(callType);
                        LOGGER.info("event=GET_CACHE_PRIME_OBJECT_FROM_SERVER, message=NULL_RESPONSE_FROM_CONFIG_SERVER");
                        // A null response returns null without throwing, so this fetch yields no
                        // cache object.
                        return cacheObject;
                    }
                    if (!cacheResponse.isSuccessful()) {
                        // A 4xx becomes BadInitializationRequestException, which the catch passes
                        // through unchanged. Any other non-2xx status becomes AssignmentException,
                        // which the catch wraps in IXPClientInitializationException with the
                        // original as the cause.
                        if (cacheResponse.code() >= BAD_USER_REQUEST && cacheResponse.code() < INTERNAL_SERVER_ERROR) {
                            throw new BadInitializationRequestException("Initialization Request failed due to Bad  Request. Response status code: " + cacheResponse.code() + " Error Message - " + cacheResponse.message());
                        }
                        throw new AssignmentException("Error returned from IXP Config service for getMetadata: " + remoteConfigServiceURI + " with error message: " + cacheResponse.message() + " and error code: " + cacheResponse.code());
                    }
                    try (ResponseBody assignment_response = cacheResponse.body()) {
                        if (!this.useJson) {
                            // Protobuf is parsed directly from the body stream and then converted
                            // to the domain object by ConvertEntity.fromProto.
                            EntitiesProto.CachePrimingObject cachePrimeProto = EntitiesProto.CachePrimingObject.parseFrom(assignment_response.byteStream());
                            cacheObject = ConvertEntity.fromProto(cachePrimeProto);
                        } else {
                            // The JSON path reads the same body through cacheResponse.body(), and
                            // the try-with-resources closes it afterwards.
                            String response = cacheResponse.body().string();
                            LOGGER.debug("CachePrimingJSON:{}",response);
                            cacheObject = IXPClientImpl.mapper.readValue(response, CachePrimingObject.class);
                        }
                    }

                    // Success time runs from before execute to after parsing, so unlike the
                    // network-time metric above it includes the download and conversion.
                    MonitoringServiceHolder.getMonitoringService().monitorMetadataSuccessAndTime(System.currentTimeMillis() - callStartTime, callType);
                } catch (Exception e) {
                    MonitoringServiceHolder.getMonitoringService().monitorMetadataFailure(callType);
                    // Initialisation errors from a 4xx keep their own type, so a bad request can
                    // be told apart from an unreachable service.
                    if (e instanceof BadInitializationRequestException) throw (BadInitializationRequestException) e;
                    throw new IXPClientInitializationException("Failed connecting to remote config service at url=" + url + " with txId=" + txId + " and error message=" + e.getMessage(), e);
                }
            } else {
                MonitoringServiceHolder.getMonitoringService().monitorMetadataSuccessAndTime(System.currentTimeMillis() - callStartTime, callType);
            }

            return cacheObject;
        }

        /**
         * Fetches all active experiments for the given scope from the CDN data file.
         * @throws MalformedURLException
         * @throws IXPClientInitializationException
         */
        CachePrimingObject getAllExperimentsFromCDN(final CacheScope cacheScope) throws MalformedURLException, IXPClientInitializationException {
            // The data file name from cacheScope.createDatafile() is appended directly to the CDN
            // base with no separator added. The fetch is monitored as INIT.
            URL url = new URL(remoteCdnServiceURI+cacheScope.createDatafile());
            LOGGER.debug("event=BOOTSTRAP, message=GET_ALL_ACTIVE_EXPT, Calling CDN for active experiments with url={}",url);
            return getCachePrimingObjectFromServer(url,cacheScope, CALL_TYPE.INIT);
        }

        /**
         * Downloads and inflates the compressed protobuf data file from the CDN.
         * @throws IXPClientInitializationException
         */
        private CachePrimingObject getCachePrimingObjectFromServer(URL url, CacheScope cacheScope, CALL_TYPE callType) throws IXPClientInitializationException {
            // A plain GET with no headers, so no transaction id, client info, credentials or
            // Accept header reaches the CDN.
            Request cacheRequest = new Request.Builder()
                    .url(url.toString())
                    .build();


            long callStartTime = System.currentTimeMillis();
            CachePrimingObject cacheObject = null;
            if(cacheRequest !=null) {
                try (Response cacheResponse = FirebasePerfOkHttpClient.execute(dataHttpClient.newCall(cacheRequest))) {
                    MonitoringServiceHolder.getMonitoringService().monitorMetadataNetworkTime(System.currentTimeMillis() - callStartTime, callType);
                    if (cacheResponse == null) {
                        MonitoringServiceHolder.getMonitoringService().monitorMetadataFailure(callType);
                        LOGGER.info("event=GET_CACHE_PRIME_OBJECT_FROM_SERVER, message=NULL_RESPONSE_FROM_CONFIG_SERVER");
                        return cacheObject;
                    }
                    if (!cacheResponse.isSuccessful()) {
                        if (cacheResponse.code() >= BAD_USER_REQUEST && cacheResponse.code() < INTERNAL_SERVER_ERROR) {
                            throw new BadInitializationRequestException("Initialization Request failed due to Bad  Request. Response status code: " + cacheResponse.code() + " Error Message - " + cacheResponse.message());
                        }
                        throw new AssignmentException("Error returned from IXP Config service for getMetadata: " + remoteConfigServiceURI + " with error message: " + cacheResponse.message() + " and error code: " + cacheResponse.code());
                    }
                    try (ResponseBody assignment_response = cacheResponse.body()) {
                        // The body is read fully into memory, inflated with decompress and then
                        // parsed as protobuf. useJson is not consulted, so this path always
                        // expects compressed protobuf.
                        EntitiesProto.CachePrimingObject cachePrimeProto = EntitiesProto.CachePrimingObject.parseFrom(HttpClient.decompress(assignment_response.bytes()));
                        cacheObject = ConvertEntity.fromProto(cachePrimeProto);
                    }

                    MonitoringServiceHolder.getMonitoringService().monitorMetadataSuccessAndTime(System.currentTimeMillis() - callStartTime, callType);
                } catch (Exception e) {
                    MonitoringServiceHolder.getMonitoringService().monitorMetadataFailure(callType);
                    // A 4xx keeps its BadInitializationRequestException type. Every other failure,
                    // including a corrupt compressed body, becomes
                    // IXPClientInitializationException with the cause attached.
                    if (e instanceof BadInitializationRequestException) throw (BadInitializationRequestException) e;
                    throw new IXPClientInitializationException("Failed connecting to remote cdn service at url=" + remoteCdnServiceURI + " with error message=" + e.getMessage(), e);
                }
            } else {
                MonitoringServiceHolder.getMonitoringService().monitorMetadataSuccessAndTime(System.currentTimeMillis() - callStartTime, callType);
            }

            return cacheObject;
        }
    }

    /**
     * Inflates zlib-wrapped deflate data. Inflater's default constructor expects the zlib header
     * and checksum, so raw deflate or gzip input fails with DataFormatException.
     */
    static byte[] decompress(byte[] data) throws IOException, DataFormatException {
        Inflater decompresser = new Inflater();
        decompresser.setInput(data);
        // Sized to the compressed length as a starting point. The stream grows as needed, so a
        // large expansion ratio costs only extra copies.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024];
        try {
            // Stops when the stream ends or the input runs out. If the data ends before the stream
            // is complete, needsInput() becomes true and the bytes inflated so far are returned
            // without an error. Empty input returns an empty array at once.
            while (!decompresser.finished() && !decompresser.needsInput()) {
                // Each round yields up to 1024 bytes, so 5000 inflated bytes take five rounds:
                // four of 1024 and one of 904.
                int count = decompresser.inflate(buffer);
                outputStream.write(buffer, 0, count);
            }
        } finally {
            // Releases the native inflater memory, also when inflate() throws.
            decompresser.end();
        }
        // Closing a ByteArrayOutputStream has no effect, and toByteArray still returns the
        // collected bytes.
        outputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Passed to the metadata monitors to separate start-up fetches (INIT) from incremental ones
     * (REFRESH). The CDN path always reports INIT.
     */
    public enum CALL_TYPE { INIT , REFRESH };
    /**
     * getValue gives the lowercase name, such as "put". postForcedAssignment compares the
     * constants themselves, not these strings.
     */
    enum METHOD { POST, PUT, DELETE; String getValue(){ return this.toString().toLowerCase();}};
    /**
     * getValue supplies the last path segment of the forced-assignment URLs, "opt_in" or
     * "opt_out", from the lowercased constant name.
     */
    enum PATH_PARAM {OPT_IN, OPT_OUT; String getValue(){ return this.toString().toLowerCase();}}

}
