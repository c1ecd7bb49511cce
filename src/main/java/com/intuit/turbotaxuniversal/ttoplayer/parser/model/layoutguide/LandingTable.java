/*
 * Builds a landing-table model from parsed interview layouts and turns it into flat list entries
 * for the dialog. setLandingTableHeader captures single-text-block layouts as the prior-year and
 * current-year column headers. getLandingTableItems then walks a layout's rows, opening a
 * LandingTableItem on each image-plus-text row and attaching LandingTableSubItem rows to the most
 * recent one; while no item exists yet, a row is handed to the row's own pattern handling instead.
 * When the control is rendered, getView calls formListItems, which appends an optional header
 * entry, one entry per item and one per sub item to the dialog's list with running ids. The header
 * fields are read by parsing, the header view and the sub items' current-year fallback, so headers
 * need to be set before items are parsed and rendered.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.HelpSummary;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Image;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;

import java.util.ArrayList;

/**
 * Semantic control of type LANDING_TABLE that holds the two column headers and the ordered
 * top-level items. LandingTableSubItem is a non-static inner class because curYearValue reads the
 * outer current-year header.
 */
public class LandingTable extends SymenticControls {

    /**
     * Prior-year column header, set only by setLandingTableHeader. It stays null when none was
     * seen; the header label is then hidden and the dialog's prior-year header is set to null.
     */
    TextBlock mLandingtablePyColHeader;
    /**
     * Current-year column header. Besides the header label, it decides whether a sub item with no
     * current-year value shows "--" or an empty string.
     */
    TextBlock mLandingtableCyColHeader;
    /**
     * Items in the order their image rows appear; each sub-item row is appended to the last
     * element of this list.
     */
    private ArrayList<LandingTableItem> mLandingTableItem = new ArrayList<LandingTableItem>();
    private ViewGroup mDialog;
    OnHelpTextClickedListner mOnHelpTextClickedListner;

    /**
     * Accepts only a layout of exactly one row holding one cell whose first item is a text block.
     * Anything else, or a style other than the two header styles, is ignored and leaves the fields
     * unchanged. A later call with the same style overwrites the earlier header.
     */
    public void setLandingTableHeader(Layout layout, String style) {
        if (layout.getNumberOfRows() == 1) {
            Row row = layout.getRawRow(0);
            int numberofCells = row.getNumberOfCells();
            if (numberofCells == 1) {
                Cell cell = row.cells.get(0);
                int txtBlkExpected = cell.getCellItemType(0);
                // 1: text block
                if (TextBlock.TYPE == txtBlkExpected) {
                    if ("landingtablepycolheader".equals(style)) {
                        mLandingtablePyColHeader = (TextBlock) cell.getPremitive(0);
                    } else if ("landingtablecycolheader".equals(style)) {
                        mLandingtableCyColHeader = (TextBlock) cell.getPremitive(0);
                    }
                }
            }
        }
    }

