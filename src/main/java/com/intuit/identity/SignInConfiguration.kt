package com.intuit.identity

/** Customizable configuration options for sign-in flows. */
data class SignInConfiguration(

    /**
     * The high-level flow that should be used during sign-in. Create a new instance of this class to customize
     * [flow].
     */
    val flow: Flow = Flow.Default,

    /**
     * Whether Sign Up should be allowed from the Sign In screen. Defaults to true.
     *
     * When `false`, only users who are already signed up will be able to sign in.
     */
    val allowSignUp: Boolean = true,

    /**
     * Allow attempting to autofill an existing session in the default Chrome mobile browser. Defaults to `false`.
     */
    val allowWebToAppSignIn: Boolean = false,

    /**
     * Allow attempting to autofill an existing session in *other* Android apps. Defaults to `false`.
     */
    val allowAppToAppSignIn: Boolean = false,
) {
    /**
     * Only one flow exists; keeping it an enum lets new flows be added without changing the flow
     * property's type.
     */
    enum class Flow {

        /** Combined Sign In screen, with buttons to navigate to a Sign Up screen. */
        Default
    }
}
