/*
 * Parses a UI event JSON string into a display name and an array of WidgetElement objects, all
 * built with one shared action delegate.
 */
package com.intuit.intuitappshelllib.bridge.json;

import com.intuit.appshellwidgetinterface.widget.WidgetElement;

import org.json.JSONArray;
import org.json.JSONObject;

public class UIEventJson {
    public String displayName;
    public WidgetElement[] elements;

    /**
     * Throws if displayName or elements is missing, and an element that is not a JSON object fails
     * the cast. Element order is kept index for index.
     */
    public UIEventJson(String jsonString, WidgetElement.WidgetElementActionDelegate elementActionDelegate) throws Exception {

        JSONObject jsonObject = new JSONObject(jsonString);

        displayName = jsonObject.getString("displayName");

        JSONArray elementArray = jsonObject.getJSONArray("elements");

        elements = new WidgetElement[elementArray.length()];

        for (int i = 0; i < elementArray.length(); i++) {

            JSONObject eleJson = (JSONObject) elementArray.get(i);

            WidgetElement element = new WidgetElement(eleJson, elementActionDelegate);

            elements[i] = element;
        }
    }
}
