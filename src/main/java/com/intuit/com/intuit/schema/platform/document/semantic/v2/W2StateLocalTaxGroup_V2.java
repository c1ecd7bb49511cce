package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import com.intuit.schema.platform.document.common.v1.StateType;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class W2StateLocalTaxGroup_V2 {

    /**
     * All elements are optional and boxed or referenced, so any of them may be null.
     */
    @Element(required = false)
    protected StateType stateAbbreviationCode;
    /**
     * Text, so the identifier keeps its exact characters.
     */
    @Element(required = false)
    protected String employersStateIdNumber;
    @Element(required = false)
    protected Double stateWagesAmt;
    @Element(required = false)
    protected Double stateIncomeTaxAmt;
    /**
     * The field is named in the plural but holds one local group. With no name given, its XML
     * element takes the field name "w2LocalTaxGroups".
     */
    @Element(required = false)
    protected W2LocalTaxGroup_V2 w2LocalTaxGroups;

    /**
     * Gets the value of the w2LocalTaxGroups property.
     *
     * @return
     *     possible object is
     *     {@link W2LocalTaxGroup_V2 }
     *
     */
    public W2LocalTaxGroup_V2 getW2LocalTaxGroup() {
        return w2LocalTaxGroups;
    }

    /**
     * Sets the value of the w2LocalTaxGroups property.
     *
     * @param w2LocalTaxGroups
     *     allowed object is
     *     {@link W2LocalTaxGroup_V2 }
     */
    public void setW2LocalTaxGroup(W2LocalTaxGroup_V2 w2LocalTaxGroups) {
        this.w2LocalTaxGroups = w2LocalTaxGroups;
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
