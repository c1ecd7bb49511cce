/*
 * Selects the web view error handler among same-typed publisher bindings.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WebViewErrorHandlerQualifier
