/*
 * Models a link control. parse reads the data block into label, icon, act, href and css, and the
 * ULink view reads the label, its length and href through ViewULink.DataManagerInterface.
 * parseView keeps generic view data, and width and height are always 0. The label getters need
 * parse to have found a data block.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewULink;

public class ULink extends Premitive implements ViewULink.DataManagerInterface{

    public static final int TYPE = 2;

    private Premitive.ViewData viewData;
    private Data data;

    @Override
    public ULink parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);

        JsonElement dataJe = je.getAsJsonObject().get("data");
        if (dataJe != null) {
            data = new Data();
            data.parse(dataJe, dialog);
        }
        return this;

    }

    @Override
    public String toString() {
        return "\n\t\tULink ( " + name + " )";
    }

    @Override
    public ULink parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            viewData = new Premitive.ViewData();
            viewData.parseViewData(je, dialog);
        }
        return this;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public String getLabel() {
        return data.label;
    }

    @Override
    public int getTextLength() {
        // Returns the label's length in UTF-16 chars; for example, "Learn more" gives 10.
        return data.label.length();
    }

    @Override
    public String getHyperlink() {
        return data.href;
    }

    class Data{

        private String label;
        private String icon;
        private String act;
        private String href;
        private String css;

        public Data parse(JsonElement je, Dialog dialog) {
            JsonObject jo = je.getAsJsonObject();
            label = JsonUtils.getAsPrimitiveString(jo.get("label"));
            // The icon field is filled from the "type" key, not from an "icon" key.
            icon = JsonUtils.getAsPrimitiveString(jo.get("type"));
            act = JsonUtils.getAsPrimitiveString(jo.get("act"));
            href = JsonUtils.getAsPrimitiveString(jo.get("href"));
            css = JsonUtils.getAsPrimitiveString(jo.get("css"));
            return this;
        }
    }
}
