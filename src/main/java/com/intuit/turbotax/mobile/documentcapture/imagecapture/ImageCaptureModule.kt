/*
 * Runs a document camera flow inside one frame of a host activity by swapping a capture fragment
 * and a preview fragment, and passes their outcomes to one client interface. The activity's
 * fragment manager is the shared state: displayCameraCapture puts the camera in the frame, a
 * finished shot arrives at onImageCaptureDone, which swaps in the preview, and confirming the
 * preview hands the image to the client and removes the preview. A retake removes the preview,
 * raises retakeCount and shows the camera again. Cancel, or back from the camera, resets the
 * count, deletes cached images and removes the camera. Most steps also post a Message holding an
 * Event ordinal to eventHandler, if one is set.
 */
package com.intuit.turbotax.mobile.documentcapture.imagecapture

import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.ImagePreviewListener
import com.intuit.mobilelib.imagecapture.analytics.ImageCaptureAnalyticsLogger
import com.intuit.mobilelib.imagecapture.batch.PDFBatchCaptureListener
import com.intuit.mobilelib.imagecapture.batch.PdfResponse
import com.intuit.mobilelib.imagecapture.common.Constants
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureFragment
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.LoggerProvider

class ImageCaptureModule @JvmOverloads constructor(
    // currentActivity = activity on which camera view needs to be displayed
    private val currentActivity: AppCompatActivity,
    // frameId = frame layout id of camera view
    private val frameId: Int = DEFAULT_FRAME_ID,
) : ImageCaptureListener,
    ImagePreviewListener,
    PDFBatchCaptureListener {

    // eventHandler needs to be initialized when tracking the life cycle of the ImageCaptureModule
    var eventHandler: Handler? = null

    /**
     * Counts retakes since the last finished or cancelled capture. Only this class writes it, and
     * done, cancel, back and batch completion all reset it to zero.
     */
    var retakeCount = 0
        private set

    // ImageCaptureModuleInterface used for listening callbacks from this Image capture module

    var imageCaptureModuleInterface: ImageCaptureModuleInterface? = null

    // interface which will be used for listening the callbacks from image capture module
    interface ImageCaptureModuleInterface {
        // Callback when the Image Capture Completes
        fun onImageCaptureCompleted(imageData: ImageData)

        // Callback when the Camera initialization Fails
        fun onCameraInitializationFailure(exception: Exception)

        // Callback when Cancel button is pressed by the user
        fun onCancelImageCapture()

        // Callback when the Camera/ Image Capture view is Displayed
        fun onCameraViewDisplayed()

        fun onBatchCaptureCompleted(response: PdfResponse)
    }

    /**
     * Receivers get only the ordinal under the "event" key, so reordering these constants changes
     * the numbers they see.
     */
    enum class Event {
        CLEAN_UP_MODULE,
        DISPLAY_CAMERA_CAPTURE,
        DISPLAY_CAMERA_PREVIEW,
        INIT_MODULE,
        INIT_ANALYTICS,
        IMAGE_CAPTURE_CANCEL,
        IMAGE_CAPTURE_DONE,
        IMAGE_CAPTURE_INIT_FAILURE,
        IMAGE_PIC_RETAKE,
        IMAGE_PREVIEW_CANCEL,
        IMAGE_PREVIEW_DONE,
        RETAKE_IMAGE,
        START_DOC_OCR_TASK,
    }

    init {
        notifyEventHandler(Event.INIT_MODULE)
        initializeImageCaptureAnalytics()
    }

    /**
     * Acts on whatever sits in the frame. From the camera it does what a cancel does, but posts no
     * event. From the preview it goes back to the camera as a retake. With an empty frame or any
     * other fragment it does nothing.
     */
    fun onBackPressed() {
        val currentFragment = currentImageCaptureFragment
        currentFragment?.let {
            when (it) {
                is ImageCaptureFragment -> {
                    retakeCount = 0
                    imageCaptureModuleInterface?.onCancelImageCapture()
                    clearCachedImages()
                    cleanupRetainInstanceFragment(IMAGE_CAPTURE_FRAGMENT_TAG)
                }

                is ImagePreviewFragment -> retakeImage()
            }
        }
    }

    /**
     * Looked up on every access, so it reflects the last committed transaction rather than a
     * cached fragment.
     */
    private val currentImageCaptureFragment
        get() = currentActivity.supportFragmentManager.findFragmentById(frameId)

    /**
     * After recreation the tagged fragment may still exist, so it only gets this listener again
     * instead of a second copy being added. onCameraViewDisplayed fires in both branches.
     */
    fun displayCameraCapture() {
        notifyEventHandler(Event.DISPLAY_CAMERA_CAPTURE)
        // Code for handling Configuration change
        val fragment =
            currentActivity.supportFragmentManager.findFragmentByTag(
                IMAGE_CAPTURE_FRAGMENT_TAG,
            ) as ImageCaptureFragment?
        if (fragment == null) {
            addImageCaptureFragment(this)
        } else {
            fragment.setImageCaptureListener(this, isBatchPdfCapture)
        }
        imageCaptureModuleInterface?.onCameraViewDisplayed()
    }

    /**
     * Only a new preview gets the image and batch flag as arguments. An existing one keeps its own
     * arguments and only has the listener reattached.
     */
    fun displayCameraPreview(imageData: ImageData) {
        notifyEventHandler(Event.DISPLAY_CAMERA_PREVIEW)

        val fragment =
            currentActivity.supportFragmentManager.findFragmentByTag(
                IMAGE_PREVIEW_FRAGMENT_TAG,
            ) as ImagePreviewFragment?
        if (fragment == null) {
            val arg = Bundle().apply {
                putSerializable("imageData", imageData)
                putSerializable("isMultiPageDocument", isBatchPdfCapture)
            }
            addImagePreviewFragment(this, arg)
        } else {
            fragment.setImagePreviewListener(this)
        }
    }

    /**
     * The event is posted even for a null image. A null image then returns early, leaving the
     * preview in place and the count unchanged. The client is told before the preview is removed
     * and the analytics context is cleared.
     */
    private fun startDocOCRTask(imageData: ImageData?) {
        notifyEventHandler(Event.START_DOC_OCR_TASK)
        imageData ?: return
        retakeCount = 0
        imageCaptureModuleInterface?.onImageCaptureCompleted(imageData)
        cleanUpImageCaptureModule()
    }

    /**
     * Increment the retake counter and show the camera again
     * */
    fun retakeImage() {
        // The count is sent as a string and before it is raised, so the first retake reports "0"
        // and then the count becomes 1.
        val eventBundle = Bundle()
        eventBundle.apply {
            putInt("event", Event.RETAKE_IMAGE.ordinal)
            putString("retakeCount", retakeCount.toString())
        }
        notifyEventHandler(eventBundle)
        cleanupRetainInstanceFragment(IMAGE_PREVIEW_FRAGMENT_TAG)
        retakeCount++
        displayCameraCapture()
    }

    private fun clearCachedImages() {
        ImageCaptureInitializer.getImageCaptureFileManager().deleteAllCachedImages()
    }

    /**
     * Does nothing when no fragment has the tag. commitAllowingStateLoss lets removal go ahead
     * even after the activity has saved its state.
     */
    private fun cleanupRetainInstanceFragment(fragmentTag: String) {
        val fragmentTransaction = currentActivity.supportFragmentManager.beginTransaction()
        val fragment = currentActivity.supportFragmentManager.findFragmentByTag(fragmentTag)
        fragment?.let {
            fragmentTransaction?.remove(fragment)?.commitAllowingStateLoss()
        }
    }

    /**
     * The analytics logger holds the activity only until cleanUpImageCaptureModule sets its
     * context back to null.
     */
    private fun initializeImageCaptureAnalytics() {
        notifyEventHandler(Event.INIT_ANALYTICS)
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger()
            .setContext(currentActivity)
    }

    private fun cleanUpImageCaptureModule() {
        notifyEventHandler(Event.CLEAN_UP_MODULE)
        cleanupRetainInstanceFragment(IMAGE_PREVIEW_FRAGMENT_TAG)
        ImageCaptureAnalyticsLogger.getImageCaptureAnalyticsLogger()
            .setContext(null)
    }

    /**
     * Make sure your fragment will not be restored!
     * */
    fun handleConfigurationChange() {
        // Replaces whatever is in the frame with a new instance. A preview is rebuilt from the old
        // fragment's arguments, so the image and batch flag carry over. An empty frame is left as
        // is.
        val fragment =
            currentActivity.supportFragmentManager.findFragmentById(
                frameId,
            )
        when (fragment) {
            is ImageCaptureFragment -> {
                addImageCaptureFragment(this)
            }

            else -> {
                fragment?.let {
                    addImagePreviewFragment(
                        this,
                        it.arguments,
                    )
                }
            }
        }
    }

    /**
     * Add the default  Fragment in case of a launch or a rotation.
     *
     * @param imageCaptureListener
     */
    private fun addImageCaptureFragment(imageCaptureListener: ImageCaptureListener) {
        // When no library config exists yet, the W2 config is installed first. This has to happen
        // before isBatchPdfCapture is first read, since that value comes from the config.
        val applicationContext = currentActivity.applicationContext ?: return
        if (ImageCaptureInitializer.getImageCaptureConfig() == null) {
            val imageCaptureConfig = OcrImageCaptureConfigFactory
                .getImageCaptureConfig(applicationContext, FormConfig.FORM_W2)
            ImageCaptureInitializer.setConfig(currentActivity, imageCaptureConfig)
        }
        val cameraFragment = ImageCaptureFragment()
        cameraFragment.setImageCaptureListener(imageCaptureListener, isBatchPdfCapture)
        LoggerProvider.setLogger(ImageCaptureLogger())
        val fragmentTransaction = currentActivity.supportFragmentManager.beginTransaction()
        // replace drops any fragment already in the frame, so the camera and preview are never
        // shown together.
        fragmentTransaction.replace(frameId, cameraFragment, IMAGE_CAPTURE_FRAGMENT_TAG)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Add the default Fragment in case of a launch or a rotation.
     *
     * @param imagePreviewListener
     * @param args
     */
    private fun addImagePreviewFragment(
        imagePreviewListener: ImagePreviewListener,
        args: Bundle?,
    ) {
        val imagePreviewFragment = ImagePreviewFragment()
        imagePreviewFragment.arguments = args
        imagePreviewFragment.setImagePreviewListener(imagePreviewListener)
        val fragmentTransaction = currentActivity.supportFragmentManager.beginTransaction()
        // Uses the same frame and transition as the camera, so moving between the two is always a
        // fade swap.
        fragmentTransaction.replace(frameId, imagePreviewFragment, IMAGE_PREVIEW_FRAGMENT_TAG)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * A single shot always goes through the preview before it reaches the client.
     */
    override fun onImageCaptureDone(imageData: ImageData) {
        notifyEventHandler(Event.IMAGE_CAPTURE_DONE)
        displayCameraPreview(imageData)
    }

    override fun onImageCaptureInitializationFailure(exception: Exception) {
        notifyEventHandler(Event.IMAGE_CAPTURE_INIT_FAILURE)
        imageCaptureModuleInterface?.onCameraInitializationFailure(exception)
    }

    override fun onImageCaptureCancel() {
        notifyEventHandler(Event.IMAGE_CAPTURE_CANCEL)
        retakeCount = 0
        imageCaptureModuleInterface?.onCancelImageCapture()
        clearCachedImages()
        cleanupRetainInstanceFragment(IMAGE_CAPTURE_FRAGMENT_TAG)
    }

    override fun onImagePicRetake() {
        notifyEventHandler(Event.IMAGE_PIC_RETAKE)
        retakeImage()
    }

    override fun onImagePreviewDone(imageData: ImageData) {
        notifyEventHandler(Event.IMAGE_PREVIEW_DONE)
        startDocOCRTask(imageData)
    }

    /**
     * The three overloads chain Event to Bundle to Message. The message is taken from the pool by
     * Message.obtain and is sent only when eventHandler is not null.
     */
    private fun notifyEventHandler(event: Event) {
        val data = Bundle()
        data.putInt("event", event.ordinal)
        notifyEventHandler(data)
    }

    private fun notifyEventHandler(eventData: Bundle) {
        val message = Message.obtain()
        message.data = eventData
        notifyEventHandler(message)
    }

    private fun notifyEventHandler(message: Message) {
        eventHandler?.run {
            sendMessage(message)
        }
    }

    /**
     * Read once on first use and kept for the life of this module, so later config changes do not
     * flip the flow.
     */
    private val isBatchPdfCapture by lazy { isBatchCapture() }

    // Tells if BatchCapture flow is Enabled/Disabled
    private fun isBatchCapture(): Boolean {
        return (ImageCaptureInitializer.getImageCaptureConfig().getImageCaptureFlow() ==
            Constants.ImageCaptureFlow.BatchCapture)
    }

    /**
     * The batch path skips the preview and posts the same IMAGE_CAPTURE_DONE event as a single
     * shot. Cleanup then removes only the preview tag.
     */
    override fun onPdfDocumentForBatchCapturedImages(response: PdfResponse) {
        notifyEventHandler(Event.IMAGE_CAPTURE_DONE)
        retakeCount = 0
        imageCaptureModuleInterface?.onBatchCaptureCompleted(response)
        cleanUpImageCaptureModule()
    }

    /**
     * The tags let displayCameraCapture, displayCameraPreview and cleanup find fragments again
     * after the activity is recreated.
     */
    companion object {
        private const val IMAGE_CAPTURE_FRAGMENT_TAG = "image_capture_fragment"
        private const val IMAGE_PREVIEW_FRAGMENT_TAG = "image_preview_fragment"
        private const val DEFAULT_FRAME_ID = -1
    }

    /**
     * OcrImageCaptureConfigFactory maps each value to a config class. This module itself only ever
     * asks for FORM_W2.
     */
    enum class FormConfig {
        FORM_W2,
        FORM_1099MISC,
        FORM_DL,
    }
}
