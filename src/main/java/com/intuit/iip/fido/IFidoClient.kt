package com.intuit.iip.fido

/**
 * Every operation is suspending and reports its outcome as a FidoResult.
 */
interface IFidoClient {
    /**
     * Register a FIDO credential
     */
    suspend fun register(
        authenticator: FidoAuthenticatorType,
        promptListener: IFidoPromptListener
    ): FidoResult

    /**
     * Authenticate using any registered authenticator
     */
    suspend fun authenticate(
        authenticator: FidoAuthenticatorType,
        promptListener: IFidoPromptListener,
        onSignatureFallback: () -> Unit = {}
    ): FidoResult

    /**
     * Deregister FIDO credential
     */
    suspend fun deregister(authenticator: FidoAuthenticatorType): FidoResult

    /**
     * Delete local FIDO registrations
     */
    suspend fun deleteLocalRegistrations(): FidoResult
}
