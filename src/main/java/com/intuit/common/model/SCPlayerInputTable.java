/*
 * Turns an input table's JSON map into row limits and per-column binding templates, then produces
 * a list of cell binding names for each new row. The constructor reads min_rows and max_rows from
 * "metaData". It hands the whole map to the view's populateActions. It takes the column headers
 * from value.asset.values and keeps each header's asset binding as a template, in header order.
 * Each createNewRowBinding call uses the current numOfRows as the row index and then increments
 * it, so rows are numbered 0, 1, 2 in call order. Each call appends one list to rowBindings.
 */
package com.intuit.common.model;

import com.intuit.common.views.CTOBaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class SCPlayerInputTable {

    int              numOfRows;
    /**
     * Stays 0 when metaData has no max_rows or it is empty.
     */
    int              maxRows                 = 0;
    HashMap<String, Object> assetInputGroup  = null;
    String                  inputTableBinding = null;
    ArrayList<ArrayList<String>> rowBindings   = new ArrayList<ArrayList<String>>();
    ArrayList<HashMap<String, Object>>  tabbleHeader = new ArrayList<HashMap<String, Object>>();
    ArrayList<String> bindingTemplates = new ArrayList<String>();
    int                          numOfColumns;
    /**
     * Defaults to 1 when metaData has no min_rows or it is empty.
     */
    int                          minRows                  = 1;

    @SuppressWarnings ("unchecked")
    public SCPlayerInputTable(final HashMap<String, Object> jsonInputTableMap, final CTOBaseView baseView) {
        //Max and Min Rows
        HashMap<String, String> metaDataMap = (HashMap<String, String>) jsonInputTableMap.get("metaData");
        if (null != metaDataMap) {
            String value = metaDataMap.get("min_rows");
            if (value != null && value.length() > 0) {
                // Integer.parseInt throws NumberFormatException on non-numeric text, which aborts
                // construction.
                minRows = Integer.parseInt(value);
            }
            String maxRowsValue = metaDataMap.get("max_rows");
            if (maxRowsValue != null && maxRowsValue.length() > 0) {
                maxRows = Integer.parseInt(maxRowsValue);
            }
        }

        // populateActions gets the raw table map before the column data is parsed.
        baseView.populateActions(jsonInputTableMap);

        HashMap<String, Object> valueMap = (HashMap<String, Object>) jsonInputTableMap.get("value");

        if (valueMap != null) {
            assetInputGroup = (HashMap<String, Object>) valueMap.get("asset");
        }

        // Without value.asset.values, tabbleHeader keeps its empty initial list, so no templates
        // are collected and numOfColumns stays 0.
        if (assetInputGroup != null && assetInputGroup.get("values") != null) {
            tabbleHeader = (ArrayList<HashMap<String, Object>>) assetInputGroup
                    .get("values");
        }

        // Template i belongs to column i because templates are added in header order; each header
        // entry must hold an asset map with a binding string.
        for (HashMap<String, Object> map : tabbleHeader) {
            HashMap<String, Object> fieldAsset = (HashMap<String, Object>) map.get("asset");
            String binding     = (String) fieldAsset.get("binding");
            bindingTemplates.add(binding);
        }

        if (tabbleHeader != null && tabbleHeader.size() > 0) {
            numOfColumns = tabbleHeader.size();
        }

    }


    /**
     * Makes row rowNum's binding names by inserting "[rowNum]" before the last dot of each
     * template: with rowNum 2, "table.name" becomes "table[2].name" and "a.b.c" becomes
     * "a.b[2].c". A template with no dot gives lastIndexOf -1, and the insert throws
     * StringIndexOutOfBoundsException.
     */
    public void buildColumnBindings(int rowNum){
        ArrayList<String> rowBinding = new ArrayList<String>();
        for (int i = 0; i < numOfColumns ; i++) {
            String cellBindingName = bindingTemplates.get(i);
            cellBindingName = new StringBuilder(cellBindingName).insert(cellBindingName.lastIndexOf("."),
                    "[" + rowNum + "]").toString();
            rowBinding.add(cellBindingName);

        }
        rowBindings.add(rowBinding);
    }

    public ArrayList<ArrayList<String>> getRowBindings() {
        return rowBindings;
    }

    public void setRowBindings(ArrayList<ArrayList<String>> rowBindings) {
        this.rowBindings = rowBindings;
    }

    public int getNumOfRows() {
        return numOfRows;
    }
    public void setNumOfRows(int numOfRows) {
        this.numOfRows = numOfRows;
    }
    public int getNumOfColumns() {
        return numOfColumns;
    }
    public void setNumOfColumns(int numOfColumns) {
        this.numOfColumns = numOfColumns;
    }

    public ArrayList<HashMap<String, Object>> getTabbleHeader() {
        return tabbleHeader;
    }
    public void setTabbleHeader(ArrayList<HashMap<String, Object>> tabbleHeader) {
        this.tabbleHeader = tabbleHeader;
    }


    /**
     * The post-increment makes the first call build row 0 and leave numOfRows at 1, so numOfRows
     * always equals the number of rows built this way.
     */
    public void createNewRowBinding(){
        buildColumnBindings(numOfRows++);
    }

    public String getInputTableBinding() {
        return inputTableBinding;
    }


    public int getMinRows() {
        return minRows;
    }

    public void setMinRows(int minRows) {
        this.minRows = minRows;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }
}
