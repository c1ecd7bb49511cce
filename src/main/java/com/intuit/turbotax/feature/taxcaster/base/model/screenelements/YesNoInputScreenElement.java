/*
 * Yes/no switch element whose checked state mirrors a true or false string in the controller.
 * getScreenElementView uses a renderer registered under yesNoInput if the controller has one, or
 * else the inner renderer. That renderer inflates the switch, loads the stored value, and writes
 * back only the changes the user makes by pressing the switch.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.definition.Renderer;

public class YesNoInputScreenElement extends BaseScreenElement {

    Renderer localRenderer;
    View mSwitchView;

    @Override
    public void parse(JsonObject jo, ControllerInterface ci, boolean isView) {
        super.parse(jo, ci, isView);
    }

    @Override
    public View getScreenElementView(Context context, LayoutInflater li, ControllerInterface ci) {
        localRenderer = ci.getRenderer("yesNoInput");
        if (localRenderer == null) {
            localRenderer = new YesNoInputScreenElementRenderer();
        }
        return localRenderer.createAndGetView(context, li, ci);
    }

    @Override
    public void clean(ControllerInterface ci) {
        if(null != localRenderer){
            localRenderer.clean(ci);
        }
        localRenderer = null;
    }

    public class YesNoInputScreenElementRenderer implements Renderer {

        ControllerInterface mController;

        @Override
        public View createAndGetView(Context context, LayoutInflater li, ControllerInterface ci) {
            mController = ci;
            final SwitchCompat switchView = (SwitchCompat) li.inflate(R.layout.sc_switch, null);
            int padding = (int) context.getResources().getDimension(R.dimen.padding);
            // Top and bottom get twice the side padding.
            switchView.setPadding(padding, (padding * 2), padding, (padding * 2));
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a pressed switch writes; any other checked change, such as a
                    // programmatic setChecked, is reset to the stored value, or left as it is if
                    // nothing is stored.
                    if(buttonView.isPressed()){
                        mController.setValue(getElementId(), "" + isChecked);
                    }else{
                        setValueFromPersistedStorage(switchView);
                    }
                }
            });
            setValueFromPersistedStorage(switchView);
            mSwitchView = switchView;
            return switchView;
        }

        private void setValueFromPersistedStorage(SwitchCompat switchView) {
            String value = mController.getValue(getElementId());
            // A missing value leaves the switch in its inflated state; any other value except
            // true, ignoring case, unchecks it.
            if (value != null) {
                boolean val = Boolean.parseBoolean(value);
                switchView.setChecked(val);
            }
        }

        @Override
        public View getView() {
            return mSwitchView;
        }

        @Override
        public void clean(ControllerInterface ci) {
            // Only the controller is released; the switch and its listener stay referenced through
            // mSwitchView.
            this.mController = null;
        }
    }
}
