/*
 * Builds and hands out the image-capture library's shared objects from one Application. Some are
 * created once on first access (name tables, batch content manager, Realm helpers). Others are
 * rebuilt on every read (database handler, config, utils).
 */
package com.intuit.mobilelib.imagecapture.common.root

import android.app.Application
import android.content.res.AssetManager
import com.google.gson.Gson
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.batch.BatchImagesContentManager
import com.intuit.mobilelib.imagecapture.batch.database.DatabaseHandler
import com.intuit.mobilelib.imagecapture.batch.database.realm.RealmConfigurationHandler
import com.intuit.mobilelib.imagecapture.batch.database.realm.RealmOperations
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.readAssetsFile
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig

internal class CompositionRoot constructor(private val applicationContext: Application) {

    /**
     * Both JSON assets are read and parsed only on first access. The result holds one
     * name-to-Boolean map per common-name list.
     */
    val commonNames: HashMap<Constants.CommonNames, HashMap<String, Boolean>> by lazy {
        val commonLastNames = assets.readAssetsFile("ic_cc_last_name.json")
        val commonFirstNames = assets.readAssetsFile("ic_cc_first_name.json")
        val gson = Gson()
        hashMapOf(Constants.CommonNames.FIRST_NAMES to gson.fromJson(commonFirstNames, HashMap<String, Boolean>().javaClass),
                Constants.CommonNames.LAST_NAMES to gson.fromJson(commonLastNames, HashMap<String, Boolean>().javaClass))
    }

    private val assets: AssetManager get() = applicationContext.assets

    var shouldBatchReviewStartFromFirst = false

    /**
     * Created once, so it keeps the DatabaseHandler, config and Utils obtained at its first
     * access.
     */
    val batchImagesContentManager by lazy { BatchImagesContentManager(databaseHandler, imageCaptureConfig, utils) }

    /**
     * Each read constructs a new DatabaseHandler, all sharing the single lazy realmOperations.
     */
    val databaseHandler get() = DatabaseHandler(applicationContext, realmOperations, imageCaptureConfig, utils)

    private val realmConfigurationHandler by lazy {
        RealmConfigurationHandler(applicationContext)
    }

    val realmOperations by lazy {
        RealmOperations(applicationContext, realmConfigurationHandler, utils)
    }

    /**
     * Has no backing field, so every read returns whatever ImageCaptureInitializer currently
     * holds.
     */
    internal val imageCaptureConfig: ImageCaptureConfig get() = ImageCaptureInitializer.getImageCaptureConfig()

    internal val imageCaptureDefaultConfig get() = ImageCaptureInitializer.getDefaultConfig()

    /**
     * Each access returns a new Utils instance.
     */
    internal val utils get() =  Utils()

}
