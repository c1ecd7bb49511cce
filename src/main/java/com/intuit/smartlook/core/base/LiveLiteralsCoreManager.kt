/*
 * Supplies six fixed values, four Booleans and two log strings, each through its own accessor in
 * the object below. Every accessor checks isLiveLiteralsEnabled first. When the flag is false, the
 * accessor returns its private default field as is. When it is true, the accessor gets a State
 * from liveLiteral under that literal's key on the first call, keeps it in the paired nullable
 * field, and reads its .value on this and every later call. Each value field and State field is
 * touched only by its own accessor, so the six literals never share state. The file-level opt-in
 * covers the internal runtime API used below.
 */
@file:OptIn(InternalComposeApi::class)

package com.intuit.smartlook.core.base

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * The annotation only records a source path string; no code in this object reads it back.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/base/CoreManager.kt")
object `LiveLiterals$CoreManagerKt` {
  // Boolean$arg-0$call-$set-mIsCoreInitialized$$fun-deInit$class-CoreManager
  private var `deInitCoreInitializedValue`: Boolean = false
  /**
   * Stays null until the first call made while the flag is on; from then on it holds the State,
   * and later calls reuse it instead of calling liveLiteral.
   */
  private var `deInitCoreInitializedState`: State<Boolean>? = null
  /**
   * The key here is the exact string passed to liveLiteral below, so both name the same literal.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsCoreInitialized${'$'}${'$'}fun-deInit${'$'}class-CoreManager", offset = 9596)
  fun `Boolean$arg_0$call_$set_mIsCoreInitialized$$fun_deInit$class_CoreManager`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off, no State is created and the call returns the default, false.
          `deInitCoreInitializedValue`
        } else {
          val tmp0 = `deInitCoreInitializedState`
          if (tmp0 == null) {
            // On the first call with the flag on, tmp0 is null, so liveLiteral gets the key and
            // the current default, false, and returns a State whose value starts at false.
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsCoreInitialized${'$'}${'$'}fun-deInit${'$'}class-CoreManager",
                 `deInitCoreInitializedValue`
              )
            // Caching the State keeps later calls off this branch; without it, every call would go
            // back to liveLiteral.
            `deInitCoreInitializedState` = tmp1
            tmp1
          } else {
            // .value is read on each call rather than copied once, so the result is whatever the
            // cached State holds when the call is made.
            tmp0
          }.value
        }

  // Boolean$arg-0$call-$set-mIsCoreInitialized$$fun-init$class-CoreManager
  private var `initCoreInitializedValue`: Boolean = true
  private var `initCoreInitializedState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsCoreInitialized${'$'}${'$'}fun-init${'$'}class-CoreManager", offset = 3749)
  fun `Boolean$arg_0$call_$set_mIsCoreInitialized$$fun_init$class_CoreManager`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // The default is true here, the opposite of the deInit literal above, so with the flag
          // off this accessor returns true.
          `initCoreInitializedValue`
        } else {
          val tmp0 = `initCoreInitializedState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-0${'$'}call-${'$'}set-mIsCoreInitialized${'$'}${'$'}fun-init${'$'}class-CoreManager",
                 `initCoreInitializedValue`
              )
            // Trace with the flag on: the first call finds the field null, builds a State starting
            // at true, stores it and returns true; the second call goes straight to the stored
            // State.
            `initCoreInitializedState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Boolean$arg-1$call-EQEQ$branch$cond$if$fun-onActivityChange$class-CoreManager
  private var `onActivityChangeConditionValue`: Boolean = true
  private var `onActivityChangeConditionState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}arg-1${'$'}call-EQEQ${'$'}branch${'$'}cond${'$'}if${'$'}fun-onActivityChange${'$'}class-CoreManager", offset = 7092)
  fun `Boolean$arg_1$call_EQEQ$branch$cond$if$fun_onActivityChange$class_CoreManager`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns true.
          `onActivityChangeConditionValue`
        } else {
          val tmp0 = `onActivityChangeConditionState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}arg-1${'$'}call-EQEQ${'$'}branch${'$'}cond${'$'}if${'$'}fun-onActivityChange${'$'}class-CoreManager",
                 `onActivityChangeConditionValue`
              )
            `onActivityChangeConditionState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // Boolean$fun-isMeetingActive$class-CoreManager
  private var `isMeetingActiveValue`: Boolean = false
  private var `isMeetingActiveState`: State<Boolean>? = null
  @LiveLiteralInfo(key = "Boolean${'$'}fun-isMeetingActive${'$'}class-CoreManager", offset = 8712)
  fun `Boolean$fun_isMeetingActive$class_CoreManager`(): Boolean =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns false, the default held for this key.
          `isMeetingActiveValue`
        } else {
          val tmp0 = `isMeetingActiveState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "Boolean${'$'}fun-isMeetingActive${'$'}class-CoreManager",
                 `isMeetingActiveValue`
              )
            `isMeetingActiveState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$arg-1$call-log$branch$if-1$fun-onActivityChange$class-CoreManager
  private var `onActivityChangeLogValue`: String = "call showPUI from onActivityChange"
  private var `onActivityChangeLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if-1${'$'}fun-onActivityChange${'$'}class-CoreManager", offset = 7573)
  fun `String$arg_1$call_log$branch$if_1$fun_onActivityChange$class_CoreManager`(): String =
        if (!isLiveLiteralsEnabled) {
          // With the flag off this returns the stored log text unchanged.
          `onActivityChangeLogValue`
        } else {
          val tmp0 = `onActivityChangeLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-1${'$'}call-log${'$'}branch${'$'}if-1${'$'}fun-onActivityChange${'$'}class-CoreManager",
                 `onActivityChangeLogValue`
              )
            `onActivityChangeLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }

  // String$arg-1$call-log$fun-joinMeetingAfterAcceptingVoipCall$class-CoreManager
  private var `joinAfterVoipAcceptLogValue`: String = "In joinMeetingAfterAcceptingVoipCall"
  private var `joinAfterVoipAcceptLogState`: State<String>? = null
  @LiveLiteralInfo(key = "String${'$'}arg-1${'$'}call-log${'$'}fun-joinMeetingAfterAcceptingVoipCall${'$'}class-CoreManager", offset = 5761)
  fun `String$arg_1$call_log$fun_joinMeetingAfterAcceptingVoipCall$class_CoreManager`(): String =
        if (!isLiveLiteralsEnabled) {
          `joinAfterVoipAcceptLogValue`
        } else {
          val tmp0 = `joinAfterVoipAcceptLogState`
          if (tmp0 == null) {
            val tmp1 =
                       liveLiteral(
                "String${'$'}arg-1${'$'}call-log${'$'}fun-joinMeetingAfterAcceptingVoipCall${'$'}class-CoreManager",
                 `joinAfterVoipAcceptLogValue`
              )
            // From here on, the same State object serves every enabled call, and its value starts
            // as the default log text.
            `joinAfterVoipAcceptLogState` = tmp1
            tmp1
          } else {
            tmp0
          }.value
        }
}
