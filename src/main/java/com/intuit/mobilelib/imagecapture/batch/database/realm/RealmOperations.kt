/*
 * Stores batch capture images in a Realm database: PictureItem metadata is converted to and from
 * BatchImageMetaModel rows with nested crop points, and image bytes live in
 * BatchImageDataBytesModel rows referenced by key. initRealmDB must succeed first, since it sets
 * the shared realmConfig that getRealm needs for every other operation. Each public method opens
 * its own Realm instance, does its work inside one transaction and closes the instance in finally.
 * Deletion takes two steps: metadata is first marked DELETED, which hides it from reads built on
 * getMetaQuery, and cleanupDeletedItems later removes those rows and sweeps any bytes or crop
 * points no longer referenced.
 */
package com.intuit.mobilelib.imagecapture.batch.database.realm

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import com.intuit.mobilelib.imagecapture.batch.PictureItem
import com.intuit.mobilelib.imagecapture.batch.database.realm.model.BatchImageCropPointsModel
import com.intuit.mobilelib.imagecapture.batch.database.realm.model.BatchImageDataBytesModel
import com.intuit.mobilelib.imagecapture.batch.database.realm.model.BatchImageMetaModel
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.crop.QuadrilateralF
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery

/**
 * Internal class used to operate the DB
 */
