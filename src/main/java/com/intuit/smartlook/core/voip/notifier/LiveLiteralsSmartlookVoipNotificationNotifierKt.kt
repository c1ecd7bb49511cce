/*
 * Supplies every log text that the notifier class uses, plus one Int, through getter functions.
 * Each literal has a plain backing var holding its default and a nullable State slot that starts
 * null. When isLiveLiteralsEnabled is false, a getter returns the backing value and never touches
 * the slot. When it is true, the first call creates a State with liveLiteral under the key from
 * its LiveLiteralInfo annotation and caches it, and later calls read state.value. The file-wide
 * opt-in allows these Compose runtime annotations and functions, which are gated behind
 * InternalComposeApi and ComposeCompilerApi.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.voip.notifier

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Associates this object with the notifier's source file, named here by its path, so the keys
 * below are read against that file.
 */
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/voip/notifier/SmartlookVoipNotificationNotifier.kt")
object `LiveLiterals$SmartlookVoipNotificationNotifierKt` {
  /**
   * Cached State for the Int literal; it stays null until the first read with live literals
   * enabled, and stays null for good while they are off.
   */
  private var State_Int_class_SmartlookVoipNotificationNotifier: State<Int>? = null
  /**
   * Cached State for the update log prefix, following the same null-until-first-enabled-read rule
   * as every slot here.
   */
  private var State_String_0_str_arg_0_call_log_fun_update_class_SmartlookVoipNotificationNotifier: State<String>? = null
  /**
   * Cached States for the start and stop log lines, one per getter.
   */
  private var State_String_arg_0_call_log_fun_start_class_SmartlookVoipNotificationNotifier: State<String>? = null
  private var State_String_arg_0_call_log_fun_stop_class_SmartlookVoipNotificationNotifier: State<String>? = null
  /**
   * These three ringer-mode slots differ only by the branch, branch_1 and branch_2 parts of their
   * names, which match the silent, vibrate and normal arms of update in that order.
   */
  private var State_String_arg_0_call_logVoipRingerModeChanged_branch_when_fun_update_class_SmartlookVoipNotificationNotifier: State<String>? = null
  private var State_String_arg_0_call_logVoipRingerModeChanged_branch_1_when_fun_update_class_SmartlookVoipNotificationNotifier: State<String>? = null
  private var State_String_arg_0_call_logVoipRingerModeChanged_branch_2_when_fun_update_class_SmartlookVoipNotificationNotifier: State<String>? = null

  /**
   * Defaults that the getters return when live literals are off, and that seed each State when
   * they are on; they are var, yet nothing in this object writes them after initialisation.
   */
  private var String_arg_0_call_log_fun_start_class_SmartlookVoipNotificationNotifier: String = "SmartlookVoipNotificationNotifier : start"
  private var String_arg_0_call_log_fun_stop_class_SmartlookVoipNotificationNotifier: String = "SmartlookVoipNotificationNotifier : stop"
  /**
   * Prefix only: update appends the numeric ringer mode, so a newMode of 1 logs as this text
   * followed by 1.
   */
  private var String_0_str_arg_0_call_log_fun_update_class_SmartlookVoipNotificationNotifier: String = "Ringer Mode changed to = "
  /**
   * Mode names handed to logVoipRingerModeChanged by the silent, vibrate and normal arms of
   * update.
   */
  private var String_arg_0_call_logVoipRingerModeChanged_branch_when_fun_update_class_SmartlookVoipNotificationNotifier: String = "RINGER_MODE_SILENT"
  private var String_arg_0_call_logVoipRingerModeChanged_branch_1_when_fun_update_class_SmartlookVoipNotificationNotifier: String = "RINGER_MODE_VIBRATE"
  private var String_arg_0_call_logVoipRingerModeChanged_branch_2_when_fun_update_class_SmartlookVoipNotificationNotifier: String = "RINGER_MODE_NORMAL"
  /**
   * Default for the Int getter below, under the same enabled and disabled rule as the strings.
   */
  private var Int_class_SmartlookVoipNotificationNotifier: Int = 8

  /**
   * Every getter here repeats this lookup: on the first enabled call, liveLiteral builds a State
   * seeded with the default and keyed by this annotation's key, and later reads reuse it.
   */
  @LiveLiteralInfo(key = "Int\$class-SmartlookVoipNotificationNotifier", offset = -1)
  fun `Int$class_SmartlookVoipNotificationNotifier`(): Int {
    // Disabled path: returns the default and leaves the slot null, so if live literals are turned
    // on later, the State is still created on demand.
    if (!isLiveLiteralsEnabled) {
      return Int_class_SmartlookVoipNotificationNotifier
    }
    // Copied to a local so that the null check and the smart cast apply to one stable value rather
    // than to the mutable field.
    var state: State<Int>? = State_Int_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      // Reached only on the first enabled call; the key text passed here is the same as the
      // annotation's key, so both name one literal.
      val tmp0: State<Int> = liveLiteral("Int\$class-SmartlookVoipNotificationNotifier", Int_class_SmartlookVoipNotificationNotifier)
      // Stored so that later calls return this same State instead of calling liveLiteral again.
      State_Int_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    // Returns the default unless the State has since been given a new value.
    return state.value
  }

