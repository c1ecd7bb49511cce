/*
 * Holds a measure as an integer value and a type string read from a JSON object with val and type
 * keys. parse returns null without reading anything when JsonUtils.isNotNull rejects the element.
 * Callers in this package ignore the return value, so such a Messure keeps val 0 and type null.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class Messure {
    int val;
    String type;

    public Messure parse(JsonElement je) {
        if (!JsonUtils.isNotNull(je)) {
            return null;
        }

        JsonObject jo = je.getAsJsonObject();
        val = JsonUtils.getAsPrimitiveInt(jo.get("val"));
        type = JsonUtils.getAsPrimitiveString(jo.get("type"));
        return this;
    }
}
