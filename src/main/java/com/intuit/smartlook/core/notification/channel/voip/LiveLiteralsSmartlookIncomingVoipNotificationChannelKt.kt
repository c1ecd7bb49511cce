/*
 * Serves three independent values: a Boolean starting at false, an Int starting at 0 and a String.
 * Each has a backing field, a nullable State cache and an accessor. While live literals are
 * disabled the accessor returns the field. The first enabled read builds a State with liveLiteral,
 * seeded from the field and keyed by the same string as the annotation, and caches it. Later
 * enabled reads return that State's value. No value reads or writes another's field or cache, so
 * the order of calls between them does not matter.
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
 * Holds the live literal values of SmartlookIncomingVoipNotificationChannel. Each
 * value is read from a lazily created `State<T>` when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/notification/channel/voip/SmartlookIncomingVoipNotificationChannel.kt")
internal object `LiveLiterals$SmartlookIncomingVoipNotificationChannelKt` {
    /**
     * Returned directly on the disabled path. It is read on the enabled path only once, as the
     * seed for the State.
     */
    private var `Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`: Boolean =
        false

    /**
     * Null until the first enabled read of the Boolean. It is set once and never cleared.
     */
    private var `State$Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`: State<Boolean>? =
        null

    @LiveLiteralInfo(
        key = "Boolean\$arg-0\$call-setShowBadge\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-getCallNotificationChannel\$class-SmartlookIncomingVoipNotificationChannel",
        offset = 4480
    )
    fun `Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`(): Boolean {
        return if (!isLiveLiteralsEnabled) {
            `Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`
        } else {
            // The key string here must stay identical to the annotation key above when either is
            // edited.
            val state = `State$Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`
                ?: liveLiteral(
                "Boolean\$arg-0\$call-setShowBadge\$fun-\$anonymous\$\$arg-0\$call-apply\$fun-getCallNotificationChannel\$class-SmartlookIncomingVoipNotificationChannel",
                `Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel`
            ).also {
                // Storing the new State means later enabled reads skip liveLiteral and share this
                // one instance.
                `State$Boolean$arg-0$call-setShowBadge$fun-$anonymous$$arg-0$call-apply$fun-getCallNotificationChannel$class-SmartlookIncomingVoipNotificationChannel` =
                    it
            }
            state.value
        }
    }

    /**
     * Seed and disabled-path value for the Int, which is 0 unless changed.
     */
    private var `Int$class-SmartlookIncomingVoipNotificationChannel`: Int = 0

    /**
     * Same lazy cache pattern as the Boolean. It stays null while live literals are off.
     */
    private var `State$Int$class-SmartlookIncomingVoipNotificationChannel`: State<Int>? =
        null

    @LiveLiteralInfo(key = "Int\$class-SmartlookIncomingVoipNotificationChannel", offset = -1)
    fun `Int$class-SmartlookIncomingVoipNotificationChannel`(): Int {
        return if (!isLiveLiteralsEnabled) {
            `Int$class-SmartlookIncomingVoipNotificationChannel`
        } else {
            // On the first enabled read the current field value, 0 by default, becomes the State's
            // starting value.
            val state = `State$Int$class-SmartlookIncomingVoipNotificationChannel`
                ?: liveLiteral(
                "Int\$class-SmartlookIncomingVoipNotificationChannel",
                `Int$class-SmartlookIncomingVoipNotificationChannel`
            ).also {
                `State$Int$class-SmartlookIncomingVoipNotificationChannel` =
                    it
            }
            state.value
        }
    }

    /**
     * Returned as is while live literals are disabled, and otherwise used once to seed the
     * String's State.
     */
    private var `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`: String =
        "Expert Meetings"

    /**
     * After it is set, edits to the backing field no longer change what the enabled path returns.
     */
    private var `State$String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`: State<String>? =
        null

    @LiveLiteralInfo(
        key = "String\$arg-0\$call-deleteNotificationChannel\$fun-removeOldChannel\$class-SmartlookIncomingVoipNotificationChannel",
        offset = 1909
    )
    fun `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`(): String {
        return if (!isLiveLiteralsEnabled) {
            `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`
        } else {
            // The elvis operator is what limits liveLiteral to at most one call for this key per
            // cache lifetime.
            val state = `State$String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`
                ?: liveLiteral(
                "String\$arg-0\$call-deleteNotificationChannel\$fun-removeOldChannel\$class-SmartlookIncomingVoipNotificationChannel",
                `String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel`
            ).also {
                `State$String$arg-0$call-deleteNotificationChannel$fun-removeOldChannel$class-SmartlookIncomingVoipNotificationChannel` =
                    it
            }
            // Enabled path result: the current value held by the cached State, not the backing
            // field.
            state.value
        }
    }
}
// endregion LiveLiterals
