package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/**
 * One protocol message of a message that carries several (for example DELETE_REG).
 */
public class ProtocolMessage {
    /** Protocol and version, e.g. "uaf_1.0". */
    @Expose
    public String protocol;
    /** The protocol's own message (for UAF a JSON array of UAF messages). */
    @Expose
    public String protocolMessage;
}
