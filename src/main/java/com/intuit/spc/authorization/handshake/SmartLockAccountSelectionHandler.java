package com.intuit.spc.authorization.handshake;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * An instance which can be invoked upon dismissal of the account selection using Smart Lock for the Passwords.
 */
public interface SmartLockAccountSelectionHandler {

    /**
     * Invoked when the account selection has been dismissed
     *
     * @param credentialReadStatusCode Smart Lock for the Passwords status code.
     */
    void onAccountPickerDismiss(int credentialReadStatusCode);

    /**
     * Invoked when a valid account has been picked.
     *
     * @param credential User account information.
     */
    void autofillAccountInfo(Credential credential);
}
