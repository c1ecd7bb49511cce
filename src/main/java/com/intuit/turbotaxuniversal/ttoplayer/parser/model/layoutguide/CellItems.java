/*
 * Holds one entry of a cell: a name from the JSON, the control primitive, and flags for whether
 * the entry is a Layout and whether it is a toggle pane.
 */
package com.intuit.turbotaxuniversal.ttoplayer.parser.model.layoutguide;

import com.intuit.turbotaxuniversal.ttoplayer.parser.model.interviewcontent.Premitive;

class CellItems {
    protected String name;
    Premitive p;
    boolean isLayout;
    boolean isTooglePane;

    public boolean isTooglePane() {
        return isTooglePane;
    }

    public void setIsTooglePane(boolean isTooglePane) {
        this.isTooglePane = isTooglePane;
    }

    public boolean isLayout() {
        return isLayout;
    }

    public void setIsLayout(boolean isLayout) {
        this.isLayout = isLayout;
    }

    public Premitive getPremitive() {
        return p;
    }

    public void setPremitive(Premitive p) {
        this.p = p;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String toString() {
        return name;
    }

    /**
     * Delegates to the primitive, so setPremitive must have been called before the type is read.
     */
    public int getType()    {
        return p.getType();
    }

    public void isEmpty() {

    }
}
