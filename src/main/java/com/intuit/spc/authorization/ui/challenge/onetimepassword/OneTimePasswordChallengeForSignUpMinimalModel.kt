package com.intuit.spc.authorization.ui.challenge.onetimepassword

import androidx.lifecycle.ViewModel

/**
 * These are internal view [com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeViewModel] properties relating specifically
 * to the [com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragmentForSignUpMinimal]
 * instance of the core [com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment]
 */
internal class OneTimePasswordChallengeForSignUpMinimalModel: ViewModel() {
    /**
     * Formatted phone number to suggest a phone for the skip dialog
     */
    var phoneNumber: String? = null
}
