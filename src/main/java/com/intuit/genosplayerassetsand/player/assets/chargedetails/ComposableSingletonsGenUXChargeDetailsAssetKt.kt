/*
 * Renders a charge-details asset. A composable lambda maps the asset's nullable data into non-null
 * ChargeLineItemData, using empty strings and empty lists for missing fields, and passes the
 * result to GenUXChargeDetails. The action delegate plugin is fetched from the player once and
 * kept across recompositions. When a row is clicked and the plugin exists, that row's item is
 * turned into a map and sent as a ChargeDetailClick action.
 */
package com.intuit.genosplayerassetsand.player.assets.chargedetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.intuit.genuxui.chargedetail.ChargeDetailData
import com.intuit.genuxui.chargedetail.ChargeLineItemData
import com.intuit.genuxui.chargedetail.GenUXChargeDetails
import com.intuit.player.android.AssetContext
import com.intuit.triton.player.events.ActionDelegatePlugin
import com.intuit.triton.player.events.actionDelegatePlugin

internal val lambda_1: @Composable (AssetContext, GenUXChargeDetailsAssetData) -> Unit = { assetContext, data ->

    val actionDelegatePlugin: ActionDelegatePlugin? = run {
        // remember keeps the first lookup, so a plugin attached to the player after the first
        // composition is not seen here.
        remember { assetContext.player.actionDelegatePlugin }
    }
    val itemList = data.itemList?.map { ChargeDetailItem ->

        ChargeLineItemData(
            productName = ChargeDetailItem.productName ?: "",
            amount = ChargeDetailItem.amount ?: "",
            chargeType = ChargeDetailData(
                label = ChargeDetailItem.chargeType?.label ?: "", value = ChargeDetailItem.chargeType?.value ?: ""
            ),
            quantity = ChargeDetailData(
                label = ChargeDetailItem.quantity?.label ?: "", value = ChargeDetailItem.quantity?.value ?: ""
            ),
            details = ChargeDetailItem.details?.map { detailChargeItem ->
                com.intuit.genuxui.chargedetail.ChargeDetailData(
                    label = detailChargeItem.label ?: "", value = detailChargeItem.value ?: ""
                )
            } ?: listOf(),
        )
    } ?: listOf()
    GenUXChargeDetails(
        title = data.title ?: "",
        itemList = itemList,
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            if (actionDelegatePlugin != null) {
                val context = mutableMapOf<String, Any>()
                context["widgetId"] = "genUXAsset"
                val payload = mutableMapOf<String, Any?>()
                // The click index is applied directly to the mapped itemList, so it must lie
                // within that list's bounds.
                payload.putAll(itemList[it].toMap())
                actionDelegatePlugin.doAction("ChargeDetailClick", payload, context)
            }
        }
    )
}
