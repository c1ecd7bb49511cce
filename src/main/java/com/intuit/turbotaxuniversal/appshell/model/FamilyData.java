/*
 * Holds a household's family answers, including a nested spouse profile, and moves them through
 * Android parcels. writeToParcel and readFromParcel must walk the same six fields in the same
 * order, because a Parcel carries no field names. The boolean and int fields travel as text and
 * are parsed back on read.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyData implements Parcelable {
    private String maritalStatus;
    private CoreProfileData spouse;
    private boolean ownsHome;
    private boolean students;
    private boolean filingJointly;
    private int numChildrenUnder26;

    public FamilyData() {
    }

    public FamilyData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in write order. Boolean.parseBoolean maps any text other than a case-insensitive
     * "true" to false, while Integer.parseInt throws NumberFormatException if the child-count slot
     * holds null or non-numeric text.
     */
    private void readFromParcel(Parcel in) {
        maritalStatus = in.readString();
        // Uses CoreProfileData's class loader so the nested object's class can be resolved; a
        // spouse written as null comes back as null.
        spouse = in.readParcelable(CoreProfileData.class.getClassLoader());
        ownsHome = Boolean.parseBoolean(in.readString());
        students = Boolean.parseBoolean(in.readString());
        filingJointly = Boolean.parseBoolean(in.readString());
        numChildrenUnder26 = Integer.parseInt(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(maritalStatus);
        parcel.writeParcelable(spouse, 0);
        parcel.writeString(Boolean.toString(ownsHome));
        parcel.writeString(Boolean.toString(students));
        parcel.writeString(Boolean.toString(filingJointly));
        parcel.writeString(Integer.toString(numChildrenUnder26));
    }

    /**
     * Android looks up this public static field by name to rebuild instances, so it must keep the
     * name CREATOR.
     */
    public static final Parcelable.Creator<FamilyData> CREATOR =
        new Parcelable.Creator<FamilyData>() {
            public FamilyData createFromParcel(Parcel in) {
                return new FamilyData(in);
            }
            public FamilyData[] newArray(int size) { return new FamilyData[size]; }
        };

    /**
     * Returns the stored value trimmed, or "" when unset: "  Married " gives "Married". The field
     * itself keeps the raw text the setter received, and that raw text is what gets parcelled.
     */
    public String getMaritalStatus() { return retValue(maritalStatus); }

    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }

    public CoreProfileData getSpouse() { return spouse; }

    public void setSpouse(CoreProfileData spouse) { this.spouse = spouse;}

    public boolean ownsHome() {
        return ownsHome;
    }

    public void setOwnsHome(boolean ownsHome) {
        this.ownsHome = ownsHome;
    }

    public boolean hasStudents() {
        return students;
    }

    public void setStudents(boolean hasStudents) {
        this.students = hasStudents;
    }

    public boolean filingJointly() { return filingJointly; }

    public void setFilingJointly(boolean filingJointly) { this.filingJointly = filingJointly; }

    public int numChildrenUnder26() { return numChildrenUnder26; }

    public void setNumChildrenUnder26(int numChildren) { this.numChildrenUnder26 = numChildren; }

    private String retValue(String val) { return (val == null) ? "" : val.trim(); }
}
