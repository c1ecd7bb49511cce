/*
 * Converts a v1 W2 record into a new FdpW2_V2 by reading each field from the source and writing it
 * to a freshly built target. copyW2Object sets the top-level scalar values itself and hands the
 * nested parts to private helpers, each of which only reads the source and only writes the target.
 * Nested v1 objects are rebuilt as v2 types field by field, while leaf values such as strings,
 * amounts and StateType codes are passed across as they are. When a source part is null the helper
 * skips it, so the matching target field keeps whatever the FdpW2_V2 constructor left there.
 */
package com.intuit.com.intuit.schema.platform.document.semantic.v2;

import com.intuit.com.intuit.schema.platform.document.semantic.v1.FdpW2;
import com.intuit.com.intuit.schema.platform.document.semantic.v1.W2LocalTaxGroup;
import com.intuit.com.intuit.schema.platform.document.semantic.v1.W2StateLocalTaxGroup;
import com.intuit.schema.platform.document.common.v1.USItemizedEntryType;

import java.util.ArrayList;
import java.util.List;

public class CopyFdpW2 {
    /**
     * The argument must not be null, since its getters are called at once and would throw
     * NullPointerException.
     */
    public static FdpW2_V2 copyW2Object(FdpW2 w2) {
        FdpW2_V2 w2_v2 = new FdpW2_V2();

        w2_v2.setTaxYear(w2.getTaxYear());
        w2_v2.setEmployeeSsn(w2.getEmployeeSsn());
        w2_v2.setEmployerEin(w2.getEmployerEin());

        // Each helper does its own null checks and writes separate target fields, so the four
        // calls can run in any order.
        copyEmployerName(w2_v2, w2);
        copyEmployerAddress(w2_v2, w2);
        copyEmployeeName(w2_v2, w2);
        copyEmployeeAddress(w2_v2, w2);

        w2_v2.setWagesAmount(w2.getWagesAmount());
        w2_v2.setWithholdingAmount(w2.getWithholdingAmount());
        w2_v2.setSocialSecurityWagesAmount(w2.getSocialSecurityWagesAmount());
        w2_v2.setSocialSecurityTaxAmount(w2.getSocialSecurityTaxAmount());
        w2_v2.setMedicareWagesAndTipsAmount(w2.getMedicareWagesAndTipsAmount());
        w2_v2.setMedicareTaxWithheldAmount(w2.getMedicareTaxWithheldAmount());
        w2_v2.setSocialSecurityTipsAmount(w2.getSocialSecurityTipsAmount());
        w2_v2.setAllocatedTipsAmount(w2.getAllocatedTipsAmount());
        w2_v2.setAdvancedEicPayment(w2.getAdvancedEicPayment());
        w2_v2.setDependentCareBenefitsAmt(w2.getDependentCareBenefitsAmt());
        w2_v2.setNonQualifiedPlansAmount(w2.getNonQualifiedPlansAmount());

        // The four box 12 code and amount pairs are copied slot for slot, A to D, with no check
        // that a code has a matching amount.
        w2_v2.setBox12ACode(w2.getBox12ACode());
        w2_v2.setBox12AAmount(w2.getBox12AAmount());

        w2_v2.setBox12BCode(w2.getBox12BCode());
        w2_v2.setBox12BAmount(w2.getBox12BAmount());

        w2_v2.setBox12CCode(w2.getBox12CCode());
        w2_v2.setBox12CAmount(w2.getBox12CAmount());

        w2_v2.setBox12DCode(w2.getBox12DCode());
        w2_v2.setBox12DAmount(w2.getBox12DAmount());

        w2_v2.setStatutoryEmployeeIndicator(w2.isStatutoryEmployeeIndicator());
        w2_v2.setRetirementPlanIndicator(w2.isRetirementPlanIndicator());
        w2_v2.setThirdPartySickPayIndicator(w2.isThirdPartySickPayIndicator());

        copyOtherDeductsBenefits(w2_v2, w2);

        copyStateLocalTaxGroups(w2_v2, w2);

        return w2_v2;
    }

