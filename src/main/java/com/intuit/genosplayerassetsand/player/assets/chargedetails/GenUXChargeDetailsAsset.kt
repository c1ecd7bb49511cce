/*
 * Turns a charge line item into flat string-keyed entries and back, so it can travel in an Android
 * Bundle and be rebuilt for rendering. toMap flattens the object, toChargeLineItemDataBundle
 * copies those entries into a Bundle as strings, and toChargeLineItemData rebuilds the object from
 * that Bundle. All three share one key scheme, so a key renamed in one function must be renamed in
 * the others. The registered asset reads its props through the last step.
 */
package com.intuit.genosplayerassetsand.player.assets.chargedetails

import android.os.Bundle
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.chargedetail.ChargeDetailData
import com.intuit.genuxui.chargedetail.ChargeLineItemData

const val GENUX_JPC_CHARGE_DETAILS_ASSET_TYPE = "charge-details"

/**
 * The block ignores its first argument, rebuilds the line item from the props and passes it with
 * SLIDE_TIME_OUT to JourneyChargeDetails.
 */
val genUXChargeDetailsAsset: FunctionalRenderableAsset = ComposableAsset(
    GenUXChargeDetailsAssetData.serializer(),
    block = { _, props ->
        val data = props.toChargeLineItemData()
        JourneyChargeDetails(data, SLIDE_TIME_OUT)
    }
)

/**
 * chargeType and quantity each split into a label entry and a value entry; values keep their
 * original types.
 */
fun ChargeLineItemData.toMap(): Map<String, Any> {
    val props: MutableMap<String, Any> = mutableMapOf()
    props["ChargeLineItemData-productName"] = this.productName
    props["ChargeLineItemData-amount"] = this.amount
    props["ChargeLineItemData-chargeType-label"] = this.chargeType.label
    props["ChargeLineItemData-chargeType-value"] = this.chargeType.value
    props["ChargeLineItemData-quantity-label"] = this.quantity.label
    props["ChargeLineItemData-quantity-value"] = this.quantity.value
    // The size entry tells readers how many indexed detail pairs to read; with no details it is 0
    // and no indexed keys are written.
    props["ChargeLineItemData-details-size"] = this.details.size
    // For two details this writes index-0-label, index-0-value, index-1-label and index-1-value.
    this.details.forEachIndexed { index, item ->
        props["ChargeLineItemData-details-index-" + index + "-label"] = item.label
        props["ChargeLineItemData-details-index-" + index + "-value"] = item.value
    }
    return props
}

// Copies the flattened map entries into a Bundle as strings.
fun Map<String, Any>.toChargeLineItemDataBundle(): Bundle {
    val props = this
    val chargeDetails = Bundle()
    // A missing key gives null, and toString on null gives the text "null", which is what gets
    // stored.
    chargeDetails.putString("ChargeLineItemData-productName", props["ChargeLineItemData-productName"].toString())
    chargeDetails.putString("ChargeLineItemData-amount", props["ChargeLineItemData-amount"].toString())
    chargeDetails.putString("ChargeLineItemData-chargeType-label", props["ChargeLineItemData-chargeType-label"].toString())
    chargeDetails.putString("ChargeLineItemData-chargeType-value", props["ChargeLineItemData-chargeType-value"].toString())
    chargeDetails.putString("ChargeLineItemData-quantity-label", props["ChargeLineItemData-quantity-label"].toString())
    chargeDetails.putString("ChargeLineItemData-quantity-value", props["ChargeLineItemData-quantity-value"].toString())
    // Read through toString, so the size may be an Int or a String; it must be a decimal integer
    // or toInt throws NumberFormatException.
    val detailsSize = props["ChargeLineItemData-details-size"].toString().toInt()
    chargeDetails.putString("ChargeLineItemData-details-size", detailsSize.toString())
    // Only indexes below the size are copied; index keys at or above it are dropped.
    for (i in 0 until detailsSize) {
        chargeDetails.putString("ChargeLineItemData-details-index-" + i + "-label", props["ChargeLineItemData-details-index-" + i + "-label"].toString())
        chargeDetails.putString("ChargeLineItemData-details-index-" + i + "-value", props["ChargeLineItemData-details-index-" + i + "-value"].toString())
    }
    return chargeDetails
}

fun Bundle.toChargeLineItemData(): ChargeLineItemData {
    val chargeDetails = this
    val details: MutableList<ChargeDetailData> = mutableListOf()
    // With no size entry the default "0" gives an empty details list; any other missing entry
    // becomes an empty string.
    val detailsSize = chargeDetails.getString("ChargeLineItemData-details-size", "0").toInt()
    for (i in 0 until detailsSize) {
        details.add(ChargeDetailData(
            chargeDetails.getString("ChargeLineItemData-details-index-" + i + "-label", ""),
            chargeDetails.getString("ChargeLineItemData-details-index-" + i + "-value", "")
        ))
    }
    // Arguments are positional: product name, amount, charge type, quantity, then details.
    return ChargeLineItemData(
        chargeDetails.getString("ChargeLineItemData-productName", ""),
        chargeDetails.getString("ChargeLineItemData-amount", ""),
        ChargeDetailData(
            chargeDetails.getString("ChargeLineItemData-chargeType-label", ""),
            chargeDetails.getString("ChargeLineItemData-chargeType-value", "")
        ),
        ChargeDetailData(
            chargeDetails.getString("ChargeLineItemData-quantity-label", ""),
            chargeDetails.getString("ChargeLineItemData-quantity-value", "")
        ),
        details
    )
}
