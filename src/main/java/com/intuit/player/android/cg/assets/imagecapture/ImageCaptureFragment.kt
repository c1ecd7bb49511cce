package com.intuit.player.android.cg.assets.imagecapture

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.intuit.player.android.cg.assets.R
import java.io.File

/**
 * Declared a [Fragment] that launches the device standard camera app using [ActivityResultContracts.TakePicture]
 * contract to get the [ByteArray] of the picture captured by the app.
 */
class ImageCaptureFragment : Fragment() {

    // contract that will take picture, and copy the results to a Uri provided to the
    // activity via the input
    private val takePictureContract = ActivityResultContracts.TakePicture()

    // using a callback fun to send result bytes back to host code
    private lateinit var afterCapture: (ByteArray?) -> Unit

    // temp Uri to set image's location while the camera app takes images
    private var latestTmpUri: Uri? = null
    /**
     * Registered in onCreate, since activity result launchers must be registered before the
     * fragment is started.
     */
    private lateinit var launcher: ActivityResultLauncher<Uri>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher = registerForActivityResult(takePictureContract) { isSuccess ->
            if (isSuccess) {
                // The temp Uri set before launch is read back here; a failed or cancelled capture
                // never invokes the callback.
                latestTmpUri?.let { uri ->
                    val byteStream = context?.contentResolver?.openInputStream(uri)
                    // Passes null when the fragment is detached or the stream cannot be opened.
                    afterCapture.invoke(byteStream?.readBytes())
                    // The stream is closed only after the callback returns, and not if readBytes
                    // or the callback throws.
                    byteStream?.close()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_capture, container, false)
        return view
    }

    /**
     * Must be called after onCreate so launcher is initialized; each call replaces the previous
     * callback and temp Uri.
     */
    fun launchImageCapture(afterCapture: (ByteArray?) -> Unit) {
        this.afterCapture = afterCapture
        latestTmpUri = getTmpFileUri()
        launcher.launch(latestTmpUri!!)
    }

    /**
     * Use [FileProvider] class to generate the proper access URI for the image location
     * This is creating a temp location, so it doesn't take up important storage on the device
     */
    private fun getTmpFileUri(): Uri {
        // createTempFile already creates the file, so createNewFile just returns false;
        // deleteOnExit removes it only on normal JVM exit.
        val tmpFile = File.createTempFile("tmp_image_file", ".png", requireContext().cacheDir).apply {
            createNewFile()
            deleteOnExit()
        }

        // The authority must match a FileProvider declared in the manifest with this package-name
        // suffix, or getUriForFile throws.
        return FileProvider.getUriForFile(
            /* context = */ requireContext().applicationContext,
            /* authority = */ requireContext().packageName + ".com.intuit.player.android.cg.assets.provider",
            /* file = */ tmpFile
        )
    }
}
