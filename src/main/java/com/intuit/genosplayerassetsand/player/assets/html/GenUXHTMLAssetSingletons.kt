/*
 * Stacks the data's actions in a top-aligned, start-aligned column, composing each one in list
 * order. A null list renders an empty column and null entries are skipped.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment

import com.intuit.genosplayerassetsand.player.compose
import com.intuit.genosplayerassetsand.player.utils.JPCTextAssetDecoration
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling
import com.intuit.player.android.AssetContext

internal object GenUXHTMLAssetSingletons {
    val lambda1: @Composable (AssetContext, GenUXHTMLAssetData) -> Unit = { _, data ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            data.actions?.forEach { action ->
                CompositionLocalProvider(
                    LocalDecorationStyling provides JPCTextAssetDecoration(
                        nestLevel = true
                    )
                ) {
                    // Each action composes with LocalDecorationStyling set to
                    // JPCTextAssetDecoration(nestLevel = true), the same scope the card header
                    // gives its actions.
                    action?.compose()
                }
            }
        }
    }
}
