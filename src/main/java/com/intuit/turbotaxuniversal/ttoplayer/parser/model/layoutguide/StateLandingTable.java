/*
 * Parses a landing-table layout into header items, each with a list of sub-items, and later
 * flattens them into the dialog's list entries. getSymenticControls walks the layout's rows in
 * order and tries each one as a header (isHeaderRow) and then, if that fails, as a sub-item row
 * (isSubitemRow). Both checks append to mLandingTableItems, and a sub-item always attaches to the
 * most recently added header, so a header row must come before its sub-item rows. getView then
 * calls formListItems, which appends one ListItems entry per header followed by one per sub-item,
 * with ids continuing from the dialog list's current size.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Pane;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

public class StateLandingTable extends SymenticControls {

    /**
     * Filled in row order: isHeaderRow appends a new item, and isSubitemRow adds to the sub-item
     * list of the last item here.
     */
    private ArrayList<LandingTableItem> mLandingTableItems = new ArrayList<>();
    private ViewGroup mDialog;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticType getType() {
        return SymenticType.STATE_LANDING_TABLE;
    }

    /**
     * Builds the control from every row of the layout and marks the dialog as holding a landing
     * table, even when no row matched.
     */
    public static StateLandingTable getSymenticControls(Context context, Layout layout, Dialog dialog) {
        StateLandingTable control = new StateLandingTable();
        for(int i=0; i < layout.getNumberOfRows(); i++) {
            Row row = layout.getRawRow(i);
            // The branches are empty because both checks do their work by appending to
            // control.mLandingTableItems. The else-if means a row is tried as a sub-item only
            // after it failed the header check.
            if(control.isHeaderRow(row)) {
            } else if (control.isSubitemRow(row)) {
            }
        }
        dialog.hasLandingTable(true);

        return control;
    }

    /**
     * Accepts two shapes: a pane holding one row of five cells, or a pane of two or more
     * single-column rows, each holding such a five-cell pane. Matched sub-items go to the last
     * header in mLandingTableItems. With an empty list, get(size() - 1) throws
     * IndexOutOfBoundsException, so a header row must come first.
     */
    private boolean isSubitemRow(Row row) {
        //
        // Expects a nested layout whose row holds: space, text block, space (or value text block), answer, space
        //
        int celltype = row.getCell(0).getCellItemType(0);
        // Only a pane in the first cell can hold the nested five-cell pattern; any other cell type
        // returns false at the end.
        if(Pane.TYPE == celltype) {
            Layout innerLayout = (Layout)row.cells.get(0).getLayout(0);
            if(innerLayout.getNumberOfRows() == 1 && innerLayout.getNumberOfCols() == 5) {
                Row subItemRow = innerLayout.getRawRow(0);
                Premitive spaceExpected = subItemRow.getCell(0).getPremitive(0);
                if (Space.TYPE != spaceExpected.pT) {
                    return false;
                }
                Premitive textBlock = subItemRow.getCell(1).getPremitive(0);
                if (TextBlock.TYPE != textBlock.pT) {
                    return false;
                }
                // Cell 2 is either a space (no value) or a text block that holds the sub-item's
                // value; any other type rejects the row.
                spaceExpected = subItemRow.getCell(2).getPremitive(0);
                if (Space.TYPE != spaceExpected.pT) {
                    Premitive value = null;
                    if (TextBlock.TYPE == spaceExpected.pT) {
                        value = spaceExpected;
                    } else {
                        return false;
                    }
                    Premitive answer = subItemRow.getCell(3).getPremitive(0);
                    if (Answer.TYPE != answer.pT) {
                        return false;
                    }
                    spaceExpected = subItemRow.getCell(4).getPremitive(0);
                    if (Space.TYPE != spaceExpected.pT) {
                        return false;
                    }
                    LandingTableSubItem ltsi = new LandingTableSubItem();
                    LandingTableItem lti = null;
                    lti = mLandingTableItems.get(mLandingTableItems.size() - 1);
                    if (lti.mLandingTableSubItem == null) {
                        lti.mLandingTableSubItem = new ArrayList<LandingTableSubItem>();
                    }
                    lti.mLandingTableSubItem.add(ltsi);
                    ltsi.action = (Answer) answer;
                    ltsi.subHeadDesc = (TextBlock) textBlock;
                    ltsi.value = (TextBlock) value;
                } else {
                    Premitive answer = subItemRow.getCell(3).getPremitive(0);
                    if(Answer.TYPE != answer.pT) {
                        return false;
                    }
                    spaceExpected = subItemRow.getCell(4).getPremitive(0);
                    if(Space.TYPE != spaceExpected.pT) {
                        return false;
                    }
                    LandingTableSubItem ltsi = new LandingTableSubItem();
                    LandingTableItem lti;
                    lti = mLandingTableItems.get(mLandingTableItems.size() - 1);
                    if(lti.mLandingTableSubItem == null) {
                        lti.mLandingTableSubItem = new ArrayList<>();
                    }
                    lti.mLandingTableSubItem.add(ltsi);
                    ltsi.action = (Answer) answer;
                    ltsi.subHeadDesc = (TextBlock) textBlock;
                }
                // Reached only after all five cells matched, so exactly one sub-item was added.
                return true;
            }
            else if (innerLayout.getNumberOfRows()>= 2 && innerLayout.getNumberOfCols() == 1){
                // Identify each row in this pane that follows the same pattern as above
                for (int i=0; i<innerLayout.getNumberOfRows(); i++) {
                    Row subItemRowPane = innerLayout.getRawRow(i);

                    int subitemType = subItemRowPane.getCell(0).getCellItemType(0);
                    if (Pane.TYPE == subitemType) {
                        Layout subitemLayout = (Layout)subItemRowPane.cells.get(0).getLayout(0);
                        if(subitemLayout.getNumberOfRows() == 1 && subitemLayout.getNumberOfCols() == 5) {
                            Row subItemRow = subitemLayout.getRawRow(0);
                            Premitive spaceExpected = subItemRow.getCell(0).getPremitive(0);
                            if (Space.TYPE != spaceExpected.pT) {
                                continue;
                            }
                            Premitive textBlock = subItemRow.getCell(1).getPremitive(0);
                            if (TextBlock.TYPE != textBlock.pT) {
                                continue;
                            }
                            spaceExpected = subItemRow.getCell(2).getPremitive(0);
                            // A text block in cell 2 becomes the value; a space gives null. The
                            // next test rejects the row only when cell 2 is neither.
                            Premitive value = (TextBlock.TYPE == spaceExpected.pT) ? spaceExpected : null;
                            if (Space.TYPE != spaceExpected.pT && value == null) {
                                continue;
                            }
                            Premitive answer = subItemRow.getCell(3).getPremitive(0);
                            if (Answer.TYPE != answer.pT) {
                                continue;
                            }
                            spaceExpected = subItemRow.getCell(4).getPremitive(0);
                            if (Space.TYPE != spaceExpected.pT) {
                                continue;
                            }
                            LandingTableSubItem ltsi = new LandingTableSubItem();
                            LandingTableItem lti = null;
                            lti = mLandingTableItems.get(mLandingTableItems.size() - 1);
                            if (lti.mLandingTableSubItem == null) {
                                lti.mLandingTableSubItem = new ArrayList<LandingTableSubItem>();
                            }
                            lti.mLandingTableSubItem.add(ltsi);
                            ltsi.action = (Answer) answer;
                            ltsi.subHeadDesc = (TextBlock) textBlock;
                            ltsi.value = (TextBlock) value;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Matches a pane of exactly three rows: a space, a space, then a text block whose first block
     * has style "lndtblheadtitle". On a match it starts a new LandingTableItem holding that whole
     * text block, and later sub-items attach to it.
     */
    private boolean isHeaderRow(Row row) {
        //
        // Expects a nested layout of three rows: space, space, and a text block styled lndtblheadtitle
        //
        int celltype = row.getCell(0).getCellItemType(0);
        if(Pane.TYPE == celltype) {
            Layout innerLayout = (Layout)row.cells.get(0).getLayout(0);
            if(innerLayout.getNumberOfRows() == 3) {
                Row spaceRow = innerLayout.getRawRow(0);
                Premitive spaceExpected = spaceRow.getCell(0).getPremitive(0);
                if(Space.TYPE != spaceExpected.pT) {
                    return false;
                }
                spaceExpected = innerLayout.getRawRow(1).getCell(0).getPremitive(0);
                if(Space.TYPE != spaceExpected.pT) {
                    return false;
                }

                Row headerRow = innerLayout.getRawRow(2);
                Premitive textBlockExpected = headerRow.getCell(0).getPremitive(0);
                if(TextBlock.TYPE != textBlockExpected.pT) {
                    return false;
                }
                TextBlock titleBlock = (TextBlock)textBlockExpected;
                // Only the first block's style is tested. The same text block's other blocks, such
                // as the "lndtblheaddesc" description, are pulled out later by style in
                // getTitleText and getSubTitleText.
                if("lndtblheadtitle".equals(titleBlock.getBlocks().get(0).getStyle())) {
                    LandingTableItem lti = new LandingTableItem();
                    lti.titleAndDesc = titleBlock;
                    mLandingTableItems.add(lti);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getView(Context context, ViewGroup layoutContainer, ViewGroup parent, PlayerControler playerControler, String layoutId) {
        // Adds no views itself. Each call appends new entries to the dialog's list items without
        // clearing the entries already there.
        formListItems(context, playerControler.getDialog());

    }

    /**
     * Flattens the parsed items in order. Example: the dialog list already has 3 entries and there
     * is one header with two sub-items; this appends the header as id 3 (type 0), then the
     * sub-items as ids 4 and 5 (type 1), with the second flagged isLastItemOfGroup.
     */
    private void formListItems(Context context, Dialog dialog) {
        ArrayList<ListItems> mListOfItem = dialog.getListItems();
        // The starting value is the list's current size, so ids keep counting after entries added
        // earlier by other controls.
        int count = mListOfItem.size();
        for (int i = 0; i < mLandingTableItems.size(); i++) {
            ListItems listItem = new ListItems();
            LandingTableItem lti = mLandingTableItems.get(i);
            listItem.imageSource = lti.getImageSource();
            listItem.type = 0;
            listItem.titleText = lti.getTitleText();
            listItem.subtitleText = lti.getSubTitleText();
            listItem.action = lti.getAction();
            listItem.actionText = lti.getActionText();
            listItem.learnMoreText = lti.getLearnMoreText();
            listItem.learnMoreUri = lti.getLearnMoreUri();
            listItem.id = count;
            count++;
            mListOfItem.add(listItem);
            // A header with no sub-items is flagged hasNoItemInGroup, and it is flagged
            // isLastItemOfGroup only when it is the final header. The null case and the empty case
            // differ only in the type they set.
            if ( lti.mLandingTableSubItem == null ) {
                listItem.hasNoItemInGroup = true;
                listItem.type = 1;
                if(i == mLandingTableItems.size()-1 )
                    listItem.isLastItemOfGroup = true;
            } else if (lti.mLandingTableSubItem.size() == 0) {
                listItem.hasNoItemInGroup = true;
                listItem.type = 0;
                if(i == mLandingTableItems.size()-1 )
                    listItem.isLastItemOfGroup = true;
            }else {
                // Each sub-item becomes its own type 1 entry placed right after its header. The
                // last one in the group is flagged so the list can close the group.
                for (int j = 0; j < lti.mLandingTableSubItem.size(); j++) {
                    ListItems listItem1 = new ListItems();
                    LandingTableSubItem ltsi = lti.mLandingTableSubItem.get(j);
                    listItem1.type = 1;
                    listItem1.titleText = ltsi.getTitleText();
                    listItem1.subtitleText = ltsi.getSubTitleText();
                    listItem1.action = ltsi.getAction();
                    listItem1.learnMoreText = ltsi.getLearnMoreText();
                    listItem1.learnMoreUri = ltsi.getLearnMoreUri();
                    listItem1.prevYearValue = ltsi.prevYearValue();
                    listItem1.curYearValue = ltsi.curYearValue();
                    listItem1.curYearHelpSummary = ltsi.curYearHelpSummary(context);
                    listItem1.id = count;
                    count++;
                    // Flags the end of this header's group, not of the whole table.
                    if (j == lti.mLandingTableSubItem.size() - 1)
                        listItem1.isLastItemOfGroup = true;
                    mListOfItem.add(listItem1);
                }
            }

        }

    }

    /**
     * One header: the title/description text block from isHeaderRow plus the sub-items parsed
     * after it.
     */
    public class LandingTableItem {

        TextBlock titleAndDesc;
        /**
         * Starts as an empty list, so a header with no matched sub-items reaches the size() == 0
         * branch in formListItems.
         */
        ArrayList<LandingTableSubItem> mLandingTableSubItem = new ArrayList<LandingTableSubItem>();
        LinearLayout mSubItemLayout;
        ViewGroup mLandingTableItemView;

        public String getImageSource() {
            return null;
        }

        public String getTitleText() {
            // Pulls only the text with style "lndtblheadtitle" out of the header text block;
            // getSubTitleText does the same with "lndtblheaddesc".
            return (titleAndDesc != null) ? ListItems.getPlainTextBasedOnStyle(titleAndDesc, "lndtblheadtitle") : null;
        }

        public String getSubTitleText() {
            return (titleAndDesc != null) ?  ListItems.getPlainTextBasedOnStyle(titleAndDesc, "lndtblheaddesc") : null;
        }

        public String getAction() {
            return null;
        }

        public String getActionText() {
            return null;
        }

        /**
         * Returns the URI of the first block whose URI is non-empty, or null if none has one.
         * titleAndDesc must be set, which isHeaderRow always does. getLearnMoreText scans the same
         * way and returns that block's text.
         */
        public String getLearnMoreUri() {
            String learnMoreUri = null;

            ArrayList<Block> blocks =   titleAndDesc.getBlocks();

            // loop through array finding link info
            for(int j = 0; j < blocks.size(); j++) {
                Block b = blocks.get(j);
                String linkUri = b.getUri();
                if(!TextUtils.isEmpty(linkUri)) {
                    learnMoreUri = b.getUri();
                    break;
                }
            }
            return learnMoreUri;
        }

        public String getLearnMoreText() {
            String learnMoreText = null;

            ArrayList<Block> blocks =   titleAndDesc.getBlocks();

            // loop through array finding link info
            for(int j = 0; j < blocks.size(); j++) {
                Block b = blocks.get(j);
                String linkUri = b.getUri();
                if(!TextUtils.isEmpty(linkUri)) {
                    learnMoreText = b.getText();
                    break;
                }
            }
            return learnMoreText;
        }
    }

    /**
     * One row under a header: the description text block, an optional value text block, and the
     * answer the row triggers.
     */
    public class LandingTableSubItem {

        TextBlock subHeadDesc;
        TextBlock value;
        Answer action;

        public String getTitleText() {
            return (subHeadDesc != null) ? ListItems.getPlainTextBasedOnStyle(subHeadDesc, "lndtblsubheaddesc") : null;
        }

        public String getSubTitleText() {
            return null;
        }

        /**
         * Builds the command string sent for this row: for an answer tagged X the result is
         * "X=1;". It is null when no answer is set.
         */
        public String getAction() {
            String finaltag = null;
            if (action != null) {
                String tag = action.getTag();
                finaltag = tag + "=1;";
            }
            return finaltag;
        }


        public String getLearnMoreText() {
            String learnMoreText = null;

            ArrayList<Block> blocks =   subHeadDesc.getBlocks();

            // loop through array finding link info
            for(int j = 0; j < blocks.size(); j++) {
                Block b = blocks.get(j);
                String linkUri = b.getUri();
                if(!TextUtils.isEmpty(linkUri)) {
                    learnMoreText = b.getText();
                    break;
                }
            }
            return learnMoreText;
        }

        public String getLearnMoreUri() {
            String learnMoreUri = null;

            ArrayList<Block> blocks =   subHeadDesc.getBlocks();

            // loop through array finding link info
            for(int j = 0; j < blocks.size(); j++) {
                Block b = blocks.get(j);
                String linkUri = b.getUri();
                if(!TextUtils.isEmpty(linkUri)) {
                    learnMoreUri = b.getUri();
                    break;
                }
            }
            return learnMoreUri;
        }

        public CharSequence curYearHelpSummary(Context context) {

            return null;
        }

        public String prevYearValue() { return null; }

        public String curYearValue() {
            // Plain text of the cell 2 text block, or null when that cell was a space.
            return (value != null) ?  value.getPlainText().toString() : null;
        }

    }
}
