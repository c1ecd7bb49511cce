/*
 * Holds the list of v2 state and local tax groups for XML mapping and creates that list the first
 * time it is read.
 */
package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;

public class W2StateLocalTaxGroups_V2 {
    /**
     * The list is written inline, so each group appears directly under the parent as an element
     * named w2StateLocalTaxGroups, and the whole list may be absent.
     */
    @ElementList(inline = true, entry = "w2StateLocalTaxGroups", required = false  )
    protected List<W2StateLocalTaxGroup_V2> w2StateLocalTaxGroups;

    /**
     * Never returns null: a list that was never set, or was set to null, is replaced by a new
     * empty list that is kept, so later adds persist.
     */
    public List<W2StateLocalTaxGroup_V2> getW2StateLocalTaxGroup() {
        if (w2StateLocalTaxGroups == null) {
            w2StateLocalTaxGroups = new ArrayList<W2StateLocalTaxGroup_V2>();
        }
        return this.w2StateLocalTaxGroups;
    }

    public void setW2StateLocalTaxGroup(final List<W2StateLocalTaxGroup_V2> w2StateLocalTaxGroups) {
        this.w2StateLocalTaxGroups = w2StateLocalTaxGroups;
    }
}
