package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;

import java.util.ArrayList;

/**
 * This class defines Toggle view.
 */
public class Toggle extends Premitive{
    /*This constant defines the integer value of control type.*/
    public static final int TYPE = 45;

    /**
     * Creating an Array of all the layout codes in Toggle
     */
    private ArrayList<Layout> layoutList = null;
    /**
     * View data
     */
    private ViewData viewData;

    /**
     * Dialog reference
     */
    private Dialog dialog;

    @Override
    public Toggle parse(JsonElement je,Dialog dialog) {
        super.parse(je, dialog);
        //set the current pane as this.
        dialog.setCurrentPane(name);
        dialog.setHasTogglePane(true);

       //we need to update the path in dialog
        String currentPath = dialog.getCurrentPath();
        // Nested layouts are parsed under a path extended with "_" plus this pane's name. The path
        // is restored afterwards so sibling controls keep the outer path.
        dialog.updateCurrentPath(currentPath +"_"+name);
        //read the layout array from the data object
        JsonArray array = je.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("layout");
        //if array is not null
        if (array != null) {
            //initialize the layout list
            layoutList = new ArrayList<>();
            //Traverse the full layout array
            for (int i = 0; i < array.size(); i++) {
                JsonElement layoutJE = array.get(i);

                // Null entries are skipped, so layoutList can be shorter than the array.
                if (JsonUtils.isNotNull(layoutJE)) {
                    //create a new layout()
                    Layout layout = new Layout();
                    //and parse its code to fill its contents
                    layout.parse(layoutJE,dialog);
                    //add layout code to list
                    layoutList.add(layout);
                }
            }
        }


        // Must run after every layout is parsed. Returning early before this line would leave the
        // dialog on the nested path.
        dialog.updateCurrentPath(currentPath);

        return this;
    }

    @Override
    public String toString() {
        String str = "\nPane ( "+name+") :{";

        str += "\n\tLayout: ";
        for (int i = 0; i < layoutList.size(); i++) {
            Layout layout = layoutList.get(i);
            str += layout.toString();
        }
        str += "\n}";
        return str;
    }

    @Override
    public Toggle parseView(JsonElement je, Dialog dialog) {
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

    public boolean isVisible() {
        // Visibility is the value stored under this ctrlID, such as the one Radio registers. It
        // throws if parseView has not run, because viewData and dialog are still null.
        return dialog.getControlIdValue(viewData.ctrlID);
    }

    private class ViewData extends Premitive.ViewData {
        private int eval;
        private boolean disabled;
        private String ctx;
        private String ctrlID;
        private int cond;


        private ViewData() {
        }

        @Override
        public ViewData parseViewData(JsonElement je, Dialog dialog) {
            super.parseViewData(je, dialog);
            JsonObject jo = je.getAsJsonObject();

            eval = JsonUtils.getAsPrimitiveInt(jo.get("eval"));
            disabled = JsonUtils.getAsPrimitiveBoolean(jo.get("disabled"),false);
            ctx = JsonUtils.getAsPrimitiveString(jo.get("ctx"));
            ctrlID = JsonUtils.getAsPrimitiveString(jo.get("ctrlID"));
            cond = JsonUtils.getAsPrimitiveInt(jo.get("cond"));

            // Toggle.this.viewData is assigned only after this method returns, so on a first parse
            // it is still null here. The tag is keyed by the outer field, not by the ctrlID just
            // read.
            dialog.addControlTag(Toggle.this.viewData.ctrlID, Toggle.this.name);

            return this;
        }
    }


}
