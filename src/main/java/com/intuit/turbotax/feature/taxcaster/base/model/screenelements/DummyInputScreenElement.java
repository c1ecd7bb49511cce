/*
 * Parses the common properties plus a format string, then always renders a bare TextView reading
 * Unknown Type, ignoring the controller and any stored value.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class DummyInputScreenElement extends BaseScreenElement {
    private String format;

    @Override
    public void parse(JsonObject jo, ControllerInterface ci, boolean isView) {
        super.parse(jo, ci, isView);
        format = JsonUtils.getAsPrimitiveString(jo, "format");
    }

    @Override
    public View getScreenElementView(Context context, LayoutInflater li, ControllerInterface ci) {
        // No layout is inflated, so the text gets default styling and no padding.
        TextView tv = new TextView(context);
        tv.setText("Unknown Type");
        return tv;
    }
}
