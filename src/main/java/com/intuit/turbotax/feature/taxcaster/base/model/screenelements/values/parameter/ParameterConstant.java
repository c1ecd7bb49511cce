/*
 * A parameter whose value is a literal read from the JSON "value" key during parse, in addition to
 * the alias and type the base reads.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values.parameter;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class ParameterConstant extends Parameter{

    String value;

    @Override
    public void parse(JsonObject objects, ControllerInterface controllerInterface) {
        // super.parse runs first so that alias and type are set along with the literal.
        super.parse(objects, controllerInterface);
        value = JsonUtils.getAsPrimitiveString(objects, "value");
    }

    @Override
    public String getValue() {
        return value;
    }
}
