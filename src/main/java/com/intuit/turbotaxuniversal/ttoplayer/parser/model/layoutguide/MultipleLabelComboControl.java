/*
 * Wraps two caption-and-combo-box pairs and renders them side by side in one inflated container.
 * Callers must fill both pairs through setFirstLabelCombo and setSecondLabelCombo before calling
 * getView. getView builds one help-text listener for the render, hands it to each pair's addView
 * along with that pair's slot in the layout, and attaches the result to the container only when
 * one is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ComboBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

public class MultipleLabelComboControl extends SymenticControls {
    /**
     * Set by setFirstLabelCombo. getView calls addView on it with no null check, so the setter
     * must run before rendering.
     */
    private LabelComboControl mFirstLabelCombo;
    /**
     * Set by setSecondLabelCombo. Like the first pair, it must be present before getView runs.
     */
    private LabelComboControl mSecondLabelCombo;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.MULTIPLE_LABEL_COMBO;
    }

    /**
     * Builds a new LabelComboControl on every call, so calling it again replaces the earlier pair
     * instead of updating it.
     */
    public void setFirstLabelCombo(TextBlock captions, ComboBox comboBox) {
        mFirstLabelCombo = new LabelComboControl();
        mFirstLabelCombo.setCaption(captions);
        mFirstLabelCombo.setComboBox(comboBox);
    }

    public void setSecondLabelCombo(TextBlock captions, ComboBox comboBox) {
        mSecondLabelCombo = new LabelComboControl();
        mSecondLabelCombo.setCaption(captions);
        mSecondLabelCombo.setComboBox(comboBox);
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        // A new listener is made on each render and shared by both pairs, so help links in either
        // one open against the same dialog layout.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. It reaches the screen only through the container check at the
        // end; with a null container the built views are not attached anywhere.
        LinearLayout nameLayout = (LinearLayout) inflater.inflate(R.layout.vt_l_multiple_label_combo_container_layout, null);


        LinearLayout firstLabelContainer = (LinearLayout)nameLayout.findViewById(R.id.first_label_combo_layout);

        // Both pairs receive 0 as the fifth argument. NameControl passes nonzero values in the
        // same position.
        mFirstLabelCombo.addView(context, firstLabelContainer, dialogLayout, playerControler, 0, mOnHelpTextClickedListner);


        LinearLayout secondLabelContainer = (LinearLayout)nameLayout.findViewById(R.id.second_label_combo_layout);
        mSecondLabelCombo.addView(context, secondLabelContainer, dialogLayout, playerControler, 0, mOnHelpTextClickedListner);


        if (container != null) {
            container.addView(nameLayout);
        }
    }
}
