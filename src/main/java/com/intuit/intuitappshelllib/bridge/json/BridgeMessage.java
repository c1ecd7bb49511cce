package com.intuit.intuitappshelllib.bridge.json;

import java.util.Map;

/**
 * A Class to represent the messages passed back and forth over the bridge
 */
public class BridgeMessage {

    /**
     * Fields are public and unvalidated. When built by BridgeUtils, string fields default to ""
     * and maps to empty.
     */
    public String category;
    public String command;
    public Map<String, Object> context;
    public Map<String, Object> payload;
    public String callbackID;

    /**
     * payload and context are left out, so logging a message does not dump their data.
     */
    @Override
    public String toString() {
        return "BridgeMessage{" +
                "category='" + category + '\'' +
                " command='" + command + '\'' +
                " callbackID='" + callbackID + '\'' +
                '}';
    }
}
