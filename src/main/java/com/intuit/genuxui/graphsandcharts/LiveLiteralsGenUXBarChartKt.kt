/*
 * Gives each constant of the bar-chart source named in the LiveLiteralFileInfo annotation its own
 * override point, made of a plain default field, a nullable State cache and an accessor. An
 * accessor first reads the runtime's global isLiveLiteralsEnabled flag. When the flag is off, it
 * returns the plain field and leaves the cache alone. When it is on, it fills the cache on first
 * use from liveLiteral, using the key in its LiveLiteralInfo annotation and the plain field as the
 * seed, and from then on returns the State's value. Each accessor touches only its own two fields
 * and that shared flag, so the accessors can be called in any order. The accessors are grouped by
 * return type: Boolean, then Double, Float, Int and String.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Live literal accessors for GenUXBarChart.kt: each returns the compiled-in value unless
// live literals are enabled, in which case the value comes from a State cached per key.
@OptIn(InternalComposeApi::class)
@LiveLiteralFileInfo(file = "/home/jenkins/agent/workspace/genuxcoreand_genuxcoreand_master/genuxui/src/main/java/com/intuit/genuxui/graphsandcharts/GenUXBarChart.kt")
object `LiveLiterals$GenUXBarChartKt` {
  /**
   * Initial Boolean value false for the first accessor below. It is both the answer while live
   * literals are off and the seed handed to liveLiteral when they are on. No code in this object
   * assigns it after initialisation, so both uses see false.
   */
  private var `Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: Boolean = false
  /**
   * Double default of 0.0 for the accessor whose key ends in assert$fun-getBarSize. Like every
   * plain field here, it is read by its accessor but never written.
   */
  private var `Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize`: Double = 0.0
  /**
   * First of the State caches. Each starts null and is filled by its own accessor on the first
   * call made while live literals are enabled. None is ever reset here, so switching the flag off
   * and on again reuses the same State instead of asking liveLiteral for a new one.
   */
  private var `State$Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: State<Boolean>? = null
  /**
   * The type argument of each State field matches the type of its plain field. This one pairs with
   * the 2600.0 default of the accessor whose key names GenUXChartItem$0 under
   * PreviewHorizontalBarChart.
   */
  private var `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: State<Double>? = null
  /**
   * Separate cache for the item 0 value of PreviewVerticalBarChart. Its default is also 2600.0,
   * but it has its own key and therefore its own State, so a value held for one key is not read
   * through the other.
   */
  private var `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: State<Double>? = null
  /**
   * Items 1 and 2 of both previews get their own caches as well. These are four State<Double>
   * fields told apart by item index and preview name, backing the defaults 1680.0 and 50.0.
   */
  private var `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: State<Double>? = null
  private var `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: State<Double>? = null
  private var `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: State<Double>? = null
  private var `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: State<Double>? = null
  /**
   * Cache for the 0.0 literal whose key names getBarSize. It is independent of the item-value
   * caches above, even though they share the Double type.
   */
  private var `State$Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize`: State<Double>? = null
  /**
   * The Float caches start here. This one backs the 0.9f default.
   */
  private var `State$Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: State<Float>? = null
  /**
   * Backs the 1.0f default whose key ends in Row$fun-GenUXVerticalBarChart.
   */
  private var `State$Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: State<Float>? = null
  /**
   * Backs the other 1.0f default, keyed under GenUXHorizontalBarChart. The value is the same as
   * the field above, but the State is separate.
   */
  private var `State$Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: State<Float>? = null
  /**
   * Backs the 0.02f default keyed Float$val-minPerc$fun-getBarSize.
   */
  private var `State$Float$val_minPerc$fun_getBarSize`: State<Float>? = null
  /**
   * The Int caches start here, fourteen of them up to the one for the else$if$arg-2 key. This one
   * backs the 200 default.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart`: State<Int>? = null
  /**
   * Backs one of the 16 defaults whose key path runs through Column and forEach inside
   * GenUXVerticalBarChart.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: State<Int>? = null
  /**
   * Backs one of the two 8 defaults whose keys name a when branch under GenUXSolidBar$fun-Bar.
   * This one has branch-1 in its key. The plain-branch twin has its own cache further down.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`: State<Int>? = null
  /**
   * Backs the 8 default whose key names a Spacer inside GenUXVerticalBarChart.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: State<Int>? = null
  /**
   * Horizontal counterpart of the field above, also backing an 8 default under a separate key.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: State<Int>? = null
  /**
   * Backs the 4 default. Its key names GenUXSolidBar$fun-Bar but carries neither a branch part nor
   * an else$if part.
   */
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: State<Int>? = null
  /**
   * This field and the next back the two 28 defaults. Their keys differ only in arg-1 versus
   * arg-2.
   */
  private var `State$Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar`: State<Int>? = null
  private var `State$Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar`: State<Int>? = null
  /**
   * The String caches start here, one for each title literal. Each is a State<String> because its
   * default is a String.
   */
  private var `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: State<String>? = null
  private var `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: State<String>? = null
  private var `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: State<String>? = null
  private var `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: State<String>? = null
  private var `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: State<String>? = null
  private var `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: State<String>? = null
  /**
   * The plain defaults for the preview items begin here and alternate title and value. Vertical
   * item 0 is "title1" with 2600.0, item 1 is "title2" with 1680.0, and item 2 is "title3" with
   * 50.0.
   */
  private var `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: String = "title1"
  /**
   * Returned by the item 0 value accessor while live literals are off. When they are on, this
   * field only seeds the State. A value held by that State is what the accessor returns, and this
   * field still reads 2600.0.
   */
  private var `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: Double = 2600.0
  private var `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: String = "title2"
  private var `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: Double = 1680.0
  private var `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: String = "title3"
  private var `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`: Double = 50.0
  /**
   * The Horizontal preview repeats the Vertical titles and values exactly. Each still has its own
   * field, key and State, so the two previews can return different values once the States hold
   * different values.
   */
  private var `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: String = "title1"
  private var `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: Double = 2600.0
  private var `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: String = "title2"
  private var `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: Double = 1680.0
  private var `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: String = "title3"
  private var `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`: Double = 50.0
  /**
   * Default 200 for the accessor keyed on call-height inside Row$fun-GenUXVerticalBarChart.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart`: Int = 200
  /**
   * Three fields with the value 16 share one key path and differ only by arg-0, arg-2 and arg-3.
   * Each has an independent State, so giving one a new value leaves the other two at 16.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: Int = 16
  /**
   * Default 1.0f. The Horizontal chart has a second 1.0f under its own key further down.
   */
  private var `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: Float = 1.0f
  /**
   * Default 0.9f. Apart from the 0.02f at the end, it is the only Float here below 1.0f.
   */
  private var `Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: Float = 0.9f
  /**
   * Default 8 for the key ending in Spacer within GenUXVerticalBarChart. Its Horizontal twin comes
   * a few fields later.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`: Int = 8
  /**
   * Horizontal counterparts of the three 16 defaults above, again told apart by arg-0, arg-2 and
   * arg-3.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: Int = 16
  private var `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: Int = 16
  /**
   * Default 1.0f. Its key matches the key of the Boolean false default at the top except for the
   * prefix, Float$arg-0 here against Boolean$arg-1 there.
   */
  private var `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: Float = 1.0f
  /**
   * Default 8, the Horizontal counterpart of the Spacer value above.
   */
  private var `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`: Int = 8
  /**
   * This field and the next give the 8 defaults for the two when-branch keys under
   * GenUXSolidBar$fun-Bar: branch here and branch-1 next.
   */
  private var `Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`: Int = 8
  private var `Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`: Int = 8
  /**
   * This field and the next give the 28 defaults for the else$if keys with arg-1 and arg-2.
   */
  private var `Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar`: Int = 28
  private var `Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar`: Int = 28
  /**
   * Default 4, the last Int.
   */
  private var `Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar`: Int = 4
  /**
   * Default 0.02f for the minPerc key. Because it is a Float, liveLiteral yields a State<Float>
   * for it.
   */
  private var `Float$val_minPerc$fun_getBarSize`: Float = 0.02f

  /**
   * Returns the Boolean literal, which is false by default. The key in this annotation is the same
   * string this accessor later passes to liveLiteral, so editing one without the other would point
   * the annotation and the lookup at different names. In each pair shown, the key is the function
   * name with every underscore turned into a hyphen: arg_1$call_weight becomes arg-1$call-weight.
   * The \$ escapes inside the Kotlin string keep each dollar sign literal instead of starting a
   * template.
   */
  @LiveLiteralInfo(key = "Boolean\$arg-1\$call-weight\$arg-0\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart", offset = 4908)
  fun `Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`(): Boolean {
    // The disabled path never calls liveLiteral and leaves the cache null. It returns the field's
    // initial value, because nothing here reassigns the field.
    if (!isLiveLiteralsEnabled) {
      return `Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    }
    // Copied into a local so the null check and the read below work on one value. Kotlin cannot
    // smart-cast a mutable property, but it can smart-cast this local to non-null.
    var state = `State$Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    // Null until an enabled call has stored a State. After that, this block is skipped.
    if (state == null) {
      // liveLiteral receives the key and the plain field as its default and returns a
      // State<Boolean>. Its type argument follows from the default, so the default's type has to
      // match the cache's type.
      state = liveLiteral("Boolean\$arg-1\$call-weight\$arg-0\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart",
          `Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`)
      // Storing the State lets later enabled calls go straight to the read below without calling
      // liveLiteral again.
      `State$Boolean$arg_1$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart` = state
    }
    // Reading value on a Compose State inside a composition records the read, so a later change to
    // this State can make that composition run again. Outside a composition it is an ordinary
    // read.
    return state.value
  }

  /**
   * Returns the Double for item 0 of the Horizontal preview, 2600.0 unless the State holds another
   * value. Its key differs from the Vertical item 0 key in the next accessor only in the chart and
   * preview names, so the two never share a State.
   */
  @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart", offset = 2091)
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`(): Double {
    // Disabled: returns 2600.0 straight from the plain field.
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    }
    var state = `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    if (state == null) {
      // First enabled call: liveLiteral gets this key with 2600.0 as the default.
      state = liveLiteral("Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart",
          `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`)
      `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart` = state
    }
    // Every later enabled call comes straight here and reads the cached State.
    return state.value
  }

  /**
   * Vertical twin of the accessor above, with default 2600.0. The offset in its annotation is a
   * different number. Like the key, it is a constant that no code in this object reads.
   */
  @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart", offset = 1306)
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`(): Double {
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    }
    // Local copy of the cache, so the smart cast to non-null holds for the return below.
    var state = `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart",
          `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`)
      // Stored so that the next enabled call does not reach liveLiteral.
      `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Item 1 of the Horizontal preview, default 1680.0. It follows the same disabled and enabled
   * paths as the other accessors.
   */
  @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart", offset = 2271)
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`(): Double {
    // Disabled: returns 1680.0.
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    }
    var state = `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    if (state == null) {
      // Only the GenUXChartItem$1 part of the key separates it from the item 0 and item 2 keys of
      // the same preview.
      state = liveLiteral("Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart",
          `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`)
      `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Item 1 of the Vertical preview, default 1680.0. It keeps its own cache apart from the
   * Horizontal item 1.
   */
  @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart", offset = 1486)
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`(): Double {
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    }
    var state = `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    if (state == null) {
      // This accessor never writes to the State liveLiteral returns. It only keeps it and reads
      // it.
      state = liveLiteral("Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart",
          `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`)
      `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart` = state
    }
    // Trace with the flag on: the first call fills the cache, and this call and every later one
    // return the State's current value rather than the 1680.0 field.
    return state.value
  }

  /**
   * Item 2 of the Horizontal preview, default 50.0, the smallest of the three item values.
   */
  @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart", offset = 2452)
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`(): Double {
    // Disabled: returns 50.0.
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    }
    var state = `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart",
          `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`)
      // Cached under the Horizontal item 2 field only. The Vertical item 2 accessor below fills
      // its own field.
      `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Item 2 of the Vertical preview, default 50.0.
   */
  @LiveLiteralInfo(key = "Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart", offset = 1667)
  fun `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`(): Double {
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    }
    var state = `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    if (state == null) {
      // Seeded with 50.0 through the plain field, which is the same value the disabled path
      // returns.
      state = liveLiteral("Double\$arg-0\$call-\$set-value\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart",
          `Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`)
      `State$Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the Double literal keyed under getBarSize, 0.0 by default. It is the only Double
   * accessor whose key starts with arg-1 rather than arg-0.
   */
  @LiveLiteralInfo(key = "Double\$arg-1\$call-ieee754equals\$\$this\$call-not\$arg-0\$call-assert\$fun-getBarSize", offset = 6818)
  fun `Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize`(): Double {
    // Disabled: returns 0.0.
    if (!isLiveLiteralsEnabled) {
      return `Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize`
    }
    var state = `State$Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize`
    if (state == null) {
      // This key has no $fun-$anonymous$ segments, unlike the chart keys, but it is looked up in
      // the same way.
      state = liveLiteral("Double\$arg-1\$call-ieee754equals\$\$this\$call-not\$arg-0\$call-assert\$fun-getBarSize",
          `Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize`)
      `State$Double$arg_1$call_ieee754equals$$this$call_not$arg_0$call_assert$fun_getBarSize` = state
    }
    return state.value
  }

  /**
   * Returns the 0.9f Float keyed under getBarSize and barLength within GenUXVerticalBarChart.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-times\$arg-0\$call-getBarSize\$val-barLength\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart", offset = 3693)
  fun `Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`(): Float {
    // Disabled: returns 0.9f.
    if (!isLiveLiteralsEnabled) {
      return `Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Float\$arg-0\$call-times\$arg-0\$call-getBarSize\$val-barLength\$fun-\$anonymous\$\$arg-3\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart",
          `Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`)
      // Cached here, so later enabled calls read the same State instance.
      `State$Float$arg_0$call_times$arg_0$call_getBarSize$val_barLength$fun_$anonymous$$arg_3$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the 1.0f Float keyed under call-weight within GenUXVerticalBarChart.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart", offset = 3542)
  fun `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`(): Float {
    if (!isLiveLiteralsEnabled) {
      // Disabled: returns 1.0f from the Vertical field, which is separate from the Horizontal 1.0f
      // field.
      return `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Float\$arg-0\$call-weight\$arg-0\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart",
          `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`)
      `State$Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the Horizontal 1.0f Float. Its key body matches the Boolean accessor at the top, and
   * only the Float$arg-0 and Boolean$arg-1 prefixes differ, so the two literals are looked up and
   * cached separately.
   */
  @LiveLiteralInfo(key = "Float\$arg-0\$call-weight\$arg-0\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart", offset = 4904)
  fun `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`(): Float {
    if (!isLiveLiteralsEnabled) {
      // Disabled: returns 1.0f.
      return `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    }
    var state = `State$Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("Float\$arg-0\$call-weight\$arg-0\$call-BoxWithConstraints\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart",
          `Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`)
      `State$Float$arg_0$call_weight$arg_0$call_BoxWithConstraints$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the 0.02f Float keyed Float$val-minPerc$fun-getBarSize. Its key and field name are
   * short enough for the liveLiteral call to fit on one line, but the steps are the same as in the
   * other accessors.
   */
  @LiveLiteralInfo(key = "Float\$val-minPerc\$fun-getBarSize", offset = 6881)
  fun `Float$val_minPerc$fun_getBarSize`(): Float {
    // Disabled: returns 0.02f.
    if (!isLiveLiteralsEnabled) {
      return `Float$val_minPerc$fun_getBarSize`
    }
    var state = `State$Float$val_minPerc$fun_getBarSize`
    if (state == null) {
      // Passes the minPerc key with 0.02f as the default and keeps the State it gets back.
      state = liveLiteral("Float\$val-minPerc\$fun-getBarSize", `Float$val_minPerc$fun_getBarSize`)
      `State$Float$val_minPerc$fun_getBarSize` = state
    }
    return state.value
  }

  /**
   * Returns the Int 200, keyed under call-height in GenUXVerticalBarChart.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$this\$call-then\$arg-0\$call-Row\$fun-GenUXVerticalBarChart", offset = 3108)
  fun `Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart`(): Int {
    // Trace with the flag off: returns 200. With the flag on and the cache empty, liveLiteral(key,
    // 200) gives a State, the State is stored, and its current value is returned.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-height\$\$this\$call-then\$arg-0\$call-Row\$fun-GenUXVerticalBarChart",
          `Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_height$$this$call_then$arg_0$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the first of the three Vertical 16 values, the one with arg-0 in its key.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart", offset = 3339)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`(): Int {
    // Disabled: returns 16.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart",
          `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the first of the three Horizontal 16 values, the one with arg-0 in its key.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart", offset = 4716)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    }
    // Reads the Horizontal arg-0 cache, not the Vertical one above. The two keys differ in their
    // Row and Column order as well as in the chart name.
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart",
          `Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the 8 tied to the branch-1 when key under GenUXSolidBar$fun-Bar.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-then\$arg-0\$call-GenUXSolidBar\$fun-Bar", offset = 6326)
  fun `Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`(): Int {
    // Disabled: returns 8.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-padding\$branch-1\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-then\$arg-0\$call-GenUXSolidBar\$fun-Bar",
          `Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_padding$branch_1$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar` = state
    }
    return state.value
  }

  /**
   * Returns the 8 keyed on the Spacer size inside GenUXVerticalBarChart.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart", offset = 3975)
  fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`(): Int {
    // Disabled: returns 8.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart",
          `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the 8 keyed on the Spacer size inside GenUXHorizontalBarChart. It has the same default
   * as the Vertical accessor above but a separate State.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart", offset = 5277)
  fun `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`(): Int {
    // Disabled: returns 8.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-0\$call-size\$arg-0\$call-Spacer\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart",
          `Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_0$call_size$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the 8 tied to the plain branch when key. The branch-1 accessor above is a separate
   * lookup.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-then\$arg-0\$call-GenUXSolidBar\$fun-Bar", offset = 6264)
  fun `Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`(): Int {
    // Disabled: returns 8.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-1\$call-padding\$branch\$when\$fun-\$anonymous\$\$arg-0\$call-apply\$\$this\$call-then\$arg-0\$call-GenUXSolidBar\$fun-Bar",
          `Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar`)
      `State$Int$$$this$call_$get_dp$$arg_1$call_padding$branch$when$fun_$anonymous$$arg_0$call_apply$$this$call_then$arg_0$call_GenUXSolidBar$fun_Bar` = state
    }
    return state.value
  }

  /**
   * Returns the Vertical 16 with arg-2 in its key.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart", offset = 3352)
  fun `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`(): Int {
    // Disabled: returns 16.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart",
          `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the Horizontal 16 with arg-2 in its key.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart", offset = 4729)
  fun `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`(): Int {
    // Disabled: returns 16.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-2\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart",
          `Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_2$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the Int 4, keyed Int$$$this$call-$get-dp$$arg-3$call-GenUXSolidBar$fun-Bar.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-GenUXSolidBar\$fun-Bar", offset = 6552)
  fun `Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar`(): Int {
    // Disabled: returns 4.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-GenUXSolidBar\$fun-Bar",
          `Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar`)
      `State$Int$$$this$call_$get_dp$$arg_3$call_GenUXSolidBar$fun_Bar` = state
    }
    return state.value
  }

  /**
   * Returns the Vertical 16 with arg-3 in its key, the last of its group of three.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart", offset = 3368)
  fun `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`(): Int {
    // Disabled: returns 16.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Column\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Row\$fun-GenUXVerticalBarChart",
          `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Column$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Row$fun_GenUXVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the Horizontal 16 with arg-3 in its key, the last of its group of three.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart", offset = 4745)
  fun `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`(): Int {
    // Disabled: returns 16.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    }
    var state = `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$arg-3\$call-padding\$arg-0\$call-Row\$fun-\$anonymous\$\$arg-0\$call-forEach\$fun-\$anonymous\$\$arg-3\$call-Column\$fun-GenUXHorizontalBarChart",
          `Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart`)
      `State$Int$$$this$call_$get_dp$$arg_3$call_padding$arg_0$call_Row$fun_$anonymous$$arg_0$call_forEach$fun_$anonymous$$arg_3$call_Column$fun_GenUXHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the 28 keyed with else$if and arg-1 under GenUXSolidBar$fun-Bar.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$arg-1\$call-GenUXSolidBar\$fun-Bar", offset = 6451)
  fun `Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar`(): Int {
    // Disabled: returns 28.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar`
    }
    var state = `State$Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$else\$if\$arg-1\$call-GenUXSolidBar\$fun-Bar",
          `Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar`)
      `State$Int$$$this$call_$get_dp$$else$if$arg_1$call_GenUXSolidBar$fun_Bar` = state
    }
    return state.value
  }

  /**
   * Returns the 28 keyed with else$if and arg-2. It has the same default as the accessor above but
   * its own State.
   */
  @LiveLiteralInfo(key = "Int\$\$\$this\$call-\$get-dp\$\$else\$if\$arg-2\$call-GenUXSolidBar\$fun-Bar", offset = 6515)
  fun `Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar`(): Int {
    // Disabled: returns 28.
    if (!isLiveLiteralsEnabled) {
      return `Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar`
    }
    var state = `State$Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar`
    if (state == null) {
      state = liveLiteral("Int\$\$\$this\$call-\$get-dp\$\$else\$if\$arg-2\$call-GenUXSolidBar\$fun-Bar",
          `Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar`)
      `State$Int$$$this$call_$get_dp$$else$if$arg_2$call_GenUXSolidBar$fun_Bar` = state
    }
    return state.value
  }

  /**
   * Returns the title for item 0 of the Horizontal preview, "title1" by default. The String
   * accessors follow the same disabled and enabled paths as the numeric ones.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart", offset = 2055)
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`(): String {
    // Disabled: returns "title1".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    }
    var state = `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    if (state == null) {
      // Seeds a State<String> with "title1" under the Horizontal item 0 title key.
      state = liveLiteral("String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart",
          `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`)
      `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the title for item 0 of the Vertical preview, "title1" by default. It is kept apart
   * from the Horizontal "title1" by its key.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart", offset = 1270)
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`(): String {
    // Disabled: returns "title1".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    }
    var state = `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$0\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart",
          `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`)
      `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the title for item 1 of the Horizontal preview, "title2" by default.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart", offset = 2235)
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`(): String {
    // Disabled: returns "title2".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    }
    var state = `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart",
          `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`)
      `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the title for item 1 of the Vertical preview, "title2" by default.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart", offset = 1450)
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`(): String {
    // Disabled: returns "title2".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    }
    var state = `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$1\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart",
          `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`)
      `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the title for item 2 of the Horizontal preview, "title3" by default.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart", offset = 2416)
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`(): String {
    // Disabled: returns "title3".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    }
    var state = `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXHorizontalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewHorizontalBarChart",
          `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`)
      `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart` = state
    }
    return state.value
  }

  /**
   * Returns the title for item 2 of the Vertical preview, "title3" by default. It is the last
   * accessor and works like every other one.
   */
  @LiveLiteralInfo(key = "String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart", offset = 1631)
  fun `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`(): String {
    // Disabled: returns "title3".
    if (!isLiveLiteralsEnabled) {
      return `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    }
    var state = `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`
    if (state == null) {
      state = liveLiteral("String\$arg-0\$call-\$set-title\$\$fun-\$anonymous\$\$arg-0\$call-GenUXChartItem\$2\$vararg\$arg-0\$call-listOf\$arg-1\$call-GenUXVerticalBarChart\$fun-\$anonymous\$\$arg-1\$call-Apply\$fun-PreviewVerticalBarChart",
          `String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`)
      `State$String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart` = state
    }
    // Returns the current value of the cached State<String>. Once the State is stored, later
    // enabled calls reach this read directly.
    return state.value
  }
}
