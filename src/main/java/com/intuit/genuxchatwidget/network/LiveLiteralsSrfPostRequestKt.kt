/*
 * Serves seven constant values, six strings and one Int, each through its own accessor function on
 * one internal object. Every accessor first reads the global live-literals flag. When the flag is
 * off, it returns its private default field unchanged. When the flag is on, it fetches a State for
 * its key once through liveLiteral, keeps that State in a matching nullable slot, and returns the
 * State's current value on this call and every later one. Each default and State pair is touched
 * only by its own accessor, so the accessors can be called in any order and as often as needed.
 */
package com.intuit.genuxchatwidget.network

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of SrfPostRequest.kt; while live literals are enabled each one is served through a State
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxchatwidget/src/main/java/com/intuit/genuxchatwidget/network/SrfPostRequest.kt")
internal object `LiveLiterals$SrfPostRequestKt` {
  /**
   * Default for the arg-1 branch key; it is returned as is while live literals are off, and it
   * only seeds the State once they are on.
   */
  private var String_branch_when_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest: String = ""

  /**
   * Default for the arg-2 branch key, kept apart from the arg-1 and arg-3 defaults so each can be
   * changed on its own through its own State.
   */
  private var String_branch_when_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest: String = ""

  /**
   * Default for the arg-3 branch key; like the other two branch defaults it is read only by its
   * own accessor.
   */
  private var String_branch_when_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest: String = ""

  /**
   * Holds "channelId"; with live literals off the matching accessor returns exactly this text, and
   * with them on it is only the starting value of that accessor's State.
   */
  private var String_arg_0_call_get_val_tmp0_elvis_lhs_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest: String = "channelId"

  /**
   * Holds "associatedTransactionId", served the same way as "channelId" but under its own tmp1 key
   * and State.
   */
  private var String_arg_0_call_get_val_tmp1_elvis_lhs_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest: String = "associatedTransactionId"

  /**
   * Holds "errorCode", under its own tmp2 key and State.
   */
  private var String_arg_0_call_get_val_tmp2_elvis_lhs_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest: String = "errorCode"

  /**
   * Int default 0, the only non-string literal in this object.
   */
  private var Int_class_SrfPostRequest: Int = 0

  /**
   * Cache slots, one per default above; each stays null until its accessor first runs with live
   * literals on, and from then on it holds the State that later calls read.
   */
  private var String_branch_when_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState: State<String>? = null
  private var String_branch_when_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState: State<String>? = null
  private var String_branch_when_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState: State<String>? = null
  private var String_arg_0_call_get_val_tmp0_elvis_lhs_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState: State<String>? = null
  private var String_arg_0_call_get_val_tmp1_elvis_lhs_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState: State<String>? = null
  private var String_arg_0_call_get_val_tmp2_elvis_lhs_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState: State<String>? = null
  /**
   * Typed State<Int> so that liveLiteral, given the Int default, yields a State of the same type
   * and the accessor can return Int directly.
   */
  private var Int_class_SrfPostRequestState: State<Int>? = null

