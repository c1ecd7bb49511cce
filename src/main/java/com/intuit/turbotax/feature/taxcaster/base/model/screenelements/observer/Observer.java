/*
 * Base for watchers that feed one element's value into a ValueChangedObserver. getObserverByType
 * picks a subclass for "self" or "other", and parse stores the owning element, the callback and
 * the alias. Each subclass registers with the controller, and onValueChanged forwards each
 * reported change to the stored callback.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public abstract class Observer {
    public interface OnValueChanged {
        public void onValueChanged(String key, String oldValue, String newValue);
    }

    OnValueChanged mOnValueChanged;
    BaseScreenElement mScreenElement;

    private String type;
    private String alias;

    /**
     * The alias is the key under which the watched value appears in the map that expressions read.
     */
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be, OnValueChanged onValueChanged) {
        mScreenElement = be;
        mOnValueChanged = onValueChanged;
        this.type = JsonUtils.getAsPrimitiveString(job, "type");
        this.alias = JsonUtils.getAsPrimitiveString(job, "alias");
    }

    /**
     * Returns null for any other type; ValueChangedObserver skips such entries.
     */
    public static Observer getObserverByType(String type) {
        if("self".equals(type)) {
            return new ObserverSelf();
        } else if("other".equals(type)) {
            return new ObserverOther();
        }
        return null;
    }

    public abstract String getElementKey();

    public void onValueChanged(String key, String oldValue, String newValue) {
        if (mOnValueChanged != null) {
            mOnValueChanged.onValueChanged(key, oldValue, newValue);
        }
    }

    public String getType() {
        return type;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * The base has nothing to undo; subclasses override this to unregister.
     */
    public void clean(ControllerInterface ci) {
    }
}
