package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK version and the protocols it can process on this device.
 */
public class Sdk {
    @Expose
    public String version;
    @Expose
    public List<Protocol> protocols = new ArrayList<>();
}
