/*
 * Renders an editable table of input cells bound to a list in the player's data. getTemplateView
 * builds a TableLayout and an SCPlayerInputTable from the asset map, then asks PlayerManagerImpl
 * for the value at the table's binding. The callback sizes the model from the returned list,
 * builds a header row and one row per entry, and adds empty rows up to the minimum. Each cell is a
 * copy of a header field's asset, rebound to its row and resolved through resolveAsset. The
 * callback, the add-row action and the focus listener all share layout, playerInputTable and the
 * column arrays.
 */
package com.intuit.common.assets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.intuit.common.model.PlayerAsset;
import com.intuit.common.model.SCPlayerAssetDescriptor;
import com.intuit.common.model.SCPlayerInputTable;
import com.intuit.common.model.SCPlayerViewDescriptor;
import com.intuit.common.player.JSResultCallback;
import com.intuit.common.player.PlayerManagerImpl;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.Views;
import com.intuit.common.views.Action;
import com.intuit.common.views.CTOBaseView;
import com.intuit.common.widgets.PrefixedEditText;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InputTableAsset extends CTOBaseView {

    /**
     * Receives the header row and every data row; assigned in getTemplateView before any row is
     * built.
     */
    TableLayout layout;
    SCPlayerInputTable playerInputTable;
    /**
     * Per-column width, left margin and right margin, indexed by column. Each stays null until the
     * data callback reads it from config; a null array, or a column past its end, leaves that
     * setting untouched.
     */
    float[] sizes = null;
    float[] leftMargins = null;
    float[] rightMargins = null;

    public InputTableAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor scPlayerViewDescriptor) {
        super(context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor);

    }

    /**
     * Collects each header label's text in column order as the header row is built.
     */
    ArrayList<String> headers = new ArrayList<String>();

    @Override
    public View getTemplateView() {
        LinearLayout parentLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchy);

        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);

        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout = new TableLayout(mContext);
        layout.setLayoutParams(tableParams);
        // Columns keep their own widths unless the data callback finds at least three fields and
        // turns stretching on.
        layout.setStretchAllColumns(false);

        HashMap<String, Object> assetMap = asset.getAssetMap();
        playerInputTable = new SCPlayerInputTable(
                assetMap, this);

        // The table's own binding names the data list whose length sets the initial row count.
        final String inputTableBinding = (String) assetMap.get("binding");

        // The callback adds rows to layout and reads playerInputTable, so both are assigned above
        // before this call.
        initializeRows(tableParams, rowParams, inputTableBinding);

        parentLayout.setTag("InputTable");
        parentLayout.addView(layout);
        parentLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        initActions(parentLayout);


        return parentLayout;
    }

    /**
     * Only the first action is used: the "asset" entry of its map is rendered as text under the
     * "actions" styling path, and a tap on it appends an empty row. With no actions or a null
     * action map, no action row is added.
     */
    public void initActions(LinearLayout parentLayout) {
        ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "actions");

        if (mActions != null && mActions.size() > 0) {

            Action action = mActions.get(0);
            HashMap<String, Object> actionMap = action.getActionMap();


            if (actionMap != null) {
                LinearLayout actionLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);

                if (actionLayout == null) {
                    actionLayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    lParams.gravity = Gravity.LEFT;
                    // These params are set on the fallback action layout.
                    actionLayout.setLayoutParams(lParams);
                }

                HashMap<String, Object> textAsset = (HashMap<String, Object>) actionMap.get("asset");
 
                TextView view = asset.getText(textAsset, null, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
                view.setOnClickListener(new AddRowActionListener());
                actionLayout.addView(view);
                parentLayout.addView(actionLayout);
            }
        }
    }

    /**
     * Fetches the value at inputTableBinding and builds the whole table in the callback. Only a
     * non-empty ArrayList result resizes the model; any other result leaves the model's row count
     * as it was, and the header and rows are still built.
     */
    public void initializeRows(TableLayout.LayoutParams tableParams, TableRow.LayoutParams rowParams, final String inputTableBinding) {
        PlayerManagerImpl.getInstance().
                getDataVal(new JSResultCallback() {
                    @Override
                    public void onJSResult(String result) {

                        Object resultObj = UIUtil.getDataObjectValue(result);
                        if (resultObj != null && resultObj instanceof ArrayList) {

                            ArrayList<HashMap<String, Object>> dataList = (ArrayList<HashMap<String, Object>>) resultObj;
                            // One set of column bindings per entry: with three entries,
                            // setNumOfRows(3), then buildColumnBindings for rows 0, 1 and 2.
                            if (playerInputTable != null && dataList != null && dataList.size() > 0) {

                                int numOfRows = dataList.size();
                                playerInputTable.setNumOfRows(numOfRows);
                                for (int i = 0; i < numOfRows; i++) {
                                    playerInputTable.buildColumnBindings(i);
                                }
                            }
                        }

                        ArrayList<HashMap<String, Object>> fields = playerInputTable.getTabbleHeader();
                        // These arrays are read before any data row is built, so createRow and
                        // configureLayoutParams find them set.
                        sizes = UIUtil.getValuesInDPFromConfig(mContext, config, "columnWidthInDPs");
                        leftMargins = UIUtil.getValuesInDPFromConfig(mContext, config, "leftMarginInDPs");
                        rightMargins = UIUtil.getValuesInDPFromConfig(mContext, config, "rightMarginInDPs");
                        ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "header");
                        TableRow row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);
                        int colIndex = 0;
                        for (HashMap<String, Object> field : fields) {
                            HashMap<String, Object> inputAsset = (HashMap<String, Object>) field.get("asset");
                            TextView view = (TextView) getLabel(inputAsset, elementHierarchySuffixed);
                            headers.add(view.getText().toString());

                            LinearLayout textLayout = new LinearLayout(mContext);
                            textLayout.addView(view);

                            // The index is incremented after use, so header cell n takes config
                            // slot n, as data cells do. With three columns, both read indices 0..2.
                            row.addView(textLayout);

                            // The cell was added to the row first, so it now carries the TableRow
                            // params that configureLayoutParams edits; a LinearLayout with no
                            // parent has null params and would be left as it was.
                            configureLayoutParams(colIndex, textLayout);
                            colIndex++;


                        }
                        // the header row is only shown on larger form factors
                        if (!formFactor.equalsIgnoreCase("phone"))
                            layout.addView(row);

                        if (fields != null && fields.size() >= 3) {
                            // narrow the first column by 30%
                            if (sizes != null && sizes.length >= 3 && fields.size() >= 3) {
                                // The header cells are already sized, so only data cells built
                                // below get the narrower width: a first width of 200 becomes 140.
                                sizes[0] = sizes[0] - sizes[0] * 0.3f;
                            }

                            layout.setStretchAllColumns(true);

                        }

                        for (int i = 0; i < playerInputTable.getNumOfRows(); i++) {
                            createRow(layout, i, false);
                        }
                        // Empty rows fill up to minRows; if that is already met, one empty row is
                        // still added while below maxRows. With minRows 3 and one entry, two are
                        // added; with minRows 2, maxRows 5 and three entries, one; with maxRows 0
                        // and the minimum met, none.
                        int numOfRowsToBeAdded = playerInputTable.getMinRows() - playerInputTable.getNumOfRows();
                        if (numOfRowsToBeAdded <= 0 && playerInputTable.getNumOfRows() < playerInputTable.getMaxRows()) {
                            numOfRowsToBeAdded = 1;
                        }
                        for (int i = 1; i <= numOfRowsToBeAdded; i++) {
                            // For empty rows createRow replaces this row number with the newest
                            // row index.
                            createRow(layout, playerInputTable.getNumOfRows() - i, true);

                        }
                    }
                }, null, inputTableBinding);
    }

    /**
     * Copies column colIndex's width and margins onto the view's current layout params and
     * truncates each float to an int, so 70.8 becomes 70. Params that are null or of another type
     * are left unchanged. TableRow.LayoutParams extends LinearLayout.LayoutParams, so for table
     * cells both branches of each block set the same value.
     */
    public void configureLayoutParams(int colIndex, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();


        if (sizes != null && sizes.length > colIndex) {
            if (params instanceof TableRow.LayoutParams) {
                ((TableRow.LayoutParams) params).width = (int) (sizes[colIndex]);
            }
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).width = (int) (sizes[colIndex]);
            }


        }

        if (leftMargins != null && leftMargins.length > colIndex) {
            if (params instanceof TableRow.LayoutParams) {
                ((TableRow.LayoutParams) params).leftMargin = (int) (leftMargins[colIndex]);
            }
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).leftMargin = (int) (leftMargins[colIndex]);
            }

        }

        if (rightMargins != null && rightMargins.length > colIndex) {
            if (params instanceof TableRow.LayoutParams) {
                ((TableRow.LayoutParams) params).rightMargin = (int) (rightMargins[colIndex]);
            }
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).rightMargin = (int) (rightMargins[colIndex]);
            }

        }
    }


    /**
     * Each tap appends one empty row; createRow builds nothing once the row count equals a
     * non-zero maxRows.
     */
    private final class AddRowActionListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
             createRow(layout, playerInputTable.getNumOfRows() - 1, true);

        }
    }


    private final class ViewAutoScrollHandler extends PrefixedEditText {


        private final TableLayout layout;
        private final int rowIndex;

        private ViewAutoScrollHandler(Context context, TableLayout layout, int rowIndex) {
            super(context);
            this.layout = layout;
            this.rowIndex = rowIndex;
        }

    }

    /**
     * Builds one row and appends it to layout; it does nothing when maxRows is non-zero and the
     * row count already equals it. When isEmpty is true, a new row binding is created first and
     * rowNum becomes the last row index, so the passed rowNum matters only for existing rows.
     */
    private void createRow(TableLayout layout, int rowNum, boolean isEmpty) {

        ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "rows");
        if ((playerInputTable.getMaxRows() == 0)
                || (playerInputTable.getNumOfRows() != playerInputTable.getMaxRows())) {
            {

                TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                ViewGroup row = UIUtil.styleTableRow(mContext, elementHierarchySuffixed);

                // On phones the row is a vertical LinearLayout instead of a table row, so its
                // cells stack top to bottom.
                if (formFactor.equalsIgnoreCase("phone")) {
                    LinearLayout rowLinearLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);
                    if (rowLinearLayout == null) {
                        rowLinearLayout = UIUtil.getVerticalLinearLayout(mContext);
                    }
                    row = rowLinearLayout;
                }


                if (isEmpty) {
                    playerInputTable.createNewRowBinding();
                    rowNum = playerInputTable.getNumOfRows() - 1;
                }

                ArrayList<HashMap<String, Object>> fields = playerInputTable.getTabbleHeader();
                int index = 0;
                for (HashMap<String, Object> field : fields) {
                    HashMap<String, Object> assetMap = new HashMap<String, Object>();
                    // index is the column: the second cell of the third row reads
                    // rowBindings[2][1].
                    String binding = playerInputTable.getRowBindings().get(rowNum).get(index);
                    // The asset is copied, so setting this row's binding and clearing the label
                    // leave the shared header field unchanged for other rows.
                    HashMap<String, Object> inputAsset = new HashMap<String, Object>((HashMap<String, Object>) field.get("asset"));
                    
                    LogUtil.i("FUEGO_PLAYER", "multiInput field binding : " + binding);

                    inputAsset.put("binding", binding);

                    if (!formFactor.equalsIgnoreCase("phone")) {
                        // labels are shown in the header row instead
                        inputAsset.put("label", null);
                    }

                    assetMap.put("asset", inputAsset);

                    LinearLayout tempLinearLayout = UIUtil.getStyledLinearLayout(mContext, this.elementHierarchy);
                    View resultView = resolveAsset(tempLinearLayout, assetMap);

                    if (sizes != null && !formFactor.equalsIgnoreCase("phone")) {

                        // Column sizing goes to each direct child of the resolved view and not to
                        // the view itself; the cast requires resolveAsset to return a ViewGroup
                        // here.
                        ViewGroup parentView = (ViewGroup) resultView;
                        for (int i = 0; i < parentView.getChildCount(); i++) {
                            View childAt = parentView.getChildAt(i);
                            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                            configureLayoutParams(index, childAt);
                        }


                    }

                    row.addView(resultView);

                    index++;
                }

                // When the "padding" path has a style, its layout wraps the row before the row
                // joins the table.
                if (formFactor.equalsIgnoreCase("phone")) {
                    LinearLayout paddingLayout = UIUtil.getStyledLinearLayout(mContext, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "padding"));
                    if (paddingLayout != null) {
                        paddingLayout.addView(row);
                        layout.addView(paddingLayout);
                    } else {
                        layout.addView(row);
                    }
                } else {
                    layout.addView(row);
                }
            }
        }
    }


    /**
     * Attaches the focus listener only for an "input" asset in a newly added empty row, taking the
     * first view under resultView that matches the asset's "id" as the EditText.
     */
    private void overrideFocusListener(boolean isEmpty, final String binding, HashMap<String, Object> inputAsset, ViewGroup resultView) {
        String type = (String) inputAsset.get("type");
        if (type != null && type.equalsIgnoreCase("input")) {
            if (isEmpty) {
                List<View> matches = Views.find(resultView, (String) inputAsset.get("id"));
                if (matches.size() > 0) {
                    final EditText editText = (EditText) matches.get(0);

                    addOnFocusChangeListener(editText, binding);
                }
            }
        }
    }

    /**
     * When editText loses focus, its text is stored under binding; then the value in the last
     * row's last column is fetched, and one more empty row is appended if that value is a
     * non-empty string. With 3 rows and 4 columns the check reads rowBindings[2][3].
     */
    void addOnFocusChangeListener(final EditText editText, final String binding) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // setEditTextValue gets the parameter binding; the local declared below
                    // shadows that name only for the last-cell lookup.
                    setEditTextValue(editText, binding);

                    // add a new row once the last cell of the last row has a value
                    String binding = playerInputTable.getRowBindings().get(playerInputTable.getNumOfRows() - 1).get(playerInputTable.getNumOfColumns() - 1);
                    PlayerManagerImpl.getInstance().getDataVal(new JSResultCallback() {
                        @Override
                        public void onJSResult(String result) {
                            String eventValue = (String) UIUtil.getDataObjectValue(result);
                            if (eventValue != null && eventValue.length() > 0) {
                                createRow(layout, playerInputTable.getNumOfRows() - 1, true);
                            }
                        }
                    }, null, binding);
                }
            }

        });

    }

}
