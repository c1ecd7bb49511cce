package com.intuit.smartlook.core.view.audiomenu.view.compose

/**
 * Marks code (previews) that the Kover coverage report leaves out.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class ExcludeFromKoverReport
