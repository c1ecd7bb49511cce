/*
 * Each setter goes through put or additionalData, so the error details collect in one JsonObject
 * on the exception. That object is created and attached only when the first non-null value
 * arrives, and a later call with the same key replaces the earlier value.
 */
package com.dorrotro.android.client.appsdk;

import com.google.gson.JsonObject;

/**
 * Adds error details to the additional data of an {@link AppSDKException}, under the keys of
 * AppSDKException (operationType, httpStatusCode, serverStatusCode, additionalErrorInfo, facetId,
 * correlationId). A null value leaves the exception unchanged.
 */
public class ErrorInfoHelper {

    protected ErrorInfoHelper() {
    }

    public static void setOperationType(AppSDKException ex, String operationType) {
        put(ex, AppSDKException.KEY_OPERATION_TYPE, operationType);
    }

    public static void setOperationType(AppSDKException ex, OperationType operationType) {
        if (operationType != null) {
            // Stores the constant's name, so the key holds the same kind of string as the String
            // overload.
            put(ex, AppSDKException.KEY_OPERATION_TYPE, operationType.name());
        }
    }

    public static void setHttpStatusCode(AppSDKException ex, String httpStatusCode) {
        put(ex, AppSDKException.KEY_HTTP_STATUS_CODE, httpStatusCode);
    }

    public static void setServerStatusCode(AppSDKException ex, String serverStatusCode) {
        put(ex, AppSDKException.KEY_SERVER_STATUS_CODE, serverStatusCode);
    }

    public static void setFacetId(AppSDKException ex, String facetId) {
        put(ex, AppSDKException.KEY_FACET_ID, facetId);
    }

    public static void setCorrelationID(AppSDKException ex, String correlationId) {
        put(ex, AppSDKException.KEY_CORRELATION_ID, correlationId);
    }

    public static void setAdditionalErrorInfo(AppSDKException ex, JsonObject additionalErrorInfo) {
        if (additionalErrorInfo != null) {
            // deepCopy keeps later changes to the caller's object from altering the exception's
            // data.
            additionalData(ex).add(AppSDKException.KEY_ADDITIONAL_ERROR_INFO, additionalErrorInfo.deepCopy());
        }
    }

    private static void put(AppSDKException ex, String key, String value) {
        if (value != null) {
            additionalData(ex).addProperty(key, value);
        }
    }

    private static JsonObject additionalData(AppSDKException ex) {
        JsonObject data = ex.getAdditionalData();
        if (data == null) {
            data = new JsonObject();
            // Attaching the new object is what makes values added through the returned reference
            // part of the exception.
            ex.setAdditionalData(data);
        }
        return data;
    }
}
