/*
 * Parses a choice list control and exposes its choices and selected index to a view through
 * ViewListBox.DataManagerInterface. parse runs the Editables registration, then builds Data from
 * val, vis, searchable, an optional width and an optional choices array. The view reads choices
 * and the selection and writes the selection back with setSelectedIndex. getDataMap always reports
 * the current index. A searchable list sets a flag on the dialog during parsing.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewListBox;

import java.util.ArrayList;

public class ListBox extends Editables implements ViewListBox.DataManagerInterface {
    public static final int TYPE = 14;

    private Data data;
    private Premitive.ViewData viewData;
    /**
     * Stored only by parseView, and only when the view JSON passes JsonUtils.isNotNull.
     */
    private Dialog dialog;

    @Override
    public ListBox parse(JsonElement je, Dialog dialog) {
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
        retStr += "\n\t\tCHOICE ( " + name + "," + guid + " )" + data.toString();
        return retStr;
    }

    @Override
    public Premitive parseView(JsonElement je, Dialog dialog) {
        if (JsonUtils.isNotNull(je)) {
            viewData = new Premitive.ViewData();
            viewData.parseViewData(je, dialog);
            this.dialog = dialog;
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

    class Data extends Editables.Data {
        private Messure w;
        private int val, vis;
        private boolean searchable;
        private ArrayList<String> choices;

        @Override
        public ListBox.Data parse(JsonElement je, Dialog dialog) {
            super.parse(je, dialog);
            JsonObject jo = je.getAsJsonObject();
            // val is the selected index into choices, not the choice text.
            val = JsonUtils.getAsPrimitiveInt(jo.get("val"));
            vis = JsonUtils.getAsPrimitiveInt(jo.get("vis"));
            searchable = JsonUtils.getAsPrimitiveBoolean(jo.get("searchable"), false);
            if (jo.has("w")) {
                w = new Messure();
                w.parse(jo.get("w"));
            }
            if (jo.has("choices")) {
                choices = new ArrayList<>();
                JsonElement choicesJE = jo.get("choices");
                // A choices key whose value is not an array leaves an empty list rather than null.
                JsonArray choicesArray = choicesJE != null && choicesJE.isJsonArray() ? choicesJE.getAsJsonArray() : null;
                if (choicesArray != null) {
                    for (int i = 0; i < choicesArray.size(); i++) {
                        // Each entry must be a JSON primitive for getAsString; the text is then
                        // reduced to plain text before being stored.
                        String text = choicesArray.get(i).getAsString();
                        String content = TextUtils.getPlainText(text);
                        choices.add(content);
                    }
                }
            }
            if (searchable) {
                dialog.hasSearchableList(true);
            }
            return this;
        }
    }

    @Override
    public ArrayList<String> getChoiceList() {
        return data.choices;
    }

    @Override
    public String getValueText() {
        // Example: choices ["Single", "Married"] with val 1 returns "Married"; val must be a valid
        // index into a non-null list.
        return data.choices.get(data.val);
    }

    @Override public int getSelectedIndex() {
        return data.val;
    }

    @Override public String getDataMap() {
        // Unlike EditBox, the entry is emitted whether or not the selection changed. Example: name
        // "status", index 1 gives "status=1;".
        return name+"="+data.val+";";
    }

    @Override public void setSelectedIndex(int index) {
        data.val = index;
    }

    @Override public String getFieldId() {
        return data.ctx.field.Id;
    }

    public boolean isSearchable() {
        return data.searchable;
    }
}
