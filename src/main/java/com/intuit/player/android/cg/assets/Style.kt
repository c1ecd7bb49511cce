package com.intuit.player.android.cg.assets

import androidx.compose.ui.text.TextStyle

/**
 * Class for customizing styles.
 */
data class Style(
    val xmlStyles: List<Int>? = null,
    val composeTextStyle: TextStyle? = null
)
