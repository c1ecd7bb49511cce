/*
 * Renders a row of a bullet, a caption and a text field, but only when the bullet text looks like
 * a bullet and the caption does not. The factory applies that test to the trimmed plain text of
 * both TextBlocks and returns null when it fails. getView fills the two texts, binds the EditBox
 * model to the field through ViewEditBox, and attaches the row if a container is given.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

public class BulletedLabelEditControl extends SymenticControls {

	private EditBox mEditBox;
	private TextBlock mNumberBullet;
	private TextBlock mCaption;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;

	@Override
	public SymenticType getType() {
		return SymenticType.BULLETED_LABEL_EDIT_CONTROL;
	}

	/**
	 * Both TextBlocks must be non-null. Example: bullet " - " trims to "-" and caption "Total" has
	 * no hyphen, so a control is made. A caption of "Year-end total" contains one, so null is
	 * returned.
	 */
	public static BulletedLabelEditControl isBulletedLabelEditControl(Context context, TextBlock numberBullet, TextBlock caption, EditBox edit) {

		BulletedLabelEditControl controls = null;
		String text = numberBullet.getPlainText().toString();
		text = text.trim();

		String maintext = caption.getPlainText().toString();
		maintext = maintext.trim();

		if (isBulletChar(text) && !isBulletChar(maintext)) {
			controls = new BulletedLabelEditControl();

			controls.mNumberBullet = numberBullet;
			controls.mCaption = caption;
			controls.mEditBox = edit;

		}
		return controls;
	}

	private static boolean isBulletChar(String text) {
		// True for any non-empty text holding a hyphen anywhere, such as "1-" or "-", while "1."
		// gives false.
		return text != null && !text.isEmpty() && (text.charAt(0) == '-' || text.contains("-"));
	}

	@Override
	public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogLayout, PlayerControler playerControler,
	                    String tag) {
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout linearlayout = (LinearLayout) inflate.inflate(R.layout.vt_l_bulleted_number_label_edit_layout, null);

		TextView bullet_text = (TextView) linearlayout.findViewById(R.id.bullet_text);
		TextView captionview = (TextView) linearlayout.findViewById(R.id.caption_text);
		TTUEditText editboxview = (TTUEditText) linearlayout.findViewById(R.id.edit_box);

		bullet_text.setText(mNumberBullet.getText(context, mOnHelpTextClickedListner));
		captionview.setText(mCaption.getText(context, mOnHelpTextClickedListner));
		ViewEditBox.setView(context, editboxview, mEditBox);

		// The row is built even without a container, but it is only attached when one is given.
		if (viewGroup != null)
			viewGroup.addView(linearlayout);

	}
}
