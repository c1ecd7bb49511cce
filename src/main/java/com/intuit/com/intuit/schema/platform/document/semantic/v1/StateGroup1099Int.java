package com.intuit.com.intuit.schema.platform.document.semantic.v1;

import com.intuit.schema.platform.document.common.v1.StateType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Root element name is given explicitly, so renaming this class does not change the XML tag it
 * reads or writes.
 */
@Root(name = "StateGroup1099Int")
public class StateGroup1099Int {

    /**
     * Every element is optional; a field left null is omitted on write and stays null when its
     * element is absent on read.
     */
    @Element(required = false)
    protected StateType stateAbbreviationCode;
    /**
     * Held as text, not a number, so any leading zeros or separators in the identifier are kept as
     * written.
     */
    @Element(required = false)
    protected String stateIdNumber;
    /**
     * Boxed Double so that an absent amount reads as null rather than 0.0; callers must check for
     * null before unboxing.
     */
    @Element(required = false)
    protected Double stateTaxWithheld;

    /**
     * Gets the value of the stateAbbreviationCode property.
     *
     * @return
     *     possible object is
     *     {@link StateType }
     *
     */
    public StateType getStateAbbreviationCode() {
        return stateAbbreviationCode;
    }

    /**
     * Sets the value of the stateAbbreviationCode property.
     *
     * @param value
     *     allowed object is
     *     {@link StateType }
     *
     */
    public void setStateAbbreviationCode(StateType value) {
        this.stateAbbreviationCode = value;
    }

    /**
     * Gets the value of the stateIdNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStateIdNumber() {
        return stateIdNumber;
    }

    /**
     * Sets the value of the stateIdNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStateIdNumber(String value) {
        this.stateIdNumber = value;
    }

    /**
     * Gets the value of the stateTaxWithheld property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getStateTaxWithheld() {
        return stateTaxWithheld;
    }

    /**
     * Sets the value of the stateTaxWithheld property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setStateTaxWithheld(Double value) {
        this.stateTaxWithheld = value;
    }

}
