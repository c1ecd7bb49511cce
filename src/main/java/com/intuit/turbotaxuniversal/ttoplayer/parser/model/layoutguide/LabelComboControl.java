/*
 * Lays out a caption label beside a combo box. The caption and combo box come from the setters or
 * setLabelCombo. getView creates the help-link listener, inflates the layout and applies the tag
 * as view tag and accessibility label. It then attaches the view when a container is given and
 * fills the label and spinner through addView.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ComboBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewComboBox;

import java.util.ArrayList;

public class LabelComboControl extends SymenticControls {

    @Override
    public SymenticType getType() {
        return SymenticType.LABEL_COMBO;
    }

    private TextBlock mCaptions;
    private ComboBox mComboBox;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    public void setCaption(TextBlock caption) {
        mCaptions = caption;
    }

    public void setComboBox(ComboBox comboBox) {
        mComboBox = comboBox;
    }

    /**
     * Concatenates the formatted text of every block in order, passing true for the last block
     * only. A null text block, or one with no blocks, yields an empty string. It uses the listener
     * field, which only getView assigns, so calls made before getView pass null.
     */
    public CharSequence getTextBasedOnStyle(Context context, TextBlock textblock) {
        CharSequence str = "";
        if (textblock != null) {
            ArrayList<Block> blocks = textblock.getBlocks();
            for (int i = 0; i < blocks.size(); i++) {
                Block b = blocks.get(i);
                str = TextUtils.concat(str, b.getFormatedText(i == (blocks.size() - 1), context, mOnHelpTextClickedListner));
            }
        }
        return str;
    }

    /**
     * Requires a combo box to have been set, by setComboBox or setLabelCombo.
     */
    public String getFieldId() {
        return mComboBox.getFieldId();
    }

    /**
     * Expects container to be the inflated layout holding both views. A missing caption hides the
     * label with GONE, so it takes no layout space.
     */
    void addView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, int width, OnHelpTextClickedListner onHelpTextClickedListner) {
        TextView tv = (TextView) container.findViewById(R.id.label_combo_control_label);
        Spinner view = (Spinner) container.findViewById(R.id.label_combo_control_combobox);

        if (mCaptions != null)
            tv.setText(mCaptions.getText(context, onHelpTextClickedListner));
        else
            tv.setVisibility(View.GONE);

        ViewComboBox.setView(view, mComboBox);
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        // Stored in the field as well as passed to addView, so getTextBasedOnStyle can reuse it
        // after rendering.
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout labelEditControlView = (LinearLayout) inflater.inflate(R.layout.vt_l_label_combo_layout, null);
        if(!TextUtils.isEmpty(tag)) {
            labelEditControlView.setTag(tag);
            CommonUtil.setAccessibilityLabel(labelEditControlView, tag);
        }

        if (container != null) {
            container.addView(labelEditControlView);
        }
        addView(context, labelEditControlView, dialogLayout, playerControler, -1, mOnHelpTextClickedListner);

    }

    /**
     * Sets both parts at once; either can be replaced later through its own setter.
     */
    public void setLabelCombo(TextBlock caption, ComboBox comboBox){
        mCaptions = caption;
        mComboBox = comboBox;
    }
}
