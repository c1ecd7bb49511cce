package com.intuit.identity.exptplatform.android.engine;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.intuit.identity.exptplatform.android.exceptions.IXPClientInitializationException;
import com.intuit.identity.exptplatform.android.exceptions.IXPPersistentAssignmentException;
import com.intuit.identity.exptplatform.android.exceptions.IXPTrackingServiceException;
import com.intuit.identity.exptplatform.android.filters.CacheScope;
import com.intuit.identity.exptplatform.android.persistence.AssignmentRequest;
import com.intuit.identity.exptplatform.android.persistence.AssignmentResponse;
import com.intuit.identity.exptplatform.android.persistence.ForcedAssignmentRequest;
import com.intuit.identity.exptplatform.android.proto.ConvertEntity;
import com.intuit.identity.exptplatform.sdk.proto.EntitiesProto;
import com.intuit.identity.exptplatform.assignment.entities.CachePrimingObject;
import com.intuit.identity.exptplatform.assignment.exceptions.IXPException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Set;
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
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang.StringUtils;

class HttpClient {
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 5000;
    private static final int DEFAULT_MAX_IDLE_CONNECTIONS = 4;
    /**
     * Three %s placeholders are filled in the order path parameter, business unit, then user
     * entity id.
     */
    static final String EDGE_SERVICE_PATH_EXTENSION = "%s/businessUnits/%s/users/%s";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

	private URI remoteConfigServiceURI;
	private URI remoteTrackingURI;
	private URI remoteEventTrackingURI;
	private URI remoteEdgeServiceURI;
	private URI remoteCdnServiceURI;

    private int maxIdleConnections;
    private Gson gson;

    private OkHttpClient httpClient;

	/**
	 * Instantiates a new remote stream client with the default max idle connections (4).
	 *
	 * @param remoteConfigServiceURI the remote service uri
	 * @param remoteTrackingURI the remote tracking uri
	 * @param remoteEventTrackingURI the remote event tracking uri
	 * @param remoteEdgeServiceURI the remote edge service uri
	 */
	HttpClient(URI remoteConfigServiceURI, URI remoteTrackingURI, URI remoteEventTrackingURI, URI remoteEdgeServiceURI, URI remoteCdnServiceURI, int connectTimeout, int readTimeout) {
        this(remoteConfigServiceURI, remoteTrackingURI, remoteEventTrackingURI, remoteEdgeServiceURI, remoteCdnServiceURI, connectTimeout, readTimeout, DEFAULT_MAX_IDLE_CONNECTIONS);
    }

