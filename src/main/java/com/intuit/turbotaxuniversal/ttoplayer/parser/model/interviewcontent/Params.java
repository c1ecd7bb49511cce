/*
 * Reads an optional "params" object from the given JSON and keeps its "importType" string; parse
 * always returns a new Params, whose importType stays unset when "params" is missing or null.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveString;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.isNotNull;

public class Params {
    private String importType;

    public static Params parse(final JsonElement clje, final Dialog dialog) {
        final Params paramsObj = new Params();
        final JsonObject riaInfoObj = clje.getAsJsonObject();
        if(riaInfoObj != null){
            final JsonObject params = riaInfoObj.getAsJsonObject("params");
            if(isNotNull(params)) {
                paramsObj.importType = getAsPrimitiveString(params.getAsJsonPrimitive("importType"));
            }
        }
        return paramsObj;
    }
    public String getImportType() { return importType; }
}
