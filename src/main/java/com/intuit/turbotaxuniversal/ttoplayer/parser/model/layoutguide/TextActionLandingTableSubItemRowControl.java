/*
 * Matches a landing-table sub-item row, shaped either space, space, text, answer or just text,
 * answer, and records it as a type 1 entry in the dialog's landing-table list. Unlike the header
 * control, no block style is checked, so any text in those positions matches. getView appends a
 * ListItems record filled from the stored answer and from text getters that trim values and return
 * blank ones as null.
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

public class TextActionLandingTableSubItemRowControl extends SymenticControls {

	TextBlock text;
	Answer action;

	@Override
	public SymenticType getType() {
		return SymenticType.TEXT_ACTION_LANDING_TABLE_SUB_ITEM_ROW_CONTROL;
	}

	public static TextActionLandingTableSubItemRowControl getSymenticControls(
			Row r, Dialog dialog) {

		TextActionLandingTableSubItemRowControl control = null;
		// Cell types: 6 = empty space, 1 = text block, 3 = answer
		if (r.getNumberOfCells() == 4) {
			Premitive emptySpaceExpected = r.getCell(0).getPremitive(0);
			if (Space.TYPE == emptySpaceExpected.pT) {
				Premitive secondEmptySpaceExpected = r.getCell(1)
						.getPremitive(0);
				if (Space.TYPE == secondEmptySpaceExpected.pT) {
					Premitive textBlockExpected = r.getCell(2).getPremitive(0);
					if (TextBlock.TYPE == textBlockExpected.pT) {
						Premitive answerExpected = r.getCell(3).getPremitive(0);
						if (Answer.TYPE == answerExpected.pT) {
							TextBlock titleTextBlock = (TextBlock) textBlockExpected;
							titleTextBlock.getBlock(0);

							control = new TextActionLandingTableSubItemRowControl();
							control.text = (TextBlock) textBlockExpected;
							control.action = (Answer) answerExpected;
							dialog.hasLandingTable(true);

						}
					}
				}
			}
		} else if (r.getNumberOfCells() == 2) {

			Premitive textBlockExpected = r.getCell(0).getPremitive(0);
			if (TextBlock.TYPE == textBlockExpected.pT) {
				Premitive answerExpected = r.getCell(1).getPremitive(0);
				if (Answer.TYPE == answerExpected.pT) {
					TextBlock titleTextBlock = (TextBlock) textBlockExpected;
					titleTextBlock.getBlock(0);
					control = new TextActionLandingTableSubItemRowControl();
					control.text = (TextBlock) textBlockExpected;
					control.action = (Answer) answerExpected;
					dialog.hasLandingTable(true);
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
		// Type 1 marks a sub-item; hasNoItemInGroup keeps its default, and the id is the list size
		// before the add.
		li.type = 1;
		int count = mListOfItem.size();
		li.id = count;
		if (action != null) {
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
	 * Reads the title style first and falls back to the sub-heading description, the style the
	 * header control uses for its subtitle. Blank results become null, and when the title lookup
	 * itself returns null the fallback is not tried.
	 */
	public String getTitleText() {
		CharSequence tittleText = ListItems.getPlainTextBasedOnStyle(text,
				"lndtblheadtitle");
		String tstStr = null;
		if (tittleText != null) {
			tstStr = tittleText.toString().trim();
			if (TextUtils.isEmpty(tstStr)) {
				tstStr = ListItems.getPlainTextBasedOnStyle(text,
						"lndtblsubheaddesc").toString().trim();
				if (TextUtils.isEmpty(tstStr)) {
					tstStr = null;
				}
			}
		}
		return tstStr;

	}

	/**
	 * Uses the heading-description style as the subtitle, trimmed, and returns blank text as null.
	 */
	public String getSubTitleText() {
		CharSequence subtittleText = ListItems.getPlainTextBasedOnStyle(text,
				"lndtblheaddesc");
		String tstStr = null;
		if (subtittleText != null) {
			tstStr = subtittleText.toString().trim();
			if (TextUtils.isEmpty(tstStr)) {
				tstStr = null;
			}
		}
		return tstStr;
	}

	/**
	 * Same scan as getLearnMoreUri: the text of the first block carrying a non-empty URI, or null.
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
