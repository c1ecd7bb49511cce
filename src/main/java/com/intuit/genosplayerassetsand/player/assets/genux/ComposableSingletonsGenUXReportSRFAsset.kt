/*
 * Shows a report button that, when clicked, sends the metadata's type as an action through the
 * player's action-delegate plugin. The action carries a map of four metadata identifiers. The
 * plugin is looked up once and remembered across recompositions, and the click handler does
 * nothing if the plugin is absent.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.intuit.genuxui.feedback.GenUXReportButton
import com.intuit.player.android.AssetContext
import com.intuit.player.jvm.core.player.Player
import com.intuit.triton.player.events.actionDelegatePlugin

@Suppress("ktlint:standard:max-line-length")
@ExcludeFromJacocoGeneratedReport
internal object ComposableSingletonsGenUXReportSRFAsset {
    @JvmField
    val lambda1: @Composable (AssetContext, GenUXReportSRFAssetData) -> Unit =
        { assetContext: AssetContext, data: GenUXReportSRFAssetData ->

            val actionDelegatePlugin = remember {
                // Without remember keys, a later change of assetContext does not trigger a new
                // lookup.
                val player = assetContext.player as Player
                player.actionDelegatePlugin
            }

            GenUXReportButton(
                onClick = {
                    try {
                        // The map holds all four keys every time, and null fields are sent as
                        // empty strings. For example, a missing errorCode arrives as "".
                        actionDelegatePlugin?.doAction(
                            action = data.metaData.type,
                            data = mutableMapOf(
                                "associatedEventId" to (data.metaData.associatedEventId ?: ""),
                                "associatedTransactionId" to (data.metaData.associatedTransactionId ?: ""),
                                "channelId" to (data.metaData.channelId ?: ""),
                                "errorCode" to (data.metaData.errorCode ?: ""),
                            ),
                        )
                    } catch (e: Exception) {
                        // Failures while reporting are ignored.
                    }
                },
            )
        }
}
