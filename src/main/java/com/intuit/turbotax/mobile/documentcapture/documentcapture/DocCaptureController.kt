/*
 * Shows a full-screen bottom popup that offers camera capture or photo-library selection. It then
 * serves as the callback target for whichever flow starts. Results come back through
 * onDocumentReady or onDocumentError and are wrapped in a DocCaptureResponse tagged with the
 * chosen source. capture must run first, since every other call relies on the stored client.
 */
package com.intuit.turbotax.mobile.documentcapture.documentcapture

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.intuit.turbotax.mobile.documentcapture.R
import com.intuit.turbotax.mobile.documentcapture.documentselector.ActivityResultCallback
import com.intuit.turbotax.mobile.documentcapture.documentselector.DocumentSelector
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureController
import com.intuit.turbotax.mobile.documentcapture.model.DocSource

class DocCaptureController: DocCaptureControllerCallbacks {

    /**
     * Created only when the camera option is picked, so onBackPressed does nothing before then.
     */
    private var imageCaptureController: ImageCaptureController? = null
    /**
     * Set by capture; calling any delegating override before capture throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var docCaptureClient: DocCaptureClient
    private var context: Context? = null
    private var enableGalleryMultiSelect:Boolean = false
    /**
     * Set just before a flow starts so that later success or error responses carry its source.
     */
    private var docSource:String = ""

    fun capture(docCaptureClient: DocCaptureClient) {

        this.docCaptureClient = docCaptureClient

        context = docCaptureClient.getCurrentContext()

        // Without a parent view no popup is shown, but the client and context stay stored.
        val parentView = docCaptureClient.getParentView() ?: return

        val layoutInflater = LayoutInflater.from(context)
        val inflatedView = layoutInflater.inflate(R.layout.popup_capture_doc, null)

        // The focusable flag lets the popup take focus while it covers the whole screen.
        val popupWindow = PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        val closePopupView = inflatedView.findViewById<LinearLayout>(R.id.doc_capture_overlay)

        // A tap on the overlay closes the popup without starting either flow.
        closePopupView.setOnClickListener {
            popupWindow.dismiss()
        }

        val takeAPhotoLayout = inflatedView.findViewById<LinearLayout>(R.id.take_a_photo)
        takeAPhotoLayout.setOnClickListener {
            popupWindow.dismiss()
            startTakeAPhoto(docCaptureClient)
        }

        val choosePhotoLayout = inflatedView.findViewById<LinearLayout>(R.id.choose_photo)
        choosePhotoLayout.setOnClickListener {
            popupWindow.dismiss()
            startChooseAPhoto()
        }

        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0,0)
    }

    fun enableGalleryMultiSelect(enable:Boolean) {
        enableGalleryMultiSelect = enable
    }

    override fun getActivity() : AppCompatActivity {
        return docCaptureClient.getActivity()
    }

    private fun startTakeAPhoto(docCaptureClient: DocCaptureClient) {
        docSource = DocSource.CAMERA.source
        imageCaptureController = ImageCaptureController(this)
        // Handler messages are posted on the main looper and handled by the client's
        // handleMessage.
        val handler = Handler(Looper.getMainLooper(), docCaptureClient)

        val docCaptureLayoutID = docCaptureClient.getContainerLayoutId()

        imageCaptureController?.startCapture(docCaptureLayoutID, handler)
    }

    override fun onDocCaptureLaunched() {
        docCaptureClient.updateViewsOnCameraShown()
    }

    override fun onDocCaptureCompleted() {
        docCaptureClient.updateViewsOnCameraHidden()
    }

    /**
     * Builds the success response: it encodes the bytes to Base64 and records the raw byte count
     * as the size, not the encoded length.
     */
    override fun onDocumentReady(imageData: ByteArray, fileName: String, fileType: String) {

        val base64Encoded = Base64.encodeToString(imageData, Base64.DEFAULT)

        // Base64.DEFAULT breaks its output into lines, so the newlines are stripped to keep one
        // continuous string.
        val base64EncodedData = base64Encoded.replace("\n".toRegex(), "")
        val docCaptureData = DocCaptureResponse.DocCaptureData(fileName, fileType, imageData.size)
        docCaptureData.base64EncodedData = base64EncodedData

        val successResponse = DocCaptureResponse(document = docCaptureData, docSource = docSource)

        docCaptureClient.onDocumentCaptureSuccess(successResponse)
    }

    /**
     * Error responses carry no document, only the message and the current source.
     */
    override fun onDocumentError(message: String) {

        val errorResponse = DocCaptureResponse(error = message, docSource = docSource)

        docCaptureClient.onDocumentCaptureFailure(errorResponse)
    }

    /**
     * The selector reads the multi-select flag when it is constructed, so enableGalleryMultiSelect
     * must be called before this runs.
     */
    private fun startChooseAPhoto() {

        docSource = DocSource.LIBRARY.source
        val documentSelector = DocumentSelector(enableGalleryMultiSelect, this)
        documentSelector.init()
        documentSelector.startDocumentSelector()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, callback: ActivityResultCallback) {
        docCaptureClient.startActivityForResult(intent, requestCode, callback)
    }

    /**
     * Forwards back presses to an active camera capture so it can handle them.
     */
    fun onBackPressed() {
        imageCaptureController?.onBackPressed()
    }

}
