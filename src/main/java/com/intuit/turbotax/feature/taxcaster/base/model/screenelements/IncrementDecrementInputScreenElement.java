/*
 * Numeric stepper element that shows an integer with minus and plus controls and stores each
 * change in the controller as a decimal string. parse reads optional minimum and maximum value
 * sources and three optional actions from the numberIncrementDecrement object.
 * getScreenElementView uses a renderer registered under the key yesNoInput, or else the inner
 * renderer, which loads the stored value into mValue and wires the two click listeners. Each click
 * checks the bound. It then either moves the value, stores it and runs the within-limit action, or
 * runs the exceed or subceed action and leaves everything unchanged.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions.Action;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.values.ValueOf;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class IncrementDecrementInputScreenElement extends BaseScreenElement {

    /**
     * Bounds are resolved through getValue on each click rather than cached, and must yield an
     * integer string or null.
     */
    ValueOf minValue;
    ValueOf maxValue;
    Action valueExceedAction;
    Action valueWithinLimitAction;
    Action valueSubceededAction;
    /**
     * Current count shared by the outer element and its renderer; it starts at 0.
     */
    int mValue = 0;
    Renderer localRenderer;

    @Override
    public void parse(JsonObject jo, ControllerInterface ci, boolean isView) {
        super.parse(jo, ci, isView);
        // The numberIncrementDecrement object is required, since every has check below is called
        // on it; all keys inside it are optional.
        final JsonObject numberIncDecObj = jo.getAsJsonObject("numberIncrementDecrement");

        if(numberIncDecObj.has("minValue")){
            final JsonObject minValObject = numberIncDecObj.getAsJsonObject("minValue");
            minValue = parseValue(minValObject, ci , this);
        }

        if(numberIncDecObj.has("maxValue")){
            final JsonObject maxValObject = numberIncDecObj.getAsJsonObject("maxValue");
            maxValue = parseValue(maxValObject, ci , this);
        }

        if(numberIncDecObj.has("valueExceedAction")){
            final JsonObject actionObject = numberIncDecObj.getAsJsonObject("valueExceedAction");
            final String actionType = JsonUtils.getAsPrimitiveString(actionObject, "type");

            // Each action object names its type and keeps its properties under a key equal to that
            // type, for example type x with its settings in x. An unknown type leaves the action
            // null, so it is never applied.
            valueExceedAction = Action.getActionByType(actionType);
            if (valueExceedAction != null) {
                final JsonObject properties = actionObject.getAsJsonObject(actionType);
                valueExceedAction.parse(properties, ci, this);
            }
        }

        if(numberIncDecObj.has("valueWithinLimitAction")){
            final JsonObject actionObject = numberIncDecObj.getAsJsonObject("valueWithinLimitAction");
            final String actionType = JsonUtils.getAsPrimitiveString(actionObject, "type");

            valueWithinLimitAction = Action.getActionByType(actionType);
            if (valueWithinLimitAction != null) {
                final JsonObject properties = actionObject.getAsJsonObject(actionType);
                valueWithinLimitAction.parse(properties, ci, this);
            }
        }

        if(numberIncDecObj.has("valueSubceedAction")){
            final JsonObject actionObject = numberIncDecObj.getAsJsonObject("valueSubceedAction");
            final String actionType = JsonUtils.getAsPrimitiveString(actionObject, "type");

            valueSubceededAction = Action.getActionByType(actionType);
            if (valueSubceededAction != null) {
                final JsonObject properties = actionObject.getAsJsonObject(actionType);
                valueSubceededAction.parse(properties, ci, this);
            }
        }

    }

    /**
     * Returns null for an unknown type, which the click handlers treat as no bound.
     */
    private ValueOf parseValue(JsonObject jo, ControllerInterface ci, BaseScreenElement element) {
        ValueOf vo = ValueOf.getValueOfByType(JsonUtils.getAsPrimitiveString(jo, "type"));
        if (vo != null) {
            vo.parse(jo, ci, element);
        }
        return vo;
    }

    @Override
    public View getScreenElementView(Context context, LayoutInflater li, ControllerInterface ci) {
        // A renderer the controller has registered under the yesNoInput key takes precedence;
        // otherwise a new inner renderer is built each time the view is requested.
        localRenderer = ci.getRenderer("yesNoInput");
        if (localRenderer == null) {
            localRenderer = new IncrementDecrementInputScreenElementRenderer();
        }
        return localRenderer.createAndGetView(context, li, ci);
    }

    @Override
    public void clean(ControllerInterface ci) {
        if(null != localRenderer){
            localRenderer.clean(ci);
        }
        // Dropping the renderer lets the next getScreenElementView build a fresh one.
        localRenderer = null;
    }

    public class IncrementDecrementInputScreenElementRenderer implements Renderer {

        ControllerInterface mController;
        View incrementDecrementView;
        View decrement;
        View increment;
        TextView tvValue;

        @Override
        public View createAndGetView(Context context, LayoutInflater li, ControllerInterface ci) {
            mController = ci;
            incrementDecrementView = (ViewGroup) li.inflate(R.layout.sc_screen_element_increment_decrement, null);
            decrement = incrementDecrementView.findViewById(R.id.decrement);
            increment = incrementDecrementView.findViewById(R.id.increment);
            tvValue = (TextView) incrementDecrementView.findViewById(R.id.values);
            String value = mController.getValue(getElementId());
            if (value != null) {
                try {
                    // A stored value that is not an integer is ignored, and the previous mValue is
                    // shown instead.
                    mValue = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // ignore this exception
                }
            }
            tvValue.setText(mValue + "");
            decrement.setOnClickListener(new OnDecrementClicked());
            increment.setOnClickListener(new OnIncrementClicked());
            return incrementDecrementView;
        }

        @Override
        public View getView() {
            return incrementDecrementView;
        }

        @Override
        public void clean(ControllerInterface ci) {
            this.mController = null;
            this.incrementDecrementView = null;
            // Expects createAndGetView to have run first, since the listeners are detached from
            // the views it stored.
            this.decrement.setOnClickListener(null);
            this.increment.setOnClickListener(null);
            this.decrement = null;
            this.increment = null;
            this.tvValue = null;
        }


        class OnIncrementClicked implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Example with a maximum of 3: at 2 the value becomes 3, is stored, and the
                // within-limit action runs; at 3 only the exceed action runs and nothing is stored
                // or redrawn. With no maximum the value grows without limit.
                String maxValueString = maxValue != null ? maxValue.getValue() : null;
                if (maxValueString != null) {
                    // Throws NumberFormatException if the bound is not an integer string.
                    int maxInt = Integer.parseInt(maxValueString);
                    if (mValue < maxInt) {
                        mValue ++;
                    } else {
                        if (valueExceedAction != null) {
                            valueExceedAction.apply();
                        }
                        return;
                    }
                }  else {
                    mValue ++;
                    // no max value assigned.
                }

                tvValue.setText(mValue+"");
                // Reached only after the bound check passes, so this button never stores a value
                // above the maximum.
                mController.setValue(getElementId(), mValue+"");
                if(valueWithinLimitAction != null){
                    valueWithinLimitAction.apply();
                }

            }
        }

        class OnDecrementClicked implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Mirrors the increment check: with a minimum of 0, a click at 0 runs only the
                // subceed action and the value stays 0.
                String minValueString = minValue != null ? minValue.getValue() : null;
                if (minValueString != null) {
                    int minInt = Integer.parseInt(minValueString);
                    if (mValue > minInt) {
                        mValue -- ;
                    } else {
                        if (valueSubceededAction != null) {
                            valueSubceededAction.apply();
                        }
                        return;
                    }
                }  else {
                    mValue -- ;
                    // no min value assigned.
                }

                tvValue.setText(mValue+"");
                mController.setValue(getElementId(), ""+ mValue);
                if(valueWithinLimitAction != null){
                    valueWithinLimitAction.apply();
                }
            }
        }
    }
}
