/*
 * Parses an edit box control from JSON and serves its value, hint, read-only flag and validation
 * attributes to a view through ViewEditBox.DataManagerInterface. parse runs the Editables parse
 * first, which adds the control name to the dialog's editable list, and then builds Data. Data's
 * parse records the value it was given and may flag the dialog when the validation attributes have
 * ft 8 and tnt set. The view writes back through setText and UserHasSetFocusedToEdit. getDataMap
 * then compares the current value with the parsed one to decide whether to emit a name=value;
 * entry.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

public class EditBox extends Editables implements ViewEditBox.DataManagerInterface {
    public static final int TYPE = 10;
    Premitive.ViewData viewData;
    Data data;
    EditText androidView;
    /**
     * Set only by setText, and only when the new text differs from the current value; getDataMap
     * emits a changed value only when this is true.
     */
    boolean hasValueChanged = false;
    /**
     * Set by UserHasSetFocusedToEdit when the view reports focus; getDataMap reads it in the
     * branch where the value is unchanged.
     */
    boolean hasSetFocused = false;

    @Override
    public EditBox parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonObject jo = je.getAsJsonObject();
        JsonElement dataJE;

        dataJE = jo.get("data");
        if (dataJE != null) {
            data = new Data();
            data.parse(dataJE, dialog);
        }
        return this;
    }

    @Override
    public String toString() {
        String retStr = "";
        retStr += "\n\t\tEDT ( "+name+","+guid+" )";
        retStr += data.hint;
        return retStr;
    }

    @Override
    public EditBox parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            viewData = new Premitive.ViewData();
            viewData.parseViewData(je, dialog);
        }
        return this;
    }

    @Override
    public int getWidth() {
        // Example: a width of 20 with width type "c" gives 100; any other width type returns the
        // parsed width unchanged.
        int width = viewData.getWidth();
        String widthType = viewData.getWidthType();
        if ("c".equals(widthType)) {
            width *= 5; // "c" widths are scaled by a fixed factor
        }
        return width;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    /**
     * Validation attributes read by key. The getters expose fst as the input type mask, ft as the
     * input type, mx as the maximum length and tnt as a flag; mnv and mxv are kept as strings.
     */
    class VA {
        int fst, ft, mx;
        boolean tnt;
        String mnv, mxv;

        public VA parse(JsonElement je) {
            JsonObject jo = je.getAsJsonObject();

            fst = JsonUtils.getAsPrimitiveInt(jo.get("fst"));
            mxv = JsonUtils.getAsPrimitiveString(jo.get("mxv"));
            // tnt defaults to false when the key is absent, so the dialog flag below needs an
            // explicit true.
            tnt = JsonUtils.getAsPrimitiveBoolean(jo.get("tnt"), false);
            mx = JsonUtils.getAsPrimitiveInt(jo.get("mx"));
            ft = JsonUtils.getAsPrimitiveInt(jo.get("ft"));
            mnv = JsonUtils.getAsPrimitiveString(jo.get("mnv"));

            return this;
        }
    }

    class Data extends Editables.Data {
        String val, hint;
        Messure w;
        VA va;
        boolean ro = false;
        /**
         * Snapshot of val taken at parse time. setText never touches it, so getDataMap can tell an
         * edited value from the original.
         */
        String actualOldValue;

        public Data parse(JsonElement je, Dialog dialog) {
            super.parse(je, dialog);
            JsonObject jo = je.getAsJsonObject();
            JsonElement elem;

            val = JsonUtils.getAsPrimitiveString(jo.get("val"));
            ro = JsonUtils.getAsPrimitiveBoolean(jo.get("ro"), false);
            actualOldValue = val;
            elem = jo.get("w");
            if (elem != null) {
                w = new Messure();
                w.parse(elem);
            }
            hint = JsonUtils.getAsPrimitiveString(jo.get("hint"));
            elem = jo.get("va");
            if (elem != null) {
                va = new VA();
                va.parse(elem);
            }

            // Both the ft value and tnt must match; va is null when the JSON has no va object, and
            // then the dialog is not flagged.
            if (va != null && 8 == va.ft && va.tnt) {
                dialog.hasSSNTntSetTrue(true);
            }

            return this;
        }

    }

    @Override
    public String getDataMap() {
        String retStr = "";

        // With no original value, an entry is produced only if the user set a non-null value.
        // Example: name "amt", setText("7") gives "amt=7;"; untouched gives "".
        if(data.actualOldValue == null) {
            if(data.val != null && hasValueChanged) {
                retStr = name + "=" + data.val + ";";
            }
            return retStr;
        }

        // Example: original "5", setText("7") gives "amt=7;", while leaving "5" in place falls to
        // the else branch.
        if(!data.actualOldValue.equals(data.val)){
            if(data.val != null && hasValueChanged) {
                retStr = name + "=" + data.val + ";";
            }
        }
        else { // send a blank value when the user focused the edit box without entering anything
            if(hasSetFocused && data.val == null) {
                retStr = name + "=;";
            }
        }
        return retStr;
    }

    /**
     * Setting the same text again leaves hasValueChanged as it was. When val is null, any call,
     * even with null, stores the text and marks the value changed.
     */
    @Override
    public void setText(String text) {
        if(data.val != null) {
            if (!data.val.equals(text)) {
                data.val = text;
                hasValueChanged = true;
            }
        }
        else {
            data.val = text;
            hasValueChanged = true;
        }
    }


    public String getText() {
        return data.val;
    }

    /**
     * Reads the field id through the ctx object, which is only set when the data JSON had a ctx
     * key.
     */
    public String getFieldId() {
        return data.ctx.field.Id;
    }

    /**
     * These va getters require the data JSON to have included a va object.
     */
    public int getInputType() {
        return data.va.ft;
    }

    @Override
    public int getInputTypeMask() {
        return data.va.fst;
    }

    @Override
    public int getMaxLength() {
        return data.va.mx;
    }

    @Override
    public boolean getTntType() {
        return data.va.tnt;
    }

    @Override
    public String getWidthType() {
        return viewData.getWidthType();
    }

    @Override
    public void setAndroidView(EditText v){
        androidView = v;
    }

    public EditText getAndroidView() {
        return androidView;
    }

    @Override
    public void UserHasSetFocusedToEdit(){
        hasSetFocused = true;
    }

    @Override
    public boolean isReadOnly() {
        return data.ro;
    }
}
