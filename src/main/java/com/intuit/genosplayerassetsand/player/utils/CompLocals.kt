/*
 * Composition locals for text decoration styling and an action callback, with a no-op action as
 * the default.
 */
package com.intuit.genosplayerassetsand.player.utils

import androidx.compose.runtime.compositionLocalOf

val LocalDecorationStyling = compositionLocalOf { JPCTextAssetDecoration() }
val LocalAction = compositionLocalOf<() -> Unit> { {  } }
