/*
 * Ties a screen element's observers to its actions. parse builds observers, conditional actions
 * and set-value actions from JSON and passes itself as every observer's callback. A change
 * reported by any observer, or an explicit applyObservers call, reruns performAction, which reads
 * each watched value from the controller and applies every action to those values. clean
 * unregisters the observers and releases the actions.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.observer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ValueChangedObserver implements Observer.OnValueChanged {

    /**
     * Each list stays null when its key is missing from the JSON, and the loops below check for
     * that.
     */
    private ArrayList<Observer> observers;
    private ArrayList<ConditionalAction> conditionalActions;
    private ArrayList<SetValueAction> mSetValueActions;
    private ControllerInterface mControllerInterface;

    /**
     * Calling parse again appends to the existing lists rather than replacing them.
     */
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        mControllerInterface = ci;
        parseObservers(job, ci, be);
        parseConditionalAction(job, ci, be);
        parseSetValueAction(job, ci, be);
    }

    private void parseObservers(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        if (!job.has("observers"))
            return;

        if (this.observers == null) {
            this.observers = new ArrayList<Observer>();
        }

        JsonArray array = job.getAsJsonArray("observers");
        if(JsonUtils.isNotNull(array)) {
            for(int i = 0; i < array.size(); i++) {
                JsonObject jsonObject = array.get(i).getAsJsonObject();
                String type = JsonUtils.getAsPrimitiveString(jsonObject, "type");
                // Entries with an unknown type are dropped without error.
                Observer observer = Observer.getObserverByType(type);
                if(observer != null) {
                    // Passing this makes each observer report back to onValueChanged here.
                    observer.parse(jsonObject, ci, be, this);
                    observers.add(observer);
                }
            }
        }
    }

    private void parseConditionalAction(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        if (!job.has("conditionalActions"))
            return;

        if (this.conditionalActions == null) {
            this.conditionalActions = new ArrayList<ConditionalAction>();
        }

        JsonArray array = job.getAsJsonArray("conditionalActions");
        if(JsonUtils.isNotNull(array)) {
            for(int i = 0; i < array.size(); i++) {
                JsonObject jsonObject = array.get(i).getAsJsonObject();
                ConditionalAction action = new ConditionalAction();
                action.parse(jsonObject, ci, be);
                conditionalActions.add(action);
            }
        }
    }

    private void parseSetValueAction(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        if (!job.has("setValueActions"))
            return;

        if (this.mSetValueActions == null) {
            this.mSetValueActions = new ArrayList<SetValueAction>();
        }

        JsonArray array = job.getAsJsonArray("setValueActions");
        if(JsonUtils.isNotNull(array)) {
            for(int i = 0; i < array.size(); i++) {
                JsonObject jsonObject = array.get(i).getAsJsonObject();
                SetValueAction action = new SetValueAction();
                action.parse(jsonObject, ci, be);
                mSetValueActions.add(action);
            }
        }
    }

    @Override
    public void onValueChanged(String key, String oldValue, String newValue) {
        // The key and both values are ignored; every change triggers a full recomputation from the
        // controller's current values.
        performAction();
    }

    private void performAction() {
        // The map is rebuilt on each pass and keyed by alias: an observer with alias "income"
        // watching element X puts getValue(X) under "income". When two observers share an alias,
        // only the later one's value is kept.
        HashMap<String, String> values = new HashMap<String, String>();

        if(observers != null) {
            for(int i = 0; i < observers.size(); i++) {
                Observer observer = observers.get(i);
                String value = mControllerInterface.getValue(observer.getElementKey());
                values.put(observer.getAlias(), value);
            }
        }
        // Conditional actions run before set-value actions, and both read the map built above, so
        // no action sees, through the map, a value written during this pass.
        if(conditionalActions != null) {
            for(int i = 0; i < conditionalActions.size(); i++) {
                ConditionalAction action = conditionalActions.get(i);
                action.applyAction(values);
            }
        }

        if(mSetValueActions != null) {
            for(int i = 0; i < mSetValueActions.size(); i++) {
                SetValueAction action = mSetValueActions.get(i);
                action.applyAction(values);
            }
        }
    }

    /**
     * Runs the same recomputation without waiting for a change; the ci argument is not used.
     */
    public void applyObservers(ControllerInterface ci) {
        performAction();
    }

    public void clean(ControllerInterface ci) {
        // Observers unregister from the controller first, then each action releases its
        // references.
        if(observers != null) {
            for(int i = 0; i < observers.size(); i++) {
                Observer observer = observers.get(i);
                observer.clean(ci);
            }
        }
        if(conditionalActions != null) {
            for(int i = 0; i < conditionalActions.size(); i++) {
                ConditionalAction action = conditionalActions.get(i);
                action.clean(ci);
            }
        }

        if(mSetValueActions != null) {
            for(int i = 0; i < mSetValueActions.size(); i++) {
                SetValueAction action = mSetValueActions.get(i);
                action.clean(ci);
            }
        }
    }
}
