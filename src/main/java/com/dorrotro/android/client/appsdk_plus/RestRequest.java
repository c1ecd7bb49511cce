package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ResultType;

import java.util.Map;

/**
* REST Request.
*/
@SuppressWarnings("UnusedReturnValue")
public class RestRequest implements Cloneable {

    /**
     * Not annotated with Expose; it is still serialized because the Gson instances here do not
     * exclude unannotated fields.
     */
    public String id;


    /**
     * Describes which out-of-band delivery modes the client asks the server for.
     */
    public static class OobMode {

        @Expose
        public boolean qr;

        @Expose
        public AppSDKPlus.QRType qrType;

        @Expose
        public String webUrl;

        @Expose
        public boolean rawData;
    }

    public static class Transaction {

        @Expose
        public String id;
    }

    @Expose
    public String authenticatorName;

    @Expose
    public String handle;

    @Expose
    public String message;

    @Expose
    public OobMode oobMode;

    @Expose
    public Transaction transaction;

    /**
     * Boxed so it can be left null and omitted from the JSON.
     */
    @Expose
    public Integer needDetails;

    @Expose
    public OperationType operation;

    @Expose
    public String oobRefId;

    @Expose
    public String oobStatusHandle;

    @Expose
    public String protocolFamily;

    @Expose
    public String userName;

    @Expose
    public Map<String, String> sessionData;

    @Expose
    public String additionalData;

    @Expose
    public String displayName;

    @Expose
    public String nnlData;

    @Expose
    public JsonArray regData;

    @Expose
    public JsonObject optionsData;


    /**
     * Convert JSON into RestRequest object.
     *
     * @param json
     *        JSON object.
     *
     * @return RestRequest
     */
    public static RestRequest fromJSON(final JsonObject json) {
        // Gson serializes null fields only when asked to, so setters left unused produce no JSON
        // keys.
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(SessionData.class, new SessionDataDeserializer())
                    .create();

            // Returns null when json is null, since Gson yields null for a null tree.
            return gson.fromJson(json, RestRequest.class);
        }
        catch (final JsonParseException e) {
            throw new AppSDKException(ResultType.FAILURE, e);
        }
    }


    /**
     * Set additional Data.
     *
     * @param additionalData
     *        Additional data.
     *
     * @return RestRequest
     */
    public RestRequest setAdditionalData(final String additionalData) {
        this.additionalData = additionalData;

        return this;
    }


    /**
     * Set AuthenticatorName.
     *
     * @param authenticatorName
     *        Authenticator name.
     *
     * @return RestRequest
     */
    public RestRequest setAuthenticatorName(final String authenticatorName) {
        this.authenticatorName = authenticatorName;

        return this;
    }


    /**
     * Set correlation ID.
     *
     * @param id
     *        ID.
     *
     * @return RestRequest
     */
    public RestRequest setCorrelationId(final String id) {
        this.id = id;

        return this;
    }


    /**
     * Set Display name.
     *
     * @param displayName
     *        Display name.
     *
     * @return RestRequest
     */
    public RestRequest setDisplayName(final String displayName) {
        this.displayName = displayName;

        return this;
    }


    /**
     * Set handle.
     *
     * @param handle
     *        Handle.
     *
     * @return RestRequest
     */
    public RestRequest setHandle(final String handle) {
        this.handle = handle;

        return this;
    }


    /**
     * Set needDetails.
     *
     * @param needDetails
     *        Need details.
     *
     * @return RestRequest
     */
    public RestRequest setNeedDetails(final Integer needDetails) {
        this.needDetails = needDetails;

        return this;
    }


    /**
     * Set NNL data.
     *
     * @param nnlData
     *        NNL data.
     *
     * @return RestRequest
     */
    public RestRequest setNnlData(final String nnlData) {
        this.nnlData = nnlData;

        return this;
    }


    /**
     * Set OOB modes.
     *
     * @param qr
     *        True if QR mode.
     * @param qrType
     *        QRType.
     * @param webUrl
     *        URL.
     * @param rawData
     *        True if use Raw data mode.
     *
     * @return RestRequest
     */
    public RestRequest setOobMode(final boolean qr, final AppSDKPlus.QRType qrType, final String webUrl, final boolean rawData) {
        // Each call replaces the whole OobMode, so all four values must be given together.
        this.oobMode = new OobMode();

        this.oobMode.qr = qr;
        this.oobMode.qrType = qrType;
        this.oobMode.webUrl = webUrl;
        this.oobMode.rawData = rawData;

        return this;
    }


    /**
     * Set OOB reference ID.
     *
     * @param oobRefId
     *        Reference ID.
     *
     * @return RestRequest
     */
    public RestRequest setOobRefId(final String oobRefId) {
        this.oobRefId = oobRefId;

        return this;
    }


    /**
     * Set OOB status handle.
     *
     * @param oobStatusHandle
     *        Status handle.
     *
     * @return RestRequest
     */
    public RestRequest setOobStatusHandle(final String oobStatusHandle) {
        this.oobStatusHandle = oobStatusHandle;

        return this;
    }


    /**
     * Set operation.
     *
     * @param operation
     *        Operation type.
     *
     * @return RestRequest
     */
    public RestRequest setOperation(final OperationType operation) {
        this.operation = operation;

        return this;
    }


    /**
     * Set options data.
     *
     * @param optionsData
     *        Options data.
     *
     * @return RestRequest
     */
    public RestRequest setOptionsData(final JsonObject optionsData) {
        this.optionsData = optionsData;

        return this;
    }


    /**
     * Set Protocol family.
     *
     * @param protocolFamily
     *        Protocol family.
     *
     * @return RestRequest
     */
    public RestRequest setProtocolFamily(final String protocolFamily) {
        this.protocolFamily = protocolFamily;

        return this;
    }


    /**
     * Set registration data.
     *
     * @param regData
     *        Registration data.
     *
     * @return RestRequest
     */
    public RestRequest setRegData(final JsonArray regData) {
        this.regData = regData;

        return this;
    }


    /**
     * Set Request data.
     *
     * @param request
     *        Request data.
     *
     * @return RestRequest
     */
    public RestRequest setRequest(final String request) {
        // A null request is rejected with FAILURE instead of sending a request without a message.
        if (request == null) {
            throw new AppSDKException(ResultType.FAILURE);
        }

        this.message = request;

        return this;
    }


    /**
     * Set tranaction ID.
     *
     * @param transactionId
     *        Transaction ID.
     *
     * @return RestRequest
     */
    public RestRequest setTransactionId(final String transactionId) {
        // A null id leaves any previously set transaction in place rather than clearing it.
        if (transactionId != null) {
            this.transaction = new Transaction();
            this.transaction.id = transactionId;
        }

        return this;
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

            // SessionData fields are written through SessionDataSerializer; other fields use the
            // default Gson mapping.
            return gson.toJsonTree(this, RestRequest.class).getAsJsonObject();
        }
        catch (final JsonParseException e) {
            throw new AppSDKException(ResultType.FAILURE, e);
        }
    }

	@Override
    public RestRequest clone() {
        try {
            // Shallow copy: the two objects share oobMode, transaction, sessionData, regData and
            // optionsData.
            return (RestRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AppSDKException(ResultType.FAILURE, e);
        }
    }
}
