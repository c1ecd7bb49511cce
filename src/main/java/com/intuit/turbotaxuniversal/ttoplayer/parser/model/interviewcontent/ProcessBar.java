/*
 * Parses a progress indicator from the "data" object of a JSON element: the current main topic's
 * description and 1-based position, the current child topic's description and two child indices,
 * and an ordered map of topic items. The map keys each item by its "d" description and stores its
 * "c" flag, in the order the items appear. Getters return the parsed values, with the main topic
 * position shifted to 0-based.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveBoolean;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveInt;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveString;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getNameFromJsonElement;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.isNotNull;

public class ProcessBar extends Controls {

    private String mainTopicDesc;
    private int mainTopicPostion;
    private String childTopicDesc;
    private Object childSI;
    private int childTI;
    private LinkedHashMap<String, Boolean> topicListItemsMap;

    public ProcessBar parse(final JsonElement je) {
        mName = getNameFromJsonElement(je);
        final JsonObject proessData = je.getAsJsonObject().getAsJsonObject("data");
        // The items array is looked up only when "data" exists; otherwise topicListItemsMap stays
        // null.
        final JsonArray itemsData = proessData != null ? proessData.getAsJsonArray("items") : null;
        if (proessData != null) {
            mainTopicDesc = getAsPrimitiveString(proessData.get("cDesc"));
            mainTopicPostion = getAsPrimitiveInt(proessData.get("ci"));
            childTopicDesc = getAsPrimitiveString(proessData.get("sDesc"));
            childTI = getAsPrimitiveInt(proessData.get("ti"));
            // childSI holds the parsed int boxed as an Integer in an Object field.
            childSI = getAsPrimitiveInt(proessData.get("si"));

            if(itemsData != null && isNotNull(itemsData)) {
                // LinkedHashMap keeps items in JSON order; a repeated description overwrites the
                // earlier flag but keeps its original position.
                topicListItemsMap = new LinkedHashMap<>();
                for (int iterator = 0; iterator < itemsData.size(); iterator++) {
                    final JsonObject je1 = itemsData.get(iterator).getAsJsonObject();
                    getAsPrimitiveBoolean(je1.get("v"), false);
                    final String desc = getAsPrimitiveString(je1.get("d"));
                    // The "c" flag, false when missing, becomes the map value for this
                    // description.
                    boolean parent = getAsPrimitiveBoolean(je1.get("c"), false);
                    topicListItemsMap.put(desc, parent);
                }
            }
        }
        return this;
    }

    public int getMainTopicPostion() {
        // The source value is 1-based, so a ci of 3 becomes index 2. A missing ci yields -1 if
        // getAsPrimitiveInt returns 0.
        return mainTopicPostion - 1;
    }

    public String getMainTopicDescription() {
        return mainTopicDesc;
    }

    public String getChildTopicDescription() {
        return childTopicDesc;
    }

    public Object getChildSI() {
        return childSI;
    }

    public int getChildTI() {
        return childTI;
    }

    public String getTag() {
        return mName;
    }

    /**
     * Returns this same instance, not a copy.
     */
    public ProcessBar getProcessBarInfo() {
        return this;
    }

    public LinkedHashMap<String, Boolean> getTopicListItemsMap() {
        return topicListItemsMap;
    }
}
