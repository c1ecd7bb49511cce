/*
 * Recognizes a grid layout that offers two side-by-side choices and renders it as one path-choice
 * view. Each choice has a title, an optional list of reasons and an answer. The static factory
 * reads fixed rows and columns of a 5-column, 4-row layout, filling the left choice from one set
 * of cells and the right choice from another, and returns null on any mismatch. On success it
 * flags the dialog as containing this control. getView inflates the container and lets each choice
 * fill its own sub-layout with a title, an icon and a click handler that reports the answer tag.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Pane;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

public class GuideMeOrExploreOnOwnControl extends SymenticControls {

    @Override
    public SymenticType getType() {
        return SymenticType.GUIDEME_OR_EXPLORE;
    }

	/**
	 * Parsed pieces of one choice; getTitle and getAnswer must both succeed before getView, which
	 * reads mTitle and mAction.
	 */
	class PathToTake {
		Answer mAction;
		TextBlock mTitle;
		LinearLayout mPathReasonLayout;
		private OnHelpTextClickedListner mOnHelpTextClickedListner;
		ArrayList<TextBlock> mReasons;

		/**
		 * Succeeds only when the first item is a text block made of exactly one block styled
		 * "mainbold"; any other shape leaves mTitle unchanged.
		 */
		public boolean getTitle(Cell c) {
			int textBlockExpected =  c.getCellItemType(0);
			if(TextBlock.TYPE == textBlockExpected) {
				TextBlock tb = (TextBlock)c.getPremitive(0);
				if(tb.getNumberOfBlock() != 1) {
					return false;
				}
				String fontName = tb.getBlock(0).getStyle();
                if("mainbold".equals(fontName)) {
					mTitle = tb;
					return true;
				}
			}
			return false;
		}

		/**
		 * Expects exactly one item, a pane that is a three-column layout. Every row with exactly
		 * three cells whose third cell starts with a text block adds that block, and other rows
		 * are skipped. The result is true when at least one reason was added.
		 */
		public boolean getReasons(Cell c) {
			if(c == null || c.cLs == null || c.cLs.size() != 1) {
				return false;
			}

			CellItems ci = c.cLs.get(0);
			if(ci.p.pT!= Pane.TYPE) {
				return false;
			}
			Layout l =(Layout)ci;

			if(l.getNumberOfCols() != 3) {
				return false;
			}

			boolean success = false;
			for(int i =0; i < l.getNumberOfRows(); i++) {
				Row r = l.getRawRow(i);

				int numberofCells = r.getNumberOfCells();

				if(numberofCells != 3) {
					continue;
				}
				Cell reasonCell = r.cells.get(2);
				int textBlockExpected =  reasonCell.getCellItemType(0);
				if(TextBlock.TYPE == textBlockExpected) {
					// Created lazily, so mReasons stays null when no row qualifies; a second call
					// appends to the same list.
					if(mReasons == null) {
						mReasons = new ArrayList<TextBlock>();
					}
					TextBlock tb =(TextBlock)reasonCell.getPremitive(0);
					mReasons.add(tb);
					success = true;
				}

				continue;
			}

			return success;
		}

		public boolean getAnswer(Cell c) {
			if(c == null || c.cLs == null || c.cLs.size() != 1) {
				return false;
			}
			
			CellItems ci = c.cLs.get(0);
			if(ci.p.pT== Answer.TYPE) {
				mAction = (Answer)ci.p;
				return true;
			}

			return false;
		}
		
		/**
		 * Case-sensitive substring test on the rendered title: any title containing "Guide" gets
		 * the guide icon, and every other title gets the explore icon.
		 */
		int getImageIDBaedOnText(CharSequence text) {

			if(text.toString().contains("Guide")) {
				return R.drawable.guide_me_selector;
			}
			return R.drawable.explore_on_own_selector;
		}
		
		public void getView(Context context, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler) {
			mOnHelpTextClickedListner = new OnHelpTextClickedListner(viewGroup, playerControler);
			LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			TextView tv = (TextView)parent.findViewById(R.id.path_title_text);
			CharSequence text = mTitle.getText(context, mOnHelpTextClickedListner);
			tv.setText(text);
			int iconId = getImageIDBaedOnText(text);
			ImageView iv = (ImageView)parent.findViewById(R.id.path_action_icon);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(iconId);
			final String tag = mAction.getTag(); 
			iv.setTag(tag);
			CommonUtil.setAccessibilityLabel(iv, tag);

			// The whole sub-layout is clickable; a tag "T" is sent to the player controller as
			// "T=1;".
			parent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String finaltag = tag;
					finaltag += "=1;";
					playerControler.onControlClicked(finaltag, v);
				}
			});
		}
	}

	PathToTake mGuideMe = new PathToTake();
	PathToTake mExploreOnOwn = new PathToTake();
	
	/**
	 * Row 0 must have three cells, with titles in cells 0 and 2. Row 1 is parsed for reasons
	 * (cells 1 and 3) only when it has four cells; otherwise it is skipped without failing. Row 2
	 * is not read. Row 3 needs four or five cells, with answers in cells 1 and 3.
	 */
	public static GuideMeOrExploreOnOwnControl getGuideMeExploreOnOwnControl(Layout l, Dialog dialog) {
		if(l.getNumberOfCols() == 5) {
			GuideMeOrExploreOnOwnControl control = new GuideMeOrExploreOnOwnControl();
			if(l.getNumberOfRows() ==4) {
				Row r = l.getRawRow(0);
				int numberofCells = r.getNumberOfCells();

				if(numberofCells != 3) {
					return null;
				}
				Cell c = r.cells.get(0);
				if(!control.mGuideMe.getTitle(c)){
					return null;
				}
				Cell c1 = r.cells.get(2);
				if(!control.mExploreOnOwn.getTitle(c1)){
					return null;
				}
				
				r = l.getRawRow(1);
				if(r.getNumberOfCells() == 4) {
					Cell c2 = r.cells.get(1);
					if(!control.mGuideMe.getReasons(c2)){
						return null;
					}
					Cell c3 = r.cells.get(3);
					if(!control.mExploreOnOwn.getReasons(c3)){
						return null;
					}
				}
				
				r = l.getRawRow(3);
				
				numberofCells = r.getNumberOfCells();
				if(numberofCells == 5 || numberofCells ==4) {
					Cell c2 = r.cells.get(1);
					if(!control.mGuideMe.getAnswer(c2)){
						return null;
					}
					Cell c3 = r.cells.get(3);
					if(!control.mExploreOnOwn.getAnswer(c3)){
						return null;
					}
				} else {
					return null;
				}
				// The dialog flag is set only after every check has passed, so a rejected layout
				// leaves the dialog untouched.
				dialog.setHasGuideMeOrExploreControl(true);
				return control;
			}
		}
		return null;
	}

	@Override
	public void getView(Context context, ViewGroup parent, ViewGroup viewGroup, PlayerControler playerControler, String tag) {
		LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout pathLayout = (LinearLayout) lf.inflate(R.layout.vt_l_path_layout, null);

		if(! TextUtils.isEmpty(tag)) {
			pathLayout.setTag(tag);
			CommonUtil.setAccessibilityLabel(pathLayout, tag);
		}

		LinearLayout guideMeLayout = (LinearLayout)pathLayout.findViewById(R.id.guide_me_layout);
		mGuideMe.getView(context, guideMeLayout, viewGroup, playerControler);

		LinearLayout exploreOnOwnLayout = (LinearLayout)pathLayout.findViewById(R.id.explore_on_own_layout);
		mExploreOnOwn.getView(context, exploreOnOwnLayout, viewGroup, playerControler);

		if(parent != null) {
			parent.addView(pathLayout);
		}
	}
}
