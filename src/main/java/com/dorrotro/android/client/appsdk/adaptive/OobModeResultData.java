package com.dorrotro.android.client.appsdk.adaptive;

import com.dorrotro.android.client.appsdk_plus.RestResponse;
import com.google.gson.annotations.Expose;

/**
 * Data of a FIDO OOB method once the server started the out-of-band operation: the QR code and
 * its raw data.
 */
public class OobModeResultData {
    @Expose
    public RestResponse.ModeResult modeResult;
}
