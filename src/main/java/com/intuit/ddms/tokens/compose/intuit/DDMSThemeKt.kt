@file:JvmName("DDMSThemeKt")

package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** CompositionLocal for theme access */
val DDMSThemeContext: ProvidableCompositionLocal<DDMSTheme> = compositionLocalOf { IntuitTheme.light }
