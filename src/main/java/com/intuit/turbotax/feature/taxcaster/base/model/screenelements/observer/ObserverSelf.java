/*
 * Watches the owning screen element itself, registering under that element's id during parse.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;

public class ObserverSelf extends Observer implements Observer.OnValueChanged {

    String element;

    @Override
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be, OnValueChanged onValueChanged) {
        super.parse(job, ci, be, onValueChanged);
        // The id is kept so that clean unregisters under the same key used at registration, while
        // getElementKey reads the element's current id.
        element = be.getElementId();
        ci.addValueChangeObserver(element, this);
    }

    @Override
    public String getElementKey() {
        return mScreenElement.getElementId();
    }

    @Override
    public void clean(ControllerInterface ci) {
        ci.removeValueChangeObserver(element, this);
    }

}
