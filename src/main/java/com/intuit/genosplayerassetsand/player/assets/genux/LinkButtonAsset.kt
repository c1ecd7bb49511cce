/*
 * Renders a link asset as an external link. The URL comes from the decoded value, the title is a
 * fixed localized string, and the subtitle is the text form of whatever the metadata node returns
 * for the subtitle path.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.ui.res.stringResource
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset

val linkButtonAsset: FunctionalRenderableAsset = ComposableAsset(serializer = LinkButtonAssetData.serializer()) { _, it ->
    val (value, metaData) = it

    ExternalLink(
        url = value,
        title = stringResource(R.string.common_learn_more),
        subtitle = metaData.find(DATA_PATH_TO_SUBTITLE).toString()
    )
}
