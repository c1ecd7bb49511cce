/*
 * Recognises a three-column table whose rows read spacer, bullet image, text, and redraws it as
 * one text view of bulleted lines. The static factory walks the Layout rows and keeps the
 * TextBlock of each matching row as a caption. getView turns each caption into styled text through
 * getTextBasedOnStyle, joins them with newlines and adds the result to the container. The
 * help-text listener is created in getView before any caption text is built.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotax.mobile.R;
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

public class BulletedContentControl extends SymenticControls {

	private static final int ROW_COLUMN = 3;
	private static final String BULLET_IMAGE = "intgfx_bullet_blk.png";
	private static final String BULLET_IMAGE1 = "interviewgraphic_151.png";
	private List<TextBlock> mCaptions;
	private OnHelpTextClickedListner mOnHelpTextClickedListner;

	@Override
	public SymenticType getType() {
		return SymenticType.BULLET_CONTENT;
	}

	/**
	 * Returns null when the layout does not have exactly three columns or when no row matches.
	 * Non-matching rows are skipped rather than rejecting the layout. Example: three columns and
	 * five rows, two of which hold a Space, a bullet Image and a TextBlock, give a control with
	 * two captions.
	 */
	public static BulletedContentControl getSymenticControls(Layout l) {
		BulletedContentControl controls = null;
		int columns = l.getNumberOfCols();
		if (columns == ROW_COLUMN) {
			controls = new BulletedContentControl();
			controls.mCaptions = new ArrayList<TextBlock>();
			int rows = l.getNumberOfRows();
			for (int i = 0; i < rows; i++) {
				Row row = l.getRawRow(i);
				if (row.getNumberOfCells() == ROW_COLUMN) {
					// Each cell is judged only by its first item.
					if (row.getCell(0).getCellItemType(0) == Space.TYPE) {
						// image
						if (row.getCell(1).getCellItemType(0) == Image.TYPE) {
							Image image = (Image) row.getCell(1).getPremitive(0);
							String src = image.getSrc();
							// Only these two image sources count as bullets, and any other image
							// skips the row.
							if (TextUtils.equals(src, BULLET_IMAGE) || TextUtils.equals(src, BULLET_IMAGE1)) {
								if (row.getCell(2).getCellItemType(0) == TextBlock.TYPE) {
									TextBlock block = (TextBlock) row.getCell(2).getPremitive(0);
									controls.mCaptions.add(block);
								}
							}
						}
					}
				}

			}
		}

		if (controls == null)
			return null;

		if (controls.mCaptions.isEmpty()) {
			controls = null;
		} else {
			LogUtil.e("XXXX", "BulletedContentControl infred");
		}
		return controls;
	}

	/**
	 * Concatenates the formatted text of every Block, telling only the final one it is last, then
	 * spans the whole result with a single bullet. Null or empty input returns an empty sequence
	 * with no bullet.
	 */
	public CharSequence getTextBasedOnStyle(Context context, TextBlock textblock) {

		CharSequence output = "";

		if (textblock != null) {
			ArrayList<Block> blocks = textblock.getBlocks();
			for (int i = 0; i < blocks.size(); i++) {
				Block b = blocks.get(i);
				// for all the blocks inside this block
				boolean isLastBlock = false;
				if (i == blocks.size() - 1) {
					isLastBlock = true;
				}
				CharSequence text = b.getFormatedText(isLastBlock, context, mOnHelpTextClickedListner);
				output = TextUtils.concat(output, text);
			}
		}

		if (!TextUtils.isEmpty(output)) {
			SpannableStringBuilder ssb = new SpannableStringBuilder(output);
			// The bullet uses a 15-pixel gap and covers the full text, from 0 to output.length().
			ssb.setSpan(new BulletSpan(15), 0, output.length(), 0);
			output = ssb;
		}

		return output;
	}

	@Override
	public void getView(Context context, ViewGroup viewGroup, ViewGroup dialogLayout, PlayerControler playerControler,
	                    String dialogId) {

		if (mCaptions == null || mCaptions.isEmpty())
			return;
		mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout, playerControler);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout rowView = (LinearLayout) inflate.inflate(R.layout.vt_l_bullet_row_container,
				null);

		TTUTextView textView = (TTUTextView) rowView.findViewById(R.id.rowitem_caption);
		// Adds 10 pixels between lines on top of normal spacing, with a multiplier of 1.
		textView.setLineSpacing(10, 1);
		// get the captions text and add to the view
		CharSequence content = "";
		for (int i = 0; i < mCaptions.size(); i++) {
			TextBlock block = mCaptions.get(i);

			CharSequence seq = getTextBasedOnStyle(context, block);
			content = TextUtils.concat(content, seq);
			// The newline goes only between captions, so three captions give "a\nb\nc" with no
			// trailing break, and each caption keeps its own bullet span.
			if (i != mCaptions.size() - 1) {
				// add a new line
				content = TextUtils.concat(content, "\n");
			}
		}
		textView.setText(content);

		LogUtil.e("XXXX", "BulletedContentControl drawn");
		if (viewGroup != null)
			viewGroup.addView(rowView);
	}
}
