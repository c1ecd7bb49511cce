package com.intuit.mobilelib.imagecapture.batch

import io.realm.annotations.PrimaryKey

/**
 * Use for local caching in Realm
 */
class CachedObject(
    @PrimaryKey var name: String? = null,
    var data: ByteArray? = null,
    var type: String? = null,
    var cacheName: String? = null,
    var createdAt: Long? = null,
    var index: Int? = -1
)
