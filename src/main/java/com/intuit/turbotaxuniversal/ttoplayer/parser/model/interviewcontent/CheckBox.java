/*
 * Models a checkbox control. parseView reads the control id and label view and keeps the dialog;
 * parse reads the common editable fields and then a "data" object with val, hint and label.
 * Data.parse registers the checked state with the dialog under viewData.ctrlID, so parseView has
 * to run before parse. The box is checked only when val is 1, and getDataMap writes the value back
 * as "name=val;".
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewCheckBox;

public class CheckBox extends Editables implements ViewCheckBox.DataManagerInterface
{
    public static final int TYPE = 8;
    /**
     * Set only by parseView, so getControlTagByControlId needs parseView to have run.
     */
    private Dialog dialog;
    private ViewData viewData;
    private Data data;
    private OnHelpTextClickedListner mListner;

    @Override
    public CheckBox parse(JsonElement je, Dialog dialog)
    {
        super.parse(je, dialog);
        JsonElement dataJe       = je.getAsJsonObject().get("data");
        if(dataJe != null)
        {
            data = new Data();
            data.parse(dataJe,dialog);
        }
        return this;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\t");
        sb.append("RADIO ");
        sb.append("( ");
        sb.append(name);
        sb.append(",").append(guid);
        sb.append(" ");
        sb.append(")");
        // Needs data to be set. When no label was parsed, the Data part of this string is just
        // "ERROR".
        sb.append(data.toString());
        return sb.toString();
    }


    @Override
    public Premitive parseView(JsonElement je, Dialog dialog)
    {
        if(JsonUtils.isNotNull(je))
        {
            viewData =  new ViewData();
            viewData.parseViewData(je,dialog);
            this.dialog = dialog;
        }
        return this;
    }

    @Override
    public CharSequence getText(Context context)
    {
        return data.getLableText(context);
    }

    @Override
    public String getControlId()
    {
        return viewData.ctrlID;
    }

    @Override
    public String getControlTagByControlId()
    {
        return dialog.getControlTagByControlId(viewData.ctrlID);
    }
    @Override
    public int getWidth()
    {
        // The box always spans the full width of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public String getDataMap()
    {
        // Example: a control named "agree" that is checked gives "agree=1;".
        return name + "=" + data.val + ";";
    }

    private class ViewData extends Premitive.ViewData
    {
        private String ctrlID;
        public ViewData parseViewData(JsonElement je,Dialog dialog)
        {
            super.parseViewData(je,dialog);
            JsonObject jo = je.getAsJsonObject();
            ctrlID = JsonUtils.getAsPrimitiveString(jo.get("ctrlID"));
            if(jo.has("lbl"))
            {
                JsonObject txtblk = jo.getAsJsonObject("lbl");
                if (JsonUtils.isNotNull(txtblk))
                {
                    // The label object goes through the factory in Premitive to get a control of
                    // the matching type, whose view is then parsed with the same dialog.
                    Premitive p = Premitive.getNewControlType(txtblk);
                    p.parseView(txtblk,dialog);
                }
            }
            return this;
        }
    }

    @Override
    public void setOnHelpTextClickedListner(OnHelpTextClickedListner listner)
    {
        mListner = listner;
    }

    @Override
    public void setChecked(boolean isChecked)
    {
        // Stores 1 for checked and 0 otherwise. The dialog value registered during parse is not
        // changed here.
        data.val = isChecked ? 1: 0;
    }

    @Override
    public boolean getChecked()
    {
         // Only exactly 1 counts as checked, so a server value of 2 reads as unchecked.
         return data.val == 1;
    }

    @Override
    public String getFieldId()
    {
        // Relies on Editables.Data having filled ctx and its field during parse.
        return data.ctx.field.Id;
    }

    public void setLabel(TextBlock label)
    {
        // Replaces any label found by parse. getLableText renders it only when it is a TextBlock.
        data.lbl = label;
    }

    class Data extends Editables.Data
    {
        private Premitive lbl;
        private int val;
        private String hint;

        Data()
        {
        }

        @Override
        public Data parse(JsonElement je, Dialog dialog)
        {
            super.parse(je,dialog);
            JsonObject jo = je.getAsJsonObject();

            val =JsonUtils.getAsPrimitiveInt(jo.get("val"));
            hint =JsonUtils.getAsPrimitiveString(jo.get("hint"));
            // This reads viewData.ctrlID, so viewData must already exist from parseView. The value
            // registered is the one parsed just above.
            dialog.addControlIdValue(viewData.ctrlID,getChecked());

            JsonElement jeLbl  = jo.get("lbl");
            if(!JsonNull.INSTANCE.equals(jeLbl))
            {
                // The label is looked up in the dialog by the name in its JSON and must exist
                // there, because it is parsed at once with no null check.
                String name = JsonUtils.getNameFromJsonElement(jeLbl);
                lbl = dialog.getPremitiveByName(name);
                lbl.parse(jeLbl,dialog);
            }
            return this;
        }

        @Override
        public String toString()
        {
            String str = super.toString();
            if(lbl != null)
            {
                str += lbl.toString();
            }
            else
            {
                // Without a label, the text from the superclass is dropped and replaced by
                // "ERROR".
                str = "ERROR";
            }
            return str;
        }

        /**
         * Returns an empty string unless the label is a TextBlock. The listener is read at call
         * time, so setOnHelpTextClickedListner must come first for label links to report clicks.
         */
        public CharSequence  getLableText(Context context)
        {
            CharSequence str = "";
            if(lbl instanceof TextBlock)
            {
                TextBlock tb =(TextBlock)lbl;
                str = TextUtils.concat(str, tb.getText(context,mListner));
            }
            return str;
        }

    }

}
