/*
 * Renders a row of a number bullet, a caption and a check box. The factory stores the three models
 * without checking them. getView inflates the row, fills both text views from the TextBlocks, and
 * hands the CheckBox model, the row and the dialog layout to ViewCheckBox to bind the check box
 * view. The row is built on every call but attached only when a container is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUCheckBox;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.CheckBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewCheckBox;

public class BulletedLabelCheckBoxControl extends SymenticControls {

	private CheckBox mCheckBox;
	private TextBlock mNumberBullet;
	private TextBlock mCaption;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;

	@Override
	public SymenticType getType() {
		return SymenticType.BULLETED_LABEL_CHECKBOX_CONTROL;
	}

	/**
	 * Always returns a new control, and unlike the edit variant it makes no check on the bullet
	 * text.
	 */
	public static BulletedLabelCheckBoxControl isBulletedLabelCheckBoxControl(Context context, TextBlock numberBullet, TextBlock caption, CheckBox combo) {
		BulletedLabelCheckBoxControl controls = new BulletedLabelCheckBoxControl();

		controls.mNumberBullet = numberBullet;
		controls.mCaption = caption;
		controls.mCheckBox = combo;

		return controls;
	}

	@Override
	public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogLayout, PlayerControler playerControler,
	                    String tag) {
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout linearlayout = (LinearLayout) inflate.inflate(R.layout.vt_l_bulleted_number_label_checkbox_layout, null);

		TextView bullet_text = (TextView) linearlayout.findViewById(R.id.bullet_text);
		TextView captionview = (TextView) linearlayout.findViewById(R.id.caption_text);
		TTUCheckBox spinner = (TTUCheckBox) linearlayout.findViewById(R.id.check_box);

		// Both TextBlocks must be non-null here, since their text is read directly.
		bullet_text.setText(mNumberBullet.getText(context, mOnHelpTextClickedListner));
		captionview.setText(mCaption.getText(context, mOnHelpTextClickedListner));
		// Receives the shared listener, the whole row and the dialog layout in addition to the
		// check box view.
		ViewCheckBox.setView(context, mOnHelpTextClickedListner, mCheckBox, linearlayout, dialogLayout, playerControler, spinner);

		if (viewGroup != null)
			viewGroup.addView(linearlayout);

	}
}
