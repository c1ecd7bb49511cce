/*
 * Models a separator control. parse reads its data block (width and height measures, style,
 * vertical), and parseView reads the generic view data used for width. getStyle needs parse to
 * have found a data block, and getWidth needs parseView to have run with non-null JSON, since each
 * reads a field that those calls create. Height is always reported as 0.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewSeparator;

public class Separator extends Premitive implements ViewSeparator.DataManagerInterface{

    public static final int TYPE = 53;

    private Data data;
    ViewData viewData;

    @Override
    public Separator parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonElement dataJe = je.getAsJsonObject().get("data");
        if (dataJe != null) {
            data = new Data();
            data.parse(dataJe, dialog);
        }
        return this;

    }

    @Override
    public String getStyle(){
        return data.style;
    }

    class Data {

        Messure w;
        Messure h;
        String style;
        int vertical;

        public Data parse(JsonElement je, Dialog dialog) {

            JsonObject jo = je.getAsJsonObject();

            JsonElement widthJE = jo.get("w");
            // w and h stay null when their keys are absent.
            if (widthJE != null) {
                w = new Messure();
                w.parse(widthJE);
            }

            JsonElement heightJE = jo.get("h");
            if (heightJE != null) {
                h = new Messure();
                h.parse(heightJE);
            }

            style = JsonUtils.getAsPrimitiveString(jo.get("style"));
            vertical = JsonUtils.getAsPrimitiveInt(jo.get("vertical"));

            return this;
        }
    }

    @Override
    public String toString() {
        return "\n\t\tImage ( " + name + " )";
    }

    @Override
    public Separator parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            viewData = new ViewData();
            viewData.parseViewData(je, dialog);
        }
        return this;
    }

    @Override
    public int getWidth() {
        int w = viewData.getWidth();
        viewData.getWidthType();
        // The view width is scaled by 8; for example, a view width of 3 gives 24.
        return w * 8;
    }

    @Override
    public int getHeight() {
            return 0;
    }
}
