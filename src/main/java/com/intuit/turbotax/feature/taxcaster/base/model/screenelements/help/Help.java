/*
 * Builds the help content for a screen element from JSON. parse reads a help type and turns each
 * entry of the helpTopics array into a HelpTopic, keeping only the first topic for each id.
 * Callers then check hasHelpContent before reading topics, or their resolved text, by position.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.help;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.util.ArrayList;

public class Help {

    private String mHelpType;
    private ArrayList<HelpTopic> mHelpTopics;

    public Help parse(JsonObject help, ControllerInterface ci, BaseScreenElement be) {
        ArrayList<HelpTopic> helpTopics = new ArrayList<>();

        mHelpType =  JsonUtils.getAsPrimitiveString(help, "type");
        JsonArray helpTopicArray = help.getAsJsonArray("helpTopics");
        // With no helpTopics array, the list ends up empty rather than null, so hasHelpContent
        // reports false.
        if(JsonUtils.isNotNull(helpTopicArray)) {
            for(JsonElement elem : helpTopicArray) {
                JsonObject helpTopic = elem.getAsJsonObject();
                HelpTopic topic = new HelpTopic().parse(helpTopic, ci, be);
                // Duplicates are judged by HelpTopic.equals, which compares ids: topics with ids
                // a, b, a give a list of a, b.
                if(!helpTopicsContains(topic, helpTopics)) {
                    helpTopics.add(topic);
                }
            }
        }

        mHelpTopics = helpTopics;

        return this;
    }

    public String getHelpType() {
        return mHelpType;
    }

    public ArrayList<HelpTopic> getHelpTopics() {
        return mHelpTopics;
    }

    public boolean hasHelpContent() {
        return  (mHelpTopics != null && ! mHelpTopics.isEmpty());
    }

    public String getHelpText(int index) {
        // An index past the end yields an empty string; with three topics, index 3 returns "".
        if(index>mHelpTopics.size()-1) return "";
        return mHelpTopics.get(index).getText();
    }

    public boolean helpTopicsContains(HelpTopic topic, ArrayList<HelpTopic> mHelpTopics) {
        if(mHelpTopics.isEmpty()) return false;
        for(HelpTopic t : mHelpTopics) {
            if(t.equals(topic)) {
                return true;
            }
        }
        return false;
    }
}
