/*
 * Draws the Material filled star for the primaryIcon of BundleWithStarIcon. Despite the name, it
 * is the same 60 by 60 dp size as StarIconLabel and StarIconLabelInfo, so a change here affects
 * only that preview.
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
fun StarIconLarge() {
    Image(
        modifier = Modifier
            .width(60.dp)
            .height(60.dp),
        imageVector = Icons.Filled.Star,
        contentDescription = "Group Label",
    )
}
