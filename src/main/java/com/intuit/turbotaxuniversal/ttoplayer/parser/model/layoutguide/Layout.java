/*
 * Builds a grid model from a JSON object holding numCols and an array of rows, creates one Row per
 * entry in order, and registers the layout with its Dialog under its name. All rows are parsed
 * against one shared column-width list, which getColumnWidths returns to the vertical row
 * container. The layout answers that container's questions about row count, row lookup, toggle
 * visibility, semantic controls and render flags. identifyPattern forwards to each row in order,
 * and hasTitleEditLayout looks for a separator, space, caption-and-answer row sequence. parseView
 * has to run first, because it fills the rows and sets the dialog that toggle visibility calls
 * use.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Separator;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Space;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Toggle;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutHorizontalColumnContainer;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutVerticalRowContainer;

import java.util.ArrayList;

/**
 * Acts as the data source for one vertical stack of rows; name and p are inherited from CellItems.
 */
public class Layout extends CellItems implements LayoutVerticalRowContainer.DataManagerInterface {

    /**
     * Column count read from the JSON "numCols" entry; it stays 0 when the JSON is null.
     */
    private int numCols;
    private ArrayList<Row> rows = new ArrayList<Row>();
    /**
     * The same list instance is handed to every Row.parseView call and is also what
     * getColumnWidths returns.
     */
    private ArrayList<Integer> columnWidth = new ArrayList<Integer>();
    /**
     * Null means the layout has no semantic control; getSymenticControlType dereferences this, so
     * callers check hasSymenticControl first.
     */
    SymenticControls mSymenticControls = null;
    /**
     * By default items in the layout are drawn and a semantic control is rendered inside the
     * layout.
     */
    boolean doNotRenderItemInLayout = false;
    boolean doRenderSymenticControlInLayout = true;

    /**
     * Set by parseView and used later when toggle pane visibility changes.
     */
    Dialog dialog;

    public Layout() {
    }

    /**
     * Null JSON leaves the layout with no rows, but it is still registered with the dialog under
     * its name.
     */
    public Layout parseView(JsonElement je, Dialog dialog) {
        this.dialog = dialog;

        if(JsonUtils.isNotNull(je)) {
            JsonObject jo = je.getAsJsonObject();
            numCols = JsonUtils.getAsPrimitiveInt(jo.get("numCols"));
            // parse all rows
            if(jo.has("rows")) {
                JsonArray rowsJe = jo.getAsJsonArray("rows");
                // Rows keep their JSON array order, which is the order getRow and identifyPattern
                // use.
                for(int i = 0; i < rowsJe.size(); i++) {
                    JsonElement jeRow = rowsJe.get(i);

                    Row row = new Row();

                     row.parseView(jeRow, dialog, columnWidth);

                    rows.add(row);
                }

            }

        }
        // Registration runs whether or not any rows were parsed.
        dialog.addLayoutToMap(name, this);
        return this;
    }

    public int getNumberOfCols() {

        return numCols;
    }

    @Override
    public String toString() {
        // Each row's text is followed by a newline; a layout with no rows gives "".
        String result = "";
        for( int i = 0; i < rows.size(); i++) {
            result += rows.get(i).toString() + "\n";
        }

        return result;
    }

    public String getTag() {
        return name;
    }

    @Override
    public int getNumberOfRows() {
        return rows.size();
    }


    public Row getRawRow(int index) {
        // An index at or past the row count returns null rather than throwing.
        if(rows == null || index >= rows.size())
            return null;
        else
            return rows.get(index);
    }

    @Override
    public LayoutHorizontalColumnContainer.DataManagerInterface getRow(int index) {
        // Same lookup as getRawRow, returned as the column container interface the renderer
        // expects.
        if(rows == null || index >= rows.size()) {
            return null;
        } else {
            return rows.get(index);
        }
    }

    public boolean isTogglePane() {
        // A layout is a toggle pane only when the inherited p holds a Toggle.
        return (this.p instanceof Toggle);
    }

    @Override
    public boolean isToggleVisible() {
        // Non-toggle layouts always report false; toggles report their own visibility.
        return (this.p instanceof Toggle) ? ((Toggle) this.p).isVisible() : false;
    }

    @Override
    public ArrayList<Integer> getColumnWidths() {
        return columnWidth;
    }

