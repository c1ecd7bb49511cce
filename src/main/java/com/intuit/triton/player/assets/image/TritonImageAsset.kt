/*
 * Shows an image whose URI comes from the asset's data, loading it with Coil into an ImageView in
 * an inflated layout. initView returns the root of a lazily inflated binding, and hydrate later
 * runs on that view and fills the same binding's ImageView. hydrate starts an asynchronous load
 * and gives the ImageView full width and a fixed height. If hydrate runs on a view that is not a
 * RelativeLayout, it calls invalidateView instead.
 */
package com.intuit.triton.player.assets.image

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ImageRequest
import com.intuit.TritonPlayerLibraryAN.R
import com.intuit.TritonPlayerLibraryAN.databinding.LayoutTritonImageAssetBinding
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.triton.player.assets.ExcludeFromGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * [DecodableAsset] that loads an image from the URI given in its data.
 */
open class TritonImageAsset(assetContext: AssetContext) :
    DecodableAsset<TritonImageAsset.Data>(assetContext, Data.serializer()) {

    /**
     * Inflated once on first use with no parent, so initView and hydrate both work on the same
     * views.
     */
    private val binding: LayoutTritonImageAssetBinding by lazy {
        LayoutTritonImageAssetBinding.inflate(LayoutInflater.from(context))
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun initView(): View {
        return binding.root
    }

    @ExcludeFromGeneratedCodeCoverage
    override fun View.hydrate() {
        // The RelativeLayout check matches the RelativeLayout.LayoutParams assigned below.
        if (this is RelativeLayout) {
            val layout: RelativeLayout = this
            val imageAsset: ImageView = binding.imageAsset
            // A null value gives null request data rather than throwing here.
            val image = data.value?.let { Uri.parse(it) }
            val imageLoader = Coil.imageLoader(imageAsset.context)
            val request = ImageRequest.Builder(imageAsset.context).data(image).target(imageAsset).build()
            // The load finishes later, so the layout params below take effect before the image
            // arrives.
            imageLoader.enqueue(request)
            // Height is the cust_height dimension whatever the image's own size.
            imageAsset.layoutParams = RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                imageAsset.context.resources.getDimensionPixelSize(R.dimen.cust_height)
            )
        } else {
            invalidateView()
        }
    }

    /**
     * value defaults to null when the asset's data omits it.
     */
    @ExcludeFromGeneratedCodeCoverage
    @Serializable
    data class Data(
        val value: String? = null
    )
}
