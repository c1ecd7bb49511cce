/*
 * Watches the element named by the JSON "element" key. It registers itself with the controller
 * during parse and unregisters under the same key in clean, so clean must follow parse.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

/**
 * The OnValueChanged method comes from Observer, which forwards to the callback given to parse.
 */
public class ObserverOther extends Observer implements Observer.OnValueChanged {

    private String element;

    @Override
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be, OnValueChanged onValueChanged) {
        super.parse(job, ci, be, onValueChanged);
        this.element = JsonUtils.getAsPrimitiveString(job, "element");
        ci.addValueChangeObserver(element, this);
    }

    @Override
    public String getElementKey() {
        return element;
    }

    @Override
    public void clean(ControllerInterface ci) {
        ci.removeValueChangeObserver(element, this);
    }
}
