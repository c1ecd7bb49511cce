/*
 * Placeholder cell whose constructor sets the name "empty_cell" and type 1000, so it is usable
 * without reading any JSON. parse and parseView ignore their input and return this, and both width
 * and height are 0.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewSpace;

public class EmptyCell extends Premitive implements ViewSpace.DataManagerInterface {
    public static final int TYPE = 1000;

    public EmptyCell() {
        super();
        name = "empty_cell";
        pT = TYPE;
    }

    @Override
    public EmptyCell parse(JsonElement je, Dialog dialog) {
        return this;
    }

    @Override
    public String toString() {
        String retStr = "";
        retStr += "\n\t\tEMPTY ( " + name + " )";
        return retStr;
    }

    @Override
    public EmptyCell parseView(JsonElement je, Dialog dialog) {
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
}
