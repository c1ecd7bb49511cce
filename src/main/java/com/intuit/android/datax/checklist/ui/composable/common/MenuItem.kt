/*
 * Lays out one tappable menu row in Compose, sizing, spacing and colouring everything from the
 * DDMS theme read once at the start of the call. The row carries a single semantics description
 * for the whole target, so both images pass a null content description and are not read out on
 * their own.
 */
package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.intuit.android.cgds.components.theme.body02Medium
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * One row of the option menu: an optional leading icon, the option label and an optional trailing
 * (action) icon; the whole row is the touch target.
 */
@Composable
fun MenuItem(
    option: String,
    optionIcon: Painter?,
    actionIcon: Painter?,
    contentDescription: String,
    onClick: () -> Unit
) {
    val theme = DDMSThemeContext.current
    // Modifier order matters here: clickable comes before padding, so the vertical padding lies
    // inside the touch area and the ripple instead of outside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .semantics { this.contentDescription = contentDescription }
            .padding(vertical = theme.size.size3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null optionIcon neither the image nor its spacer is drawn, so the label starts
        // right at the row's leading edge.
        optionIcon?.let {
            Image(painter = it, contentDescription = null, modifier = Modifier.size(theme.size.size6.dp))
            Spacer(Modifier.width(theme.size.size3.dp))
        }
        // weight(1f) lets the label take all width the icons leave, which pushes the action icon
        // to the trailing edge even for a short label.
        Text(
            text = option,
            color = theme.color.textPrimary,
            style = body02Medium(),
            modifier = Modifier.weight(1f)
        )
        actionIcon?.let {
            Image(painter = it, contentDescription = null, modifier = Modifier.size(theme.size.size6.dp))
        }
    }
}
