/*
 * Holds one W-2 form as a Simple XML object rooted at <FdpW2>. Each protected field is a child
 * element with the same name, and each getter or setter only reads or writes its field. Box 12 is
 * flattened into four fixed code-and-amount pairs. The repeating entries sit in two nested
 * wrappers whose lists are created when first read. Every value is boxed, so null means the
 * element was absent.
 */
package com.intuit.com.intuit.schema.platform.document.semantic.v1;

import com.intuit.schema.platform.document.common.v1.NameAndAddressType;
import com.intuit.schema.platform.document.common.v1.USItemizedEntryType;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Data of a reviewed W-2 form (first schema version): employer and employee, the amounts of
 * boxes 1 to 12, the box 13 indicators, the box 14 entries and the state and local groups of
 * boxes 15 to 20. Every element is optional; a value not on the form stays null.
 */
@Root(name = "FdpW2")
public class FdpW2 {

    /**
     * taxYear stays a String, so the year is stored as read and compares as text, not as a number.
     */
    @Element(required = false)
    protected String taxYear;
    /**
     * The identifiers are Strings, so any dashes or leading zeros in the XML are kept exactly as
     * read.
     */
    @Element(required = false)
    protected String employeeSsn;
    @Element(required = false)
    protected String employerEin;
    /**
     * controlNumber exists in this version only; FdpW2_V2 has no field for it.
     */
    @Element(required = false)
    protected String controlNumber;
    /**
     * Name and address come as one NameAndAddressType here, whereas FdpW2_V2 splits the employer
     * into separate name and address elements.
     */
    @Element(required = false)
    protected NameAndAddressType employerNameAndAddress;
    @Element(required = false)
    protected NameAndAddressType employeeNameAndAddress;
    /**
     * Amounts are boxed Double values: an absent element reads as null, and a present one reads as
     * its number, including 0.0. Unboxing null throws NullPointerException.
     */
    @Element(required = false)
    protected Double wagesAmount;
    @Element(required = false)
    protected Double withholdingAmount;
    @Element(required = false)
    protected Double socialSecurityWagesAmount;
    @Element(required = false)
    protected Double socialSecurityTaxAmount;
    @Element(required = false)
    protected Double medicareWagesAndTipsAmount;
    @Element(required = false)
    protected Double medicareTaxWithheldAmount;
    @Element(required = false)
    protected Double socialSecurityTipsAmount;
    @Element(required = false)
    protected Double allocatedTipsAmount;
    @Element(required = false)
    protected Double advancedEicPayment;
    @Element(required = false)
    protected Double dependentCareBenefitsAmt;
    @Element(required = false)
    protected Double nonQualifiedPlansAmount;
    /**
     * Box 12 has four fixed slots, A to D, and each code belongs with the amount of the same
     * letter. For example, a code in box12BCode is read with box12BAmount, and a form with a fifth
     * entry has no slot for it.
     */
    @Element(required = false)
    protected String box12ACode;
    @Element(required = false)
    protected Double box12AAmount;
    @Element(required = false)
    protected String box12BCode;
    @Element(required = false)
    protected Double box12BAmount;
    @Element(required = false)
    protected String box12CCode;
    @Element(required = false)
    protected Double box12CAmount;
    @Element(required = false)
    protected String box12DCode;
    @Element(required = false)
    protected Double box12DAmount;
    /**
     * The indicators are Boolean, not boolean, which gives three states: null when the element is
     * absent, otherwise true or false as read.
     */
    @Element(required = false)
    protected Boolean statutoryEmployeeIndicator;
    @Element(required = false)
    protected Boolean retirementPlanIndicator;
    @Element(required = false)
    protected Boolean thirdPartySickPayIndicator;
    /**
     * This is the wrapper, not the list: it is null when <otherDeductsBenefits> is absent, so
     * check it before asking for its entries.
     */
    @Element(required = false)
    protected OtherDeductsBenefits otherDeductsBenefits;
    /**
     * Same shape as otherDeductsBenefits, with one W2StateLocalTaxGroup per entry; the wrapper
     * itself may be null.
     */
    @Element(required = false)
    protected W2StateLocalTaxGroups w2StateLocalTaxGroups;

