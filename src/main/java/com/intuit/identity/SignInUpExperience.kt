package com.intuit.identity

/**
 * Whether to show the Sign In or Sign Up user interface.
 */
enum class SignInUpExperience {
    /**
     * Declaration order gives SignIn ordinal 0 and SignUp ordinal 1; reordering changes ordinal
     * and compareTo results.
     */
    SignIn,
    SignUp,
}
