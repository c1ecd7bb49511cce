/*
 * Holds one named region of a page and its control list. parseView runs first and builds the
 * list's view structure, choosing the parser by the region name. parse later fills that list with
 * data. Only "dialog" and "process" regions get data parsed; view structure is parsed only for
 * "dialog" and "form". Getters delegate to the control list for the dialog, process bar or form.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ControlList;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Form;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public class Region {
    /**
     * Null until parseView runs; parse and the getters rely on it having been created there.
     */
    private ControlList mCtlLst = null;
    private String mName;
    private String pageType;

    /**
     * Parsing role : Cannot be parsed until this Region is previously created with the view creation parser
     */
    public Region parse(JsonElement regionEl) {
        // Each branch replaces mCtlLst with the list returned by its content parser; regions with
        // other names keep their view-only list unchanged.
        if (regionEl != null) {
            JsonElement jeControlList = regionEl.getAsJsonObject().get("cL");
            if (hasDialog())
                mCtlLst = mCtlLst.parseDialogContent(jeControlList);
            else if (hasProcess())
                mCtlLst = mCtlLst.parseProcessContent(jeControlList);
        }
        return this;
    }


    public Region parseView(JsonElement regionEl) {
        if (regionEl != null) {
            JsonObject region = regionEl.getAsJsonObject();
            mName = JsonUtils.getAsPrimitiveString(region.get("name"));
            JsonElement jeControlList = region.get("cL");
            // pick the proper structure of view for each region type, according to what we check by its name
            mCtlLst = new ControlList();
            if (hasDialog())
                mCtlLst = mCtlLst.parseDialogView(jeControlList);
            else if (hasForm())
                mCtlLst = mCtlLst.parseFormView(jeControlList);
        }
        return this;
    }


    @Override
    public String toString() {
        // An empty control list prints as "name { cL[]}" instead of the open and close block.
        String s = "\n\t\t\t" + mName + " { ";
        if (mCtlLst.size() > 0) {
            if (mCtlLst != null)
                s += mCtlLst.toString();
            s += "\n\t\t\t}";
        } else
            s = "\n\t\t\t" + mName + " { cL[]}";
        return s;
    }

    public String getName() {
        return mName;
    }

    /**
     * Region kinds are recognised only by exact, case-sensitive name matches.
     */
    public boolean hasDialog() {
        return "dialog".equals(mName);
    }

    public boolean hasProcess() {
        return "process".equals(mName);
    }

    public boolean hasForm() {
        return "form".equals(mName);
    }

    public Dialog getDialog() {
        return mCtlLst.getDialog();
    }

    public ProcessBar getProcessBar() {
        return mCtlLst.getProcessBar();
    }

    public Form getForm() {
        return mCtlLst.getForm();
    }
}
