/*
 * Contract for storing the user's consent choice and reading it back, either as a current value or
 * through a StateFlow of nullable strings.
 */
package com.intuit.turbotaxuniversal.consent

import com.intuit.turbotaxuniversal.consent.model.UserConsent
import kotlinx.coroutines.flow.StateFlow

interface ConsentRepositoryInterface {
    fun updateCurrentConsent(userConsent: UserConsent)
    fun checkIfCustomerHasMadeASelection() : Boolean
    val currentCustomerConsent : String?
    val userConsentStateFlow : StateFlow<String?>
    fun isCustomerOptIn () : Boolean
}
