/*
 * Identifies the calling client for tracking with a name, a version and a random UUID made per
 * instance, and prints them ahead of the inherited SDK description.
 */
package com.intuit.identity.exptplatform.android.tracking;

import java.util.UUID;

public class ClientInfo extends SDKInfo {
    private String name;
    private String version;
    private String uuid;

    public ClientInfo() {
        // The no-argument form uses name default and version 0.
        this.name = "default";
        this.version = "0";
        this.uuid = UUID.randomUUID().toString();
    }

    public ClientInfo(String clientName, String clientVersion) {
        this.name = clientName;
        this.version = clientVersion;
        this.uuid = UUID.randomUUID().toString();
    }

    public String toString() {
        return "sdkClientInfo=" + this.name + "::" + this.version + ", uid=" + this.uuid + ", " + super.toString();
    }
}
