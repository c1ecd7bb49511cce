/*
 * Passes each logout configuration it receives, together with the activity, to the view model's
 * handleSignOut and does no sign-out work itself.
 */
package com.intuit.turbotaxuniversal.tax.activity

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotaxuniversal.tax.viewmodel.TaxReturnViewModel

/**
 * Hands a logout configuration to the view model's sign-out handling.
 */
internal class SignoutObserver(
    private val model: TaxReturnViewModel,
    private val activity: TaxReturnActivity,
) : Function1<AuthRepositoryInterface.LogoutConfiguration, Unit> {
    override fun invoke(logoutConfiguration: AuthRepositoryInterface.LogoutConfiguration) {
        // The same activity and view model captured at construction are used on every call.
        model.handleSignOut(activity, logoutConfiguration)
    }
}
