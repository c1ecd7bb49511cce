/*
 * Handles the outcome of an auth compliance check: a completed check stores its verdict in the
 * BooleanRef held by the caller, while a failed check leaves it unchanged and starts the
 * contact-info status task instead.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

import com.intuit.identity.listeners.CheckAuthComplianceCompletionHandler
import kotlin.jvm.internal.Ref

internal class ComplianceCheckCompletionHandler(
    private val hasCredentialWriteAccess: Ref.BooleanRef,
    private val signInFragment: IdentifierFirstSignInFragment
) : CheckAuthComplianceCompletionHandler {

    override fun checkAuthComplianceCompleted(isCompliant: Boolean) {
        hasCredentialWriteAccess.element = isCompliant
    }

    override fun checkAuthComplianceFailed(exception: Exception?) {
        // The country codes are copied into a new ArrayList, which is empty when none are
        // configured.
        signInFragment.startCheckContactInfoStatusAsyncBackgroundTaskFragment(
            null,
            ArrayList(signInFragment.fragmentConfig.defaultPhoneNumberCountryCodes ?: listOf())
        )
    }
}
