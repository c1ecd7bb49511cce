/*
 * Captures eleven income-source answers, ten yes/no flags plus one other-income string, and
 * round-trips them through Android Parcels. writeToParcel and the Parcel constructor walk the
 * fields in the same order. Booleans travel as "true"/"false" text and the string travels raw in
 * seventh place. Flag getters return their fields directly, while annualOtherIncome() passes the
 * string through retValue so callers never see null.
 */
package com.intuit.turbotax.mobile.gtkm.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IncomeData implements Parcelable
{
    private boolean selfEmployed;
    private boolean businessIncome;
    private boolean w2;
    private boolean f1099B;
    private boolean receivedAlimony;
    private boolean f1099R;
    private String  annualOtherIncome;
    private boolean ssa1099;
    private boolean f1099GUnemployment;
    private boolean f1099DIV;
    private boolean f1099INT;

    public IncomeData()
    {
    }

    public IncomeData(Parcel in)
    {
        readFromParcel(in);
    }

    private void readFromParcel(Parcel in)
    {
        // The order mirrors writeToParcel exactly. Every field is a string on the parcel, so a
        // shift would not fail; it would hand each value to its neighbour, and parseBoolean turns
        // anything but "true" into false.
        selfEmployed            = Boolean.parseBoolean(in.readString());
        businessIncome          = Boolean.parseBoolean(in.readString());
        w2                      = Boolean.parseBoolean(in.readString());
        f1099B                  = Boolean.parseBoolean(in.readString());
        receivedAlimony         = Boolean.parseBoolean(in.readString());
        f1099R                  = Boolean.parseBoolean(in.readString());
        // The string is read as-is with no parsing, so null stays null and text such as "1500"
        // stays unchanged until the getter trims it.
        annualOtherIncome       = in.readString();
        ssa1099                 = Boolean.parseBoolean(in.readString());
        f1099GUnemployment      = Boolean.parseBoolean(in.readString());
        f1099DIV                = Boolean.parseBoolean(in.readString());
        f1099INT                = Boolean.parseBoolean(in.readString());
    }

    public int describeContents ()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(Boolean.toString(selfEmployed));
        parcel.writeString(Boolean.toString(businessIncome));
        parcel.writeString(Boolean.toString(w2));
        parcel.writeString(Boolean.toString(f1099B));
        parcel.writeString(Boolean.toString(receivedAlimony));
        parcel.writeString(Boolean.toString(f1099R));
        // The string is written without conversion; writeString accepts null, and readString
        // returns it as null on the other side.
        parcel.writeString(annualOtherIncome);
        parcel.writeString(Boolean.toString(ssa1099));
        parcel.writeString(Boolean.toString(f1099GUnemployment));
        parcel.writeString(Boolean.toString(f1099DIV));
        parcel.writeString(Boolean.toString(f1099INT));
    }

    /**
     * Android locates this CREATOR to rebuild IncomeData objects, and createFromParcel goes
     * through the Parcel constructor so every rebuild shares readFromParcel.
     */
    public static final Parcelable.Creator <IncomeData> CREATOR = new Parcelable.Creator <IncomeData> ()
    {
        public IncomeData createFromParcel(Parcel in)
        {
            return new IncomeData(in);
        }

        public IncomeData [] newArray(int size)
        {
            return new IncomeData [size];
        }
    };

    /**
     * This is the only flag getter with an is- prefix; the other boolean getters start with has-.
     */
    public boolean isSelfEmployed ()
    {
        return selfEmployed;
    }

    public void setSelfEmployed (boolean  selfEmployed)
    {
        this.selfEmployed = selfEmployed;
    }

    public boolean hasBusinessIncome ()
    {
        return businessIncome;
    }

    public void setHasBusinessIncome (boolean  hasBusinessIncome)
    {
        this.businessIncome = hasBusinessIncome;
    }

    public boolean hasW2 ()
    {
        return w2;
    }

    public void setHasW2 (boolean  hasW2)
    {
        this.w2 = hasW2;
    }

    public boolean hasF1099B ()
    {
        return f1099B;
    }

    public void setHasF1099B (boolean  hasF1099B)
    {
        this.f1099B = hasF1099B;
    }

    public boolean hasReceivedAlimony ()
    {
        return receivedAlimony;
    }

    public void setHasReceivedAlimony (boolean  hasReceivedAlimony)
    {
        this.receivedAlimony = hasReceivedAlimony;
    }

    public boolean hasF1099R ()
    {
        return f1099R;
    }

    public void setHasF1099R (boolean  hasF1099R)
    {
        this.f1099R = hasF1099R;
    }

    /**
     * The getter returns "" when the value is unset and trims it otherwise, so " 2500 " becomes
     * "2500". The value is never converted to a number here.
     */
    public String annualOtherIncome ()
    {
        return retValue(annualOtherIncome);
    }

    public void setAnnualOtherIncome (String  annualOtherIncome)
    {
        this.annualOtherIncome = annualOtherIncome;
    }

    public boolean hasSsa1099 ()
    {
        return ssa1099;
    }

    public void setHasSsa1099 (boolean  hasSsa1099)
    {
        this.ssa1099 = hasSsa1099;
    }

    public boolean hasF1099GUnemployment ()
    {
        return f1099GUnemployment;
    }

    public void setHasF1099GUnemployment (boolean  hasF1099GUnemployment)
    {
        this.f1099GUnemployment = hasF1099GUnemployment;
    }

    public boolean hasF1099DIV ()
    {
        return f1099DIV;
    }

    public void setHasF1099DIV (boolean  hasF1099DIV)
    {
        this.f1099DIV = hasF1099DIV;
    }

    public boolean hasF1099INT ()
    {
        return f1099INT;
    }

    public void setHasF1099INT (boolean  hasF1099INT)
    {
        this.f1099INT = hasF1099INT;
    }

    /**
     * Applies the same null-to-empty and trim rule as the retValue helpers in CoreProfileData,
     * FamilyData and Name.
     */
    private String retValue(final String value) {
        if (value == null) {
            return "";
        } else
            return value.trim();
    }
}
