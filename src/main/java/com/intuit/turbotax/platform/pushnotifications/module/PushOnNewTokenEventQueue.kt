package com.intuit.turbotax.platform.pushnotifications.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger annotation for Push Notification new token event queue
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PushOnNewTokenEventQueue
