/*
 * Abstract base for user-editable controls, such as the edit box and list box in this package.
 * parse reads the guid and registers the control's name with the dialog after Premitive's own
 * parse has run. Subclasses supply getFieldId and getDataMap and extend the inner Data, whose
 * parse reads the optional ctx object used for field ids.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

public abstract class Editables extends Premitive{
    String guid;

    @Override
    public Editables parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        guid = JsonUtils.getAsPrimitiveString(jo.get("guid"));
        // Every subclass that calls super.parse is added to the dialog's editable control list
        // here.
        dialog.addToEditableControlList(name);
        return this;
    }

    @Override
    public Premitive parseView(JsonElement je, Dialog dialog) {
        return this;
    }

    abstract public String getFieldId();

    //Overridden by edit boxes and list boxes
    public abstract String getDataMap();

    /**
     * ctx stays null unless the JSON has a ctx key; subclass getFieldId methods read ctx.field.Id
     * from it.
     */
    class Data {
        Context ctx;

        public Data parse(JsonElement je, Dialog dialog) {
            JsonObject jo = je.getAsJsonObject();
            JsonElement elem;

            elem = jo.get("ctx");
            if(elem != null) {
                ctx = new Context();
                ctx.parse(elem);
            }

            return this;
        }

        @Override
        public String toString() {
            String retStr = "";
            return retStr;
        }
    }
}
