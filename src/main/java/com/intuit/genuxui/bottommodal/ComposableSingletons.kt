/*
 * Holds ready-made composable lambdas that draw a follow-up prompt label, a tinted reply icon, and
 * sample renderings of the embedded header and the embedded modal bottom sheet. Each value is
 * created once when the object initializes and is then reused, so every caller gets the same
 * lambda instance on every recomposition. The header sample passes the column-scoped text lambda
 * as its modal content. The two sheet samples differ in chip logo, in which literal accessors they
 * read, and in whether the fixed bottom tag flag is passed. Text, numbers and flags in the samples
 * come from accessor calls on the literal holder rather than inline constants.
 */
package com.intuit.genuxui.bottommodal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

// Shared composable lambdas used by the embedded bottom sheet and its previews.
internal object `ComposableSingletons$GenUXEmbeddedModalBottomSheetKt` {
    /**
     * The label text is looked up from string resources during composition, so it follows the
     * current configuration's locale. Its color is read from a theme attribute, so it changes with
     * the active theme.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.ask_follow_up_question),
            style = body03Demi.with(color = colorFromAttr(id = R.attr.ids_color_ui_primary))
        )
    }

    /**
     * The content description is null, so accessibility services treat this icon as decorative.
     * The tint uses the same primary attribute as the label in lambda_1, so the icon and label
     * match.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_genux_reply),
            colorFilter = ColorFilter.tint(color = colorFromAttr(id = R.attr.ids_color_ui_primary)),
            contentDescription = null
        )
    }

    /**
     * The receiver is ColumnScope, so this lambda can only be invoked inside a column-style
     * content slot, which is where lambda_4 hands it over as modal.
     */
    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
        Text(
            text = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`String$arg_0$call_Text$fun_$anonymous$$arg_9$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(),
            style = body02Medium.with(color = colorFromAttr(id = R.attr.ids_color_text_primary))
        )
    }

    /**
     * The timestamp is the current epoch milliseconds divided by an Int from the literal holder.
     * Dividing a Long by an Int this way drops any remainder, and the value is read fresh on each
     * composition. Tags are empty and the dismiss callback does nothing, so this sample has no
     * interaction.
     */
    internal val lambda_4: @Composable () -> Unit = {
        GenUXEmbeddedHeader(
            modifier = Modifier,
            text = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`String$arg_1$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(),
            thumbnail = R.drawable.ic_apollo_avatar_gradient,
            tags = emptyList(),
            timestamp = System.currentTimeMillis() / `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Int$arg_0$call_div$val_tmp3_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(),
            showInformationIcon = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Boolean$arg_8$call_GenUXEmbeddedHeader$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedHeaderPreview`(),
            modal = lambda_3,
            onDismissRequest = { }
        )
    }

    /**
     * All callbacks are empty, so taps in this sample do nothing. The timestamp is computed as in
     * lambda_4, but from this preview's own literal accessor.
     */
    internal val lambda_5: @Composable () -> Unit = {
        GenUXEmbeddedModalBottomSheet(
            title = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(),
            chipLogo = R.drawable.ic_genux_intelligent_expert_logo_filled,
            timestamp = System.currentTimeMillis() / `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Int$arg_0$call_div$arg_2$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(),
            chipText = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(),
            showInformationIcon = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetWithFeedbackPreview`(),
            onView = { },
            onFeedback = { },
            onFeedbackSelectionValueChange = { }
        )
    }

    /**
     * Unlike lambda_5, this passes showFixedTagAtTheBottom from the literal holder and uses the
     * logo drawable without the filled suffix.
     */
    internal val lambda_6: @Composable () -> Unit = {
        GenUXEmbeddedModalBottomSheet(
            title = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`String$arg_0$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(),
            chipLogo = R.drawable.ic_genux_intelligent_expert_logo,
            timestamp = System.currentTimeMillis() / `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Int$arg_0$call_div$val_tmp1_timestampInSeconds$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(),
            chipText = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`String$arg_3$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(),
            showInformationIcon = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Boolean$arg_4$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(),
            onView = { },
            onFeedback = { },
            showFixedTagAtTheBottom = `LiveLiterals$GenUXEmbeddedModalBottomSheetKt`.`Boolean$arg_7$call_GenUXEmbeddedModalBottomSheet$fun_$anonymous$$arg_1$call_Apply$fun_GenUXEmbeddedModalBottomSheetNoFeedbackPreview`(),
            onFeedbackSelectionValueChange = { }
        )
    }

}
