package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.Logger

/**
 * Read and write failures are logged and swallowed, so a failed read returns null and a failed
 * write leaves the stored pseudonym unchanged.
 */
var AuthorizationClientInternal.internalUserIdPseudonym: String?
    get() = try { secureDataInternal.userIdPseudonym } catch (e: Exception) { Logger.getInstance().log(e); null }
    set(value) { try { secureDataInternal.transactionBlocking { userIdPseudonym = value } } catch (e: Exception) { Logger.getInstance().log(e) } }

/**
 * Function form of [internalUserIdPseudonym] for callers that read it through its accessor name.
 */
@JvmName("internalUserIdPseudonymOf")
fun AuthorizationClientInternal.getInternalUserIdPseudonym(): String? = internalUserIdPseudonym

/**
 * Static access to the stored user id pseudonym of a client, for callers that name this file's
 * facade (`UserIdPseudonym.getInternalUserIdPseudonym(client)`).
 */
object UserIdPseudonym {
    @JvmStatic
    fun getInternalUserIdPseudonym(client: AuthorizationClientInternal): String? = client.internalUserIdPseudonym

    @JvmStatic
    fun getUserIdPseudonym(client: AuthorizationClientInternal): String? = client.internalUserIdPseudonym

    @JvmStatic
    fun setUserIdPseudonym(client: AuthorizationClientInternal, userIdPseudonym: String?) {
        client.internalUserIdPseudonym = userIdPseudonym
    }
}
