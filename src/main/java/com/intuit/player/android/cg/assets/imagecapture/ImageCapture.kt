/*
 * Adds a browse button to the image capture layout and turns the image its fragment returns into
 * Base64 JPEG data for the binding callbacks in the asset data. hydrate() builds the button, and a
 * click sends the ongoing message and asks the fragment to capture, with onImageCaptured as the
 * callback. That callback disables the button, then works on a background coroutine. It decodes
 * the bytes, checks them with the optional validation plugin, shrinks large images and encodes
 * them. Along the way it reports progress 0, 33, 67 and 100, or returns to 0 on a rejected image
 * or an error.
 */
package com.intuit.player.android.cg.assets.imagecapture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.databinding.ImageCaptureBinding
import com.intuit.player.android.cg.assets.imageValidationPlugin
import com.intuit.player.android.cg.assets.icon.LegacyIconMapper
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.floor
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * Image Capture
 *
 * ```json
 * {
 *   "id": "image_capture",
 *   "type": "image_capture",
 *   "placeholder": "string",
 *   "processingURL": "string",
 *   "jobPath": "",
 *   "buttonType": {
 *     "type": "string",
 *     "enum": ["primary{default}, secondary, tertiary, back"],
 *   },
 *   "messages": {
 *     "type": "object",
 *     "properties": {
 *       "progressOngoing": "string",
 *       "progressSuccess": "string",
 *       "progressError": "string",
 *       "actionBrowseLabel": "string",
 *     },
 *   }
 * }
 * ```
 */
@Suppress("unused")
internal class ImageCapture(assetContext: AssetContext) : PluginAsset<ImageCapture.Data>(assetContext, ImageCapture.Data.serializer()) {
    /**
     * Decoded from the asset JSON; value is used as the button's icon name, and bindingSetters
     * carries the callbacks every result goes through.
     */
    @Serializable
    internal data class Data(
        val processingURL: String? = null,
        val jobPath: String? = null,
        val buttonType: String? = null,
        val placeholder: String? = null,
        val messages: Messages? = null,
        val bindingSetters: BindingSetters? = null,
        val value: String? = null,
    ) : AssetData()

    /**
     * setIsImageOk gets null when processing starts, then the validation result once it is known.
     */
    @Serializable
    internal data class ImageData(
        val setImageData: (String) -> Unit,
        val setIsImageOk: (Boolean?) -> Unit,
    )

    /**
     * Each update is made through these callbacks, so a null bindingSetters makes processing run
     * without reporting anything.
     */
    @Serializable
    internal data class BindingSetters(
        val setFileName: (String) -> Unit,
        val setFileSize: (Int) -> Unit,
        val setFileType: (String) -> Unit,
        val setProgressAmount: (Int) -> Unit,
        val setProgressMessage: (String?) -> Unit,
        val imageData: ImageData? = null,
    )

    @Serializable
    internal data class Messages(
        val progressOngoing: String? = null,
        val progressSuccess: String? = null,
        val progressError: String? = null,
        val actionBrowseLabel: String? = null,
    )

    /**
     * Assigned only in hydrate; calling setButtonEnabled before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ImageCaptureBinding

    override fun createView(): View = ImageCaptureBinding.inflate(LayoutInflater.from(context)).root

    override fun View.hydrate() {
        binding = ImageCaptureBinding.bind(this)

        // The fragment comes from the inflated layout, so it must be obtained after binding is
        // set.
        val fragment = binding.imageCaptureFragment.getFragment<ImageCaptureFragment>()

        binding.imageCaptureButtonFrame.let { buttonView ->
            buttonView.addView(
                CGDSButton(
                    requireContext(),
                    getButtonVariantStyle(),
                    priority = getButtonPriority(),
                ).also {
                    it.setText(data.messages?.actionBrowseLabel)
                    it.icon = getButtonIcon()
                    it.setOnClickListener {
                        data.bindingSetters?.setProgressMessage?.invoke(data.messages?.progressOngoing ?: "")
                        // The fragment calls onImageCaptured with the captured bytes, or with
                        // null.
                        fragment.launchImageCapture(::onImageCaptured)
                    }
                },
            )
        }
    }

    /**
     * Relies on the button being the frame's first child, as hydrate adds it.
     */
    internal fun setButtonEnabled(enabled: Boolean) { (binding.imageCaptureButtonFrame.getChildAt(0) as CGDSButton).disabled = !enabled }

    /**
     * Paired with getButtonVariantStyle: "secondary" gives Primary priority with Passive purpose.
     * "tertiary" gives Secondary priority with Standard purpose, and null or any unknown value
     * gives Primary with Standard.
     */
    private fun getButtonPriority(): CGDSButton.Style.Priority =
        when (data.buttonType) {
            "tertiary" -> CGDSButton.Style.Priority.Secondary
            "back" -> CGDSButton.Style.Priority.Tertiary
            else -> CGDSButton.Style.Priority.Primary
        }

    private fun getButtonVariantStyle(): CGDSButton.Style.Purpose =
        when (data.buttonType) {
            "secondary" -> CGDSButton.Style.Purpose.Passive
            else -> CGDSButton.Style.Purpose.Standard
        }

