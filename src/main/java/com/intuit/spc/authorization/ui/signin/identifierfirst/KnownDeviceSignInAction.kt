/*
 * When the view model's current page is KnownDevice, it signs in with that page's account
 * identifier and biometrics disabled; on any other page, or with no page value, it does nothing.
 */
package com.intuit.spc.authorization.ui.signin.identifierfirst

internal class KnownDeviceSignInAction(private val signInFragment: IdentifierFirstSignInFragment) : () -> Unit {

    override fun invoke() {
        if (signInFragment.viewModel.page.value is IdentifierFirstSignInViewModel.Page.KnownDevice) {
            signInFragment.signIn(
                accountIdentifier = (signInFragment.viewModel.page.value as
                        IdentifierFirstSignInViewModel.Page.KnownDevice).accountIdentifier,
                allowBiometric = false
            )
        }
    }
}
