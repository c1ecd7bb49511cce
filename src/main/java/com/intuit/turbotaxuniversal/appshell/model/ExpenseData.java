/*
 * Records seven yes-or-no answers about a person's expenses and carries them through a Parcel.
 * Each flag is written as the text "true" or "false" and read back with Boolean.parseBoolean, in
 * one fixed order shared by writeToParcel and readFromParcel. Adding, removing or moving a flag
 * means changing both methods in step, or later values land in the wrong fields.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds expenses such as if user has child care, paid any alimony etc
 */

public class ExpenseData implements Parcelable {
    /**
     * All flags start false, both in a new object and whenever the parcel text read for them is
     * not "true".
     */
    private boolean childCare;
    private boolean charityDonations;
    private boolean paidAlimony;
    private boolean jobRelatedExpenses;
    private boolean retirementContribution;
    private boolean iraContribution;
    /**
     * Exposed through hasF1098E and setHasF1098E rather than under its own field name.
     */
    private boolean studentLoanInterestForm;

    public ExpenseData() {
    }

    public ExpenseData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * parseBoolean gives true only for "true" in any letter case; null or any other text gives
     * false rather than throwing, so each flag always gets a value.
     */
    private void readFromParcel(Parcel in) {
        childCare = Boolean.parseBoolean(in.readString());
        charityDonations = Boolean.parseBoolean(in.readString());
        paidAlimony = Boolean.parseBoolean(in.readString());
        jobRelatedExpenses = Boolean.parseBoolean(in.readString());
        retirementContribution = Boolean.parseBoolean(in.readString());
        iraContribution = Boolean.parseBoolean(in.readString());
        studentLoanInterestForm = Boolean.parseBoolean(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match readFromParcel line for line; for example, swapping the first two
        // writes would make the receiving side see charityDonations as childCare and the reverse.
        dest.writeString(Boolean.toString(childCare));
        dest.writeString(Boolean.toString(charityDonations));
        dest.writeString(Boolean.toString(paidAlimony));
        dest.writeString(Boolean.toString(jobRelatedExpenses));
        dest.writeString(Boolean.toString(retirementContribution));
        dest.writeString(Boolean.toString(iraContribution));
        dest.writeString(Boolean.toString(studentLoanInterestForm));
    }

    public boolean hasChildCare() {
        return childCare;
    }

    public void setHasChildCare(boolean hasChildCare) {
        this.childCare = hasChildCare;
    }

    public boolean hasCharityDonations() {
        return charityDonations;
    }

    public void setHasCharityDonations(boolean hasCharityDonations) {
        this.charityDonations = hasCharityDonations;
    }

    public boolean hasPaidAlimony() {
        return paidAlimony;
    }

    public void setHasPaidAlimony(boolean hasPaidAlimony) {
        this.paidAlimony = hasPaidAlimony;
    }

    public boolean hasJobRelatedExpenses() {
        return jobRelatedExpenses;
    }

    public void setHasJobRelatedExpenses(boolean hasJobRelatedExpenses) {
        this.jobRelatedExpenses = hasJobRelatedExpenses;
    }

    public boolean hasRetirementContribution() {
        return retirementContribution;
    }

    public void setHasRetirementContribution(boolean hasRetirementContribution) {
        this.retirementContribution = hasRetirementContribution;
    }

    public boolean hasIraContribution() {
        return iraContribution;
    }

    public void setHasIraContribution(boolean hasIraContribution) {
        this.iraContribution = hasIraContribution;
    }

    public boolean hasF1098E() {
        return studentLoanInterestForm;
    }

    public void setHasF1098E(boolean hasStudentLoanInterestForm) {
        this.studentLoanInterestForm = hasStudentLoanInterestForm;
    }

    /**
     * Lets Parcel rebuild an ExpenseData through the Parcel constructor; newArray only allocates
     * the array, leaving each slot null.
     */
    public static final Creator<ExpenseData> CREATOR = new Creator<ExpenseData>() {
        @Override
        public ExpenseData createFromParcel(Parcel in) {
            return new ExpenseData(in);
        }

        @Override
        public ExpenseData[] newArray(int size) {
            return new ExpenseData[size];
        }
    };
}
