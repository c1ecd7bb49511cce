/*
 * Holds a literal string read once from the JSON "value" key and returns it unchanged on every
 * getValue call.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class ValueOfConstant extends ValueOf {

    private String value;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void parse(JsonObject objects, ControllerInterface controllerInterface,
            BaseScreenElement mBaseScreenElement) {
        // A missing "value" key leaves value null, so getValue returns null; a number such as 5
        // comes back as "5".
        value = JsonUtils.getAsPrimitiveString(objects, "value");
    }

}
