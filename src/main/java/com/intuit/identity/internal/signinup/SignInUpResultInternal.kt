package com.intuit.identity.internal.signinup

/**
 * Internal result of a sign in or sign up flow
 */
internal sealed interface SignInUpResultInternal {
    /**
     * The sign in or sign up was successful
     */
    object Success : SignInUpResultInternal

    /**
     * Carries the cause of the failure, including a bailout from sign-up.
     */
    data class Failed(val exception: Exception) : SignInUpResultInternal

    /**
     * The sign in or sign up was canceled
     */
    object Canceled : SignInUpResultInternal

    /**
     * The user switched from sign-up to sign-in.
     */
    object SignInRequested : SignInUpResultInternal
    /**
     * The user switched from sign-in to sign-up.
     */
    object SignUpRequested : SignInUpResultInternal
}
