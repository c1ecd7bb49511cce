/*
 * Provides twenty-one constant values, nine strings, five Ints and seven Booleans, each through
 * its own accessor on one internal object. Every accessor reads the global live-literals flag
 * first. When the flag is off, it returns its private default field unchanged. When the flag is
 * on, it fetches a State for the literal's key once through liveLiteral, keeps it in a matching
 * nullable slot, and returns its current value on this call and every later one. Several defaults
 * repeat (three ", " strings, three 31s, several false values), but each has its own key and
 * State, so a run-time change to one leaves the others as they are.
 */
package com.intuit.genuxchatwidget.network

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of SrfPublishAPI.kt; while live literals are enabled each one is served through a State
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/network/SrfPublishAPI.kt")
internal object `LiveLiterals$SrfPublishAPIKt` {
  /**
   * Index 0 of the toString text pieces. The indices here run 0, 1, 3, 4, 6, 7, 9, 10, 12, and in
   * that order the defaults read "SRFPayload(", "sessionId=", ", ", "conversationId=", ", ", a
   * third name, ", ", "errorMessage=", ")".
   */
  private var String_0_str_fun_toString_class_SRFPayload: String = "SRFPayload("

  /**
   * Declared out of index order (10 and 12 before 1); declaration order has no effect, since each
   * accessor reads only its own field.
   */
  private var String_10_str_fun_toString_class_SRFPayload: String = "errorMessage="

  private var String_12_str_fun_toString_class_SRFPayload: String = ")"

  /**
   * Index 1 default, "sessionId=", read by the index-1 accessor.
   */
  private var String_1_str_fun_toString_class_SRFPayload: String = "sessionId="

  /**
   * One of three fields holding the same ", " default (indices 3, 6 and 9). Each has its own key,
   * so changing one separator through its State leaves the other two unchanged.
   */
  private var String_3_str_fun_toString_class_SRFPayload: String = ", "

  private var String_4_str_fun_toString_class_SRFPayload: String = "conversationId="

  private var String_6_str_fun_toString_class_SRFPayload: String = ", "

  /**
   * Index 7 default; its text is served by the index-7 accessor like every other piece.
   */
  private var String_7_str_fun_toString_class_SRFPayload: String = "intuitTid="

  private var String_9_str_fun_toString_class_SRFPayload: String = ", "

  /**
   * Int default 8; its accessor returns 8 while live literals are off.
   */
  private var Int_class_SRFPayload: Int = 8

  /**
   * First of three separate 31 defaults, one per set-result key (plain, -1 and -2). With live
   * literals on, each can be changed on its own through its own State.
   */
  private var Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SRFPayload: Int = 31

  private var Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SRFPayload: Int = 31

  private var Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SRFPayload: Int = 31

  /**
   * The first Boolean default is true, the five numbered branch defaults (when-1 to when-5) are
   * false, and the unbranched default at the end is true again.
   */
  private var Boolean_branch_when_fun_equals_class_SRFPayload: Boolean = true

  private var Boolean_branch_when_1_fun_equals_class_SRFPayload: Boolean = false

  /**
   * Int default 0 for the branch key of the result value, separate from the three 31s.
   */
  private var Int_branch_when_val_result_fun_hashCode_class_SRFPayload: Int = 0

  private var Boolean_branch_when_2_fun_equals_class_SRFPayload: Boolean = false

  private var Boolean_branch_when_3_fun_equals_class_SRFPayload: Boolean = false

  private var Boolean_branch_when_4_fun_equals_class_SRFPayload: Boolean = false

  private var Boolean_branch_when_5_fun_equals_class_SRFPayload: Boolean = false

  /**
   * Boolean default true for the equals key that has no branch part, declared last among the
   * defaults.
   */
  private var Boolean_fun_equals_class_SRFPayload: Boolean = true

  /**
   * State slots, one per default above. All are null until their accessor's first call with the
   * flag on, and they are declared here in index order, unlike the defaults.
   */
  private var String_0_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_1_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_3_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_4_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_6_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_7_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_9_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_10_str_fun_toString_class_SRFPayloadState: State<String>? = null
  private var String_12_str_fun_toString_class_SRFPayloadState: State<String>? = null
  /**
   * State<Int> slots for the five Int defaults: the 8, the three 31s and the 0.
   */
  private var Int_class_SRFPayloadState: State<Int>? = null
  private var Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SRFPayloadState: State<Int>? = null
  private var Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SRFPayloadState: State<Int>? = null
  private var Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SRFPayloadState: State<Int>? = null
  private var Int_branch_when_val_result_fun_hashCode_class_SRFPayloadState: State<Int>? = null
  /**
   * State<Boolean> slots for the seven Boolean defaults, in the same order as their accessors
   * below.
   */
  private var Boolean_branch_when_fun_equals_class_SRFPayloadState: State<Boolean>? = null
  private var Boolean_branch_when_1_fun_equals_class_SRFPayloadState: State<Boolean>? = null
  private var Boolean_branch_when_2_fun_equals_class_SRFPayloadState: State<Boolean>? = null
  private var Boolean_branch_when_3_fun_equals_class_SRFPayloadState: State<Boolean>? = null
  private var Boolean_branch_when_4_fun_equals_class_SRFPayloadState: State<Boolean>? = null
  private var Boolean_branch_when_5_fun_equals_class_SRFPayloadState: State<Boolean>? = null
  private var Boolean_fun_equals_class_SRFPayloadState: State<Boolean>? = null

