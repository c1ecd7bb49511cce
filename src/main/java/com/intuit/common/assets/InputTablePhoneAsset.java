/*
 * Renders an editable input table bound to a list in the player's data, laid out for phones: each
 * row is a vertical LinearLayout of resolved cells, with no header row and no column sizing.
 * getTemplateView builds an SCPlayerInputTable from the asset map and fetches the list at the
 * table's binding. The callback sizes the model, draws one row per entry and appends empty rows up
 * to the minimum. An optional action below the rows appends a row on each tap. layout and
 * playerInputTable are shared by all of these and are set in getTemplateView.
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
import com.intuit.player.utils.StyleAttributes;
import com.intuit.player.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InputTablePhoneAsset extends CTOBaseView {

    /**
     * A vertical list that receives every row; assigned before initializeRows runs, since the
     * callback adds to it.
     */
    LinearLayout layout;
    SCPlayerInputTable playerInputTable;

    public InputTablePhoneAsset(Context context, PlayerAsset asset, SCPlayerAssetDescriptor scPlayerAssetDescriptor, SCPlayerViewDescriptor scPlayerViewDescriptor) {
        super(context, asset, scPlayerAssetDescriptor, scPlayerViewDescriptor);

    }

    @Override
    public View getTemplateView() {
        LinearLayout parentLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        parentLayout.setLayoutParams(lParams);
        parentLayout.setOrientation(LinearLayout.VERTICAL);


        TableLayout.LayoutParams tableParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);


        TableRow.LayoutParams rowParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);


        layout.setLayoutParams(tableParams);

        HashMap<String, Object> assetMap = asset.getAssetMap();
        playerInputTable = new SCPlayerInputTable(
                assetMap, this);

        final String inputTableBinding = (String) assetMap.get("binding");

        initializeRows(tableParams, rowParams, inputTableBinding);

        // These params replace the table params set on layout above, giving it full width and
        // content height inside parentLayout.
        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(lParam);



        parentLayout.setTag("InputTable");
        parentLayout.addView(layout);

        initActions(parentLayout);



        return parentLayout;
    }

    /**
     * Only the first action is used; the "asset" entry of its map becomes a text that appends an
     * empty row when tapped. The action map is read without a null check, so the first action must
     * carry one.
     */
    public void initActions(LinearLayout parentLayout) {
        ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "actions");

        if (mActions != null && mActions.size() > 0) {

            Action action = mActions.get(0);
            LinearLayout actionLayout = UIUtil.getStyledLinearLayout(mContext, elementHierarchySuffixed);

            // Without a style for the "actions" path, a wrap-content layout with right gravity is
            // used.
            if (actionLayout == null) {
                actionLayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lParams.gravity = Gravity.RIGHT;
                actionLayout.setLayoutParams(lParams);
            }

            HashMap<String, Object> actionMap = action.getActionMap();
            HashMap<String, Object> textAsset = (HashMap<String, Object>) actionMap.get("asset");
            TextView view = asset.getText(textAsset, null, UIUtil.getSuffixedElementHierarchy(elementHierarchySuffixed, "text"));
            view.setOnClickListener(new AddRowActionListener());
            actionLayout.addView(view);
            parentLayout.addView(actionLayout);
        }
    }

    /**
     * Fetches the value at inputTableBinding. In the callback a non-empty list sets the row count
     * and builds each row's bindings, and then all rows are drawn. The result is cast to a list
     * with no type check, so the bound value must be a list or null. Nothing is drawn if
     * playerInputTable is null.
     */
    public void initializeRows(TableLayout.LayoutParams tableParams, TableRow.LayoutParams rowParams, final String inputTableBinding) {
        PlayerManagerImpl.getInstance().
                getDataVal(new JSResultCallback() {
                    @Override
                    public void onJSResult(String result) {

                        Object resultObj = UIUtil.getDataObjectValue(result);
                        ArrayList<HashMap<String, Object>> dataList = (ArrayList<HashMap<String, Object>>) resultObj;
                        if (playerInputTable != null) {
                            if (dataList != null && dataList.size() > 0) {

                                int numOfRows = dataList.size();
                                playerInputTable.setNumOfRows(numOfRows);
                                for (int i = 0; i < numOfRows; i++) {
                                    playerInputTable.buildColumnBindings(i);
                                }
                            }

                            ArrayList<HashMap<String, Object>> fields = playerInputTable.getTabbleHeader();


                            for (int i = 0; i < playerInputTable.getNumOfRows(); i++) {
                                createRow(layout, i, false);
                            }
                            // Empty rows fill up to minRows; if the minimum is already met, one is
                            // still added while below maxRows. With minRows 2 and zero rows, two
                            // are added; with minRows 1, maxRows 4 and two entries, one.
                            int numOfRowsToBeAdded = playerInputTable.getMinRows() - playerInputTable.getNumOfRows();
                            if (numOfRowsToBeAdded <= 0 && playerInputTable.getNumOfRows() < playerInputTable.getMaxRows()) {
                                numOfRowsToBeAdded = 1;
                            }
                            for (int i = 1; i <= numOfRowsToBeAdded; i++) {
                                createRow(layout, playerInputTable.getNumOfRows() - i, true);
                            }
                        }
                    }
                }, null, inputTableBinding);
    }

    /**
     * Each tap appends one empty row, subject to createRow's maxRows check.
     */
    private final class AddRowActionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            createRow(layout, playerInputTable.getNumOfRows() - 1, true);

        }
    }


    /**
     * A PrefixedEditText that also keeps the table layout and row index passed at construction.
     */
    private final class ViewAutoScrollHandler extends PrefixedEditText {

        private final TableLayout layout;
        private final int           rowIndex;

        private ViewAutoScrollHandler(Context context, TableLayout layout, int rowIndex) {
            super(context);
            this.layout = layout;
            this.rowIndex = rowIndex;
        }

    }

    /**
     * Builds one full-width vertical row, so its cells stack top to bottom, and appends it to
     * layout. It does nothing when maxRows is non-zero and the row count already equals it. For an
     * empty row a new binding is created first and rowNum becomes the last row index.
     */
    private void createRow(LinearLayout layout, int rowNum, boolean isEmpty) {
        if ((playerInputTable.getMaxRows() == 0)
                || (playerInputTable.getNumOfRows() != playerInputTable.getMaxRows())) {
        	
        	LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout row = new LinearLayout(mContext);
            row.setLayoutParams(rowParams);
            row.setOrientation(LinearLayout.VERTICAL);

            ArrayList<String> elementHierarchySuffixed = UIUtil.getSuffixedElementHierarchy(getElementHierarchy(), "rows");
            StyleAttributes styleAttrs = UIUtil.getStyleAttributes(mContext, elementHierarchySuffixed);
            // A background color of 0 counts as unset, so the default background stays; gravity is
            // applied only when the style sets one.
            if (styleAttrs != null) {
                if (styleAttrs.backgroundColor != 0) {
                    row.setBackgroundColor(styleAttrs.backgroundColor);
                }
                // -99999 marks an unspecified gravity
                if (styleAttrs.gravity != UIUtil.NO_GRAVITY) {
                    row.setGravity(styleAttrs.gravity);
                }
            }

            if (isEmpty) {
                playerInputTable.createNewRowBinding();
                rowNum = playerInputTable.getNumOfRows() - 1;
            }

            ArrayList<HashMap<String, Object>> fields = playerInputTable.getTabbleHeader();
            int index = 0;
            for (HashMap<String, Object> field : fields) {
                HashMap<String, Object> assetMap = new HashMap<String, Object>();
                // The post-increment reads the column first and then advances it: the first field
                // gets column 0, the second column 1.
                String binding = playerInputTable.getRowBindings().get(rowNum).get(index++);
                // A copy of the field's asset takes this row's binding, so the shared header field
                // is unchanged. Its label is kept, so each cell shows its own label.
                HashMap<String, Object> inputAsset = new HashMap<String, Object>((HashMap<String, Object>) field.get("asset"));

                LogUtil.i("FUEGO_PLAYER", "multiInput field binding : " + binding);

                inputAsset.put("binding", binding);
               
                assetMap.put("asset", inputAsset);

                LinearLayout tempLinearLayout = UIUtil.getStyledLinearLayout(mContext, this.elementHierarchy);
                // The view from resolveAsset joins the row as it is, with no per-column sizing.
                View resultView = resolveAsset(tempLinearLayout, assetMap);

                row.addView(resultView);


            }
            layout.addView(row);
        }
    }


    /**
     * Attaches the focus listener only for an "input" asset in a newly added empty row, using the
     * first view under resultView that matches the asset's "id".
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
     * On focus loss, stores editText's text under binding, then fetches the value in the last
     * row's last column and appends one empty row if it is a non-empty string. With 2 rows and 3
     * columns the check reads rowBindings[1][2].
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