    // Primitive type codes: 1 text block, 3 answer, 4 image, 6 space, 54 help summary
    public void getLandingTableItems(Context context, Layout layout, Dialog dialog) {
        // A null layout does nothing. The layout is first pointed at this control; the pointer is
        // cleared below if the rows yield no item or a row is handed to its own pattern handling.
        if (layout != null) {
            layout.mSymenticControls = this;
            for (int i = 0; i < layout.getNumberOfRows(); i++) {
                Row row = layout.getRawRow(i);

                int numberofCells = row.getNumberOfCells();
                // Rows with fewer than two cells are skipped entirely.
                if (numberofCells >= 2) {
                    Cell cell = row.cells.get(0);
                    Premitive imageExpected = cell.getPremitive(0);
                    // An image in cell 0 followed by text in cell 1 starts a new item. With
                    // exactly two cells the item has no action; with five or more, cell 4 supplies
                    // the action. Image rows of three or four cells add nothing.
                    if (Image.TYPE == imageExpected.pT) {
                        Cell cell1 = row.cells.get(1);
                        Premitive textBloackExpected = cell1.getPremitive(0);
                        if (TextBlock.TYPE == textBloackExpected.pT) {
                            if (numberofCells == 2) {
                                LandingTableItem lLandingTableItem = new LandingTableItem();
                                lLandingTableItem.image = (Image) imageExpected;
                                lLandingTableItem.titleAndDesc = (TextBlock) textBloackExpected;
                                mLandingTableItem.add(lLandingTableItem);
                                LogUtil.i("LANDING_TABLE", "got a landing table item " + lLandingTableItem.titleAndDesc.getPlainText());
                            } else if (numberofCells >= 5) {
                                Cell cell2 = row.cells.get(4);
                                Premitive answerExpected = cell2.getPremitive(0);
                                // A non-answer in cell 4 still yields an item, just without an
                                // action.
                                if (Answer.TYPE == answerExpected.pT) {
                                    LandingTableItem lLandingTableItem = new LandingTableItem();
                                    lLandingTableItem.image = (Image) imageExpected;
                                    lLandingTableItem.titleAndDesc = (TextBlock) textBloackExpected;
                                    lLandingTableItem.action = (Answer) answerExpected;
                                    mLandingTableItem.add(lLandingTableItem);
                                } else {
                                    LandingTableItem lLandingTableItem = new LandingTableItem();
                                    lLandingTableItem.image = (Image) imageExpected;
                                    lLandingTableItem.titleAndDesc = (TextBlock) textBloackExpected;
                                    mLandingTableItem.add(lLandingTableItem);
                                }
                            }
                        }
                    } else if (mLandingTableItem.size() == 0) {
                        //in case we didnt get any landing table items
                        String prevYear = null;
                        // Reached only for non-image rows before any item exists: the headers
                        // captured so far go to the dialog, and the row is processed by
                        // identifyPattern instead. Because this branch comes first, the get(size()
                        // - 1) calls in the branches below only run once at least one item exists.
                        if (mLandingtablePyColHeader != null) {
                            prevYear = mLandingtablePyColHeader.getPlainText().toString();
                        }
                        String currYear = null;
                        if (mLandingtableCyColHeader != null) {
                            currYear = mLandingtableCyColHeader.getPlainText().toString();
                        }
                        dialog.setPrevYearHeader(prevYear);
                        dialog.setCurYearHeader(currYear);
                        // Detaches this control from the layout before the row is handled by its
                        // own pattern.
                        layout.mSymenticControls = null;
                        row.identifyPattern(context, dialog);
                    } else if (numberofCells >= 7) {
                        // Seven or more cells: subtitle in cell 1, prior-year value in cell 2,
                        // current-year value or help summary in cell 4, action in cell 6; cells 3
                        // and 5 are not read. The sub item is attached only when cell 6 holds an
                        // answer, otherwise the row is dropped.
                        Cell cell1 = row.cells.get(1);
                        int textBlockExpected = cell1.getCellItemType(0);
                        if (TextBlock.TYPE == textBlockExpected) {
                            // The last item is the one opened by the nearest preceding image row.
                            LandingTableItem lLandingTableItem = mLandingTableItem.get(mLandingTableItem.size() - 1);
                            LandingTableSubItem lLandingTableSubItem = new LandingTableSubItem();

                            lLandingTableSubItem.subHeadDesc = (TextBlock) cell1.getPremitive(0);
                            String titleText = lLandingTableSubItem.subHeadDesc.toString();

                            Cell cell2 = row.cells.get(2);
                            int prevYeasrTextBlock = cell2.getCellItemType(0);
                            if (TextBlock.TYPE == prevYeasrTextBlock) {
                                lLandingTableSubItem.prevYearValue = (TextBlock) cell2.getPremitive(0);
                            }

                            Cell cell3 = row.cells.get(4);
                            int textBlockExpected2 = cell3.getCellItemType(0);
                            if (TextBlock.TYPE == textBlockExpected2) {
                                lLandingTableSubItem.value = (TextBlock) cell3.getPremitive(0);
                            } else if (HelpSummary.TYPE == textBlockExpected2) {
                                lLandingTableSubItem.valueAndSummary = (HelpSummary) cell3.getPremitive(0);
                            }

                            Cell cell4 = row.cells.get(6);
                            int answerExpected = cell4.getCellItemType(0);
                            if (Answer.TYPE == answerExpected) {
                                lLandingTableSubItem.action = (Answer) cell4.getPremitive(0);
                                lLandingTableItem.mLandingTableSubItem.add(lLandingTableSubItem);
                                LogUtil.i("LANDING_TABLE", "got a landing table  sub item " + titleText);
                                String s = lLandingTableSubItem.action.getLabel();
                                LogUtil.e("XXXX", s);
                            }
                        }
                    } else if (numberofCells >= 5) {
                        // Five or six cells: there is no prior-year column, so the current-year
                        // value or help summary sits in cell 2 and the action in cell 4. As above,
                        // only rows with an answer are kept.
                        Cell cell1 = row.cells.get(1);
                        int textBlockExpected = cell1.getCellItemType(0);
                        if (TextBlock.TYPE == textBlockExpected) {
                            LandingTableItem lLandingTableItem = mLandingTableItem.get(mLandingTableItem.size() - 1);
                            LandingTableSubItem lLandingTableSubItem = new LandingTableSubItem();

                            lLandingTableSubItem.subHeadDesc = (TextBlock) cell1.getPremitive(0);
                            String titleText = lLandingTableSubItem.subHeadDesc.toString();

                            Cell cell2 = row.cells.get(2);
                            int textBlockExpected2 = cell2.getCellItemType(0);
                            if (TextBlock.TYPE == textBlockExpected2) {
                                lLandingTableSubItem.value = (TextBlock) cell2.getPremitive(0);
                            } else if (HelpSummary.TYPE == textBlockExpected2) {
                                lLandingTableSubItem.valueAndSummary = (HelpSummary) cell2.getPremitive(0);
                            }

                            Cell cell4 = row.cells.get(4);
                            int answerExpected = cell4.getCellItemType(0);
                            if (Answer.TYPE == answerExpected) {
                                lLandingTableSubItem.action = (Answer) cell4.getPremitive(0);
                                lLandingTableItem.mLandingTableSubItem.add(lLandingTableSubItem);
                                LogUtil.i("LANDING_TABLE", "got a landing table  sub item " + titleText);
                                String s = lLandingTableSubItem.action.getLabel();
                                LogUtil.e("XXXX", s);
                            }

                        }
                    } else if (numberofCells == 4) {//landing cells which doesn't have cy or py column header value
                        // Four cells: only a subtitle in cell 1 and an answer in cell 3. With
                        // neither value set, curYearValue later falls back to "--" or an empty
                        // string.
                        Cell cell1 = row.cells.get(1);
                        int textBlockExpected = cell1.getCellItemType(0);
                        if (TextBlock.TYPE == textBlockExpected) {
                            LandingTableItem lLandingTableItem = mLandingTableItem.get(mLandingTableItem.size() - 1);
                            LandingTableSubItem lLandingTableSubItem = new LandingTableSubItem();

                            lLandingTableSubItem.subHeadDesc = (TextBlock) cell1.getPremitive(0);
                            String titleText = lLandingTableSubItem.subHeadDesc.toString();

                            Cell cell2 = row.cells.get(3);
                            int answerExpected = cell2.getCellItemType(0);
                            if (Answer.TYPE == answerExpected) {
                                lLandingTableSubItem.action = (Answer) cell2.getPremitive(0);
                                lLandingTableItem.mLandingTableSubItem.add(lLandingTableSubItem);
                                LogUtil.i("LANDING_TABLE", "got a landing table  sub item " + titleText);
                                String s = lLandingTableSubItem.action.getLabel();
                                LogUtil.e("XXXX", s);
                            }

                        }
                    } else if (numberofCells == 3) {
                        // Three cells must be space, text and answer, and the text's first block
                        // must have style "main". Any other combination adds nothing.
                        Premitive spaceExpected = row.getCell(0).getPremitive(0);
                        if (spaceExpected.pT == Space.TYPE) {
                            Premitive textExpected = row.getCell(1).getPremitive(0);
                            if (textExpected.pT == TextBlock.TYPE) {
                                Premitive ansExpected = row.getCell(2).getPremitive(0);
                                if (ansExpected.pT == Answer.TYPE) {
                                    Block firstBlockOfText = ((TextBlock) textExpected).getBlock(0);
                                    if ("main".equals(firstBlockOfText.getStyle())) {
                                        LandingTableSubItem lLandingTableSubItem = new LandingTableSubItem();
                                        lLandingTableSubItem.action = (Answer) ansExpected;
                                        lLandingTableSubItem.subHeadDesc = (TextBlock) textExpected;
                                        LandingTableItem lLandingTableItem = mLandingTableItem.get(mLandingTableItem.size() - 1);
                                        lLandingTableItem.mLandingTableSubItem.add(lLandingTableSubItem);

                                        String titleText = lLandingTableSubItem.subHeadDesc.toString();
                                        LogUtil.i("LANDING_TABLE", "got a landing table  sub item " + titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // With no items the layout is released from this control. Otherwise the first landing
            // table in a dialog sets both dialog flags. Any later one, found with the dialog
            // already flagged, calls doRenderSymenticControlInLayout(false) on its layout instead.
            if (mLandingTableItem.size() == 0) {
                layout.mSymenticControls = null;
            } else if (dialog.hasGenericLandingTable()) {
                layout.doRenderSymenticControlInLayout(false);
            } else {
                dialog.hasLandingTable(true);
                dialog.hasGenericLandingTable(true);
            }
        }
    }

    @Override
    public SymenticType getType() {
        return SymenticType.LANDING_TABLE;
    }

    /**
     * Inflates the header row without a parent and fills the prior- and current-year labels. A
     * label whose header is null is hidden with GONE rather than left empty. Returns null if
     * inflation yields nothing or the inflated group has no children, so formListItems then adds
     * no header entry.
     */
    private View setTableHeader(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.vt_l_landingtable_header, null);
        if (view == null) {
            view = null;
        } else {

            TTUTextView headerPrevItem = (TTUTextView) view.findViewById(R.id.landing_table_header_prev_text);
            if (headerPrevItem != null) {
                if (mLandingtablePyColHeader != null) {
                    headerPrevItem.setText(mLandingtablePyColHeader.getPlainText());
                } else {
                    headerPrevItem.setVisibility(View.GONE);
                }
            }

            TTUTextView headerCurrItem = (TTUTextView) view.findViewById(R.id.landing_table_header_curr_text);
            if (headerCurrItem != null) {
                if (mLandingtableCyColHeader != null) {
                    headerCurrItem.setText(mLandingtableCyColHeader.getPlainText());
                } else {
                    headerCurrItem.setVisibility(View.GONE);
                }
            }

            // Hiding a label does not remove it, so this only catches a header layout with no
            // child views at all.
            if (view.getChildCount() == 0) {
                view = null;
            }
        }

        return view;

    }

    /**
     * Adds no views to the container here; it only appends entries to the list of the Dialog
     * returned by playerControler.getDialog(). The ViewGroup named dialog is not used.
     */
    @Override
    public void getView(Context context, ViewGroup container,
                        ViewGroup dialog, PlayerControler playerControler, String dialogId) {

        formListItems(context, playerControler.getDialog());
    }

    // List item types: 0 landing table item, 1 sub item, 2 header
    private void formListItems(Context context, Dialog dialog) {
        // Sets the dialog's year headers from the current header fields, using null where a header
        // was not captured.
        String prevYear = null;
        if (mLandingtablePyColHeader != null) {
            prevYear = mLandingtablePyColHeader.getPlainText().toString();
        }
        String currYear = null;
        if (mLandingtableCyColHeader != null) {
            currYear = mLandingtableCyColHeader.getPlainText().toString();
        }
        dialog.setPrevYearHeader(prevYear);
        dialog.setCurYearHeader(currYear);

        // Entries are appended to the dialog's existing list, and ids continue from its current
        // size. Example: list size 3, header present, item A with two sub items, item B with none:
        // header gets id 3, A id 4, its sub items 5 and 6 (6 flagged last of group), and B id 7.
        ArrayList<ListItems> mListOfItem = dialog.getListItems();
        int id = mListOfItem.size();
        View view = setTableHeader(context);
        if (view != null) {
            ListItems listItems = new ListItems();
            listItems.type = 2;
            listItems.view = view;
            listItems.id = id;
            id++;
            mListOfItem.add(listItems);
        }

        for (int i = 0; i < mLandingTableItem.size(); i++) {
            ListItems listItems = new ListItems();
            LandingTableItem item = mLandingTableItem.get(i);
            listItems.imageSource = item.getImageSource();
            listItems.type = 0;
            listItems.titleText = item.getTitleText();
            listItems.subtitleText = item.getSubTitleText();
            listItems.action = item.getAction();
            listItems.actionText = item.getActionText();
            listItems.learnMoreText = item.getLearnMoreText();
            listItems.learnMoreUri = item.getLearnMoreUri();
            listItems.id = id;
            id++;
            mListOfItem.add(listItems);
            // An item without sub items is retyped from 0 to 1 after it is added (the list holds
            // the same object) and flagged hasNoItemInGroup. It is marked last of group only when
            // it is the final item, as B is in the example above.
            if (item.mLandingTableSubItem == null) {
                listItems.hasNoItemInGroup = true;
                listItems.type = 1;
                if (i == mLandingTableItem.size() - 1) {
                    listItems.isLastItemOfGroup = true;
                }
            } else if (item.mLandingTableSubItem.size() == 0) {
                listItems.hasNoItemInGroup = true;
                listItems.type = 1;
                if (i == mLandingTableItem.size() - 1) {
                    listItems.isLastItemOfGroup = true;
                }
            } else {
                // Each sub item becomes a type 1 entry carrying prior- and current-year values and
                // the help summary. Only the last sub item of each item is flagged
                // isLastItemOfGroup.
                for (int j = 0; j < item.mLandingTableSubItem.size(); j++) {
                    ListItems subListItems = new ListItems();
                    LandingTableSubItem subItem = item.mLandingTableSubItem.get(j);
                    subListItems.type = 1;
                    subListItems.titleText = subItem.getTitleText();
                    subListItems.subtitleText = subItem.getSubTitleText();
                    subListItems.action = subItem.getAction();
                    subListItems.learnMoreText = subItem.getLearnMoreText();
                    subListItems.learnMoreUri = subItem.getLearnMoreUri();
                    subListItems.prevYearValue = subItem.prevYearValue();
                    subListItems.curYearValue = subItem.curYearValue();
                    subListItems.curYearHelpSummary = subItem.curYearHelpSummary(context);
                    subListItems.id = id;
                    id++;
                    if (j == item.mLandingTableSubItem.size() - 1) {
                        subListItems.isLastItemOfGroup = true;
                    }
                    mListOfItem.add(subListItems);

                }
            }
        }
    }

    /**
     * One top-level row: an icon, a text block holding title, description and optional learn-more
     * link, an optional answer action, and the sub-item rows parsed after it. Each getter returns
     * null when its source field is null.
     */
    public class LandingTableItem {
        Image image;
        TextBlock titleAndDesc;
        Answer action;
        ArrayList<LandingTableSubItem> mLandingTableSubItem = new ArrayList<LandingTableSubItem>();

        public String getImageSource() {
            return image != null ? image.getSrc() : null;
        }

        public String getTitleText() {

            // Title and subtitle come from the same text block, split by the styles
            // lndtblheadtitle and lndtblheaddesc through ListItems.getPlainTextBasedOnStyle.
            return titleAndDesc != null ? ListItems.getPlainTextBasedOnStyle(titleAndDesc, "lndtblheadtitle") : null;
        }

        public String getSubTitleText() {
            return titleAndDesc != null ? ListItems.getPlainTextBasedOnStyle(titleAndDesc, "lndtblheaddesc") : null;
        }

        public String getAction() {
            // The action string is the answer's tag followed by "=1;"; for example, tag "abc"
            // gives "abc=1;".
            if (action != null) {
                String uri = action.getTag();
                return uri + "=1;";
            }
            return null;
        }

        public String getActionText() {
            return action != null ? action.getLabel() : null;
        }

        /**
         * Learn-more text and URI are both taken from the first block with a non-empty URI, so the
         * pair always comes from the same block. With no such block, or no text block, both are
         * null.
         */
        public String getLearnMoreText() {
            if (titleAndDesc != null) {
                ArrayList<Block> blockItems = titleAndDesc.getBlocks();
                for (int k = 0; k < blockItems.size(); k++) {
                    Block block = blockItems.get(k);
                    String tmpUri = block.getUri();
                    if (!TextUtils.isEmpty(tmpUri)) {
                        return block.getText();
                    }
                }
            }
            return null;
        }

        public String getLearnMoreUri() {
            if (titleAndDesc != null) {
                ArrayList<Block> blockItems = titleAndDesc.getBlocks();
                for (int k = 0; k < blockItems.size(); k++) {
                    Block block = blockItems.get(k);
                    String tmpUri = block.getUri();
                    if (!TextUtils.isEmpty(tmpUri)) {
                        return block.getUri();
                    }
                }
            }
            return null;
        }
    }

    /**
     * One row under an item: subtitle text, optional prior-year value, a current-year value as
     * plain text or as a help summary, and an answer action.
     */
    public class LandingTableSubItem {
        TextBlock subHeadDesc;
        TextBlock prevYearValue;
        TextBlock value;
        HelpSummary valueAndSummary;
        Answer action;


        public String getTitleText() {

            // Uses the style lndtblsubheaddesc to pick the subtitle's text.
            return subHeadDesc != null ? ListItems.getPlainTextBasedOnStyle(subHeadDesc, "lndtblsubheaddesc") : null;
        }

        public String getSubTitleText() {
            return null;
        }

        /**
         * Same format as the item's action: the answer's tag plus "=1;".
         */
        public String getAction() {
            if (action != null) {
                String uri = action.getTag();
                return uri + "=1;";
            }
            return null;
        }

        public String getLearnMoreText() {
            // Relies on subHeadDesc being set, as it is for every sub item built by
            // getLandingTableItems. The first block with a non-empty URI supplies both this text
            // and the value of getLearnMoreUri.
            ArrayList<Block> blockItems = subHeadDesc.getBlocks();
            for (int k = 0; k < blockItems.size(); k++) {
                Block block = blockItems.get(k);
                String tmpUri = block.getUri();
                if (!TextUtils.isEmpty(tmpUri)) {
                    return block.getText();
                }
            }

            return null;
        }

        public String getLearnMoreUri() {
            ArrayList<Block> blockItems = subHeadDesc.getBlocks();
            for (int k = 0; k < blockItems.size(); k++) {
                Block block = blockItems.get(k);
                String tmpUri = block.getUri();
                if (!TextUtils.isEmpty(tmpUri)) {
                    return block.getUri();
                }
            }
            return null;

        }

        public String prevYearValue() {
            // Null when the row had no prior-year text block, as with every row of fewer than
            // seven cells.
            return prevYearValue != null ? prevYearValue.getPlainText().toString() : null;

        }

        public String curYearValue() {
            // Falls back in order: the plain current-year text, then the help summary's title,
            // then "--" when a current-year column header exists, or an empty string when it does
            // not. For example, a four-cell row in a table with a current-year header shows "--".
            return value != null ? value.getPlainText().toString() : valueAndSummary != null ? valueAndSummary.getHelpTitle() : (mLandingtableCyColHeader != null ? "--" : "");

        }

        public CharSequence curYearHelpSummary(Context ctx) {
            // Null unless the current-year cell held a help summary; building its HTML text needs
            // a Context.
            return valueAndSummary != null ? valueAndSummary.getHelpTextHtml(ctx) : null;

        }
    }
}
