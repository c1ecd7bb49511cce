package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import com.intuit.schema.platform.document.common.v1.StateType;

import org.simpleframework.xml.Element;

/**
 * Elements use the literal "ns2:" prefix, and the ZIP element name is spelled in capitals.
 */
public class USAddressType_V2 {

    /**
     * All five parts are optional and may be null independently.
     */
    @Element(name = "ns2:AddressLine1", required = false)
    protected String addressLine1;
    @Element(name = "ns2:AddressLine2", required = false)
    protected String addressLine2;
    @Element(name = "ns2:City", required = false)
    protected String city;
    /**
     * State is the shared StateType, so it moves between v1 and v2 addresses without any
     * conversion.
     */
    @Element(name = "ns2:State", required = false)
    protected StateType state;
    /**
     * Kept as a String so any leading zeros and a hyphenated extension are preserved.
     */
    @Element(name = "ns2:ZIPCode", required = false)
    protected String zipCode;

    /**
     * Gets the value of the addressLine1 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the addressLine2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Sets the value of the addressLine2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    /**
     * Gets the value of the city property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link StateType }
     *
     */
    public StateType getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link StateType }
     *
     */
    public void setState(StateType value) {
        this.state = value;
    }

    /**
     * Gets the value of the zipCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getZIPCode() {
        return zipCode;
    }

    /**
     * Sets the value of the zipCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setZIPCode(String value) {
        this.zipCode = value;
    }

}
