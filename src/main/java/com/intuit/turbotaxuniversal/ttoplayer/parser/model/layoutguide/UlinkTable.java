/*
 * Recognises a nine-column layout whose text header cells are bold and end in an "Action" column,
 * and renders it as a table whose rows carry link and answer actions. getSymenticControls parses
 * the layout once: row 0 gives column positions and headers, each later nine-cell row becomes a
 * UlinkTableItems entry, and a two-cell row supplies either an add-more answer or an empty-list
 * message. getView inflates a layout and, depending on whether its root is a TableLayout or a
 * LinearLayout, builds either a grid or a list of cards from that parsed state. The help-text
 * listener created in getView is used by the text both builders render, so it is set before either
 * runs.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.CommonUtil;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUButton;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ULink;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewAnswer;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewTextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewULink;

import java.util.ArrayList;

public class UlinkTable extends SymenticControls {

    /**
     * Indices in the header row of cells holding text blocks; parallel to columnHeader, same order
     * and length.
     */
    ArrayList<Integer> columnposition = new ArrayList<Integer>();
    ArrayList<TextBlock> columnHeader = new ArrayList<TextBlock>();
    /**
     * Set to the last recorded column position once the "Action" header is confirmed; -1 until
     * then.
     */
    int actionColumnIndex = -1;
    ArrayList<UlinkTableItems> ulinkTableItems = new ArrayList<UlinkTableItems>();
    /**
     * Answer taken from a two-cell row and shown as a button after all item rows.
     */
    Answer addMore;
    /**
     * Text from a two-cell row, shown only when no item rows were parsed.
     */
    TextBlock emptyMessageText;
    private OnHelpTextClickedListner mOnHelpTextClickedListner;
    private ViewGroup mDialog;

    @Override
    public SymenticType getType() {
        return SymenticType.ULINK_TABLE;
    }

    /**
     * Returns null unless the layout has exactly 9 columns and at least 2 rows, every text header
     * cell's first block has style "mainbold", at least one such header exists, and the last one
     * reads exactly "Action".
     */
    public static UlinkTable getSymenticControls(Layout l) {
        UlinkTable control = new UlinkTable();
        if (l.getNumberOfCols() != 9 || l.getNumberOfRows() < 2) {
            control = null;
        } else {
            Row headerRow = l.getRawRow(0);
            for (int i = 0; i < headerRow.getNumberOfCells(); i++) {
                Premitive textBlock = headerRow.getCell(i).getPremitive(0);
                // primitive type 1: text block
                if (textBlock.pT == TextBlock.TYPE) {
                    TextBlock textBlockExpected = (TextBlock) textBlock;
                    if (!"mainbold".equals(textBlockExpected.getBlock(0).getStyle())) {
                        return null;
                    }
                    control.columnposition.add(i);
                    control.columnHeader.add(textBlockExpected);
                }
            }
            if (control.columnHeader.isEmpty()) {
                return null;
            }
            TextBlock lastTextBlock = control.columnHeader.get(control.columnHeader.size() - 1);
            String actionTextExpected = lastTextBlock.getPlainText().toString();
            if (!"Action".equals(actionTextExpected)) {
                control = null;
            } else {
                // Example: with text headers in cells 0, 3 and 8, columnposition is [0, 3, 8] and
                // actions are read from cell 8.
                control.actionColumnIndex = control.columnposition.get(control.columnposition.size() - 1);
                for (int i = 1; i < l.getNumberOfRows(); i++) {
                    Row row = l.getRawRow(i);
                    // Rows with any cell count other than 9 or 2 are ignored.
                    if (row.getNumberOfCells() == 9) { // hard coded max column count
                        UlinkTableItems ulinkTableItems = new UlinkTableItems();
                        int j = 0;
                        // Stops before the last recorded position so the Action column is not read
                        // as a value; with positions [0, 3, 8] values come from cells 0 and 3.
                        // Non-text cells are skipped, so an item can end up with fewer values than
                        // headers.
                        for (j = 0; j < control.columnposition.size() - 1; j++) {
                            Premitive textBlock = row.getCell(control.columnposition.get(j)).getPremitive(0);
                            if (textBlock.pT == TextBlock.TYPE) {
                                TextBlock textBlockExpected = (TextBlock) textBlock;
                                ulinkTableItems.columnValues.add(textBlockExpected);
                            }
                        }
                        // The action cell may hold several primitives; each ULink goes to actions
                        // and each Answer to actionsAnswer, keeping their order, and other types
                        // are dropped.
                        Cell c = row.getRawCell(control.actionColumnIndex);
                        if (c != null && c.cLs != null) {
                            for (j = 0; j < c.cLs.size(); j++) {
                                Premitive p = c.getPremitive(j);
                                // primitive type 2: ulink, 3: answer
                                if (p.pT == ULink.TYPE) {
                                    ulinkTableItems.actions.add((ULink) p);
                                } else if (p.pT == Answer.TYPE) {
                                    ulinkTableItems.actionsAnswer.add((Answer) p);
                                }
                            }
                        }
                        control.ulinkTableItems.add(ulinkTableItems);
                    } else if (row.getNumberOfCells() == 2) {
                        Premitive answerExpected = row.getCell(1).getPremitive(0);
                        if (answerExpected.pT == Answer.TYPE) {
                            control.addMore = (Answer) answerExpected;
                        } else if (answerExpected.pT == TextBlock.TYPE) {
                            control.emptyMessageText = (TextBlock) answerExpected;
                        }
                    }
                }
            }
        }
        return control;
    }

    /**
     * Inflates vt_l_ulink_table; the type of its root picks the builder, and the inflated view is
     * added to parent in every case.
     */
    @Override
    public void getView(Context context, ViewGroup parent, ViewGroup rootView,
                        PlayerControler playerControler, String initialText) {
        mDialog = rootView;
        mOnHelpTextClickedListner = new OnHelpTextClickedListner(mDialog, playerControler);
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.vt_l_ulink_table, null);
        if (view instanceof TableLayout) {
            setupView(context, (TableLayout) view, parent, rootView, playerControler);
        } else if (view instanceof LinearLayout) {
            setupView(context, (LinearLayout) view, parent, rootView, playerControler);
        }
        parent.addView(view);
    }

    /**
     * Builds, in order, a header row, one row per item, an optional empty-message row and an
     * optional add-more row.
     */
    private View setupView(Context context, TableLayout tableView, ViewGroup parent,
                           ViewGroup rootView, final PlayerControler playerControler) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stretching and shrinking every column makes the grid fill the width without running past
        // it.
        tableView.setStretchAllColumns(true);
        tableView.setShrinkAllColumns(true);
        int i = 0;
        TableRow rowHead = new TableRow(context);
        int actualNumberOfColumns = columnHeader.size();
        for (i = 0; i < actualNumberOfColumns; i++) {
            if (i < columnHeader.size()) {
                TTUTextView tv = new TTUTextView(context);
                tv.setText(columnHeader.get(i).getText(context, mOnHelpTextClickedListner));
                tv.setBackgroundColor(context.getResources().getColor(
                        R.color.ulink_table_background));
                // The last header (the Action column) spans two table columns and is centered, so
                // it sits over the action cells that follow the value cells in each row.
                if (i == actualNumberOfColumns - 1) {
                    TableRow.LayoutParams params = new TableRow.LayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                    params.span = 2;
                    tv.setGravity(Gravity.CENTER_HORIZONTAL);
                    tv.setLayoutParams(params);
                    rowHead.addView(tv, params);
                } else {
                    rowHead.addView(tv);
                }
            }
        }
        tableView.addView(rowHead);
        for (i = 0; i < ulinkTableItems.size(); i++) {
            TableRow row = new TableRow(context);
            UlinkTableItems ulinkItem = ulinkTableItems.get(i);
            ArrayList<TextBlock> columnValues = ulinkItem.columnValues;

            for (int j = 0; j < columnValues.size(); j++) {
                TTUTextView tv = new TTUTextView(context);
                tv.setText(columnValues.get(j).getText(context, mOnHelpTextClickedListner));
                row.addView(tv);
            }
            // Each link is drawn by ViewULink and added as its own cell after the value cells,
            // before any answer cells.
            for (int j = 0; j < ulinkItem.actions.size(); j++) {
                ULink action = ulinkItem.actions.get(j);
                ViewULink ulink = new ViewULink(context, action, -1);
                View view = ulink.addViewToLayout(context, null, rootView, playerControler);
                row.addView(view);
            }
            // Answers are shown as clickable text styled like links: hyperlink colour, the app
            // font size and a FontLibrary typeface span, each across the whole label.
            for (int j = 0; j < ulinkItem.actionsAnswer.size(); j++) {
                final Answer actionAnswer = ulinkItem.actionsAnswer.get(j);
                TTUTextView view = new TTUTextView(context);
                SpannableStringBuilder answerText = new SpannableStringBuilder(actionAnswer.getLabel());
                answerText.setSpan(new ForegroundColorSpan(context.getResources().getColor(
                        R.color.hyperlink_color)), 0, actionAnswer.getLabel().length(), 0);
                answerText.setSpan(new AbsoluteSizeSpan(FontLibrary.getFontSize(context)), 0, actionAnswer.getLabel().length(), 0);
                answerText.setSpan(FontLibrary.getTypefaceSpan(context, 10002), 0, actionAnswer.getLabel().length(), 0);
                view.setTag(actionAnswer);
                CommonUtil.setAccessibilityLabel(view, actionAnswer.getLabel());
                view.setText(answerText);
                view.setClickable(true);
                // On click the answer's tag followed by "=1;" is sent to the player controller, so
                // tag "T" becomes "T=1;".
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = actionAnswer.getTag() + "=1;";
                        playerControler.onControlClicked(tag, v);
                    }
                });
                row.addView(view);
            }
            tableView.addView(row);
        }
        // The empty message appears only when no item rows were parsed, padded with the cell and
        // row padding dimensions.
        if (ulinkTableItems.size() == 0 && emptyMessageText != null) {
            TTUTextView tv = new TTUTextView(context);
            ViewTextBlock.setupView(context, emptyMessageText, tv,
                    mOnHelpTextClickedListner, null, rootView, playerControler);
            TableRow row = new TableRow(context);
            row.addView(tv);
            tv.setPadding((int) context.getResources().getDimension(R.dimen.mcui_cell_padding_left),
                    (int) context.getResources().getDimension(R.dimen.mcui_row_padding_top),
                    (int) context.getResources().getDimension(R.dimen.mcui_cell_padding_right),
                    (int) context.getResources().getDimension(R.dimen.mcui_row_padding_bottom));
            tableView.addView(row);
        }
        // The add-more answer is drawn as a button in its own final row.
        if (addMore != null) {
            TableRow row = new TableRow(context);
            TTUButton view = new TTUButton(context);
            ViewAnswer.setView(context, view, addMore, playerControler);
            row.addView(view);
            tableView.addView(row);
        }
        return tableView;
    }

    /**
     * Builds one card per item: the first value as the card title, each middle header paired with
     * the value at the same index, then link actions and answer actions in their own containers.
     */
    private View setupView(Context context, LinearLayout tableView, ViewGroup parent, ViewGroup rootView, final PlayerControler playerControler) {
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int i = 0;

        for (i = 0; i < ulinkTableItems.size(); i++) {
            LinearLayout carditem = (LinearLayout) lf.inflate(R.layout.vt_l_ulink_table_item_card, null);
            UlinkTableItems ulinkItem = ulinkTableItems.get(i);

            TextView header = (TextView) carditem.findViewById(R.id.ulink_header);
            // Reads value 0, so each item needs at least one text value.
            header.setText(ulinkItem.columnValues.get(0).getText(context, mOnHelpTextClickedListner));

            LinearLayout otherHeaderContainer = (LinearLayout) carditem.findViewById(R.id.ulink_other_header_container);
            // j runs from 1 to size minus 2, skipping the first header (already shown as the card
            // title) and the last. With headers Name, Amount, Action there is one sub-row,
            // "Amount", showing value 1.
            for (int j = 1; j < columnHeader.size() - 1; j++) {        //Remove Action header and use Button to display that
                LinearLayout carditemSubHeader = (LinearLayout) lf.inflate(R.layout.vt_l_ulink_other_header_layout, null);
                TextView otherheader = (TextView) carditemSubHeader.findViewById(R.id.other_headers);
                otherheader.setText(columnHeader.get(j).getText(context, mOnHelpTextClickedListner));

                TextView otherValue = (TextView) carditemSubHeader.findViewById(R.id.other_value);
                otherValue.setText(ulinkItem.columnValues.get(j).getText(context, mOnHelpTextClickedListner));

                otherHeaderContainer.addView(carditemSubHeader);
            }
            tableView.addView(carditem);
            LinearLayout actionContainer = (LinearLayout) carditem.findViewById(R.id.ulink_action_container);
            for (int j = 0; j < ulinkItem.actions.size(); j++) {
                ULink action = ulinkItem.actions.get(j);
                ViewULink ulink = new ViewULink(context, action, -1);
                View view = ulink.addViewToLayout(context, null, rootView, playerControler);
                // Weight 1 gives each link an equal share of the action row's width, with a
                // 10-pixel right margin between them.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.weight = 1.0f;
                lp.rightMargin = 10;
                actionContainer.addView(view, lp);
            }
            LinearLayout answeractionContainer = (LinearLayout) carditem.findViewById(R.id.ulink_answer_action_container);
            for (int j = 0; j < ulinkItem.actionsAnswer.size(); j++) {
                final Answer actionAnswer = ulinkItem.actionsAnswer.get(j);
                TTUTextView view = new TTUTextView(context);
                SpannableStringBuilder answerText = new SpannableStringBuilder(actionAnswer.getLabel());
                answerText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.hyperlink_color)), 0, actionAnswer.getLabel().length(), 0);
                answerText.setSpan(new AbsoluteSizeSpan(FontLibrary.getFontSize(context)), 0, actionAnswer.getLabel().length(), 0);
                answerText.setSpan(FontLibrary.getTypefaceSpan(context, 10002), 0, actionAnswer.getLabel().length(), 0);
                view.setTag(actionAnswer);
                CommonUtil.setAccessibilityLabel(view, actionAnswer.getLabel());
                view.setText(answerText);
                view.setClickable(true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = actionAnswer.getTag() + "=1;";
                        playerControler.onControlClicked(tag, v);
                    }
                });
                answeractionContainer.addView(view);
            }
        }
        // With no items, the first column header is drawn as a centered banner, then a full-width
        // view 1 pixel high as a divider, then the padded message.
        if (ulinkTableItems.size() == 0 && emptyMessageText != null) {
            TTUTextView header = new TTUTextView(context);
            header.setText(columnHeader.get(0).getText(context, mOnHelpTextClickedListner));
            header.setBackgroundColor(context.getResources().getColor(R.color.ulink_table_background));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            header.setGravity(Gravity.CENTER_HORIZONTAL);
            header.setLayoutParams(params);
            tableView.addView(header);

            View view = new View(context);
            LinearLayout.LayoutParams viewparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            tableView.addView(view, viewparams);

            TTUTextView tv = new TTUTextView(context);
            ViewTextBlock.setupView(context, emptyMessageText,
                    tv, mOnHelpTextClickedListner, null, rootView, playerControler);
            tv.setPadding((int) context.getResources().getDimension(R.dimen.mcui_cell_padding_left),
                    (int) context.getResources().getDimension(R.dimen.mcui_row_padding_top),
                    (int) context.getResources().getDimension(R.dimen.mcui_cell_padding_right),
                    (int) context.getResources().getDimension(R.dimen.mcui_row_padding_bottom));


            tableView.addView(tv);
        }
        if (addMore != null) {
            TTUButton view = new TTUButton(context);
            ViewAnswer.setView(context, view, addMore, playerControler);
            tableView.addView(view);
        }
        return null;
    }

    /**
     * Concatenates the formatted text of every block whose style equals style, or returns "" for a
     * null block or no match. The last-block flag is true only for the final block in the list,
     * not the final match, and style must be non-null since equals is called on it.
     */
    public CharSequence getTextBasedOnStyle(Context context, TextBlock textblock, String style) {
        CharSequence str = "";
        if (textblock != null) {
            ArrayList<Block> blocks = textblock.getBlocks();
            for (int i = 0; i < blocks.size(); i++) {
                Block b = blocks.get(i);
                if (style.equals(b.getStyle())) {
                    str = TextUtils.concat(str, b.getFormatedText(i == blocks.size() - 1, context, null));
                }
            }
        }
        return str;
    }

    /**
     * Same scan, but it selects blocks with a non-empty URI and passes the help-text listener set
     * in getView, so the links respond through it.
     */
    public CharSequence getHyperLinkBlock(Context context, TextBlock textblock) {
        CharSequence str = "";
        if (textblock != null) {
            ArrayList<Block> blocks = textblock.getBlocks();
            for (int i = 0; i < blocks.size(); i++) {
                Block b = blocks.get(i);
                String uri = b.getUri();
                if (!TextUtils.isEmpty(uri)) {
                    str = TextUtils.concat(str, b.getFormatedText(i == blocks.size() - 1, context, mOnHelpTextClickedListner));
                }
            }
        }
        return str;
    }
}
