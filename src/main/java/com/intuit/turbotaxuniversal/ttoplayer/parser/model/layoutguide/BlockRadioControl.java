/*
 * Renders a captioned group of radio buttons whose checked state lives in a Radio model. Callers
 * fill it through setNoOfOptions, addRadioOption and setCaptions, then call getView. getView
 * inflates the group layout, tags it and creates one button per option from the first Radio added.
 * It attaches the group only when a container is given. Each button writes its checked state back
 * into the Radio by index.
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

public class BlockRadioControl extends SymenticControls {

	/**
	 * Number of buttons to create. Options are read from the Radio at indexes 0 to this value
	 * minus one, and zero yields an empty group.
	 */
	private int mNoOfOptions;
	private ArrayList<Radio> mListOfRadios = new ArrayList();
	private OnHelpTextClickedListner onHelpTextClickedListner = null;
	private TextBlock mCaption;

	@Override
	public SymenticType getType() {
		return SymenticType.BLOCK_RADIO;
	}

	public void setNoOfOptions(int value) {
		mNoOfOptions = value;
	}

	public void addRadioOption(Radio radio) {
		mListOfRadios.add(radio);
	}

	public void setCaptions(TextBlock caption) {
		mCaption = caption;
	}


	@Override
	public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
		onHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout blockRadioControl = (LinearLayout) inflate.inflate(R.layout.vt_l_block_radio_layout, null);
		// The tag doubles as the accessibility label, and an empty or null tag leaves both unset.
		if(!TextUtils.isEmpty(tag)) {
			blockRadioControl.setTag(tag);
			CommonUtil.setAccessibilityLabel(blockRadioControl, tag);
		}
		addView(context, blockRadioControl, dialogLayout, playerControler, ViewGroup.LayoutParams.MATCH_PARENT);

		if (viewGroup != null) {
			viewGroup.addView(blockRadioControl);
		}

	}

	private void addView( Context context, ViewGroup blockRadioControl, ViewGroup dialogLayout, PlayerControler playerControler,
	                      int width) {

		// add the caption and radios
		TextView tv = (TextView) blockRadioControl.findViewById(R.id.vertical_radio_label);
		RadioGroup radioGroup = (RadioGroup) blockRadioControl.findViewById(R.id.vertical_radio_group);

		if (mCaption != null) {
			tv.setText(mCaption.getText(context, onHelpTextClickedListner));
		} else {
			tv.setVisibility(View.GONE);
		}
		// Only the first Radio is used, so addRadioOption must have been called at least once
		// before getView.
		final Radio option = mListOfRadios.get(0);
		for (int i = 0; i < mNoOfOptions; i++) {
			final TTURadioButton rb = new TTURadioButton(context);
			rb.setText(option.getTextForOption(context, i, onHelpTextClickedListner));
			rb.setTag(option.getTagForOption(i));
			CommonUtil.setAccessibilityLabel(rb, option.getTagForOption(i));
			rb.setIndex(i);
			rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton argButton, boolean argValue) {
					// The index stored on the button picks the option. When the group unchecks a
					// button, false is reported here as well.
					option.setChecked(argValue, rb.getIndex());
				}
			});
			radioGroup.addView(rb);
		}

		// Checked state is applied only after every button is in the RadioGroup. setChecked here
		// also fires the listener above, writing the same value back into the Radio.
		for (int i = 0; i < mNoOfOptions; i++) {
			TTURadioButton rb = (TTURadioButton)radioGroup.getChildAt(i);
				boolean checked = option.getChecked(rb.getIndex());
			rb.setChecked(checked);
		}
	}

}
