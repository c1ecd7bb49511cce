// Stands in for the in-house player library (com.intuit.hooks.dsl): the base of declared
// hook sets and the annotations that name each hook's kind.
package com.intuit.hooks.dsl

abstract class Hooks {
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
    annotation class AsyncParallel

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
    annotation class Sync
}
