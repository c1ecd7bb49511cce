package com.intuit.turbotaxuniversal.partnerauth.interfaces;

import android.os.Bundle;

public interface PartnerAppAuthenticatorCallback {
    /**
     * PartnerAuth request outcome status
     */
    enum Status {SUCCESS, CANCEL, ERROR}

    /**
     * Notify caller of the outcome status of the request
     *
     * @param status Indicates success, error or cancel
     */
    void onPartnerAuthCompleted(Status status, Bundle data);
}
