package com.intuit.genuxui.chargedetail

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Holds the live literal values and their cached state holders for the GenUXChargeDetails preview data.
// Each accessor returns the plain value unless live literals are enabled, in which case it lazily
// creates and caches the State for its key and returns the current value of that State.
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/chargedetail/GenUXChargeDetails.kt")
@OptIn(InternalComposeApi::class)
object `LiveLiterals$GenUXChargeDetailsKt` {
  /**
   * This is the fallback for the "$225.00" accessor and the initial value of its State. Changing
   * it alters both paths the same way.
   */
  private var `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String =
      "\$225.00"

  /**
   * Three other fields also hold "recurring", but each has its own key and State. Updating one
   * leaves the others unchanged.
   */
  private var `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`: String =
      "recurring"

  /**
   * The value is a preformatted string with grouping commas, not a number. It reaches callers
   * exactly as written, for example "$225,000,000.00".
   */
  private var `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
      "\$225,000,000.00"

  private var `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`: String =
      "recurring tax rate"

  /**
   * The "0$vararg" segment separates this value from the "1$vararg" field below, so the two equal
   * "recurring" strings are tracked independently.
   */
  private var `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
      "recurring"

  /**
   * This holds the text "x1" as a string, not a count. It has its own key and State, apart from
   * the "recurring" value at the same vararg position.
   */
  private var `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
      "x1"

  private var `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`: String =
      "recurring"

  /**
   * This belongs to the product detail key rather than any listOf key. It is matched only by the
   * accessor that uses the "val-tmp1_productDetail" key.
   */
  private var `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`: String =
      "recurring"

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14333)
  // "\$225.00"
  fun `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
    // When live literals are disabled, no State is ever created, and the matching State field
    // stays null.
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
    }
    var state = `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
    if (state == null) {
      // The key passed here must match the key in this accessor's LiveLiteralInfo annotation
      // character for character. A different string would bind this accessor to a different
      // literal, so edits to that literal would not reach this value.
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
          `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`)
      // Caching the State means liveLiteral is called once per key. Every later call reads the
      // same holder, and its current value reflects any update made under this key.
      `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
    }
    // This returns the holder's current value rather than the plain field, so an update applied
    // through the key shows up here even though the field itself never changes.
    return state.value
  }

  /**
   * The offset differs from the first accessor's even though both keys belong to the same
   * function. The offset pairs each key with one literal, so keys and offsets should stay together
   * when edited.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge", offset = 14418)
  // "recurring"
  fun `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
    }
    var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleCharge",
          `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`)
      `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15622)
  // "\$225,000,000.00"
  fun `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
    }
    var state = `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
          `String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`)
      `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues", offset = 15715)
  // "recurring tax rate"
  fun `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
    }
    var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailSingleChargeLargeValues",
          `String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`)
      `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues` = state
    }
    return state.value
  }

  /**
   * The "0$vararg" and "1$vararg" keys differ only in that index. Swapping them would route each
   * value to the other's State.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 16978)
  // "recurring"
  fun `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
    }
    var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
          `String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`)
      `State$String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17690)
  // "recurring"
  fun `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
    }
    var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
          `String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`)
      `State$String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
    }
    return state.value
  }

  /**
   * This accessor's offset (17068) is lower than the "1$vararg" accessor's (17690), even though it
   * is declared after it. The offset comes from the annotation, not from the order of
   * declarations.
   */
  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges", offset = 17068)
  // "x1"
  fun `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
    }
    var state = `State$String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-3\$call-\$init\$\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXChargeDetails\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailMultipleCharges",
          `String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`)
      `State$String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges` = state
    }
    return state.value
  }

  @LiveLiteralInfo(key = "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail", offset = 18903)
  // "recurring"
  fun `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
    }
    var state = `State$String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`
    if (state == null) {
      state = liveLiteral(
          "String\$arg-1\$call-\$init\$\$arg-2\$call-\$init\$\$val-tmp1_productDetail\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewGenUXChargeDetailProductDetail",
          `String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`)
      `State$String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail` = state
    }
    return state.value
  }

  /**
   * All State fields start as null and are filled only by their accessor when live literals are
   * enabled. They are set during object initialization, before any accessor can run, so declaring
   * them after the functions does not matter.
   */
  private var `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`:
      State<String>? = null

  private var `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`:
      State<String>? = null

  private var `State$String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`:
      State<String>? = null

  private var `State$String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`:
      State<String>? = null

  private var `State$String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`:
      State<String>? = null

  private var `State$String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`:
      State<String>? = null

  private var `State$String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`:
      State<String>? = null

  /**
   * This field is declared last, but it pairs with the "x1" accessor through its name. The name
   * must match the name the accessor reads and writes, not its position in the list.
   */
  private var `State$String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`:
      State<String>? = null
}
