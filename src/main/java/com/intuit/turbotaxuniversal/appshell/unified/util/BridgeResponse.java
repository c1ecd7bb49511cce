/*
 * Plain holder for a bridge reply: callback ID, payload and verb.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util;

public class BridgeResponse {
    public String callbackID;
    public Object payload;
    public String verb;
}
