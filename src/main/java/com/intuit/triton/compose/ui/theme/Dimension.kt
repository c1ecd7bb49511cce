/*
 * Exposes Dimensions through composition; without a provider, readers get default Dimensions.
 */
package com.intuit.triton.compose.ui.theme

import androidx.compose.runtime.compositionLocalOf

val localDimension = compositionLocalOf { Dimensions() }
