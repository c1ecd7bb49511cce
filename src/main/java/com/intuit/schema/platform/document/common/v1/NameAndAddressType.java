package com.intuit.schema.platform.document.common.v1;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Groups a party's name, address and phone details. Every element is optional, so any getter may
 * return null and callers must check before use.
 */
@Root (name = "NameAndAddressType")
public class NameAndAddressType {

    // Without an explicit name, Simple XML maps each element to its field name, so renaming a
    // field changes the XML it reads and writes.
    @Element(required = false)
    protected PersonFullNameType personFullName;

    @Element(required = false)
    protected String personName;
    @Element(required = false)
    protected BusinessNameType businessName;
    // A record may carry a US address, a foreign address, both or neither; nothing here enforces
    // that only one is set.
    @Element(required = false)
    protected USAddressType addressInUS;
    @Element(required = false)
    protected ForeignAddressType addressInForeign;
    // Phone numbers are held as plain strings with no format check, so any text the document holds
    // is kept as is.
    @Element(required = false)
    protected String phoneNumber;
    @Element(required = false)
    protected String foreignPhoneNumber;

    /**
     * Gets the value of the personFullName property.
     * 
     */
    public PersonFullNameType getPersonFullName() {
        return personFullName;
    }

    /**
     * Sets the value of the personFullName property.
     * 
     */
    public void setPersonFullName(PersonFullNameType value) {
        this.personFullName = value;
    }

    /**
     * Gets the value of the personName property.
     * 
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the businessName property.
     * 
     */
    public BusinessNameType getBusinessName() {
        return businessName;
    }

    /**
     * Sets the value of the businessName property.
     * 
     */
    public void setBusinessName(BusinessNameType value) {
        this.businessName = value;
    }

    /**
     * Gets the value of the addressInUS property.
     * 
     */
    public USAddressType getAddressInUS() {
        return addressInUS;
    }

    /**
     * Sets the value of the addressInUS property.
     * 
     */
    public void setAddressInUS(USAddressType value) {
        this.addressInUS = value;
    }

    /**
     * Gets the value of the addressInForeign property.
     * 
     */
    public ForeignAddressType getAddressInForeign() {
        return addressInForeign;
    }

    /**
     * Sets the value of the addressInForeign property.
     * 
     */
    public void setAddressInForeign(ForeignAddressType value) {
        this.addressInForeign = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     * 
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     * 
     */
    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    /**
     * Gets the value of the foreignPhoneNumber property.
     * 
     */
    public String getForeignPhoneNumber() {
        return foreignPhoneNumber;
    }

    /**
     * Sets the value of the foreignPhoneNumber property.
     * 
     */
    public void setForeignPhoneNumber(String value) {
        this.foreignPhoneNumber = value;
    }

}
