/*
 * Selects the JavaScript bridge among same-typed publisher bindings for injection.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WebViewJavascriptHandlerQualifier
