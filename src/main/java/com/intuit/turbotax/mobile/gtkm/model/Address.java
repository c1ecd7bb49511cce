package com.intuit.turbotax.mobile.gtkm.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable home address of the core profile. The four strings are read in the order they are
 * written; Gson sends the field names (street, city, state, zip) to the GTKM flow.
 */
public class Address implements Parcelable
{
    private String street;
    private String city;
    private String state;
    private String zip;

    public Address ()
    {

    }

    public Address (Parcel  in) {
        readFromParcel(in);
    }

    private void readFromParcel (Parcel  in)
    {
        street          = in.readString();
        city            = in.readString();
        state           = in.readString();
        zip             = in.readString();
    }

    public int  describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        parcel.writeString(street);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(zip);
    }

    public static final Parcelable.Creator <Address> CREATOR = new Parcelable.Creator <Address> ()
    {
        public Address createFromParcel (Parcel  in) {
            return new Address (in);
        }

        public Address [] newArray (int  size) {
            return new Address [size];
        }
    };

    /**
     * The getters never return null: null becomes "" and other values are trimmed.
     */
    public String getStreet ()
    {
        return retValue(this.street);
    }

    public void setStreet (String  street)
    {
        this.street = street;
    }

    public String getCity ()
    {
        return retValue(this.city);
    }

    public void setCity (String  city)
    {
        this.city = city;
    }

    public String getState ()
    {
        return retValue(this.state);
    }

    public void setState (String  state)
    {
        this.state = state;
    }

    public String getZip ()
    {
        return retValue(this.zip);
    }

    public void setZip (String  zip)
    {
        this.zip = zip;
    }

    private String retValue(final String value) {
        return value == null ? "" : value.trim();
    }
}
