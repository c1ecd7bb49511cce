/*
 * Matches a four-cell row of space, text, space and answer whose first text block has the
 * landing-table heading-description or main style, and turns it into a header entry of the
 * dialog's landing-table list. The factory stores the text and answer and flags the dialog as
 * holding a landing table. getView builds no views; it appends a ListItems record whose fields
 * come from the text getters.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

import java.util.ArrayList;

public class TextActionLandingTableHeaderItemRowControl extends
		SymenticControls {

	TextBlock text;
	Answer action;

	@Override
	public SymenticType getType() {
		return SymenticType.TEXT_ACTION_LANDING_TABLE_HEADER_ITEM_ROW_CONTROL;
	}

	public static TextActionLandingTableHeaderItemRowControl getSymenticControls(
			Row r, Dialog dialog) {

		TextActionLandingTableHeaderItemRowControl control = null;
		// Expected cells: empty space (6), text block (1), empty space (6), answer (3)
		if (r.getNumberOfCells() == 4) {
			Premitive emptySpaceExpected = r.getCell(0).getPremitive(0);
			if (Space.TYPE == emptySpaceExpected.pT) {

				Premitive textBlockExpected = r.getCell(1).getPremitive(0);
				if (TextBlock.TYPE == textBlockExpected.pT) {

					Premitive secondEmptySpaceExpected = r.getCell(2)
							.getPremitive(0);
					if (Space.TYPE == secondEmptySpaceExpected.pT) {
						Premitive answerExpected = r.getCell(3).getPremitive(0);
						if (Answer.TYPE == answerExpected.pT) {
							TextBlock titleTextBlock = (TextBlock) textBlockExpected;
							Block b = titleTextBlock.getBlock(0);
							// Only the first block's style decides the match, so a row of the
							// right shape with another style yields null.
							if ("lndtblheaddesc".equals(b.getStyle())
									|| "main".equals(b.getStyle())) {
                                control = new TextActionLandingTableHeaderItemRowControl();
								control.text = (TextBlock) textBlockExpected;
								control.action = (Answer) answerExpected;
								dialog.hasLandingTable(true);
							}
						}
					}
				}
			}
		}

		return control;
	}

	@Override
	public void getView(Context context, ViewGroup container,
			ViewGroup dialogLayout, PlayerControler playerControler, String tag) {
		Dialog dialog = playerControler.getDialog();
		ArrayList<ListItems> mListOfItem = dialog.getListItems();
		ListItems li = new ListItems();
		// Type 0 marks a header entry, and the id is the list size before the add, so it equals
		// the entry's index in the list.
		li.type = 0;
		li.hasNoItemInGroup = true;
		int count = mListOfItem.size();
		li.id = count;
		if (action != null) {
			// The action is stored as the answer's tag with "=1" appended.
			li.action = action.getTag() + "=1";
			li.actionText = action.getLabel();
		}
		li.subtitleText = getSubTitleText();
		li.titleText = getTitleText();
		li.learnMoreText = getLearnMoreText();
		li.learnMoreUri = getLearnMoreUri();
		mListOfItem.add(li);

	}

	/**
	 * Tries the title, heading-description and main styles in that order and returns the first
	 * non-empty text.
	 */
	public String getTitleText() {
		CharSequence tittleText = ListItems.getPlainTextBasedOnStyle(text,
				"lndtblheadtitle");
		if (TextUtils.isEmpty(tittleText)) {
			tittleText = ListItems.getPlainTextBasedOnStyle(text,
					"lndtblheaddesc");
		}
		if (TextUtils.isEmpty(tittleText)) {
			tittleText = ListItems.getPlainTextBasedOnStyle(text, "main");
		}
		return tittleText.toString();

	}

	public String getSubTitleText() {
		CharSequence SubtittleText = ListItems.getPlainTextBasedOnStyle(text,
				"lndtblsubheaddesc");
		return SubtittleText.toString();
	}

	/**
	 * Returns the text of the first block with a non-empty URI, or null; getLearnMoreUri scans the
	 * same way, so both values come from one block.
	 */
	public String getLearnMoreText() {
		ArrayList<Block> blocks = text.getBlocks();

		for (int i = 0; i < blocks.size(); i++) {

			Block b = blocks.get(i);
			String uri = b.getUri();
			if (!TextUtils.isEmpty(uri)) {
				return b.getText();
			}
		}
		return null;
	}

	public String getLearnMoreUri() {
		ArrayList<Block> blocks = text.getBlocks();

		for (int i = 0; i < blocks.size(); i++) {

			Block b = blocks.get(i);
			String uri = b.getUri();
			if (!TextUtils.isEmpty(uri)) {
				return b.getUri();
			}
		}
		return null;
	}

}
