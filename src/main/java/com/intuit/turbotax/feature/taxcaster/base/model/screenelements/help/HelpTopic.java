/*
 * Holds one help entry: an id, a string-resource name and English text. parse resolves the display
 * text once through the controller's context, using the named resource if found and enText
 * otherwise. Help uses equals to drop repeated ids.
 */
package com.intuit.turbotax.feature.taxcaster.base.model.screenelements.help;

import android.content.Context;

import com.google.gson.JsonObject;
import com.intuit.turbotax.feature.taxcaster.base.controller.ControllerInterface;
import com.intuit.turbotax.feature.taxcaster.base.model.screenelements.BaseScreenElement;
import com.intuit.turbotax.feature.taxcaster.base.utils.JsonUtils;
import com.intuit.turbotax.feature.taxcaster.base.utils.ResourceUtils;

public class HelpTopic {

    // JSON Fields
    private String id;
    private String textId;
    private String enText;

    // Local Fields
    private String mText;

    public HelpTopic() {

    }

    /**
     * This leaves mText unset, so getText returns null for a topic built this way unless parse
     * runs afterwards.
     */
    public HelpTopic(String id, String textId, String enText) {
        this.id = id;
        this.textId = textId;
        this.enText = enText;
    }

    public HelpTopic parse(JsonObject help, ControllerInterface ci, BaseScreenElement be) {

        // When JsonUtils.isNotNull rejects the object, every field is left as it was and this is
        // still returned.
        if(JsonUtils.isNotNull(help)) {
            this.id =  JsonUtils.getAsPrimitiveString(help, "id");
            this.textId = JsonUtils.getAsPrimitiveString(help, "textId");
            this.enText = JsonUtils.getAsPrimitiveString(help, "enText");

            Context context = ci.getContext();
            int resourceId = ResourceUtils.getStringResourceIdByName(context, this.textId);
            // A zero id counts as no match, so a missing or unknown textId falls back to the
            // English text.
            if(resourceId != 0) {
                this.mText = context.getString(resourceId);
            } else {
                this.mText = enText;
            }
        }

        return this;
    }

    public String getId() {
        return id;
    }

    public String getEnText() {
        return enText;
    }

    public String getText() {
        return mText;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof HelpTopic)) {
            return false;
        }
        // Equality rests on id alone, so two topics with the same id but different text are equal.
        return this.getId().equals(((HelpTopic) obj).getId());
    }
}
