package com.intuit.DocServiceLayerAndroid.utils

/**
 * Annotation marking code as generated, kept at runtime.
 */
@kotlin.annotation.Retention(value = AnnotationRetention.RUNTIME)
annotation class Generated
