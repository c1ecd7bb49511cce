/*
 * Holds the settings of a RIA entry read from interview JSON: interview, component, fileRef,
 * isFlow and modal plus a Params object, each exposed through a getter. parse fills all of them
 * from one JSON object. parseView builds nothing and returns null, so this control carries no view
 * data.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class RiaInfo extends Premitive {

    /**
     * Integer value to define this control.
     */
    public static final int TYPE = 46;

    private boolean interview;

    private String component;

    private String fileRef;

    /**
     * Property to keep the state of current Drawer/Flow.
     */
    private boolean isFlow;

    private boolean modal;

    private Params params;

    @Override
    public Premitive parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        // Missing flags default to false, except isFlow, which defaults to true.
        interview = JsonUtils.getAsPrimitiveBoolean(jo.get("interview"), false);
        component = JsonUtils.getAsPrimitiveString(jo.get("component"));
        fileRef = JsonUtils.getAsPrimitiveString(jo.get("fileRef"));
        isFlow = JsonUtils.getAsPrimitiveBoolean(jo.get("isFlow"), true);
        modal = JsonUtils.getAsPrimitiveBoolean(jo.get("modal"), false);
        // Params.parse receives the whole control object, not a nested field, along with the
        // dialog.
        params = Params.parse(jo,dialog);
        return this;
    }

    public boolean isInterview() {
        return interview;
    }

    public void setInterview(boolean interview) {
        this.interview = interview;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getFileRef() {
        return fileRef;
    }

    public void setFileRef(String fileRef) {
        this.fileRef = fileRef;
    }

    public boolean isFlow() {
        return isFlow;
    }

    public void setFlow(boolean flow) {
        isFlow = flow;
    }

    public boolean isModal() {
        return modal;
    }


    public void setModal(boolean modal) {
        this.modal = modal;
    }

    @Override
    public int getWidth() {
        // Always takes the full width of the parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public Params getParams() {
        return params;
    }

    @Override
    public Premitive parseView(JsonElement clje, Dialog dialog) {
        return null;
    }
}
