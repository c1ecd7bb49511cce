package com.intuit.schema.platform.document.common.v1;

import org.simpleframework.xml.Element;

/**
 * One description and amount pair within an itemized list. Both are optional.
 */
public class USItemizedEntryType {

    @Element (name = "ns2:Description",required = false)
    protected String description;
    /**
     * The amount is a boxed Double, so an absent element leaves it null rather than 0.0, and
     * callers must check before unboxing.
     */
    @Element (name = "ns2:Amount",required = false)
    protected Double amount;

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     */
    public void setAmount(Double value) {
        this.amount = value;
    }

}
