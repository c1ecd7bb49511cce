/*
 * Inflates one batch-preview thumbnail, caps its image width, loads the picture by key, and
 * forwards clicks with the bound picture to every registered listener. The selected look fills an
 * inner layout with the configured crop-outline color and gives the root a white background. The
 * plain look sets both to black. bindThumbnail must come before any click, because the click
 * handler reads the bound picture.
 */
package com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.thumbnailList.thumbnailListItem

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.common.ContextUtils
import com.intuit.mobilelib.imagecapture.common.ImageLoader
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.views.BaseObservableViewMvc
import com.intuit.mobilelib.imagecapture.config.UIConfigValueParser

class ThumbnailListItemMvcImp(
    var contextUtils: ContextUtils,
    val inflater: LayoutInflater,
    parant: ViewGroup?,
    val imageLoader: ImageLoader,
    val utils: Utils
) : BaseObservableViewMvc<ThumbnailListItemMvc.Listener>(), ThumbnailListItemMvc {

    val imageView: ImageView
    lateinit var pictureItem: PictureItem

    init {
        rootView = inflater.inflate(R.layout.batch_thumbnail_item, parant, false)
        imageView = rootView.findViewById(R.id.item_image_view)!!
        // Caps the image at half the screen width, truncated to an Int: a 1080-pixel screen gives
        // 540, and a 1081-pixel screen also gives 540.
        imageView.maxWidth = (utils.getScreenWidth() * 0.5).toInt()
        rootView.setOnClickListener {
            listeners.forEach {
                it.onThumbnailClicked(pictureItem)
            }
        }

    }

    override fun bindThumbnail(pictureItem: PictureItem) {
        this.pictureItem = pictureItem
        imageLoader.loadImageByKey(imageView, pictureItem.thumbnailImageKey, pictureItem.rotation)
    }

    override fun setContentDescription(num: Int) {
        rootView.contentDescription = context.getString(R.string.thumbnail_item_description, num)
    }

    override fun setSelectedColor() {
        // The config and its color are looked up again on every call rather than cached in this
        // view.
        val imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig()
        val colorKey = UIConfigValueParser(context).parse(imageCaptureConfig.previewViewCropOutlineColor)
        rootView.findViewById<RelativeLayout>(R.id.thumbnailInnerView)!!.setBackgroundColor(colorKey.colorID)
        rootView.setBackgroundResource(R.color.white)
    }

    override fun setNotSelectedColor() {
        rootView.setBackgroundResource(R.color.black)
        // Resets both the root and the inner layout, so each background that setSelectedColor set
        // is replaced.
        rootView.findViewById<RelativeLayout>(R.id.thumbnailInnerView)!!.setBackgroundResource(R.color.black)
    }

}
