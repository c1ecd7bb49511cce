/*
 * Pairs the card header data serializer with a Compose body that lays out the decoded actions in
 * list order along one full-width row, aligned to the end edge and centred vertically, with each
 * action in its own Box.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.compose
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

/**
 * Card header asset that renders its actions in a single row.
 */
val genUXDAHtmlCardHeaderAsset: FunctionalRenderableAsset = ComposableAsset(GenUXDAHtmlCardHeaderAssetData.serializer()) { _, data ->
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null actions list leaves the row empty.
        data.actions?.forEach { action ->
            Box {
                // A null entry still gets a Box, which simply stays empty.
                action?.compose(Modifier)
            }
        }
    }
}
