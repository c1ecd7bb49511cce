/*
 * Parcelable holder for one live-help flag that says whether PII masking is enabled. The flag
 * travels as a single byte, 1 for true and 0 for false, and the parcel constructor reads any
 * nonzero byte back as true. writeToParcel and that constructor must keep the same field order if
 * fields are added. The no-argument constructor leaves the flag false.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveHelpPlatformSpecificConfigurationSet implements Parcelable {

    private boolean piiMaskingEnabled;

    public LiveHelpPlatformSpecificConfigurationSet() {
    }

    public LiveHelpPlatformSpecificConfigurationSet(Parcel in) {
        this.piiMaskingEnabled = in.readByte() != 0;
    }

    public boolean isPiiMaskingEnabled() {
        return piiMaskingEnabled;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.piiMaskingEnabled ? 1 : 0));
    }

    /**
     * Needed by the Parcelable contract; it rebuilds instances through the Parcel constructor and
     * sizes arrays on request.
     */
    public static final Creator<LiveHelpPlatformSpecificConfigurationSet> CREATOR = new Creator<LiveHelpPlatformSpecificConfigurationSet>() {
        @Override
        public LiveHelpPlatformSpecificConfigurationSet createFromParcel(Parcel in) {
            return new LiveHelpPlatformSpecificConfigurationSet(in);
        }

        @Override
        public LiveHelpPlatformSpecificConfigurationSet[] newArray(int size) {
            return new LiveHelpPlatformSpecificConfigurationSet[size];
        }
    };
}
