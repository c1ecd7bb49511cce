/*
 * Keeps one cached composable lambda that draws a single PieChartLegendItem for a fixed red item.
 * The legend item is built again only when the changed mask or the composer rules out skipping.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.intuit.genuxui.R
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

internal object `ComposableSingletons$GenUXSegmentedPieRingKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -822812709, false, object : Function2<Composer, Int, Unit> {
      @Composable
      override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if(changed and 0b1011 != 0b0010 || !composer.skipping) {
          // PieChartLegendItem receives one GenUXChartItem, not a list. Its title and value come
          // from getter calls each time this body runs, and its color is the R.attr id for red.
          PieChartLegendItem(GenUXChartItem(
              {
                title = `LiveLiterals$GenUXSegmentedPieRingKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$arg_0$call_PieChartLegendItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewLegendItem`()
                color = R.attr.ids_color_red_400
                value = `LiveLiterals$GenUXSegmentedPieRingKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$arg_0$call_PieChartLegendItem$fun_$anonymous$$arg_1$call_Apply$fun_PreviewLegendItem`()
              }
          ))
        } else {
          // Otherwise the legend item composed earlier is kept by jumping to the end of the group.
          composer.skipToGroupEnd()
        }
      }
    }) as Function2<Composer, Int, Unit>
}
