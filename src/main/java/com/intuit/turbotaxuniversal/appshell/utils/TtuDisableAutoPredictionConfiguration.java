/*
 * Holds two string lists, the model names and the field IDs for which auto-prediction is disabled,
 * and moves them through a Parcel. Both lists go through Java serialization, models first and
 * field IDs second, and the Parcel constructor reads them back in that order. No setters are
 * shown, so only the parcel path fills the lists; the public no-arg constructor leaves them empty.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// Configuration lists for disabling auto-prediction on specific models/fields.
public class TtuDisableAutoPredictionConfiguration implements Parcelable {


    private ArrayList<String> disabledAutoPredictionModels = new ArrayList<String>();
    /**
     * Both lists start empty, so an object built with the no-arg constructor returns empty lists
     * rather than null.
     */
    private ArrayList<String> disabledAutoPredictionFieldIds = new ArrayList<String>();


    public TtuDisableAutoPredictionConfiguration()
    {}


    public TtuDisableAutoPredictionConfiguration(Parcel pIn)
    {
        // The casts assume writeToParcel wrote ArrayList instances, and the read order mirrors the
        // write order.
        disabledAutoPredictionModels = (ArrayList<String>) pIn.readSerializable();
        disabledAutoPredictionFieldIds = (ArrayList<String>) pIn.readSerializable();
    }


    public List<String> getDisabledAutoPredictionModels() {
        return disabledAutoPredictionModels;
    }


    public List<String> getDisabledAutoPredictionFieldIds() {
        return disabledAutoPredictionFieldIds;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(disabledAutoPredictionModels);
        dest.writeSerializable(disabledAutoPredictionFieldIds);
    }


    public static final Creator<TtuDisableAutoPredictionConfiguration> CREATOR = new Creator<TtuDisableAutoPredictionConfiguration>() {
        @Override
        public TtuDisableAutoPredictionConfiguration createFromParcel(Parcel source) {
            return new TtuDisableAutoPredictionConfiguration(source);
        }


        @Override
        public TtuDisableAutoPredictionConfiguration[] newArray(int size) {
            return new TtuDisableAutoPredictionConfiguration[size];
        }
    };
}
