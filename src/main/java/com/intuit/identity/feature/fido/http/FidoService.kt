package com.intuit.identity.feature.fido.http

import com.intuit.identity.feature.fido.FidoAuthFinishResponse
import com.intuit.identity.feature.fido.FidoRegFinishResponse

/**
 * Registration and authentication each run as an init call followed by a finish call. Every method
 * suspends, so it must be called from a coroutine. dereg takes a registration handle such as the
 * one [FidoRegFinishResponse] carries.
 */
interface FidoService {
    /**
     * Register Fido Init
     *
     * @return A String containing the fido registration policy message
     */
    suspend fun regInit(policy: String, message: String): String

    /**
     * Register Fido Finish
     *
     * @return a [FidoRegFinishResponse] object
     */
    suspend fun regFinish(policy: String, message: String): FidoRegFinishResponse

    /**
     * Deregister Fido
     *
     * @return A String containing the fido deregistration response message
     */
    suspend fun dereg(registrationHandle: String?, message: String): String

    /**
     * Authenticate Fido Init
     *
     * @return A String containing the fido authentication policy message
     */
    suspend fun authInit(
        userIdPseudonym: String,
        clientId: String,
        policy: String,
        message: String
    ): String

    /**
     * Authenticate Fido Finish
     *
     * @return a [FidoAuthFinishResponse] object
     */
    suspend fun authFinish(
        userIdPseudonym: String,
        clientId: String,
        policy: String,
        message: String
    ): FidoAuthFinishResponse
}
