package com.intuit.schema.platform.document.common.v1;

import org.simpleframework.xml.Element;

/**
 * Data holder for up to two lines of a business name, mapped to XML with Simple XML. Both lines
 * are optional, so either getter can return null after reading a document.
 */
public class BusinessNameType {

    /**
     * The element names carry the ns2 prefix literally, so the XML must use exactly that prefix
     * for these fields to bind.
     */
    @Element(name = "ns2:BusinessNameLine1",required = false)
    protected String businessNameLine1;
    @Element(name = "ns2:BusinessNameLine2",required = false)
    protected String businessNameLine2;

    /**
     * Gets the value of the businessNameLine1 property.
     * 
     */
    public String getBusinessNameLine1() {
        return businessNameLine1;
    }

    /**
     * Sets the value of the businessNameLine1 property.
     * 
     */
    public void setBusinessNameLine1(String value) {
        this.businessNameLine1 = value;
    }

    /**
     * Gets the value of the businessNameLine2 property.
     * 
     */
    public String getBusinessNameLine2() {
        return businessNameLine2;
    }

    /**
     * Sets the value of the businessNameLine2 property.
     * 
     */
    public void setBusinessNameLine2(String value) {
        this.businessNameLine2 = value;
    }

}
