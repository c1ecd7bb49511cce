package com.intuit.com.intuit.schema.platform.document.semantic.v1;

import com.intuit.schema.platform.document.common.v1.StateType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class W2StateLocalTaxGroup {

    /**
     * Every element is optional, so any mix of these fields may be null after reading.
     */
    @Element(required = false)
    protected StateType stateAbbreviationCode;
    /**
     * Text, not a number, so the identifier's exact characters and leading zeros survive a round
     * trip.
     */
    @Element(required = false)
    protected String employersStateIdNumber;
    /**
     * Boxed amounts distinguish "not reported" (null) from a reported zero.
     */
    @Element(required = false)
    protected Double stateWagesAmt;
    @Element(required = false)
    protected Double stateIncomeTaxAmt;
    /**
     * Holds a single local group, not a list; only one locality per state group can be
     * represented.
     */
    @Element(required = false)
    protected W2LocalTaxGroup w2LocalTaxGroup;

    /**
     * Gets the value of the w2LocalTaxGroup property.
     *
     * @return
     *     possible object is
     *     {@link W2LocalTaxGroup }
     *
     */
    public W2LocalTaxGroup getW2LocalTaxGroup() {
        return w2LocalTaxGroup;
    }

    /**
     * Sets the value of the w2LocalTaxGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link W2LocalTaxGroup }
     *
     */
    public void setW2LocalTaxGroup(W2LocalTaxGroup value) {
        this.w2LocalTaxGroup = value;
    }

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
     * Gets the value of the employersStateIdNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEmployersStateIdNumber() {
        return employersStateIdNumber;
    }

    /**
     * Sets the value of the employersStateIdNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEmployersStateIdNumber(String value) {
        this.employersStateIdNumber = value;
    }

    /**
     * Gets the value of the stateWagesAmt property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getStateWagesAmt() {
        return stateWagesAmt;
    }

    /**
     * Sets the value of the stateWagesAmt property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setStateWagesAmt(Double value) {
        this.stateWagesAmt = value;
    }

    /**
     * Gets the value of the stateIncomeTaxAmt property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getStateIncomeTaxAmt() {
        return stateIncomeTaxAmt;
    }

    /**
     * Sets the value of the stateIncomeTaxAmt property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setStateIncomeTaxAmt(Double value) {
        this.stateIncomeTaxAmt = value;
    }

}
