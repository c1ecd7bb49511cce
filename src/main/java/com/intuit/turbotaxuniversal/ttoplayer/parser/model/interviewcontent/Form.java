/*
 * Adds form view attributes on top of Controls.parseView. The optional h and w measures are parsed
 * only when their keys are present, and pT is always read into a private field.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class Form extends Controls {

    private int pT;

    Messure h;
    Messure w;
    @Override
    public Form parseView(JsonElement je) {
        super.parseView(je);
        JsonObject jo = je.getAsJsonObject();

        if (jo.has("h")) {
            h = new Messure();
            h.parse(jo.get("h"));
        }
        if (jo.has("w")) {
            w = new Messure();
            w.parse(jo.get("w"));
        }
        // Read even when the pT key is absent; JsonUtils decides the value in that case.
        pT = JsonUtils.getAsPrimitiveInt(jo.get("pT"));

        return this;
    }
}
