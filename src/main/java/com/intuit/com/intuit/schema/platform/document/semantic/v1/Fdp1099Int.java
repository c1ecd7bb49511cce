/*
 * Holds one 1099-INT form as a Simple XML object. Each protected field maps to a child element of
 * <Fdp1099Int> with the same name, and each getter or setter only reads or writes that field.
 * State entries sit in a nested wrapper whose list is created on first read. Money is kept in a
 * boxed Double, so an absent element stays null and can be told apart from 0.0.
 */
package com.intuit.com.intuit.schema.platform.document.semantic.v1;

import com.intuit.schema.platform.document.common.v1.NameAndAddressType;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Data of a reviewed 1099-INT form: the payer, the amounts of boxes 1 to 11 and 13, the foreign
 * country of box 7 and the state groups of boxes 15 to 17. Every element is optional; a value not
 * on the form stays null.
 */
@Root(name = "Fdp1099Int")
public class Fdp1099Int {

    /**
     * required = false on every element lets Simple XML read a document that lacks it instead of
     * failing; the field is then left null.
     */
    @Element(required = false)
    protected NameAndAddressType payerNameAndAddress;
    /**
     * Boxed rather than double: a blank box reads as null, while a box printed as 0.00 reads as
     * 0.0. Unboxing a null throws NullPointerException.
     */
    @Element(required = false)
    protected Double interestIncome;
    @Element(required = false)
    protected Double earlyWithdrawalPenalty;
    @Element(required = false)
    protected Double interestOnUSSavingsBondsAndTreas;
    @Element(required = false)
    protected Double federalIncomeTaxWithheld;
    @Element(required = false)
    protected Double investmentExpenses;
    @Element(required = false)
    protected Double foreignTaxPaid;
    @Element(required = false)
    protected String foreignCountryOrUSPossession;
    @Element(required = false)
    protected Double taxExemptInterest;
    @Element(required = false)
    protected Double specifiedPrivateActivityBondInterest;
    /**
     * Kept as a String, so an identifier with leading zeros or letters keeps them exactly as read.
     */
    @Element(required = false)
    protected String taxExemptBondCUSIPNumber;
    /**
     * The wrapper itself is null when the document has no <stateGroup1099Ints> element, so check
     * it before calling getStateGroup1099Int().
     */
    @Element(required = false)
    protected StateGroup1099Ints stateGroup1099Ints;

    /**
     * The getters and setters here return and store the field directly, with no copying or
     * defaults, so a null that is set is read back as null.
     */
    public NameAndAddressType getPayerNameAndAddress() {
        return payerNameAndAddress;
    }

    public void setPayerNameAndAddress(NameAndAddressType value) {
        this.payerNameAndAddress = value;
    }

    public Double getInterestIncome() {
        return interestIncome;
    }

    public void setInterestIncome(Double value) {
        this.interestIncome = value;
    }

    public Double getEarlyWithdrawalPenalty() {
        return earlyWithdrawalPenalty;
    }

    public void setEarlyWithdrawalPenalty(Double value) {
        this.earlyWithdrawalPenalty = value;
    }

    public Double getInterestOnUSSavingsBondsAndTreas() {
        return interestOnUSSavingsBondsAndTreas;
    }

    public void setInterestOnUSSavingsBondsAndTreas(Double value) {
        this.interestOnUSSavingsBondsAndTreas = value;
    }

    public Double getFederalIncomeTaxWithheld() {
        return federalIncomeTaxWithheld;
    }

    public void setFederalIncomeTaxWithheld(Double value) {
        this.federalIncomeTaxWithheld = value;
    }

    public Double getInvestmentExpenses() {
        return investmentExpenses;
    }

    public void setInvestmentExpenses(Double value) {
        this.investmentExpenses = value;
    }

    public Double getForeignTaxPaid() {
        return foreignTaxPaid;
    }

    public void setForeignTaxPaid(Double value) {
        this.foreignTaxPaid = value;
    }

    public String getForeignCountryOrUSPossession() {
        return foreignCountryOrUSPossession;
    }

    public void setForeignCountryOrUSPossession(String value) {
        this.foreignCountryOrUSPossession = value;
    }

    public Double getTaxExemptInterest() {
        return taxExemptInterest;
    }

    public void setTaxExemptInterest(Double value) {
        this.taxExemptInterest = value;
    }

    public Double getSpecifiedPrivateActivityBondInterest() {
        return specifiedPrivateActivityBondInterest;
    }

    public void setSpecifiedPrivateActivityBondInterest(Double value) {
        this.specifiedPrivateActivityBondInterest = value;
    }

    public String getTaxExemptBondCUSIPNumber() {
        return taxExemptBondCUSIPNumber;
    }

    public void setTaxExemptBondCUSIPNumber(String value) {
        this.taxExemptBondCUSIPNumber = value;
    }

    public StateGroup1099Ints getStateGroup1099Ints() {
        return stateGroup1099Ints;
    }

    public void setStateGroup1099Ints(StateGroup1099Ints value) {
        this.stateGroup1099Ints = value;
    }

    /** The stateGroup1099Int entries, in document order. */
    public static class StateGroup1099Ints {

        /**
         * inline = true puts each <stateGroup1099Int> directly inside the wrapper element with no
         * extra list element; required = false lets the wrapper hold no entries.
         */
        @ElementList(inline = true, entry = "stateGroup1099Int", required = false)
        protected List<StateGroup1099Int> stateGroup1099Int;

        /** The live list (made on first use); entries are added to it. */
        public List<StateGroup1099Int> getStateGroup1099Int() {
            // This check also covers a wrapper read from XML with no entries, so callers always
            // get a list, possibly empty, and never null.
            if (stateGroup1099Int == null) {
                stateGroup1099Int = new ArrayList<StateGroup1099Int>();
            }
            return stateGroup1099Int;
        }
    }
}
