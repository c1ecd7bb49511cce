/*
 * Hides the more-info area inside the element's view, the counterpart of ShowMoreInfo; it does
 * nothing if the view or that area is absent.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions;

import android.view.View;

import com.intuit.turbotax.feature.taxcaster.R;

public class HideMoreInfo extends Action {

    @Override
    public void apply() {
        View v = mBaseScreenElement.getView();
        if (v != null) {
            View infoArea = v.findViewById(R.id.sc_screen_element_more_info_area);
            if (infoArea != null) {
                infoArea.setVisibility(View.GONE);
            }
        }
    }
}
