package com.intuit.identity

/**
 * The reason for signing out.
 * Customers can use this to specify why they want to sign out and include that reason with a diagnostic reporter event.
 */
sealed class SignOutReason {
    object UserInitiated : SignOutReason()
    data class AppInitiated(val reason: String) : SignOutReason()

    /**
     * Maps the public reason to its internal counterpart, carrying the app-supplied reason string
     * through unchanged for AppInitiated.
     */
    internal val internalSignOutReason: InternalSignOutReason
            get() = when (this) {
                is UserInitiated -> InternalSignOutReason.UserInitiated
                is AppInitiated -> InternalSignOutReason.AppInitiated(reason)
            }
}