    /**
     * Sets an employer name only when both the name-and-address wrapper and its business name
     * exist; otherwise the target employer name is not touched.
     */
    private static void copyEmployerName(final FdpW2_V2 w2_v2, final FdpW2 w2) {
        if (w2.getEmployerNameAndAddress() != null && w2.getEmployerNameAndAddress().getBusinessName() != null) {
            w2_v2.setEmployerName(new BusinessNameType_V2());
            w2_v2.getEmployerName().setBusinessNameLine1(w2.getEmployerNameAndAddress().getBusinessName().getBusinessNameLine1());
            w2_v2.getEmployerName().setBusinessNameLine2(w2.getEmployerNameAndAddress().getBusinessName().getBusinessNameLine2());
        }
    }

    /**
     * Uses the same guard as the name: a missing wrapper or US address leaves the target employer
     * address unset, so readers of the result must allow for null.
     */
    private static void copyEmployerAddress(final FdpW2_V2 w2_v2, final FdpW2 w2) {
        if (w2.getEmployerNameAndAddress() != null && w2.getEmployerNameAndAddress().getAddressInUS() != null) {
            w2_v2.setEmployerAddress(new USAddressType_V2());
            w2_v2.getEmployerAddress().setAddressLine1(w2.getEmployerNameAndAddress().getAddressInUS().getAddressLine1());
            w2_v2.getEmployerAddress().setAddressLine2(w2.getEmployerNameAndAddress().getAddressInUS().getAddressLine2());
            w2_v2.getEmployerAddress().setCity(w2.getEmployerNameAndAddress().getAddressInUS().getCity());
            w2_v2.getEmployerAddress().setState(w2.getEmployerNameAndAddress().getAddressInUS().getState());
            w2_v2.getEmployerAddress().setZIPCode(w2.getEmployerNameAndAddress().getAddressInUS().getZIPCode());
        }
    }

    /**
     * Flattens the structured person name into one string made of the first name, a space and the
     * last name.
     */
    private static void copyEmployeeName(final FdpW2_V2 w2_v2, final FdpW2 w2) {
        if (w2.getEmployeeNameAndAddress() != null && w2.getEmployeeNameAndAddress().getPersonFullName() != null) {
            // String concatenation turns a null part into the text null, so a first name Ann with
            // no last name gives Ann null.
            w2_v2.setEmployeeName(w2.getEmployeeNameAndAddress().getPersonFullName().getPersonFirstName() +
                    " " + w2.getEmployeeNameAndAddress().getPersonFullName().getPersonLastName());
        }
    }

    private static void copyEmployeeAddress(final FdpW2_V2 w2_v2, final FdpW2 w2) {
        if (w2.getEmployeeNameAndAddress() != null && w2.getEmployeeNameAndAddress().getAddressInUS() != null) {
            w2_v2.setEmployeeAddress(new USAddressType_V2());
            w2_v2.getEmployeeAddress().setAddressLine1(w2.getEmployeeNameAndAddress().getAddressInUS().getAddressLine1());
            w2_v2.getEmployeeAddress().setAddressLine2(w2.getEmployeeNameAndAddress().getAddressInUS().getAddressLine2());
            w2_v2.getEmployeeAddress().setCity(w2.getEmployeeNameAndAddress().getAddressInUS().getCity());
            w2_v2.getEmployeeAddress().setState(w2.getEmployeeNameAndAddress().getAddressInUS().getState());
            w2_v2.getEmployeeAddress().setZIPCode(w2.getEmployeeNameAndAddress().getAddressInUS().getZIPCode());
        }
    }

