/*
 * Parses an image control: its optional width and height measures and its source, which is reduced
 * to plain text with TextUtils. Each parsed source is also registered with the dialog's image
 * list. getSrc returns that same plain-text source, and width and height report 0.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewImage;

public class Image extends Premitive implements ViewImage.DataManagerInterface {
    public static final int TYPE = 4;
    Premitive.ViewData viewData;
    private Data data;

    @Override
    public Image parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        JsonElement dataJE = jo.get("data");
        if (dataJE != null) {
            data = new Data();
            data.parse(dataJE, dialog);
            // Runs after Data.parse, so the dialog receives the plain-text source rather than the
            // raw JSON string.
            dialog.addToImageList(data.src);
        }
        return this;
    }

    @Override
    public String toString() {
        String retStr = "";
        retStr += "\n\t\tImage ( " + name + " )";
        return retStr;
    }

    @Override
    public Image parseView(JsonElement je, Dialog dialog) {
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

    class Data {
        Messure w;
        Messure h;
        String src;

        public Data parse(JsonElement je, Dialog dialog) {
            JsonObject jo = je.getAsJsonObject();
            JsonElement elem;

            elem = jo.get("w");
            if (elem != null) {
                w = new Messure();
                w.parse(elem);
            }

            elem = jo.get("h");
            if (elem != null) {
                h = new Messure();
                h.parse(elem);
            }
            src = JsonUtils.getAsPrimitiveString(jo.get("src"));
            // The raw string is read first and then replaced by its plain-text form; getSrc and
            // the dialog both see only the latter.
            src = TextUtils.getPlainText(src);

            return this;
        }
    }

    public String getSrc() {
        return data.src;
    }
}
