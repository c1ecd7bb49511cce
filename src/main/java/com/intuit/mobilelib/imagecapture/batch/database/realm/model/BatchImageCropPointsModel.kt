/*
 * Stores one crop as a Realm row, which a batch image's metadata can point to. The row holds an
 * integer rectangle and four float corners of a quadrilateral, under a random UUID key, with its
 * creation time in epoch milliseconds.
 */
package com.intuit.mobilelib.imagecapture.batch.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * Every field has a default, so Realm can build an instance with no arguments, and the class stays
 * open so Realm can subclass it.
 */
open class BatchImageCropPointsModel(

    @PrimaryKey
    var key: String = UUID.randomUUID().toString(),

    var cropRectLeft: Int = 0,
    var cropRectRight: Int = 0,
    var cropRectBottom: Int = 0,
    var cropRectTop: Int = 0,

    var cropQuadTopLeft_x: Float = 0F,
    var cropQuadTopLeft_y: Float = 0F,

    var cropQuadTopRight_x: Float = 0F,
    var cropQuadTopRight_y: Float = 0F,

    var cropQuadBottomLeft_x: Float = 0F,
    var cropQuadBottomLeft_y: Float = 0F,

    var cropQuadBottomRight_x: Float = 0F,
    var cropQuadBottomRight_y: Float = 0F,

    var timestamp: Long = System.currentTimeMillis()

) : RealmObject()
