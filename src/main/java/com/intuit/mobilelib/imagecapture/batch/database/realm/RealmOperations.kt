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

    private var realmConfig: RealmConfiguration? = null

    /**
     * Base query for live meta; every read and status change goes through it, so soft-deleted rows
     * stay hidden.
     */
    private fun getMetaQuery(realm: Realm): RealmQuery<BatchImageMetaModel> {
        return realm
            .where(BatchImageMetaModel::class.java)
            .notEqualTo(Constants.DBColumnName.status, Constants.BatchImageStatus.DELETED)
    }

    /**
     * Collects every image-data key a meta row points to, dropping nulls and duplicates, so that
     * cleanup keeps the bytes of live rows.
     */
    private fun getModelImageDataKeys(metaModel: BatchImageMetaModel): List<String> {
        return listOf(
            metaModel.getRawBytesKey(),
            metaModel.getCropImageKey(),
            metaModel.getRawBytesKey(),
            metaModel.getThumbnailImageKey(),
            metaModel.getFinalImageKey()
        ).filterNotNull().distinct()
    }

    /**
     * Opens a new Realm instance on each call; the caller must close it. Throws if initRealmDB has
     * not produced a config.
     */
    private fun getRealm(): Realm {
        return run {
            val config = realmConfig ?: throw Throwable(ExceptionMsg.configNull)
            Realm.getInstance(config) ?: throw Throwable(ExceptionMsg.realmInitFailure)
        }
    }

    private fun toModelCropPoints(key: String, cropPoints: Pair<Rect, QuadrilateralF>?): BatchImageCropPointsModel? {
        return if (cropPoints == null) null else {
            val cropRect = cropPoints.first
            val cropQuad = cropPoints.second
            val cropPointsModel = BatchImageCropPointsModel(key)
            cropPointsModel.setCropRectLeft(cropRect.left)
            cropPointsModel.setCropRectRight(cropRect.right)
            cropPointsModel.setCropRectBottom(cropRect.bottom)
            cropPointsModel.setCropRectTop(cropRect.top)
            cropPointsModel.setCropRectLeft(cropRect.left)
            cropPointsModel.setCropRectRight(cropRect.right)
            cropPointsModel.setCropRectBottom(cropRect.bottom)
            cropPointsModel.setCropRectTop(cropRect.top)
            cropPointsModel.setCropQuadTopLeft_x(cropQuad.topLeft.x)
            cropPointsModel.setCropQuadTopLeft_y(cropQuad.topLeft.y)
            cropPointsModel.setCropQuadTopRight_x(cropQuad.topRight.x)
            cropPointsModel.setCropQuadTopRight_y(cropQuad.topRight.y)
            cropPointsModel.setCropQuadBottomLeft_x(cropQuad.bottomLeft.x)
            cropPointsModel.setCropQuadBottomLeft_y(cropQuad.bottomLeft.y)
            cropPointsModel.setCropQuadBottomRight_x(cropQuad.bottomRight.x)
            cropPointsModel.setCropQuadBottomRight_y(cropQuad.bottomRight.y)
            cropPointsModel
        }
    }

    private fun toPictureItemCropPoints(model: BatchImageCropPointsModel?): Pair<Rect, QuadrilateralF>? {
        return if (model == null) null else {
            Pair(
                Rect(
                    model.getCropRectLeft(),
                    model.getCropRectTop(),
                    model.getCropRectRight(),
                    model.getCropRectBottom()
                ),
                QuadrilateralF(
                    PointF(model.getCropQuadTopLeft_x(), model.getCropQuadTopLeft_y()),
                    PointF(model.getCropQuadTopRight_x(), model.getCropQuadTopRight_y()),
                    PointF(model.getCropQuadBottomLeft_x(), model.getCropQuadBottomLeft_y()),
                    PointF(model.getCropQuadBottomRight_x(), model.getCropQuadBottomRight_y())
                )
            )
        }
    }

    /**
     * Every item's updated time is stamped with the current time, mutating the passed PictureItem
     * objects, before the whole list is written in one transaction.
     */
    fun batchAddOrUpdateImageMeta(metaList: List<PictureItem>) {
        getRealm().apply {
            executeTransaction { realm ->
                metaList.forEach { pictureItem ->
                    pictureItem.setUpdatedTime(System.currentTimeMillis())
                    realm.insertOrUpdate(
                        toMetaModel(pictureItem)
                    )
                }
            }
            close()
        }
    }

    /**
     * The keys are joined into key == k1 OR key == k2 ... on top of the not-deleted filter, and
     * the matches are marked deleted. With an empty keyList there is no key filter, so every live
     * row is marked.
     */
    fun batchDeleteImageMeta(keyList: List<String>) {
        getRealm().apply {
            executeTransaction { _ ->
                getMetaQuery(this).run {
                    keyList.forEachIndexed { i, key ->
                        equalTo(Constants.DBColumnName.key, key)
                        if (i != keyList.lastIndex) or()
                    }
                    findAll()
                }.forEach { item ->
                    item.setStatus(Constants.BatchImageStatus.DELETED)
                }
            }
            close()
        }
    }

    /**
     * Permanently deletes all deleted entry from meta and respective image data pointed by the key.
     */
    fun cleanupDeletedItems() {
        getRealm().apply {
            // Deleted meta is removed first, and its keys are then missing from the later loops,
            // so its image data and crop points become unreferenced and are removed as well.
            executeTransaction { realm ->
                val allMeta = realm.where(BatchImageMetaModel::class.java).findAll()

                // delete meta data marked as deleted, with its crop points
                allMeta.filter { it.getStatus() == Constants.BatchImageStatus.DELETED }.forEach { meta ->
                    meta.getCropPoints()?.deleteFromRealm()
                    meta.deleteFromRealm()
                }

                val img = mutableListOf<String>()
                val meta = mutableListOf<String>()
                // allMeta is a live Realm result, so rows deleted above are no longer in it when
                // it is read here.
                allMeta.forEach { metaData ->
                    img.addAll(getModelImageDataKeys(metaData))
                    meta.add(metaData.getKey())
                }

                val imgKeys = img.distinct()

                // delete image data no longer referenced by any meta
                realm.where(BatchImageDataBytesModel::class.java).run {
                    // Builds key != k1 AND key != k2 ...; image data whose key appears in no meta
                    // row gets deleted. When no meta remains, the query has no condition and every
                    // image-data row is removed.
                    imgKeys.forEachIndexed { i, key ->
                        notEqualTo(Constants.DBColumnName.key, key)
                        if (i != imgKeys.lastIndex) and()
                    }
                    findAll()
                }.deleteAllFromRealm()

                // delete crop points no longer referenced by any meta
                realm.where(BatchImageCropPointsModel::class.java).run {
                    // The same pattern for crop points, matched by meta key, since crop points
                    // share their meta row's key (see toModelCropPoints).
                    meta.forEachIndexed { i, key ->
                        notEqualTo(Constants.DBColumnName.key, key)
                        if (i != imgKeys.lastIndex) and()
                    }
                    findAll()
                }.deleteAllFromRealm()
            }
            close()
        }
    }

    /**
     * Soft delete only: rows are marked deleted and stay stored until cleanupDeletedItems runs.
     */
    fun deleteAllImageMeta() {
        getRealm().apply {
            executeTransaction { realm ->
                getMetaQuery(realm)
                    .findAll()
                    .onEach { metaInfo -> metaInfo.setStatus(Constants.BatchImageStatus.DELETED) }
                    .let { allMeta -> realm.insertOrUpdate(allMeta) }
            }
            close()
        }
    }

    /**
     * Items are mapped inside the transaction because the Realm models cannot be read after
     * close().
     */
    fun findAllImageMetaData(): MutableList<PictureItem> {
        val resultMeta = mutableListOf<PictureItem>()

        getRealm().apply {
            executeTransaction { realm ->
                getMetaQuery(realm)
                    .findAll()
                    .map { model ->
                        toPictureItem(model)
                    }.apply {
                        resultMeta.addAll(this)
                    }
            }
            close()
        }

        return resultMeta
    }

    /**
     * Status is filtered on top of the not-deleted query, so asking for the deleted status always
     * returns an empty list.
     */
    fun findAllImageMetaDataByStatus(status: String): MutableList<PictureItem> {
       val resultMeta = mutableListOf<PictureItem>()

        getRealm().apply {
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
            close()
        }

        return resultMeta
    }

    /**
     * A null key short-circuits to null without opening Realm.
     */
    fun findImageDataBytes(key: String?): ByteArray? {
        return if (key == null) null else {
            var data: ByteArray? = null
            getRealm().apply {
                executeTransaction { realm ->
                    data =
                        realm.where(BatchImageDataBytesModel::class.java).equalTo(Constants.DBColumnName.key, key)
                            .findFirst()?.getData()
                }
                close()
            }
            data
        }
    }

    fun findImageMeta(key: String): PictureItem? {
        var metaInfo: PictureItem? = null
        getRealm().apply {
            executeTransaction { realm ->
                metaInfo = getMetaQuery(realm)
                    .equalTo(Constants.DBColumnName.key, key)
                    .findFirst()?.let { model ->
                        toPictureItem(model)
                    }
            }
            close()
        }
        return metaInfo
    }

    fun initRealmDB(): Boolean {
        realmConfig = realmConfigurationHandler.init()
        return realmConfig != null
    }

    /**
     * The key is read from the unmanaged model after insert; it comes from the model's own
     * constructor, not from Realm.
     */
    fun saveImageDataBytes(dataBytes: ByteArray): String {
        val rawImageData = BatchImageDataBytesModel(data = dataBytes)

        getRealm().apply {
            executeTransaction { realm ->
                realm.insertOrUpdate(rawImageData)
            }
            close()
        }

        return rawImageData.getKey()
    }

    /**
     * Crop points are stored under the item's own key, which links the two rows for cleanup.
     */
    fun toMetaModel(pictureItem: PictureItem): BatchImageMetaModel {
        return BatchImageMetaModel(
            pictureItem.getKey(), pictureItem.getIndex(), pictureItem.getStatus(), pictureItem.getRotation(),
            toModelCropPoints(pictureItem.getKey(), pictureItem.getCropPoints()), pictureItem.getCropImageKey(),
            pictureItem.getThumbnailImageKey(), pictureItem.getRawBytesKey(), pictureItem.getFinalizedImageKey(),
            pictureItem.getCreatedTime(), pictureItem.getUpdatedTime()
        )
    }

    fun toPictureItem(model: BatchImageMetaModel): PictureItem {
        return PictureItem(
            model.getKey(), model.getIndex(), model.getStatus(), model.getRotation(),
            toPictureItemCropPoints(model.getCropPoints()), model.getCropImageKey(), model.getThumbnailImageKey(), model.getRawBytesKey(),
            model.getFinalImageKey(), model.getCreatedTime(), model.getUpdatedTime()
        )
    }

    object ExceptionMsg {
        val configNull = "Realm config is null"
        val realmInitFailure = "Fail to initialize realm"
    }
}
