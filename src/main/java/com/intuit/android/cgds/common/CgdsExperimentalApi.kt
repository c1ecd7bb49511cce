package com.intuit.android.cgds.common

/**
 * Marks CGDS APIs that are still experimental: their shape may change in a later version. Using
 * them only raises a warning.
 */
@RequiresOptIn(
    message = "This CGDS API is experimental and may change in a later version.",
    level = RequiresOptIn.Level.WARNING
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class CgdsExperimentalApi
