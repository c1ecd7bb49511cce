package com.intuit.spc.authorization.ui.challenge.collectcontactinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  When to prompt the user to enter a password
 */
sealed class PasswordRequirementType : Parcelable {
    /**
     *  Do not prompt the user for a password
     */
    @Parcelize
    object None : PasswordRequirementType()

    /**
     *  Prompt the user to enter a password immediately
     */
    @Parcelize
    object Immediately : PasswordRequirementType()

    /**
     *  Wait a certain amount of time, then prompt the user to enter a password
     *
     *  @property millis number of milliseconds to wait before prompting for a password
     */
    @Parcelize
    class AfterMillis(val millis: Long) : PasswordRequirementType()
}
