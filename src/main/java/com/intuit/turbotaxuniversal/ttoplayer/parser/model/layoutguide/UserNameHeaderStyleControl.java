/*
 * Recognises a grid layout with two single-block header cells in the "username" style, followed by
 * rows of exactly three text, edit or combo cells, and renders it as a list of row cards. The
 * static factory scans the Layout once for the two headers and again for qualifying rows. It
 * returns null on any mismatch, so only a non-null result carries filled header and row fields.
 * getView then inflates a master container and fills its two header labels. For each RowItem it
 * inflates a row layout that repeats the headers, shows a caption and binds the two value columns
 * to text, edit or spinner widgets.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.widgets.TTUEditText;
import com.intuit.turbotaxuniversal.ttoplayer.PlayerControler;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Block;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ComboBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EditBox;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.OnHelpTextClickedListner;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewComboBox;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewEditBox;

import java.util.ArrayList;
import java.util.List;

public class UserNameHeaderStyleControl extends SymenticControls {


    /**
     * Count of values a data row must yield (a caption plus two column values); the factory also
     * requires the layout to have at least one column more than this, i.e. four or more.
     */
    private static final int NUMBER_OF_COLUMNS = 3;
    /**
     * Number of username-style text cells that, once reached at the end of a row, stops the header
     * search.
     */
    private static final int NUMBER_OF_HEADERS = 2;
    private TextBlock columnHeader1;
    private TextBlock columnHeader2;
    /**
     * Built only by the factory; each entry holds exactly three primitives in cell order.
     */
    private ArrayList<RowItem> rowItems;
    /**
     * Created afresh on every getView call from the dialog layout and player controller, and
     * handed to every getText call made while rendering.
     */
    private OnHelpTextClickedListner mOnHelpTextClickedListner;

    @Override
    public SymenticControls.SymenticType getType() {
        return SymenticControls.SymenticType.HEADERS_OF_USERNAME_STYLE;
    }

    /**
     * Builds the model for a layout whose column headers use the "username" style.
     *
     * @param l layout object
     * @return UserNameHeaderStyleControl instance if the layout matches, else null.
     */
    public static UserNameHeaderStyleControl getSymenticControls(Layout l) {

        UserNameHeaderStyleControl control = new UserNameHeaderStyleControl();

        int cols = l.getNumberOfCols();


        // With the constant at 3, a 3-column layout returns null here before any row is read.
        if (cols < NUMBER_OF_COLUMNS + 1) {
            return null;
        }

        int rows = l.getNumberOfRows();
        // Not reset between rows, so the two headers may sit in one row or be split across
        // consecutive rows.
        List<TextBlock> headerList = new ArrayList<>();
        boolean isToLookForRowItem = false;
        for (int i = 0; i < rows; i++) {
            Row r = l.getRawRow(i);
            // A row whose single cell is a Space is padding and is skipped without touching
            // headerList.
            if (hasOnlySpace(r)) {
                continue;
            }


            int cells = r.getNumberOfCells();
            for (int j = 0; j < cells; j++) {
                Cell c = r.cells.get(j);

                // 6: empty cell
                if (c.getCellItemType(0) == Space.TYPE ){
                    continue;
                }

                // 1: text block
                if (c.getCellItemType(0) == TextBlock.TYPE) {
                    TextBlock tb = (TextBlock) c.getPremitive(0);

                    // Every text cell met before both headers are found must be one block in the
                    // username style; a single mismatch, such as a two-block text or a
                    // "main"-styled block, rejects the whole layout.
                    if (tb.getNumberOfBlock() != 1) {
                        return null;
                    }

                    Block b = tb.getBlock(0);
                    if (!"username".equals(b.getStyle())) {
                        return null;
                    }
                    headerList.add(tb);
                }
            }

            // Tested only after a full row, so if one row pushes the count past two (e.g. from one
            // to three), no later row brings it back to two and the factory returns null.
            if (headerList.size() == NUMBER_OF_HEADERS) {
                control.columnHeader1 = headerList.get(0);
                control.columnHeader2 = headerList.get(1);
                isToLookForRowItem = true;
                break;
            }

        }

        if (!isToLookForRowItem) {
            return null;
        }

        control.rowItems = new ArrayList<>();
        // Data rows are read from row 1 whatever row held the headers; Space-only rows are not
        // skipped here but yield no values and are dropped by the size test.
        for (int i = 1; i < rows; i++) {
            Row r = l.getRawRow(i);
            int cells = r.getNumberOfCells();

            // RowItem is an inner class, so each instance is created through the enclosing
            // control.
            RowItem ri = control.new RowItem();

            for (int j = 0; j < cells; j++) {

                Cell c = r.cells.get(j);
                if (c.getCellItemType(0) == Space.TYPE){
                    continue;
                }
                // text block, edit box or combo box
                if (c.getCellItemType(0) == TextBlock.TYPE || c.getCellItemType(0) == EditBox.TYPE || c.getCellItemType(0) == ComboBox.TYPE) {
                    // Only the first primitive of each cell counts, and only when it is text, edit
                    // or combo; cells of other types add nothing to the row.
                    ri.setItemValue(c.getPremitive(0));
                }

            }

            // A row with a caption and one input (two values), or with four text cells, is dropped
            // without error.
            if (ri.getItemValues().size() == 3) {
                control.rowItems.add(ri);
            }

        }

        // A layout that has headers but no qualifying row is not treated as a match.
        if (control.rowItems.size() < 1) {
            return null;
        }

        LogUtil.e("XXXX", "UserNameHeaderStyleControl infred");
        return control;
    }

    /**
     * True only for a row of exactly one cell whose first primitive is a Space; a row of two Space
     * cells returns false.
     */
    private static boolean hasOnlySpace(Row r) {
        if (r.cells.size() == 1) {
            Cell c = r.cells.get(0);
            Premitive p = c.getPremitive(0);
            if (p.pT == Space.TYPE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getView(Context context, ViewGroup container, ViewGroup dialogLayout, PlayerControler playerControler, String tag) {

        mOnHelpTextClickedListner = new OnHelpTextClickedListner(dialogLayout,playerControler);
        LayoutInflater lf = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup.LayoutParams lp;

        // Inflated without a parent; it is attached only when a container is given, otherwise the
        // built views stay detached.
        LinearLayout masterContainer = (LinearLayout) lf.inflate(R.layout.vt_l_columnbase_master_container, null);
        if (container != null) {
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            container.addView(masterContainer, lp);
        }

        TextView tvcolumn1title = (TextView) masterContainer.findViewById(R.id.rowitem_header1);
        if (tvcolumn1title != null && columnHeader1 != null) {
            CharSequence title = columnHeader1.getText(context,mOnHelpTextClickedListner);
            // TextUtils.isDigitsOnly returns true for an empty string, so an empty or all-digit
            // first header keeps the inflated gravity while any other text is centred.
            if (!TextUtils.isDigitsOnly(title)){
                tvcolumn1title.setGravity(Gravity.CENTER);
            }
            tvcolumn1title.setText(title);
        }

        TextView tvcolumn2title = (TextView) masterContainer.findViewById(R.id.rowitem_header2);
        if (tvcolumn2title != null && columnHeader2 != null) {
            tvcolumn2title.setText(columnHeader2.getText(context,mOnHelpTextClickedListner));
        }

        LinearLayout rowItemContainer = (LinearLayout) masterContainer.findViewById(R.id.rowitem_container);

        for (int i = 0; i < rowItems.size(); i++) {

            RowItem ri = rowItems.get(i);

            // Each row layout repeats the header labels beside its own values, using the same ids
            // as the master header views.
            LinearLayout rowItemLayout = (LinearLayout) lf.inflate(R.layout.vt_l_columnbase_rowitem, null);
            TextView tvcolumn1title1 = (TextView) rowItemLayout.findViewById(R.id.rowitem_header1);
            if (tvcolumn1title1 != null && columnHeader1 != null) {
                tvcolumn1title1.setText(columnHeader1.getText(context,mOnHelpTextClickedListner));
            }

            TextView tvcolumn2title1 = (TextView) rowItemLayout.findViewById(R.id.rowitem_header2);
            if (tvcolumn2title1 != null && columnHeader2 != null) {
                tvcolumn2title1.setText(columnHeader2.getText(context,mOnHelpTextClickedListner));
            }

            List<Premitive> rowItem = ri.getItemValues();


            TextView tvRowItemCaption = (TextView) rowItemLayout.findViewById(R.id.rowitem_caption);
            // The caption is set only when the first value is text; an edit or combo in that slot
            // leaves the caption view as inflated.
            if (rowItem.get(0).pT == TextBlock.TYPE && tvRowItemCaption != null) {
                TextBlock caption = (TextBlock) rowItem.get(0);
                tvRowItemCaption.setText(caption.getText(context,mOnHelpTextClickedListner));
            }
            TTUEditText editColumn1Value;
            TextView tvColumn1Value = (TextView) rowItemLayout.findViewById(R.id.column1_txt_Value);
            editColumn1Value = (TTUEditText) rowItemLayout.findViewById(R.id.column1_edt_Value);
            Spinner cmbColumn1Value = (Spinner) rowItemLayout.findViewById(R.id.column1_cmb_Value);

            // The view matching the primitive's type is shown and its two siblings hidden; e.g. an
            // EditBox hides the text and spinner views and binds the edit field through
            // ViewEditBox.
            if (rowItem.get(1).pT == TextBlock.TYPE) {
                if (tvColumn1Value != null) {
                    editColumn1Value.setVisibility(View.GONE);
                    cmbColumn1Value.setVisibility(View.GONE);
                    TextBlock column1Value = (TextBlock) rowItem.get(1);
                    tvColumn1Value.setText(column1Value.getText(context,mOnHelpTextClickedListner));
                }
            } else if (rowItem.get(1).pT == EditBox.TYPE) {
                if (editColumn1Value != null) {
                    tvColumn1Value.setVisibility(View.GONE);
                    cmbColumn1Value.setVisibility(View.GONE);
                    editColumn1Value.setVisibility(View.VISIBLE);
                    ViewEditBox.setView(context, editColumn1Value, ((EditBox) rowItem.get(1)));
                }
            } else if (rowItem.get(1).pT == ComboBox.TYPE) {
                if (cmbColumn1Value != null) {
                    tvColumn1Value.setVisibility(View.GONE);
                    editColumn1Value.setVisibility(View.GONE);
                    cmbColumn1Value.setVisibility(View.VISIBLE);
                    ViewComboBox.setView(cmbColumn1Value, ((ComboBox) rowItem.get(1)));
                }
            }

            TTUEditText editColumn2Value = (TTUEditText)rowItemLayout.findViewById(R.id.column2_edt_value);
            Spinner cmbColumn2Value = (Spinner) rowItemLayout.findViewById(R.id.column2_cmb_Value);

            // The second column has no text view: a text block here leaves both edit field and
            // spinner as inflated, and otherwise only the unused one of the pair is hidden.
            if (rowItem.get(2).pT == EditBox.TYPE) {
                if (editColumn2Value != null) {
                    cmbColumn2Value.setVisibility(View.GONE);
                    ViewEditBox.setView(context, editColumn2Value, ((EditBox) rowItem.get(2)));
                }
            } else if (rowItem.get(2).pT == ComboBox.TYPE) {
                if (cmbColumn2Value != null) {
                    editColumn2Value.setVisibility(View.GONE);
                    cmbColumn2Value.setVisibility(View.VISIBLE);
                    ViewComboBox.setView(cmbColumn2Value, ((ComboBox) rowItem.get(2)));
                }
            }

            // Rows are appended in the order the factory collected them.
            rowItemContainer.addView(rowItemLayout);
        }
    }

    /**
     * Ordered holder of one data row's primitives: index 0 is the caption cell, 1 and 2 are the
     * value columns.
     */
    public class RowItem {

        private List<Premitive> items;

        public RowItem() {
            items = new ArrayList<>();
        }

        public List<Premitive> getItemValues() {
            return  items;
        }

        public void setItemValue(Premitive values) {
            items.add(values);
        }
    }
}