  /**
   * Getter for the update prefix, which update concatenates with the mode number.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-update\$class-SmartlookVoipNotificationNotifier", offset = 2101)
  fun `String$0$str$arg_0$call_log$fun_update$class_SmartlookVoipNotificationNotifier`(): String {
    // With literals off this is a plain field read, costing nothing beyond the flag check.
    if (!isLiveLiteralsEnabled) {
      return String_0_str_arg_0_call_log_fun_update_class_SmartlookVoipNotificationNotifier
    }
    var state: State<String>? = State_String_0_str_arg_0_call_log_fun_update_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      // Seeds the State with the prefix default.
      val tmp0: State<String> = liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-update\$class-SmartlookVoipNotificationNotifier", String_0_str_arg_0_call_log_fun_update_class_SmartlookVoipNotificationNotifier)
      State_String_0_str_arg_0_call_log_fun_update_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    return state.value
  }

  /**
   * Getter for the line that start logs once per call.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-log\$fun-start\$class-SmartlookVoipNotificationNotifier", offset = 1639)
  fun `String$arg_0$call_log$fun_start$class_SmartlookVoipNotificationNotifier`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_log_fun_start_class_SmartlookVoipNotificationNotifier
    }
    // Same cache-then-create steps as the Int getter, for the start line.
    var state: State<String>? = State_String_arg_0_call_log_fun_start_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      val tmp0: State<String> = liveLiteral("String\$arg-0\$call-log\$fun-start\$class-SmartlookVoipNotificationNotifier", String_arg_0_call_log_fun_start_class_SmartlookVoipNotificationNotifier)
      State_String_arg_0_call_log_fun_start_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    return state.value
  }

  /**
   * Getter for the line that stop logs once per call.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-log\$fun-stop\$class-SmartlookVoipNotificationNotifier", offset = 1800)
  fun `String$arg_0$call_log$fun_stop$class_SmartlookVoipNotificationNotifier`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_log_fun_stop_class_SmartlookVoipNotificationNotifier
    }
    var state: State<String>? = State_String_arg_0_call_log_fun_stop_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      val tmp0: State<String> = liveLiteral("String\$arg-0\$call-log\$fun-stop\$class-SmartlookVoipNotificationNotifier", String_arg_0_call_log_fun_stop_class_SmartlookVoipNotificationNotifier)
      State_String_arg_0_call_log_fun_stop_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    return state.value
  }

  /**
   * Getter for the silent-arm name given to logVoipRingerModeChanged.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-logVoipRingerModeChanged\$branch\$when\$fun-update\$class-SmartlookVoipNotificationNotifier", offset = 2359)
  fun `String$arg_0$call_logVoipRingerModeChanged$branch$when$fun_update$class_SmartlookVoipNotificationNotifier`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_logVoipRingerModeChanged_branch_when_fun_update_class_SmartlookVoipNotificationNotifier
    }
    var state: State<String>? = State_String_arg_0_call_logVoipRingerModeChanged_branch_when_fun_update_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      // The key text carries the branch part without a number, which marks the first when arm.
      val tmp0: State<String> = liveLiteral("String\$arg-0\$call-logVoipRingerModeChanged\$branch\$when\$fun-update\$class-SmartlookVoipNotificationNotifier", String_arg_0_call_logVoipRingerModeChanged_branch_when_fun_update_class_SmartlookVoipNotificationNotifier)
      State_String_arg_0_call_logVoipRingerModeChanged_branch_when_fun_update_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    return state.value
  }

  /**
   * Getter for the vibrate-arm name.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-logVoipRingerModeChanged\$branch-1\$when\$fun-update\$class-SmartlookVoipNotificationNotifier", offset = 2593)
  fun `String$arg_0$call_logVoipRingerModeChanged$branch_1$when$fun_update$class_SmartlookVoipNotificationNotifier`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_logVoipRingerModeChanged_branch_1_when_fun_update_class_SmartlookVoipNotificationNotifier
    }
    var state: State<String>? = State_String_arg_0_call_logVoipRingerModeChanged_branch_1_when_fun_update_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      val tmp0: State<String> = liveLiteral("String\$arg-0\$call-logVoipRingerModeChanged\$branch-1\$when\$fun-update\$class-SmartlookVoipNotificationNotifier", String_arg_0_call_logVoipRingerModeChanged_branch_1_when_fun_update_class_SmartlookVoipNotificationNotifier)
      State_String_arg_0_call_logVoipRingerModeChanged_branch_1_when_fun_update_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    return state.value
  }

  /**
   * Getter for the normal-arm name.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-logVoipRingerModeChanged\$branch-2\$when\$fun-update\$class-SmartlookVoipNotificationNotifier", offset = 2828)
  fun `String$arg_0$call_logVoipRingerModeChanged$branch_2$when$fun_update$class_SmartlookVoipNotificationNotifier`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_logVoipRingerModeChanged_branch_2_when_fun_update_class_SmartlookVoipNotificationNotifier
    }
    var state: State<String>? = State_String_arg_0_call_logVoipRingerModeChanged_branch_2_when_fun_update_class_SmartlookVoipNotificationNotifier
    if (state == null) {
      val tmp0: State<String> = liveLiteral("String\$arg-0\$call-logVoipRingerModeChanged\$branch-2\$when\$fun-update\$class-SmartlookVoipNotificationNotifier", String_arg_0_call_logVoipRingerModeChanged_branch_2_when_fun_update_class_SmartlookVoipNotificationNotifier)
      State_String_arg_0_call_logVoipRingerModeChanged_branch_2_when_fun_update_class_SmartlookVoipNotificationNotifier = tmp0
      state = tmp0
    }
    return state.value
  }
}
