/*
 * Holds one batch picture's mutable record: status, rotation, crop data, string keys for related
 * images, and timestamps; by default each new item gets a random UUID key, index -1, and
 * creation-time timestamps.
 */
package com.intuit.mobilelib.imagecapture.batch

import android.graphics.Rect
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import java.util.UUID

/**
 * The whole pair is nullable, so a new item has no crop points until both parts are set.
 */
private typealias CropPoints = Pair<Rect, QuadrilateralF>?

data class PictureItem(
    var key: String = UUID.randomUUID().toString(),
    var index: Int = -1,
    var status: String = Constants.BatchImageStatus.EDITTING,
    var rotation: Int = 0,
    var cropPoints: CropPoints = null,
    var cropImageKey: String? = null,
    var thumbnailImageKey: String? = null,
    var rawBytesKey: String? = null,
    var finalizedImageKey: String? = null,
    var createdTime: Long = System.currentTimeMillis(),
    var updatedTime: Long = System.currentTimeMillis(),
    var isSelected: Boolean = false
)
