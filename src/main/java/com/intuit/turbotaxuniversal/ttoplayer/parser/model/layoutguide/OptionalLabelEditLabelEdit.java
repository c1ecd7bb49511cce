/*
 * Holds two caption-and-edit-box choices separated by a piece of text and renders them as one
 * group. The static factory wraps each pair in a LabelEditControl through setLabelEdit and keeps
 * the separator. getView fills a newly inflated container in order: first option, a separator text
 * view, second option. It attaches that container to the parent only when one is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class OptionalLabelEditLabelEdit extends SymenticControls {

    LabelEditControl firstOption;
    LabelEditControl secondOption;
    TextBlock orText;

    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.OPTIONAL_LABELEDIT_LABELEDIT;
    }

    /**
     * Always returns a filled control, never null. The context parameter is not used in building
     * it.
     */
    public static OptionalLabelEditLabelEdit isOptionalLabelEditLabelEdit(Context context, TextBlock firstCaption,
                                                                          EditBox firstEditText, TextBlock optionText, TextBlock secondCaption, EditBox secondEditText) {
        OptionalLabelEditLabelEdit control = new OptionalLabelEditLabelEdit();
        control.firstOption = new LabelEditControl();
        control.firstOption.setLabelEdit(firstCaption, firstEditText);
        control.secondOption = new LabelEditControl();
        control.secondOption.setLabelEdit(secondCaption, secondEditText);
        control.orText = optionText;
        return control;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        // Only the separator text uses this listener. The two options receive the dialog layout
        // and controller and handle their own help text.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout newcontainer = (LinearLayout) inflater.inflate(R.layout.vt_l_vertical_row_container, null);

        // Both options are given the same tag. Their order relative to the separator here is the
        // order the user sees.
        firstOption.getView(context, newcontainer, dialogLayout, playerControler, tag);
        // Built directly in code, so the separator gets only TTUTextView's default appearance.
        TTUTextView tv = new TTUTextView(context);
        tv.setText(orText.getText(context,mOnHelpTextClickedListner));
        newcontainer.addView(tv);
        secondOption.getView(context, newcontainer, dialogLayout, playerControler, tag);


        // Without a container the group is built but not attached.
        if (container != null) {
            container.addView(newcontainer);
        }
    }
}
