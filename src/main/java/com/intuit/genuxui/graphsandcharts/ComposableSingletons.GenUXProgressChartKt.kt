/*
 * Provides three cached composable lambdas for progress displays. One draws GenUXProgressChart
 * from two titled items, and two draw GenUXProgressBar from lists of two and three value-color
 * pairs. As with the bar charts, each lambda is built once in a field and reused, runs the same
 * changed-mask skip test, and otherwise jumps to the end of its group. The pairs carry only a
 * Double value and an R.attr color attribute id, with no title.
 */
package com.intuit.genuxui.graphsandcharts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.intuit.genuxui.R
import com.intuit.genuxui.graphsandcharts.data.GenUXChartItem

internal object `ComposableSingletons$GenUXProgressChartKt` {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1311613229, false, object : Function2<Composer, Int, Unit> {
      @Composable
      override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if(changed and 0b1011 != 0b0010 || !composer.skipping) {
          // GenUXProgressChart takes full GenUXChartItem objects. Here color is assigned before
          // value, which only changes the order in which the two setters run.
          GenUXProgressChart(Modifier, listOf(GenUXChartItem(
              {
                title = `LiveLiterals$GenUXProgressChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`()
                color = R.attr.ids_color_blue_500
                value = `LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`()
              }
          ), GenUXChartItem(
              {
                title = `LiveLiterals$GenUXProgressChartKt`.`String$arg_0$call_$set_title$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`()
                color = R.attr.ids_color_green_200
                value = `LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$set_value$$fun_$anonymous$$arg_0$call_GenUXChartItem$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressChart$fun_$anonymous$$arg_1$call_Apply$fun_PreviewMeterChart`()
              }
          )))
        } else {
          // Skipping keeps the progress chart composed earlier without calling the literal getters
          // again.
          composer.skipToGroupEnd()
        }
      }
    }) as Function2<Composer, Int, Unit>

  /**
   * The key and body differ from lambda-1, but the caching and the skip test are the same.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1887171091, false, object : Function2<Composer, Int, Unit> {
      @Composable
      override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if(changed and 0b1011 != 0b0010 || !composer.skipping) {
          // Each Pair is (value, color attribute id). The Double comes from a getter call during
          // composition, and the Int is a fixed R.attr id: blue for the first segment and green
          // for the second.
          GenUXProgressBar(Modifier, listOf(Pair<Double, Int>(`LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewDoubleMeterBar`(),
              R.attr.ids_color_blue_500), Pair<Double, Int>(`LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewDoubleMeterBar`(),
              R.attr.ids_color_green_200)))
        } else {
          // When skipped, the two-segment bar drawn earlier is kept.
          composer.skipToGroupEnd()
        }
      }
    }) as Function2<Composer, Int, Unit>

  internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1155342176, false, object : Function2<Composer, Int, Unit> {
      @Composable
      override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if(changed and 0b1011 != 0b0010 || !composer.skipping) {
          // Extends the two-pair list of lambda-2 with a third, yellow pair. Its getters are
          // distinct from those of lambda-2, so its first two values are read separately rather
          // than shared.
          GenUXProgressBar(Modifier, listOf(Pair<Double, Int>(`LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$init$$0$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewTripleMeterBar`(),
              R.attr.ids_color_blue_500), Pair<Double, Int>(`LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$init$$1$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewTripleMeterBar`(),
              R.attr.ids_color_green_200), Pair<Double, Int>(`LiveLiterals$GenUXProgressChartKt`.`Double$arg_0$call_$init$$2$vararg$arg_0$call_listOf$arg_1$call_GenUXProgressBar$fun_$anonymous$$arg_1$call_Apply$fun_PreviewTripleMeterBar`(),
              R.attr.ids_color_yellow_500)))
        } else {
          // When skipped, the three-segment bar drawn earlier is kept.
          composer.skipToGroupEnd()
        }
      }
    }) as Function2<Composer, Int, Unit>
}
