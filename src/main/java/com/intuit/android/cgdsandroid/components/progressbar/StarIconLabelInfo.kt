/*
 * Draws the Material filled star as a 60 by 60 dp Image for the primaryIcon of
 * OneBarWithGroupLabel. Its body is the same as StarIconLabel and StarIconLarge, so a change here
 * affects only that preview.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StarIconLabelInfo() {
    Image(
        modifier = Modifier
            .width(60.dp)
            .height(60.dp),
        imageVector = Icons.Filled.Star,
        contentDescription = "Group Label",
    )
}
