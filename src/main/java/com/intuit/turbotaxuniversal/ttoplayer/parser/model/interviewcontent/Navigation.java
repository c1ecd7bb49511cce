/*
 * Parses a navigation item from JSON: its guid from the top level, and its label, type, back flag
 * and optional print options from the nested "data" object. When "data" contains a "prtopt"
 * object, isPrint is set and the watermark flag, file name, print type and the form set id and
 * form arrays are copied out; otherwise those fields keep their defaults. parseView separately
 * attaches sizing data, and the getters return only what parse stored.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveBoolean;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveInt;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveString;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.isNotNull;

/**
 * Navigation control. Holds the label, guid and type of a navigation item
 * and, when present, its print options.
 */
public class Navigation extends Premitive {

    String label;
    String guid;
    boolean back;
    int type;

    ViewData  mViewData;


    int prtTyp;
    String[] ptforms;
    String[] ptfsids;
    String fn;
    boolean wm;
    boolean isPrint;

    @Override
    public Navigation parse(final JsonElement je, final Dialog dialog) {

        super.parse(je, dialog);

        final JsonObject jo = je.getAsJsonObject();

        // guid is the only field read from the top-level object; all others come from "data".
        guid = getAsPrimitiveString(jo.get("guid"));

        final JsonObject dataJo = jo.getAsJsonObject("data");

        JsonObject printJo = dataJo.getAsJsonObject("prtopt");
        if(isNotNull(printJo)){
            // isPrint marks that print options were present; ptfsids and ptforms still stay null
            // unless their own arrays exist.
            isPrint = true;
            // The watermark flag defaults to false when the key is missing.
            wm = getAsPrimitiveBoolean(printJo.get("wm"), false);
            fn = getAsPrimitiveString(printJo.get("fn"));
            prtTyp = getAsPrimitiveInt(printJo.get("prtTyp"));

            JsonArray formsets = printJo.getAsJsonArray("ptfsids");
            if(isNotNull(formsets)){
                ptfsids = new String[formsets.size()];
                for(int i=0; i < formsets.size(); i++){
                    ptfsids[i] = formsets.get(i).getAsString();
                }
            }

            JsonArray forms = printJo.getAsJsonArray("ptforms");
            if(isNotNull(forms)){
                ptforms = new String[forms.size()];
                for(int i=0; i < forms.size(); i++){
                    ptforms[i] = forms.get(i).getAsString();
                }
            }
        }

        label = getAsPrimitiveString(dataJo.get("label"));
        type = getAsPrimitiveInt(dataJo.get("type"));

        // back is assigned only when the key exists, so otherwise it keeps its default of false.
        if (dataJo.has("back")){
            back = getAsPrimitiveBoolean(dataJo.get("back"), false);
        }

        return this;
    }

    @Override
    public String toString() {
        // pT is filled in by ViewData.parseViewData during parseView, not by parse.
        return "[ " + name + " " + label + " " + guid + " " + type + " " + back
                + " " + pT + " ]";
    }

    @Override
    public Navigation parseView(final JsonElement je, final Dialog dialog) {

        if (isNotNull(je)) {
            mViewData = new ViewData();
            mViewData.parseViewData(je, dialog);
        }

        return this;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    public String getLabel() {
        return label;
    }

    public String[] getPtforms() {
        return ptforms;
    }

    public int getPrtTyp() {
        return prtTyp;
    }

    public boolean isWm() {
        return wm;
    }

    public String[] getPtfsids() {
        return ptfsids;
    }

    public String getFn() {
        return fn;
    }

    public boolean isPrint() {
        return isPrint;
    }
}
