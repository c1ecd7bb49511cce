package com.intuit.identity

import android.content.Context
import androidx.annotation.StringRes
import com.intuit.identity.internal.extensions.getEnglishString
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException

/**
 * Base Exception class to denote a situation that an Exception gets thrown in Intuit SDK codebase.
 */
open class IntuitIdentityException(
    internal val identityErrorType: IdentityServerException.IdentityServerErrorType? = null,
    internal val sourceContext: SourceContext? = null,
    /**
     * Indicates whether or not the caller may attempt to retry the request that generated this Exception
     */
    val isRetryable: Boolean = false,
    override val message: String? = null,
    private val localizedMessage: String? = message
) : Exception() {

    /**
     * message holds the English text while localizedMessage holds the device-language text for the
     * same resource, so logs stay readable whatever the locale.
     */
    constructor(sourceContext: SourceContext? = null, isRetryable: Boolean = false, context: Context, @StringRes resId: Int, vararg formatArgs: Any?) : this(
        sourceContext = sourceContext,
        isRetryable = isRetryable,
        message = context.getEnglishString(resId, *formatArgs),
        localizedMessage = context.getString(resId, *formatArgs),
        identityErrorType = null
    )

    /**
     * Returns the stored localized text instead of the default, which would just repeat message.
     */
    override fun getLocalizedMessage(): String? = localizedMessage

    companion object {
        /**
         * For a screen or flow found without the state it needs to go on (for example, its
         * arguments are missing); it carries the same "bail out" message as the older activity.
         */
        internal fun invalidStateException(context: Context): IntuitIdentityException =
            IntuitIdentityException(context = context, resId = com.intuit.spc.authorization.R.string.bail_out_message)
    }
}
