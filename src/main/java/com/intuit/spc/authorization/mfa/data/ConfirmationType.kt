package com.intuit.spc.authorization.mfa.data

import android.content.Context
import java.io.Serializable

/**
 * Superclass of different challenge confirmation types.
 *
 */
abstract class ConfirmationType : Serializable {

    /**
     * A masked version of the confirmation. This represents a redacted version of the confirmation
     * that can be safely shown to the end-user.
     */
    var maskedDestination: String? = null

    var country: String? = null

    abstract fun getDisplayValue(context: Context): String?

    abstract fun getDisplayLabel(context: Context): String

    /**
     * 0 unless a subclass or caller sets the expected code length.
     */
    open var confirmationCodeLength: Int = 0

    /**
     * Prints only the masked destination and code length, never the country.
     */
    override fun toString(): String {
        return "Confirmation To: $maskedDestination codeLength: $confirmationCodeLength"
    }
}
