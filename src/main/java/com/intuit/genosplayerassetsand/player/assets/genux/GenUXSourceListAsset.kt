package com.intuit.genosplayerassetsand.player.assets.genux

import com.intuit.genosplayerassetsand.player.ComposableAsset
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Decodes payloads as SourceListData and renders them with the source-list composable.
 */
val genUXSourceListAsset = ComposableAsset(SourceListData.serializer()) { _, data -> GenUXReportSRFSourceListAsset(data) }

/**
 * The sources of an answer, one under the other in the order given; values that could not be
 * read are skipped.
 */
@Composable
internal fun GenUXReportSRFSourceListAsset(data: SourceListData) {
    Column {
        data.values.filterNotNull().forEach { source -> SourcesComposable(source)() }
    }
}
