package com.intuit.identity

/**
 * Marks an API meant for the SDK's own code, not for apps integrating it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
annotation class InternalIdentityApi
