package com.intuit.genosplayerassetsand.player.assets.actions

import android.os.Build
import android.text.Html
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.utils.LocalAction
import com.intuit.genuxui.chips.GenUXChip
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.body02Medium
import com.intuit.genuxui.foundations.toAnnotatedString
import com.intuit.genuxui.foundations.with
import com.intuit.player.jvm.core.asset.getValue
import com.intuit.triton.player.events.EventData
import com.intuit.triton.player.events.tritonPlayerEventPlugin

/**
 * Composable for GenUX Suggested Response Asset
 */
@RequiresApi(Build.VERSION_CODES.N)
val genUXSuggestedResponseAssetLambda: LambdaAsset<GenUXSuggestedResponseAssetData> = { assetContext, data ->
    val currentAction = LocalAction.current
    val eventPlugin = remember {
        // Remembered once per composition entry; a null plugin skips event recording while the
        // action still runs.
        assetContext.player.tritonPlayerEventPlugin
    }
    val eventData = remember(
        data.metaData?.type,
        data.value,
        data.label?.asset?.getValue(),
        assetContext.asset.id,
        data.parentId,
        data.metaData?.eventId
    ) {
        // Rebuilt when the label, value, metadata or asset id changes; missing type, parent id and
        // event id become empty strings.
        EventData(
            data.metaData?.type ?: "",
            data.value,
            data.label?.asset?.getValue(),
            assetContext.asset.id,
            data.parentId ?: "",
            data.metaData?.eventId ?: ""
        )
    }
    data.label?.asset?.getValue()?.let { suggestedResponseText ->
        val actionColor = colorFromAttr(R.attr.ids_color_ui_primary)
        // The chip renders only when a label value exists; the label is parsed as HTML in compact
        // mode, which requires API level N, hence the annotation on the lambda.
        GenUXChip(
            label = {
                Text(
                    text = Html.fromHtml(suggestedResponseText, Html.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                    style = body02Medium.with(actionColor),
                    modifier = Modifier.padding(vertical = 12.dp)
                )
            },
            shape = RoundedCornerShape(100.dp),
            border = AssistChipDefaults.assistChipBorder(
                enabled = true,
                borderColor = actionColor,
                borderWidth = 2.dp
            ),
            onClick = {
                eventData?.let { event ->
                    try {
                        // The current event must be set before the action runs so the handler sees
                        // this response's data; any exception from either call is logged so a
                        // click never crashes the screen.
                        eventPlugin?.setCurrentEvent(event)
                        currentAction()
                    } catch (ex: Exception) {
                        // failures while dispatching the click are logged
                        Log.e("GenUXSuggestedResponse", "Suggested response click failed", ex)
                    }
                }
            }
        )
    }
}
