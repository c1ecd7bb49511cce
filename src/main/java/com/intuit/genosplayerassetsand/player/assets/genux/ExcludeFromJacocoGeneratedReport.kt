package com.intuit.genosplayerassetsand.player.assets.genux

/**
 * Marks code that coverage reports leave out (JaCoCo skips classes and methods annotated with an
 * annotation whose name contains "Generated" and that is kept in the class files).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExcludeFromJacocoGeneratedReport
