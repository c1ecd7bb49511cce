package com.intuit.android.cgDesignSystemsAndroid.components.button

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A wrapper around CGDS button for easy usage in compose apps.
 * @param modifier Modifier that will be applied to the CGDSButton in the compose hierarchy.
 * @param context Context in which the button will be used, defaults to null.
 * @param priority Priority of the CGDSButton @refer [CGDSButton.Style.Priority]. Default value is Priority.Primary.
 * @param sizeStyle Style of the CGDSButton @refer [CGDSButton.Style.SizeStyle]. Default value is SizeStyle.Medium.
 * @param purpose Purpose of the CGDSButton @refer [CGDSButton.Style.Purpose]. Default value is Purpose.Standard.
 * @param text Text of the CGDSButton, defaults to null.
 * @param icon Drawable resource id of the CGDSButton icon, defaults to null.
 * @param iconGravity IconGravity @refer [CGDSButton.IconGravity] of CGDSButton. Default value is IconGravity.START.
 * @param enabled Whether the CGDSButton is enabled; it is disabled otherwise. Default is True.
 *
 */
@Composable
fun CGDSButtonComposeWrapper(
    modifier: Modifier = Modifier,
    context: Context? = null,
    priority: CGDSButton.Style.Priority = CGDSButton.Style.Priority.Primary,
    sizeStyle: CGDSButton.Style.SizeStyle = CGDSButton.Style.SizeStyle.Medium,
    purpose: CGDSButton.Style.Purpose = CGDSButton.Style.Purpose.Standard,
    text: CharSequence? = null,
    icon: Int? = null,
    iconGravity: CGDSButton.IconGravity = CGDSButton.IconGravity.START,
    enabled: Boolean = true
) {
    // The factory runs once, so purpose, sizeStyle and priority are fixed at creation and later
    // changes to them are ignored.
    AndroidView(
        factory = {
            CGDSButton(
                context ?: it,
                purpose = purpose,
                sizeStyle = sizeStyle,
                priority = priority,
            )
        },
        modifier = modifier,
        update = { button ->
            button.apply {
                // Only text, icon, iconGravity and enabled are reapplied on each recomposition.
                this.text = text
                // The icon is resolved with the passed-in context, or with the button's own
                // context when none is given.
                this.icon = icon?.let { iconRes ->
                    (context ?: button.context).let { iconContext ->
                        AppCompatResources.getDrawable(
                            iconContext,
                            iconRes
                        )
                    }
                }
                this.iconGravity = iconGravity
                // The button's flag is inverted, so enabled = true means isDisabled = false.
                disabled = !enabled
            }

        }
    )
}
