/*
 * Adapts a TaxReturnActivity to the DocCaptureClient contract so the document capture library can
 * launch pickers, find its container and parent views, and report results. Activity results reach
 * the library through the callback registered on the activity before each launch, while capture
 * outcomes are logged as startup events and then handed back to the activity under callbackName.
 * Progress of the image capture module arrives as Messages whose "event" int is matched against
 * ImageCaptureModule.Event ordinals and turned into event records, breadcrumbs or analytics
 * clicks. The analytics listener installed on INIT_ANALYTICS stays in place until CLEAN_UP_MODULE
 * clears it.
 */
package com.intuit.turbotaxuniversal.documentcapture

import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.intuit.mobile.analytics.datacapture.DataCapture
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureClient
import com.intuit.turbotax.mobile.documentcapture.documentcapture.DocCaptureResponse
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotaxuniversal.appshell.analytics.ImageCaptureAnalyticsListenerImpl
import com.intuit.turbotaxuniversal.bottomnav.TaxReturnActivity
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger.BreadcrumbLevel
import com.intuit.turbotaxuniversal.startup.StartupEvents

class ActivityDocCaptureClient(private val activity: TaxReturnActivity, private val callbackName: String) : DocCaptureClient {

    /**
     * Request code of the most recent startActivityForResult call; 0 until the first launch.
     */
    private var documentSelectorRequestCode: Int = 0

    /**
     * The callback is set on the activity before the launch so the activity already holds it when
     * the result comes back.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, callback: ActivityResultCallback) {
        activity.setCallbackForDocumentSelector(callback)
        documentSelectorRequestCode = requestCode
        activity.startActivityForResult(intent, requestCode)
    }

    override fun getActivity(): AppCompatActivity? {
        return activity as AppCompatActivity
    }

    override fun getCurrentContext(): Context? {
        return activity as Context
    }

    /**
     * Looks up R.id.activity_top_view in the activity's current layout; findViewById gives null if
     * that layout lacks the view.
     */
    override fun getParentView(): View? {
        return activity.findViewById(R.id.activity_top_view)
    }

    /**
     * runOnUiThread runs at once on the main thread and posts otherwise, so this can be called
     * from any thread; the capture container is hidden while the camera is shown.
     */
    override fun updateViewsOnCameraShown() {
        activity.runOnUiThread {
            activity.findViewById<View>(R.id.image_capture_container).visibility = View.GONE
        }
    }

    /**
     * Counterpart of updateViewsOnCameraShown: the same container becomes visible again once the
     * camera is hidden.
     */
    override fun updateViewsOnCameraHidden() {
        activity.runOnUiThread {
            activity.findViewById<View>(R.id.image_capture_container).visibility = View.VISIBLE
        }
    }