  /**
   * The annotation and liveLiteral share this exact key text; the offset -2 is recorded in the
   * annotation but not read by the accessor.
   */
  @LiveLiteralInfo(key = "String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$0$str$fun_toString$class_SRFPayload`(): String {
    // Flag off: return "SRFPayload(" straight from the field, with no State created.
    if (!isLiveLiteralsEnabled) {
      return String_0_str_fun_toString_class_SRFPayload
    }
    // Copy the cached State into a local so the null check and the value read see one reference.
    var state = String_0_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      // First call with the flag on creates the State from the current default, so it starts as
      // "SRFPayload(".
      state = liveLiteral("String${'$'}0${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_0_str_fun_toString_class_SRFPayload)
      // Cache it; later calls go straight to the value read without calling liveLiteral again.
      String_0_str_fun_toString_class_SRFPayloadState = state
    }
    // Returns whatever the State holds now, which differs from the default only after a change
    // under this key.
    return state.value
  }

  /**
   * Index 1: with the flag off this gives "sessionId="; with it on, it gives the State's value,
   * first seeded with "sessionId=".
   */
  @LiveLiteralInfo(key = "String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$1$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_1_str_fun_toString_class_SRFPayload
    }
    var state = String_1_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}1${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_1_str_fun_toString_class_SRFPayload)
      String_1_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 3 separator; it shares its default text with indices 6 and 9 but not its key or its
   * State.
   */
  @LiveLiteralInfo(key = "String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$3$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_3_str_fun_toString_class_SRFPayload
    }
    var state = String_3_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}3${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_3_str_fun_toString_class_SRFPayload)
      String_3_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 4: the default is "conversationId=", returned by the same flag check, cache and value
   * read.
   */
  @LiveLiteralInfo(key = "String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$4$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_4_str_fun_toString_class_SRFPayload
    }
    var state = String_4_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}4${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_4_str_fun_toString_class_SRFPayload)
      String_4_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 6 separator, with its own slot String_6_str_fun_toString_class_SRFPayloadState.
   */
  @LiveLiteralInfo(key = "String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$6$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_6_str_fun_toString_class_SRFPayload
    }
    var state = String_6_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}6${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_6_str_fun_toString_class_SRFPayload)
      String_6_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 7 piece, following the same flow as index 1.
   */
  @LiveLiteralInfo(key = "String${'$'}7${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$7$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_7_str_fun_toString_class_SRFPayload
    }
    var state = String_7_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}7${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_7_str_fun_toString_class_SRFPayload)
      String_7_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 9 separator, the last of the three ", " accessors.
   */
  @LiveLiteralInfo(key = "String${'$'}9${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$9$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_9_str_fun_toString_class_SRFPayload
    }
    var state = String_9_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}9${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_9_str_fun_toString_class_SRFPayload)
      String_9_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 10: the default is "errorMessage=".
   */
  @LiveLiteralInfo(key = "String${'$'}10${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$10$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_10_str_fun_toString_class_SRFPayload
    }
    var state = String_10_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}10${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_10_str_fun_toString_class_SRFPayload)
      String_10_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Index 12: the default is ")", the highest index here.
   */
  @LiveLiteralInfo(key = "String${'$'}12${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", offset = -2)
  fun `String$12$str$fun_toString$class_SRFPayload`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_12_str_fun_toString_class_SRFPayload
    }
    var state = String_12_str_fun_toString_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("String${'$'}12${'$'}str${'$'}fun-toString${'$'}class-SRFPayload", String_12_str_fun_toString_class_SRFPayload)
      String_12_str_fun_toString_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Int accessor with offset -1; flag off returns 8, and flag on returns the State's Int, seeded
   * with 8.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SRFPayload", offset = -1)
  fun `Int$class_SRFPayload`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_class_SRFPayload
    }
    var state = Int_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Int${'$'}class-SRFPayload", Int_class_SRFPayload)
      Int_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * First of three accessors returning 31 by default. Trace: with the flag off this returns 31;
   * with it on, the first call builds a State<Int> holding 31 and returns 31 until that State is
   * changed.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-SRFPayload", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result$fun_hashCode$class_SRFPayload`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SRFPayload
    }
    var state = Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result${'$'}fun-hashCode${'$'}class-SRFPayload", Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SRFPayload)
      Int_arg_0_call_times__this_call_plus_set_result_fun_hashCode_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Same as above for the result-1 key; its State is separate, so its 31 can change independently.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-SRFPayload", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_1$fun_hashCode$class_SRFPayload`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SRFPayload
    }
    var state = Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-1${'$'}fun-hashCode${'$'}class-SRFPayload", Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SRFPayload)
      Int_arg_0_call_times__this_call_plus_set_result_1_fun_hashCode_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Same for the result-2 key.
   */
  @LiveLiteralInfo(key = "Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-SRFPayload", offset = -2)
  fun `Int$arg_0$call_times$$this$call_plus$set_result_2$fun_hashCode$class_SRFPayload`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SRFPayload
    }
    var state = Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Int${'$'}arg-0${'$'}call-times${'$'}${'$'}this${'$'}call-plus${'$'}set-result-2${'$'}fun-hashCode${'$'}class-SRFPayload", Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SRFPayload)
      Int_arg_0_call_times__this_call_plus_set_result_2_fun_hashCode_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns 0 by default for the result branch key.
   */
  @LiveLiteralInfo(key = "Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-SRFPayload", offset = -2)
  fun `Int$branch$when$val_result$fun_hashCode$class_SRFPayload`(): Int {
    if (!isLiveLiteralsEnabled) {
      return Int_branch_when_val_result_fun_hashCode_class_SRFPayload
    }
    var state = Int_branch_when_val_result_fun_hashCode_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Int${'$'}branch${'$'}when${'$'}val-result${'$'}fun-hashCode${'$'}class-SRFPayload", Int_branch_when_val_result_fun_hashCode_class_SRFPayload)
      Int_branch_when_val_result_fun_hashCode_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns true by default; with the flag on, it returns its own State's Boolean.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$branch$when$fun_equals$class_SRFPayload`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_branch_when_fun_equals_class_SRFPayload
    }
    var state = Boolean_branch_when_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when${'$'}fun-equals${'$'}class-SRFPayload", Boolean_branch_when_fun_equals_class_SRFPayload)
      Boolean_branch_when_fun_equals_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns false by default for the when-1 key.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$branch$when_1$fun_equals$class_SRFPayload`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_branch_when_1_fun_equals_class_SRFPayload
    }
    var state = Boolean_branch_when_1_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-1${'$'}fun-equals${'$'}class-SRFPayload", Boolean_branch_when_1_fun_equals_class_SRFPayload)
      Boolean_branch_when_1_fun_equals_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns false by default for the when-2 key.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$branch$when_2$fun_equals$class_SRFPayload`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_branch_when_2_fun_equals_class_SRFPayload
    }
    var state = Boolean_branch_when_2_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-2${'$'}fun-equals${'$'}class-SRFPayload", Boolean_branch_when_2_fun_equals_class_SRFPayload)
      Boolean_branch_when_2_fun_equals_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns false by default for the when-3 key.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$branch$when_3$fun_equals$class_SRFPayload`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_branch_when_3_fun_equals_class_SRFPayload
    }
    var state = Boolean_branch_when_3_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-3${'$'}fun-equals${'$'}class-SRFPayload", Boolean_branch_when_3_fun_equals_class_SRFPayload)
      Boolean_branch_when_3_fun_equals_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns false by default for the when-4 key.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-4${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$branch$when_4$fun_equals$class_SRFPayload`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_branch_when_4_fun_equals_class_SRFPayload
    }
    var state = Boolean_branch_when_4_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-4${'$'}fun-equals${'$'}class-SRFPayload", Boolean_branch_when_4_fun_equals_class_SRFPayload)
      Boolean_branch_when_4_fun_equals_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns false by default for the when-5 key, the last of the five false branch defaults.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}branch${'$'}when-5${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$branch$when_5$fun_equals$class_SRFPayload`(): Boolean {
    if (!isLiveLiteralsEnabled) {
      return Boolean_branch_when_5_fun_equals_class_SRFPayload
    }
    var state = Boolean_branch_when_5_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}branch${'$'}when-5${'$'}fun-equals${'$'}class-SRFPayload", Boolean_branch_when_5_fun_equals_class_SRFPayload)
      Boolean_branch_when_5_fun_equals_class_SRFPayloadState = state
    }
    return state.value
  }

  /**
   * Returns true by default for the unbranched equals key.
   */
  @LiveLiteralInfo(key = "Boolean${'$'}fun-equals${'$'}class-SRFPayload", offset = -2)
  fun `Boolean$fun_equals$class_SRFPayload`(): Boolean {
    // If the flag is turned off after a State was cached, this returns true from the field again
    // and ignores the cached State.
    if (!isLiveLiteralsEnabled) {
      return Boolean_fun_equals_class_SRFPayload
    }
    var state = Boolean_fun_equals_class_SRFPayloadState
    if (state == null) {
      state = liveLiteral("Boolean${'$'}fun-equals${'$'}class-SRFPayload", Boolean_fun_equals_class_SRFPayload)
      Boolean_fun_equals_class_SRFPayloadState = state
    }
    // With the flag on, this reads the cached or newly created State.
    return state.value
  }
}
