/*
 * Callback contract for operation outcomes; OperationResultListener fans each event out to
 * implementations, passing an OperationData bag whose filled fields depend on the operation, such
 * as registrations and protocolFamily for LIST_REG.
 */
package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

import java.util.HashMap;

import org.json.JSONArray;

public interface IOperationResultListener {
    public static class OperationData {
        public String username;
        public String protocolFamily;
        public JsonObject additionalInfo;
        public JSONArray registrations;
        public String handle;
        public String authenticatorAttachment;
        public String quickData;
    }

    void onComplete(OperationResultListener.ListenerOperationType listenerOperationType, OperationData operationData, HashMap<String, String> extras);

    /**
     * extras may be null, as for the DELETE_REG event sent after a user-data purge.
     */
    void onFailure(OperationResultListener.ListenerOperationType listenerOperationType, RuntimeException runtimeException, HashMap<String, String> extras);
}
