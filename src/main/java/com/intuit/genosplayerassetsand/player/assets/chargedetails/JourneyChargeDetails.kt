package com.intuit.genosplayerassetsand.player.assets.chargedetails

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.intuit.genuxui.chargedetail.ChargeDetailData
import com.intuit.genuxui.chargedetail.ChargeLineItemData
import com.intuit.genuxui.chargedetail.GenUXChargeDetails
import com.intuit.genuxui.chargedetail.GenUXChargeDetailsProductDetail

/** Duration in milliseconds of the slide between the charge list and the details of one charge. */
internal const val SLIDE_TIME_OUT = 300

/** The title and the charge lines of a charge-details asset, ready for display. */
internal data class ChargeDetailsContent(val title: String, val itemList: List<ChargeLineItemData>)

/** This asset's title and charge lines; missing texts become empty, a missing list an empty list. */
internal fun GenUXChargeDetailsAssetData.toChargeLineItemData(): ChargeDetailsContent = ChargeDetailsContent(
    title = title ?: "",
    itemList = itemList.orEmpty().map { item ->
        ChargeLineItemData(
            productName = item.productName ?: "",
            amount = item.amount ?: "",
            chargeType = ChargeDetailData(label = item.chargeType?.label ?: "", value = item.chargeType?.value ?: ""),
            quantity = ChargeDetailData(label = item.quantity?.label ?: "", value = item.quantity?.value ?: ""),
            details = item.details.orEmpty().map { ChargeDetailData(label = it.label ?: "", value = it.value ?: "") },
        )
    },
)

/**
 * The charge list of [data]; a tap on a charge slides in its details (over [slideTimeOut]
 * milliseconds), and a tap on the details slides back to the list.
 */
@Composable
internal fun JourneyChargeDetails(data: ChargeDetailsContent, slideTimeOut: Int) {
    var selected by remember { mutableStateOf<Int?>(null) }
    AnimatedContent(
        targetState = selected,
        transitionSpec = {
            slideInHorizontally(tween(slideTimeOut)) { it } togetherWith slideOutHorizontally(tween(slideTimeOut)) { -it }
        },
        label = "charge details",
    ) { index ->
        val item = index?.let { data.itemList.getOrNull(it) }
        if (item == null) {
            GenUXChargeDetails(
                title = data.title,
                itemList = data.itemList,
                modifier = Modifier.fillMaxWidth(),
                onChargeDetailClicked = { selected = it },
            )
        } else {
            GenUXChargeDetailsProductDetail(
                title = data.title,
                productDetail = item,
                modifier = Modifier.clickable { selected = null },
            )
        }
    }
}
