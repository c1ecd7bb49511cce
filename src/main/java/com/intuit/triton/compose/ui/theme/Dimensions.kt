/*
 * Holds spacing values in dp, each with a default so callers override only fields they need.
 */
package com.intuit.triton.compose.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimensions(
    val padding_0: Dp = 0.dp,
    val padding_2: Dp = 2.dp,
    val padding_24: Dp = 24.dp,
)
