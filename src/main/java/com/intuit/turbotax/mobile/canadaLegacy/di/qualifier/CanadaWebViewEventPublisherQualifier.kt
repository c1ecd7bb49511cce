/*
 * Marks which binding supplies the Canada web view event publisher.
 */
package com.intuit.turbotax.mobile.canadaLegacy.di.qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CanadaWebViewEventPublisherQualifier
