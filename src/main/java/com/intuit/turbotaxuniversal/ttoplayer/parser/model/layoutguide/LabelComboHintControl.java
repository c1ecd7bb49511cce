/*
 * Shows a caption, a hint text and a combo box together. The static factory stores the three
 * pieces. getView inflates the layout, renders caption and hint with a help-link listener, binds
 * the spinner to the combo box, and attaches the result when a container is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ComboBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewComboBox;

public class LabelComboHintControl extends SymenticControls {
    private TextBlock mCaption;
    private ComboBox mComboBox;
    private TextBlock mHint;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType(){
        return SymenticType.LABEL_EDIT_HINT;
    }

    /**
     * Stores the caption, combo box and hint as given, without checks.
     */
    public static LabelComboHintControl isLabelComboHintControlo(Context context, TextBlock caption, ComboBox combo, TextBlock hint) {
        LabelComboHintControl control = new LabelComboHintControl();
        control.mCaption = caption;
        control.mComboBox = combo;
        control.mHint = hint;
        return control;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        // Must exist before the caption and hint are rendered, since both take it to handle help
        // links.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout newcontainer = (LinearLayout)inflater.inflate(R.layout.vt_l_label_combo_hint_layout, null);
        TextView captionView = (TextView)newcontainer.findViewById(R.id.label_edit_hint_control_label);
        TextView hintView = (TextView)newcontainer.findViewById(R.id.label_edit_hint_control_hint);
        Spinner spinerView = (Spinner) newcontainer.findViewById(R.id.label_combo_control_combobox);
        // Caption and hint are both dereferenced here, so the factory must have received non-null
        // values for them.
        captionView.setText(mCaption.getText(context, mOnHelpTextClickedListner));
        hintView.setText(mHint.getText(context, mOnHelpTextClickedListner));
        ViewComboBox.setView(spinerView, mComboBox);
        // With no container the view is built but neither attached nor recorded.
        if(container != null ){
            container.addView(newcontainer);
        }
    }
}
