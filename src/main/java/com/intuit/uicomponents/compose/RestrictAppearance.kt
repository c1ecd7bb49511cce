package com.intuit.uicomponents.compose

/**
 * Marks the values of a deprecated type whose appearance is fixed by the theme (icon and colors),
 * so callers' own look arguments do not apply to them.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RestrictAppearance
