/*
 * Element that reads only the common properties and returns no view; GroupScreenElement skips
 * entries of this type when it lays out its children.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;

public class Hidden extends BaseScreenElement {

    @Override
    public void parse(JsonObject jo, ControllerInterface ci, boolean isView) {
        super.parse(jo, ci , isView);
    }

    @Override
    public View getScreenElementView(Context context, LayoutInflater li, ControllerInterface ci) {
        return null;
    }
}
