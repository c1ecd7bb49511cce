package com.intuit.android.cgds.components.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Icon as MaterialIcon

/**
 * Draws a CGDS symbol (see [CgdsSymbols]) as a decorative icon in the given [tint].
 */
@Composable
fun Icon(
    vector: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color,
) {
    MaterialIcon(imageVector = vector, contentDescription = null, modifier = modifier, tint = tint)
}
