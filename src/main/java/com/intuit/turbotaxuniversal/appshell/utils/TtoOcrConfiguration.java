/*
 * Carries OCR settings as a Parcelable: a flash flag and lists of disabled device names and OS
 * versions. writeToParcel and the Parcel constructor must agree on order: the flag as a string,
 * then the device list, then the version list, with each list sent through Java serialization. The
 * getters return the stored lists themselves, so callers that modify them change this object.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TtoOcrConfiguration implements Parcelable {

    private boolean ocrFlashOn;
    /**
     * Starts empty so that an object built with the no-arg constructor returns an empty list
     * rather than null; the Parcel constructor replaces it with the serialized list.
     */
    private ArrayList<String> disabledOCRDevices = new ArrayList<String>();
    private ArrayList<Integer> disabledOSVersion = new ArrayList<Integer>();

    public TtoOcrConfiguration()
    {}

    public TtoOcrConfiguration(Parcel pIn)
    {
        // The flag is stored as the text "true" or "false"; parseBoolean treats any other text,
        // including null, as false.
        ocrFlashOn = Boolean.parseBoolean(pIn.readString());
        // The unchecked casts rely on writeToParcel having written ArrayList instances in this
        // same order.
        disabledOCRDevices = (ArrayList<String>) pIn.readSerializable();
        disabledOSVersion = (ArrayList<Integer>) pIn.readSerializable();
    }


    public List<String> getDisabledOCRDevices() {
        return disabledOCRDevices;
    }

    public void setDisabledOCRDevices(ArrayList<String> disabledOCRDevices) {
        this.disabledOCRDevices = disabledOCRDevices;
    }


    public boolean getOcrFlashOn() {
        return ocrFlashOn;
    }

    public void setOcrFlashOn(boolean ocrFlashOn) {
        this.ocrFlashOn = ocrFlashOn;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Boolean.toString(ocrFlashOn));
        dest.writeSerializable(disabledOCRDevices);
        dest.writeSerializable(disabledOSVersion);
    }

    public static final Creator<TtoOcrConfiguration> CREATOR = new Creator<TtoOcrConfiguration>() {
        @Override
        public TtoOcrConfiguration createFromParcel(Parcel source) {
            return new TtoOcrConfiguration(source);
        }

        @Override
        public TtoOcrConfiguration[] newArray(int size) {
            return new TtoOcrConfiguration[size];
        }
    };

    public List<Integer> getDisabledOSVersion() {
        return disabledOSVersion;
    }

    public void setDisabledOSVersion(ArrayList<Integer> disabledOSVersion) {
        this.disabledOSVersion = disabledOSVersion;
    }
}
