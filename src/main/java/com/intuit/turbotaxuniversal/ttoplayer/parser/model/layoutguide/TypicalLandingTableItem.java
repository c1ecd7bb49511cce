/*
 * Turns one landing-table entry (a title text block, an optional value text block and an optional
 * answer) into rows appended to the dialog's shared list of ListItems, not into views added to
 * parent. The static factory stores the three parts and flags the dialog as having a landing
 * table. getView then adds a header row of type 2 once per dialog, followed by a title row of type
 * 0 and a detail row of type 1. The detail row's subtitle, learn-more link and current-year value
 * are pulled from the stored blocks by the getters below. Row ids continue from the list's size,
 * so ids stay consecutive across items that share the dialog.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUTextView;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;

import java.util.ArrayList;

public class TypicalLandingTableItem extends SymenticControls {

    TextBlock titleText;
    TextBlock valueText;
    Answer action;

    @Override
    public SymenticType getType() {
        return SymenticType.TTYPICAL_LANDING_TABLE_ITEM;
    }

    /**
     * Inflates the header layout and fills its previous-year and current-year labels from the
     * dialog, hiding each label whose text is null or empty. Returns null when inflation gives
     * null or the group has no children, so the caller adds no header row.
     */
    private View setTableHeader(Context context, Dialog dialog) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup view = (ViewGroup) li.inflate(R.layout.vt_l_landingtable_header, null);
        if (view == null) {
            view = null;
        } else {
            TTUTextView headerPrevItem = (TTUTextView) view.findViewById(R.id.landing_table_header_prev_text);
            if (headerPrevItem != null) {
                String prevYearHeader = dialog.getPrevYearHeader();
                if (!TextUtils.isEmpty(prevYearHeader)) {
                    headerPrevItem.setText(prevYearHeader);
                } else {
                    headerPrevItem.setVisibility(View.GONE);
                }
            }
            TTUTextView headerCurrItem = (TTUTextView) view.findViewById(R.id.landing_table_header_curr_text);
            if (headerCurrItem != null) {
                String curYearHeader = dialog.getCurYearHeader();
                if (!TextUtils.isEmpty(curYearHeader)) {
                    headerCurrItem.setText(curYearHeader);
                } else {
                    headerCurrItem.setVisibility(View.GONE);
                }
            }

            // A childless group has nothing to show, so null is returned and the header is not
            // marked drawn; the next item sharing the dialog tries again.
            if (view.getChildCount() == 0) {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void getView(Context context, ViewGroup parent, ViewGroup rootView,
                        PlayerControler playerControler, String initialText) {
        Dialog dialog = playerControler.getDialog();
        ArrayList<ListItems> mListOfItem = dialog.getListItems();
        // count starts at the list size and is post-incremented per added row, so ids match list
        // indices: with 3 rows already present, the header gets 3, the title 4 and the detail 5.
        int count = mListOfItem.size();
        // The drawn flag lives on the dialog, so only the first item that manages to build a
        // header adds one.
        if (!dialog.getTableViewHeaderDrawn()) {
            //Set Header
            View view = setTableHeader(context, dialog);
            if (view != null) {
                ListItems listItem = new ListItems();
                listItem.type = 2;
                listItem.view = view;
                listItem.id = count++;
                mListOfItem.add(listItem);
                dialog.setTableViewHeaderDrawn(true);
            }
        }

        // Set Title
        ListItems li = new ListItems();
        // Row types used here: 0 title, 1 detail, 2 header.
        li.type = 0;
        li.id = count++;
        li.titleText = getTitleText();
        mListOfItem.add(li);

        // SubTitle info
        ListItems subli = new ListItems();
        subli.type = 1;
        subli.id = count++;

        // Only with an answer does the detail row carry an action; the action string is the
        // answer's tag followed by "=1", so a tag "T" gives "T=1".
        if (action != null) {
            subli.action = action.getTag() + "=" + "1";
            subli.actionText = action.getLabel();
        }
        subli.titleText = getSubTitleText();
        subli.learnMoreText = getLearnMoreText();
        subli.learnMoreUri = getLearnMoreUri();
        subli.curYearValue = getCurYearValue();

        mListOfItem.add(subli);
    }

    /**
     * Stores the blocks as given and marks the dialog as holding a landing table. The title block
     * must be non-null, because every text getter below reads it.
     */
    public static TypicalLandingTableItem getSymenticControls(Context context, Dialog dialog, TextBlock titleTextBlock, TextBlock valueTextBlock, Answer answer) {
        TypicalLandingTableItem control = new TypicalLandingTableItem();
        control.titleText = titleTextBlock;
        control.valueText = valueTextBlock;
        control.action = answer;
        dialog.hasLandingTable(true);
        return control;
    }

    /**
     * Falls back through three styles: "lndtblheadtitle", then "lndtblheaddesc" if that gave empty
     * text, then "main". The last lookup's result is converted as is.
     */
    public String getTitleText() {
        CharSequence tittleText = ListItems.getPlainTextBasedOnStyle(titleText, "lndtblheadtitle");
        if (TextUtils.isEmpty(tittleText)) {
            tittleText = ListItems.getPlainTextBasedOnStyle(titleText, "lndtblheaddesc");
        }
        if (TextUtils.isEmpty(tittleText)){
            tittleText = ListItems.getPlainTextBasedOnStyle(titleText, "main");
        }
        return tittleText.toString();
    }

    /**
     * Reads only the "lndtblheaddesc" style, so when getTitleText fell back to that style the
     * title and subtitle rows show the same text.
     */
    public String getSubTitleText() {
        CharSequence SubtittleText = ListItems.getPlainTextBasedOnStyle(titleText, "lndtblheaddesc");
        return SubtittleText.toString();

    }

    /**
     * Returns the text of the first title block with a non-empty URI, or null if there is none.
     * getLearnMoreUri scans the same way, so text and URI always come from the same block.
     */
    public String getLearnMoreText() {
        String text = null;
        ArrayList<Block> blocks = titleText.getBlocks();
        for (int i = 0; i < blocks.size(); i++) {
            Block b = blocks.get(i);
            String uri = b.getUri();
            if (!TextUtils.isEmpty(uri)) {
                text = b.getText();
                break;
            }
        }
        return text;
    }

    public String getLearnMoreUri() {
        String uri = null;
        ArrayList<Block> blocks = titleText.getBlocks();
        for (int i = 0; i < blocks.size(); i++) {
            Block b = blocks.get(i);
            String uri1 = b.getUri();
            if (!TextUtils.isEmpty(uri1)) {
                uri = b.getUri();
                break;
            }
        }
        return uri;
    }

    /**
     * Plain text of the value block, or an empty string when no value block was given.
     */
    public String getCurYearValue() {
        if (valueText != null) {
            return valueText.getPlainText().toString();
        }
        return "";
    }
}
