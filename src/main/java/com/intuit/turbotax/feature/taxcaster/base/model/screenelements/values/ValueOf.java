/*
 * Maps a JSON value description to one of three value sources by its type string. The caller reads
 * the value later through getValue; the base class only stores the controller and returns null
 * itself.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;

public class ValueOf {

    ControllerInterface mControllerInterface;

    public ValueOf() {
    }

    public String getValue() {
        return null;
    }

    public void parse(JsonObject objects, ControllerInterface controllerInterface,
            BaseScreenElement mBaseScreenElement) {
        mControllerInterface = controllerInterface;
    }


    /**
     * An unknown type, or a null one, returns null, so callers must check the result before
     * calling parse. For example, "expression" gives a ValueOfExpression.
     */
    public static ValueOf getValueOfByType(String type) {

        if ("constant".equals(type)) {
            return new ValueOfConstant();
        }
        else if ("expression".equals(type)) {
            return new ValueOfExpression();
        }
        else if ("other".equals(type)) {
            return new ValueOfOther();
        }
        return null;
    }
}
