package com.intuit.genuxui.foundations

import android.content.Context
import androidx.compose.runtime.compositionLocalOf

/**
 * Allows composables to access the current themed context
 */
val LocalThemedContext = compositionLocalOf<Context?> { null }
