/*
 * Pairs a boolean expression with an optional action for each outcome. parse builds both actions
 * from JSON up front. applyAction then evaluates the expression against alias-keyed values
 * supplied by ValueChangedObserver and runs the matching action, and clean releases both.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.expression.Expressions;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions.Action;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.util.HashMap;

public class ConditionalAction {

    private String expression;
    private Action trueAction;
    private Action falseAction;
    BaseScreenElement mScreenElement;

    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        mScreenElement = be;
        this.expression = JsonUtils.getAsPrimitiveString(job, "expression");
        if (job.has("trueAction")) {
            this.trueAction = parseAction(job.getAsJsonObject("trueAction"), ci, be);
        }

        if (job.has("falseAction")) {
            this.falseAction = parseAction(job.getAsJsonObject("falseAction"), ci, be);
        }
    }

    /**
     * The action object names its kind under "type" and keeps its settings in a nested object
     * keyed by that same name, e.g. {"type":"setValue","setValue":{"value":"5"}}.
     */
    private Action parseAction(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        String type = JsonUtils.getAsPrimitiveString(job, "type");
        Action action = Action.getActionByType(type);
        JsonObject jobAction = job.getAsJsonObject(type);
        action.parse(jobAction, ci, be);
        return action;
    }

    public String getExpression() {
        return expression;
    }

    public void applyAction(HashMap<String, String> values) {
        Expressions expr = new Expressions();
        expr.setExpression(expression);
        // The expression is compiled afresh on every call.
        expr.compile();
        String value = expr.evaluate(values);

        // Only the exact string "true" selects trueAction; any other result, including null or
        // "TRUE", runs falseAction.
        if ("true".equals(value)) {
            // Either action may be absent, in which case that outcome does nothing.
            if (trueAction != null) {
                trueAction.apply();
            }
        } else {
            if (falseAction != null) {
                falseAction.apply();
            }
        }
    }

    public void clean(ControllerInterface ci) {
        if (trueAction != null) {
            trueAction.clean(ci);
        }

        if (falseAction != null) {
            falseAction.clean(ci);
        }
    }
}
