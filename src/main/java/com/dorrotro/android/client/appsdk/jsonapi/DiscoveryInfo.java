/*
 * Holds the UAF discovery data the FIDO client reports: supported versions, vendor, client version
 * and authenticators, serialized by Gson through its exposed fields.
 */
package com.dorrotro.android.client.appsdk.jsonapi;

import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * UAF discovery data of the FIDO client (DISCOVER result).
 */
public class DiscoveryInfo {
    @Expose
    public List<Version> supportedUAFVersions = new ArrayList<>();
    @Expose
    public String clientVendor;
    @Expose
    public Version clientVersion;
    /**
     * Kept as a raw JSON array, so the authenticator entries are not parsed here.
     */
    @Expose
    public JsonArray availableAuthenticators;
}
