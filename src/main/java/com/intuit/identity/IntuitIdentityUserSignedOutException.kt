package com.intuit.identity

import android.content.Context
import androidx.annotation.StringRes
import com.intuit.identity.internal.extensions.getEnglishString
import com.intuit.spc.authorization.R

/**
 * Exception to denote a sign-out
 *
 * @constructor Creates a new IntuitIdentityUserSignedOutException with the specified message
 */
class IntuitIdentityUserSignedOutException constructor(
    message: String?,
    localizedMessage: String? = message)
    : IntuitIdentityException(message = message, localizedMessage = localizedMessage) {

    /**
     * Creates a new IntuitIdentityUserSignedOutException with the specified resource ID
     *
     * @param context the context used to retrieve the indicated string resource
     * @param resId the string resource ID
     */
    constructor(context: Context, @StringRes resId: Int? = null) : this(
        message = context.getEnglishString(resId ?: R.string.intuit_identity_user_signed_out_exception_sign_in_again),
        localizedMessage = context.getString(resId ?: R.string.intuit_identity_user_signed_out_exception_sign_in_again)
    )
}
