/*
 * Wraps caller content in a card with rounded corners and a border, whose background and border
 * colors come from theme attributes, and places the content in a padded, full-width box.
 */
package com.intuit.genuxui.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.colorFromAttr

@Composable
fun GenUXCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier goes to the outer Card only. The inner Box always applies its own 16dp
    // padding and full width, so callers cannot change that inset.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorFromAttr(R.attr.ids_color_container_background_primary),
        border = BorderStroke(
            width = 1.dp,
            color = colorFromAttr(R.attr.ids_color_container_border_tertiary),
        )
    ) {
        Box(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            content()
        }
    }
}

@Composable
private fun GenUXCardPreview() {
    // Previewed inside a theme's Apply block so the attribute-based colors have a theme to resolve
    // against. The sample button's click handler is empty.
    GenUXTheme.QuickBooks.Apply {
        GenUXCard {
            Column {
                Text(text = "Welcome to Apollo")
                Button(onClick = {}) {
                    Text(text = "Start exploring")
                }
            }
        }
    }
}
