/*
 * Shows or hides the owning screen element by recording the new state in the controller's
 * visibility map and then applying it to the element's Android view, if one exists.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions;

import android.view.View;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;

public class ChangeVisibility extends Action {

    private String of;
    private String visibility;

    @Override
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        super.parse(job, ci, be);
        this.of = JsonUtils.getAsPrimitiveString(job, "of");
        this.visibility = JsonUtils.getAsPrimitiveString(job, "visibility");
    }

    @Override
    public void apply() {
        View v = mBaseScreenElement.getView();
        // Only the exact strings "visible" and "invisible" act; any other value or a missing key
        // leaves both the map and the view unchanged.
        if("visible".equals(this.visibility)) {
            // The map is updated before, and regardless of, the null check on the view.
            mController.updateVisibilityMap(mBaseScreenElement.getElementId(), true);
            if(v != null) {
                v.setVisibility(View.VISIBLE);
            }
        } else if("invisible".equals(this.visibility)) {
            mController.updateVisibilityMap(mBaseScreenElement.getElementId(), false);
            if(v != null) {
                // GONE rather than INVISIBLE, so the hidden element also gives up its layout
                // space.
                v.setVisibility(View.GONE);
            }
        }
    }

}
