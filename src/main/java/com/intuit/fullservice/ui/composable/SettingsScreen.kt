/*
 * Renders a vertical list of setting rows on a background color and reports taps back to the
 * caller. SettingsScreen walks the given list in order and passes each option, with the shared
 * onClick callback, to SettingColumnItem. That row draws a divider above a full-width 50dp button
 * whose label comes from a string resource. No state is held here; the caller owns the list and
 * decides what a tap does.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.FullServiceTheme
import com.intuit.fullservice.ui.composable.theme.anti_flash_white
import com.intuit.fullservice.ui.composable.theme.dark_silver
import com.intuit.fullservice.ui.composable.theme.menuText
import com.intuit.fullservice.ui.composable.theme.light_silver
import com.intuit.fullservice.ui.composable.theme.spanish_gray
import com.intuit.fullservice.ui.models.SettingOption

@Composable
fun SettingsScreen(
    listOfSettings: List<SettingOption>,
    onClick: (SettingOption) -> Unit
) {

    Box(
        modifier = Modifier.background(anti_flash_white),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list renders an empty column. Each row draws its own top divider, so there
            // is no divider below the last row.
            listOfSettings.forEach { option: SettingOption ->
                SettingColumnItem(setting = option, onClick = onClick)
            }
        }
    }
}

@Composable
fun SettingColumnItem(
    setting: SettingOption,
    onClick: (SettingOption) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = light_silver,
            thickness = 1.dp
        )
        // Zero content padding lets the text's own 20dp start padding set the inset instead of the
        // button's default padding.
        TextButton(
            onClick = { onClick(setting) },
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(0.dp),
        ) {
            // Only AppVersion supplies a format argument, its appVersion string. Every other
            // option is resolved with no arguments.
            val text = when (setting) {
                is SettingOption.AppVersion -> {
                    stringResource(setting.optionText, setting.appVersion)
                }
                else -> {
                    stringResource(setting.optionText)
                }
            }
            // This check keys on the resource id, not on the AppVersion type. Any option using
            // settings_app_version gets menuText with the default font family and spanish_gray, as
            // the color check below also shows.
            val style =
                if (setting.optionText != R.string.settings_app_version)
                    MaterialTheme.typography.body1
                else MaterialTheme.typography.menuText.copy(
                    fontFamily = FontFamily.Default
                )
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .fillMaxWidth(),
                color = if (setting.optionText != R.string.settings_app_version)
                    dark_silver else spanish_gray,
                textAlign = TextAlign.Start,
                style = style
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun Preview() {
    FullServiceTheme {
        // Previews a single AppVersion row, so the label is formatted with "1.1.4".
        SettingsScreen(listOfSettings = listOf(SettingOption.AppVersion(appVersion = "1.1.4")),
            onClick = {})
    }
}
