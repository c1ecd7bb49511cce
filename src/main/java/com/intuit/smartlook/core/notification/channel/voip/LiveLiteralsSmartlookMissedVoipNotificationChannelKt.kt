/*
 * Serves two independent values, an Int starting at 0 and a String. Each has a backing field, a
 * nullable State cache and an accessor. The accessor returns the field while live literals are
 * disabled. Otherwise it builds a keyed State from the field on the first read, caches it and
 * returns that State's value from then on. The two values share no state.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.notification.channel.voip

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// region LiveLiterals
/**
 * Holds the live literal values of SmartlookMissedVoipNotificationChannel. Each
 * value is read from a lazily created `State<T>` when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/channel/voip/SmartlookMissedVoipNotificationChannel.kt")
internal object `LiveLiterals$SmartlookMissedVoipNotificationChannelKt` {
    /**
     * Returned directly on the disabled path, and used as the State seed on the first enabled
     * read.
     */
    private var `Int$class-SmartlookMissedVoipNotificationChannel`: Int = 0

    /**
     * Null until the first enabled read, then reused for all later enabled reads.
     */
    private var `State$Int$class-SmartlookMissedVoipNotificationChannel`: State<Int>? =
        null

    @LiveLiteralInfo(key = "Int\$class-SmartlookMissedVoipNotificationChannel", offset = -1)
    fun `Int$class-SmartlookMissedVoipNotificationChannel`(): Int {
        return if (!isLiveLiteralsEnabled) {
            `Int$class-SmartlookMissedVoipNotificationChannel`
        } else {
            // The key given to liveLiteral repeats the annotation key and must match it exactly.
            val state = `State$Int$class-SmartlookMissedVoipNotificationChannel`
                ?: liveLiteral(
                "Int\$class-SmartlookMissedVoipNotificationChannel",
                `Int$class-SmartlookMissedVoipNotificationChannel`
            ).also {
                `State$Int$class-SmartlookMissedVoipNotificationChannel` =
                    it
            }
            state.value
        }
    }

    /**
     * Returned as is while live literals are off, and otherwise used once as the seed for the
     * State.
     */
    private var `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`: String =
        "Missed Expert Meetings"

    /**
     * Once set, changes to the backing field no longer reach the enabled path.
     */
    private var `State$String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-deleteNotificationChannel\$fun-removeOldChannel\$class-SmartlookMissedVoipNotificationChannel",
        offset = 1470
    )
    fun `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`(): String {
        return if (!isLiveLiteralsEnabled) {
            `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`
        } else {
            val state = `State$String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`
                ?: liveLiteral(
                "String\$arg-0\$call-deleteNotificationChannel\$fun-removeOldChannel\$class-SmartlookMissedVoipNotificationChannel",
                `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel`
            ).also {
                // Caching keeps every later enabled read on this single State instance.
                `State$String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookMissedVoipNotificationChannel` =
                    it
            }
            state.value
        }
    }
}
// endregion LiveLiterals
