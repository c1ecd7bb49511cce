package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import com.intuit.schema.platform.document.common.v1.StateType;

import org.simpleframework.xml.Element;

/**
 * Same fields as the v1 local group but without the ns2 prefix, so it writes plain element names.
 */
public class W2LocalTaxGroup_V2 {
    /**
     * Every element is optional; a placeholder created with no values writes no child elements.
     */
    @Element(required = false)
    protected Double localWagesAndTipsAmt;
    @Element(required = false)
    protected Double localIncomeTaxAmt;
    /**
     * Free text; nothing here checks it against the state code.
     */
    @Element(required = false)
    protected String nameOfLocality;
    /**
     * Independent of the parent group's state code; the two are not kept in step here.
     */
    @Element(required = false)
    protected StateType stateAbbreviationCode;

    /**
     * Gets the value of the localWagesAndTipsAmt property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getLocalWagesAndTipsAmt() {
        return localWagesAndTipsAmt;
    }

    /**
     * Sets the value of the localWagesAndTipsAmt property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setLocalWagesAndTipsAmt(Double value) {
        this.localWagesAndTipsAmt = value;
    }

    /**
     * Gets the value of the localIncomeTaxAmt property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getLocalIncomeTaxAmt() {
        return localIncomeTaxAmt;
    }

    /**
     * Sets the value of the localIncomeTaxAmt property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setLocalIncomeTaxAmt(Double value) {
        this.localIncomeTaxAmt = value;
    }

    /**
     * Gets the value of the nameOfLocality property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNameOfLocality() {
        return nameOfLocality;
    }

    /**
     * Sets the value of the nameOfLocality property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNameOfLocality(String value) {
        this.nameOfLocality = value;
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
}
