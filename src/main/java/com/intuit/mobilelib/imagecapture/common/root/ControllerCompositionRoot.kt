/*
 * Supplies the objects that image-capture controllers and views need, built from a shared
 * CompositionRoot, the hosting FragmentActivity and one Fragment. Configuration, the database
 * handler, utils and the batch-review flag are all read through the shared root. Most getters
 * build a fresh object on every access, while the `by lazy` properties are built once and then
 * reused by everything this instance makes later. The text recognizer is one of these lazy
 * objects, so every helper built here shares one recognizer client. Controllers are picked from
 * the capture flow and the batch setting in the config.
 */
package com.intuit.mobilelib.imagecapture.common.root

import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.ImagePreviewView
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.batch.BatchImagesContentManager
import com.intuit.mobilelib.imagecapture.batch.BatchSelectedFromGalleryUseCase
import com.intuit.mobilelib.imagecapture.batch.ReadWriteBatchImagesUseCase
import com.intuit.mobilelib.imagecapture.batch.database.DatabaseHandler
import com.intuit.mobilelib.imagecapture.common.AccessibilityHelper
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.common.ContextUtils
import com.intuit.mobilelib.imagecapture.common.ContourFrameProcessingPipeline
import com.intuit.mobilelib.imagecapture.common.CreditCardParser
import com.intuit.mobilelib.imagecapture.common.CropPointHelper
import com.intuit.mobilelib.imagecapture.common.DialogHelper
import com.intuit.mobilelib.imagecapture.common.ExceptionMapper
import com.intuit.mobilelib.imagecapture.common.ImageLoader
import com.intuit.mobilelib.imagecapture.common.PolygonCompareHelper
import com.intuit.mobilelib.imagecapture.common.PolygonDetectionHelper
import com.intuit.mobilelib.imagecapture.common.SelectedFromGalleryHandler
import com.intuit.mobilelib.imagecapture.common.TextRecognitionHelper
import com.intuit.mobilelib.imagecapture.common.TimerHelper
import com.intuit.mobilelib.imagecapture.common.Utils
import com.intuit.mobilelib.imagecapture.common.ViewModelFactory
import com.intuit.mobilelib.imagecapture.common.ViewMvcFactory
import com.intuit.mobilelib.imagecapture.common.ocr.MLKitProcessor
import com.intuit.mobilelib.imagecapture.config.UIConfigWrapper
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewController
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.BatchPreviewAnimationUtils
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.batchImages.ImagePreviewBatchImageController
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.singleImage.ImagePreviewSingleImageController
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureController
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard.CreditCardController
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.singleBatch.ImageSingleBatchImageController
import com.intuit.mobilelib.imagecapture.util.RealPathUtil
import com.intuit.mobilelib.imagecapture.vendor.scanbot.ScanbotHelpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own apart from the lazy properties, so two instances made for different
 * fragments share the root's state but not each other's cached helpers.
 */
