/*
 * Holds a person's home address, name, gender and date of birth and carries them through Android
 * Parcels. writeToParcel and the Parcel constructor handle the four fields in one fixed order:
 * Address and Name as nested Parcelables, gender and dob as strings. The String getters pass
 * values through retValue. buildCoreProfileData fills a new instance from an
 * IDCardPersonScanModel.
 */
package com.intuit.turbotax.mobile.gtkm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel;

public class CoreProfileData implements Parcelable
{
    private Address             homeAddress;
    private Name                name;
    private String              gender;
    private String              dob;

    public CoreProfileData ()
    {

    }

    public CoreProfileData (Parcel  in) {
        readFromParcel(in);
    }

    private void readFromParcel (Parcel  in)
    {
        // Reads must follow the order used in writeToParcel (address, name, gender, dob), and
        // reordering either side shifts every later field.
        homeAddress     = in.readParcelable(Address.class.getClassLoader());
        name            = in.readParcelable(Name.class.getClassLoader());
        gender          = in.readString();
        dob             = in.readString();
    }

    public int  describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        // Nested objects are written with flags of 0 whatever value arrives in the i argument.
        parcel.writeParcelable(homeAddress, 0);
        parcel.writeParcelable(name, 0);
        parcel.writeString(gender);
        parcel.writeString(dob);
    }

    public static final Parcelable.Creator <CoreProfileData> CREATOR = new Parcelable.Creator <CoreProfileData> ()
            {
                public CoreProfileData createFromParcel (Parcel  in) {
                    return new CoreProfileData (in);
                }

                public CoreProfileData [] newArray (int  size) {
                    return new CoreProfileData [size];
                }
            };

    public Address getHomeAddress ()
    {
        return homeAddress;
    }

    public void setHomeAddress (Address  homeAddress)
    {
        this.homeAddress = homeAddress;
    }

    public Name getName ()
    {
        return name;
    }

    public void setName (Name  name)
    {
        this.name = name;
    }

    public String getGender ()
    {
        return retValue(this.gender);
    }

    public void setGender (String  gender)
    {
        this.gender = gender;
    }

    public String getDob ()
    {
        return retValue(this.dob);
    }

    public void setDob (String  dob)
    {
        this.dob = dob;
    }

    /**
     * A null field becomes an empty string and any other value is trimmed, so " F " comes back as
     * "F" and an unset dob as "".
     */
    private String retValue(final String value) {
        if (value == null) {
            return "";
        } else
            return value.trim();
    }
    public static CoreProfileData buildCoreProfileData (IDCardPersonScanModel  model)
    {
        // name mappings
        Name name = new Name ();
        name.setFirstName(model.getFirstName());
        name.setMiddleName(model.getAbbreviatedMiddleName());
        name.setLastName(model.getLastName());
        // address mappings
        Address address = new Address ();
        address.setStreet(model.getAddressStreet());
        address.setCity(model.getAddressCity());
        address.setState(model.getAddressState());
        // The two zip parts are joined with no separator; for example "12345" and "6789" give
        // "123456789".
        address.setZip(model.getAddressZip() + model.getAddressZipPlusFour());
        // core profile mappings
        CoreProfileData coreProfileData = new CoreProfileData ();
        coreProfileData.setName(name);
        coreProfileData.setHomeAddress(address);

        String dob = model.getBirthDate ();
        // The raw birth date is reformatted with a format that getDateFormat picks from that same
        // raw value.
        dob = model.getFormattedDate(dob, model.getDateFormat(dob, true));
        // An empty formatted date leaves dob unset, so getDob later returns "" through retValue.
        if (!dob.isEmpty())
            coreProfileData.setDob(dob);

        return coreProfileData;
    }
}
