/*
 * Recognizes a row of two or three cells holding the green check icon followed by one or more text
 * blocks, and renders each text as its own line with that icon. The factory collects captions only
 * after a matching icon. getView inflates a vertical container, adds one icon-plus-text view per
 * caption and attaches the container to the given parent. The help-text listener is created in
 * getView and read by getTextBasedOnStyle, so that method passes null if called before getView.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;
import java.util.List;

public class TextWithCheckIconControl extends SymenticControls {

	/**
	 * Texts that followed a valid icon, in cell order; all are shown with the same icon.
	 */
	private List<TextBlock> mCaptions;
	private Image mIcon;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;
    private static final String ICON_CHECK_GREEN = "icn_check_green.png";


    @Override
	public SymenticType getType() {
		return SymenticType.TEXT_WITH_CHECK_ICON;
	}

	public static TextWithCheckIconControl getSymenticControls(Row row) {

		TextWithCheckIconControl control = new TextWithCheckIconControl();
		control.mCaptions = new ArrayList<TextBlock>();

		int cols = row.getNumberOfCells();
		if (cols == 2 || cols == 3) {
			boolean isValidControl = false;
			Cell c;
			// Cell types: 6 = empty space, 4 = image, 1 = text block
			for (int j = 0; j < cols; j++) {
				c = row.cells.get(j);
				if (c.getCellItemType(0) != Space.TYPE) {
					if (c.getCellItemType(0) == Image.TYPE) {
						control.mIcon = (Image) c.getPremitive(0);
						// Each image cell resets validity, so a later image with another source
						// stops further captions from being accepted.
						isValidControl = control.isValidResource();
					}

					if (c.getCellItemType(0) == TextBlock.TYPE) {
						// A text seen while no valid check icon is in effect ends the scan, so the
						// icon must come first; an empty caption list then makes the factory
						// return null.
						if (isValidControl) {
							control.mCaptions.add((TextBlock) c.getPremitive(0));
						} else {
							break;
						}
					}
				}
			}

		}
		if (control.mCaptions.isEmpty()) {
			return null;
		}
		LogUtil.e("XXXX", "TextWithCheckIconControl infred");
        return control;
	}

	/**
	 * True only when the icon source equals the check icon file name exactly.
	 */
	private boolean isValidResource() {
		String src = mIcon.getSrc();
		if (!TextUtils.isEmpty(src) && ICON_CHECK_GREEN.equals(src)) {
			return true;
		}
		return false;
	}

	@Override
	public void getView(Context context, ViewGroup container,
			ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        if (mCaptions == null || mCaptions.isEmpty()) {
            return;
        }
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout,
                playerControler);
		LayoutInflater lf = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout rowView = (LinearLayout) lf.inflate(
                R.layout.vt_l_vertical_row_container, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the top and bottom margins of 10 are not scaled for screen
		// density.
		lp.setMargins(0, 10, 0, 10);
		rowView.setLayoutParams(lp);

		View view;
		ImageView iconView;
		TTUTextView messageView;
		for (int i = 0; i < mCaptions.size(); i++) {
			view = lf.inflate(R.layout.vt_l_text_with_icon_layout, null);

			iconView = (ImageView) view.findViewById(com.intuit.player.R.id.icon);
			messageView = (TTUTextView) view.findViewById(R.id.message);

            CommonUtil.resolveImageView(context, iconView, mIcon.getSrc());
            TextBlock	block = mCaptions.get(i);
			messageView.setText(getTextBasedOnStyle(context,block));
            rowView.addView(view);

		}
        container.addView(rowView);

	}

	/**
	 * Concatenates each block's formatted text, passing true for the last block only; returns an
	 * empty string for a null text block or one without blocks.
	 */
	public  CharSequence getTextBasedOnStyle(Context context,TextBlock textblock) {
		CharSequence str = "";

		if (textblock != null) {

			ArrayList<Block> blocks = textblock.getBlocks();
			for (int i = 0; i < blocks.size(); i++) {
				Block b = blocks.get(i);
				str = TextUtils.concat(str, b.getFormatedText(
						(i == (blocks.size() - 1)), context,
						mOnHelpTextClickedListner));
			}

		}
		return str;
	}

}
