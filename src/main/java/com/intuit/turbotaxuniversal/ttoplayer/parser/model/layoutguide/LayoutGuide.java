/*
 * Wraps the single root Layout parsed from a screen's JSON and hands it to the renderer; toString
 * and identifyPattern pass straight through to that layout.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;

import com.google.gson.JsonElement;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutGuideContainer;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutVerticalRowContainer;

/**
 * This is the guardian of the layout structure, class will be used by renderer
 * to draw screen data.
 */
public class LayoutGuide implements LayoutGuideContainer.DataManagerInterface {


    Layout layout;

    public LayoutGuide() {
    }

    public LayoutGuide parseView(JsonElement je,Dialog dialog) {
        if(JsonUtils.isNotNull(je)) {
            // Only non-null JSON creates a layout; otherwise it stays null and getLayout returns
            // null.
            layout = new Layout().parseView(je, dialog);
        }
        return this;
    }


    public String toString() {
        return layout.toString();
    }

    public String getTag() {
        // The guide itself carries no tag, so this always returns null.
        return null;
    }

    public LayoutVerticalRowContainer.DataManagerInterface getLayout() {
        return layout;
    }

    public void identifyPattern(Context context, Dialog dialog) {
        layout.identifyPattern(context, dialog);
    }
}
