package com.intuit.identity

/**
 * Identity features that an API of the SDK relies on.
 */
enum class Features {
    /** Reading and updating the user's profile. */
    Profiles,

    /** The sign-in handshake and its tokens. */
    Handshake,

    /** Realms (company accounts) of the user. */
    Realms,
}

/**
 * Marks an API that works only when the identity service offers [feature] to the app.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
annotation class RequiresFeature(val feature: Features)
