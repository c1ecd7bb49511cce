/*
 * Stateless singleton that acts as a function from AssetContext to a newly constructed
 * ImageCapture.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.imagecapture.ImageCapture

internal object ImageCaptureFactory : (AssetContext) -> ImageCapture {
    override fun invoke(context: AssetContext) = ImageCapture(context)
}