    /**
     * Instantiates a new remote stream client.
     *
     * @param remoteConfigServiceURI the remote service uri
     * @param remoteTrackingURI the remote tracking uri
     * @param remoteEventTrackingURI the remote event tracking uri
     * @param remoteEdgeServiceURI the remote edge service uri
     * @param connectTimeout the custom connect timeout
     * @param readTimeout the custom read timeout
     * @param maxIdleConnections the max idle connections
     */
    HttpClient(URI remoteConfigServiceURI, URI remoteTrackingURI, URI remoteEventTrackingURI, URI remoteEdgeServiceURI, URI remoteCdnServiceURI, int connectTimeout, int readTimeout, int maxIdleConnections) {
        this.remoteConfigServiceURI = remoteConfigServiceURI;
        this.remoteTrackingURI = remoteTrackingURI;
        this.remoteEventTrackingURI = remoteEventTrackingURI;
        this.remoteEdgeServiceURI = remoteEdgeServiceURI;
        this.remoteCdnServiceURI = remoteCdnServiceURI;
        this.maxIdleConnections = maxIdleConnections;
        // The pool keeps at most one idle connection and closes it after one minute idle, so every
        // request from this client shares that single warm connection.
        ConnectionPool connectionPool = new ConnectionPool(1, 1, TimeUnit.MINUTES);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        httpClient = new OkHttpClient.Builder().
                connectionPool(connectionPool).
                addInterceptor(httpLoggingInterceptor).
                connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).
                readTimeout(readTimeout, TimeUnit.MILLISECONDS).build();
    }

	/**
	 * Retrieves the Entire Experiment set.
	 *
	 * @param cacheScope keys and values used to filter cache based on percentage rollout and experiment inclusions
	 * @return {@link CachePrimingObject} from the remote service
	 * @throws MalformedURLException the malformed url exception
	 * @throws IXPClientInitializationException the ixp client initialization exception
	 */
	CachePrimingObject getAllExperiments(CacheScope cacheScope) throws MalformedURLException, IXPClientInitializationException {
		// The config URI is used as is for the full fetch. No version or path is appended, unlike
		// in the update fetch.
		URL remoteHost = new URL(remoteConfigServiceURI.toString());
		return getCachePrimingObjectFromServer(remoteHost, cacheScope, true);
	}

    /**
     * Retrieves the Entire Experiment set.
     *
     * @return {@link CachePrimingObject} from the remote service
     * @throws MalformedURLException the malformed url exception
     * @throws IXPClientInitializationException the ixp client initialization exception
     */
    CachePrimingObject getAllExperimentsFromCDN(String pathEndPoint) throws MalformedURLException, IXPClientInitializationException {
        // The path endpoint is concatenated directly onto the CDN URI, so exactly one of the two
        // must supply the joining slash.
        URL remoteHost = new URL(remoteCdnServiceURI + pathEndPoint);
        return getCachePrimingObjectFromServer(remoteHost);
    }

    /**
     * Retrieves an Update set since a particular timestamp.
     *
     * @param version long unix timestamp of when we should get updates from
     * @param cacheScope keys and values used to filter cache based on percentage rollout and experiment inclusions
     * @return {@link CachePrimingObject} from the remote service
     * @throws MalformedURLException the malformed url exception
     * @throws IXPClientInitializationException the ixp client initialization exception
     */
    CachePrimingObject getUpdateSince(long version, CacheScope cacheScope) throws MalformedURLException, IXPClientInitializationException {
        // The version is appended to the base URI with no separator, so the configured URI must
        // already end where the number belongs. For example, a base of ".../updates/" and a
        // version of 12345 gives ".../updates/12345".
        URL remoteHost = new URL(remoteConfigServiceURI + String.valueOf(version));
        return getCachePrimingObjectFromServer(remoteHost, cacheScope, false);
    }

    /**
     * Gets all edge services assigned to entity.
     *
     * @param entityId the entity id
     * @param businessUnit the business unit
     * @param assignmentReq The assignment request
     * @return List of assigned with that experience Ids
     * @throws IXPPersistentAssignmentException the IXP persistent assignment exception
     */
    List<AssignmentResponse> getAssignmentsAndStore(String entityId, String businessUnit, AssignmentRequest assignmentReq) throws IXPPersistentAssignmentException {
        // PERSIST asks the service to compute the assignments and store them in one call.
        String url = getPersistenceAssignmentUrl(remoteEdgeServiceURI, PATH_PARAM.PERSIST.getValue(), businessUnit, entityId);
        return postToPersistentStore(url, assignmentReq);
    }

    /**
     * Stores the given assignments for the entity.
     *
     * @param entityId the entity id
     * @param businessUnit the business unit
     * @param assignmentReq The assignment request
     * @return List of assigned with that experience Ids
     * @throws IXPPersistentAssignmentException the IXP persistent assignment exception
     */
    public List<AssignmentResponse> storeAssignments(String entityId, String businessUnit, ForcedAssignmentRequest assignmentReq) throws IXPPersistentAssignmentException {
        // STORE posts forced assignments to be saved for the entity as given.
        String url = getPersistenceAssignmentUrl(remoteEdgeServiceURI, PATH_PARAM.STORE.getValue(), businessUnit, entityId);
        return postToPersistentStore(url, assignmentReq);
    }

    /**
     * Fetches persistent assignments from remote persistent assignment service
     *
     * @param entityId the entity id
     * @param businessUnit the business unit
     * @param assignmentReq The assignment request
     * @return List of <@link AssignmentResponse/> that lists the variant assignments.
     * @throws IXPPersistentAssignmentException the IXP persistent assignment exception
     */
    public List<AssignmentResponse> fetchStoredAssignments(String entityId, String businessUnit, AssignmentRequest assignmentReq) throws IXPPersistentAssignmentException {
        // RETRIEVE only reads assignments already stored for the entity.
        String url = getPersistenceAssignmentUrl(remoteEdgeServiceURI, PATH_PARAM.RETRIEVE.getValue(), businessUnit, entityId);
        return postToPersistentStore(url, assignmentReq);
    }

    /**
     * Generic method to send data to remote persistent assignment service.
     *
     * @param url The request Url
     * @param reqInput The request body input
     * @return List of <@link AssignmentResponse/> that lists the variant assignments.
     * @throws IXPPersistentAssignmentException the IXP persistent assignment exception
     */
    private List<AssignmentResponse> postToPersistentStore(String url, Object reqInput) throws IXPPersistentAssignmentException {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("Content-Type", "application/json")
                .addHeader("Cache-Control", "no-cache")
                .post(getObjectAsReqBody(reqInput));
        // The monitoring agent hook must see the builder before build() is called. Keep this call
        // directly ahead of build() here and in every other request method.
        OkHttp3.Request.Builder.build.Enter(builder);
        Request request = builder.build();

        List<AssignmentResponse> response = null;
        if (request != null) {
            try {
                Response httpResponse = httpClient.newCall(request).execute();
                // A null response yields a null list rather than an exception, so callers must
                // handle null.
                if (httpResponse == null) {
                    return response;
                }
                // Closing the body in try-with-resources returns the connection to the shared
                // pool. The persistent-store response is parsed whatever its status code, so a
                // non-list body fails mapping and is reported through the catch.
                try (ResponseBody responseBody = httpResponse.body()) {
                    String responseAsString = responseBody.string();
                    response = JsonMapper.mapper.readValue(responseAsString, new TypeReference<List<AssignmentResponse>>() {});
                }
            } catch (Exception ex) {
                // The message names the edge service base URI, not the full request URL, so the
                // path and entity id do not appear in it.
                throw new IXPPersistentAssignmentException("Failed connecting to remote persistent service at url: " + remoteEdgeServiceURI + " with error message: " + ex.getMessage());
            }
        }

        return response;
    }

    /**
     * Inflates zlib-format data until the stream reports its end. The output buffer starts at the
     * input size and grows as needed. A 1024-byte chunk is copied out on each pass, so a 10 KB
     * payload takes about ten passes. Data that ends before the stream does throws
     * DataFormatException.
     */
    static byte[] decompress(byte[] data) throws IOException, DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("Compressed data ended before the end of its stream");
                }
                outputStream.write(buffer, 0, count);
            }
        } finally {
            inflater.end();
        }
        outputStream.close();
        return outputStream.toByteArray();
    }




    /**
     * Calls the remote service at a specified URL
     *
     * @param remoteHost the remote host
     * @return CachePrimingObject from the remote API
     * @throws IXPClientInitializationException the IXP client initialization exception
     */
    private CachePrimingObject getCachePrimingObjectFromServer(URL remoteHost) throws IXPClientInitializationException, MalformedURLException {
        CachePrimingObject response = null;

        Request.Builder builder = new Request.Builder()
                .url(remoteHost.toString());
        OkHttp3.Request.Builder.build.Enter(builder);
        Request request = builder.build();

        if (request != null) {
            try {
                Response httpResponse = httpClient.newCall(request).execute();
                if (httpResponse == null) {
                    return response;
                } else if (!httpResponse.isSuccessful()) {
                    throw new Exception(httpResponse.toString());
                }
                try (ResponseBody responseBody = httpResponse.body()) {
                    // The CDN body is zlib-compressed protobuf, so it must be inflated before
                    // parsing. It is converted with fromProtoV3, not the V2 converter used for the
                    // config service.
                    EntitiesProto.CachePrimingObject cachePrimingObject = EntitiesProto.CachePrimingObject.parseFrom(decompress(responseBody.bytes()));
                    response = ConvertEntity.fromProtoV3(cachePrimingObject);
                }
            }
            catch (Exception ex) {
                // Every failure, including network, decompression and parse errors, surfaces as
                // IXPClientInitializationException, and the original exception is kept as the
                // cause.
                throw new IXPClientInitializationException("Failed connecting to remote service at url: " + remoteHost + " with error message: " + ex.getMessage(), ex);
            }
        }
        return response;
    }

    /**
     * Calls the remote service at a specified URL
     *
     * @param remoteHost the remote host
     * @param cacheScope the map of cache scope
     * @return CachePrimingObject from the remote API
     * @throws IXPClientInitializationException the IXP client initialization exception
     */
    private CachePrimingObject getCachePrimingObjectFromServer(URL remoteHost, CacheScope cacheScope, boolean isPb) throws IXPClientInitializationException, MalformedURLException {
        CachePrimingObject response = null;

        Request.Builder builder = new Request.Builder()
                .url(remoteHost.toString())
                .addHeader("Content-Type", "application/json")
                .addHeader("Cache-Control", "no-cache")
                .post(getObjectAsReqBody(cacheScope));

        // Only the full fetch asks for protobuf. The update fetch omits Accept and expects a JSON
        // body, which is parsed below.
        if (isPb) {
            builder.addHeader("Accept", "application/x-protobuf");
        }

        OkHttp3.Request.Builder.build.Enter(builder);
        Request request = builder.build();
        if (request != null) {
            try {
                Response httpResponse = httpClient.newCall(request).execute();
                if (httpResponse == null) {
                    return response;
                } else if (!httpResponse.isSuccessful()) {
                    throw new Exception(httpResponse.toString());
                }
                try (ResponseBody responseBody = httpResponse.body()) {
                    if (isPb) {
                        // The protobuf body from the config service is read straight from the
                        // stream without inflating and converted with fromProtoV2. The two
                        // protobuf paths are not interchangeable.
                        EntitiesProto.CachePrimingObject cachePrimingObject = EntitiesProto.CachePrimingObject.parseFrom(responseBody.byteStream());
                        response = ConvertEntity.fromProtoV2(cachePrimingObject);
                    } else {
                        String responseAsString = responseBody.string();
                        response = JsonMapper.mapper.readValue(responseAsString, CachePrimingObject.class);
                    }
                }
            }
            catch (Exception ex) {
                throw new IXPClientInitializationException("Failed connecting to remote service at url: " + remoteHost + " with error message: " + ex.getMessage(), ex);
            }
        }
        return response;
    }

    String getPersistenceAssignmentUrl(URI remotePersistentStoreURI, String pathParam, String businessUnit, String entityId) throws IXPPersistentAssignmentException {
        String host = remotePersistentStoreURI.toString();
        String url;
        if (host.endsWith("/")) {
            url = host + HttpClient.EDGE_SERVICE_PATH_EXTENSION;
        } else {
            url = host + "/" + HttpClient.EDGE_SERVICE_PATH_EXTENSION;
        }
        // This check runs before formatting, so a null or empty path, business unit or entity id
        // fails with the unformatted template in the message.
        if (StringUtils.isEmpty(pathParam) || StringUtils.isEmpty(businessUnit) || StringUtils.isEmpty(entityId)) {
            throw new IXPPersistentAssignmentException("Failed constructing requesting for " + "url=" + url + ", businessUnit=" + businessUnit + ", " + "entityId=" + entityId);
        }
        // The arguments must stay in the template's order: path, business unit, then entity. Each
        // value is form-encoded, so a space becomes "+" and "/" becomes "%2F".
        url = String.format(url,
                tryUrlEncode(pathParam, url),
                tryUrlEncode(businessUnit, url),
                tryUrlEncode(entityId, url)
        );
        return url;
    }

    private String tryUrlEncode(String value, String url) throws IXPPersistentAssignmentException {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 encoding is always supposed to pass, hence if exception is thrown we don't expect
            // the request to pass regardless.
            throw new IXPPersistentAssignmentException("Failed constructing requesting for host:" + url + " with error message: " + e.getMessage());
        }
    }

	private RequestBody getObjectAsReqBody(Object reqObj) {
	    // The Gson instance is created on first use and reused for every later request body.
	    if (gson == null) {
	        gson = new Gson();
        }

        String reqBody;
        reqBody = gson.toJson(reqObj);

        // Every body is sent with the JSON media type, including cache-scope filters, assignment
        // requests and tracking payloads.
        RequestBody body = RequestBody.create(JSON, reqBody);
        return body;
    }

	/**
	 * Posts the tracking payload to the remote tracking server.
	 *
	 * @param trackingPayload the tracking payload
	 * @return true if the function is successful else false
	 * @throws MalformedURLException the malformed url exception
	 * @throws IXPTrackingServiceException the ixp tracking service exception
	 */
	boolean postTrackingPayload(String trackingPayload) throws MalformedURLException, IXPTrackingServiceException {
		return postTrackingPayload(trackingPayload, remoteTrackingURI);
	}

	/**
	 * Posts the tracking payload to the remote event tracking server.
	 *
	 * @param trackingPayload the tracking payload
	 * @return true if the function is successful else false
	 * @throws MalformedURLException the malformed url exception
	 * @throws IXPTrackingServiceException the ixp tracking service exception
	 */
    boolean postTrackingEvent(String trackingPayload) throws MalformedURLException, IXPTrackingServiceException {
        return postTrackingPayload(trackingPayload, remoteEventTrackingURI);
    }

	private boolean postTrackingPayload(String trackingPayload, URI remoteTrackingURI)
			throws MalformedURLException, IXPTrackingServiceException {
		RequestBody body = RequestBody.create(JSON, trackingPayload);

		Request.Builder builder = new Request.Builder()
				.url(remoteTrackingURI.toURL())
				.addHeader("Content-Type", "application/json")
				.addHeader("Cache-Control", "no-cache")
				.post(body);
		OkHttp3.Request.Builder.build.Enter(builder);
		Request request = builder.build();

		try {
            Response httpResponse = httpClient.newCall(request).execute();
            if (httpResponse == null) {
                return false;
            }
            // The body is opened only so that it gets closed. This releases the connection even
            // though the tracking response content is never read.
            try (ResponseBody responseBody = httpResponse.body()) {
                httpResponse.isSuccessful();
                // Any non-2xx tracking response returns false rather than throwing. Only transport
                // failures raise IXPTrackingServiceException.
                return httpResponse.isSuccessful();
            }
		} catch (Exception ex) {
			IXPException.getStackTrace(ex);
			throw new IXPTrackingServiceException(
					"Failed connecting to remote service at url: " + remoteTrackingURI.toURL() + " with error message: " + ex.getMessage(), ex);
		}
	}

    /**
     * Calls the remote tag-service at a specified URI
     *
     * @param platformName the platform name
     * @param entityId the entity id
     * @return Set of treatment Ids
     * @throws IXPException the IXP client Exception
     */
    Set<Integer> getTags(String platformName, String entityId) throws IXPException {
        try {
            Request.Builder builder = new Request.Builder()
                    .url(getTagsRequestUrl(remoteConfigServiceURI.toString(), platformName, entityId))
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Cache-Control", "no-cache");
            OkHttp3.Request.Builder.build.Enter(builder);
            Request request = builder.build();

            // Only IOException is caught here. Jackson parse failures are IOExceptions too, so
            // they become IXPException, while other runtime errors propagate unwrapped.
            Response httpResponse = httpClient.newCall(request).execute();
            if (httpResponse == null) {
                // A null response is treated as having no tags, giving an empty set instead of
                // null.
                return Collections.emptySet();
            }
            try (ResponseBody responseBody = httpResponse.body()) {
                String responseAsString = responseBody.string();
                return JsonMapper.mapper.readValue(responseAsString, TreatmentListResponse.class).getTreatmentIds();
            }
        }
        catch (IOException ex) {
            final String errorMessage = "GetTags called failed with exception: " + ex.getMessage();
            throw new IXPException(errorMessage);
        }
    }

    private String getTagsRequestUrl(String remoteUrlStr, String platformName, String entityId) {
        String finalUrlStr = remoteUrlStr + (remoteUrlStr.substring(remoteUrlStr.length() - 1).equals("/") ? "" : "/") + "tags/" + platformName + "/" + entityId;
        return finalUrlStr;
    }

    enum PATH_PARAM {
        PERSIST,
        STORE,
        RETRIEVE;

        String getValue() {
            // Gives the lowercase path segment used in edge-service URLs. For example, PERSIST
            // becomes "persist" and RETRIEVE becomes "retrieve".
            return toString().toLowerCase();
        }
    }
}
