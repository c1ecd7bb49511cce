/*
 * Supplies fixed composable lambdas that feed values from `LiveLiterals$GenUXChargeDetailsKt` into
 * the charge-detail composables of this package. The simplest lambdas emit one or two styled Text
 * calls. lambda5 and lambda10 pass three of those to ChargeLineItemSlotted as slots. The largest
 * build nested ChargeLineItemData and ChargeDetailData lists and pass them to GenUXChargeDetails
 * or GenUXChargeDetailsProductDetail. Every member is a read-only val, and the lambdas share no
 * mutable state. All accessor calls and style lookups sit inside the lambda bodies, so they run
 * each time a lambda composes, not when the object is created.
 */
package com.intuit.genuxui.chargedetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.body03Regular
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

// Shared composable lambdas used by the charge detail previews.
object `ComposableSingletons$GenUXChargeDetailsKt` {
  /**
   * Passes one value from `LiveLiterals$GenUXChargeDetailsKt` to ChargeHeader and does nothing
   * else. The accessor is called each time this lambda composes, so ChargeHeader gets whatever
   * that member returns at that moment. Because lambda1 is a stored val in an object, every read
   * of it returns the same lambda instance, which callers can pass around without allocating a new
   * one.
   */
  internal val lambda1: @Composable () -> Unit = {
    ChargeHeader(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_ChargeHeader$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeHeader`()
    )
  }
  /**
   * Supplies the first slot of lambda5. The text is aligned to the start edge and uses body03Demi,
   * combined through `with` with the color that colorFromAttr returns for
   * R.attr.ids_color_text_primary. colorFromAttr and `with` are called inside the body rather than
   * once at object creation, so the style is rebuilt on every composition of this lambda.
   */
  internal val lambda2: @Composable () -> Unit = {
    val style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(),
      textAlign = TextAlign.Start,
      style = style
    )
  }
  /**
   * Supplies the second slot of lambda5. It uses the same primary text color as lambda2, but with
   * body03Regular and end alignment, so the first two slots differ in both style and alignment.
   * textAlign only places the text within the Text's own bounds. Where the Text itself sits is
   * decided by whatever layout ChargeLineItemSlotted puts around this slot.
   */
  internal val lambda3: @Composable () -> Unit = {
    val style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(),
      textAlign = TextAlign.End,
      style = style
    )
  }
  /**
   * Supplies the third slot of lambda5 and emits two Text calls in order: an end-aligned
   * body03Demi text, then an end-aligned body03Regular text, each reading its own accessor. No Row
   * or Column wraps them here, so how the two are arranged depends on the parent layout that
   * ChargeLineItemSlotted gives this slot. Adding a wrapper here would change that arrangement.
   * Both style and style1 are rebuilt on each composition.
   */
  internal val lambda4: @Composable () -> Unit = {
    val style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(),
      textAlign = TextAlign.End,
      style = style
    )
    val style1 = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRow`(),
      textAlign = TextAlign.End,
      style = style1
    )
  }
  /**
   * Calls ChargeLineItemSlotted with lambda2, lambda3 and lambda4 as its first three arguments and
   * a full-width modifier. The slots are matched by position, so reordering them changes which
   * content lands in which slot. The references to lambda2 through lambda4 are read only when this
   * lambda runs, which is after the object has been initialised. Their declaration order relative
   * to lambda5 therefore does not affect what is passed.
   */
  internal val lambda5: @Composable () -> Unit = {
    ChargeLineItemSlotted(
      lambda2,
      lambda3,
      lambda4,
      Modifier.fillMaxWidth()
    )
  }
  /**
   * Calls ChargeLineItem with four positional values from `LiveLiterals$GenUXChargeDetailsKt` and
   * a full-width modifier. lambda5 supplies ready-styled slot content, but this lambda hands over
   * plain values, so any styling of them comes from ChargeLineItem itself. The order of the four
   * arguments must match ChargeLineItem's parameter order.
   */
  internal val lambda6: @Composable () -> Unit = {
    ChargeLineItem(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(),
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(),
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_2$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(),
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_3$call_ChargeLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowAsList`(),
      Modifier.fillMaxWidth()
    )
  }
  /**
   * Has the same shape and style as lambda2: start-aligned, body03Demi, primary text color. It
   * reads a different accessor, so the slot set in lambda10 can carry different content from
   * lambda5 while keeping the same styling.
   */
  internal val lambda7: @Composable () -> Unit = {
    val style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_0$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(),
      textAlign = TextAlign.Start,
      style = style
    )
  }
  /**
   * Mirrors lambda3 (end-aligned, body03Regular, primary text color) but reads its own accessor.
   * It becomes the second slot of lambda10.
   */
  internal val lambda8: @Composable () -> Unit = {
    val style = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_1$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(),
      textAlign = TextAlign.End,
      style = style
    )
  }
  /**
   * Mirrors lambda4: two end-aligned Text calls, demi then regular, with no wrapping layout, each
   * reading an accessor different from lambda4's. As with lambda4, how the two texts are arranged
   * depends on the parent that ChargeLineItemSlotted provides for its third slot.
   */
  internal val lambda9: @Composable () -> Unit = {
    val style = body03Demi.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(),
      textAlign = TextAlign.End,
      style = style
    )
    val style1 = body03Regular.with(colorFromAttr(R.attr.ids_color_text_primary))
    Text(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_Text_1$fun_$anonymous$$arg_2$call_ChargeLineItemSlotted$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeInnerRowWide`(),
      textAlign = TextAlign.End,
      style = style1
    )
  }
  /**
   * Passes lambda7, lambda8 and lambda9 to ChargeLineItemSlotted in the same way lambda5 passes
   * lambda2 to lambda4, full-width modifier included. Only the slot contents differ. A styling
   * change made to lambda2 through lambda4 must be repeated in lambda7 through lambda9 if the two
   * rows are to keep matching styles.
   */
  internal val lambda10: @Composable () -> Unit = {
    ChargeLineItemSlotted(
      lambda7,
      lambda8,
      lambda9,
      Modifier.fillMaxWidth()
    )
  }
  /**
   * Calls ChargeLineItemDetail with two positional values and a full-width modifier. The call
   * stands on its own, outside the nested lists built in lambda12 to lambda15. Its two-value
   * argument pattern matches the two values each ChargeDetailData receives further down.
   */
  internal val lambda11: @Composable () -> Unit = {
    ChargeLineItemDetail(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_ChargeLineItemDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetail`(),
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_ChargeLineItemDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetail`(),
      Modifier.fillMaxWidth()
    )
  }
  /**
   * Builds the input for GenUXChargeDetails: one leading value, then a list holding exactly one
   * ChargeLineItemData. That item takes two values, two standalone ChargeDetailData as its third
   * and fourth arguments, and a list of four ChargeDetailData as its fifth. In total that is six
   * ChargeDetailData and 15 accessor calls (1 + 2 + 2×2 + 4×2). Nothing here is remembered, so the
   * whole tree is rebuilt on every composition. The trailing commas are allowed Kotlin syntax and
   * change nothing.
   */
  internal val lambda12: @Composable () -> Unit = {
    GenUXChargeDetails(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
      listOf(
        ChargeLineItemData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
          ),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
          ),
          listOf(
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleCharge`(),
            ),
          ),
        ),
      ),
    )
  }
  /**
   * Has the same structure as lambda12: one leading value, plus a one-item list whose
   * ChargeLineItemData carries two values, two ChargeDetailData and a four-entry ChargeDetailData
   * list. Every leaf reads a different accessor. Because lambda12 to lambda15 all call
   * ChargeLineItemData with the same five positional arguments, any change to its parameters must
   * be made in all four places.
   */
  internal val lambda13: @Composable () -> Unit = {
    GenUXChargeDetails(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
      listOf(
        ChargeLineItemData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_2$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
          ),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_3$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
          ),
          listOf(
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailSingleChargeLargeValues`(),
            ),
          ),
        ),
      ),
    )
  }
  /**
   * Passes a two-item list of ChargeLineItemData to GenUXChargeDetails, the only lambda here that
   * passes more than one item. Each item is built like the single item in lambda12. That gives 2 ×
   * 6 = 12 ChargeDetailData and 1 + 2 × 14 = 29 accessor calls. listOf keeps the order of its
   * arguments, so the first ChargeLineItemData written here is element 0 of the list
   * GenUXChargeDetails receives.
   */
  internal val lambda14: @Composable () -> Unit = {
    GenUXChargeDetails(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
      listOf(
        ChargeLineItemData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_2$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          ),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_3$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          ),
          listOf(
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
          ),
        ),
        ChargeLineItemData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_2$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          ),
          ChargeDetailData(
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_3$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
          ),
          listOf(
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
            ChargeDetailData(
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
              `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXChargeDetails$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailMultipleCharges`(),
            ),
          ),
        ),
      ),
    )
  }
  /**
   * First builds one ChargeLineItemData into the local productDetail, then passes it to
   * GenUXChargeDetailsProductDetail along with a separate leading value and a full-width modifier.
   * Here the item is passed on its own, not wrapped in a list as in lambda12 to lambda14. Its
   * shape matches theirs: two values, two ChargeDetailData and a list of four. productDetail is a
   * plain local and is not remembered, so each composition of this lambda builds a new instance.
   */
  internal val lambda15: @Composable () -> Unit = {
    val productDetail = ChargeLineItemData(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
      ChargeDetailData(
        `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
        `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_2$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
      ),
      ChargeDetailData(
        `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
        `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$arg_3$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
      ),
      listOf(
        ChargeDetailData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$0$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
        ),
        ChargeDetailData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$1$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
        ),
        ChargeDetailData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$2$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
        ),
        ChargeDetailData(
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
          `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_$init$$3$vararg$arg_0$call_listOf$arg_4$call_$init$$val_tmp1_productDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
        ),
      ),
    )
    GenUXChargeDetailsProductDetail(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_GenUXChargeDetailsProductDetail$fun_$anonymous$$arg_1$call_Apply$fun_PreviewGenUXChargeDetailProductDetail`(),
      productDetail,
      Modifier.fillMaxWidth()
    )
  }
  /**
   * Calls ChargeDetailsProductDetailLineItem with two positional values and a modifier whose width
   * fraction comes from `LiveLiterals$GenUXChargeDetailsKt`. This is the only fillMaxWidth call in
   * the object that is given an argument. Compose documents the fraction as lying between 0 and 1
   * inclusive, so a value of 0.5f would fill half of the incoming maximum width. Whatever that
   * accessor returns has to stay within that range.
   */
  internal val lambda16: @Composable () -> Unit = {
    ChargeDetailsProductDetailLineItem(
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_0$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(),
      `LiveLiterals$GenUXChargeDetailsKt`.`String$arg_1$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`(),
      Modifier.fillMaxWidth(`LiveLiterals$GenUXChargeDetailsKt`.`Float$arg_0$call_fillMaxWidth$arg_2$call_ChargeDetailsProductDetailLineItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewChargeDetailsProductDetailLineItem`())
    )
  }
}
