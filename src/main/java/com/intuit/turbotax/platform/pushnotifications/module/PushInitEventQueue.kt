package com.intuit.turbotax.platform.pushnotifications.module

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Dagger annotation for Push Notification initialization event queue
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PushInitEventQueue
