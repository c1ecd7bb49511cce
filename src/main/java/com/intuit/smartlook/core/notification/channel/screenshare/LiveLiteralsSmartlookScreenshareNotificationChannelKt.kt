/*
 * Serves one Int, starting at 0, through an accessor with two paths. While live literals are
 * disabled it returns the backing field as is. Once they are enabled, the first read builds a
 * State by handing liveLiteral a key and the field's current value, and caches it. Later enabled
 * reads return that cached State's value, so updates made through it are seen.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.notification.channel.screenshare

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// region LiveLiterals
/**
 * Holds the live literal values of SmartlookScreenshareNotificationChannel. Each
 * value is read from a lazily created `State<T>` when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/channel/screenshare/SmartlookScreenshareNotificationChannel.kt")
internal object `LiveLiterals$SmartlookScreenshareNotificationChannelKt` {
    /**
     * Returned directly on the disabled path, and used as the seed value only on the first enabled
     * read.
     */
    private var `Int$class-SmartlookScreenshareNotificationChannel`: Int = 0

    /**
     * Null until the first enabled read; after that the enabled path never reads the backing field
     * again.
     */
    private var `State$Int$class-SmartlookScreenshareNotificationChannel`: State<Int>? =
        null

    @LiveLiteralInfo(key = "Int\$class-SmartlookScreenshareNotificationChannel", offset = -1)
    fun `Int$class-SmartlookScreenshareNotificationChannel`(): Int {
        return if (!isLiveLiteralsEnabled) {
            `Int$class-SmartlookScreenshareNotificationChannel`
        } else {
            // The key passed to liveLiteral is the same string as the annotation key above; keep
            // the two identical when editing.
            val state = `State$Int$class-SmartlookScreenshareNotificationChannel`
                ?: liveLiteral(
                "Int\$class-SmartlookScreenshareNotificationChannel",
                `Int$class-SmartlookScreenshareNotificationChannel`
            ).also {
                // Caching here makes every later enabled read return the same State instead of
                // building a new one.
                `State$Int$class-SmartlookScreenshareNotificationChannel` =
                    it
            }
            state.value
        }
    }
}
// endregion LiveLiterals
