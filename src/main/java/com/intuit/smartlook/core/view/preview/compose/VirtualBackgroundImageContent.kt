/*
 * Renders one lazy-list tile for a background choice. If the item has no image id, the tile is a
 * centred text label; otherwise Coil loads the image asynchronously at a fixed size. On success,
 * BackgroundBitmapSetter writes the loaded drawable back onto the item as a bitmap. On failure,
 * FailedImageRemover reports the tile's index through onClickEvent. invoke must run inside
 * composition because it reads LocalContext and calls remember.
 */
package com.intuit.smartlook.core.view.preview.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.common.ComposableTextView
import com.intuit.smartlook.core.view.common.TextViewType
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType

private class VirtualBackgroundImageContent(
    private val item: SelfVideoBackGroundData,
    private val scope: LazyItemScope,
    private val onClickEvent: (PreviewScreenClickEvents) -> Unit,
    private val index: Int,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        val backgroundImageId = item.backGroundImageId
        // A null image id means there is nothing to load, so the tile shows a text label instead.
        if (backgroundImageId == null) {
            // NONE gets the none label; every other type without an image id gets the blur label.
            val stringId =
                if (item.backGroundType == SelfVideoBackGroundType.NONE) {
                    R.string.video_preview_virtual_background_none
                } else {
                    R.string.video_preview_virtual_background_blur
                }
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                ComposableTextView(
                    modifier = modifier,
                    stringId = stringId,
                    textViewType = TextViewType.Medium
                )
            }
        } else {
            val context = LocalContext.current
            // A new request is built on every call, but memory and disk caching are enabled, so
            // repeat loads of the same id can be served from Coil's caches.
            val imageRequest = ImageRequest.Builder(context)
                .data(backgroundImageId)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(`LiveLiterals$MeetingPreviewOptionsControllerViewKt`.`Boolean$arg_0$call_allowHardware$$this$call_allowConversionToBitmap$$this$call_build$val_tmp0_model$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_$anonymous$$arg_6$call_Card$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyRow$fun_$anonymous$$arg_3$call_Column$fun_ShowVirtualBackgroundImages`())
                .allowConversionToBitmap(`LiveLiterals$MeetingPreviewOptionsControllerViewKt`.`Boolean$arg_0$call_allowConversionToBitmap$$this$call_build$val_tmp0_model$fun_$anonymous$$arg_0$call_let$else$when$val_tmp1_elvis_lhs$fun_$anonymous$$arg_6$call_Card$fun_$anonymous$$arg_3$call_itemsIndexed$fun_$anonymous$$arg_8$call_LazyRow$fun_$anonymous$$arg_3$call_Column$fun_ShowVirtualBackgroundImages`())
                .build()

            // The image is fitted into a square of dp_96 on each side and stretched with
            // FillBounds, so its aspect ratio is not kept.
            AsyncImage(
                model = imageRequest,
                modifier = Modifier.size(dimensionResource(id = R.dimen.dp_96)),
                onSuccess = BackgroundBitmapSetter(item),
                onError = remember(onClickEvent, index) {
                    FailedImageRemover(
                        onClickEvent = onClickEvent,
                        index = index,
                    )
                },
                contentScale = ContentScale.FillBounds,
                contentDescription = null
            )
        }
    }
}
