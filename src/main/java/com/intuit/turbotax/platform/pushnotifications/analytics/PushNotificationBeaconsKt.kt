/*
 * Holds string constants for the subscope values, screen name and beacon type used by push
 * analytics.
 */
@file:JvmName("PushNotificationBeaconsKt")

package com.intuit.turbotax.platform.pushnotifications.analytics

const val SUBSCOPE_PNG = "png"

const val SUBSCOPE_BRAZE = "braze"

const val SPLASH_SCREEN = "SPLASH_SCREEN"

const val PUSH_NOTIFICATION_BEACON_OPENED = "PUSH_NOTIFICATION_BEACON_OPENED"
