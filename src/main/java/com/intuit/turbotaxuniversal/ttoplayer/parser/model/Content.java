/*
 * Builds the content model of one interview page in two passes. The first pass reads the "view"
 * regions to create the region structure. The second reads the "data" regions and fills that
 * existing structure. The other methods delegate to the resulting Regions for the dialog, topic
 * list and form.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Form;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ProcessBar;

public class Content {
    private Regions mRegions;

    /**
     * Returns null for missing page JSON or when there is no "view"; when "view" exists but its
     * regions are missing, it returns a Content whose regions are null, and the data pass is
     * skipped.
     */
    public static Content parse(JsonElement pageJE) {
        if (!JsonUtils.isNotNull(pageJE))
            return null;
        JsonObject pageJO = pageJE.getAsJsonObject();
        if (!JsonUtils.isNotNull(pageJO))
            return null;
        Content content = null;
        JsonElement viewJE = pageJO.get("view");
        if (JsonUtils.isNotNull(viewJE)) {
            content = new Content();
            JsonElement regionJE =  viewJE.getAsJsonObject().get("regions");
            content.mRegions = Regions.parseView(regionJE);
        }
        // i.e. view or its regions are missing
        if (content == null || content.mRegions == null)
            return content;
        // Data can only be applied after the view pass, because Regions.parse looks up regions
        // that parseView created.
        JsonElement dataJE = pageJO.get("data");
        if (JsonUtils.isNotNull(dataJE)) {
            JsonElement regionJE =  dataJE.getAsJsonObject().get("regions");
            content.mRegions.parse(regionJE);
        }
        return content;
    }

    @Override
    public String toString() {
        // Relies on mRegions being set, which the early return above does not guarantee.
        return "\n\tD{" + mRegions.toString()
                + "\n\t}";
    }

    public Dialog getDialog() {
        return mRegions.getDialog();
    }

    public ProcessBar getTopicList() {
        return mRegions.getTopicList();
    }

    public Regions getRegions() {
        return mRegions;
    }

    public Form getForm() {
        return mRegions.getForm();
    }
}
