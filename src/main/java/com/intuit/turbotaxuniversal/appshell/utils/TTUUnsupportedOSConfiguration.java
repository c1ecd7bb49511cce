/*
 * Holds the minimum supported Android SDK level, a force flag, and a title and message for an
 * unsupported-OS screen, and carries them between components as a Parcelable. Setters fill the
 * fields directly. CREATOR rebuilds an object through the private Parcel constructor, which reads
 * the fields in the same order that writeToParcel writes them. isUnsupportedOSVersion checks the
 * stored minimum against the device through TTUGeneralUtil.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class TTUUnsupportedOSConfiguration implements Parcelable {


    private int minSDK;
    private boolean forceUnsupport;
    private String unSupportedMessageTittle;
    private String unSupportedMessage;


    public TTUUnsupportedOSConfiguration() {}


    private TTUUnsupportedOSConfiguration(Parcel pIn) {
        minSDK = pIn.readInt();
        // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel; any
        // other value reads as false.
        forceUnsupport = pIn.readInt() == 1 ? true : false;
        // The message is read before the title because writeToParcel writes them in that order;
        // changing the order on only one side swaps the two strings.
        unSupportedMessage = pIn.readString();
        unSupportedMessageTittle = pIn.readString();
    }

    public int getMinSDKSupport() {
        return minSDK;
    }

    public boolean isForceOSUpgrade() {
        return forceUnsupport;
    }

    public String getStartUnSupportedMessage() {
        return unSupportedMessage;
    }

    public String getStartUnSupportedMessageTittle() {
        return unSupportedMessageTittle;
    }

    public void setMinSDKSupport(int minSDK) {
        this.minSDK = minSDK;
    }

    public void setForceOSUpgrade(boolean isForceOSUpgrade) {
        this.forceUnsupport = isForceOSUpgrade;
    }

    public void setUnSupportedMessage(String message) {
        this.unSupportedMessage = message;
    }

    public void setUnSupportedMessageTittle(String message) {
        this.unSupportedMessageTittle = message;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is minSDK, the flag, the message, then the title, and it must stay
        // identical to the read order in the Parcel constructor.
        parcel.writeInt(minSDK);
        parcel.writeInt(forceUnsupport ? 1 : 0);
        parcel.writeString(unSupportedMessage);
        parcel.writeString(unSupportedMessageTittle);
    }

    public static final Parcelable.Creator<TTUUnsupportedOSConfiguration> CREATOR = new Parcelable.Creator<TTUUnsupportedOSConfiguration>() {
        @Override
        public TTUUnsupportedOSConfiguration createFromParcel(Parcel parcel) {
            return new TTUUnsupportedOSConfiguration(parcel);
        }

        @Override
        public TTUUnsupportedOSConfiguration[] newArray(int size) {
            return new TTUUnsupportedOSConfiguration[size];
        }
    };


    /**
     * Returns true only when TTUGeneralUtil.isApiSupportedByDevice returns false for the stored
     * minimum SDK; the force flag plays no part here.
     */
    public boolean isUnsupportedOSVersion() {
        boolean isUnsupported = false;

        if (!TTUGeneralUtil.isApiSupportedByDevice(this.getMinSDKSupport())) {
            isUnsupported = true;
        }
        return isUnsupported;
    }

}
