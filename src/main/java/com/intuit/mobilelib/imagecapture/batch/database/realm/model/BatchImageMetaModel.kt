package com.intuit.mobilelib.imagecapture.batch.database.realm.model

import com.intuit.mobilelib.imagecapture.common.Constants
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * index defaults to -1 before a position is assigned. The image keys are plain nullable strings,
 * while cropPoints is a direct Realm link.
 */
open class BatchImageMetaModel(

    @PrimaryKey
    var key: String = UUID.randomUUID().toString(),

    //used the 'index' to define the sequence for all images
    var index: Int = -1,
    var status: String = Constants.BatchImageStatus.EDITTING,
    var rotation: Int = 0,

    var cropPoints: BatchImageCropPointsModel? = null,

    var cropImageKey: String? = null,
    var thumbnailImageKey: String? = null,
    var rawBytesKey: String? = null,
    var finalImageKey: String? = null,

    //every time is currently a UNIX timestamp in milliseconds
    var createdTime: Long = System.currentTimeMillis(),
    var updatedTime: Long = System.currentTimeMillis()
) : RealmObject()
