/*
 * Records seven expense-related yes/no flags and carries them through Android Parcels. Every flag
 * is written as the text from Boolean.toString and read back with Boolean.parseBoolean in the same
 * field order, so writeToParcel and the Parcel constructor must list the fields identically. Each
 * has-getter returns its stored flag and each setter overwrites it. A new instance starts with
 * every flag false.
 */
package com.intuit.turbotax.mobile.gtkm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpenseData implements Parcelable
{

    private boolean childCare;
    private boolean charityDonations;
    private boolean paidAlimony;
    private boolean jobRelatedExpenses;
    private boolean retirementContribution;
    private boolean iraContribution;
    private boolean f1098E;

    public ExpenseData ()
    {

    }

    public ExpenseData (Parcel  in) {
        readFromParcel(in);
    }

    private void readFromParcel (Parcel  in)
    {
        // Boolean.parseBoolean yields true only for "true" in any letter case; null or any other
        // string gives false. A parcel read out of order therefore produces wrong flags instead of
        // an error.
        childCare               = Boolean.parseBoolean(in.readString());
        charityDonations        = Boolean.parseBoolean(in.readString());
        paidAlimony             = Boolean.parseBoolean(in.readString());
        jobRelatedExpenses      = Boolean.parseBoolean(in.readString());
        retirementContribution  = Boolean.parseBoolean(in.readString());
        iraContribution         = Boolean.parseBoolean(in.readString());
        f1098E                  = Boolean.parseBoolean(in.readString());
    }

    public int  describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        // Each flag goes out as "true" or "false", matching what readFromParcel parses, and the
        // order of these writes fixes the parcel layout.
        parcel.writeString(Boolean.toString(childCare));
        parcel.writeString(Boolean.toString(charityDonations));
        parcel.writeString(Boolean.toString(paidAlimony));
        parcel.writeString(Boolean.toString(jobRelatedExpenses));
        parcel.writeString(Boolean.toString(retirementContribution));
        parcel.writeString(Boolean.toString(iraContribution));
        parcel.writeString(Boolean.toString(f1098E));
    }

    /**
     * The Android framework looks up CREATOR to rebuild instances. newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator <ExpenseData> CREATOR = new Parcelable.Creator <ExpenseData> ()
            {
                public ExpenseData createFromParcel (Parcel  in) {
                    return new ExpenseData (in);
                }

                public ExpenseData [] newArray (int  size) {
                    return new ExpenseData [size];
                }
            };

    /**
     * The getters and setters carry a has- prefix that the fields lack; for example,
     * setHasChildCare(true) makes hasChildCare() return true.
     */
    public boolean hasChildCare ()
    {
        return childCare;
    }

    public void setHasChildCare (boolean  hasChildCare)
    {
        this.childCare = hasChildCare;
    }

    public boolean hasCharityDonations ()
    {
        return charityDonations;
    }

    public void setHasCharityDonations (boolean  hasCharityDonations)
    {
        this.charityDonations = hasCharityDonations;
    }

    public boolean hasPaidAlimony ()
    {
        return paidAlimony;
    }

    public void setHasPaidAlimony (boolean  hasPaidAlimony)
    {
        this.paidAlimony = hasPaidAlimony;
    }

    public boolean hasJobRelatedExpenses ()
    {
        return jobRelatedExpenses;
    }

    public void setHasJobRelatedExpenses (boolean  hasJobRelatedExpenses)
    {
        this.jobRelatedExpenses = hasJobRelatedExpenses;
    }

    public boolean hasRetirementContribution ()
    {
        return retirementContribution;
    }

    public void setHasRetirementContribution (boolean  hasRetirementContribution)
    {
        this.retirementContribution = hasRetirementContribution;
    }

    public boolean hasIraContribution ()
    {
        return iraContribution;
    }

    public void setHasIraContribution (boolean  hasIraContribution)
    {
        this.iraContribution = hasIraContribution;
    }

    public boolean hasF1098E ()
    {
        return f1098E;
    }

    public void setHasF1098E (boolean  hasF1098E)
    {
        this.f1098E = hasF1098E;
    }


}
