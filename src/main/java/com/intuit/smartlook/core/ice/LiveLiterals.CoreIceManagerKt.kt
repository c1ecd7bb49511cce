/*
 * Holds the literal values used by CoreIceManager so each can be read either as a fixed value or
 * as a live, replaceable State. These values are topic-name separators, log tags and messages, a
 * Boolean branch value and a class-level Int. Each literal has three parts: a private field with
 * the default, an accessor annotated with its key, and a nullable State cache declared at the end
 * of the object. The accessor checks isLiveLiteralsEnabled on every call. When the flag is false
 * it returns the field; when true it creates the State through liveLiteral on first use, stores it
 * in the cache and from then on returns that State's value.
 */
package com.intuit.smartlook.core.ice

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The opt-in covers the internal Compose runtime APIs this object calls, and the file annotation
 * names the source file whose literals these keys describe.
 */
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/ice/CoreIceManager.kt")
internal object `LiveLiterals$CoreIceManagerKt` {
  /**
   * Default and fallback value for the first topic-name literal; the shown code never reassigns
   * it, so it is read only as the State seed and as the return value when live literals are off.
   */
  private var `String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`: String = "."
  /**
   * Returns the current value of this literal; the annotation key and the key passed to
   * liveLiteral are the same string, with backslash-escaped dollar signs so the Kotlin string
   * holds literal $ characters rather than templates, and hyphens where the function name has
   * underscores.
   */
  @LiveLiteralInfo(key = "String\$1\$str\$fun-getTargetTopicName\$class-Companion\$class-CoreIceManager", offset = 3097)
  fun `String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`(): String {
    // The flag is checked on every call rather than once, so switching live literals on or off
    // takes effect at the next read.
    return if (isLiveLiteralsEnabled) {
      // Copying the cache into a local gives the null check and smart cast a stable value, since
      // Kotlin cannot smart-cast a mutable property.
      var state = `State$String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`
      // Null means this literal has not yet been read with live literals on; that first read
      // registers it.
      if (state == null) {
        // Seeding the State with the field's default means that, until the value under this key
        // changes, the accessor returns the same "." as when live literals are off.
        state = liveLiteral("String\$1\$str\$fun-getTargetTopicName\$class-Companion\$class-CoreIceManager", `String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`)
        // Storing the State means later enabled reads skip the liveLiteral call for this key.
        `State$String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager` = state
      }
      // Reading through State.value lets a composition or snapshot reader observe later changes
      // under this key; for example, if the value becomes ":" the next call returns ":" while the
      // field still holds ".".
      state.value
    } else `String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`
  }
  /**
   * Second topic-name literal, ".MEETING."; its key carries index 3 of getTargetTopicName where
   * the previous literal carries index 1.
   */
  private var `String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`: String = ".MEETING."
  /**
   * Uses its own cache field, so changing this key leaves the "." literal of the same function
   * untouched.
   */
  @LiveLiteralInfo(key = "String\$3\$str\$fun-getTargetTopicName\$class-Companion\$class-CoreIceManager", offset = 3140)
  fun `String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$3\$str\$fun-getTargetTopicName\$class-Companion\$class-CoreIceManager", `String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`)
        `State$String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager` = state
      }
      state.value
    } else `String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`
  }
  /**
   * getTargetTopicNameWithoutMeetingPrefix keeps its own "." literals under separate keys, so they
   * can change apart from the identical values in getTargetTopicName.
   */
  private var `String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`: String = "."
  @LiveLiteralInfo(key = "String\$1\$str\$fun-getTargetTopicNameWithoutMeetingPrefix\$class-Companion\$class-CoreIceManager", offset = 3293)
  fun `String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$1\$str\$fun-getTargetTopicNameWithoutMeetingPrefix\$class-Companion\$class-CoreIceManager", `String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`)
        `State$String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager` = state
      }
      state.value
    } else `String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`
  }
  /**
   * Holds "." like the previous literal but under index 3 of the same function, so each occurrence
   * is keyed and cached on its own.
   */
  private var `String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`: String = "."
  @LiveLiteralInfo(key = "String\$3\$str\$fun-getTargetTopicNameWithoutMeetingPrefix\$class-Companion\$class-CoreIceManager", offset = 3336)
  fun `String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$3\$str\$fun-getTargetTopicNameWithoutMeetingPrefix\$class-Companion\$class-CoreIceManager", `String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`)
        `State$String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager` = state
      }
      state.value
    } else `String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`
  }
  /**
   * Tag argument for a log call in nested if branches of subscriptionCallBack; three fields hold
   * the same "CoreIceManager" text because each is keyed by its own call site.
   */
  private var `String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: String = "CoreIceManager"
  @LiveLiteralInfo(key = "String\$arg-0\$call-log\$branch\$if\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 7697)
  fun `String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-log\$branch\$if\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * Message paired with the tag above, keyed as argument 1 of the same log call.
   */
  private var `String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: String = "Background event from GENERAL topic discarded"
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 7715)
  fun `String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$arg-1\$call-log\$branch\$if\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * Tag for the log call in a when branch nested under the if branches, keyed apart from the other
   * two identical tags.
   */
  private var `String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: String = "CoreIceManager"
  @LiveLiteralInfo(key = "String\$arg-0\$call-log\$branch\$if\$branch\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 8805)
  fun `String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-log\$branch\$if\$branch\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * Message for the GENERAL-topic presence case, paired with the tag above.
   */
  private var `String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: String = "Presence event from GENERAL topic discarded"
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$branch\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 8823)
  fun `String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$arg-1\$call-log\$branch\$if\$branch\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * Tag for the else-if branch of the same when; its key differs from the previous tag's key only
   * in the else segment.
   */
  private var `String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: String = "CoreIceManager"
  @LiveLiteralInfo(key = "String\$arg-0\$call-log\$branch\$if\$else\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 9099)
  fun `String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$arg-0\$call-log\$branch\$if\$else\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * Message for the individual-topic presence case, keyed as argument 1 beside the tag above.
   */
  private var `String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: String = "Presence event from individual topic discarded"
  @LiveLiteralInfo(key = "String\$arg-1\$call-log\$branch\$if\$else\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 9117)
  fun `String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): String {
    return if (isLiveLiteralsEnabled) {
      var state = `State$String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("String\$arg-1\$call-log\$branch\$if\$else\$if\$branch\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * Class-level Int literal with default 8; its annotation offset is -1, unlike the source offsets
   * on the other literals here.
   */
  private var `Int$class_CoreIceManager`: Int = 8
  @LiveLiteralInfo(key = "Int\$class-CoreIceManager", offset = -1)
  fun `Int$class_CoreIceManager`(): Int {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Int$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("Int\$class-CoreIceManager", `Int$class_CoreIceManager`)
        `State$Int$class_CoreIceManager` = state
      }
      state.value
    } else `Int$class_CoreIceManager`
  }
  /**
   * Boolean keyed to condition 3 of a when inside subscriptionCallBack; it defaults to true, and
   * like the others it returns the field whenever live literals are off.
   */
  private var `Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: Boolean = true
  @LiveLiteralInfo(key = "Boolean\$branch\$when\$cond-3\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", offset = 9506)
  fun `Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`(): Boolean {
    return if (isLiveLiteralsEnabled) {
      var state = `State$Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
      if (state == null) {
        state = liveLiteral("Boolean\$branch\$when\$cond-3\$when\$branch\$if\$fun-subscriptionCallBack\$class-CoreIceManager", `Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`)
        `State$Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager` = state
      }
      state.value
    } else `Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`
  }
  /**
   * One nullable State cache per accessor above; each stays null until its accessor is first
   * called with live literals on, and the shown code never resets it.
   */
  private var `State$String$1$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`: State<String>? = null
  private var `State$String$3$str$fun_getTargetTopicName$class_Companion$class_CoreIceManager`: State<String>? = null
  private var `State$String$1$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`: State<String>? = null
  private var `State$String$3$str$fun_getTargetTopicNameWithoutMeetingPrefix$class_Companion$class_CoreIceManager`: State<String>? = null
  private var `State$String$arg_0$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<String>? = null
  private var `State$String$arg_1$call_log$branch$if$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<String>? = null
  private var `State$String$arg_0$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<String>? = null
  private var `State$String$arg_1$call_log$branch$if$branch$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<String>? = null
  private var `State$String$arg_0$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<String>? = null
  private var `State$String$arg_1$call_log$branch$if$else$if$branch$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<String>? = null
  /**
   * The Int and Boolean caches are typed State<Int> and State<Boolean>, matching what their
   * accessors return, so no cast is needed.
   */
  private var `State$Int$class_CoreIceManager`: State<Int>? = null
  private var `State$Boolean$branch$when$cond_3$when$branch$if$fun_subscriptionCallBack$class_CoreIceManager`: State<Boolean>? = null
}
