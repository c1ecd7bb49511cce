package com.intuit.android.cgds.common

/**
 * Marks APIs meant for the CGDS components themselves (such as the theme token accessors). Using
 * them from outside raises a warning.
 */
@RequiresOptIn(
    message = "This API is internal to the CGDS components.",
    level = RequiresOptIn.Level.WARNING
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class InternalCgdsAPI
