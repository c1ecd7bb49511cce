package com.intuit.schema.platform.document.common.v1;

import org.simpleframework.xml.Element;

/**
 * US postal address mapped to ns2-prefixed XML elements. Every element is optional, so a partial
 * address reads in without error and the missing parts stay null.
 */
public class USAddressType {

    @Element (name = "ns2:AddressLine1",required = false)
    protected String addressLine1;
    @Element (name = "ns2:AddressLine2",required = false)
    protected String addressLine2;
    @Element (name = "ns2:City",required = false)
    protected String city;
    /**
     * The state is a StateType rather than a string, so the XML value has to convert to that type
     * when it is read.
     */
    @Element (name = "ns2:State",required = false)
    protected StateType state;
    /**
     * The ZIP code is kept as a string, which preserves leading zeros and the hyphenated ZIP+4
     * form.
     */
    @Element (name = "ns2:ZIPCode",required = false)
    protected String zipCode;

    /**
     * Gets the value of the addressLine1 property.
     * 
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     * 
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the addressLine2 property.
     * 
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Sets the value of the addressLine2 property.
     * 
     */
    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    /**
     * Gets the value of the city property.
     * 
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     * 
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the state property.
     * 
     */
    public StateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     */
    public void setState(StateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the zipCode property.
     * 
     */
    public String getZIPCode() {
        return zipCode;
    }

    /**
     * Sets the value of the zipCode property.
     * 
     */
    public void setZIPCode(String value) {
        this.zipCode = value;
    }

}
