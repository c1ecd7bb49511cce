/*
 * Holds a set of life-event yes/no answers and moves them through Android parcels. Each of the
 * eight flags is written as Boolean.toString text and parsed back with Boolean.parseBoolean, so
 * both parcel methods must list the flags in the same order. Several flags share names with fields
 * of IncomeData and FamilyData, yet each class keeps its own copy and nothing here copies values
 * between them. GtkmDataModel holds no field of this type.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LifeEventsData implements Parcelable {
    private boolean childCare;
    private boolean charityDonations;
    private boolean f1098E;
    private boolean selfEmployed;
    private boolean businessIncome;
    private boolean w2;
    private boolean f1099B;
    private boolean ownsHome;

    public LifeEventsData() {
    }

    public LifeEventsData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Positional read: the nth string becomes the nth flag written. Any text other than a
     * case-insensitive "true", including null, yields false rather than an error.
     */
    private void readFromParcel(Parcel in) {
        childCare =  Boolean.parseBoolean(in.readString());
        charityDonations =  Boolean.parseBoolean(in.readString());
        f1098E =  Boolean.parseBoolean(in.readString());
        selfEmployed =  Boolean.parseBoolean(in.readString());
        businessIncome =  Boolean.parseBoolean(in.readString());
        w2 =  Boolean.parseBoolean(in.readString());
        f1099B =  Boolean.parseBoolean(in.readString());
        ownsHome =  Boolean.parseBoolean(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order here defines the parcel layout. A new flag must go in the same position in
        // readFromParcel, or every later flag shifts.
        parcel.writeString(Boolean.toString(childCare));
        parcel.writeString(Boolean.toString(charityDonations));
        parcel.writeString(Boolean.toString(f1098E));
        parcel.writeString(Boolean.toString(selfEmployed));
        parcel.writeString(Boolean.toString(businessIncome));
        parcel.writeString(Boolean.toString(w2));
        parcel.writeString(Boolean.toString(f1099B));
        parcel.writeString(Boolean.toString(ownsHome));
    }

    /**
     * Public static field Android finds by name to rebuild instances from a parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<LifeEventsData> CREATOR =
            new Parcelable.Creator<LifeEventsData>() {
                public LifeEventsData createFromParcel(Parcel in) {
                    return new LifeEventsData(in);
                }

                public LifeEventsData[] newArray(int size) {
                    return new LifeEventsData[size];
                }
            };

    public boolean hasChildCare() { return childCare; }

    public void setHasChildCare(boolean childCare) { this.childCare = childCare; }

    public boolean hasCharityDonations() {
        return charityDonations;
    }

    public void setHasCharityDonations(boolean charityDonations) {
        this.charityDonations = charityDonations;
    }

    public boolean hasf1098E() {
        return f1098E;
    }

    public void setHasf1098E(boolean f1098E) {
        this.f1098E = f1098E;
    }

    public boolean isSelfEmployed() {
        return selfEmployed;
    }

    public void setSelfEmployed(boolean selfEmployed) {
        this.selfEmployed = selfEmployed;
    }

    public boolean hasBusinessIncome() {
        return businessIncome;
    }

    public void setHasBusinessIncome(boolean businessIncome) {
        this.businessIncome = businessIncome;
    }

    public boolean hasW2() {
        return w2;
    }

    public void setHasW2(boolean w2) {
        this.w2 = w2;
    }

    public boolean hasF1099B() {
        return f1099B;
    }

    public void setHasF1099B(boolean f1099b) {
        this.f1099B = f1099b;
    }

    public boolean ownsHome() {
        return ownsHome;
    }

    public void setOwnsHome(boolean ownsHome) {
        this.ownsHome = ownsHome;
    }

}
