/*
 * Wraps the controls placed in a layout. parse reads the name from the JSON, looks up the matching
 * Premitive already known to the dialog, parses the JSON into that object and appends it to
 * layoutList. Names the dialog does not know are skipped, and the list stays null until the first
 * match. toString concatenates the children's strings, and getWidth reports -1.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

import java.util.ArrayList;

class Layout extends Premitive{
    ArrayList<Premitive> layoutList = null;

    @Override
    public Layout parse(JsonElement je, Dialog dialog) {
        Premitive obj;
        String objName = JsonUtils.getNameFromJsonElement(je);
        // The child object comes from the dialog, so the same instance the dialog holds is parsed
        // and stored here.
        obj = dialog.getPremitiveByName(objName);
        if(obj != null) {
            if(layoutList==null)
                layoutList =  new ArrayList<>();
            obj.parse(je, dialog);
            layoutList.add(obj);
        }
        return this;
    }

    @Override
    public String toString() {
        String result = "";
        if(layoutList!= null) {
            for (int index = 0; index < layoutList.size(); index++) {
                result += layoutList.get(index).toString();
            }
        }
        return ""+result;
    }

    @Override
    public Layout parseView(JsonElement je, Dialog dialog) {
        return this;
    }

    @Override
    public int getWidth() {
        return -1;
    }
}
