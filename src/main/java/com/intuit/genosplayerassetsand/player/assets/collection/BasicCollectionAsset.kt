/*
 * Renders a collection asset as a full-width vertical column with 8dp spacing, composing each
 * decoded child asset in list order. Every child is wrapped in its own decoration-styling
 * provider, so text assets inside it see the collection variant.
 */
package com.intuit.genosplayerassetsand.player.assets.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genosplayerassetsand.player.compose
import com.intuit.genosplayerassetsand.player.utils.JPCTextAssetDecoration
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling

/**
 * The first lambda argument is ignored, so only the decoded data shapes the layout.
 */
val basicCollectionAsset: FunctionalRenderableAsset = ComposableAsset(
    BasicCollectionData.serializer()
) { _, data ->
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        data.values.forEach { value ->
            // Each child asset is rendered with collection-specific text decoration
            CompositionLocalProvider(
                LocalDecorationStyling.provides(
                    JPCTextAssetDecoration(isCollection = true)
                )
            ) {
                // Null entries compose nothing and add no visible child.
                value?.compose()
            }
        }
    }
}