    /**
     * Logs the failure with its source and error in the info text, then forwards the same response
     * to the activity under callbackName.
     */
    override fun onDocumentCaptureFailure(response: DocCaptureResponse) {
        val docEventInfo = "DocumentSource = ${response.docSource}, DocUploadError = ${response.error}"
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.TT_LIVE_DOC_UPLOAD_FAILURE,
                StartupEvents.StartUpEventType.TT_LIVE_DOC_UPLOAD, docEventInfo)
        activity.sendDocCaptureData(callbackName, response)
    }

    override fun onDocumentCaptureSuccess(response: DocCaptureResponse) {
        // A null document leaves type and size empty, giving info like "DocumentSource = X,
        // DocType = , DocSize = "; a document of type pdf and size 2048 gives "DocType = pdf,
        // DocSize = 2048".
        val docUploaded: DocCaptureResponse.DocCaptureData? = response.document
        var docType = ""
        var docSize = ""
        if (docUploaded != null) {
            docType = docUploaded.type
            docSize = "" + docUploaded.size.toString()
        }
        val docEventInfo = "DocumentSource = ${response.docSource}, DocType = $docType, DocSize = $docSize"
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.TT_LIVE_DOC_UPLOAD_SUCCESS,
                StartupEvents.StartUpEventType.TT_LIVE_DOC_UPLOAD, docEventInfo)
        // Success and failure both end by forwarding to sendDocCaptureData; only the logged event
        // and its info text differ.
        activity.sendDocCaptureData(callbackName, response)
    }

    /**
     * Returns true for each recognized event and false otherwise, so the caller can tell unhandled
     * messages apart.
     */
    override fun handleMessage(message: Message): Boolean {
        // The sender stores the event as an enum ordinal; Bundle.getInt yields 0 for a missing
        // key, which matches whichever Event has ordinal 0.
        val event = message.data.getInt("event")
        when (event) {
            ImageCaptureModule.Event.INIT_ANALYTICS.ordinal -> {
                // Sets up DataCapture against this activity, points it at the configured analytics
                // URL and installs the listener that CLEAN_UP_MODULE later clears.
                DataCapture.initialize(activity)
                DataCapture.setDataCaptureMobileComponentEventBaseServerURL(Configuration.url.analyticsUrl)
                DataCapture.setDataCaptureMobileComponentEventListener(ImageCaptureAnalyticsListenerImpl())
            }
            ImageCaptureModule.Event.START_DOC_OCR_TASK.ordinal -> {
                // Records here pair the new event with a second type, e.g. starting the OCR task
                // is recorded against IMAGE_CAPTURE_MODULE_ON_IMAGE_PREVIEW_DONE.
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_START_DOC_OCR_TASK,
                        StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_PREVIEW_DONE)
                AppMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.GOOD_TO_HAVE,
                        "ImageCaptureModule.startDocOCRTask()")
            }
            ImageCaptureModule.Event.DISPLAY_CAMERA_CAPTURE.ordinal -> {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_CAPTURE,
                        StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE)
                AppMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.GOOD_TO_HAVE,
                        "ImageCaptureModule.displayCameraCapture()")
            }
            ImageCaptureModule.Event.DISPLAY_CAMERA_PREVIEW.ordinal -> {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_PREVIEW,
                        StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_CAPTURE_DONE)
                AppMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.GOOD_TO_HAVE,
                        "ImageCaptureModule.displayCameraPreview()")
            }
            // Module start is recorded with no second type.
            ImageCaptureModule.Event.INIT_MODULE.ordinal -> TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE, null)
            ImageCaptureModule.Event.IMAGE_CAPTURE_CANCEL.ordinal -> {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_CAPTURE_CANCEL,
                        StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_CAPTURE)

                // Track the Cancel button click in OCR Capture page:
                val props: MutableMap<String, String> = HashMap()
                props["event.properties.ui_element.id"] = "Cancel Image Capture" // what is our id? Tap? Button? etc
                props["event.event_category"] = "dom"

                // Each tracked click uses action "click" on screen "OCR Capture" with category
                // "dom"; only the ui_element id differs per button.
                AnalyticsUtil(activity).trackEvent("click", "OCR Capture", props)

            }
            ImageCaptureModule.Event.IMAGE_CAPTURE_DONE.ordinal -> TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_CAPTURE_DONE,
                    StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_CAPTURE)
            ImageCaptureModule.Event.IMAGE_CAPTURE_INIT_FAILURE.ordinal -> TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_CAPTURE_INITIALIZATION_FAILURE,
                    StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_CAPTURE)
            ImageCaptureModule.Event.IMAGE_PIC_RETAKE.ordinal -> TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_PIC_RE_TAKE,
                    StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_PREVIEW)
            ImageCaptureModule.Event.IMAGE_PREVIEW_CANCEL.ordinal -> TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_PREVIEW_CANCEL,
                    StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_PREVIEW)
            ImageCaptureModule.Event.IMAGE_PREVIEW_DONE.ordinal -> {
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_ON_IMAGE_PREVIEW_DONE,
                        StartupEvents.StartUpEventType.IMAGE_CAPTURE_MODULE_DISPLAY_CAMERA_PREVIEW)

                // Track the Use Photo button click in OCR Capture page:
                val props: MutableMap<String, String> = HashMap()
                props["event.properties.ui_element.id"] = "Use Photo Button" // what is our id?
                props["event.event_category"] = "dom"

                AnalyticsUtil(activity).trackEvent("click", "OCR Capture", props)

            }
            ImageCaptureModule.Event.RETAKE_IMAGE.ordinal -> {
                AppMonitorAndCrashLogger.leaveBreadcrumb(BreadcrumbLevel.GOOD_TO_HAVE,
                        "ImageCaptureModule.retakeImage()")
                val props: MutableMap<String, String> = HashMap()
                props["event.properties.ui_element.id"] = "Retake Button"
                // retakeCount arrives as a String; when absent the property is still sent as an
                // empty string, while "3" gives retake_count "3".
                val retakeCount = message.data.getString("retakeCount")
                if (retakeCount != null) {
                    props["event.properties.retake_count"] = retakeCount
                } else {
                    props["event.properties.retake_count"] = ""
                }
                props["event.event_category"] = "dom"
                AnalyticsUtil(activity).trackEvent("click", "OCR Capture", props)
            }
            ImageCaptureModule.Event.CLEAN_UP_MODULE.ordinal -> {
                // Clears the listener set on INIT_ANALYTICS.
                DataCapture.setDataCaptureMobileComponentEventListener(null)
            }
            else -> return false
        }
        // Reached by every matched branch; the else branch has already returned false.
        return true
    }

    /**
     * The same container that updateViewsOnCameraShown hides and updateViewsOnCameraHidden shows.
     */
    override fun getContainerLayoutId(): Int {
        return R.id.image_capture_container
    }
}
