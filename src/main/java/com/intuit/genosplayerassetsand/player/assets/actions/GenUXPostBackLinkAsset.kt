/*
 * Binds the post-back link's data serializer to the lambda that renders the decoded data with its
 * asset context.
 */
package com.intuit.genosplayerassetsand.player.assets.actions

import com.intuit.genosplayerassetsand.player.ComposableAsset

val genUXPostBackLinkAsset = ComposableAsset(
    serializer = GenUXPostBackLinkAssetData.serializer(),
) { assetContext, data -> genUXPostBackLinkAssetLambda(assetContext, data) }
