/*
 * Parses a layout whose rows each hold a one-row pane of title text block, value text block and
 * answer, making one flat item per matching row with no sub-items. getSymenticControls checks
 * every row and marks the dialog as holding a landing table. getView then appends each item to the
 * dialog's list items as a type 1 entry carrying its title, action, learn-more link and
 * current-year value, with ids continuing from the list's current size.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Pane;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

import java.util.ArrayList;

public class StateLandingTableBox extends SymenticControls {

    /**
     * One entry per matching row, in layout order; rows that don't match add nothing.
     */
    private ArrayList<LandingTableItem> mLandingTableItems = new ArrayList<LandingTableItem>();

    @Override
    public SymenticType getType() {
        return SymenticType.STATE_LANDING_TABLE_BOX;
    }

    /**
     * Every row is checked with isHeaderRow, which appends on a match. Rows that fail are ignored,
     * and the dialog is marked either way.
     */
    public static StateLandingTableBox getSymenticControls(Context context, Layout layout, Dialog dialog) {
        StateLandingTableBox control = new StateLandingTableBox();
        for(int i=0; i < layout.getNumberOfRows(); i++) {
            Row row = layout.getRawRow(i);
            if(control.isHeaderRow(row)) {
            }
        }
        dialog.hasLandingTable(true);

        return control;
    }

    /**
     * Requires a pane in the first cell whose layout has exactly one row. In that row, cells 0, 1
     * and 2 must be a text block, a text block and an answer. The column count isn't checked, so
     * any cells after the third are ignored.
     */
    private boolean isHeaderRow(Row row) {
        //
        // Expects a nested layout with one row holding: title text block, value text block, answer
        //
        int celltype = row.getCell(0).getCellItemType(0);
        if(Pane.TYPE == celltype) {
            Layout innerLayout = (Layout)row.cells.get(0).getLayout(0);
            if(innerLayout.getNumberOfRows() == 1) {
                Row spaceRow = innerLayout.getRawRow(0);
                Premitive titleTextPrimitive = spaceRow.getCell(0).getPremitive(0);
                if(TextBlock.TYPE != titleTextPrimitive.pT) {
                    return false;
                }
                Premitive valueTextPrimitive = spaceRow.getCell(1).getPremitive(0);
                if(TextBlock.TYPE != valueTextPrimitive.pT) {
                    return false;
                }
                Premitive answerExpected = spaceRow.getCell(2).getPremitive(0);
                if(Answer.TYPE != answerExpected.pT) {
                    return false;
                }
                LandingTableItem lti = new LandingTableItem();
                lti.titleAndDesc = (TextBlock)titleTextPrimitive;
                lti.value = (TextBlock)valueTextPrimitive;
                lti.action = (Answer)answerExpected;
                mLandingTableItems.add(lti);
                return true;
            }
        }
        return false;
    }

    @Override
    public void getView(Context context, ViewGroup layoutContainer, ViewGroup parent, PlayerControler playerControler, String layoutId) {
        formListItems(context, playerControler.getDialog());

    }

    /**
     * Every item becomes a single type 1 entry. Example: with 2 entries already in the dialog list
     * and 3 items parsed, the new entries get ids 2, 3 and 4. Each call appends again without
     * clearing.
     */
    private void formListItems(Context context, Dialog dialog) {
        ArrayList<ListItems> mListOfItem = dialog.getListItems();
        int count = mListOfItem.size();
        for (int i = 0; i<mLandingTableItems.size(); i++) {
            ListItems listItem = new ListItems();
            LandingTableItem lti = mLandingTableItems.get(i);
            listItem.imageSource = lti.getImageSource();
            listItem.type = 1;
            listItem.titleText = lti.getTitleText();
            listItem.subtitleText = lti.getSubTitleText();
            listItem.action = lti.getAction();
            listItem.learnMoreText = lti.getLearnMoreText();
            listItem.learnMoreUri = lti.getLearnMoreUri();
            listItem.curYearValue = lti.curYearValue();
            listItem.curYearHelpSummary = lti.curYearHelpSummary(context);
            listItem.id = count;
            count++;
            mListOfItem.add(listItem);
        }

    }

    public class LandingTableItem {

        TextBlock titleAndDesc;
        Answer action;
        TextBlock value;

        public String getImageSource() {
            return null;
        }

        public String getTitleText() {
            // The title is the text styled "lndtblsubheaddesc", the same style StateLandingTable
            // uses for its sub-item rows.
            return (titleAndDesc != null) ?  ListItems.getPlainTextBasedOnStyle(titleAndDesc, "lndtblsubheaddesc") : null;
        }

        public String getSubTitleText() {
            return null;
        }

        /**
         * Gives "X=1;" for an answer tagged X. The answer is always set by isHeaderRow, so this is
         * non-null for parsed items.
         */
        public String getAction() {
            String finaltag = null;
            if (action != null) {
                String tag = action.getTag();
                finaltag = tag + "=1;";
            }
            return finaltag;
        }


        /**
         * Text of the first block whose URI is non-empty, or null; getLearnMoreUri below returns
         * that block's URI instead.
         */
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

        public CharSequence curYearHelpSummary(Context context) {
            return null;
        }

        public String prevYearValue() { return null; }
        /**
         * The value cell is always a text block for parsed items, so this returns its plain text.
         */
        public String curYearValue() {
            return (value != null) ?  value.getPlainText().toString() : null;
        }
    }
}
