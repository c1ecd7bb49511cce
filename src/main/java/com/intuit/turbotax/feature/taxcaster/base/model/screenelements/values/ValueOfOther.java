/*
 * Reads a value by element name from the controller each time getValue is called, so it reflects
 * the controller's current state rather than a parsed copy.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class ValueOfOther extends ValueOf {

    private String element;

    @Override
    public String getValue() {
        // parse must run first, because it sets both the element name and the controller used
        // here.
        return mControllerInterface.getValue(element);
    }

    @Override
    public void parse(JsonObject objects, ControllerInterface controllerInterface,
            BaseScreenElement mBaseScreenElement) {
        super.parse(objects, controllerInterface, mBaseScreenElement);
        element = JsonUtils.getAsPrimitiveString(objects, "element");
    }

}
