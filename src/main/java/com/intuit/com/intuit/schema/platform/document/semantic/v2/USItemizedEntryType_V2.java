package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import org.simpleframework.xml.Element;

/**
 * One itemized line with a description and an amount, both optional and prefixed "ns2:".
 */
public class USItemizedEntryType_V2 {

    @Element(name = "ns2:Description", required = false)
    protected String description;
    /**
     * Boxed so a missing amount is null rather than 0.0.
     */
    @Element(name = "ns2:Amount", required = false)
    protected Double amount;

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setAmount(Double value) {
        this.amount = value;
    }

}
