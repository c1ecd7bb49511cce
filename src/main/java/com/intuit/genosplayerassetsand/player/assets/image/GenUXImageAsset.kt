/*
 * Builds a composable asset from the serializer for GenUXImageAssetData and a rendering lambda.
 * The lambda ignores its first argument and reads the decoded data's value as the image URI,
 * drawing it full width at a fixed height taken from a dimension resource.
 */
package com.intuit.genosplayerassetsand.player.assets.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.image.GenUXImage

const val GENUX_JPC_IMAGE_ASSET_TYPE = "image"

val GenUXJPCImageAsset =
    ComposableAsset(serializer = GenUXImageAssetData.serializer()) { _, assetData ->
        assetData.value?.let {
            GenUXImage(
                modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.genux_cust_height)),
                imageUri = it
            )
        }
    }
