/*
 * Recognises a three-column landing-table layout and turns it into header and row entries in the
 * dialog's list. getSymenticControls accepts a first row of image, text and answer whose text
 * starts with the header title style. getSubItems scans a layout for rows of space, text and
 * answer and collects them as sub-items. getView calls formListItems, which appends one HEADER
 * entry and one LISTITEM entry for each sub-item to the list from playerControler.getDialog().
 * getSubItems must therefore run before getView, or only the header is listed.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

public class MiscellaneousLandingTable extends SymenticControls
{
    Image image;
    TextBlock titleAndDesc;
    Answer action;
    /**
     * Appended to by getSubItems and never cleared, so scanning the same layout twice lists its
     * rows twice.
     */
    ArrayList<LandingTableSubItem> mLandingTableSubItem = new ArrayList<LandingTableSubItem>();
    private ViewGroup mDialog;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    public SymenticType getType()
    {
        return SymenticType.MISCELLANEOUS_LANDING_TABLE;
    }
    /**
     * Checks only row 0. The title style is read from the text's first block alone, and the
     * string-first equals keeps a null style from throwing.
     */
    public static MiscellaneousLandingTable getSymenticControls(Context context, Layout l, Dialog dialog)
    {
        Premitive imageExpected;
        Premitive textBlockExpected;
        Premitive answerExpected;
        MiscellaneousLandingTable miscellaneousLandingTable;
        TextBlock titleTextBlock;
        if (l.getNumberOfCols() == 3)
        {
            Row r = l.getRawRow(0);
            if(r.getNumberOfCells() == 3)
            {
                imageExpected = r.getCell(0).getPremitive(0);
                if(imageExpected.pT == Image.TYPE)
                {
                    textBlockExpected = r.getCell(1).getPremitive(0);
                    if(textBlockExpected.pT == TextBlock.TYPE)
                    {
                        answerExpected = r.getCell(2).getPremitive(0);
                        if(answerExpected.pT == Answer.TYPE)
                        {
                            titleTextBlock = (TextBlock)textBlockExpected;
                            Block b = titleTextBlock.getBlock(0);
                            if("lndtblheadtitle".equals(b.getStyle()))
                            {
                                miscellaneousLandingTable = new MiscellaneousLandingTable();
                                miscellaneousLandingTable.action = (Answer) answerExpected;
                                miscellaneousLandingTable.titleAndDesc = titleTextBlock;
                                miscellaneousLandingTable.image = (Image) imageExpected;
                                return miscellaneousLandingTable;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true and calls dialog.hasLandingTable(true) whenever the layout has three columns,
     * even if no row matched. Rows of any other shape are skipped.
     */
    public boolean getSubItems(Context context, Layout l, Dialog dialog)
    {
        Premitive spaceExpected;
        Premitive textBlockExpected;
        Premitive answerExpected;
        LandingTableSubItem landingTableSubItem;
        TextBlock titleTextBlock;
        boolean hasSubItem = false;
        if (l.getNumberOfCols() == 3)
        {
            for(int i=0; i<l.getNumberOfRows(); i++)
            {
                Row r = l.getRawRow(i);
                if(r.getNumberOfCells() == 3)
                {
                    spaceExpected = r.getCell(0).getPremitive(0);
                    if(spaceExpected.pT == Space.TYPE)
                    {
                        textBlockExpected = r.getCell(1).getPremitive(0);
                        if(textBlockExpected.pT == TextBlock.TYPE)
                        {
                            answerExpected = r.getCell(2).getPremitive(0);
                            if(answerExpected.pT == Answer.TYPE)
                            {
                                titleTextBlock = (TextBlock)textBlockExpected;
                                Block b = titleTextBlock.getBlock(0);
                                // Either style is accepted here; LandingTableSubItem.getTitleText
                                // later prefers lndtblsubheaddesc and falls back to main.
                                if("main".equals(b.getStyle()) || "lndtblsubheaddesc".equals(b.getStyle()))
                                {
                                    landingTableSubItem = new LandingTableSubItem();
                                    landingTableSubItem.action = (Answer) answerExpected;
                                    landingTableSubItem.subHeadDesc = titleTextBlock;
                                    mLandingTableSubItem.add(landingTableSubItem);


                                }
                            }
                        }
                    }
                }
            }
            dialog.hasLandingTable(true);
            hasSubItem = true;
        }
        return hasSubItem;
    }



    /**
     * Joins the formatted text of matching blocks with TextUtils.concat, which keeps spans.
     * islastBlock refers to a block's position in the whole list, not among the matches.
     */
    public CharSequence getTextBasedOnStyle(Context context, TextBlock textblock, String style) {
        CharSequence result = "";
        if (textblock != null) {

            ArrayList<Block> blocks = textblock.getBlocks();
            for (int i = 0; i < blocks.size(); i++) {
                Block b = blocks.get(i);
                if (style.equals(b.getStyle())) {
                    boolean islastBlock = (i == (blocks.size() - 1));
                    CharSequence temp = b.getFormatedText(islastBlock, context, null);
                    result = TextUtils.concat(result, temp);
                }
            }
        }
        return result;
    }

    /**
     * Chooses blocks by a non-empty uri instead of by style, and passes mOnHelpTextClickedListner
     * to the formatter.
     */
    public CharSequence getHyperLinkBlock(Context context, TextBlock textblock) {
        CharSequence result = "";
        if (textblock != null) {

            ArrayList<Block> blocks = textblock.getBlocks();
            for (int i = 0; i < blocks.size(); i++) {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if (!TextUtils.isEmpty(uri)) {
                    boolean islastBlock = (i == (blocks.size() - 1));
                    CharSequence temp = b.getFormatedText(islastBlock, context, mOnHelpTextClickedListner);
                    result = TextUtils.concat(result, temp);
                }
            }
        }
        return result;
    }

    /**
     * The container and dialog arguments are not used; entries go into the list of the dialog
     * taken from playerControler.
     */
    public void getView(Context context,ViewGroup container, ViewGroup dialog, PlayerControler playerControler, String tag)
    {
        formListItems(context, playerControler.getDialog());

    }

    public String getImageSource()
    {
        return (image != null) ? image.getSrc() : null;

    }
    public String getTitleText()
    {
        // The header's title and subtitle come from the same text block, split by the
        // lndtblheadtitle and lndtblheaddesc styles.
        return (titleAndDesc != null) ? ListItems.getPlainTextBasedOnStyle(titleAndDesc,"lndtblheadtitle") :null;

    }

    public String getSubTitleText()
    {
        return (titleAndDesc != null) ? ListItems.getPlainTextBasedOnStyle(titleAndDesc,"lndtblheaddesc") : null;

    }

    /**
     * Builds an assignment string from the answer's tag; a tag of abc gives "abc=1;". Returns null
     * when there is no answer.
     */
    public String getAction()
    {
        String actionString = null;
        if(action != null)
        {
            String tag = action.getTag();
            actionString = tag +"=1;";
        }
        return actionString;
    }

    /**
     * Returns the text of the first block that has a non-empty uri, or null if none has one.
     */
    public String getLearnMoreText()
    {
        String text = null;
        ArrayList<Block> blocks = titleAndDesc.getBlocks();
        for(int i=0;i<blocks.size();i++)
        {
            Block b = blocks.get(i);
            String uri = b.getUri();
            if(!TextUtils.isEmpty(uri))
            {
                text = b.getText();
                break;
            }
        }
        return text;
    }

    /**
     * Collected by getSubItems from a space, text and answer row; its getters feed one LISTITEM
     * entry in formListItems.
     */
    public class LandingTableSubItem
    {
        TextBlock subHeadDesc;
        Answer action;

        public String getTitleText()
        {
            String t = null;
            if(subHeadDesc != null)
            {
                // An empty result in the sub-heading style falls back to the main style, so the
                // row shows whichever style its text uses.
                t = ListItems.getPlainTextBasedOnStyle(subHeadDesc,"lndtblsubheaddesc");
				if(TextUtils.isEmpty(t))
				{
					t = ListItems.getPlainTextBasedOnStyle(subHeadDesc,"main");
				}
            }
            return t;
        }

        /**
         * Rows have no subtitle, so formListItems stores null.
         */
        public String getSubTitleText()
        {
            return null;
        }

        public String getAction()
        {
            String actionString = null;
            if(action != null)
            {
                String tag = action.getTag();
                actionString = tag +"=1;";
            }
            return actionString;
        }

        public String getLearnMoreText()
        {
            String text = null;
            ArrayList<Block> blocks = subHeadDesc.getBlocks();
            for(int i=0;i<blocks.size();i++)
            {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if(!TextUtils.isEmpty(uri))
                {
                    text = b.getText();
                    break;
                }
            }
            return text;
        }

        /**
         * Uses the same first-match search as getLearnMoreText, so the link text and uri come from
         * the same block.
         */
        public String getLearnMoreUri()
        {
            String uri1 = null;
            ArrayList<Block> blocks = subHeadDesc.getBlocks();
            for(int i=0;i<blocks.size();i++)
            {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if(!TextUtils.isEmpty(uri))
                {
                    uri1 = b.getUri();
                    break;
                }
            }
            return uri1;
        }

        /**
         * These null values leave the year fields of each row entry null.
         */
        public String prevYearValue(){return null;}
        public String curYearValue(){return null;}
        public CharSequence curYearHelpSummary(Context context){return null;}

    }

    /**
     * Appends the header and then the rows, numbering ids on from the list's current size. For
     * example, with 5 existing entries and two sub-items, the header gets id 5 and the rows get 6
     * and 7, with isLastItemOfGroup set on 7. With no sub-items, only the header is added.
     */
    private void formListItems(Context context, Dialog dialog)
    {
        ArrayList<ListItems> mListOfItem = dialog.getListItems();
        int count = mListOfItem.size();
        int sizeOfListItems = count;
        ListItems listItem = new ListItems();
        listItem.imageSource = getImageSource();
        listItem.type = ListItems.HEADER;
        listItem.titleText = getTitleText();
        listItem.subtitleText =  getSubTitleText();
        listItem.action = getAction();
        listItem.id = count;
        mListOfItem.add(listItem);
        // sizeOfListItems holds the next free id, so each row's id equals its index in the list.
        sizeOfListItems++;

        for(int j=0;j<mLandingTableSubItem.size();j++)
        {

            ListItems listItem1 = new ListItems();
            LandingTableSubItem ltsi = mLandingTableSubItem.get(j);
            listItem1.type = ListItems.LISTITEM;
            listItem1.titleText = ltsi.getTitleText();
            listItem1.subtitleText = ltsi.getSubTitleText();
            listItem1.action = ltsi.getAction();
            listItem1.learnMoreText = ltsi.getLearnMoreText();
            listItem1.learnMoreUri = ltsi.getLearnMoreUri();

            listItem1.prevYearValue = ltsi.prevYearValue();
            listItem1.curYearValue = ltsi.curYearValue();
            listItem1.curYearHelpSummary = ltsi.curYearHelpSummary(context);

            listItem1.id = sizeOfListItems;
            if(j == mLandingTableSubItem.size()- 1)
            {
                listItem1.isLastItemOfGroup  = true;
            }
            mListOfItem.add(listItem1);
            sizeOfListItems++;
        }
    }


}
