/*
 * Renders an outlined action chip whose label text and border share one color, either passed in or
 * resolved from the theme's primary color attribute. On tap it runs the caller's onClick if one is
 * given. Otherwise it opens linkToHandle through an ACTION_VIEW intent in a new task, logging the
 * link and any missing handler. A private preview shows the chip inside the QuickBooks theme.
 */
package com.intuit.genuxui.chips

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

import timber.log.Timber

@Composable
fun GenUXActionChip(
    label: String,
    color: Color? = null,
    linkToHandle: String = `LiveLiterals$GenUXActionChipKt`.`String$param_linkToHandle$fun_GenUXActionChip`(),
    onClick: (() -> Unit)? = null,
) {
    // The context is read here, during composition, because LocalContext cannot be accessed inside
    // the non-composable click lambda that uses it.
    val context = LocalContext.current

    // A null color falls back to the theme attribute; the single resolved value styles both the
    // label and the border, so they always match.
    val prominentColor: Color =
        color
            ?: colorFromAttr(attr = R.attr.ids_color_ui_primary)
    GenUXChip(
        label = {
            Text(
                label,
                modifier = Modifier.padding(
                    vertical = `LiveLiterals$GenUXActionChipKt`.`Int$$$this$call_$get_dp$$val_tmp1_vertical$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`().dp,
                    horizontal = `LiveLiterals$GenUXActionChipKt`.`Int$$$this$call_$get_dp$$val_tmp2_horizontal$val_tmp3_modifier$fun_$anonymous$$arg_1$call_GenUXChip$fun_GenUXActionChip`().dp,
                ),
                style =
                body02Demi.with(
                    prominentColor
                ),
            )
        },
        shape =
        RoundedCornerShape(
            `LiveLiterals$GenUXActionChipKt`.`Int$$$this$call_$get_dp$$arg_0$call_RoundedCornerShape$arg_3$call_GenUXChip$fun_GenUXActionChip`().dp
        ),
        border =
        AssistChipDefaults.assistChipBorder(
            enabled = true,
            borderColor = prominentColor,
            borderWidth = `LiveLiterals$GenUXActionChipKt`.`Int$$$this$call_$get_dp$$arg_2$call_assistChipBorder$arg_4$call_GenUXChip$fun_GenUXActionChip`().dp // Optional: Set border width
        ),
        onClick = {
            if (onClick != null) {
                // A supplied onClick takes precedence, so linkToHandle is ignored whenever onClick
                // is non-null, even if both are given.
                onClick.invoke()
            } else {
                // Runs the launch block with the link string as receiver, so this below refers to
                // the link.
                with(
                    linkToHandle,
                    {
                        Timber.d(
                            `LiveLiterals$GenUXActionChipKt`.`String$0$str$arg_0$call_d$fun_$anonymous$$arg_0$call_run$branch$when$fun_$anonymous$$arg_5$call_GenUXChip$fun_GenUXActionChip`() +
                                    this
                        )
                        // Uri.parse does not validate its input, so a blank or malformed link
                        // still reaches startActivity; if no activity can handle it, that is logged.
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(this))
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK or the platform
                        // throws.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Only a missing handler is caught and logged; any other exception
                            // from startActivity propagates out of the click handler.
                            Timber.w(e, "No activity found to handle link")
                        }
                    }
                )
            }
        },
    )
}

@Composable
private fun ActionChipPreview() {
    // With a null color the preview shows the theme-derived color, and it passes an empty link
    // with no onClick.
    GenUXTheme.QuickBooks.Apply {
        Row {
            GenUXActionChip(
                "chip",
                color = null,
                linkToHandle = "",
            )
        }
    }
}
