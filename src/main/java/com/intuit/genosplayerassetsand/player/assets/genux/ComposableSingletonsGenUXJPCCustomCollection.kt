/*
 * Renders a welcome-message collection as a vertical column with 4dp spacing: header, value,
 * link-button and source assets, a white 16dp divider, pill content, then feedback. The non-null
 * lists and the feedback asset are each wrapped in providers that turn decoration on and set a
 * body02Medium text style. A saveable flag controls the pill content: it starts false and is
 * copied from the external data provider plugin's last-item state whenever that state changes. The
 * flag is cleared by an action lambda published through LocalAction to the content below it.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.utils.JPCTextAssetDecoration
import com.intuit.genosplayerassetsand.player.utils.LocalAction
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AssetContext
import com.intuit.player.jvm.core.player.Player
import com.intuit.triton.player.data.externalDataProviderPlugin

@Suppress("ktlint:standard:max-line-length")
internal object ComposableSingletonsGenUXJPCCustomCollection {
    @JvmField
    val lambda1: @Composable (AssetContext, GenUXJPCWelcomeMessageCollectionAssetData) -> Unit =
        { assetContext, data ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Sections whose list is null are skipped. Headers get the apollo text color,
                // while the other sections use the default text color.
                data.headerInfo?.forEach { headerAsset ->
                    CompositionLocalProvider(
                        LocalDecorationStyling provides JPCTextAssetDecoration(applyDecoration = true),
                        LocalTextStyle provides body02Medium.with(fontColor = R.attr.genux_apollo_text_color),
                    ) {
                        assetContext.headerAsset(headerAsset)
                    }
                }
                data.values?.forEach { valueAsset ->
                    CompositionLocalProvider(
                        LocalDecorationStyling provides JPCTextAssetDecoration(applyDecoration = true),
                        LocalTextStyle provides body02Medium.with(fontColor = R.attr.genux_default_text_color),
                    ) {
                        assetContext.valueAsset(valueAsset)
                    }
                }
                data.linkButtonList?.forEach { linkButtonListAsset ->
                    CompositionLocalProvider(
                        LocalDecorationStyling provides JPCTextAssetDecoration(applyDecoration = true),
                        LocalTextStyle provides body02Medium.with(fontColor = R.attr.genux_default_text_color),
                    ) {
                        assetContext.linkButtonAsset(linkButtonListAsset)
                    }
                }
                // Unlike the sections above, the sources list is handed over whole in one call
                // rather than item by item.
                data.sources?.let { renderableList ->
                    CompositionLocalProvider(
                        LocalDecorationStyling provides JPCTextAssetDecoration(applyDecoration = true),
                        LocalTextStyle provides body02Medium.with(fontColor = R.attr.genux_default_text_color),
                    ) { assetContext.sourcesAsset(renderableList) }
                }
                // A white divider at 16dp works as a visual gap between the text sections and the
                // pill content.
                Divider(
                    color = colorFromAttr(R.attr.ids_color_white),
                    thickness = 16.dp,
                )
                // Survives configuration changes, and is overwritten whenever the plugin's
                // last-item state takes a new value.
                val showPillsState = rememberSaveable { mutableStateOf(false) }
                val player = assetContext.player as Player
                val externalDataProviderPlugin = player.externalDataProviderPlugin
                // If the plugin or its state is missing, nothing below runs and the flag keeps its
                // saved value.
                val lastItemState = externalDataProviderPlugin?.isLastItemState
                lastItemState?.let {
                    val lastItem = it.collectAsState().value
                    // This records the last value that was copied into the flag. It starts at
                    // null, so the first collected value is always copied.
                    val appliedLastItem = rememberSaveable { mutableStateOf<Boolean?>(null) }
                    // The flag is overwritten only when the collected value differs from the
                    // recorded one. For example, if true is collected and the action then sets the
                    // flag to false, the pills stay hidden until the state goes to false and back
                    // to true.
                    if (appliedLastItem.value != lastItem) {
                        appliedLastItem.value = lastItem
                        showPillsState.value = lastItem
                    }
                }
                // Keyed on the state object, so recompositions keep the same lambda instance.
                // Invoking it hides the pills.
                val actionProvider =
                    remember(showPillsState) {
                        { showPillsState.value = false }
                    }
                CompositionLocalProvider(LocalAction provides actionProvider) {
                    // The content receives the flag itself, not its value, so it can read and
                    // change it.
                    contentLambda(showPillsState, data)
                }
                // Feedback is drawn last and only when present.
                data.feedback?.let {
                    CompositionLocalProvider(
                        LocalDecorationStyling provides JPCTextAssetDecoration(applyDecoration = true),
                        LocalTextStyle provides body02Medium.with(fontColor = R.attr.genux_default_text_color),
                    ) {
                        assetContext.feedbackAsset(renderableAsset = it)
                    }
                }
            }
        }
}