    /**
     * Copies the itemized other deductions and benefits in source order, building one
     * USItemizedEntryType_V2 per source entry with its description and amount.
     */
    private static void copyOtherDeductsBenefits(final FdpW2_V2 w2_v2, final FdpW2 w2) {
        // An empty source list leaves the target container unset instead of creating an empty one,
        // unlike the state groups below; the inner list is expected to be non-null, because size()
        // is called on it.
        if (w2.getOtherDeductsBenefits() != null && w2.getOtherDeductsBenefits().getOtherDeductsBenefit().size() > 0 ) {
            w2_v2.setOtherDeductsBenefits(new FdpW2_V2.OtherDeductsBenefits_V2());
            List<USItemizedEntryType_V2> entryList = new ArrayList<>();
            w2_v2.getOtherDeductsBenefits().setOtherDeductsBenefit(entryList);
            List<USItemizedEntryType> otherDeductionBenefitList = w2.getOtherDeductsBenefits().getOtherDeductsBenefit();
            for (int i = 0; i < otherDeductionBenefitList.size(); i++) {
                USItemizedEntryType_V2 otherDeductionEntry = new USItemizedEntryType_V2();
                otherDeductionEntry.setDescription(otherDeductionBenefitList.get(i).getDescription());
                otherDeductionEntry.setAmount(otherDeductionBenefitList.get(i).getAmount());
                entryList.add(otherDeductionEntry);
            }
        }
    }

    /**
     * Rebuilds every state and local tax group as a v2 group and keeps them in source order.
     */
    private static void copyStateLocalTaxGroups(final FdpW2_V2 w2_v2, final FdpW2 w2) {
        if (w2.getW2StateLocalTaxGroups() != null && w2.getW2StateLocalTaxGroups().getW2StateLocalTaxGroup() != null) {
            List<W2StateLocalTaxGroup> stateLocalGroups = w2.getW2StateLocalTaxGroups().getW2StateLocalTaxGroup();
            // Unlike other deductions, the container is created even when the source list is
            // empty, so the target then gets an empty list rather than none.
            w2_v2.setW2StateLocalTaxGroups(new W2StateLocalTaxGroups_V2());
            w2_v2.getW2StateLocalTaxGroups().setW2StateLocalTaxGroup(new ArrayList<>());
            for (int i = 0; i < stateLocalGroups.size(); i++) {
                W2StateLocalTaxGroup_V2 w2StateLocalTaxGroup_V2 = new W2StateLocalTaxGroup_V2();
                w2StateLocalTaxGroup_V2.setEmployersStateIdNumber(stateLocalGroups.get(i).getEmployersStateIdNumber());
                w2StateLocalTaxGroup_V2.setStateAbbreviationCode(stateLocalGroups.get(i).getStateAbbreviationCode());
                w2StateLocalTaxGroup_V2.setStateWagesAmt(stateLocalGroups.get(i).getStateWagesAmt());
                w2StateLocalTaxGroup_V2.setStateIncomeTaxAmt(stateLocalGroups.get(i).getStateIncomeTaxAmt());
                // A blank local group is set first so this field is never null, and it is replaced
                // below when the source has one. For example, two source groups where only the
                // first has a locality give two target groups, the second holding a local group
                // whose fields are all null.
                w2StateLocalTaxGroup_V2.setW2LocalTaxGroup(new W2LocalTaxGroup_V2());
                W2LocalTaxGroup w2LocalTaxGroup = stateLocalGroups.get(i).getW2LocalTaxGroup();
                if (w2LocalTaxGroup != null) {
                    W2LocalTaxGroup_V2 w2LocalTaxGroup_V2 = new W2LocalTaxGroup_V2();
                    w2LocalTaxGroup_V2.setStateAbbreviationCode(w2LocalTaxGroup.getStateAbbreviationCode());
                    w2LocalTaxGroup_V2.setLocalWagesAndTipsAmt(w2LocalTaxGroup.getLocalWagesAndTipsAmt());
                    w2LocalTaxGroup_V2.setNameOfLocality(w2LocalTaxGroup.getNameOfLocality());
                    w2LocalTaxGroup_V2.setLocalIncomeTaxAmt(w2LocalTaxGroup.getLocalIncomeTaxAmt());
                    w2StateLocalTaxGroup_V2.setW2LocalTaxGroup(w2LocalTaxGroup_V2);
                }
                // The getter returns the list that was set just above, so each add lands in the
                // target in source order.
                w2_v2.getW2StateLocalTaxGroups().getW2StateLocalTaxGroup().add(w2StateLocalTaxGroup_V2);
            }
        }
    }
}
