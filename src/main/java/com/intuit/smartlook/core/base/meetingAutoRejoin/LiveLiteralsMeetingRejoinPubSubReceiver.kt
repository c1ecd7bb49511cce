/*
 * Holds a Boolean, an Int and a String, each behind an accessor that can swap in a
 * runtime-updatable value through the Compose runtime's live literal support. When
 * isLiveLiteralsEnabled is false, every accessor returns its private field's initial value
 * directly. When it is true, the first call registers that field value under the accessor's key
 * with liveLiteral and caches the returned State in a matching nullable field, and later calls
 * read that cached State's value. The file-level opt-in is required because these Compose runtime
 * members are marked InternalComposeApi.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.base.meetingAutoRejoin

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The key in each LiveLiteralInfo annotation below is the same string its accessor passes to
 * liveLiteral.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/base/meetingAutoRejoin/MeetingRejoinPubSubReceiver.kt")
object `LiveLiterals$MeetingRejoinPubSubReceiverKt` {
    // Boolean$arg-0$call-setMeetingActive$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver
    private var `Boolean$arg-0$call-setMeetingActive$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver`: Boolean = true
    // Int$class-MeetingRejoinPubSubReceiver
    private var `Int$class-MeetingRejoinPubSubReceiver`: Int = 8
    // String$arg-1$call-log$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver
    private var `String$arg-1$call-log$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver`: String = "Rejoining..."
    // Boolean$arg-0$call-setMeetingActive$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver
    @LiveLiteralInfo(key = "Boolean\$arg-0\$call-setMeetingActive\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-triggerMeetingRejoin\$class-MeetingRejoinPubSubReceiver", offset = 2775)
    fun `Boolean$arg_0$call_setMeetingActive$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_triggerMeetingRejoin$class_MeetingRejoinPubSubReceiver`(): Boolean {
        // The flag is read on every call, so the plain field is returned while live literals are
        // off and the State path is used once they are on.
        if (!isLiveLiteralsEnabled) {
            return `Boolean$arg-0$call-setMeetingActive$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver`
        }
        // Copied to a local so the null check and the read use one reference. On the first enabled
        // call it is null, so the State from liveLiteral, seeded with the field's value true, is
        // stored for reuse.
        val tmp0 = stateBooleanSetMeetingActive
        return (if (tmp0 == null) {
            val tmp1 = liveLiteral("Boolean\$arg-0\$call-setMeetingActive\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-triggerMeetingRejoin\$class-MeetingRejoinPubSubReceiver", `Boolean$arg-0$call-setMeetingActive$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver`)
            stateBooleanSetMeetingActive = tmp1
            tmp1
        } else tmp0)
        .value
    }
    // Int$class-MeetingRejoinPubSubReceiver
    @LiveLiteralInfo(key = "Int\$class-MeetingRejoinPubSubReceiver", offset = -1)
    fun `Int$class_MeetingRejoinPubSubReceiver`(): Int {
        // Same fallback as the Boolean accessor, returning 8 unless live literals are enabled.
        if (!isLiveLiteralsEnabled) {
            return `Int$class-MeetingRejoinPubSubReceiver`
        }
        val tmp0 = stateIntMeetingRejoinPubSubReceiver
        return (if (tmp0 == null) {
            // Seeded with 8 on first use; afterwards the cached State supplies whatever value it
            // holds instead of the field.
            val tmp1 = liveLiteral("Int\$class-MeetingRejoinPubSubReceiver", `Int$class-MeetingRejoinPubSubReceiver`)
            stateIntMeetingRejoinPubSubReceiver = tmp1
            tmp1
        } else tmp0)
        .value
    }
    // String$arg-1$call-log$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver
    @LiveLiteralInfo(key = "String\$arg-1\$call-log\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-triggerMeetingRejoin\$class-MeetingRejoinPubSubReceiver", offset = 2608)
    fun `String$arg_1$call_log$fun_$anonymous$$arg_1$call_withContext$fun_$anonymous$$arg_2$call_launch$fun_triggerMeetingRejoin$class_MeetingRejoinPubSubReceiver`(): String {
        if (!isLiveLiteralsEnabled) {
            return `String$arg-1$call-log$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver`
        }
        val tmp0 = stateStringRejoining
        return (if (tmp0 == null) {
            // Seeded with "Rejoining..." and cached in stateStringRejoining. The field itself is
            // never reassigned here, so turning live literals off returns the original text.
            val tmp1 = liveLiteral("String\$arg-1\$call-log\$fun-\$anonymous\$\$arg-1\$call-withContext\$fun-\$anonymous\$\$arg-2\$call-launch\$fun-triggerMeetingRejoin\$class-MeetingRejoinPubSubReceiver", `String$arg-1$call-log$fun-$anonymous$$arg-1$call-withContext$fun-$anonymous$$arg-2$call-launch$fun-triggerMeetingRejoin$class-MeetingRejoinPubSubReceiver`)
            stateStringRejoining = tmp1
            tmp1
        } else tmp0)
        .value
    }
    /**
     * These stay null until the first enabled call of the matching accessor. Each accessor owns
     * exactly one of these caches, and nothing here resets them.
     */
    private var stateBooleanSetMeetingActive: State<Boolean>? = null
    private var stateIntMeetingRejoinPubSubReceiver: State<Int>? = null
    private var stateStringRejoining: State<String>? = null
}