    public void identifyPattern(Context context, Dialog dialog) {
        // Each row runs its own pattern detection, in row order.
        for(int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            row.identifyPattern(context, dialog);



        }


    }

    /**
     * Returns a control for the first row i whose single cell starts with a Separator, where row
     * i+1 starts with a Space and row i+2 has exactly two cells holding a TextBlock then an
     * Answer. For example, rows [Separator], [Space], [TextBlock, Answer] match at i = 0; with
     * fewer than three rows, or no match, it returns null.
     */
    public SummaryInfoItemEditActionControl hasTitleEditLayout() {
        Answer ans;
        TextBlock caption;

        // does it have at least 3 rows?
        if(rows.size() >= 3) {
            for (int i = 0; i < rows.size(); i++) {
                Row firstRow = rows.get(i);
                int cellCount = firstRow.getNumberOfCells();
                // does it only have 1 ?
                if (cellCount == 1) {
                    Cell firstCell = firstRow.cells.get(0);
                    // Only the first item of each cell is checked against the expected primitive
                    // type.
                    int sepratorExpected = firstCell.getCellItemType(0);
                    // does it have 1 premitive of type 53 separator
                    if (Separator.TYPE == sepratorExpected) {
                        // row 2 exists
                        if (rows.size() > i + 1) {
                            // second row exists
                            Row secondRow = rows.get(i + 1);
                            Cell secondCell = secondRow.cells.get(0);
                            int spaceExpected = secondCell.getCellItemType(0);

                            // does second row has a space
                            if (Space.TYPE == spaceExpected) {
                                if ((i + 2) < rows.size()) {
                                    Row thirdRow = rows.get(i + 2);
                                    // how many cells in third row?
                                    if (thirdRow.cells.size() == 2) {
                                        Cell captionCell = thirdRow.cells.get(0);
                                        int textBlockExpected = captionCell.getCellItemType(0);
                                        // 1 cell has one text block
                                        if (TextBlock.TYPE == textBlockExpected) {
                                            caption = (TextBlock) captionCell.getPremitive(0);
                                            Cell answerCell = thirdRow.cells.get(1);
                                            int ansExpected = answerCell.getCellItemType(0);
                                            // third row, second cell is an answer premitive
                                            if (Answer.TYPE == ansExpected) {
                                                ans = (Answer) answerCell.getPremitive(0);
                                                LogUtil.e("XXXX", "started doing some thing smart : got one lable edit control");
                                                // The control takes this layout's name, the answer
                                                // as its action and the text block as its caption.
                                                SummaryInfoItemEditActionControl control = new SummaryInfoItemEditActionControl();
                                                control.name = name;
                                                control.action = ans;
                                                control.caption = caption;
                                                String text = caption.toString();
                                                String action = ans.getLabel();
                                                LogUtil.i("XXXX", text + " " + action);
                                                return control;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // no title edit pattern found

        return null;
    }

    @Override
    public boolean hasSymenticControl() {
        // True exactly when setSymenticControl has stored a non-null control.
        return (mSymenticControls != null);
    }

    @Override
    public SymenticControls.SymenticType getSymenticControlType() {
        return mSymenticControls.getType();
    }

    @Override
    public SymenticControls getSymenticControl() {
        return mSymenticControls;
    }

    public void doNotRenderItemInLayout(boolean doNotRender) {
        // Stored inverted: canDrawPremitive returns the opposite of this flag.
        doNotRenderItemInLayout = doNotRender;
    }

    @Override
    public boolean canDrawPremitive() {
        return !doNotRenderItemInLayout;
    }

    public void setSymenticControl(SymenticControls control) {
        mSymenticControls = control;
    }

    @Override
    public void setVisiblityOfTogglePane(String tag, boolean visible) {
        // Visibility is kept on the dialog, with the tag used as the path.
        dialog.setVisbilityOfPath(tag, visible);
    }


    public void doRenderSymenticControlInLayout(boolean doRender) {
        doRenderSymenticControlInLayout = doRender;
    }

    @Override
    public boolean canRenderSymenticControlInLayout() {
        // Reports the flag set by doRenderSymenticControlInLayout, true by default.
        return doRenderSymenticControlInLayout;
    }
}