  /**
   * This annotation and the liveLiteral call below carry the same key text, and that key is what
   * identifies the literal's State, so keep the two in step when renaming.
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}arg-1${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", offset = 599)
  fun `String$branch$when$arg_1$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(): String {
    // Fast path: with the flag off no State is read or created, so the call costs one flag check
    // and one field read.
    if (!isLiveLiteralsEnabled) {
      return String_branch_when_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest
    }
    // Copy the cached slot into a local so the null check and the later value read use the same
    // reference.
    var state = String_branch_when_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState
    if (state == null) {
      // First call with the flag on: obtain the State for this key, seeded with the backing
      // field's current value.
      state = liveLiteral("String${'$'}branch${'$'}when${'$'}arg-1${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", String_branch_when_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest)
      // Store the State so later calls skip liveLiteral; nothing in this object resets the slot to
      // null, so once set it stays.
      String_branch_when_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState = state
    }
    // The value is read through the State, so after a change under this key the next call returns
    // the new text instead of the default; a read during composition is also observed by the
    // Compose snapshot system.
    return state.value
  }

  /**
   * Same steps as the arg-1 accessor, for the arg-2 key; if the flag is later turned off, this
   * returns the field again and ignores any cached State.
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}arg-2${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", offset = 686)
  fun `String$branch$when$arg_2$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_branch_when_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest
    }
    var state = String_branch_when_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState
    if (state == null) {
      state = liveLiteral("String${'$'}branch${'$'}when${'$'}arg-2${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", String_branch_when_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest)
      String_branch_when_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState = state
    }
    return state.value
  }

  /**
   * Same steps for the arg-3 key and its own State slot.
   */
  @LiveLiteralInfo(key = "String${'$'}branch${'$'}when${'$'}arg-3${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", offset = 762)
  fun `String$branch$when$arg_3$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_branch_when_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest
    }
    var state = String_branch_when_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState
    if (state == null) {
      state = liveLiteral("String${'$'}branch${'$'}when${'$'}arg-3${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", String_branch_when_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest)
      String_branch_when_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState = state
    }
    return state.value
  }

  /**
   * Trace: with the flag off this returns "channelId"; with it on, the first call creates a State
   * holding "channelId" and returns that text until the State is changed.
   */
  @LiveLiteralInfo(key = "String${'$'}arg-0${'$'}call-get${'$'}val-tmp0_elvis_lhs${'$'}arg-1${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", offset = 573)
  fun `String$arg_0$call_get$val_tmp0_elvis_lhs$arg_1$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_get_val_tmp0_elvis_lhs_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest
    }
    var state = String_arg_0_call_get_val_tmp0_elvis_lhs_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState
    if (state == null) {
      state = liveLiteral("String${'$'}arg-0${'$'}call-get${'$'}val-tmp0_elvis_lhs${'$'}arg-1${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", String_arg_0_call_get_val_tmp0_elvis_lhs_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest)
      String_arg_0_call_get_val_tmp0_elvis_lhs_arg_1_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState = state
    }
    return state.value
  }

  /**
   * Same flow for "associatedTransactionId" under the tmp1 key.
   */
  @LiveLiteralInfo(key = "String${'$'}arg-0${'$'}call-get${'$'}val-tmp1_elvis_lhs${'$'}arg-2${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", offset = 646)
  fun `String$arg_0$call_get$val_tmp1_elvis_lhs$arg_2$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_get_val_tmp1_elvis_lhs_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest
    }
    var state = String_arg_0_call_get_val_tmp1_elvis_lhs_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState
    if (state == null) {
      state = liveLiteral("String${'$'}arg-0${'$'}call-get${'$'}val-tmp1_elvis_lhs${'$'}arg-2${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", String_arg_0_call_get_val_tmp1_elvis_lhs_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest)
      String_arg_0_call_get_val_tmp1_elvis_lhs_arg_2_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState = state
    }
    return state.value
  }

  /**
   * Same flow for "errorCode" under the tmp2 key.
   */
  @LiveLiteralInfo(key = "String${'$'}arg-0${'$'}call-get${'$'}val-tmp2_elvis_lhs${'$'}arg-3${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", offset = 736)
  fun `String$arg_0$call_get$val_tmp2_elvis_lhs$arg_3$call_$init$$val_srfPostRequestBody$fun_makeCustomRequest$class_SrfPostRequest`(): String {
    if (!isLiveLiteralsEnabled) {
      return String_arg_0_call_get_val_tmp2_elvis_lhs_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest
    }
    var state = String_arg_0_call_get_val_tmp2_elvis_lhs_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState
    if (state == null) {
      state = liveLiteral("String${'$'}arg-0${'$'}call-get${'$'}val-tmp2_elvis_lhs${'$'}arg-3${'$'}call-${'$'}init${'$'}${'$'}val-srfPostRequestBody${'$'}fun-makeCustomRequest${'$'}class-SrfPostRequest", String_arg_0_call_get_val_tmp2_elvis_lhs_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequest)
      String_arg_0_call_get_val_tmp2_elvis_lhs_arg_3_call__init__val_srfPostRequestBody_fun_makeCustomRequest_class_SrfPostRequestState = state
    }
    return state.value
  }

  /**
   * Only the Int accessor is annotated with offset -1; the string accessors carry positive
   * offsets, and none of the accessors reads its offset.
   */
  @LiveLiteralInfo(key = "Int${'$'}class-SrfPostRequest", offset = -1)
  fun `Int$class_SrfPostRequest`(): Int {
    // With the flag off this returns 0 from the field.
    if (!isLiveLiteralsEnabled) {
      return Int_class_SrfPostRequest
    }
    var state = Int_class_SrfPostRequestState
    if (state == null) {
      // The State is seeded with 0 on first use; later calls reuse it through the cached slot.
      state = liveLiteral("Int${'$'}class-SrfPostRequest", Int_class_SrfPostRequest)
      Int_class_SrfPostRequestState = state
    }
    // Returns the State's current Int, which stays 0 until a value is set under this key.
    return state.value
  }
}
