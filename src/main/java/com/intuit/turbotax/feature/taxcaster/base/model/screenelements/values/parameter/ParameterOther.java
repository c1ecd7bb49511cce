/*
 * A parameter whose value is looked up from the controller by the JSON "element" name at each
 * getValue call, not at parse time.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values.parameter;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class ParameterOther extends Parameter{

    String element;

    @Override
    public void parse(JsonObject objects, ControllerInterface controllerInterface) {
        super.parse(objects, controllerInterface);
        element = JsonUtils.getAsPrimitiveString(objects, "element");
    }

    @Override
    public String getValue() {
        // Relies on parse having stored the controller through super.parse.
        return mControllerInterface.getValue(element);
    }
}
