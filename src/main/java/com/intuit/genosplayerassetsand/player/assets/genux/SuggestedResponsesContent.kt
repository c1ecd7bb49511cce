/*
 * Renders the data's suggested responses in a full-width, end-aligned column spaced 10 dp apart,
 * only while the shared flag is true. The flag is Compose state read during composition, so
 * setting it false, as ShowPillsReset does, recomposes this and drops the column.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.player.compose

internal class SuggestedResponsesContent(
    private val showPills: MutableState<Boolean>,
    private val data: GenUXJPCWelcomeMessageCollectionAssetData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (showPills.value) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.End
            ) {
                // A null list or null entries are skipped, so missing responses give an empty
                // column rather than a crash.
                data.suggestedResponses?.forEach { pill -> pill?.let { it.compose() } }
            }
        }
    }
}
