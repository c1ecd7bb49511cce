/*
 * Declares a runtime-retained marker annotation for classes, functions and properties, visible
 * only within this module.
 */
package com.intuit.triton.player.assets

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ExcludeFromGeneratedCodeCoverage
