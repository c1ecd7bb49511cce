package com.intuit.identity.feature.sio.exception

import android.content.Context

import com.intuit.identity.IntuitIdentityException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException

/**
 * Exception that is thrown when there is an access denied error on sign on.
 */
class AccessDeniedException(
    context: Context,
    code: String? = null
) : IntuitIdentityException() {

    /**
     * Constructing this class never returns an instance. It always throws an
     * IntuitIdentityException of type ACCESS_DENIED with the localized access-denied message.
     */
    init {
        throw IntuitIdentityException(
            IdentityServerException.IdentityServerErrorType.ACCESS_DENIED,
            message = context.getString(R.string.intuit_identity_access_denied)
        )
    }
}
