package com.intuit.genosplayerassetsand.player.assets.actions

import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.intuit.genosplayerassetsand.player.utils.LocalAction
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.picker.GenUXPicker
import com.intuit.player.jvm.core.asset.getValue
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.tritonPlayerEventPlugin

/**
 * Composable for GenUX Post Back link asset
 */
val genUXPostBackLinkAssetLambda: LambdaAsset<GenUXPostBackLinkAssetData> = { assetContext, data ->
    val actionCallback = LocalAction.current
    val tritonPlayerEventPluginHandler = remember {
        // The plugin lookup is remembered so it runs once per composition entry rather than on
        // every recomposition; it may be null, so later use is null-safe.
        assetContext.player.tritonPlayerEventPlugin
    }
    val postBackLinkEventData = remember(data, assetContext.asset.id) {
        // Event data is rebuilt when the data or asset id changes; missing type, value, parent id and
        // event id become empty strings rather than null.
        EventData(
            data.metaData?.type ?: "",
            data.value ?: "",
            data.label?.asset?.getValue(),
            assetContext.asset.id,
            data.parentId ?: "",
            data.metaData?.eventId ?: ""
        )
    }

    data.label?.asset?.getValue()?.let {
        // Nothing is drawn when the label or its value is missing, so a link without text gets no
        // click target.
        GenUXPicker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            it,
            textColor = colorFromAttr(R.attr.ids_color_ui_primary),
            {
                try {
                    // The event is set before the action runs so the plugin already holds this
                    // link's data when the action is handled.
                    tritonPlayerEventPluginHandler?.setCurrentEvent(postBackLinkEventData)
                    actionCallback()
                } catch (ex: Exception) {
                    // failures while dispatching the click are logged
                    Log.e("GenUXPostBackLinkAsset", "Post back link click failed", ex)
                }
            }
        )
    }
}
