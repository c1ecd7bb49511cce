/*
 * Unchecked exception that carries a ResultType, plus an optional subsystem and optional JSON
 * details. The subsystem and details are attached after construction through setters that return
 * the same instance, so they can be chained onto the constructor in a throw statement. Every
 * constructor puts the result type's name at the start of the message, and toString adds the JSON
 * details when they are present.
 */
package com.dorrotro.android.client.appsdk;

import com.google.gson.JsonObject;

public class AppSDKException extends RuntimeException {
    /**
     * Stays null unless setAdditionalData is called; while it is null, toString adds nothing to
     * the superclass text.
     */
    private JsonObject additionalData = null;
    private final ResultType resultType;
    /**
     * Not final and set by no constructor, so it stays null until setSubSystem is called.
     */
    private SubSystem subSystem;

    public static final String KEY_OPERATION_TYPE = "operationType";

    public static final String KEY_HTTP_STATUS_CODE = "httpStatusCode";
    public static final String KEY_SERVER_STATUS_CODE = "serverStatusCode";
    public static final String KEY_ADDITIONAL_ERROR_INFO = "additionalErrorInfo";
    public static final String KEY_FACET_ID = "facetId";
    public static final String KEY_CORRELATION_ID = "correlationId";
    public static final String KEY_ADAPTIVE_METHOD = "adaptiveMethod";


    public AppSDKException(ResultType resultType, String message, Throwable throwable) {
        // The message is built as the name, " : ", then the text, so FAILURE with message
        // "timeout" gives "FAILURE : timeout".
        super(resultType.name() + " : " + message, throwable);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType, Throwable throwable) {
        super(resultType.name(), throwable);
        this.resultType = resultType;
    }


    public AppSDKException(ResultType resultType, String message) {
        super(resultType.name() + " : " + message);
        this.resultType = resultType;
    }

    public AppSDKException(ResultType resultType) {
        super(resultType.name());
        this.resultType = resultType;
    }

    public JsonObject getAdditionalData() {
        return additionalData;
    }

    public ResultType getResultType() {
        return resultType;
    }

    public SubSystem getSubSystem() {
        return subSystem;
    }

    /**
     * Returns this so it can be chained, as in throw new AppSDKException(type,
     * msg).setAdditionalData(json).
     */
    public AppSDKException setAdditionalData(JsonObject additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    public AppSDKException setSubSystem(SubSystem subSystem) {
        this.subSystem = subSystem;
        return this;
    }

    @Override
    public String toString() {
        // With details set, the result is the superclass text followed by ". Additional Data: "
        // and the JSON text of the object.
        String additionalInfo = (additionalData != null) ? ". Additional Data: " + additionalData : "";
        return super.toString() + additionalInfo;
    }

    /**
     * Specific to which system or API failed
     */
    public enum SubSystem {
        UAF,
        FIDO2,
        NON_FIDO,
        ADAPTIVE_ENGINE,
    }
}
