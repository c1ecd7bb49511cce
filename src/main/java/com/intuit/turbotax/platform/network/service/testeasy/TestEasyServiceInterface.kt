/*
 * Callback-based contract for creating test accounts: cloning an existing one, building one from a
 * persona, or making a new one. Each method reports its outcome through a completion lambda for
 * success and a failure lambda for errors, and takes a logComponent used to tag its logging.
 */
package com.intuit.turbotax.platform.network.service.testeasy

import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.testeasy.model.AccountInfoResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateAccountFromPersonaResponse
import com.intuit.turbotax.platform.network.service.testeasy.model.CreateNewAccountResponse

interface TestEasyServiceInterface {

    /**
     * srcAuthId names the account to copy. The nullable suffix, password and email may be left out
     * when they are not needed.
     */
    fun cloneAccount(accountType: String,
                     srcAuthId: String,
                     userIdSuffix: String?,
                     password: String?,
                     email: String?,
                     completion: (NetworkCallSuccess<AccountInfoResponse>) -> Unit,
                     failure: (NetworkCallFailure) -> Unit,
                     logComponent: String,)

    /**
     * personaId is an integer and useCase a free string, both passed through to the persona
     * request.
     */
    fun createAccountFromPersona(accountType: String,
                                 personaId: Int,
                                 useCase: String,
                                 completion: (NetworkCallSuccess<CreateAccountFromPersonaResponse>) -> Unit,
                                 failure: (NetworkCallFailure) -> Unit,
                                 logComponent: String)

    /**
     * realm picks where the account is created. The other credentials are optional, as in
     * cloneAccount.
     */
    fun createNewAccount(realm: String,
                         userIdSuffix: String?,
                         password: String?,
                         email: String?,
                         completion: (NetworkCallSuccess<CreateNewAccountResponse>) -> Unit,
                         failure: (NetworkCallFailure) -> Unit,
                         logComponent: String)
}
