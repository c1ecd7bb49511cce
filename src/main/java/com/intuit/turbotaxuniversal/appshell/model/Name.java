/*
 * Holds the parts of a person's name and moves them through Android parcels as four strings in
 * fixed order. Setters store raw text, so the parcel carries untrimmed values and nulls. The
 * getters all route through retValue, which trims and turns null into an empty string.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Name implements Parcelable {
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;

    public Name() {
    }

    public Name(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in the order writeToParcel wrote; null strings round-trip as null.
     */
    private void readFromParcel(Parcel in) {
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        suffix = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(suffix);
    }
    public static final Parcelable.Creator<Name> CREATOR =
        new Parcelable.Creator<Name>() {
            public Name createFromParcel(Parcel in) {
                return new Name(in);
            }
            public Name[] newArray(int size) {
                return new Name[size];
            }
    };

    public String getFirstName() {
        return retValue(firstName);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return retValue(middleName);
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return retValue(lastName);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSuffix() {
        return retValue(suffix);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Example: " Jr. " gives "Jr.", and an unset suffix gives "", so callers of the getters never
     * see null.
     */
    private String retValue(String val) { return (val == null) ? "" : val.trim(); }
}
