/*
 * Shared pieces for error screens: an icon and a centred line of text that both use the generic
 * load error string, plus an annotation that renders a composable at phone and tablet sizes.
 */
package com.intuit.fullservice.ui.composable.common

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.intuit.android.cgds.components.theme.headline04Bold
import com.intuit.android.datax.checklist.R
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * Previews a composable on a phone and on a tablet.
 */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class DevicePreviews

/**
 * The sign shown above an error message; the drawable keeps its own colours.
 */
@Composable
fun WarningIcon() {
    // The content description reuses the error string, so a screen reader announces the same
    // message that ErrorMessage shows. The size is the theme's size10 token, taken as dp.
    Icon(
        painter = painterResource(id = R.drawable.ic_sigh),
        contentDescription = stringResource(id = R.string.generic_load_error),
        modifier = Modifier.size(size = Dp(DDMSThemeContext.current.size.size10)),
        tint = Color.Unspecified
    )
}

/**
 * The default error text, centred.
 */
@Composable
fun ErrorMessage() {
    // The styling comes from the design library's headline04Bold.
    Text(
        text = stringResource(id = R.string.generic_load_error),
        style = headline04Bold(),
        textAlign = TextAlign.Center
    )
}
