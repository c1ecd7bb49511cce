/*
 * Holds the server URLs, REST client parameters and flags that AppSDK+ reads at runtime, and
 * passes them between Android components as a Parcelable. writeToParcel writes three strings, then
 * two booleans as ints, then the protocol name. fromParcel reads that same sequence back, while
 * CREATOR goes through the protected Parcel constructor instead. The setters return this, so calls
 * can be chained after construction.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrotro.android.client.appsdk.ProtocolType;

/**
 * Contains properties that are needed by AppSDK+ class during runtime.
 */
public class AppSdkPlusConfig implements Parcelable {
    public String regServerURL;
    public String authServerURL;
    public String restClientParams;
    public boolean sendDiscoveryInfo;

    /*
    Specifies whether the remote registration and authentication is allowed or not.
     */
    public boolean remote;

    /**
     * Configs built with the four-argument constructor keep BOTH, while both Parcel readers fall
     * back to UAF when the stored name is null or unknown.
     */
    public ProtocolType protocolType = ProtocolType.BOTH;

    /**
     * Copies all six fields, so copy must not be null; remote and protocolType come through the
     * setters because the four-argument constructor does not set them.
     */
    public AppSdkPlusConfig(AppSdkPlusConfig copy) {
        this(copy.regServerURL, copy.authServerURL, copy.restClientParams, copy.sendDiscoveryInfo);
        setRemote(copy.remote);
        setProtocolType(copy.protocolType);
    }

    /**
     * Reads in writeToParcel order, treating an int of 1 as true and anything else as false; a
     * null or unrecognised protocol name makes valueOf throw, and the catch substitutes UAF.
     */
    public static AppSdkPlusConfig fromParcel(Parcel parcel) {
        AppSdkPlusConfig appSdkPlusConfig = new AppSdkPlusConfig(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() == 1);
        appSdkPlusConfig.remote = parcel.readInt() == 1;
        try {
            appSdkPlusConfig.protocolType = ProtocolType.valueOf(parcel.readString());
        } catch (IllegalArgumentException | NullPointerException e) {
            appSdkPlusConfig.protocolType = ProtocolType.UAF;
        }
        return appSdkPlusConfig;
    }

    /**
     * Returns this for chaining, e.g. new AppSdkPlusConfig(reg, auth, null,
     * false).setRemote(true).setProtocolType(ProtocolType.UAF).
     */
    public AppSdkPlusConfig setProtocolType(ProtocolType protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public AppSdkPlusConfig setRemote(boolean remote) {
        this.remote = remote;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(regServerURL);
        parcel.writeString(authServerURL);
        parcel.writeString(restClientParams);
        parcel.writeInt(sendDiscoveryInfo ? 1 : 0);
        parcel.writeInt(remote ? 1 : 0);
        // A null protocolType is written as a null string, which the readers turn into UAF.
        parcel.writeString(protocolType == null ? null : protocolType.name());
    }

    /**
     * Returns Creator of AppSdkPlusConfig objects (necessary for object to understand parcelable object)
     */
    public static final Creator<AppSdkPlusConfig> CREATOR = new Creator<AppSdkPlusConfig>() {
        // Builds instances through the protected Parcel constructor rather than fromParcel.
        @Override
        public AppSdkPlusConfig createFromParcel(Parcel parcel) {
            return new AppSdkPlusConfig(parcel);
        }

        @Override
        public AppSdkPlusConfig[] newArray(int size) {
            return new AppSdkPlusConfig[size];
        }
    };

    /**
     * Constructor.
     *
     * @param regServerURL      URL address of registration server.
     * @param authServerURL     URL address of authentication server.
     * @param restClientParams  Special params for the REST client. Can be null.
     * @param sendDiscoveryInfo determines if discovery info should be sent.
     */
    public AppSdkPlusConfig(String regServerURL, String authServerURL, String restClientParams, boolean sendDiscoveryInfo) {
        this.regServerURL = regServerURL;
        this.authServerURL = authServerURL;
        this.restClientParams = restClientParams;
        this.sendDiscoveryInfo = sendDiscoveryInfo;
    }

    protected AppSdkPlusConfig(Parcel in) {
        regServerURL = in.readString();
        authServerURL = in.readString();
        restClientParams = in.readString();
        sendDiscoveryInfo = in.readByte() != 0;
        remote = in.readByte() != 0;
        try {
            protocolType = ProtocolType.valueOf(in.readString());
        } catch (IllegalArgumentException | NullPointerException e) {
            protocolType = ProtocolType.UAF;
        }
    }
}
