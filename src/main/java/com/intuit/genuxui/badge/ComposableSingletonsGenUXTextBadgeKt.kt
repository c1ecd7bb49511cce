/*
 * Holds three ready-made composable blocks for the badge components. One draws a single BetaChip
 * with its defaults. The other two lay out a column of fourteen GenUXTextBadge calls separated by
 * thirteen fixed-height spacers. Those columns cover the six named GenUXTextBadgeType values plus
 * one call that leaves type at its default, first without a fillType argument and then with
 * GenUXTextBadgeFillType.Filled. Every label and every gap height comes from a getter on
 * `LiveLiterals$GenUXTextBadgeKt`, one getter per position, and the two column blocks differ only
 * in which set of getters they read.
 */
package com.intuit.genuxui.badge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because the blocks are vals on a Kotlin object, each lambda is built once, when the object is
 * first accessed, and every caller receives that same instance. The internal modifier limits
 * access to this module. Nothing here holds mutable state, so the blocks can be invoked in any
 * order and any number of times.
 */
internal object `ComposableSingletons$GenUXTextBadgeKt` {
  // Beta chip with default modifier
  internal val lambda_1: @Composable (() -> Unit) = @Composable{
    // No arguments are passed, so every BetaChip parameter takes its declared default, and nothing
    // around the chip adds padding or a container. Any size or spacing seen for this block comes
    // from BetaChip itself.
    BetaChip()
  }
  // Light theme preview: every badge type, outlined and then filled
  internal val lambda_2: @Composable (() -> Unit) = @Composable {
    // A Column with empty parentheses uses the Compose defaults: no modifier, children stacked
    // from the top and aligned to the start edge. Children appear in the order they are called, so
    // moving a call moves its row. Adding a badge needs a matching Spacer to keep one gap between
    // each pair.
    Column() {
      // This call passes only text, so both type and fillType fall back to the defaults declared
      // by GenUXTextBadge. It is the one unfilled row whose look depends entirely on those
      // defaults, and changing them changes this row too. The getter runs each time the block body
      // runs.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`()
      )
      // The getter returns an Int, which .dp turns into a Dp before Modifier.height fixes the
      // spacer's vertical size. The Spacer draws nothing, so it only inserts that much empty space
      // between the badges above and below it.
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      // Named arguments let each call set just the parameters it varies. From here to the Beta
      // call only type changes, while fillType stays at its default.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Positive
      )
      // Each spacer reads its own getter, distinguished by the Spacer_N position in its name, so
      // the gaps can differ one by one. These thirteen gap getters are separate from the ones the
      // dark-theme block reads.
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Attention
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      // Each type is passed by its enum-qualified name, so a GenUXTextBadgeType value added later
      // does not show up here until a call is written for it.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Negative
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Neutral
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_5$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.New
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_5$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      // Beta is the last type in the unfilled half. After the next spacer the same sequence starts
      // again with fillType set.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_6$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Beta
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_6$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      // Like the first call, this one leaves type at its default. The filled half therefore
      // mirrors the unfilled half row for row: default, Positive, Attention, Negative, Neutral,
      // New, Beta.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_7$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_7$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      // From here on both type and fillType are given, so these rows depend on neither default.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_8$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Positive,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_8$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_9$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Attention,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_9$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_10$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Negative,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_10$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_11$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Neutral,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_11$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_12$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.New,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_12$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`().dp))
      // This is the last child of the column and no Spacer follows it, so the column ends at this
      // badge's bottom edge. Thirteen spacers separate the fourteen badges.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_13$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeLightTheme`(),
          type = GenUXTextBadgeType.Beta,
          fillType = GenUXTextBadgeFillType.Filled
      )
    }
  }
  // Dark theme preview: every badge type, outlined and then filled
  internal val lambda_3: @Composable (() -> Unit) = @Composable {
    // Nothing in this block chooses a theme or colour. Apart from the getters it calls, whose
    // names end in PreviewBadgeDarkTheme rather than PreviewBadgeLightTheme, its body matches
    // lambda_2 line for line. An added or reordered badge therefore has to be made in both blocks
    // to keep them alike.
    Column() {
      // Again the first row relies on the default type and fill. Its label comes from a getter
      // separate from the one lambda_2 uses, so the two blocks can show different text in the same
      // position.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`()
      )
      // Gap heights here are read from this block's own getters, so the spacing is not tied to the
      // spacing in lambda_2.
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Positive
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_1$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Attention
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_2$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Negative
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_3$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Neutral
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_4$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_5$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.New
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_5$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_6$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Beta
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_6$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      // Start of the filled half, which again begins with the default type.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_7$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_7$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_8$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Positive,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_8$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_9$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Attention,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_9$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_10$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Negative,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_10$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_11$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Neutral,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_11$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_12$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.New,
          fillType = GenUXTextBadgeFillType.Filled
      )
      Spacer(modifier = Modifier.height(`LiveLiterals$GenUXTextBadgeKt`.`Int$$$this$call_$get_dp$$arg_0$call_height$arg_0$call_Spacer_12$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`().dp))
      // Final entry with no Spacer after it, matching the last row of lambda_2.
      GenUXTextBadge(
          text = `LiveLiterals$GenUXTextBadgeKt`.`String$arg_0$call_GenUXTextBadge_13$fun_$anonymous$$arg_3$call_Column$fun_$anonymous$$arg_1$call_Apply$fun_PreviewBadgeDarkTheme`(),
          type = GenUXTextBadgeType.Beta,
          fillType = GenUXTextBadgeFillType.Filled
      )
    }
  }
}
