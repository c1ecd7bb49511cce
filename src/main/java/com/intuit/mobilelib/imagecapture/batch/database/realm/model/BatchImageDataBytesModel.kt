/*
 * Stores one image's raw bytes as a Realm row under a random UUID key, with its creation time in
 * epoch milliseconds.
 */
package com.intuit.mobilelib.imagecapture.batch.database.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * The data field stays null until bytes are assigned.
 */
open class BatchImageDataBytesModel(

    @PrimaryKey
    var key: String = UUID.randomUUID().toString(),

    var data: ByteArray? = null,

    var createdTime: Long = System.currentTimeMillis()
) : RealmObject()
