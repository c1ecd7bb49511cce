package com.dorrotro.android.client.appsdk.jsonapi;

import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A protocol the SDK supports, named "&lt;protocol&gt;_&lt;version&gt;" as in the "protocol" field of
 * the messages, e.g. "uaf_1.0" or "web_1.0".
 */
public class Protocol {
    /** Name of the (highest) supported version. */
    @Expose
    public String protocolVersion;
    /** Names of all supported versions. */
    @Expose
    public List<String> protocolVersions = new ArrayList<>();
    @Expose
    public DiscoveryInfo discoveryInfo;

    public Protocol() {
    }

    public Protocol(ProtocolType type, String version) {
        protocolVersion = name(type, version);
        protocolVersions.add(protocolVersion);
    }

    /**
     * @param versions supported versions, highest first
     */
    public Protocol(ProtocolType type, List<Version> versions) {
        for (Version version : versions) {
            protocolVersions.add(name(type, version.toString()));
        }
        protocolVersion = protocolVersions.isEmpty() ? null : protocolVersions.get(0);
    }

    public Protocol setDiscoveryInfo(DiscoveryInfo discoveryInfo) {
        this.discoveryInfo = discoveryInfo;
        return this;
    }

    private static String name(ProtocolType type, String version) {
        return type.protocolName() + "_" + version;
    }
}
