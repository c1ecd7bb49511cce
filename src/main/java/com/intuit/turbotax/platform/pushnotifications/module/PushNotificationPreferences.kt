package com.intuit.turbotax.platform.pushnotifications.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger annotation for Shared Preferences
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PushNotificationPreferences
