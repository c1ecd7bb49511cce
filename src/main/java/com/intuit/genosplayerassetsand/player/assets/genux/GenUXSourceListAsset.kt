package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.genosplayerassetsand.player.ComposableAsset

/**
 * Decodes payloads as SourceListData and renders them with the source-list composable.
 */
val genUXSourceListAsset = ComposableAsset(SourceListData.serializer()) { data -> GenUXReportSRFSourceListAsset(data) }
