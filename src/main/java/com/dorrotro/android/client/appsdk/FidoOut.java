package com.dorrotro.android.client.appsdk;

import com.google.gson.annotations.Expose;

/**
 * Result of processing a {@link FidoIn} request by an {@link IAppSDK}.
 */
public class FidoOut {
    /** Outcome of the operation. */
    @Expose
    public ResultType fidoStatus = ResultType.FAILURE;
    /** Protocol response message to be sent to the server (on success). */
    @Expose
    public String fidoResponse;
    /** Additional response parameters as a JSON object string (for example "exts"). */
    @Expose
    public String responseParams;
    /** Discovery data JSON returned by a DISCOVER request. */
    @Expose
    public String discoveryData;
    /** True when the operation was processed by the authenticator of this device. */
    public boolean isPlatformAuthenticator;
    /** Sub system which processed the request. */
    public AppSDKException.SubSystem subSystem;

    public FidoOut() {
    }

    public FidoOut setStatus(ResultType status) {
        this.fidoStatus = status;
        return this;
    }
}
