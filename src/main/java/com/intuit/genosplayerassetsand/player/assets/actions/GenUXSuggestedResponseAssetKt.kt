/*
 * Builds the suggested-response asset from its data serializer and a render lambda.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset

/**
 * The lambda passes the asset context and the typed data unchanged to
 * genUXSuggestedResponseAssetLambda.
 */
val genUXSuggestedResponseAsset = ComposableAsset(
    GenUXSuggestedResponseAssetData.serializer()
) { assetContext, data ->
    genUXSuggestedResponseAssetLambda(assetContext, data)
}
