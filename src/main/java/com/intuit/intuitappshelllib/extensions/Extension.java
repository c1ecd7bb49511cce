/*
 * Pairs an extension type string with a list of JSON objects. ExtensionHandlerManager builds one
 * of these for each handler it notifies. The constructor stores the given list as is.
 */
package com.intuit.intuitappshelllib.extensions;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Extension
 *
 * An Extension is some arbitrary data of a given type
 */
public class Extension {

    /**
     * These are type keys that handlers register under. ExtensionHandlerManager matches them as
     * exact map keys, so case and spelling must agree.
     */
    public static final String ROUTES = "routes";
    public static final String NAV_ITEMS = "shell/navItems";
    public static final String GLOBAL_HEADER = "shell/global-header";
    public static final String WEB_SESSIONS = "webSessions";

    private String mType = null;
    private List<JsonObject> mMetadata = null;

    public Extension(String type, List<JsonObject> metadata) {
        mType = type;
        mMetadata = metadata;
    }

    public String getType() {
        return mType;
    }

    public List<JsonObject> getData() {
        return mMetadata;
    }

    @Override
    public String toString() {
        return "[Extension \ntype: " + mType + "\n" + "data: " + mMetadata.toString() + "]";
    }
}
