package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.awaitWithPossibleCaptcha
import com.intuit.spc.authorization.handshake.internal.http.services.AccountsService
import com.intuit.spc.authorization.ui.captcha.CaptchaCallingContext

/**
 * Attempts to initialize the addition of a FIDO credential to the current user's account.
 * This method is a suspending function, and must be run in a suspending context.
 *
 * @param policy The policy sent with the registration request.
 * @param message The FIDO UAF message.
 * @return The initialization information obtained from the server.
 */
internal suspend fun HttpClient.initializeAddFidoCredential(
    policy: String,
    message: String
) = accountsService.uafRegInit(AccountsService.UafRegRequest(policy, message)).await()

/**
 * Attempts to finish the (verified) addition of a FIDO credential to the current user's account.
 * This method is a suspending function, and must be run in a suspending context.
 *
 * @param policy The policy sent with the registration request.
 * @param message The FIDO UAF message.
 * @return The registration result obtained from the server.
 */
internal suspend fun HttpClient.finishAddFidoCredential(
    policy: String,
    message: String
) = accountsService.uafRegFinish(AccountsService.UafRegRequest(policy, message))
    .awaitWithPossibleCaptcha(CaptchaCallingContext.FIDO_REG)

/**
 * Attempts to remove a FIDO credential from the current user's account.
 * This method is a suspending function, and must be run in a suspending context.
 *
 * @param registrationHandle The handle of the registration to remove.
 * @param message The FIDO UAF message.
 * @return The deregistration result obtained from the server.
 */
internal suspend fun HttpClient.deleteFidoCredential(
    registrationHandle: String,
    message: String
) = accountsService.uafDereg(AccountsService.UafDeregRequest(registrationHandle, message)).await()
