package com.dorrotro.android.client.appsdk;

import android.content.Context;

import com.dorrotro.android.client.utils.ActivityProxy;

/**
 * Protocol specific SDK that processes FIDO requests (see {@link AppSDKFactory}).
 */
public interface IAppSDK {

    /**
     * Where the FIDO client processing the requests lives.
     */
    enum ClientLocation {
        /** FIDO client built into this application. */
        LOCAL_CLIENT,
        /** FIDO client application installed on the device. */
        REMOTE_CLIENT
    }

    ResultType init(Context context);

    FidoOut process(FidoIn in);

    ProtocolType getProtocolType();

    ResultType checkAuthPossible(ActivityProxy activity, String appId);

    ResultType checkAuthPossible(ActivityProxy activity, String appId, String policy);

    boolean hasPlatformAuthenticator(ActivityProxy activity);

    void autoSetSignature(ActivityProxy activity, String appId);

    void autoSetSignature(ActivityProxy activity, String appId, String defaultSignature);

    void autoSetSignature(ActivityProxy activity, String appId, String defaultSignature, String[] prioritySignatures);
}
