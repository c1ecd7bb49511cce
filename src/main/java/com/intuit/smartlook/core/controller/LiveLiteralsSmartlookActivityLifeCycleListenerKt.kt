/*
 * Supplies the log-message prefixes, plus one integer, read by SmartlookActivityLifeCycleListener.
 * Each comes through a getter that returns a plain stored value, or a Compose State whose value
 * can change at run time when live literals are enabled. Every literal has a pair of private
 * fields, a default value and a State cache that starts null, plus a public getter annotated with
 * its key. Callers call the getter each time they need the value. Nothing has to be set up first,
 * because the first enabled read creates and stores the State.
 */
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.intuit.smartlook.core.controller

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live-literal holders for the log messages of SmartlookActivityLifeCycleListener; the State is created once per key and cached.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/droid_vepsmartlookandroid_master/core/src/main/java/com/intuit/smartlook/core/controller/SmartlookActivityLifeCycleListener.kt")
internal object LiveLiteralsSmartlookActivityLifeCycleListenerKt {
  /**
   * Default text of the created-message prefix. The getter returns it while live literals are off,
   * and it also seeds liveLiteral on the first enabled read.
   */
  private var String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener: String = "onActivityCreated : "
  /**
   * Null until the first read with live literals enabled. After that it holds the State, so the
   * elvis in the getter skips liveLiteral for this key on every later call.
   */
  private var State_String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener: State<String>? = null
  /**
   * The getter branches on isLiveLiteralsEnabled. When it is off, the getter returns the stored
   * default. When it is on, it returns the cached State's value, or first calls liveLiteral with
   * this same key string and the default and stores the result through also. The key in the
   * annotation and the one passed to liveLiteral are identical, so keep them in step when
   * renaming.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onActivityCreated\$class-SmartlookActivityLifeCycleListener", offset = 483)
  fun String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener(): String = if (!isLiveLiteralsEnabled) {
        // Disabled path: no State is created and no lookup happens, only a field read.
        String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener
     } else {
      (State_String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onActivityCreated\$class-SmartlookActivityLifeCycleListener", String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener)
          .also { State_String_0_str_arg_0_call_log_fun_onActivityCreated_class_SmartlookActivityLifeCycleListener = it }).value
    }
  /**
   * Default started-message prefix, kept with the same default-plus-cache pattern as the created
   * prefix and its own key.
   */
  private var String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener: String = "onActivityStarted : "
  private var State_String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener: State<String>? = null
  /**
   * Same getter logic as the created prefix, keyed to onActivityStarted.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onActivityStarted\$class-SmartlookActivityLifeCycleListener", offset = 618)
  fun String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener(): String = if (!isLiveLiteralsEnabled) {
        String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener
     } else {
      (State_String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onActivityStarted\$class-SmartlookActivityLifeCycleListener", String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener)
          .also { State_String_0_str_arg_0_call_log_fun_onActivityStarted_class_SmartlookActivityLifeCycleListener = it }).value
    }
  /**
   * Prefix logged on resume. Its text reads onActivityChange twice while its key names
   * onActivityResumed, so search by key, not by text, to find this getter.
   */
  private var String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener: String = "onActivityChange, onActivityChange : "
  private var State_String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener: State<String>? = null
  /**
   * Same getter logic, keyed to onActivityResumed.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onActivityResumed\$class-SmartlookActivityLifeCycleListener", offset = 753)
  fun String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener(): String = if (!isLiveLiteralsEnabled) {
        String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener
     } else {
      (State_String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onActivityResumed\$class-SmartlookActivityLifeCycleListener", String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener)
          .also { State_String_0_str_arg_0_call_log_fun_onActivityResumed_class_SmartlookActivityLifeCycleListener = it }).value
    }
  /**
   * Default paused-message prefix, same two-field pattern with its own cache.
   */
  private var String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener: String = "onActivityPaused : "
  private var State_String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener: State<String>? = null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onActivityPaused\$class-SmartlookActivityLifeCycleListener", offset = 978)
  fun String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener(): String = if (!isLiveLiteralsEnabled) {
        String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener
     } else {
      (State_String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onActivityPaused\$class-SmartlookActivityLifeCycleListener", String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener)
          .also { State_String_0_str_arg_0_call_log_fun_onActivityPaused_class_SmartlookActivityLifeCycleListener = it }).value
    }
  /**
   * Default stopped-message prefix, same two-field pattern with its own cache.
   */
  private var String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener: String = "onActivityStopped : "
  private var State_String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener: State<String>? = null
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onActivityStopped\$class-SmartlookActivityLifeCycleListener", offset = 1112)
  fun String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener(): String = if (!isLiveLiteralsEnabled) {
        String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener
     } else {
      (State_String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onActivityStopped\$class-SmartlookActivityLifeCycleListener", String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener)
          .also { State_String_0_str_arg_0_call_log_fun_onActivityStopped_class_SmartlookActivityLifeCycleListener = it }).value
    }
  /**
   * Default destroyed-message prefix, same two-field pattern with its own cache.
   */
  private var String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener: String = "onActivityDestroyed : "
  private var State_String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener: State<String>? = null
  /**
   * Same getter logic, keyed to onActivityDestroyed.
   */
  @LiveLiteralInfo(key = "String\$0\$str\$arg-0\$call-log\$fun-onActivityDestroyed\$class-SmartlookActivityLifeCycleListener", offset = 1319)
  fun String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener(): String = if (!isLiveLiteralsEnabled) {
        String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener
     } else {
      (State_String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("String\$0\$str\$arg-0\$call-log\$fun-onActivityDestroyed\$class-SmartlookActivityLifeCycleListener", String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener)
          .also { State_String_0_str_arg_0_call_log_fun_onActivityDestroyed_class_SmartlookActivityLifeCycleListener = it }).value
    }
  /**
   * Integer literal held the same way, with default 0. Unlike the string literals above, its
   * annotation carries offset -1.
   */
  private var Int_class_SmartlookActivityLifeCycleListener: Int = 0
  /**
   * Cache for the integer literal; filled on the first enabled read, like the string caches.
   */
  private var State_Int_class_SmartlookActivityLifeCycleListener: State<Int>? = null
  @LiveLiteralInfo(key = "Int\$class-SmartlookActivityLifeCycleListener", offset = -1)
  fun Int_class_SmartlookActivityLifeCycleListener(): Int = if (!isLiveLiteralsEnabled) {
        // Example: with live literals off this returns 0. With them on, the first call creates a
        // State seeded with 0, and later calls return whatever value that State holds at the time.
        Int_class_SmartlookActivityLifeCycleListener
     } else {
      (State_Int_class_SmartlookActivityLifeCycleListener
        ?: liveLiteral("Int\$class-SmartlookActivityLifeCycleListener", Int_class_SmartlookActivityLifeCycleListener)
          .also { State_Int_class_SmartlookActivityLifeCycleListener = it }).value
    }
}
