/*
 * Describes content shown from outside the dialog, either fetched from a store by alias or taken
 * from a local layout resource. parse reads data.system and data.fileAlias. getSourceType maps the
 * system to 1 for "estore", 2 for "local" and 0 otherwise. getSrc builds a store address for
 * estore content, and getLocalLayoutFileId maps known aliases to layout ids. All three read mData,
 * which is only created when the JSON has a non-null data element.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewExternalContent;

public class ExternalContent extends Premitive implements ViewExternalContent.DataManagerInterface {
    public static final int TYPE = 42;

    ViewExternalContent obj;

    Data mData;
    Premitive.ViewData mViewData;

    class Data {
        String mSystem;
        String mFileAlias;

        public Data parse(JsonElement je, Dialog dialog) {
            JsonObject jo = je.getAsJsonObject();
            mSystem = JsonUtils.getAsPrimitiveString(jo.get("system"));
            mFileAlias = JsonUtils.getAsPrimitiveString(jo.get("fileAlias"));
            return this;
        }

        public String getSystem() {
            return mSystem;
        }

        public String getFileAlias() {
            return mFileAlias;
        }
    }

    /**
     * View data is kept only when JsonUtils.isNotNull accepts the element; otherwise mViewData
     * stays as before.
     */
    @Override
    public Premitive parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            mViewData = new Premitive.ViewData();
            mViewData.parseViewData(je, dialog);
        }
        return this;
    }

    @Override
    public ExternalContent parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        JsonElement dataJE = jo.get("data");
        if (JsonUtils.isNotNull(dataJE)) {
            mData = new Data();
            mData.parse(dataJE, dialog);
        }
        return this;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    /**
     * Example: system "estore" with alias "abc" returns the E_STORE prefix followed by "abc"; any
     * other system, including "local", returns null.
     */
    @Override
    public String getSrc() {
        String system = mData.getSystem();
        if (Source.E_STORE.equals(system)) {
            return URL.E_STORE + mData.getFileAlias();
        }
        return null;
    }

    /**
     * Matches with equals, so aliases are case-sensitive; 0 signals that no local layout matches
     * the alias.
     */
    @Override
    public int getLocalLayoutFileId() {
        if (Local.FEDERAL.equals(mData.getFileAlias())) {
            return R.layout.external_content_landingpage_federal;
        } else if (Local.AUDIT_RISK_METER.equals(mData.getFileAlias())) {
            return R.layout.external_content_audit_risk_meter;
        } else {
            return 0;
        }
    }

    /**
     * The view uses these codes: 1 for store content, 2 for local content, 0 for anything else or
     * a null system.
     */
    @Override
    public int getSourceType() {
        String system = mData.getSystem();
        if (Source.E_STORE.equals(system)) {
            return 1;
        } else if (Source.LOCAL.equals(system)) {
            return 2;
        }
        return 0;
    }

    private interface URL {
        String E_STORE = "https://store.example/tto/alias/";
    }

    public interface Local {
        String FEDERAL = "LANDINGPAGE_FEDERAL";
        String AUDIT_RISK_METER = "audit_risk_meter";
    }

    public interface Source {
        String LOCAL = "local";
        String E_STORE = "estore";
    }
}