    /**
     * Returns null when value is absent, leaving the button without an icon.
     */
    private fun getButtonIcon(): Drawable? =
        data.value?.let {
            CGDSIcon.fromNameAsDrawable(requireContext(), LegacyIconMapper.mapPotentialLegacyIcon(it))
        }

    /**
     * The button stays disabled until processing ends, either through the Main dispatcher below or
     * through showCaptureError.
     */
    internal fun onImageCaptured(imageBytes: ByteArray?) {
        setButtonEnabled(false)
        try {
            // Decoding, scaling and compression run on Dispatchers.Default. The binding callbacks
            // are therefore invoked from that background thread, and only the button change is
            // moved to Main.
            hydrationScope.launch(Dispatchers.Default) {
                try {
                setProgressAmount(0)
                this@ImageCapture.data.bindingSetters?.run {
                    setFileName.invoke(UUID.randomUUID().toString())
                    setFileType.invoke(JPEG_MIME_TYPE)
                    setProgressMessage.invoke(this@ImageCapture.data.messages?.progressOngoing)
                    imageData?.setIsImageOk?.invoke(null)
                }

                // A null imageBytes is passed with length 0.
                val originalBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes?.size ?: 0)

                setProgressAmount(33)

                // With no validation plugin installed, every image counts as valid.
                val isValid = (player.imageValidationPlugin?.isImageValid(originalBitmap) ?: true)

                setProgressAmount(67)

                if (isValid) {
                    val resizedBitmap = checkAndResizeImage(originalBitmap)
                    val jpegBytes = resizedBitmap.toJpegByteArray()
                    // Base64.DEFAULT wraps the output into lines with newlines.
                    val base64Image = Base64.encodeToString(jpegBytes, Base64.DEFAULT)

                    this@ImageCapture.data.bindingSetters?.apply {
                        imageData?.setImageData?.invoke(base64Image)
                        // The reported size is the length of the encoded JPEG data.
                        setFileSize.invoke(jpegBytes.size)
                        setProgressMessage.invoke(this@ImageCapture.data.messages?.progressSuccess)
                    }

                    setProgressAmount(100)
                } else {
                    // A rejected image resets progress and reports progressError; the button is
                    // still re-enabled after this branch.
                    setProgressAmount(0)
                    this@ImageCapture.data
                        .bindingSetters
                        ?.setProgressMessage
                        ?.invoke(this@ImageCapture.data.messages?.progressError)
                }

                // Runs after either branch, so listeners see the final true or false after the
                // data or error message is set.
                this@ImageCapture.data.bindingSetters?.imageData?.setIsImageOk?.invoke(isValid)

                withContext(Dispatchers.Main) {
                    setButtonEnabled(true)
                }
                } catch (e: Exception) {
                    // showCaptureError touches the button view, so it is moved to the Main
                    // dispatcher.
                    withContext(Dispatchers.Main) { showCaptureError() }
                }
            }
        } catch (e: Exception) {
            // Catches only failures while starting the coroutine, on the caller's thread.
            showCaptureError()
        }
    }

    /**
     * Sets the literal "error" as image data and restores the button so the user can try again.
     */
    private fun showCaptureError() {
        data.bindingSetters?.apply {
            imageData?.setImageData?.invoke("error")
            setProgressMessage?.invoke(data.messages?.progressError)
        }
        setButtonEnabled(true)
        setProgressAmount(0)
    }

    private fun setProgressAmount(progressAmount: Int) {
        data.bindingSetters?.setProgressAmount?.invoke(progressAmount)
    }

    private fun checkAndResizeImage(image: Bitmap): Bitmap {
        // The width and height product is compared against the pixel limit, not either side alone.
        val pixelCount = image.width * image.height

        if (pixelCount > MAX_IMAGE_SIZE) {
            // For 4000x3000 (12,000,000 pixels), scale is sqrt(4,000,000/12,000,000) ≈ 0.57735.
            // That gives floor 2309 by 1732, or 3,999,188 pixels, which keeps the aspect ratio and
            // stays under the limit.
            val scale = sqrt(MAX_IMAGE_SIZE.toDouble() / (image.width.toDouble() * image.height))
            val newWidth = floor(image.width * scale).toInt()
            val newHeight = floor(image.height * scale).toInt()

            // Passing false turns off bilinear filtering during scaling.
            return Bitmap.createScaledBitmap(image, newWidth, newHeight, false)
        }

        return image
    }

    private fun Bitmap.toJpegByteArray(): ByteArray {
        val bos = ByteArrayOutputStream()
        // compress returns false on failure; the exception thrown then is caught in
        // onImageCaptured and shown as a capture error.
        if (!compress(
                Bitmap.CompressFormat.JPEG,
                IMAGE_QUALITY,
                bos,
            )
        ) {
            throw Exception("Failed to compress bitmap")
        }
        return bos.toByteArray()
    }

    companion object {
        /**
         * A pixel count, not bytes; IMAGE_QUALITY is JPEG quality on the 0–100 scale.
         */
        private const val MAX_IMAGE_SIZE = 4000000
        private const val IMAGE_QUALITY = 90
        private const val JPEG_MIME_TYPE = "image/jpeg"
    }
}
