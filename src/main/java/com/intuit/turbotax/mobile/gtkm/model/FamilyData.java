/*
 * Holds household facts and passes them through Android Parcels: marital status, an optional
 * spouse profile, home-ownership and renting flags, dependents, students, joint filing, and a
 * count of children under 26. writeToParcel and the Parcel constructor keep one field order.
 * Marital status goes as a string, the spouse as a nested CoreProfileData Parcelable, the five
 * booleans as "true"/"false" text and the count as decimal text. Only getMaritalStatus normalises
 * its value through retValue, and getSpouse returns the stored reference unchanged.
 */
package com.intuit.turbotax.mobile.gtkm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyData implements Parcelable
{

    private String                  maritalStatus;
    private CoreProfileData spouse;
    private boolean                 ownsHome;
    private boolean                 rentsHome;
    private boolean                 childrenOrDependents;
    private boolean                 students;
    private boolean                 filingJointly;
    private int                     numChildrenUnder26;

    public FamilyData ()
    {

    }

    public FamilyData (Parcel  in) {
        readFromParcel(in);
    }

    private void readFromParcel (Parcel  in)
    {
        maritalStatus               = in.readString();
        // The nested read uses CoreProfileData's class loader, and a null spouse written by
        // writeParcelable reads back as null.
        spouse                      = in.readParcelable(CoreProfileData.class.getClassLoader());
        ownsHome                    = Boolean.parseBoolean(in.readString());
        rentsHome                   = Boolean.parseBoolean(in.readString());
        childrenOrDependents        = Boolean.parseBoolean(in.readString());
        students                    = Boolean.parseBoolean(in.readString());
        filingJointly               = Boolean.parseBoolean(in.readString());
        // Integer.parseInt expects the decimal text writeToParcel produced; for example, 2 is
        // written as "2" and read back as 2. A misaligned read that lands on a boolean string
        // throws NumberFormatException here.
        numChildrenUnder26          = Integer.parseInt(in.readString());
    }

    public int  describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel parcel, int i)
    {
        parcel.writeString(maritalStatus);
        parcel.writeParcelable(spouse, 0);
        parcel.writeString(Boolean.toString(ownsHome));
        parcel.writeString(Boolean.toString(rentsHome));
        parcel.writeString(Boolean.toString(childrenOrDependents));
        parcel.writeString(Boolean.toString(students));
        parcel.writeString(Boolean.toString(filingJointly));
        parcel.writeString(Integer.toString(numChildrenUnder26));
    }

    public static final Parcelable.Creator <FamilyData> CREATOR = new Parcelable.Creator <FamilyData> ()
    {
        public FamilyData createFromParcel (Parcel  in) {
            return new FamilyData (in);
        }

        public FamilyData [] newArray (int  size) {
            return new FamilyData [size];
        }
    };

    public String getMaritalStatus ()
    {
        return retValue(maritalStatus);
    }

    public void setMaritalStatus (String  maritalStatus)
    {
        this.maritalStatus = maritalStatus;
    }

    public CoreProfileData getSpouse ()
    {
        return spouse;
    }

    public void setSpouse (CoreProfileData spouse)
    {
        this.spouse = spouse;
    }

    public boolean ownsHome ()
    {
        return ownsHome;
    }

    public void setOwnsHome (boolean  ownsHome)
    {
        this.ownsHome = ownsHome;
    }

    /**
     * paidRent reports the rentsHome flag that setRentsHome sets; the getter and setter have
     * different names but share one field.
     */
    public boolean paidRent ()
    {
        return rentsHome;
    }

    public void setRentsHome (boolean  rentsHome)
    {
        this.rentsHome = rentsHome;
    }

    public boolean hasChildrenOrDependents ()
    {
        return childrenOrDependents;
    }

    public void setChildrenOrDependents (boolean  childrenOrDependents)
    {
        this.childrenOrDependents = childrenOrDependents;
    }

    public boolean hasStudents ()
    {
        return students;
    }

    public void setStudents (boolean  students)
    {
        this.students = students;
    }

    public boolean filingJointly ()
    {
        return filingJointly;
    }

    public void setFilingJointly (boolean  filingJointly)
    {
        this.filingJointly = filingJointly;
    }

    public int numChildrenUnder26 ()
    {
        return numChildrenUnder26;
    }

    public void setNumChildrenUnder26 (int  numChildrenUnder26)
    {
        this.numChildrenUnder26 = numChildrenUnder26;
    }

    /**
     * A null marital status comes back as an empty string, and any other value is trimmed of
     * surrounding whitespace.
     */
    private String retValue(final String value) {
        if (value == null) {
            return "";
        } else
            return value.trim();
    }
}
