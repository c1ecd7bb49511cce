/*
 * Keeps the ordered list of a screen's input elements, built from the screenElements JSON array,
 * and passes rendering, observer setup and cleanup on to each one. parse turns each array entry
 * into a BaseScreenElement chosen by its type string. addScreenElementViews and applyObservers
 * then walk the list in that order, so both need parse to have run and clean not to have run
 * since.
 */
package com.intuit.turbotax.feature.taxcaster.base.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.constants.Schema;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.Hidden;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.util.ArrayList;

public class ScreenElements {
    ArrayList<BaseScreenElement> mScreenElements;

    public void parse(JsonObject values, ControllerInterface controller, boolean isPreloadedViewUsed) {
        // The list is created only once, so a second parse appends to the elements already held.
        if(mScreenElements == null) {
            mScreenElements = new ArrayList<>();
        }

        // Gson returns null for a missing key, which the check below handles.
        JsonArray screenElementsArray = values.getAsJsonArray(Schema.SCREEN_ELEMENTS);
        if(JsonUtils.isNotNull(screenElementsArray)) {
            for (int i = 0; i < screenElementsArray.size(); i++) {
                // Each entry must be a JSON object, and anything else throws here.
                JsonObject screenElementObject = screenElementsArray.get(i).getAsJsonObject();
                String screenElementType = JsonUtils.getAsPrimitiveString(screenElementObject, Schema.ScreenElements.ScreenElement.TYPE);
                BaseScreenElement baseScreenElement = BaseScreenElement.getElementByType(screenElementType);
                // Entries whose type matches no known element are dropped without error.
                if(baseScreenElement != null) {
                    baseScreenElement.parse(screenElementObject, controller, isPreloadedViewUsed);
                    mScreenElements.add(baseScreenElement);
                }
            }
        }
    }

    public void addScreenElementViews(Context pContext, ViewGroup pViewGroup, LayoutInflater pLayoutInflater, ControllerInterface pControllerInterface) {
        for (int j = 0; j < mScreenElements.size(); j++) {
            BaseScreenElement baseScreenElement = mScreenElements.get(j);
            if (baseScreenElement instanceof Hidden) {
                // No need to add any view for Hidden element.
                continue;
            }
            View viewFromScreenElement = baseScreenElement.createAndGetView(pContext, pLayoutInflater, pControllerInterface);

            // An element may render nothing, and such nulls are skipped rather than added.
            if (viewFromScreenElement != null) {
                pViewGroup.addView(viewFromScreenElement);
            }
        }
    }

    public void applyObservers(ControllerInterface pControllerInterface){
        // Hidden elements are included here, unlike in rendering.
        for (int i = 0; i < mScreenElements.size(); i++) {
            mScreenElements.get(i).applyObservers(pControllerInterface);
        }
    }

    public void clean(ControllerInterface pControllerInterface) {
        if (mScreenElements != null) {
            for (int i = 0; i < mScreenElements.size(); i++) {
                mScreenElements.get(i).clean(pControllerInterface);
            }
            // After this, addScreenElementViews and applyObservers cannot run until parse builds a
            // new list.
            mScreenElements = null;
        }
    }
}
