@file:JvmName("UserIdPseudonym")

package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.Logger

/**
 * Read and write failures are logged and swallowed, so a failed read returns null and a failed
 * write leaves the stored pseudonym unchanged.
 */
var AuthorizationClientInternal.internalUserIdPseudonym: String?
    get() = try { secureDataInternal.getUserIdPseudonym() } catch (e: Exception) { Logger.getInstance().log(e); null }
    set(value) { try { secureDataInternal.transactionBlocking { setUserIdPseudonym(value) } } catch (e: Exception) { Logger.getInstance().log(e) } }
