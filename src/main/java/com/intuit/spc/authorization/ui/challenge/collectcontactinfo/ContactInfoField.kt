/*
 * Describes the contact fields a form can collect as sealed, parcelable variants, so they pass
 * through Bundles and match exhaustively in when. Each variant reports whether it is required;
 * Email and Phone add verification settings.
 */
package com.intuit.spc.authorization.ui.challenge.collectcontactinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContactInfoField : Parcelable {
    abstract val isRequired: Boolean

    @Parcelize
    class Username(override val isRequired: Boolean) : ContactInfoField()

    @Parcelize
    class Email(override val isRequired: Boolean,
                val requireConfirmation: Boolean,
                val requireVerification: Boolean) : ContactInfoField()

    @Parcelize
    class Phone(override val isRequired: Boolean,
                val verificationType: VerificationType,
                val verificationCredential: PhoneVerificationCredential = PhoneVerificationCredential.SMS) : ContactInfoField()

    enum class PhoneVerificationCredential {
        SMS,
        VOICE
    }
}
