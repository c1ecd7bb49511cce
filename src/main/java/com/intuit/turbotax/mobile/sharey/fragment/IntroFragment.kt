/*
 * Runs the intro screen. It cycles preview images in a ViewSwitcher while the fragment is resumed,
 * and passes button taps and the back press to the view model. It also reacts to the view model's
 * events by requesting camera permission or moving to the capture screen. The carousel uses a
 * main-looper Handler started in onResume and stopped in onPause, and both the handler field and
 * currentImageIndex are reset at each stop. A camera permission result is sent back to the view
 * model, and a denial also shows a Snackbar whose timeout calls endSharey.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.intuit.turbotax.mobile.sharey.R
import com.intuit.turbotax.mobile.sharey.analytics.Beacon
import com.intuit.turbotax.mobile.sharey.analytics.ScreenId
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents
import com.intuit.turbotax.mobile.sharey.databinding.FragmentIntroBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class IntroFragment : ShareyFragment() {

    companion object {
        private const val DURATION_IMAGE_DISPLAY_MILLIS = 2000L
    }

    private lateinit var binding: FragmentIntroBinding

    private var handler: Handler? = null
    private var currentImageIndex: Int = 0
    /**
     * Each run moves the index forward and wraps it to 0 at the end of previewImages, then reposts
     * itself. With three images, the index goes 1, 2, 0, 1 on successive runs.
     */
    private val viewSwitcherRunnable = object : Runnable {
        override fun run() {
            // The work is gated on handler so that once stopImageCarousel clears the field, the
            // loop stops rescheduling itself.
            handler?.let {
                currentImageIndex += 1
                if (currentImageIndex == viewModel.previewImages.size) {
                    currentImageIndex = 0
                }
                (binding.viewSwitcher.nextView as ImageView).setImageResource(viewModel.previewImages[currentImageIndex])
                binding.viewSwitcher.showNext()
                it.postDelayed(this, DURATION_IMAGE_DISPLAY_MILLIS)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is
        // created enabled, so back presses go to cancelExperience rather than the default
        // handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.cancelExperience()
            }
        })
        // The new image slides in from the right while the old one slides out to the left.
        binding.root.findViewById<ViewSwitcher>(R.id.viewSwitcher).let {
            it.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
            it.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        }
        addObservers()
    }

    private fun addObservers() {
        // These observers are bound to the view lifecycle, so events are only handled while a view
        // exists.
        viewModel.requestCameraPermission.observe(viewLifecycleOwner) {
            requestCameraPermission()
        }
        viewModel.navigateToCaptureFragment.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_introFragment_to_captureFragment)
        }
        binding.buttonTakePhoto.setOnClickListener { viewModel.startCapture() }
        binding.buttonSkip.setOnClickListener { viewModel.skipExperience() }
    }

    /**
     * Any running loop is stopped first, so repeated starts never leave two posting chains. The
     * first switch happens only after one full display interval.
     */
    private fun startImageCarousel() {
        stopImageCarousel()
        handler = Handler(Looper.getMainLooper()).also {
            it.postDelayed(viewSwitcherRunnable, DURATION_IMAGE_DISPLAY_MILLIS)
        }
    }

    private fun stopImageCarousel() {
        handler?.let {
            it.removeCallbacks(viewSwitcherRunnable)
            handler = null
        }
        // The index resets here, so the next start counts from the first image again.
        currentImageIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // A page view is sent on every resume, including a return from the permission dialog or
        // the settings screen.
        viewModel.beacon(Beacon.PageView(ScreenId.INTRO))
        startImageCarousel()
    }

    override fun onPause() {
        super.onPause()
        stopImageCarousel()
    }

    private fun requestCameraPermission() {
        viewModel.beacon(Beacon.PageView(ScreenId.CAMERA_PERMISSION))
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    viewModel.cameraPermissionGranted()
                }

                override fun onPermissionDenied(
                    response: PermissionDeniedResponse?,
                ) {
                    // A null response is treated as an ordinary, non-permanent denial.
                    if (response?.isPermanentlyDenied == true) {
                        cameraPermissionDisabled()
                    } else {
                        cameraPermissionDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken?,
                ) {
                    // No custom rationale is shown; the request simply continues to the system
                    // dialog.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private fun cameraPermissionDenied() {
        viewModel.cameraPermissionDenied()
        attachSnackBar(permanentlyDenied = false)
    }

    private fun cameraPermissionDisabled() {
        viewModel.cameraPermissionDisabled()
        attachSnackBar(permanentlyDenied = true)
    }


    private fun attachSnackBar(permanentlyDenied: Boolean) {
        // The Snackbar is skipped when the fragment has no view, because binding and rootLayout
        // belong to that view.
        if (view != null) {
            with(binding) {
                if (permanentlyDenied) {
                    Snackbar
                        .make(rootLayout, R.string.intro_permission_blocked, Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.intro_permission_blocked_action)) {
                            val settingsIntent = ShareyIntents.createSettingsIntent(requireContext())
                            // When no settings intent is returned, tapping the action does
                            // nothing.
                            settingsIntent?.let { startActivity(it) }
                        }
                        .addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                // Only a timeout ends the flow. Tapping the settings action or
                                // swiping the bar away dismisses it with other events and leaves
                                // the screen open.
                                if (event == DISMISS_EVENT_TIMEOUT) {
                                    viewModel.endSharey()
                                }
                            }
                        })
                        .show()
                } else {
                    Snackbar
                        .make(rootLayout, R.string.intro_permission_denied, Snackbar.LENGTH_LONG)
                        .addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                // As with the blocked case, only a timeout calls endSharey.
                                if (event == DISMISS_EVENT_TIMEOUT) {
                                    viewModel.endSharey()
                                }
                            }
                        })
                        .show()
                }
            }
        }
    }
}
