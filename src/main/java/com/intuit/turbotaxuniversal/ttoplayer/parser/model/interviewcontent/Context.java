/*
 * Holds the optional field and form details parsed from a context JSON object; ComboBox.getFieldId
 * reads data.ctx.field.Id from it. Each nested object is built only when its member is present, so
 * field or form stays null otherwise, and both stay null when JsonUtils.isNotNull rejects the
 * input.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

class Context {
    Field field;
    Form form;

    public Context parse(JsonElement je) {
        if (JsonUtils.isNotNull(je)) {
            JsonObject jo = je.getAsJsonObject();
            JsonElement jeField = jo.get("field");

            if (jeField != null) {
                field = new Field();
                field.parse(jeField);
            }

            // The member name is a literal; it has the same value as Constants.FORM.
            JsonElement jeForm = jo.get("form");

            if (jeForm != null) {
                form = new Form();
                form.parse(jeForm);
            }
        }
        return this;
    }

    class Field {
        int EN;
        String Id;

        public Field parse(JsonElement je) {
            // Called only after the member was found; Gson's getAsJsonObject throws
            // IllegalStateException if the value is not a JSON object.
            JsonObject jo = je.getAsJsonObject();
            EN = JsonUtils.getAsPrimitiveInt(jo.get("EN"));
            Id = JsonUtils.getAsPrimitiveString(jo.get("Id"));
            return this;
        }
    }

    class Form {
        String Name;
        String Id;
        String StrAddr;
        int FCN;
        String AgencyId;
        int Copy;

        public Form parse(JsonElement je) {
            JsonObject jo = je.getAsJsonObject();
            Name = JsonUtils.getAsPrimitiveString(jo.get("Name"));
            Id = JsonUtils.getAsPrimitiveString(jo.get("Id"));
            StrAddr = JsonUtils.getAsPrimitiveString(jo.get("StrAddr"));
            FCN = JsonUtils.getAsPrimitiveInt(jo.get("FCN"));
            AgencyId = JsonUtils.getAsPrimitiveString(jo.get("AgencyId"));
            Copy = JsonUtils.getAsPrimitiveInt(jo.get("Copy"));
            return this;
        }
    }

}
