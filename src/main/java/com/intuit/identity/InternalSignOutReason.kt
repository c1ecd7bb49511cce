package com.intuit.identity

/**
 * Why a sign-out happens, as the SDK records it: asked for by the user, by the app (with the app's
 * reason) or started by the library itself (with the library's reason, e.g. a failed app unlock).
 * [SignOutReason] maps the public reasons onto the first two.
 */
sealed class InternalSignOutReason {
    object UserInitiated : InternalSignOutReason()

    data class AppInitiated(val reason: String) : InternalSignOutReason()

    data class LibraryInitiated(val reason: String) : InternalSignOutReason()
}
