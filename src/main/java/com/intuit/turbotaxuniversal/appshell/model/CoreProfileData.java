/*
 * Holds a person's home address, name, gender and date of birth and lets the object travel inside
 * a Parcel. writeToParcel writes the four values in a fixed order, and the Parcel constructor
 * reads them back in that same order through readFromParcel, so the two must change together. The
 * gender and date-of-birth getters never return null: they give an empty string for a missing
 * value and otherwise trim surrounding whitespace.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.intuit.turbotax.mobile.gtkm.model.Address;

/**
 * This class holds core profile information required for the app
 */

@SuppressWarnings("PMD.SignatureDeclareThrowsException")
public class CoreProfileData implements Parcelable {

    private Address homeAddress;

    private Name name;

    private String gender;

    private String dob;

    public CoreProfileData() {
    }

    /**
     * Used by CREATOR; reads every field starting at the parcel's current position.
     */
    public CoreProfileData(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads in the order writeToParcel wrote: address, name, gender, date of birth; reading in a
     * different order would put values into the wrong fields.
     */
    private void readFromParcel(Parcel in) {
        homeAddress = (Address) in.readParcelable(Address.class.getClassLoader());
        name = (Name) in.readParcelable(Name.class.getClassLoader());
        gender = in.readString();
        dob = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(homeAddress, 0);
        dest.writeParcelable(name, 0);
        dest.writeString(gender);
        dest.writeString(dob);
    }

    public Address getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(Address homeAddress) {
        this.homeAddress = homeAddress;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public String getGender() {
        return retValue(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return retValue(dob);
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * Example: " F " gives "F", and null gives "".
     */
    private String retValue(String param) {
        return param == null ? "" : param.trim();
    }

    public static final Creator<CoreProfileData> CREATOR = new Creator<CoreProfileData>() {
        @Override
        public CoreProfileData createFromParcel(Parcel in) {
            return new CoreProfileData(in);
        }

        @Override
        public CoreProfileData[] newArray(int size) {
            return new CoreProfileData[size];
        }
    };
}
