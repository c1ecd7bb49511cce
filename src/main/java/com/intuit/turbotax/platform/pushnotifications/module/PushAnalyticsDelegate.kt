package com.intuit.turbotax.platform.pushnotifications.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger annotation for IAnalyticsDelegate
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PushAnalyticsDelegate
