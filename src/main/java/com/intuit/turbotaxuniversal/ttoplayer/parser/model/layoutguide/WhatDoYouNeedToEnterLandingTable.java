/*
 * Detects a three-column landing-table layout and turns its rows into entries of the dialog's
 * shared list instead of drawing views itself. The factory validates row 0, then runs
 * isLandingTableItem on every row, row 0 included, to collect items, and flags the dialog as
 * having a landing table. getView later turns each item into a ListItems record of type 1 with
 * title, subtitle, action string and learn-more link. The records are numbered after the entries
 * already in the dialog's list.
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
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

//Layout with 3 columns where cell(0,0) is empty, cell(0,1) is text and cell(0,2) is an Answer
//The first text block of cell(0,1) must have the mainbold style and the Answer tag must start with Take_
//Every row with an empty cell, a mainbold text and an Answer becomes a landing table item
public class WhatDoYouNeedToEnterLandingTable extends SymenticControls
{
    /**
     * Filled only by the factory through isLandingTableItem, in row order.
     */
    private ArrayList<LandingTableItem> mLandingTableItems = new ArrayList<>();
    private OnHelpTextClickedListner mOnHelpTextClickedListner;
    private ViewGroup mDialog;

    @Override
    public SymenticControls.SymenticType getType()
    {
        return SymenticControls.SymenticType.WHAT_DO_YOU_NEED_TO_ENTER_LANDING_TABLE;
    }

    public static WhatDoYouNeedToEnterLandingTable getSymenticControls(Layout l, Dialog dialog)
    {
        if (l.getNumberOfCols() != 3)
        {
            return null;
        }

        boolean hasWhatDoYouNeedToEnterLandingTable = false;

        // Only row 0 decides whether the layout matches; later rows that fail the same checks are
        // skipped, not rejected.
        Row r = l.getRawRow(0);
        if (r.getNumberOfCells() != 3)
        {
            return null;
        }

        // 6: empty cell, 1: text block, 3: answer
        Premitive spaceExpected = r.getCell(0).getPremitive(0);
        if (spaceExpected.pT != Space.TYPE)
        {
            return null;
        }
        Premitive textBlockExpected = r.getCell(1).getPremitive(0);
        if (textBlockExpected.pT != TextBlock.TYPE)
        {
            return null;
        }
        Premitive answerExpected = r.getCell(2).getPremitive(0);
        if (answerExpected.pT != Answer.TYPE)
        {
            return null;
        }

        TextBlock titleTextBlock = (TextBlock) textBlockExpected;
        Block b = titleTextBlock.getBlock(0);
        // Beyond the checks later rows share (mainbold style, block code 3), row 0 alone must also
        // have an Answer tag that begins with Take_.
        if ("mainbold".equals(b.getStyle()) && b.getCode() == 3 && answerExpected.getTag().startsWith("Take_"))
        {
            hasWhatDoYouNeedToEnterLandingTable = true;
        }

        if (hasWhatDoYouNeedToEnterLandingTable)
        {
            WhatDoYouNeedToEnterLandingTable table = new WhatDoYouNeedToEnterLandingTable();
            // Starts at row 0, so the row that passed validation becomes the first item.
            for (int i = 0; i < l.getNumberOfRows(); i++)
            {
                r = l.getRawRow(i);
                table.isLandingTableItem(r);
            }
            // Sets the dialog's landing-table flag as a side effect of a successful match.
            dialog.hasLandingTable(true);
            return table;
        }

        return null;
    }

    /**
     * Appends an item for a row of three cells whose first primitives are Space, TextBlock and
     * Answer and whose first text block is mainbold with code 3; any other row adds nothing.
     */
    private void isLandingTableItem(Row r)
    {
        if (r.getNumberOfCells() != 3)
        {
            return;
        }

        Premitive spaceExpected = r.getCell(0).getPremitive(0);
        if (spaceExpected.pT != Space.TYPE)
        {
            return;
        }
        Premitive textBlockExpected = r.getCell(1).getPremitive(0);
        if (textBlockExpected.pT != TextBlock.TYPE)
        {
            return;
        }
        Premitive answerExpected = r.getCell(2).getPremitive(0);
        if (answerExpected.pT != Answer.TYPE)
        {
            return;
        }

        TextBlock titleTextBlock = (TextBlock) textBlockExpected;
        Block b = titleTextBlock.getBlock(0);
        if ("mainbold".equals(b.getStyle()) && b.getCode() == 3)
        {
            LandingTableItem landingTableItems = new LandingTableItem();
            landingTableItems.action = (Answer) answerExpected;
            landingTableItems.title = titleTextBlock;
            mLandingTableItems.add(landingTableItems);
        }
    }

    /**
     * Concatenates the formatted text of every block whose style equals the given one, marking the
     * text block's final block as last; returns an empty sequence for a null text block or no
     * match; style must be non-null.
     */
    public CharSequence getTextBasedOnStyle(Context context, TextBlock textblock, String style)
    {
        CharSequence str = "";
        if (textblock != null)
        {
            ArrayList<Block> blocks = textblock.getBlocks();

            for (int i = 0; i < blocks.size(); i++)
            {
                Block b = blocks.get(i);
                if (style.equals(b.getStyle()))
                {
                    str = TextUtils.concat(str, b.getFormatedText(i == blocks.size() - 1, context,null));
                }
            }
        }
        return str;
    }

    /**
     * Same concatenation, but keeps blocks that have a non-empty uri and passes the control's
     * help-text listener field to the formatter.
     */
    public CharSequence getHyperLinkBlock(Context context, TextBlock textblock)
    {
        CharSequence str = "";
        if (textblock != null)
        {
            ArrayList<Block> blocks = textblock.getBlocks();

            for (int i = 0; i < blocks.size(); i++)
            {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if (!TextUtils.isEmpty(uri))
                {
                    str = TextUtils.concat(str, b.getFormatedText(i == blocks.size() - 1, context, mOnHelpTextClickedListner));
                }
            }
        }
        return str;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialog, PlayerControler playerControler, String tag)
    {
        // Draws no views; the items are appended to the list held by the controller's dialog.
        formListItems(context, playerControler.getDialog());
    }

    private void formListItems(Context context, Dialog dialog)
    {
        // The dialog's own list is changed in place.
        ArrayList<ListItems> mListOfItem = dialog.getListItems();
        int count = mListOfItem.size();

        for (int j = 0; j < mLandingTableItems.size(); j++)
        {
            ListItems listItem = new ListItems();
            LandingTableItem ltsi = mLandingTableItems.get(j);
            listItem.type = 1;

            listItem.titleText = ltsi.getTitleText();
            listItem.subtitleText = ltsi.getSubTitleText();
            listItem.action = ltsi.getAction();

            listItem.learnMoreText = ltsi.getLearnMoreText();
            listItem.learnMoreUri = ltsi.getLearnMoreUri();

            listItem.prevYearValue = ltsi.prevYearValue();
            listItem.curYearValue = ltsi.curYearValue();
            // Ids continue from the list's size before this call; e.g. with 4 existing entries and
            // 2 items, the new ids are 4 and 5.
            listItem.id = count++;

            // Only the final landing item closes the group.
            if (j == mLandingTableItems.size() - 1)
            {
                listItem.isLastItemOfGroup = true;
            }
            mListOfItem.add(listItem);
        }
    }

    public class LandingTableItem
    {
        Answer action;
        TextBlock title;

        public String getTitleText()
        {
            // Title and subtitle come from the same text block, split by style: mainbold blocks
            // form the title, main blocks the subtitle.
            return (title != null) ? ListItems.getPlainTextBasedOnStyle(title, "mainbold") : null;
        }

        public String getSubTitleText()
        {
            return (title != null) ? ListItems.getPlainTextBasedOnStyle(title, "main") : null;
        }

        public String getAction()
        {
            if (action != null)
            {
                String tag = action.getTag();
                // The action string sets the answer tag to 1; e.g. tag Take_X gives Take_X=1;.
                tag = tag + "=1;";
                return tag;
            }
            return null;
        }

        public String getLearnMoreText()
        {
            // Returns the text of the first block with a non-empty uri; getLearnMoreUri returns
            // that same block's uri, and both return null when no block has one.
            ArrayList<Block> blocks = title.getBlocks();
            for (int i = 0; i < blocks.size(); i++)
            {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if (!TextUtils.isEmpty(uri))
                {
                    return b.getText();
                }
            }
            return null;
        }

        public String getLearnMoreUri()
        {
            ArrayList<Block> blocks = title.getBlocks();
            for (int i = 0; i < blocks.size(); i++)
            {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if (!TextUtils.isEmpty(uri))
                {
                    return b.getUri();
                }
            }
            return null;
        }

        public String prevYearValue()
        {
            // No previous-year value is given, while the current-year value is an empty string
            // rather than null.
            return null;
        }

        public String curYearValue()
        {
            return "";
        }
    }
}
