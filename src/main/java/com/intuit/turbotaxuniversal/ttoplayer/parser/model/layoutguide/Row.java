package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Constants;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Pane;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutHorizontalColumnContainer;

import java.util.ArrayList;

/**
 * One row of a layout grid: the cells parsed from its "cells" array and, when the row as a whole
 * matches a known pattern, the semantic control that draws it instead of its cells.
 */
public class Row implements LayoutHorizontalColumnContainer.DataManagerInterface {

    ArrayList<Cell> cells = new ArrayList<Cell>();
    SymenticControls mSymenticControls = null;

    public Row() {
    }

    /**
     * Parses every cell of the row; each cell's width goes into columnWidth at the cell's column,
     * the widest cell seen in a column across the rows of the layout wins.
     */
    public Row parseView(JsonElement je, Dialog dialog, ArrayList<Integer> columnWidth) {
        if (JsonUtils.isNotNull(je) && je.isJsonObject()) {
            JsonObject jo = je.getAsJsonObject();
            if (jo.has(Constants.CELLS) && JsonUtils.isNotNull(jo.get(Constants.CELLS))) {
                JsonArray cellsJe = jo.getAsJsonArray(Constants.CELLS);
                for (int i = 0; i < cellsJe.size(); i++) {
                    Cell cell = new Cell();
                    cell.parseView(cellsJe.get(i), dialog, columnWidth);
                    cells.add(cell);
                    int width = cell.getCellWidth();
                    if (columnWidth.size() <= i) {
                        columnWidth.add(width);
                    } else if (width > columnWidth.get(i)) {
                        columnWidth.set(i, width);
                    }
                }
            }
        }
        return this;
    }

    public int getNumberOfCells() {
        return cells.size();
    }

    @Override
    public Cell getCell(int index) {
        return (index >= 0 && index < cells.size()) ? cells.get(index) : null;
    }

    public Cell getRawCell(int index) {
        return getCell(index);
    }

    /**
     * Looks for the row patterns first (the first match draws the whole row); when none matches,
     * the cells look for patterns in the layouts they hold.
     */
    public void identifyPattern(Context context, Dialog dialog) {
        if (mSymenticControls == null && allCellsHaveItems()) {
            SymenticControls control = ImageTextLandingTableHeaderRowControl.getSymenticControls(this, dialog);
            if (control == null && cells.size() == 2 && allCellsAreLayouts()
                    && cells.get(1).getPremitive(0) instanceof Pane) {
                control = LayoutWithInfoGraphics.getSymenticControls(this);
            }
            if (control == null) {
                control = TextWithCheckIconControl.getSymenticControls(this);
            }
            if (control == null && cells.size() == 2) {
                control = LabelEditControl.getCaptionAndEditBox(this, 0, 2);
            }
            mSymenticControls = control;
        }
        if (mSymenticControls == null) {
            for (int i = 0; i < cells.size(); i++) {
                Cell cell = cells.get(i);
                if (cell.numberOfCellItems() > 0) {
                    cell.identifyPattern(context, dialog);
                }
            }
        }
    }

    private boolean allCellsHaveItems() {
        if (cells.isEmpty()) {
            return false;
        }
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).getPremitive(0) == null) {
                return false;
            }
        }
        return true;
    }

    private boolean allCellsAreLayouts() {
        for (int i = 0; i < cells.size(); i++) {
            if (!cells.get(i).isLayout(0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public SymenticControls.SymenticType getSymenticControlType() {
        return mSymenticControls.getType();
    }

    @Override
    public SymenticControls getSymenticControl() {
        return mSymenticControls;
    }

    @Override
    public boolean hasSymenticControl() {
        return mSymenticControls != null;
    }

    @Override
    public boolean canDrawPremitive() {
        return true;
    }

    @Override
    public String toString() {
        String result = "";
        for (int i = 0; i < cells.size(); i++) {
            result += cells.get(i).toString() + "\t";
        }
        return result;
    }
}
