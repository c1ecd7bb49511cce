package com.intuit.identity.listeners

import com.google.android.gms.auth.api.credentials.Credential

/**
 * Receives the outcome of the account picker. The credential may be null, so autofill must handle
 * no selection.
 */
interface SmartLockAccountSelectionHandler {

    /**
     * prompt for autofilling the user information with the selected account from the picker
     */
    fun autofillAccountInfo(credential: Credential?)

    /**
     * prompt for handling the dismissal of the picker
     */
    fun onAccountPickerDismiss(resultCode: Int)
}
