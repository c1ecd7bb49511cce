package com.dorrotro.android.client.commlib;

/**
 * Channel to a service module (a FIDO client or an ASM), reached in process, by intent or by AIDL.
 */
public interface ICommunicationClient {
    /**
     * @param moduleType kind of module asked for, or null for all
     * @return names of the reachable service modules
     */
    String[] getServiceModuleList(String moduleType);

    /**
     * Sends a request to a service module; the response comes through the callback.
     *
     * @return request handle
     */
    long sendRequest(String serviceModule, String message, Object token, ICommunicationClientResponse response);

    void postRequest(String destination, String message, Object token);

    void removeRequest(long handle);

    void waitForResponse(long handle);
}
