/*
 * Fills in and reveals the more-info area inside the owning element's view. The string resource is
 * resolved once in parse, through the controller's context, so apply only reads the cached id.
 * HideMoreInfo hides the same area again.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.R;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;
import com.intuit.turbotax.feature.taxcaster.base.utils.ResourceUtils;

public class ShowMoreInfo extends Action {

    String infoType;
    String textIdName;
    String infoIcon;
    String enText;
    int mTextId;
    int mIconId;

    boolean autoHide;
    long autoHideTime;

    @Override
    public void parse(JsonObject job, ControllerInterface ci, BaseScreenElement be) {
        super.parse(job, ci, be);
        this.infoType = JsonUtils.getAsPrimitiveString(job, "infoType");
        this.infoIcon = JsonUtils.getAsPrimitiveString(job, "infoIcon");
        this.enText = JsonUtils.getAsPrimitiveString(job, "enText");
        this.textIdName = JsonUtils.getAsPrimitiveString(job, "textId");
        // Absent keys fall back to defaults: autoHide becomes false and autoHideTime becomes 3.
        this.autoHide = JsonUtils.getAsPrimitiveBoolean(job, "autoHide", false);
        this.autoHideTime = JsonUtils.getAsPrimitiveLong(job, "autoHideTime", 3L);

        // The name lookup happens here rather than in apply, so parse needs a controller with a
        // context. Apply treats a result of 0 as no resource and falls back to enText.
        mTextId = ResourceUtils.getStringResourceIdByName(ci.getContext(), textIdName);
    }

    @Override
    public void apply() {
        View v = mBaseScreenElement.getView();
        if(v != null) {
            View infoArea = v.findViewById(R.id.sc_screen_element_more_info_area);
            if(infoArea != null) {
                TextView tv = (TextView) infoArea.findViewById(R.id.sc_screen_element_more_info_text);
                ImageView img = (ImageView) infoArea.findViewById(R.id.sc_screen_element_more_info_icon);
                // A matched resource wins over the literal enText, so enText is shown only when
                // textId names no resource.
                if (mTextId != 0) {
                    tv.setText(mTextId);
                } else {
                    tv.setText(this.enText);
                }
                // The area is revealed only after its text has been set.
                infoArea.setVisibility(View.VISIBLE);
            }
        }
    }
}
