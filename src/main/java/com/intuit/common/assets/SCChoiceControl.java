/*
 * Plain holder that pairs a choice's label view and its Button with a binding string and any tag
 * object; every field starts as null.
 */
package com.intuit.common.assets;

import android.view.View;
import android.widget.Button;

public class SCChoiceControl {

    View choiceLabelView = null;
    Button choiceControl = null;
    Object tag = null;
    String binding = null;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public View getChoiceLabelView() {
        return choiceLabelView;
    }
    /**
     * Accepts any View as the label, not only a TextView.
     */
    public void setChoiceLabelView(View textView) {
        this.choiceLabelView = textView;
    }
    public Button getChoiceControl() {
        return choiceControl;
    }
    public void setChoiceControl(Button choiceControl) {
        this.choiceControl = choiceControl;
    }
    public String getBinding() {
        return binding;
    }
    public void setBinding(String binding) {
        this.binding = binding;
    }
}
