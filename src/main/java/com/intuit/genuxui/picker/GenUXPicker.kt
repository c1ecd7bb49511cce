package com.intuit.genuxui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.with

/**
 * A tappable option of GenUX: its label in the given color; tapping it runs [onClick].
 *
 * @param label Text of the option.
 * @param textColor Color of the label, usually a theme color such as the primary UI color.
 * @param onClick Invoked when the user taps the option.
 */
@Composable
fun GenUXPicker(
    modifier: Modifier = Modifier,
    label: String,
    textColor: Color,
    onClick: () -> Unit
) {
    Text(
        text = label,
        modifier = modifier
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        style = body02Demi.with(textColor)
    )
}
