/*
 * Holds two composable lambdas that each draw a bar chart from a fixed list of three items: one
 * chart is vertical and one is horizontal. Each lambda is built once, when this object is first
 * accessed, and kept in a field, so every caller gets the same instance rather than a new lambda
 * on each composition. A caller invokes a lambda with a composer and a changed mask. The lambda
 * then either emits its chart or, when both the mask and the composer permit, skips its group and
 * keeps the chart it drew before.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.intuit.genuxui.R
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

internal object `ComposableSingletons$GenUXBarChartKt` {
  /**
   * composableLambdaInstance wraps the chart body, taking the leading integer as the key and false
   * as the tracked flag. The cast exposes the result as a plain two-argument function that takes
   * the composer and the changed mask.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      454107673, false, object : Function2<Composer, Int, Unit> {
      // Worked mask: with changed = 6, 6 and 0b1011 = 2, so the first test is false and the body
      // is skipped only if composer.skipping is true. With changed = 0 or 3, the masked value is 0
      // or 3, which is not 2, so the chart is emitted whatever the composer says. Bit 0b0100 is
      // masked out and never affects the choice.
      @Composable
      override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if(changed and 0b1011 != 0b0010 || !composer.skipping) {
          // A bare Modifier adds no size or padding, so the vertical chart keeps the size it
          // measures for itself. The three items reach the chart in the order they are listed
          // here.
          GenUXVerticalBarChart(Modifier, listOf(GenUXChartItem(
              {
                // Each time this body runs, title and value are fetched by calling getters on
                // `LiveLiterals$GenUXBarChartKt`, not held as constants in this object.
                title = `LiveLiterals$GenUXBarChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`()
                value = `LiveLiterals$GenUXBarChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`()
                // color holds a theme attribute id from R.attr, not a color value. The actual
                // color therefore depends on the theme the chart resolves it against.
                color = R.attr.ids_color_yellow_500
              }
          ), GenUXChartItem(
              {
                title = `LiveLiterals$GenUXBarChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`()
                value = `LiveLiterals$GenUXBarChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`()
                color = R.attr.ids_color_eggplant_70
              }
          ), GenUXChartItem(
              {
                title = `LiveLiterals$GenUXBarChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`()
                value = `LiveLiterals$GenUXBarChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXVerticalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewVerticalBarChart`()
                color = R.attr.ids_color_blueberry_70
              }
          )))
        } else {
          // skipToGroupEnd jumps past this lambda's group, so the chart composed earlier stays as
          // it was and none of the item setup runs again.
          composer.skipToGroupEnd()
        }
      }
    }) as Function2<Composer, Int, Unit>

  /**
   * Built the same way as lambda-1, with the same three colors in the same order. It feeds
   * GenUXHorizontalBarChart instead and reads its title and value through the getters whose names
   * end in PreviewHorizontalBarChart.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1744401493, false, object : Function2<Composer, Int, Unit> {
      @Composable
      override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if(changed and 0b1011 != 0b0010 || !composer.skipping) {
          // fillMaxWidth stretches the horizontal chart across the full incoming width constraint,
          // unlike the vertical chart above, which gets a bare Modifier.
          GenUXHorizontalBarChart(Modifier.fillMaxWidth(), listOf(GenUXChartItem(
              {
                title = `LiveLiterals$GenUXBarChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`()
                value = `LiveLiterals$GenUXBarChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`()
                color = R.attr.ids_color_yellow_500
              }
          ), GenUXChartItem(
              {
                title = `LiveLiterals$GenUXBarChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`()
                value = `LiveLiterals$GenUXBarChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`()
                color = R.attr.ids_color_eggplant_70
              }
          ), GenUXChartItem(
              {
                title = `LiveLiterals$GenUXBarChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`()
                value = `LiveLiterals$GenUXBarChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$2$vararg$arg_0$call_listOf$arg_1$call_GenUXHorizontalBarChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewHorizontalBarChart`()
                color = R.attr.ids_color_blueberry_70
              }
          )))
        } else {
          // The horizontal chart composed earlier is kept untouched when the skip test passes.
          composer.skipToGroupEnd()
        }
      }
    }) as Function2<Composer, Int, Unit>
}