    /**
     * The accessors hold no logic: setting null clears the value, and the next get returns null.
     */
    public String getTaxYear() {
        return taxYear;
    }

    public void setTaxYear(String value) {
        this.taxYear = value;
    }

    public String getEmployeeSsn() {
        return employeeSsn;
    }

    public void setEmployeeSsn(String value) {
        this.employeeSsn = value;
    }

    public String getEmployerEin() {
        return employerEin;
    }

    public void setEmployerEin(String value) {
        this.employerEin = value;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public void setControlNumber(String value) {
        this.controlNumber = value;
    }

    public NameAndAddressType getEmployerNameAndAddress() {
        return employerNameAndAddress;
    }

    public void setEmployerNameAndAddress(NameAndAddressType value) {
        this.employerNameAndAddress = value;
    }

    public NameAndAddressType getEmployeeNameAndAddress() {
        return employeeNameAndAddress;
    }

    public void setEmployeeNameAndAddress(NameAndAddressType value) {
        this.employeeNameAndAddress = value;
    }

    public Double getWagesAmount() {
        return wagesAmount;
    }

    public void setWagesAmount(Double value) {
        this.wagesAmount = value;
    }

    public Double getWithholdingAmount() {
        return withholdingAmount;
    }

    public void setWithholdingAmount(Double value) {
        this.withholdingAmount = value;
    }

    public Double getSocialSecurityWagesAmount() {
        return socialSecurityWagesAmount;
    }

    public void setSocialSecurityWagesAmount(Double value) {
        this.socialSecurityWagesAmount = value;
    }

    public Double getSocialSecurityTaxAmount() {
        return socialSecurityTaxAmount;
    }

    public void setSocialSecurityTaxAmount(Double value) {
        this.socialSecurityTaxAmount = value;
    }

    public Double getMedicareWagesAndTipsAmount() {
        return medicareWagesAndTipsAmount;
    }

    public void setMedicareWagesAndTipsAmount(Double value) {
        this.medicareWagesAndTipsAmount = value;
    }

    public Double getMedicareTaxWithheldAmount() {
        return medicareTaxWithheldAmount;
    }

    public void setMedicareTaxWithheldAmount(Double value) {
        this.medicareTaxWithheldAmount = value;
    }

    public Double getSocialSecurityTipsAmount() {
        return socialSecurityTipsAmount;
    }

    public void setSocialSecurityTipsAmount(Double value) {
        this.socialSecurityTipsAmount = value;
    }

    public Double getAllocatedTipsAmount() {
        return allocatedTipsAmount;
    }

    public void setAllocatedTipsAmount(Double value) {
        this.allocatedTipsAmount = value;
    }

    public Double getAdvancedEicPayment() {
        return advancedEicPayment;
    }

    public void setAdvancedEicPayment(Double value) {
        this.advancedEicPayment = value;
    }

    public Double getDependentCareBenefitsAmt() {
        return dependentCareBenefitsAmt;
    }

    public void setDependentCareBenefitsAmt(Double value) {
        this.dependentCareBenefitsAmt = value;
    }

    public Double getNonQualifiedPlansAmount() {
        return nonQualifiedPlansAmount;
    }

    public void setNonQualifiedPlansAmount(Double value) {
        this.nonQualifiedPlansAmount = value;
    }

    public String getBox12ACode() {
        return box12ACode;
    }

    public void setBox12ACode(String value) {
        this.box12ACode = value;
    }

    public Double getBox12AAmount() {
        return box12AAmount;
    }

    public void setBox12AAmount(Double value) {
        this.box12AAmount = value;
    }

    public String getBox12BCode() {
        return box12BCode;
    }

    public void setBox12BCode(String value) {
        this.box12BCode = value;
    }

    public Double getBox12BAmount() {
        return box12BAmount;
    }

    public void setBox12BAmount(Double value) {
        this.box12BAmount = value;
    }

    public String getBox12CCode() {
        return box12CCode;
    }

    public void setBox12CCode(String value) {
        this.box12CCode = value;
    }

    public Double getBox12CAmount() {
        return box12CAmount;
    }

    public void setBox12CAmount(Double value) {
        this.box12CAmount = value;
    }

    public String getBox12DCode() {
        return box12DCode;
    }

    public void setBox12DCode(String value) {
        this.box12DCode = value;
    }

    public Double getBox12DAmount() {
        return box12DAmount;
    }

    public void setBox12DAmount(Double value) {
        this.box12DAmount = value;
    }

    /**
     * The indicator getters use the is prefix but return Boolean, so a caller writing if
     * (w2.isRetirementPlanIndicator()) unboxes the value and throws on null.
     * Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean isStatutoryEmployeeIndicator() {
        return statutoryEmployeeIndicator;
    }

    public void setStatutoryEmployeeIndicator(Boolean value) {
        this.statutoryEmployeeIndicator = value;
    }

    public Boolean isRetirementPlanIndicator() {
        return retirementPlanIndicator;
    }

    public void setRetirementPlanIndicator(Boolean value) {
        this.retirementPlanIndicator = value;
    }

    public Boolean isThirdPartySickPayIndicator() {
        return thirdPartySickPayIndicator;
    }

    public void setThirdPartySickPayIndicator(Boolean value) {
        this.thirdPartySickPayIndicator = value;
    }

    /**
     * Returns the wrapper as stored, possibly null; the list inside is only created by the
     * wrapper's own getter.
     */
    public OtherDeductsBenefits getOtherDeductsBenefits() {
        return otherDeductsBenefits;
    }

    public void setOtherDeductsBenefits(OtherDeductsBenefits value) {
        this.otherDeductsBenefits = value;
    }

    public W2StateLocalTaxGroups getW2StateLocalTaxGroups() {
        return w2StateLocalTaxGroups;
    }

    public void setW2StateLocalTaxGroups(W2StateLocalTaxGroups value) {
        this.w2StateLocalTaxGroups = value;
    }

    /** The otherDeductsBenefit entries, in document order. */
    public static class OtherDeductsBenefits {

        /**
         * inline = true writes each entry as a direct <otherDeductsBenefit> child of the wrapper.
         * With no setter, entries change only through the list the getter returns.
         */
        @ElementList(inline = true, entry = "otherDeductsBenefit", required = false)
        protected List<USItemizedEntryType> otherDeductsBenefit;

        /** The live list (made on first use); entries are added to it. */
        public List<USItemizedEntryType> getOtherDeductsBenefit() {
            // Created when first read, so a wrapper parsed from an element with no entries still
            // yields an empty, writable list rather than null.
            if (otherDeductsBenefit == null) {
                otherDeductsBenefit = new ArrayList<USItemizedEntryType>();
            }
            return otherDeductsBenefit;
        }
    }

    /** The w2StateLocalTaxGroup entries, in document order. */
    public static class W2StateLocalTaxGroups {

        /**
         * Entries are <w2StateLocalTaxGroup> children placed straight inside the wrapper, in the
         * order read; required = false allows there to be none.
         */
        @ElementList(inline = true, entry = "w2StateLocalTaxGroup", required = false)
        protected List<W2StateLocalTaxGroup> w2StateLocalTaxGroup;

        /** The live list (made on first use); entries are added to it. */
        public List<W2StateLocalTaxGroup> getW2StateLocalTaxGroup() {
            // Same lazy creation: the first call makes an empty ArrayList, and every later call
            // returns that same list.
            if (w2StateLocalTaxGroup == null) {
                w2StateLocalTaxGroup = new ArrayList<W2StateLocalTaxGroup>();
            }
            return w2StateLocalTaxGroup;
        }
    }
}
