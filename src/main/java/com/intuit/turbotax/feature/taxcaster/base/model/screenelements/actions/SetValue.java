/*
 * Writes the JSON "value" string into the owning element through the controller's setValue, keyed
 * by the element id.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class SetValue extends Action {

    String type;
    String value;

    @Override
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        super.parse(job, ci, be);
        this.type = JsonUtils.getAsPrimitiveString(job, "type");
        this.value = JsonUtils.getAsPrimitiveString(job, "value");
    }

    @Override
    public void apply() {
        if (mController != null) {
            // Nothing happens when no controller is bound, which is the state before parse and
            // after clean.
            mController.setValue(mBaseScreenElement.getElementId(), value);
        }
    }
}
