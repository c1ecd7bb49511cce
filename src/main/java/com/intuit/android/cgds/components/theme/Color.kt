package com.intuit.android.cgds.components.theme

import androidx.compose.ui.graphics.Color

/** The darkest neutral of the CGDS palette, used for icons drawn on light surfaces. */
val Black01 = Color(0xFF000000)
