package com.intuit.intuitappshelllib.bridge;

/**
 * An internal class used mostly for formatting a BridgeMessage response
 */
class BridgeResponse {

    /**
     * verb, callbackID and payload are left null until set; nothing here fills them.
     */
    String verb;
    String callbackID;
    Object payload;
}
