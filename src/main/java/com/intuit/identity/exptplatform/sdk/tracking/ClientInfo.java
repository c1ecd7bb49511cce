/*
 * Identifies one SDK client by name, version and asset alias, plus a random id drawn when the
 * object is built, and turns these into text for logs and request headers on top of the SDK
 * identity it inherits.
 */
package com.intuit.identity.exptplatform.sdk.tracking;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;
import java.util.UUID;

/**
 * Client Identification information required to uniquely identify a client.
 */
public class ClientInfo extends SDKInfo {
    private String name;
    private String version;
    private String assetAlias;
    // Random per-instance id, generated on construction.
    private String uuid;

    public ClientInfo(final String name, final String version, final String assetAlias) {
        super();
        // Only assetAlias is required, and a null here throws NullPointerException; a null name or
        // version is accepted and prints as null.
        Objects.requireNonNull(assetAlias);
        this.name = name;
        this.version = version;
        this.assetAlias = assetAlias;
        // Two instances built from the same arguments still get different uids.
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public String toString() {
        return "sdkClientInfo=" + this.name + "::" + version + ", uid=" + this.uuid + ", assetAlias=" + this.assetAlias + ", " + super.toString();
    }

    public String getAssetAlias() {
        return assetAlias;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getUuid() {
        return uuid;
    }

    @JsonIgnore
    public String getClientInfoForHeader() {
        // Leaves out assetAlias and the inherited SDK text, and @JsonIgnore keeps this derived
        // value out of JSON output.
        return "sdkClientInfo=" + this.name + "::" + this.version + ", uid=" + this.uuid;
    }
}
