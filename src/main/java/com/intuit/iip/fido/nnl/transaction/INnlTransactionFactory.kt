package com.intuit.iip.fido.nnl.transaction

import com.intuit.iip.fido.FidoAuthenticatorType

/**
 * Each transaction except local deregistration is bound to one authenticator type, which selects
 * the policy it uses.
 */
internal interface INnlTransactionFactory {
    /**
     * Creates a [INnlInitFinishTransaction] to perform the FIDO registration flow.
     */
    fun createRegTransaction(authenticatorType: FidoAuthenticatorType): INnlInitFinishTransaction

    /**
     * Creates a [INnlInitFinishTransaction] to perform the FIDO authentication flow.
     */
    fun createAuthTransaction(authenticatorType: FidoAuthenticatorType): INnlInitFinishTransaction

    /**
     * Creates a [INnlDeregTransaction] to deregister this FIDO key.
     */
    fun createDeregTransaction(authenticatorType: FidoAuthenticatorType): INnlDeregTransaction

    /**
     * Creates a [INnlLocalDeregTransaction] to deregister this FIDO key locally.
     */
    fun createLocalDeregTransaction(): INnlLocalDeregTransaction
}
