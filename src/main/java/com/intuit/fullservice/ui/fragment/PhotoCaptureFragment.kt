/*
 * Hosts an image capture flow inside a Compose view. When the view is created it reads the form
 * type and batch flag from the arguments and starts the capture widget with three callbacks. The
 * first two wrap the widget's camera or preview fragment with a tag and pass it to the view model;
 * the third pops the back stack. The Compose content shows whichever fragment the view model
 * currently exposes and sends back presses to the widget as a cancel.
 */
package com.intuit.fullservice.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.fullservice.appshell.models.OcrFormType
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.ui.composable.FragmentContainerScreen
import com.intuit.fullservice.ui.viewmodel.ImageCaptureView
import com.intuit.fullservice.ui.viewmodel.PhotoCaptureViewModel
import com.intuit.fullservice.utils.platform.BackPressHandler
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import com.intuit.fullservice.widget.idx.IdxImageCaptureWidgetManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoCaptureFragment : Hilt_PhotoCaptureFragment() {

    /**
     * Scoped to this fragment, so the current screen outlives view recreation.
     */
    private val viewModel: PhotoCaptureViewModel by viewModels()

    companion object {
        // The tag goes to FragmentContainerScreen alongside its fragment.
        const val CAMERA_FRAGMENT_TAG = "camera"
        const val CAMERA_PREVIEW_TAG = "preview"

        const val ocrTypeKey = "ocrType"
        const val batchCaptureKey = "batchCapture"

        // Use this factory, since onCreateView calls requireArguments, which throws when no bundle
        // was set.
        fun newInstance(ocrType: String, batchCapture: Boolean): PhotoCaptureFragment {
            return PhotoCaptureFragment().apply {
                arguments = Bundle().apply {
                    putString(ocrTypeKey, ocrType)
                    putBoolean(batchCaptureKey, batchCapture)
                }
            }
        }
    }

    @Inject
    lateinit var idxWidgetManager: IdxImageCaptureWidgetManager

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing type falls back to "w2".
        val ocrType = requireArguments().getString(ocrTypeKey) ?: "w2"
        val batchCapture = requireArguments().getBoolean(batchCaptureKey) ?: true
        val ocrFormType = OcrFormType(ocrType, batchCapture)

        // Callback order matters: camera screen, then preview screen, then the finish action.
        idxWidgetManager.startWidget(ocrFormType,
            { fragment ->
                viewModel.switchScreen(ImageCaptureView(fragment, CAMERA_FRAGMENT_TAG))
            },
            { fragment ->
                viewModel.switchScreen(ImageCaptureView(fragment, CAMERA_PREVIEW_TAG))
            },
            {
                navigationManager.popBackStack()
            })

        return ComposeView(requireContext()).apply {
            setContent {
                // Each new ImageCaptureView from switchScreen recomposes this content.
                val currentView by viewModel.view.collectAsStateLifeCycle()

                // Back presses cancel through the widget rather than popping directly.
                BackPressHandler {
                    idxWidgetManager.onImageCaptureCancel()
                }

                // The view stays empty until the widget delivers its first fragment.
                currentView?.let {
                    Column(modifier = Modifier.fillMaxSize()) {
                        FragmentContainerScreen(
                            it.fragment,
                            childFragmentManager,
                            it.tag,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}
