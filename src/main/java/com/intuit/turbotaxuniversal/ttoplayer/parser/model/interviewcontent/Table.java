/*
 * Models a table control that reports width 0. parseView parses the view JSON into a local
 * ViewData that is not stored and returns null, so callers never get a Table back.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public class Table extends Premitive {

    /*This constant defines the integer value of control type.*/
    public static final int TYPE = 19;

    @Override
    public Table parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            ViewData viewData = new ViewData();
            viewData.parseViewData(je, dialog);
        }
        return null;
    }

    @Override
    public int getWidth() {
        return 0;
    }
}
