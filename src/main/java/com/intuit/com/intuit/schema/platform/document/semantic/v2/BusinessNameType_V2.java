package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import org.simpleframework.xml.Element;

/**
 * Element names carry the "ns2:" prefix literally, so the XML must use exactly that prefix to
 * match.
 */
public class BusinessNameType_V2 {

    /**
     * Both lines are optional; a name with only a first line leaves line 2 null.
     */
    @Element(name = "ns2:BusinessNameLine1", required = false)
    protected String businessNameLine1;
    @Element(name = "ns2:BusinessNameLine2", required = false)
    protected String businessNameLine2;

    /**
     * Gets the value of the businessNameLine1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBusinessNameLine1() {
        return businessNameLine1;
    }

    /**
     * Sets the value of the businessNameLine1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBusinessNameLine1(String value) {
        this.businessNameLine1 = value;
    }

    /**
     * Gets the value of the businessNameLine2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBusinessNameLine2() {
        return businessNameLine2;
    }

    /**
     * Sets the value of the businessNameLine2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBusinessNameLine2(String value) {
        this.businessNameLine2 = value;
    }

}
