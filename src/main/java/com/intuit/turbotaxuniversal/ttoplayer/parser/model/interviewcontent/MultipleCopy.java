/*
 * Parses a grid control from JSON into a header row, a list of columns and add/delete settings,
 * and exposes that grid to the visual template through the DataManagerInterface methods. parse
 * must run before the grid getters, because every getter except getWidth, getHeight and getStyle
 * reads mData, which stays null when the JSON has no "data" object. Cells are stored column by
 * column, so a lookup picks the column first and then the row within it. Each column holds one
 * extra value after its last row, and hasFooter treats that value as footer text.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtils;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewMultipleCopy;

import java.util.ArrayList;

import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveInt;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.getAsPrimitiveString;
import static com.intuit.turbotaxuniversal.appshell.utils.JsonUtils.isNotNull;

public class MultipleCopy extends Premitive implements ViewMultipleCopy.DataManagerInterface {

    /**
     * Type code that Premitive.getNewControlType matches to create this class.
     */
    public static final int TYPE = 33;
    private Data mData;
    private ViewData mViewData;

    @Override
    public MultipleCopy parse(final JsonElement je, final Dialog dialog) {

        super.parse(je, dialog);
        final JsonElement dataJe = je.getAsJsonObject().get("data");

        if (dataJe != null){
            mData = new Data();
            mData.parse(dataJe, dialog);
        }

        return this;
    }

    @Override
    public Premitive parseView(final JsonElement je, final Dialog dialog) {

        if (isNotNull(je)){
            mViewData = new Premitive.ViewData();
            mViewData.parseViewData(je, dialog);
        }

        return this;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public String getStyle() {
        return null;
    }

    @Override
    public int getNumberOfColumns() {
        // A "cols" key holding JSON null yields an empty list, so this returns 0 both in that case
        // and when the key is absent.
        return mData.mCols != null? mData.mCols.size(): 0;
    }

    @Override
    public boolean isDeleteActive() {
        // Only the exact value 1 enables delete; any other number disables it.
        return mData.mDelActive == 1;
    }

    @Override
    public ArrayList<String> getListOfHeads() {
        return mData.mHead;
    }

    @Override
    public boolean hasFooter() {

        if(mData.mCols != null && mData.mCols.size() > 0) {

            for(int i=0; i < mData.mCols.size(); i++) {
                final Data.Column column = mData.mCols.get(i);
                // Index numR is one past the last body row: with numR of 2, vals[0] and vals[1]
                // are rows and vals[2] is the footer, so each column needs at least numR + 1
                // values.
                final String lastrowVals = column.mVals.get(getNumberOfRows()); // the value after the last row is the footer
                if (TextUtils.isNotEmpty(lastrowVals)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getNumberOfRows() {
        return mData.mNumR;
    }

    @Override
    public String getCellText(final int i, final int j) {
        // i is the row and j the column; the column is fetched first because values are stored per
        // column.
        final Data.Column column = mData.mCols.get(j);
        return column.getCellText(i);
    }

    @Override
    public boolean isAddActive() {
        return mData.mAddActive == 1;
    }

    @Override
    public String addButtonTitle() {
        // An empty or missing label falls back to the literal "Add".
        return TextUtils.isNotEmpty(mData.mAddLbl)? mData.mAddLbl: "Add";
    }

    /**
     * Field type code compared with Column.mFt; a column of this type shows its nonempty cells
     * with a dollar sign.
     */
    public interface FormFieldTypes {
         int CENT = 11;
    }

    /**
     * Holds the parsed "data" object; the outer class getters read its fields directly.
     */
    class Data{

        private String mAddLbl;
        private String mTitle;
        private int mNumR;
        private int mAdd;
        private int mDelActive;
        private int mAddActive;
        private ArrayList<String> mHead;
        private ArrayList<Column> mCols;
        private Context ctx;

        public Data parse(final JsonElement je, final Dialog dialog){

            final JsonObject jo = je.getAsJsonObject();

            mAddLbl = getAsPrimitiveString(jo.get("addLbl"));
            mTitle = getAsPrimitiveString(jo.get("title"));
            // numR counts body rows only; each column's value list carries one more entry for the
            // footer.
            mNumR = getAsPrimitiveInt(jo.get("numR"));

            if ((jo.has("ctx"))){
                ctx = new Context();
                ctx.parse(jo.get("ctx"));
            }

            mAddActive = getAsPrimitiveInt(jo.get("addActive"));
            mDelActive = getAsPrimitiveInt(jo.get("delActive"));

            if (jo.has("cols")){

                mCols = new ArrayList<>();
                // A JSON null "cols" is replaced by an empty array, so the loop runs zero times
                // and mCols stays an empty, non-null list.
                final JsonArray jArr = jo.get("cols").isJsonNull() ? new JsonArray() : jo.getAsJsonArray("cols");

                if (isNotNull(jArr)){
                    for (int i = 0; i < jArr.size(); i++){
                        final Column col = new Column();
                        col.parse(jArr.get(i));

                        mCols.add(col);
                    }
                }
            }

            if (jo.has("head")){

                mHead = new ArrayList<>();
                final JsonArray jArr = jo.get("head").isJsonNull() ? new JsonArray() : jo.getAsJsonArray("head");

                if (isNotNull(jArr)){
                    for (int i = 0; i < jArr.size(); i++){
                        final String head = jArr.get(i).getAsString();
                        // Header strings pass through getPlainText before they are stored, so the
                        // view receives plain text.
                        mHead.add(TextUtils.getPlainText(head));
                    }
                }
            }

            return this;
        }

        class Column{

            int mFt;
            ArrayList<String> mVals;

            public Column parse(final JsonElement je){

                final JsonObject jo = je.getAsJsonObject();
                mFt = getAsPrimitiveInt(jo.get("ft"));

                if (jo.has("vals")){

                    mVals = new ArrayList<>();
                    final JsonArray jArr = jo.get("vals").isJsonNull() ? new JsonArray() : jo.getAsJsonArray("vals");

                    if (isNotNull(jArr)){
                        for (int i = 0; i < jArr.size(); i++){
                            final String celText = jArr.get(i).getAsString();
                            mVals.add(TextUtils.getPlainText(celText));
                        }
                    }
                }

                return this;
            }

            public String getCellText(final int j){

                final String val = mVals.get(j);

                // In a CENT column the value "12.50" is returned as "$12.50"; an empty value is
                // returned unchanged, with no prefix.
                if(TextUtils.isNotEmpty(val) && mFt == FormFieldTypes.CENT) {
                    return "$" + val;
                }
                return val;
            }
        }
    }
}
