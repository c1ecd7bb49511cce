package com.intuit.player.shell;

/**
 * This interface is used to establish a callback to be used in getting data from
 * Client-Side JavaScript callback to native code, and giving it to Component flow
 */
public interface GetDataCallback {
    /**
     * isValid is false when data is empty or null.
     */
    void getDataWithValidationResponse(boolean isValid, String data);
}