internal open class RealmOperations internal constructor(
    var context: Context,
    val realmConfigurationHandler: RealmConfigurationHandler,
    val utils: Utils
) {

    /**
     * Null until initRealmDB runs; a failed init stores null again, after which getRealm throws
     * for every operation.
     */
    private var realmConfig: RealmConfiguration? = null

    /**
     * Base query for live metadata: it excludes rows whose status is DELETED, so every read built
     * on it hides soft-deleted items; cleanupDeletedItems queries without it because it needs
     * those rows.
     */
    private fun getMetaQuery(realm: Realm): RealmQuery<BatchImageMetaModel> {
        return realm
            .where(BatchImageMetaModel::class.java)
            .notEqualTo(Constants.DBColumnName.status, Constants.BatchImageStatus.DELETED)
    }

    /**
     * Collects the image data keys a meta row points to, dropping null keys and, via distinct,
     * repeats, so a row holding only a raw bytes key yields one entry.
     */
    private fun getModelImageDataKeys(metaModel: BatchImageMetaModel): List<String> {
        return listOf(
            metaModel.rawBytesKey,
            metaModel.cropImageKey,
            metaModel.rawBytesKey,
            metaModel.thumbnailImageKey,
            metaModel.finalImageKey
        ).filterNotNull().distinct()
    }

    /**
     * Opens a new Realm instance from realmConfig, throwing a Throwable with the matching
     * ExceptionMsg text when init has not succeeded; callers must close the instance they get.
     */
    private fun getRealm(): Realm {
        return run {
            val config = realmConfig ?: throw Throwable(ExceptionMsg.configNull)
            Realm.getInstance(config) ?: throw Throwable(ExceptionMsg.realmInitFailure)
        }
    }

    /**
     * Builds the crop points model under the same key as its meta row, which is what lets
     * cleanupDeletedItems match crop points against meta keys; null crop points give null.
     */
    private fun toModelCropPoints(key: String, cropPoints: Pair<Rect, QuadrilateralF>?): BatchImageCropPointsModel? {
        return if (cropPoints == null) null else {
            val cropRect = cropPoints.first
            val cropQuad = cropPoints.second
            val cropPointsModel = BatchImageCropPointsModel(key)
            cropPointsModel.cropRectLeft = cropRect.left
            cropPointsModel.cropRectRight = cropRect.right
            cropPointsModel.cropRectBottom = cropRect.bottom
            cropPointsModel.cropRectTop = cropRect.top
            cropPointsModel.cropRectLeft = cropRect.left
            cropPointsModel.cropRectRight = cropRect.right
            cropPointsModel.cropRectBottom = cropRect.bottom
            cropPointsModel.cropRectTop = cropRect.top
            cropPointsModel.cropQuadTopLeft_x = cropQuad.topLeft.x
            cropPointsModel.cropQuadTopLeft_y = cropQuad.topLeft.y
            cropPointsModel.cropQuadTopRight_x = cropQuad.topRight.x
            cropPointsModel.cropQuadTopRight_y = cropQuad.topRight.y
            cropPointsModel.cropQuadBottomLeft_x = cropQuad.bottomLeft.x
            cropPointsModel.cropQuadBottomLeft_y = cropQuad.bottomLeft.y
            cropPointsModel.cropQuadBottomRight_x = cropQuad.bottomRight.x
            cropPointsModel.cropQuadBottomRight_y = cropQuad.bottomRight.y
            cropPointsModel
        }
    }

    /**
     * Inverse of toModelCropPoints: Rect takes left, top, right, bottom in that order, and the
     * quad corners are rebuilt as PointF in top-left, top-right, bottom-left, bottom-right order.
     */
    private fun toPictureItemCropPoints(model: BatchImageCropPointsModel?): Pair<Rect, QuadrilateralF>? {
        return if (model == null) null else {
            Pair(
                Rect(
                    model.cropRectLeft,
                    model.cropRectTop,
                    model.cropRectRight,
                    model.cropRectBottom
                ),
                QuadrilateralF(
                    PointF(model.cropQuadTopLeft_x, model.cropQuadTopLeft_y),
                    PointF(model.cropQuadTopRight_x, model.cropQuadTopRight_y),
                    PointF(model.cropQuadBottomLeft_x, model.cropQuadBottomLeft_y),
                    PointF(model.cropQuadBottomRight_x, model.cropQuadBottomRight_y)
                )
            )
        }
    }

    /**
     * Writes all items in one transaction, so an exception part way through cancels the whole
     * batch.
     */
    fun batchAddOrUpdateImageMeta(metaList: List<PictureItem>) {
        getRealm().apply { try {
            // Stamps updatedTime on the caller's PictureItem itself before converting, so the
            // stored row and the caller's object carry the same time.
            executeTransaction { realm ->
                metaList.forEach { pictureItem ->
                    pictureItem.updatedTime = System.currentTimeMillis()
                    realm.insertOrUpdate(
                        toMetaModel(pictureItem)
                    )
                }
            }
            } finally { close() }
        }
    }

    /**
     * The keys are joined into key == k1 OR key == k2 ... on top of the not-deleted filter, and
     * the matches are marked deleted. An empty keyList marks nothing.
     */
    fun batchDeleteImageMeta(keyList: List<String>) {
        // Without this return the query would keep only the not-deleted filter and mark every live
        // item deleted.
        if (keyList.isEmpty()) return
        getRealm().apply { try {
            executeTransaction { _ ->
                getMetaQuery(this).run {
                    // For keys [a, b] this chains equalTo(key, a), or(), equalTo(key, b); or() is
                    // skipped after the last key so no dangling operator reaches findAll.
                    keyList.forEachIndexed { i, key ->
                        equalTo(Constants.DBColumnName.key, key)
                        if (i != keyList.lastIndex) or()
                    }
                    // The matches are managed objects, so setting status inside the transaction
                    // writes the change without a separate insert.
                    findAll()
                }.forEach { item ->
                    item.status = Constants.BatchImageStatus.DELETED
                }
            }
            } finally { close() }
        }
    }

    /**
     * Permanently deletes all deleted entry from meta and respective image data pointed by the key.
     */
    fun cleanupDeletedItems() {
        // Removes soft-deleted rows and then unreferenced data; all three steps share one
        // transaction, so either every removal commits or none does.
        getRealm().apply { try {
            executeTransaction { realm ->
                val allMeta = realm.where(BatchImageMetaModel::class.java).findAll()

                // delete meta data marked as deleted, with its crop points
                allMeta.filter { it.status == Constants.BatchImageStatus.DELETED }.forEach { meta ->
                    meta.cropPoints?.deleteFromRealm()
                    // Crop points are removed before their owning meta row, while the meta
                    // reference to them can still be read.
                    meta.deleteFromRealm()
                }

                // img collects image data keys and meta collects meta keys from allMeta; the two
                // sweeps below keep only rows whose key appears in these lists.
                val img = mutableListOf<String>()
                val meta = mutableListOf<String>()
                allMeta.forEach { metaData ->
                    img.addAll(getModelImageDataKeys(metaData))
                    meta.add(metaData.key)
                }

                // distinct keeps the chained query short when several meta rows share an image
                // key.
                val imgKeys = img.distinct()

                // delete image data no longer referenced by any meta
                realm.where(BatchImageDataBytesModel::class.java).run {
                    // For imgKeys [k1, k2] this builds key != k1 AND key != k2, selecting
                    // unreferenced bytes; if imgKeys is empty no condition is added and every
                    // image data row is deleted.
                    imgKeys.forEachIndexed { i, key ->
                        notEqualTo(Constants.DBColumnName.key, key)
                        if (i != imgKeys.lastIndex) and()
                    }
                    findAll()
                }.deleteAllFromRealm()

                // delete crop points no longer referenced by any meta
                realm.where(BatchImageCropPointsModel::class.java).run {
                    // Same pattern for crop points, which share their meta row's key; an empty
                    // meta list likewise removes every crop points row.
                    meta.forEachIndexed { i, key ->
                        notEqualTo(Constants.DBColumnName.key, key)
                        if (i != meta.lastIndex) and()
                    }
                    findAll()
                }.deleteAllFromRealm()
            }
            } finally { close() }
        }
    }

    /**
     * Soft delete: marks every live meta row DELETED without touching image data;
     * cleanupDeletedItems does the physical removal later.
     */
    fun deleteAllImageMeta() {
        getRealm().apply { try {
            executeTransaction { realm ->
                getMetaQuery(realm)
                    .findAll()
                    .onEach { metaInfo -> metaInfo.status = Constants.BatchImageStatus.DELETED }
                    .let { allMeta -> realm.insertOrUpdate(allMeta) }
            }
            } finally { close() }
        }
    }

    /**
     * Returns plain PictureItem copies of all live metadata; conversion happens inside the
     * transaction because managed Realm objects can't be read once their instance is closed.
     */
    fun findAllImageMetaData(): MutableList<PictureItem> {
        val resultMeta = mutableListOf<PictureItem>()

        getRealm().apply { try {
            executeTransaction { realm ->
                getMetaQuery(realm)
                    .findAll()
                    .map { model ->
                        toPictureItem(model)
                    }.apply {
                        resultMeta.addAll(this)
                    }
            }
            } finally { close() }
        }

        return resultMeta
    }

    /**
     * Filters live metadata by status on top of the not-deleted filter, so passing DELETED always
     * yields an empty list.
     */
    fun findAllImageMetaDataByStatus(status: String): MutableList<PictureItem> {
       val resultMeta = mutableListOf<PictureItem>()

        getRealm().apply { try {
            executeTransaction { realm ->
                getMetaQuery(realm)
                    .equalTo(Constants.DBColumnName.status, status)
                    .findAll()
                    .map { model ->
                        toPictureItem(model)
                    }.apply {
                        resultMeta.addAll(this)
                    }
            }
            } finally { close() }
        }

        return resultMeta
    }

    fun findImageDataBytes(key: String?): ByteArray? {
        // A null key returns null without opening Realm; an unknown key also gives null.
        return if (key == null) null else {
            var data: ByteArray? = null
            getRealm().apply { try {
                executeTransaction { realm ->
                    data =
                        realm.where(BatchImageDataBytesModel::class.java).equalTo(Constants.DBColumnName.key, key)
                            .findFirst()?.data
                }
                } finally { close() }
            }
            // data was captured inside the transaction, before close() made the managed row
            // unreadable.
            data
        }
    }

    /**
     * Looks up one live item by key; a row marked DELETED counts as absent and gives null.
     */
    fun findImageMeta(key: String): PictureItem? {
        var metaInfo: PictureItem? = null
        getRealm().apply { try {
            executeTransaction { realm ->
                metaInfo = getMetaQuery(realm)
                    .equalTo(Constants.DBColumnName.key, key)
                    .findFirst()?.let { model ->
                        toPictureItem(model)
                    }
            }
            } finally { close() }
        }
        return metaInfo
    }

    /**
     * Must run before any other operation; calling it again retries, since it overwrites
     * realmConfig each time.
     */
    fun initRealmDB(): Boolean {
        realmConfig = realmConfigurationHandler.init()
        return realmConfig != null
    }

    /**
     * Stores the bytes as a new BatchImageDataBytesModel and returns its key, which PictureItem
     * fields such as rawBytesKey then hold to reference the data.
     */
    fun saveImageDataBytes(dataBytes: ByteArray): String {
        val rawImageData = BatchImageDataBytesModel(data = dataBytes)

        getRealm().apply { try {
            executeTransaction { realm ->
                realm.insertOrUpdate(rawImageData)
            }
            } finally { close() }
        }

        // The key is read from the unmanaged object passed to insertOrUpdate, which stays usable
        // after close().
        return rawImageData.key
    }

    /**
     * Field-for-field conversion; the crop points model is built with pictureItem.key so it pairs
     * with its meta row.
     */
    fun toMetaModel(pictureItem: PictureItem): BatchImageMetaModel {
        return BatchImageMetaModel(
            pictureItem.key, pictureItem.index, pictureItem.status, pictureItem.rotation,
            toModelCropPoints(pictureItem.key, pictureItem.cropPoints), pictureItem.cropImageKey,
            pictureItem.thumbnailImageKey, pictureItem.rawBytesKey, pictureItem.finalizedImageKey,
            pictureItem.createdTime, pictureItem.updatedTime
        )
    }

    /**
     * finalImageKey on the model maps to finalizedImageKey on PictureItem, mirroring toMetaModel.
     */
    fun toPictureItem(model: BatchImageMetaModel): PictureItem {
        return PictureItem(
            model.key, model.index, model.status, model.rotation,
            toPictureItemCropPoints(model.cropPoints), model.cropImageKey, model.thumbnailImageKey, model.rawBytesKey,
            model.finalImageKey, model.createdTime, model.updatedTime
        )
    }

    /**
     * Texts for the Throwables raised by getRealm.
     */
    object ExceptionMsg {
        val configNull = "Realm config is null"
        val realmInitFailure = "Fail to initialize realm"
    }
}
