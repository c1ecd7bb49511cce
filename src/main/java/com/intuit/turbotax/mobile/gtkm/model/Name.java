/*
 * Holds a person's first, middle and last name plus suffix, and moves them through Android Parcels
 * as four strings in a fixed order. Every getter passes its field through retValue, so readers get
 * trimmed text and never null.
 */
package com.intuit.turbotax.mobile.gtkm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Name implements Parcelable
{
    private String firstName;
    private String middleName;
    private String lastName;
    private String suffix;

    public Name ()
    {

    }

    public Name (Parcel  in) {
        readFromParcel(in);
    }

    private void readFromParcel (Parcel  in)
    {
        // The read order must match writeToParcel (first, middle, last, suffix), and any mismatch
        // swaps name parts without an error.
        firstName       = in.readString();
        middleName      = in.readString();
        lastName        = in.readString();
        suffix          = in.readString();
    }

    public int  describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(suffix);
    }

    public static final Parcelable.Creator <Name> CREATOR = new Parcelable.Creator <Name> ()
    {
        public Name createFromParcel (Parcel  in) {
            return new Name (in);
        }

        public Name [] newArray (int  size) {
            return new Name [size];
        }
    };

    /**
     * A first name stored as " Lee " is returned as "Lee", and an unset one returns "".
     */
    public String getFirstName ()
    {
        return retValue(this.firstName);
    }

    public void setFirstName (String  firstName)
    {
        this.firstName = firstName;
    }

    public String getMiddleName ()
    {
        return retValue(this.middleName);
    }

    public void setMiddleName (String  middleName)
    {
        this.middleName = middleName;
    }

    public String getLastName ()
    {
        return retValue(this.lastName);
    }

    public void setLastName (String  lastName)
    {
        this.lastName = lastName;
    }

    /**
     * buildCoreProfileData sets no suffix, so a name built there reports "" here unless setSuffix
     * is called later.
     */
    public String getSuffix ()
    {
        return retValue(this.suffix);
    }

    public void setSuffix (String  suffix)
    {
        this.suffix = suffix;
    }

    /**
     * Null becomes an empty string, and other values lose leading and trailing whitespace through
     * String.trim.
     */
    private String retValue(final String value) {
        if (value == null) {
            return "";
        } else
            return value.trim();
    }
}
