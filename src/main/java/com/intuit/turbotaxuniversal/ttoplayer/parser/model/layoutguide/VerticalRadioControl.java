/*
 * Renders a caption and a vertical group of radio buttons from Radio models, keeping each model's
 * checked flag in step with its button and showing or hiding a linked toggle pane in the dialog.
 * The caption and options are set through the add and set methods before getView runs. getView
 * inflates the layout, tags it, builds the buttons in addView and attaches the result to the
 * container when one is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTURadioButton;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Radio;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

public class VerticalRadioControl extends SymenticControls {

    private TextBlock mCaption;
    /**
     * List order is button order; addView relies on this to match child index to option.
     */
    private ArrayList<Radio> mListOfRadios = new ArrayList<>();
    private OnHelpTextClickedListner onHelpTextClickedListner = null;

    @Override
    public SymenticControls.SymenticType getType() {
        return SymenticControls.SymenticType.VERTICAL_RADIO;
    }

    /**
     * Add Radio Options
     */
    public void addRadioOption(Radio radio) {
        mListOfRadios.add(radio);
    }

    /**
     * Get List Of Radios
     */
    public ArrayList<Radio> getRadioList() {
        // Returns the field itself, so changes made by the caller show up in the next rendering.
        return mListOfRadios;
    }

    /**
     * Set Controls Captions
     */
    public void setCaptions(TextBlock caption) {
        mCaption = caption;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
        onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout,playerControler);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout verticalRadioControl = (LinearLayout) inflater.inflate(R.layout.vt_l_vertical_radio_layout, null);

        // A null or empty tag leaves the view untagged and without an accessibility label.
        if (!TextUtils.isEmpty(tag)) {
            verticalRadioControl.setTag(tag);
            CommonUtil.setAccessibilityLabel(verticalRadioControl,tag);
        }
        addView(context, verticalRadioControl, dialogLayout, playerControler);

        if (container != null) {
            container.addView(verticalRadioControl);
        }
    }

    private void addView(final Context context, ViewGroup verticalRadioControl,final ViewGroup dialogLayout, final PlayerControler playerControler) {
        TextView tv = (TextView) verticalRadioControl.findViewById(R.id.vertical_radio_label);
        final RadioGroup radioGroup = (RadioGroup) verticalRadioControl.findViewById(R.id.vertical_radio_group);

        if (mCaption != null) {
            tv.setText(mCaption.getText(context,onHelpTextClickedListner));
        } else {
            tv.setVisibility(View.GONE);
        }
        int numberOfOptions = mListOfRadios.size();
        for (int i = 0; i < numberOfOptions; i++) {
            final Radio option = mListOfRadios.get(i);
            TTURadioButton rb = new TTURadioButton(context);
            rb.setText(option.getText(context,onHelpTextClickedListner));
            rb.setTag(option.getTag());
            CommonUtil.setAccessibilityLabel(rb, option.getTag());
            // The listener is attached before any button is checked, so the restore loop below
            // also drives the model and pane updates.
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    option.setChecked(isChecked);
                    // Options without a control id only record their checked state; with one,
                    // checking shows the linked pane and unchecking hides it, including when the
                    // group unchecks a previous choice.
                    if (!TextUtils.isEmpty(option.getControlId())) {
                        if (isChecked) {
                            updateVisibilityOfTogglePane(dialogLayout, option, true);
                        } else {
                            updateVisibilityOfTogglePane(dialogLayout, option, false);
                        }
                    }
                }
            });
            radioGroup.addView(rb);
        }

        // Checked state is restored only after every button is in the group, so the group's
        // single-selection rule applies; setChecked(false) on an unchecked button fires no
        // callback.
        for (int i = 0; i < numberOfOptions; i++) {
            final Radio option = mListOfRadios.get(i);
            TTURadioButton rb = (TTURadioButton) radioGroup.getChildAt(i);
            rb.setChecked(option.getChecked());
        }
    }

    /**
     * Looks up the pane by the tag derived from the option's control id; when no view in the
     * dialog carries that tag, neither the view nor the option's recorded pane visibility changes.
     */
    private void updateVisibilityOfTogglePane(ViewGroup dialogLayout, Radio option, boolean visibility) {
        String togglePaneTag = option.getControlTagByControlId();
        View toogleView = dialogLayout.findViewWithTag(togglePaneTag);
        if (toogleView != null) {
            if (visibility) {
                toogleView.setVisibility(View.VISIBLE);
                option.setVisiblityOfTogglePane(togglePaneTag, true);
            } else {
                toogleView.setVisibility(View.GONE);
                option.setVisiblityOfTogglePane(togglePaneTag, false);
            }
        }
    }

}
