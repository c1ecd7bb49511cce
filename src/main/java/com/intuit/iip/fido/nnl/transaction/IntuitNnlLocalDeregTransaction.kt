/*
 * Wipes locally stored FIDO data and the sign-in and FIDO prompt timestamps in one blocking
 * secure-data transaction, without any remote call.
 */
package com.intuit.iip.fido.nnl.transaction

import com.intuit.identity.AuthorizationClient
import com.intuit.identity.Logger
import com.intuit.spc.authorization.handshake.internal.security.deleteFidoData
import com.intuit.spc.authorization.handshake.internal.security.deleteSignInAndFidoPromptDateTimes

class IntuitNnlLocalDeregTransaction(private val authClient: AuthorizationClient) :
    INnlLocalDeregTransaction {

    override suspend fun dereg() {
        try {
            authClient.secureDataInternal.transactionBlocking {
                deleteFidoData()
                deleteSignInAndFidoPromptDateTimes()
            }
        } catch (ex: Exception) {
            Logger.getInstance().log(ex)
        }
    }
}
