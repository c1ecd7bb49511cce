/*
 * Renders a row of a number bullet, a caption and a drop-down. The factory stores the TextBlocks
 * and the ComboBox model as given. getView inflates the row and sets both texts through a
 * help-text listener tied to the dialog layout. ViewComboBox then binds the model to the Spinner,
 * and the row is attached when a container exists.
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

public class BulletedLabelComboControl extends SymenticControls {


	private TextBlock mNumberBullet;
	private TextBlock mCaption;
	private ComboBox mComboBox;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;

	@Override
	public SymenticType getType() {
		return SymenticType.BULLETED_LABEL_COMBOBOX_CONTROL;
	}

	/**
	 * No checks are made, so the control is always created and null arguments surface only when
	 * getView reads them.
	 */
	public static BulletedLabelComboControl isBulletedLabelComboControl(Context context, TextBlock numberBullet, TextBlock caption, ComboBox combo) {
		BulletedLabelComboControl controls = new BulletedLabelComboControl();

		controls.mNumberBullet = numberBullet;
		controls.mCaption = caption;
		controls.mComboBox = combo;

		return controls;
	}

	@Override
	public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogLayout, PlayerControler playerControler,
	                    String tag) {
		// Built per call from the dialog layout and PlayerControler, and used here only for the
		// two caption texts.
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout linearlayout = (LinearLayout) inflate.inflate(R.layout.vt_l_bulleted_number_label_combo_layout, null);

		TextView bullet_text = (TextView) linearlayout.findViewById(R.id.bullet_text);
		TextView captionview = (TextView) linearlayout.findViewById(R.id.caption_text);
		Spinner spinner = (Spinner) linearlayout.findViewById(R.id.spinner_box);

		bullet_text.setText(mNumberBullet.getText(context, mOnHelpTextClickedListner));
		captionview.setText(mCaption.getText(context, mOnHelpTextClickedListner));
		// Unlike the other bulleted rows, only the Spinner and the model are passed, with no
		// listener or dialog layout.
		ViewComboBox.setView(spinner, mComboBox);

		if (viewGroup != null)
			viewGroup.addView(linearlayout);

	}
}
