package com.intuit.identity

/**
 * Marks an API of the SDK that is experimental: it may change or go away in a later version.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
annotation class IntuitExperimental
