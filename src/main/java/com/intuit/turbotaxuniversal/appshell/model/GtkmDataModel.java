/*
 * Bundles five answer groups into one Parcelable so the whole set can travel in one parcel:
 * expenses, family, core profile, income and identification card. writeParcelable records each
 * part's class before its own fields. readFromParcel must read the parts back in the same order,
 * using matching class loaders. Getters and setters hand out and replace the held references
 * directly.
 */
package com.intuit.turbotaxuniversal.appshell.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GtkmDataModel implements Parcelable {
    private ExpenseData expenses;
    private FamilyData family;
    private CoreProfileData coreProfile;
    private IncomeData income;
    private IdentificationCardData identificationCard;

    public GtkmDataModel() {
        super();
    }

    public GtkmDataModel(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Order must mirror writeToParcel exactly; swapping two lines would try to read one part's
     * bytes as another type. Parts written as null come back as null.
     */
    private void readFromParcel(Parcel in) {
        expenses = in.readParcelable(ExpenseData.class.getClassLoader());
        family = in.readParcelable(FamilyData.class.getClassLoader());
        coreProfile = in.readParcelable(CoreProfileData.class.getClassLoader());
        income = in.readParcelable(IncomeData.class.getClassLoader());
        identificationCard = in.readParcelable(IdentificationCardData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The incoming flags argument is not passed on; every part is written with flags 0.
        parcel.writeParcelable(expenses, 0);
        parcel.writeParcelable(family, 0);
        parcel.writeParcelable(coreProfile, 0);
        parcel.writeParcelable(income, 0);
        parcel.writeParcelable(identificationCard, 0);
    }

    public static final Parcelable.Creator<GtkmDataModel> CREATOR =
            new Parcelable.Creator<GtkmDataModel>() {
                public GtkmDataModel createFromParcel(Parcel in) {
                    return new GtkmDataModel(in);
                }

                public GtkmDataModel[] newArray(int size) {
                    return new GtkmDataModel[size];
                }
            };

    public ExpenseData getExpenses() { return expenses; }

    public void setExpenses(ExpenseData expenses) { this.expenses = expenses; }

    public FamilyData getFamily() {
        return family;
    }

    public void setFamily(FamilyData family) {
        this.family = family;
    }

    public CoreProfileData getCoreProfile() { return coreProfile; }

    public void setCoreProfile(CoreProfileData coreProfile) { this.coreProfile = coreProfile; }

    public IncomeData getIncome() { return income; }

    public void setIncome(IncomeData incomeData) { this.income = incomeData; }

    public IdentificationCardData getIdCard() { return identificationCard; }

    public void setIdCard(IdentificationCardData identificationCard) {
        this.identificationCard = identificationCard;
    }


}
