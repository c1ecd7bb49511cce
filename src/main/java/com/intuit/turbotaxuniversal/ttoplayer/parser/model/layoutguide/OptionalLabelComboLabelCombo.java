/*
 * Holds two caption-and-combo-box choices separated by a piece of text and renders them stacked in
 * one container. The static factory wraps each caption and combo pair in a LabelComboControl and
 * keeps the separator text. getView renders the first option, then a text view for the separator,
 * then the second option. All of this goes into a freshly inflated container, attached only when a
 * parent container is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ComboBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class OptionalLabelComboLabelCombo extends SymenticControls {
    LabelComboControl firstOption;
    LabelComboControl secondOption;
    TextBlock orText;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.OPTIONAL_LABELCOMBO_LABELCOMBO;
    }

    /**
     * Never returns null: it always builds both options and stores the separator text. The context
     * argument is not read.
     */
    public static OptionalLabelComboLabelCombo isOptionalLabelComboLabelCombo(Context context, TextBlock firstCaption,
                                                                              ComboBox firstCombo, TextBlock optionText, TextBlock secondCaption, ComboBox secondCombo) {
        OptionalLabelComboLabelCombo control = new OptionalLabelComboLabelCombo();
        control.firstOption = new LabelComboControl();
        control.firstOption.setLabelCombo(firstCaption, firstCombo);
        control.secondOption = new LabelComboControl();
        control.secondOption.setLabelCombo(secondCaption, secondCombo);
        control.orText = optionText;
        return control;
    }


    @Override
    public void getView(final Context context, ViewGroup container, ViewGroup dialogLayout, final PlayerControler playerControler, String tag) {
        // The listener is used only for the separator text. Each option's getView receives the
        // dialog layout and controller and handles its own help links.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout newcontainer = (LinearLayout) inflater.inflate(R.layout.vt_l_vertical_row_container, null);

        // Order of these three steps sets the on-screen order: first option, separator, second
        // option. Both options get the same tag.
        firstOption.getView(context, newcontainer, dialogLayout, playerControler, tag);

        // The separator view is created in code rather than inflated, so it picks up no
        // layout-defined styling beyond what TTUTextView applies by default.
        TTUTextView tv = new TTUTextView(context);
        tv.setText(orText.getText(context,mOnHelpTextClickedListner));
        newcontainer.addView(tv);

        secondOption.getView(context, newcontainer, dialogLayout, playerControler, tag);


        // With a null container, the built views stay detached.
        if (container != null) {
            container.addView(newcontainer);
        }
    }
}
