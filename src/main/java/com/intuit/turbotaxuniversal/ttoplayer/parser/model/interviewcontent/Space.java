/*
 * Models a space control whose width and height measures sit directly on the control object rather
 * than in a data block. parse fills w and h, and parseView builds the generic view data. getWidth
 * reads that view data, so parseView must run first with non-null JSON. Height is always 0.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewSpace;

/**
 * This class defines a space view template.
 */
public class Space extends Premitive implements ViewSpace.DataManagerInterface{

    /*This constant defines the integer value of control type.*/
    public static final int TYPE = 6;

    /**
     * This property holds fixed width or weight.
     */
    Messure w;

    /**
     * This property holds fixed height or weight.
     */
    Messure h;
    ViewData viewData;

    @Override
    public Space parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        JsonElement widthJE = jo.get("w");
        // An absent w or h leaves that field null.
        if (widthJE != null) {
            w = new Messure();
            w.parse(widthJE);
        }

        JsonElement heightJE = jo.get("h");
        if (heightJE != null) {
            h = new Messure();
            h.parse(heightJE);
        }
        return this;
    }

    @Override
    public String toString() {
        return "\n\t\tSP ( " + name + " )";
    }

    @Override
    public Space parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            viewData = new ViewData();
            viewData.parseViewData(je, dialog);
        }
        return this;
    }


    @Override
    public int getWidth() {
        // Scaled by 8: a view width of 5 returns 40.
        int w = viewData.getWidth();
        viewData.getWidthType();
        return w * 8;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
