package com.intuit.spc.authorization.ui.signin.identifierfirst

import androidx.lifecycle.MutableLiveData
import com.intuit.iip.appsso.AppSsoUser
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel

internal class IdentifierFirstSignInViewModel : CoroutineScopeViewModel() {

    /**
     * The sealed set lets a when over pages be exhaustive. KnownDevice has no value equality,
     * unlike AppSso.
     */
    sealed class Page {

        object IdentifierFirst : Page()

        class KnownDevice(
            val accountIdentifier: AccountIdentifier,
            val displayName: String
        ) : Page()

        data class AppSso(val ssoUser: AppSsoUser) : Page()
    }

    /**
     * Starts with no value until a page is posted. Observers get nothing before then.
     */
    val page = MutableLiveData<Page>()

    /**
     * Stays null until an identifier is chosen.
     */
    var accountIdentifier: AccountIdentifier? = null

    /**
     * `true` if the phone number input by the user has been validated; `false` otherwise.
     */
    var isPhoneValid = false

    /**
     * `true` if the user correctly entered their password; `false` otherwise.
     */
    var passwordChallengeCompleted = false
}
