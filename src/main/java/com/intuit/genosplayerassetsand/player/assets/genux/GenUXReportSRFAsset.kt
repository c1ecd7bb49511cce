/*
 * Declares the serializable fields of a report asset and pairs their serializer with a renderer as
 * a composable asset.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.genosplayerassetsand.player.ComposableAsset
import kotlinx.serialization.Serializable

/**
 * parentId defaults to null, so input without it still decodes.
 */
@Serializable
internal data class GenUXReportSRFAssetData(
    val id: String,
    val type: String,
    val label: String,
    val metaData: GenUXReportMetaData,
    val parentId: String? = null
)

val genUXReportSRFAsset = ComposableAsset(GenUXReportSRFAssetData.serializer()) { assetContext, data -> ComposableSingletonsGenUXReportSRFAsset.lambda1(assetContext, data) }
