/*
 * Evaluates an expression string against named inputs. parse reads the "expression" text and
 * builds a Parameter for each entry of the "parameters" array. getValue then compiles the
 * expression, maps each parameter's alias to its current value and evaluates. Because getValue
 * recompiles and re-reads the parameters on every call, values taken from the controller reflect
 * its state at the time of the call.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.expression.Expressions;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values.parameter.Parameter;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ValueOfExpression extends ValueOf{

    private String expression;
    ArrayList<Parameter> parameters;

    @Override
    public void parse(JsonObject objects, ControllerInterface controllerInterface,
            BaseScreenElement mBaseScreenElement) {

        expression = JsonUtils.getAsPrimitiveString(objects, "expression");
        parseParameters(objects, controllerInterface, mBaseScreenElement);

    }

    public void parseParameters(JsonObject objects, ControllerInterface controllerInterface,
            BaseScreenElement mBaseScreenElement) {

        // A second call appends to the list built by the first rather than starting a new one.
        if (objects.has("parameters")) {

            // The list is created only when "parameters" is present. Without that key it stays
            // null and getValue evaluates the expression with no parameters.
            if (parameters == null) {
                parameters = new ArrayList<>();
            }
            JsonArray checkItems = objects.getAsJsonArray("parameters");

            if (JsonUtils.isNotNull(checkItems)) {

                for (int i = 0; i < checkItems.size(); i++)
                {
                    JsonObject check = checkItems.get(i).getAsJsonObject();
                    // Entries whose "type" is not "constant" or "other" get no Parameter from the
                    // factory and are skipped without error.
                    Parameter childParam =
                            Parameter.getParameterByType(JsonUtils.getAsPrimitiveString(check, "type"));
                    if (childParam != null) {
                        childParam.parse(check, controllerInterface);
                        parameters.add(childParam);
                    }
                }
            }
        }
    }
    @Override
    public String getValue() {
        Expressions expressions = new Expressions();
        expressions.setExpression(expression);
        // Compilation runs on every call before the inputs are gathered; nothing is cached between
        // calls.
        expressions.compile();

        HashMap<String, String> expressionList = new HashMap<>();
        for (int i =0; parameters != null && i < parameters.size(); i++) {

            Parameter parameter = parameters.get(i);
            String type = parameter.getType();

            String value = null;
            if ("constant".equals(type)) {
                value = parameter.getValue();
            }
            else if ("other".equals(type)) {
                value = parameter.getValue();
            }
            // Parameters that share an alias overwrite each other, and the last one in the list
            // wins. Example: a constant with alias "a" and value "5" plus an other with alias "b"
            // and element "x" give {a="5", b=the controller's value for x}.
            expressionList.put(parameter.getAlias(), value);
        }
        return  expressions.evaluate(expressionList);
    }
}
