/*
 * Serves five constant values, one Boolean, three base URL strings and one Int, through
 * flag-checked accessors on a single internal object. With live literals off, each accessor
 * returns its private default. With them on, it fetches a State for its key once, caches it in the
 * matching nullable slot, and returns that State's current value from then on. The three URL
 * defaults sit under separate keys (a first branch, a second branch and an else), so each can be
 * changed on its own while live literals are on.
 */
package com.intuit.genuxchatwidget.network

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of SrfPublishService.kt; while live literals are enabled each one is served through a State
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/network/SrfPublishService.kt")
internal object `LiveLiterals$SrfPublishServiceKt` {
  /**
   * Boolean default true, returned as is while live literals are off.
   */
  private var Boolean_arg_7_call__init__class_SrfPublishService: Boolean = true

  /**
   * URL default for the first branch key, kept in a field separate from the other two URLs so each
   * has its own State.
   */
  private var String_branch_when_fun_getBaseUrl_class_SrfPublishService: String = "https://publisher-e2e.example/"

  /**
   * URL default for the branch-1 key.
   */
  private var String_branch_1_when_fun_getBaseUrl_class_SrfPublishService: String = "https://publisher-qal.example/"

  /**
   * URL default for the else key; like the other two, it is read only by its own accessor.
   */
  private var String_else_when_fun_getBaseUrl_class_SrfPublishService: String = "https://publisher.example/"

  /**
   * Int default 0.
   */
  private var Int_class_SrfPublishService: Int = 0

  /**
   * State slots, null until the matching accessor first runs with live literals on.
   */
  private var Boolean_arg_7_call__init__class_SrfPublishServiceState: State<Boolean>? = null
  private var String_branch_when_fun_getBaseUrl_class_SrfPublishServiceState: State<String>? = null
  private var String_branch_1_when_fun_getBaseUrl_class_SrfPublishServiceState: State<String>? = null
  private var String_else_when_fun_getBaseUrl_class_SrfPublishServiceState: State<String>? = null
  private var Int_class_SrfPublishServiceState: State<Int>? = null

  /**
   * Trace: with the flag off this returns true; with it on, the first call seeds a State with
   * true, and later calls return that State's value.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}arg-7${'$'}call-${'$'}init${'$'}${'$'}class-SrfPublishService", offset = 597)
  fun `Boolean$arg_7$call_$init$$class_SrfPublishService`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_arg_7_call__init__class_SrfPublishService
    }
    var state = Boolean_arg_7_call__init__class_SrfPublishServiceState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}arg-7${'$'}call-${'$'}init${'$'}${'$'}class-SrfPublishService", Boolean_arg_7_call__init__class_SrfPublishService)
      Boolean_arg_7_call__init__class_SrfPublishServiceState = state
    }
    return state.value
  }

  /**
   * Returns the first branch URL; with the flag on, the State starts from the field's text.
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}fun-getBaseUrl${'$'}class-SrfPublishService", offset = 877)
  fun `String$branch$when$fun_getBaseUrl$class_SrfPublishService`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_branch_when_fun_getBaseUrl_class_SrfPublishService
    }
    var state = String_branch_when_fun_getBaseUrl_class_SrfPublishServiceState
    if (state == null) {
      state = liveLiteral("String${'$'}branch${'$'}when${'$'}fun-getBaseUrl${'$'}class-SrfPublishService", String_branch_when_fun_getBaseUrl_class_SrfPublishService)
      String_branch_when_fun_getBaseUrl_class_SrfPublishServiceState = state
    }
    return state.value
  }

  /**
   * Same flow for the branch-1 URL, under its own key and slot.
   */
  @LiveLiteralInfo(key = "String${'$'}branch-1${'$'}when${'$'}fun-getBaseUrl${'$'}class-SrfPublishService", offset = 961)
  fun `String$branch_1$when$fun_getBaseUrl$class_SrfPublishService`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_branch_1_when_fun_getBaseUrl_class_SrfPublishService
    }
    var state = String_branch_1_when_fun_getBaseUrl_class_SrfPublishServiceState
    if (state == null) {
      state = liveLiteral("String${'$'}branch-1${'$'}when${'$'}fun-getBaseUrl${'$'}class-SrfPublishService", String_branch_1_when_fun_getBaseUrl_class_SrfPublishService)
      String_branch_1_when_fun_getBaseUrl_class_SrfPublishServiceState = state
    }
    return state.value
  }

  /**
   * Same flow for the else URL.
   */
  @LiveLiteralInfo(key = "String${'$'}else${'$'}when${'$'}fun-getBaseUrl${'$'}class-SrfPublishService", offset = 1035)
  fun `String$else$when$fun_getBaseUrl$class_SrfPublishService`(): String {
    // Flag off: return the field directly and never create a State.
    if (!isLiveLiteralsEnabled) {
      return String_else_when_fun_getBaseUrl_class_SrfPublishService
    }
    var state = String_else_when_fun_getBaseUrl_class_SrfPublishServiceState
    if (state == null) {
      state = liveLiteral("String${'$'}else${'$'}when${'$'}fun-getBaseUrl${'$'}class-SrfPublishService", String_else_when_fun_getBaseUrl_class_SrfPublishService)
      String_else_when_fun_getBaseUrl_class_SrfPublishServiceState = state
    }
    // Reads through the State, so a value changed under this key replaces the default on later
    // calls.
    return state.value
  }

  /**
   * The Int accessor returns 0 unless its State has been changed.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SrfPublishService", offset = -1)
  fun `Int$class_SrfPublishService`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_SrfPublishService
    }
    var state = Int_class_SrfPublishServiceState
    if (state == null) {
      state = liveLiteral("Int${'$'}class-SrfPublishService", Int_class_SrfPublishService)
      Int_class_SrfPublishServiceState = state
    }
    return state.value
  }
}
