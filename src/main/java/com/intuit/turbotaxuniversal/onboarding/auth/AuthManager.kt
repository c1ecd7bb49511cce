package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.identity.SignOutReason
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface

/**
 * Maps the app's logout reason onto the identity SDK's sign-out reason; the when is exhaustive, so
 * a new LogoutReason subtype stops compilation here.
 */
fun AuthRepositoryInterface.LogoutReason.toSignOutReason(): SignOutReason {
    return when (this) {
        is AuthRepositoryInterface.LogoutReason.UserInitiated -> {
            SignOutReason.UserInitiated
        }
        is AuthRepositoryInterface.LogoutReason.AppInitiated -> {
            // The app-initiated reason value is passed through unchanged.
            SignOutReason.AppInitiated(this.reason)
        }
    }
}
