/*
 * Models an answer control in an interview dialog. parse reads the common fields through Premitive
 * and then the optional "data" object (label, act, type), while parseView fills view data
 * separately. An answer whose act is non-empty marks the whole dialog as carrying a JavaScript
 * action.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewAnswer;

public class Answer extends Premitive implements ViewAnswer.DataManagerInterface {
    public static final int TYPE = 3;
    /**
     * Filled only by parseView, and left null until it runs.
     */
    Premitive.ViewData viewData;
    private Data data;

    public Answer parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonElement dataJe = je.getAsJsonObject().get("data");
        // When "data" is absent, data stays null, so getLabel needs a parse that saw a data
        // object.
        if (dataJe != null) {
            data = new Data();
            data.parse(dataJe, dialog);
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\tAnswer (").append(" ").append(name).append(" )");
        return sb.toString();
    }

    public Answer parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            this.viewData = new Premitive.ViewData();
            this.viewData.parseViewData(je, dialog);
        }
        return this;
    }

    /**
     * Width and height are fixed at 0 for every answer, whatever the view data holds.
     */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public String getLabel() {
        return this.data.label;
    }

    class Data {
        String act;
        String label;
        int type;

        Data() {
        }

        public Answer.Data parse(JsonElement je, Dialog dialog) {
            JsonObject jo = je.getAsJsonObject();
            this.label = JsonUtils.getAsPrimitiveString(jo.get("label"));
            this.act = JsonUtils.getAsPrimitiveString(jo.get("act"));
            this.type = JsonUtils.getAsPrimitiveInt(jo.get("type"));
            // An empty or missing act leaves the dialog flag untouched. Nothing here ever sets it
            // back to false.
            if(!TextUtils.isEmpty(this.act)) {
                dialog.setHasJavaScriptAction(true);
            }

            return this;
        }
    }
}
