package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Registration data that can be changed on the server (UPDATE_REG).
 */
public class RegData {
    /** New display name of the authenticator, or null to keep it. */
    public String authenticatorName;

    /**
     * @return the set values as [{"name": ..., "value": ...}]
     */
    public JsonArray toJsonArray() {
        JsonArray array = new JsonArray();
        if (authenticatorName != null) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", "authenticatorName");
            entry.addProperty("value", authenticatorName);
            array.add(entry);
        }
        return array;
    }
}
