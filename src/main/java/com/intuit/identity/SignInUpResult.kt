package com.intuit.identity

/** Result of invoking Sign In or Sign Up UI. */
sealed interface SignInUpResult {
    /**
     * The user canceled the Sign In or Sign Up flow.
     *
     * When the user cancels the flow (e.g. by going Back from the Sign In screen), your app should inspect
     * [IdentityUser.state] to determine whether and how to react.
     */
    object Canceled : SignInUpResult

    /** The flow succeeded; the user is now signed in. */
    data class Success(
        /** The signed-in [IdentityUser] object. */
        val identityUser: IdentityUser,
    ) : SignInUpResult

    /** An unexpected error occurred while signing in or signing up. */
    data class Failed(
        /**
         * The [Exception] that occurred in the flow.
         *
         * We recommend throwing this exception.
         */
        val exception: Exception,
    ) : SignInUpResult
}
