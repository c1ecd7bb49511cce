/*
 * Turns one cell of a parsed interview layout into a list of items, each a control primitive
 * either alone or wrapped in a nested Layout, and serves them by index to the view layer through
 * ViewCell.DataManagerInterface. parseView must run first. It registers controls in the Dialog,
 * and it can stop early to flag a table or external content on the dialog instead. identifyPattern
 * then walks the items and attaches a matched semantic control to each Pane layout. It keeps a
 * small state machine in static fields, so a header pane in one cell can steer how panes in later
 * cells are handled. Because that state is shared by every Cell, clear() resets the pending state,
 * the remembered title-edit control and the landing table between runs.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.JsonUtils;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TextUtils;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Answer;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Dialog;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Editables;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.EmptyCell;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.ExternalContent;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Pane;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Radio;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Table;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.TextBlock;
import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Toggle;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.LayoutVerticalRowContainer;
import com.intuit.turbotaxuniversal.uxplayer.visualtemplates.ViewCell;

import java.util.ArrayList;

public class Cell implements ViewCell.DataManagerInterface {

    /**
     * Parsed items in JSON order. Every index-based accessor below reads this list, and items that
     * carry a layout are Layout instances.
     */
    ArrayList<CellItems> cLs = new ArrayList<CellItems>();
    private int span;
    private int hA;
    private int vA;

    String landingTableState = null;
    /**
     * This field is static, so it carries over from one cell to the next. Null means no pattern is
     * pending, while "hasLandingTable", "hasTitleEditLayout" and "hasMiscellaneousLandingTable"
     * make identifyPattern treat the following Pane layouts as parts of the pattern started
     * earlier.
     */
    static String state = null;
    /**
     * Reflects only the last item parseView added: -1 if that item had a layout, otherwise its
     * primitive's width. It keeps its default of 0 when no item was added.
     */
    int cellWidth;

    public Cell() {
    }

    /**
     * Fills this cell from a JSON object with an optional "cL" item array and "hA", "vA" and
     * "span" values, and returns this so the call can be chained. The dialog receives the table
     * and external-content flags and a control-map entry for each regular item.
     */
    public Cell parseView(JsonElement je, Dialog dialog, ArrayList<Integer> columnWidth) {
        JsonObject jo = je.getAsJsonObject();

        if (jo.has("cL")) {
            JsonArray cLsje = jo.getAsJsonArray("cL");
            if (JsonUtils.isNotNull(cLsje)) {

                // A fresh list is created only when "cL" is present and non-null. If "cL" is
                // absent, cLs stays the empty list set at declaration.
                cLs = new ArrayList<CellItems>();

                if (cLsje.size() > 0) {
                    for (int i = 0; i < cLsje.size(); i++) {
                        JsonElement clje = cLsje.get(i);
                        String name = JsonUtils.getNameFromJsonElement(clje);

                        // Entries without a name are skipped without logging, unlike unknown
                        // control types below.
                        if (TextUtils.isNotEmpty(name)) {
                            // The factory yields null for a control type it does not build. Such
                            // entries are logged by name and left out of the cell.
                            Premitive p = Premitive.getNewControlType(clje);
                            if (p != null) {
                                p.parseView(clje, dialog);
                                // Meeting a Table or ExternalContent returns at once. Later
                                // entries are not parsed, this control goes into neither cLs nor
                                // the control map, and hA, vA and span stay at 0.
                                if (p.pT == Table.TYPE) {
                                    dialog.setHasTablePrimitive(true);
                                    return this;
                                } else if (p.pT == ExternalContent.TYPE) {
                                    dialog.setHasExternalContent(true);
                                    return this;
                                } else {
                                    JsonObject cljo = clje.getAsJsonObject();

                                    // A "layout" key makes the item a Layout that owns the
                                    // primitive and parses its nested content. Without that key
                                    // the item is a plain CellItems.
                                    if (cljo.has("layout")) {
                                        Layout l = new Layout();

                                        l.setName(name);
                                        l.setPremitive(p);
                                        l.setIsLayout(true);
                                        l.parseView(cljo.get("layout"), dialog);
                                        cLs.add(l);
                                        cellWidth = -1;
                                    } else {
                                        CellItems c = new CellItems();
                                        c.setName(name);
                                        c.setPremitive(p);
                                        c.setIsLayout(false);
                                        cLs.add(c);
                                        cellWidth = p.getWidth();
                                    }
                                    // Keyed by p.name so the dialog can look the control up later.
                                    // Only items that are neither Table nor ExternalContent reach
                                    // this point.
                                    dialog.putInControlMap(p.name, p);
                                }
                            } else {
                                LogUtil.i("TTO Parser", name);
                            }
                        }
                    }
                } else {
                    // An empty array still yields one EmptyCell item, so numberOfCellItems reports
                    // 1 rather than 0. That item is given no name.
                    CellItems c = new CellItems();
                    c.setPremitive(new EmptyCell());
                    cLs.add(c);
                }
            }
        }

        // Read even when "cL" is missing, so a cell without items still gets its alignment and
        // span.
        setHorizontalAlignment(JsonUtils.getAsPrimitiveInt(jo.get("hA")));
        setVerticalAlignment(JsonUtils.getAsPrimitiveInt(jo.get("vA")));
        setSpan(JsonUtils.getAsPrimitiveInt(jo.get("span")));
        return this;
    }

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public int getVerticalAlignment() {
        return vA;
    }

    public void setVerticalAlignment(int vA) {
        this.vA = vA;
    }

    public int getHorizontalAlignment() {
        return hA;
    }

    public void setHorizontalAlignment(int hA) {
        this.hA = hA;
    }

    @Override
    public String toString() {
        // Joins item names with no separator, e.g. items named "a" and "b" give "ab", and an
        // unnamed item adds "null". getTagName returns this string.
        String str = "";
        for (int i = 0; i < cLs.size(); i++) {
            // Appends the string of the element at index i.
            str += cLs.get(i).toString();
        }
        return str;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public String getTagName() {
        return toString();
    }

    @Override
    public int numberOfCellItems() {
        return (cLs != null) ? cLs.size() : 0;
    }

    /**
     * The index accessors return a fallback (-1, null or false) when i is at or past the end of
     * cLs instead of throwing.
     */
    @Override
    public int getCellItemType(int i) {
        return (cLs != null && i < cLs.size()) ? cLs.get(i).getType() : -1;
    }

    @Override
    public Premitive getPremitive(int i) {
        return (cLs != null && i < cLs.size()) ? cLs.get(i).getPremitive() : null;
    }

    @Override
    public boolean isLayout(int i) {
        return (cLs != null && i < cLs.size()) ? cLs.get(i).isLayout() : false;
    }

    @Override
    public LayoutVerticalRowContainer.DataManagerInterface getLayout(int i) {
        // The cast succeeds only for items parsed from a "layout" key, so callers should check
        // isLayout(i) first. A plain item throws ClassCastException here.
        return (cLs != null && i < cLs.size()) ? (LayoutVerticalRowContainer.DataManagerInterface) cLs.get(i) : null;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    /*
     * Identify complex symentic patterns between Controlds
     */

    public void identifyPattern(Context context, Dialog dialog) {

        // Only Pane and Toggle items are examined. Both are cast to Layout, so such items are
        // expected to have been parsed with a "layout" key.
        for (int i = 0; i < cLs.size(); i++) {
            CellItems c = cLs.get(i);

            if (c.p.pT == Pane.TYPE) {
                Layout l = (Layout) c;

                // With nothing pending, a title-edit layout is looked for first. Only when none is
                // found are landing-table headers and the other matchers tried.
                if (state == null) {
                    SummaryInfoItemEditActionControl labelTitleEditLayout = l.hasTitleEditLayout();
                    if (labelTitleEditLayout == null) { //if no LabelTitleEditLayout then give chance to LandingTable
                        Pane p = (Pane) c.p;
                        if ("landingtablepycolheader".equals(p.getStyle())
                                || "landingtablecycolheader".equals(p.getStyle())) {
                            // A header-styled pane opens a landing table. The header is stored in
                            // the shared LandingTable and hidden from normal rendering, and state
                            // makes later panes feed the same table.
                            getLandingTable().setLandingTableHeader(l, p.getStyle());

                            state = "hasLandingTable";
                            l.doNotRenderItemInLayout(true);
                        } else {
                            // A pane with a header title but no pending header supplies
                            // landing-table items directly, and state is set back to null.
                            if (p.hasHeaderTitle()) {
                                getLandingTable().getLandingTableItems(context, l, dialog);
                                state = null;
                            }
                        }
                        // Matchers run only when the layout has no semantic control yet. They go
                        // in a fixed order and the first non-null result wins, so moving a matcher
                        // earlier can change which control a layout gets. This block also runs
                        // right after a header has set state above.
                        if (l.mSymenticControls == null) {
                            SymenticControls symenticControl = GuideMeOrExploreOnOwnControl.getGuideMeExploreOnOwnControl(l, dialog);
                            // StateLandingTable is tried only for panes that report a state
                            // landing table. StateLandingTableBox below is tried only for the
                            // "statelandingtablebox" style.
                            if (symenticControl == null && p.hasStateLandingTable()) {
                                symenticControl = StateLandingTable.getSymenticControls(context, l, dialog);
                            }
                            if (symenticControl == null) {
                                symenticControl = ShowDetailsCheckLayout.getSymenticControls(l);
                            }
                            if (symenticControl == null && "statelandingtablebox".equals(p.getStyle())) {
                                symenticControl = StateLandingTableBox.getSymenticControls(context, l, dialog);
                            }
                            if (symenticControl == null) {
                                symenticControl = UlinkTable.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = NameControl.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = BulletedContentControl.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = UserNameHeaderStyleControl.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = SafeAndSecureRowLayout.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = TabularRadioControl.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = TabularStyle02Control.getSymenticControls(l);
                            }
                            if (symenticControl == null) {
                                symenticControl = WhatDoYouNeedToEnterLandingTable.getSymenticControls(l, dialog);
                            }
                            if (symenticControl == null) {
                                // A MiscellaneousLandingTable match also sets state and keeps the
                                // control in a static field, so later panes are handed to it as
                                // sub-items.
                                symenticControl = MiscellaneousLandingTable.getSymenticControls(context, l, dialog);
                                if (symenticControl != null) {
                                    state = "hasMiscellaneousLandingTable";
                                    mMiscellaneousLandingTable = (MiscellaneousLandingTable) symenticControl;
                                }
                            }


                            if (symenticControl != null) {
                                l.mSymenticControls = symenticControl;
                            } else {
                                // When nothing matched, the layout examines its own nested items
                                // for patterns.
                                l.identifyPattern(context, dialog);
                            }
                        }
                    } else {
                        // The title-edit control is remembered so the next Pane can be tested as
                        // its preview list. For the one dialog tag checked below, an image row is
                        // also added to the pane named "pane_00" when it exists.
                        state = "hasTitleEditLayout";
                        l.mSymenticControls = labelTitleEditLayout;
                        lastlabelTitleEditLayout = labelTitleEditLayout;
                        String dialogTag = dialog.getDialogTag();
                        if ("S1040PERb7702".equals(dialogTag)) {
                            Pane pane = (Pane) dialog.getPremitiveByName("pane_00");
                            if (pane != null) {
                                pane.addImageRowWithImage(R.drawable.per_info, dialog);
                            }
                        }
                    }
                } else if ("hasTitleEditLayout".equals(state)) {

                    // If this pane is the preview list of the remembered control, it is hidden and
                    // the pattern ends. Otherwise state stays, and the next pane is tested the
                    // same way.
                    if (lastlabelTitleEditLayout.identifyPreviewList(l)) {
                        l.doNotRenderItemInLayout(true);
                        state = null;
                    }
                } else if ("hasLandingTable".equals(state)) {
                    // Further header-styled panes are added to the table as headers and hidden.
                    // The first pane of any other style supplies the rows and closes the table.
                    Pane p = (Pane) c.p;
                    if ("landingtablepycolheader".equals(p.getStyle())
                            || "landingtablecycolheader".equals(p.getStyle())) {
                        getLandingTable().setLandingTableHeader(l, p.getStyle());
                        l.doNotRenderItemInLayout(true);
                    } else {
                        getLandingTable().getLandingTableItems(context, l, dialog);
                        state = null;
                    }
                } else if ("hasMiscellaneousLandingTable".equals(state)) {
                    // Every pane after the match is hidden. Once getSubItems returns true, the
                    // pattern ends and the control reference is dropped.
                    if (mMiscellaneousLandingTable.getSubItems(context, l, dialog)) {
                        l.doNotRenderItemInLayout(true);
                        state = null;
                        mMiscellaneousLandingTable = null;
                    } else {
                        l.doNotRenderItemInLayout(true);
                    }
                }

            } else if (c.p.pT == Toggle.TYPE) {
                Layout l = (Layout) c;
                l.identifyPattern(context, dialog);
            }
        }
    }

    /**
     * These fields are static like state, so one landing table and the pending controls are shared
     * by all cells while a pattern spans several of them.
     */
    private static LandingTable mLandingTable;
    static SummaryInfoItemEditActionControl lastlabelTitleEditLayout;
    private static MiscellaneousLandingTable mMiscellaneousLandingTable;

    /**
     * Creates the LandingTable on first use. The same instance then collects headers and items
     * across cells until clear() sets it to null.
     */
    private LandingTable getLandingTable() {
        if (mLandingTable == null) {
            mLandingTable = new LandingTable();
        }
        return mLandingTable;
    }


    /**
     * Resets state, the remembered title-edit control and the landing table, so a pattern left
     * open while one set of cells was processed is not continued by the next.
     */
    public static void clear() {

        state = null;
        lastlabelTitleEditLayout = null;
        mLandingTable = null;
    }

    /**
     * Collects the top-level item primitives that implement Editables, in item order. Primitives
     * inside nested layouts are not searched, and an empty list is returned when none match.
     */
    public ArrayList<Editables> hasEdidtable() {
        ArrayList<Editables> editable = new ArrayList<Editables>();
        for (int i = 0; i < cLs.size(); i++) {
            CellItems c = cLs.get(i);
            Premitive p = c.p;
            if (p instanceof Editables) {
                editable.add((Editables) p);
            }
        }
        return editable;
    }
    /**
     * Same walk as hasEdidtable, for primitives that implement Answer.
     */
    public ArrayList<Answer> hasAnswer() {
        ArrayList<Answer> answers = new ArrayList<Answer>();
        for (int i = 0; i < cLs.size(); i++) {
            CellItems c = cLs.get(i);
            Premitive p = c.p;
            if (p instanceof Answer) {
                answers.add((Answer) p);
            }
        }
        return answers;
    }
    /**
     * Looks only at the first item. It returns that item's primitive if it is a TextBlock, and
     * null otherwise, including for an empty cell.
     */
    public TextBlock hasTextBlock() {
        if(cLs.size() >= 1) {
            CellItems c = cLs.get(0);
            Premitive p = c.p;
            if ( p instanceof TextBlock) {
                return (TextBlock) p;
            }
        }
        return null;
    }

    /**
     * Same rule as hasTextBlock, for a Radio in the first item.
     */
    public Radio hasRadioBlock() {
        if(!cLs.isEmpty()) {
            CellItems c = cLs.get(0);
            Premitive p = c.p;
            if ( p instanceof Radio) {
                return (Radio) p;
            }
        }
        return null;
    }
}
