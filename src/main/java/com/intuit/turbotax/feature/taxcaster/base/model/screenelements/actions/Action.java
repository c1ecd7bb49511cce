/*
 * Base for screen-element actions built from JSON: getActionByType picks a subclass by its type
 * string, parse binds the controller and element, apply performs the effect and clean drops both
 * references. Subclasses call super.parse before reading their own keys, so apply can rely on both
 * fields.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;

public class Action {

    BaseScreenElement mBaseScreenElement;
    ControllerInterface mController;

    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        mController = ci;
        mBaseScreenElement = be;
    }

    public void apply() {
    }

    /**
     * Maps the four known type strings to new instances; any other string, including null, yields
     * null.
     */
    public static Action getActionByType(String type) {
        if("changeVisibility".equals(type)) {
            return new ChangeVisibility();
        } else if("showMoreInfo".equals(type)) {
            return new ShowMoreInfo();
        } else if("setValue".equals(type)) {
            return new SetValue();
        } else if("hideMoreInfo".equals(type)) {
            return new HideMoreInfo();
        }
        return null;
    }

    public void clean(ControllerInterface ci) {
        mController = null;
        mBaseScreenElement = null;
    }
}