class ControllerCompositionRoot internal constructor(
    private val mCompositionRoot: CompositionRoot,
    private val activity: FragmentActivity, internal val fragment: Fragment
) {


    /**
     * Each read builds a new BatchPreviewAnimationUtils, and so does each ViewMvcFactory built
     * below.
     */
    val animationUtils: BatchPreviewAnimationUtils
        get() {

            return BatchPreviewAnimationUtils()

        }
    /**
     * Built once per instance, so every ReadWriteBatchImagesUseCase created by this root works
     * through the same content manager.
     */
    val batchImagesContentManager: BatchImagesContentManager by lazy {
        BatchImagesContentManager(databaseHandler, imageCaptureConfig, utils)
    }
    /**
     * Each read builds a new use case with a new ReadWriteBatchImagesUseCase and CropPointHelper,
     * though the content manager and text recognizer behind them are shared.
     */
    val batchSelectedFromGalleryHandler: BatchSelectedFromGalleryUseCase
        get() {

            return BatchSelectedFromGalleryUseCase(
                context,
                readWriteBatchImagesUseCase,
                cropPointHelper,
                utils,
                contextUtil,
                realPathUtil
            )

        }

    val constants: Constants
        get() {
            return Constants
        }


    /**
     * The activity itself serves as the Context for every object built here, not the fragment's
     * context.
     */
    private val context: Context
        get() = activity

    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    val contextUtil: ContextUtils
        get() {

            return ContextUtils(context, utils)

        }

    /**
     * Takes `commonNames` from the shared root along with the current config, and is rebuilt on
     * each read.
     */
    val creditCardParser: CreditCardParser
        get() {

            return CreditCardParser(
                mCompositionRoot.commonNames, imageCaptureConfig
            )
        }
    /**
     * A new helper on every read, but the recognizer passed in is the one lazy instance.
     */
    val cropPointHelper: CropPointHelper
        get() {

            return CropPointHelper(
                utils,
                contextUtil,
                scanbotHelpers,
                textRecognizer
            )
        }
    val databaseHandler: DatabaseHandler
        get() = mCompositionRoot.databaseHandler

    val dialogHelper: DialogHelper
        get() {

            return DialogHelper(context, utils)

        }

    val exceptionMapper: ExceptionMapper
        get() {

            return ExceptionMapper()

        }

    val imageCaptureConfig: ImageCaptureConfig
        get() = mCompositionRoot.imageCaptureConfig

    // Initializes the text recognizer in the background so it is ready on first use
    fun loadTextRecognizerAsync() {
        // Reading the lazy property on the IO dispatcher forces the recognizer client to be
        // created off the main thread. Later callers then get the cached instance, and `by lazy`
        // is synchronized by default, so a caller that arrives during creation waits for it rather
        // than building a second client.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            this@ControllerCompositionRoot.textRecognizer
        }
    }

    private val imageCaptureDefaultConfig: ImageCaptureConfig
        get() = mCompositionRoot.imageCaptureDefaultConfig

    /**
     * A new controller is chosen and built on each read. Only CreditCardScanning yields a
     * CreditCardController, and SingleCapture and every other flow get
     * ImageSingleBatchImageController. That controller receives this root itself, so it can pull
     * further dependencies later.
     */
    val imageCaptureController: ImageCaptureController
        get() = when (imageCaptureConfig.imageCaptureFlow) {
            Constants.ImageCaptureFlow.SingleCapture ->
                ImageSingleBatchImageController(context, fragment, viewMvcFactory, this)
            Constants.ImageCaptureFlow.CreditCardScanning -> {
                CreditCardController(
                    context,
                    fragment,
                    viewMvcFactory,
                    mlKitProcessor,
                    analyticsLogger,
                    imageCaptureConfig,
                    dialogHelper, timerHelper
                )
            }
            else -> {
                ImageSingleBatchImageController(context, fragment, viewMvcFactory, this)
            }
        }

    fun getImagePreviewController(viewModel: ViewModel): ImagePreviewController {
        // Only an explicit false picks the single-image controller, and any other result falls
        // through to the batch controller. The batch controller is the only one given the caller's
        // ViewModel and the batch use cases.
        if (imageCaptureConfig
                .isBatchCaptureEnabled == false
        ) {
            return ImagePreviewSingleImageController(
                context, fragment, viewMvcFactory
            )
        } else
            return ImagePreviewBatchImageController(
                context,
                fragment,
                viewMvcFactory,
                readWriteBatchImagesUseCase,
                cropPointHelper,
                batchSelectedFromGalleryHandler,
                imageCaptureConfig,
                utils,
                contextUtil,
                analyticsLogger,
                analyticsLogger,
                constants,
                dialogHelper,
                viewModel
            )
    }

    fun getImagePreviewView(imageData: ImageData): ImagePreviewView {
        return ImagePreviewView(context, imageData, viewMvcFactory)
    }

    /**
     * Gets the shared database handler, so the images it loads come from the same storage the
     * batch use cases write to.
     */
    private val imageLoader: ImageLoader
        get() {
            return ImageLoader(context, utils, databaseHandler)


        }
    private val layoutInflater: LayoutInflater
        get() {

            return LayoutInflater.from(context)
        }
    val mlKitProcessor: MLKitProcessor
        get() {
            return MLKitProcessor(
                textRecognizer,
                creditCardParser
            )
        }
    /**
     * Fetched from the logger's own static accessor on every read, not built here.
     */
    private val analyticsLogger: ImageCaptureAnalyticsLogger
        get() {

            return ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger()

        }
    /**
     * Cached per instance, so every ViewMvcFactory built by this root gets the same
     * AccessibilityHelper.
     */
    val accessibiltiyHelper: AccessibilityHelper by lazy {

        AccessibilityHelper(context)
    }

    val polygonDetectionHelper: PolygonDetectionHelper by lazy {
        PolygonDetectionHelper(scanbotHelpers)
    }
    val polygonCompareHelper: PolygonCompareHelper by lazy {
        PolygonCompareHelper()
    }
    /**
     * Wires the two cached polygon helpers into one pipeline; it is built on first read and reused
     * afterwards.
     */
    val contourFrameProcessingPipeline: ContourFrameProcessingPipeline by lazy {
        ContourFrameProcessingPipeline(polygonDetectionHelper, polygonCompareHelper)
    }
    private val realPathUtil: RealPathUtil
        get() {

            return RealPathUtil()

        }

    /**
     * Rebuilt on each read, but all instances share the lazy content manager and the root's
     * database handler.
     */
    val readWriteBatchImagesUseCase: ReadWriteBatchImagesUseCase
        get() {

            return ReadWriteBatchImagesUseCase(
                context,
                batchImagesContentManager,
                databaseHandler,
                utils
            )

        }

    val selectedFromGalleryHandler: SelectedFromGalleryHandler
        get() {

            return SelectedFromGalleryHandler(context, utils, realPathUtil)

        }

    /**
     * Obtained through `getInstance()` on every read; the polygon detector keeps whatever it got
     * at its own lazy creation.
     */
    private val scanbotHelpers: ScanbotHelpers
        get() {

            return ScanbotHelpers.getInstance()

        }

    /**
     * Stores nothing locally. Reads and writes go straight to the shared root, so other holders of
     * that root see the change.
     */
    var shouldBatchReviewStartFromFirstPosition: Boolean
        set(value) {
            mCompositionRoot.shouldBatchReviewStartFromFirst = value
        }
        get() = mCompositionRoot.shouldBatchReviewStartFromFirst

    /**
     * Built around the shared recognizer together with the number 1000, which is passed as given.
     */
    val textRecognitionHelper: TextRecognitionHelper
        get() {

            return TextRecognitionHelper(
                textRecognizer,
                1000
            )
        }

    /**
     * Created with the default Latin options the first time it is read, either by
     * loadTextRecognizerAsync or by any helper that needs it.
     */
    private val textRecognizer: TextRecognizer by lazy {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }
    val timerHelper: TimerHelper
        get() {

            return TimerHelper()
        }
    val utils: Utils
        get() = mCompositionRoot.utils

    /**
     * Each read builds a new view factory with a new ImageLoader and UIConfigWrapper. Only the
     * accessibility helper it receives is cached.
     */
    private val viewMvcFactory: ViewMvcFactory
        get() {

            return ViewMvcFactory(
                contextUtil,
                layoutInflater,
                uiConfigWrapper,
                imageLoader,
                utils,
                animationUtils,
                accessibiltiyHelper
            )
        }
    /**
     * Combines the active config with the default config from the root and is rebuilt on each
     * read.
     */
    private val uiConfigWrapper: UIConfigWrapper
        get() {

            return UIConfigWrapper(
                context,
                imageCaptureConfig,
                imageCaptureDefaultConfig
            )
        }
    /**
     * The flag is read once, when the factory is first created. Later writes to
     * shouldBatchReviewStartFromFirstPosition do not reach this factory.
     */
    val viewModelFactory: ViewModelFactory by lazy {
        ViewModelFactory(shouldBatchReviewStartFromFirstPosition)
    }
}
