/*
 * Holds one entry of a dialog's list (a header or a row with its title, action and link text) and
 * provides a helper that gathers plain text by block style.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.view.View;

import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

import java.util.ArrayList;

public class ListItems {
	
	/**
	 * Values for type; MiscellaneousLandingTable assigns HEADER and LISTITEM.
	 */
	public final static int HEADER = 0;
	public final static int LISTITEM = 1;
	public final static int CUSTOME_ITEM = 2;
	
	String imageSource;
	
	String subtitleText;
	String titleText;
	
	public String action;
	
	public String actionText;
	
	String learnMoreText;
	
	public int id;
	String learnMoreUri;

	String prevYearValue;
	String curYearValue;
	CharSequence curYearHelpSummary;
	
	public View view;
	public int type;
	public boolean isLastItemOfGroup;
	public boolean hasNoItemInGroup;
	public boolean hasNoGroupHeader;
	
	
	/**
	 * Joins, in order, the text of the blocks whose style equals the given style; a null textblock
	 * gives "". The style must be non-null.
	 */
	public static String getPlainTextBasedOnStyle(TextBlock textblock, String style) {
		String result = "";
		if(textblock != null) {
			boolean appendlinebreak = false;

			ArrayList<Block> blocks = textblock.getBlocks();
			for(int i=0;i<blocks.size();i++) {
				Block b = blocks.get(i);
				if(style.equals(b.getStyle())){
					if (appendlinebreak) {
						result += "\n";
					}
					result += b.getText();
                    // A line break goes before the next matching block only when the previous
                    // matching block had code 3 and was not the last block. Non-matching blocks
                    // leave the flag as it is, so blocks [A style s code 3, B style t, C style s]
                    // give "A\nC".
                    if(b.getCode() == 3 && i < blocks.size()-1) {
                        appendlinebreak = true;
                    }
                    else {
                        appendlinebreak = false;
                    }
				}
			}
		}
		return result;
	}

}
