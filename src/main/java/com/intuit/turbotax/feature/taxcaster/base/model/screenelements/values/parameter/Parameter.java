/*
 * Base for one named input to an expression. parse stores the controller, the "alias" under which
 * the value is passed and the "type" string that ValueOfExpression checks; subclasses supply
 * getValue.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values.parameter;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class Parameter {

    ControllerInterface mControllerInterface;

    String type;
    String alias;

    public Parameter() {
    }

    public void parse(JsonObject objects, ControllerInterface controllerInterface) {
        mControllerInterface = controllerInterface;
        alias = JsonUtils.getAsPrimitiveString(objects, "alias");
        type = JsonUtils.getAsPrimitiveString(objects, "type");
    }

    /**
     * Any other type, including null, returns null, and ValueOfExpression then drops that entry.
     */
    public static Parameter getParameterByType(String type) {

        if ("constant".equals(type)) {
            return new ParameterConstant();
        }
        else if ("other".equals(type)) {
            return new ParameterOther();
        }
        return null;
    }

    /**
     * Base result; both subclasses override it.
     */
    public String getValue() {
        return null;
    }

    public String getType() {
        return type;
    }

    public String getAlias() {
        return alias;
    }
}
