package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;

/**
 * Server reply for AppSDK+ REST calls; status codes are strings and are mapped to ResultType by
 * getResultType.
 */
public class RestResponse {


    /**
     * Constant for Success server status from AppSDK+ server
     */
    public static final String SERVER_SUCCESS = "4000";

    /**
     * Constant for Success w/optional checks server status from AppSDK+ server
     */
    public static final String SERVER_SUCCESS_OPTIONAL_CHECK = "4002";

    /**
     * Constant for UVI fail server status from AppSDK+ server
     */
    public static final String SERVER_UVI_NOT_MATCH = "4001";


    /**
     * Constant for Not registered/matching registration for user server status from AppSDK+ server
     */
    public static final String SERVER_REG_NOT_FOUND = "4400";


    /**
     * Constant for Not security-exeption from AppSDK+ server
     */
    public static final String SERVER_SECURITY_EXCEPTION = "4402";

    /**
     * Constant for Not ruleset-verification from AppSDK+ server
     */

    public static final String RULESET_VERIFICATION_EXCEPTION = "4403";

    /**
     * Constant for Not user-not-found from AppSDK+ server
     */
    public static final String SERVER_USER_NOT_FOUND = "4430";

    /**
     * Constant for Canceled by server
     */

    public static final String SERVER_CANCELED = "4450";

    //Status code for an operation that is still pending
    public static final String UAF_PENDING_STATUS_CODE = "4004";

    //Status code for an operation that is still in progress
    public static final String UAF_IN_PROGRESS_STATUS_CODE = "4005";

    public static class QrCode {

        @Expose
        public String qrImage;
    }

    public static class ModeResult {

        @Expose
        public QrCode qrCode;

        @Expose
        public String rawData;
    }

	@Expose
	public JsonArray registrations;

	@Expose
	public ModeResult modeResult;

    @Expose
    public String oobStatusHandle;

    @Expose
    public String statusCode;

    @Expose
	public SessionData sessionData;

    @Expose
    public String message;

    @Expose
    public String userName;

    @Expose
    public JsonObject additionalInfo;

    @Expose
    public JsonObject additionalErrorInfo;

    @Expose
    public String returnURL;

    @Expose
    public JsonObject push;

    @Expose
    public String additionalData;

    @Expose
    public String id;

    /**
     * Convert JSON into RestResponse object.
     *
     * @param response
     *        JSON string.
     *
     * @return RestResponse
     */
    public static RestResponse fromJSON(final String response) {
        // An empty body yields a response with all fields null, so callers see a null statusCode
        // instead of a parse error; a null string throws NullPointerException.
        if(response.isEmpty()) {
            return new RestResponse();
        }

        try {
            // A body that is valid JSON but not an object makes getAsJsonObject throw
            // IllegalStateException, which is not caught here.
            return fromJSON(JsonParser.parseString(response).getAsJsonObject());
        }
        catch (final JsonParseException e) {
            throw new AppSDKException(ResultType.SERVER_ERROR, e);
        }
    }


    /**
     * Maps the status code to a ResultType; a null or unknown code, including 4402, becomes
     * SERVER_ERROR.
     */
    public ResultType getResultType() {

        if (statusCode != null) {
            switch (statusCode) {
                case SERVER_SUCCESS:
                case SERVER_SUCCESS_OPTIONAL_CHECK:
                    return ResultType.SUCCESS;

                case SERVER_UVI_NOT_MATCH:
                    return ResultType.SERVER_UVI_NOT_MATCH;

                case SERVER_REG_NOT_FOUND:
                    return ResultType.SERVER_REG_NOT_FOUND;

                case SERVER_USER_NOT_FOUND:
                    return ResultType.SERVER_USER_NOT_FOUND;
                case SERVER_CANCELED:
                    return ResultType.CANCELED;

                // Pending and in-progress count as success so pollers can tell them apart by
                // statusCode alone.
                case UAF_PENDING_STATUS_CODE:
                case UAF_IN_PROGRESS_STATUS_CODE:
                    return ResultType.SUCCESS;

                case RULESET_VERIFICATION_EXCEPTION:
                    return ResultType.SERVER_VERIFICATION_ERROR;

                default:
                    break;
            }
        }
        return ResultType.SERVER_ERROR;
    }


    /**
     * Convert object into JSON.
     *
     * @return JsonObject
     */
    public JsonObject toJSON() {
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(SessionData.class, new SessionDataSerializer())
                    .create();

            return gson.toJsonTree(this, RestResponse.class).getAsJsonObject();
        }
        catch (final JsonParseException e) {
            throw new AppSDKException(ResultType.SERVER_ERROR, e);
        }
    }


    /**
     * Convert JSON into RestResponse object.
     *
     * @param json
     *        JSON object.
     *
     * @return RestResponse
     */
    public static RestResponse fromJSON(final JsonObject json) {
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(SessionData.class, new SessionDataDeserializer())
                    .create();

            // SessionData is read through SessionDataDeserializer; a parse failure is reported as
            // INVALID_SERVER_RESPONSE.
            return gson.fromJson(json, RestResponse.class);
        }
        catch (final JsonParseException e) {
            throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, e);
        }
    }
}
