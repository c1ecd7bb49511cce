/*
 * Models a radio control read from interview JSON and feeds it to the radio view through
 * ViewRadio.DataManagerInterface. parseView builds the view data (control id, group, V flag) and
 * keeps the dialog. parse then reads the data block, whose selected value val and label list drive
 * the getters. When labels are present, Data.parse reads the control id from the view data, so
 * parseView has to run before parse. The selection lives in the single int val, which both the
 * boolean and the indexed checked methods read and write.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewRadio;

import java.util.ArrayList;

public class Radio extends Editables implements ViewRadio.DataManagerInterface {

    public static final int TYPE = 9;

    private Data data;
    private ViewData viewData;
    private Dialog dialog;

    @Override
    public Radio parse(JsonElement je, Dialog dialog) {
        super.parse(je, dialog);
        JsonElement dataJe = je.getAsJsonObject().get("data");
        if (dataJe != null) {
            // data is assigned before its parse runs, so Radio.this.getChecked() inside Data.parse
            // reads this same object.
            data = new Data();
            data.parse(dataJe, dialog);
        }
        return this;

    }

    @Override
    public String toString() {
        return "\n\t\tRADIO ( " + name + "," + guid + " )" + data.toString();
    }

    public class Data extends Editables.Data {

        private int val;
        private ArrayList<Premitive> lbls;

        public Data() {
        }

        @Override
        public Data parse(JsonElement je, Dialog dialog) {
            super.parse(je, dialog);

            JsonObject jo = je.getAsJsonObject();

            // val holds the selection: 1 or 0 for the boolean checked methods, or an option index
            // for the indexed ones.
            val = JsonUtils.getAsPrimitiveInt(jo.get("val"));

            JsonElement lblsJe = jo.get("lbls");
            // Only a JSON array is accepted; a string or object under "lbls" is treated like an
            // absent key.
            JsonArray jeLbls = lblsJe != null && lblsJe.isJsonArray() ? lblsJe.getAsJsonArray() : null;

            // An absent "lbls" key or a JSON null skips the labels block.
            if (jeLbls != null) {
                if (lbls == null) {
                    lbls = new ArrayList<Premitive>();
                }

                // Registers this control's checked state with the dialog under its ctrlID, using
                // the val just read: val 1 registers true, while val 0 or 2 registers false.
                // viewData comes from parseView, so that call must have happened first.
                dialog.addControlIdValue(Radio.this.viewData.ctrlID, Radio.this.getChecked());

                for (int i = 0; i < jeLbls.size(); i++) {
                    JsonElement jeLbl = jeLbls.get(i);
                    String name = JsonUtils.getNameFromJsonElement(jeLbl);
                    // The instance the dialog returns for this label name is parsed with the label
                    // JSON and added to this list.
                    Premitive lbl = dialog.getPremitiveByName(name);
                    lbl.parse(jeLbl, dialog);
                    lbls.add(lbl);
                }
            }
            return this;
        }

        @Override
        public String toString() {
            String str = super.toString();
            if (lbls != null) {
                for (int i = 0; i < lbls.size(); i++) {
                    str += lbls.get(i).toString();
                }
            } else {
                str = "ERROR";
            }
            return str;
        }

        /**
         * Returns the first label whose name equals the argument, or null when none does; lbls
         * must be non-null.
         */
        public Premitive getTextBlockByName(String name) {
            for (int i = 0; i < lbls.size(); i++) {
                Premitive premitive = lbls.get(i);
                if (premitive.name.equals(name)) {
                    return premitive;
                }
            }
            return null;
        }

        /**
         * Joins the styled text of the TextBlock labels in list order and skips other label types;
         * TextUtils.concat keeps their spans. Returns an empty string when no label is a
         * TextBlock.
         */
        public CharSequence getLableText(Context context, OnHelpTextClickedListner mListner) {
            CharSequence str = "";
            for (int i = 0; i < lbls.size(); i++) {
                Premitive p = lbls.get(i);
                if (p instanceof TextBlock) {
                    TextBlock tb = (TextBlock) p;
                    str = TextUtils.concat(str, tb.getText(context, mListner));
                }
            }
            return str;
        }

        public CharSequence getPlainText() {
            CharSequence str = "";
            for (int i = 0; i < lbls.size(); i++) {
                Premitive p = lbls.get(i);
                if (p instanceof TextBlock) {
                    TextBlock tb = (TextBlock) p;
                    str = TextUtils.concat(str, tb.getPlainText());
                }
            }
            return str;
        }
    }

    private class ViewData extends Premitive.ViewData {

        private String ctrlID;
        private String grp;
        private boolean v;

        private ViewData() {
        }

        @Override
        public ViewData parseViewData(JsonElement je, Dialog dialog) {
            super.parseViewData(je, dialog);
            JsonObject jo = je.getAsJsonObject();

            // The visibility flag is read from the upper-case key "V" and defaults to false when
            // absent.
            v = JsonUtils.getAsPrimitiveBoolean(jo.get("V"), false);
            grp = JsonUtils.getAsPrimitiveString(jo.get("grp"));
            ctrlID = JsonUtils.getAsPrimitiveString(jo.get("ctrlID"));

            if (jo.has("lbls")) {
                JsonArray jArr = jo.getAsJsonArray("lbls");
                for (int i = 0; i < jArr.size(); i++) {
                    JsonElement txtblk = jArr.get(i);
                    Premitive p = Premitive.getNewControlType(txtblk);
                    p.parseView(txtblk, dialog);
                }
            }
            return this;
        }
    }

    @Override
    public Radio parseView(JsonElement je, Dialog dialog) {
        // JSON null or missing view data leaves viewData and dialog unset, so the getters that
        // read them need a non-null view JSON.
        if (JsonUtils.isNotNull(je)) {
            viewData = new ViewData();
            viewData.parseViewData(je, dialog);
            this.dialog = dialog;
        }
        return this;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public String getGroupTagName() {
        return viewData.grp;
    }

    @Override
    public String getControlId() {
        return viewData.ctrlID;
    }


    @Override
    public String getControlTagByControlId() {
        return dialog.getControlTagByControlId(viewData.ctrlID);
    }

    @Override
    public boolean isRadioButtonGroup() {
        // Two or more labels make a button group; exactly one does not. For example, three labels
        // give true here and 3 from getNumbersOfOption.
        return data.lbls.size() > 1;
    }

    @Override
    public int getNumbersOfOption() {
        return data.lbls.size();
    }

    @Override
    public CharSequence getText(Context context, OnHelpTextClickedListner mListner) {
        return data.getLableText(context, mListner);
    }

    public void addLbls(Premitive lbl) {
        data.lbls.add(lbl);
    }

    @Override
    public CharSequence getTextForOption(Context context, int i, OnHelpTextClickedListner listner) {
        // The label at index i must be a TextBlock, or the cast throws ClassCastException.
        TextBlock tb = (TextBlock) data.lbls.get(i);
        return tb.getText(context, listner);
    }

    @Override
    public String getTagForOption(int i) {
        TextBlock tb = (TextBlock) data.lbls.get(i);
        return tb.getTag();
    }

    public CharSequence getPlainText() {
        return data.getPlainText();
    }

    @Override
    public String getDataMap() {
        // Example: name "q1" with val 2 yields "q1=2;".
        return name + "=" + data.val + ";";
    }

    @Override
    public void setChecked(boolean isChecked) {
        data.val = isChecked ? 1 : 0;
    }

    @Override
    public boolean getChecked() {
        return data.val == 1;
    }

    @Override
    public void setChecked(boolean isChecked, int index) {
        // Checking stores the index as val; unchecking leaves val as it was. Example: after
        // setChecked(true, 2), getChecked(2) is true and getChecked() is false.
        data.val = isChecked ? index : data.val;
    }

    @Override
    public boolean getChecked(int index) {
        return data.val == index;
    }

    @Override
    public String getFieldId() {
        return data.ctx.field.Id;
    }

    @Override
    public void setVisiblityOfTogglePane(String togglePaneTag,boolean visible) {
        dialog.setVisbilityOfPath(togglePaneTag,visible);
    }


}
