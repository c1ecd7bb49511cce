package com.dorrotro.android.client.appsdk;

import android.content.Context;

import com.dorrotro.android.client.appsdk.uaf.UafAppSDKProxy;
import com.dorrotro.android.client.utils.Logger;

/**
 * Creates the {@link IAppSDK} for a protocol type.
 */
public final class AppSDKFactory {

    private AppSDKFactory() {
    }

    /**
     * UAF (and BOTH, whose platform part is UAF) is served by {@link UafAppSDKProxy}: the FIDO
     * client built into the app when its processor is present, otherwise a FIDO client app
     * installed on the device. No FIDO2 SDK is part of this build, so FIDO2 gives NOT_INSTALLED.
     *
     * @throws AppSDKException when no SDK exists for the protocol
     */
    public static IAppSDK createInstance(ProtocolType protocolType, Context context) {
        if (protocolType == null) {
            throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Protocol type is null");
        }
        switch (protocolType) {
            case UAF:
            case BOTH:
                try {
                    return new UafAppSDKProxy(IAppSDK.ClientLocation.LOCAL_CLIENT);
                } catch (ClassNotFoundException e) {
                    Logger.i("AppSDKFactory", "Local UAF client is not available, using remote client");
                }
                try {
                    return new UafAppSDKProxy(IAppSDK.ClientLocation.REMOTE_CLIENT);
                } catch (ClassNotFoundException e) {
                    throw new AppSDKException(ResultType.NOT_INSTALLED, e);
                }
            case FIDO2:
            default:
                throw new AppSDKException(ResultType.NOT_INSTALLED,
                        "No SDK available for protocol " + protocolType.protocolName());
        }
    }
}
