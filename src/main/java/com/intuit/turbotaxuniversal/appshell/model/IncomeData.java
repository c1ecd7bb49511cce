/*
 * Holds income answers as yes/no flags plus one free-text value for other annual income, and moves
 * them through Android parcels. Every flag is written as Boolean.toString text and parsed back
 * with Boolean.parseBoolean. annualOtherIncome sits as a plain string in the seventh slot, so read
 * and write must keep the same eleven-slot order. Flag getters return values as stored, while the
 * income text getter trims and turns null into an empty string.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeData implements Parcelable {
    private boolean selfEmployed;
    private boolean businessIncome;
    private boolean w2;
    private boolean f1099B;
    private boolean receivedAlimony;
    private boolean f1099R;
    /**
     * Kept as text, not a number; nothing in this class parses or validates it.
     */
    private String annualOtherIncome;
    private boolean ssa1099;
    private boolean f1099GUnemployment;
    private boolean f1099DIV;
    private boolean f1099INT;

    public IncomeData() {
    }

    public IncomeData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Slots are positional. annualOtherIncome is read seventh, between f1099R and ssa1099, and
     * moving it in only one of the two methods would shift every later flag by one slot. A slot
     * holding anything but case-insensitive "true" reads back as false.
     */
    private void readFromParcel(Parcel in) {
        selfEmployed = Boolean.parseBoolean(in.readString());
        businessIncome = Boolean.parseBoolean(in.readString());
        w2 = Boolean.parseBoolean(in.readString());
        f1099B = Boolean.parseBoolean(in.readString());
        receivedAlimony = Boolean.parseBoolean(in.readString());
        f1099R = Boolean.parseBoolean(in.readString());
        annualOtherIncome = in.readString();
        ssa1099 = Boolean.parseBoolean(in.readString());
        f1099GUnemployment = Boolean.parseBoolean(in.readString());
        f1099DIV = Boolean.parseBoolean(in.readString());
        f1099INT = Boolean.parseBoolean(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Boolean.toString(selfEmployed));
        parcel.writeString(Boolean.toString(businessIncome));
        parcel.writeString(Boolean.toString(w2));
        parcel.writeString(Boolean.toString(f1099B));
        parcel.writeString(Boolean.toString(receivedAlimony));
        parcel.writeString(Boolean.toString(f1099R));
        // May write null; Parcel keeps null strings, so an unset value round-trips as null and
        // only the getter maps it to "".
        parcel.writeString(annualOtherIncome);
        parcel.writeString(Boolean.toString(ssa1099));
        parcel.writeString(Boolean.toString(f1099GUnemployment));
        parcel.writeString(Boolean.toString(f1099DIV));
        parcel.writeString(Boolean.toString(f1099INT));
    }


    public static final Parcelable.Creator<IncomeData> CREATOR =
            new Parcelable.Creator<IncomeData>() {
                public IncomeData createFromParcel(Parcel in) {
                    return new IncomeData(in);
                }

                public IncomeData[] newArray(int size) {
                    return new IncomeData[size];
                }
            };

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

    public boolean hasReceivedAlimony() {
        return receivedAlimony;
    }

    public void setHasReceivedAlimony(boolean receivedAlimony) {
        this.receivedAlimony = receivedAlimony;
    }

    public boolean hasF1099R() {
        return f1099R;
    }

    public void setHasF1099R(boolean f1099r) {
        this.f1099R = f1099r;
    }

    /**
     * Trims the stored text or returns "" when it is null: " 1200 " gives "1200".
     */
    public String annualOtherIncome() { return retValue(annualOtherIncome); }

    public void setAnnualOtherIncome(String annualOtherIncome) {
        this.annualOtherIncome = annualOtherIncome;
    }

    public boolean hasSsa1099() {
        return ssa1099;
    }

    public void setHasSsa1099(boolean ssa1099) {
        this.ssa1099 = ssa1099;
    }

    public boolean hasF1099GUnemployment() {
        return f1099GUnemployment;
    }

    public void setHasF1099GUnemployment(boolean f1099GUnemployment) {
        this.f1099GUnemployment = f1099GUnemployment;
    }

    public boolean hasF1099DIV() {
        return f1099DIV;
    }

    public void setHasF1099DIV(boolean f1099DIV) {
        this.f1099DIV = f1099DIV;
    }

    public boolean hasF1099INT() {
        return f1099INT;
    }

    public void setHasF1099INT(boolean f1099INT) {
        this.f1099INT = f1099INT;
    }

    private String retValue(String val) { return (val == null) ? "" : val.trim(); }
}
