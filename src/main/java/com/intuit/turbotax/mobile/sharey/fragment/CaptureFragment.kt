/*
 * Runs a camera screen that shows a live preview under a swipeable set of overlay images, then
 * saves a photo with the chosen overlay painted over it. Once the view exists, a delayed task
 * picks a camera (front first, else back), builds the pager and its indicator dots, opens the
 * camera, adds its preview view and sets up the flash button. When the capture button is pressed,
 * the picture callback decodes the JPEG data and rotates or mirrors it based on camera facing and
 * display rotation. It then draws the selected overlay across the photo, writes the result as a
 * private JPEG file and navigates to the preview screen with a content URI for that file. The
 * camera, preview and binding are shared fields. onDestroyView cancels pending setup, releases the
 * camera and clears the binding, which is why view work goes through binding?.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.decodeByteArray
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK
import android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
import android.hardware.Camera.PictureCallback
import android.hardware.Camera.getCameraInfo
import android.os.Bundle
import android.os.Handler
import android.view.Display
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.sharey.DaggerFeatureModuleComponent
import com.intuit.turbotax.mobile.sharey.analytics.Beacon.PageView
import com.intuit.turbotax.mobile.sharey.analytics.Beacon.PhotoCaptured
import com.intuit.turbotax.mobile.sharey.analytics.ScreenId.CAPTURE
import com.intuit.turbotax.mobile.sharey.camera.CameraUtil
import com.intuit.turbotax.mobile.sharey.camera.CameraView
import com.intuit.turbotax.mobile.sharey.databinding.FragmentCaptureBinding
import com.intuit.turbotax.mobile.sharey.databinding.ShareyOverlayImageLayoutBinding
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.AddCameraView
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.ApplyDefaultFlash
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.FlipBitmap
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.FlipCamera
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.GetByteArrayFromBitmap
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.GetCameraInstance
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.GetOverlayBitmap
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.InitializeCamera
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.MergePhotoAndOverlay
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.PictureTakenCallback
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.RotateBitmap
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.SetViewPagerUI
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.ToggleFlash
import com.intuit.turbotax.mobile.sharey.logging.Status.Failure
import com.intuit.turbotax.mobile.sharey.logging.Status.Requested
import com.intuit.turbotax.mobile.sharey.logging.Status.Success
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import com.intuit.turbotaxuniversal.sharey.FeatureModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject

class CaptureFragment : ShareyFragment() {

    /**
     * Set by the component injection in onAttach, and used to leave a breadcrumb each time a
     * camera is opened.
     */
    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    private var binding: FragmentCaptureBinding? = null
    private var overlayImageAdapter: OverlayImageAdapter? = null
    private var camera: Camera? = null
    private var preview: CameraView? = null // camera preview shown in cameraContainer
    private var isCameraInitialized = false
    /**
     * -1 means no camera is chosen. setupCamera and flipCamera set it, and initializeCamera opens
     * nothing while it stays -1.
     */
    private var currentCameraIndex = -1
    /**
     * Filled from viewModel.overlayImages in addView. The adapter, the indicator dots and
     * getOverlayBitmap all index it by pager position, and reading it before addView runs throws
     * because it is lateinit.
     */
    private lateinit var overlayDrawablesList: IntArray
    /**
     * Holds the delayed setupCameraRunnable. The same runnable instance must be used so
     * removeCallbacks in onDestroyView can find and cancel it.
     */
    private val setupCameraHandler = Handler()
    private val setupCameraRunnable = Runnable { setupCamera() }

    private var viewPagerPageChangeListener = object : OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Implement when needed
        }

        // When Page has been selected update Indicators
        override fun onPageSelected(position: Int) {
            // Rebuilds every dot instead of toggling two, so the selected page is the only
            // highlighted dot.
            addViewPagerNavigationIndicatorDots(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Implement when needed
        }
    }

    /**
     * Receives the JPEG bytes passed to takePicture's third callback slot. The preview is stopped
     * so the frame stays frozen while the photo is processed. On an IOException the callback
     * restarts the preview and stays on this screen; otherwise it navigates to the preview screen.
     */
    private val mPictureCallback = PictureCallback { data, camera ->
        viewModel.log(PictureTakenCallback(Requested))
        camera.stopPreview()
        var bitmap: Bitmap? = null
        var overlayBitmap: Bitmap? = null
        var mergeBitmap: Bitmap? = null
        var byteArray: ByteArray?
        try {
            // With no preview view this falls back to camera index 0. convertToBitmap reads that
            // camera's facing to choose the transform.
            val cameraIndex = if (preview != null) preview!!.cameraIndex else 0
            bitmap = convertToBitmap(data, cameraIndex)
            overlayBitmap = getOverlayBitmap()
            mergeBitmap = mergePhotoAndOverlay(bitmap, overlayBitmap)
            byteArray = getByteArrayFromBitmap(mergeBitmap)
            // MODE_PRIVATE replaces any earlier file of the same name. With no activity, use
            // receives null and nothing is written.
            activity?.openFileOutput(LOCAL_IMAGE_FILE_NAME, Context.MODE_PRIVATE).use { fileOutputStream ->
                fileOutputStream?.write(byteArray)
            }
            viewModel.log(PictureTakenCallback(Success))
        } catch (ioe: IOException) {
            viewModel.log(PictureTakenCallback(Failure("Sharey Camera image save to local failed" + ioe.message)))
            try {
                // This is to reset camera in case error occurs while writing camera output
                this@CaptureFragment.camera?.startPreview()
            } catch (e: RuntimeException) {
                // The preview could not be restarted; the toast below still reports the failure.
            }
            // ERROR_CAMERA is an Int, so this selects the resource-id overload of makeText.
            Toast.makeText(activity, ERROR_CAMERA, Toast.LENGTH_LONG).show()
            recycleBitmap(mergeBitmap, bitmap, overlayBitmap)
            return@PictureCallback
        }
        // The JPEG bytes are already on disk, so the bitmaps are freed before navigating away.
        recycleBitmap(mergeBitmap, bitmap, overlayBitmap)

        binding?.let { it ->
            val selectedPageNumber = 1 + it.viewPager.currentItem
            viewModel.beacon(PhotoCaptured(selectedPageNumber))
        }

        // The preview screen receives the content URI from getImagePath, which names the file just
        // written.
        val directions = CaptureFragmentDirections.actionCaptureFragmentToPreviewFragment(getImagePath())
        findNavController().navigate(directions)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so appMonitorAndCrashLogger is set before any
        // later lifecycle callback. The feature component gets its app-level dependencies from the
        // application's Hilt entry point.
        DaggerFeatureModuleComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    FeatureModuleDependencies::class.java
                )
            )
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaptureBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling first keeps a pending setupCamera from opening a camera after the view is
        // gone.
        setupCameraHandler.removeCallbacks(setupCameraRunnable)
        // The preview is stopped before release, and the field is cleared so the capture, flash
        // and flip handlers find no camera.
        camera?.stopPreview()
        camera?.release()
        camera = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Camera setup is delayed by SETUP_CAMERA_DELAY_MILLIS after the view is created. The
        // runnable is cancelled in onDestroyView, so setupCamera does not run after the view is
        // destroyed.
        setupCameraHandler.postDelayed(setupCameraRunnable, SETUP_CAMERA_DELAY_MILLIS)
        activity?.let {
            // Removes any earlier saved capture, so the file only ever holds a photo taken on this
            // visit.
            it.deleteFile(LOCAL_IMAGE_FILE_NAME)
            // Tied to viewLifecycleOwner, so the callback is removed with the view. Back cancels
            // the whole experience instead of popping this screen.
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    viewModel.cancelExperience()
                }
            })
        }
        binding?.run {
            buttonBack.setOnClickListener {
                viewModel.cancelExperience()
            }
            // Button Capture Image
            buttonCapture.setOnClickListener {
                // With no camera open, a tap does nothing. A RuntimeException from takePicture,
                // for example when the preview is not running, is swallowed and the screen stays
                // as it was.
                camera?.let { it ->
                    try {
                        it.takePicture(null, null, mPictureCallback)
                    } catch (e: RuntimeException) {
                        // Ignore
                    }
                }
            }
            // Enable to toggle the flash
            buttonToggleFlash.setOnClickListener { toggleFlash() }
            // Enable to flip the camera
            buttonFlipCamera.setOnClickListener { flipCamera() }
        }
    }

    private fun setupCamera() {
        // Prefers the front camera.
        currentCameraIndex = CameraUtil.frontFacingCameraIndex
        // if unable to select selfie camera, will select default rear camera
        if (currentCameraIndex == -1) {
            currentCameraIndex = CameraUtil.backFacingCameraIndex
        }
        // Order matters. addView loads the overlay list that the dots and adapter read, and
        // initializeCamera must set camera before applyDefaultFlash reads its flash mode.
        addView()
        initializeCamera()
        applyDefaultFlash()
    }

    private fun addView() {
        // The flip button is shown only when CameraUtil reports more than one camera.
        overlayDrawablesList = viewModel.overlayImages
        setViewPagerUI()
        // Check for Front Camera availability
        if (CameraUtil.hasMultipleCameras()) {
            binding?.buttonFlipCamera?.run { visibility = View.VISIBLE }
        } else {
            binding?.buttonFlipCamera?.run { visibility = View.GONE }
        }
    }

    private fun setViewPagerUI() {
        viewModel.log(SetViewPagerUI(javaClass.name))
        // Dots are built before the adapter is set, marking page 0, which the pager shows first.
        addViewPagerNavigationIndicatorDots(0)
        overlayImageAdapter = OverlayImageAdapter()
        binding?.viewPager?.run {
            adapter = overlayImageAdapter
            addOnPageChangeListener(viewPagerPageChangeListener)
        }
    }

    // Adds Indicator Dots to View Pager
    private fun addViewPagerNavigationIndicatorDots(currentPage: Int) {
        binding?.viewPagerIndicator?.run {
            // Clears the previous dots so repeated calls do not stack them.
            removeAllViews()
            val params = LinearLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.view_pager_indicator_size),
                resources.getDimensionPixelSize(R.dimen.view_pager_indicator_size)
            )
            // setMargins takes left, top, right, bottom. The gap goes below each dot in a vertical
            // strip and to its right in a horizontal one.
            if (orientation == LinearLayout.VERTICAL) {
                params.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.view_pager_indicator_margin))
            } else {
                params.setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.view_pager_indicator_margin), 0)
            }
            // Adds one dot per overlay. For example, 4 overlays give 4 dots, and currentPage 2
            // then highlights the third.
            for (i in overlayDrawablesList.indices) {
                val dots = View(this@CaptureFragment.context)
                dots.setBackgroundResource(R.drawable.view_pager_indicator_unselected)
                addView(dots, params)
            }
            // Set background resource for Selected View Pager Page
            getChildAt(currentPage).setBackgroundResource(R.drawable.view_pager_indicator_selected)
        }
    }

    private fun toggleFlash() {
        // Reads the camera's current mode and inverts it, then sets both the icon and the preview
        // to the new state.
        val shouldFlashedBeOn = !CameraUtil.isFlashInOnMode(camera)
        viewModel.log(ToggleFlash(shouldFlashedBeOn))
        toggleFlashImageResource(shouldFlashedBeOn)
        preview?.run { setFlash(shouldFlashedBeOn) }
    }

    private fun flipCamera() {
        viewModel.log(FlipCamera)
        // Does nothing until setup has created a preview view.
        if (preview != null) {
            // When camera is flipped then Release the camera object and previous instance should be released.
            if (camera != null) {
                camera!!.stopPreview()
                camera!!.release()
                camera = null
            }
            // The new index comes from CameraUtil.toggleCamera. initializeCamera then opens that
            // camera and swaps in a new preview view, and applyDefaultFlash re-checks flash
            // support for it.
            currentCameraIndex = CameraUtil.toggleCamera(currentCameraIndex)
            initializeCamera()
            applyDefaultFlash()
        }
    }

    // Initialize camera
    private fun initializeCamera() {
        viewModel.log(InitializeCamera(Requested))
        // Stays -1 only when neither a front nor a back camera index was found.
        if (currentCameraIndex != -1) {
            camera = getCameraInstance(currentCameraIndex)
            // getCameraInstance returns null when opening fails, and addCameraView then logs a
            // failure instead of adding a view.
            addCameraView(currentCameraIndex)
            viewModel.log(InitializeCamera(Success))
        } else {
            viewModel.log(InitializeCamera(Failure()))
            isCameraInitialized = false
        }
    }

    private fun addCameraView(cameraId: Int) {
        viewModel.log(AddCameraView(Requested))
        if (camera != null) {
            // A new CameraView is built for each opened camera. Clearing the container first
            // removes the previous camera's preview.
            preview = CameraView(requireActivity(), camera!!, cameraId)
            binding?.run {
                cameraContainer.removeAllViews()
                cameraContainer.addView(preview)
            }
            isCameraInitialized = true
            viewModel.log(AddCameraView(Success))
        } else {
            viewModel.log(AddCameraView(Failure()))
            isCameraInitialized = false
        }
    }

    // a safe way to get an instance of the Camera object
    private fun getCameraInstance(cameraId: Int): Camera? {
        viewModel.log(GetCameraInstance)
        appMonitorAndCrashLogger.leaveBreadcrumb(
            AppMonitorAndCrashLogger.BreadcrumbLevel.VERY_IMPORTANT,
            "Camera initialization for cameraId=$cameraId"
        )
        var camera: Camera? = null
        try {
            // Camera.open throws a RuntimeException when the camera is in use or unavailable. That
            // is caught here, so callers see null.
            camera = Camera.open(cameraId)
        } catch (e: RuntimeException) {
            // Camera not available
            isCameraInitialized = false
        }
        return camera
    }

    private fun applyDefaultFlash() {
        viewModel.log(ApplyDefaultFlash)
        binding?.run {
            // Device has flash and front camera can support flash.
            if (CameraUtil.hasFlash(requireContext()) && CameraUtil.hasCameraFacingFlash(camera)) {
                buttonToggleFlash.visibility = View.VISIBLE
                // camera default setting is usually flash off.
                val shouldFlashBeOn = CameraUtil.isFlashInOnMode(camera)
                toggleFlashImageResource(shouldFlashBeOn)
                preview?.run { setFlash(shouldFlashBeOn) }
            } else {
                buttonToggleFlash.visibility = View.GONE
            }
        }
    }

    private fun toggleFlashImageResource(isFlashInOnMode: Boolean) {
        binding?.run {
            // The icon is the opposite of the current state: flash on shows ic_flash_off, and
            // flash off shows ic_flash_on.
            if (isFlashInOnMode) {
                buttonToggleFlash.setImageResource(R.drawable.ic_flash_off)
            } else {
                buttonToggleFlash.setImageResource(R.drawable.ic_flash_on)
            }
        }
    }

    private fun convertToBitmap(data: ByteArray, cameraIndex: Int): Bitmap {

        val cameraInfo = CameraInfo()
        // Facing is read for the camera that took the picture, not from currentCameraIndex.
        getCameraInfo(cameraIndex, cameraInfo)

        val scaleOptions = BitmapFactory.Options().apply {
            inMutable = true
            // inSampleSize 2 decodes at half width and half height. For example, a 4000x3000 JPEG
            // becomes 2000x1500, a quarter of the pixels.
            inSampleSize = 2
        }
        var bitmap = decodeByteArray(data, 0, data.size, scaleOptions)
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val rotation: Int = display.rotation
        val orientation = resources.configuration

        // Front-camera images are mirrored with flipBitmap in every handled case except rotation
        // 180 in portrait. For example, rotation 0 in portrait rotates by -90 and then mirrors.
        if (cameraInfo.facing == CAMERA_FACING_FRONT) {
            when (rotation) {
                Surface.ROTATION_270 -> {
                    if (orientation.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        bitmap = rotateBitmap(bitmap, -90f)
                        bitmap = flipBitmap(bitmap)
                    } else {
                        bitmap = rotateBitmap(bitmap, 180f)
                        bitmap = flipBitmap(bitmap)
                    }
                }
                Surface.ROTATION_90 -> if (orientation.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    bitmap = rotateBitmap(bitmap, 90f)
                    bitmap = flipBitmap(bitmap)
                } else {
                    bitmap = flipBitmap(bitmap)
                }
                Surface.ROTATION_180 ->
                    if (orientation.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        bitmap = rotateBitmap(bitmap, 180f)
                        bitmap = flipBitmap(bitmap)
                    }
                Surface.ROTATION_0 -> if (orientation.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    bitmap = flipBitmap(bitmap)
                } else {
                    bitmap = rotateBitmap(bitmap, -90f)
                    bitmap = flipBitmap(bitmap)
                }
                else -> {
                }
            }
        } else if (cameraInfo.facing == CAMERA_FACING_BACK) {
            // For the back camera, rotation 0 turns the image 90 degrees, 270 turns it 180, and
            // 180 mirrors it. Rotation 90 leaves the decoded bitmap as it is.
            when (rotation) {
                Surface.ROTATION_270 -> {
                    bitmap = rotateBitmap(bitmap, 180f)
                }
                Surface.ROTATION_180 -> {
                    bitmap = flipBitmap(bitmap)
                }
                Surface.ROTATION_0 -> {
                    bitmap = rotateBitmap(bitmap, 90f)
                }
                else -> {
                }
            }
        }
        // Bitmaps from Bitmap.createBitmap with a matrix are immutable, so a mutable copy is
        // returned for the Canvas in mergePhotoAndOverlay to draw into.
        return bitmap!!.copy(bitmap.config, true)
    }

    private fun getOverlayBitmap(): Bitmap {
        // Uses the page currently shown, or 0 when the binding is gone.
        val currentSelectedImagePosition = binding?.viewPager?.currentItem ?: 0
        val overlayBitmap = BitmapFactory.decodeResource(resources, overlayDrawablesList[currentSelectedImagePosition])
        viewModel.log(GetOverlayBitmap)
        return overlayBitmap
    }

    // Draws the overlay stretched over the whole picture.
    private fun mergePhotoAndOverlay(pictureBitmap: Bitmap, overlayBitmap: Bitmap): Bitmap {

        viewModel.log(MergePhotoAndOverlay)

        val canvas = Canvas(pictureBitmap)
        val destRect = Rect(0, 0, pictureBitmap.width, pictureBitmap.height)
        // A null source rect takes the whole overlay and a null paint uses default drawing. The
        // photo bitmap is drawn into in place, so the returned object is the one passed in.
        canvas.drawBitmap(overlayBitmap, null, destRect, null)
        return pictureBitmap
    }

    private fun rotateBitmap(source: Bitmap?, angle: Float): Bitmap {
        viewModel.log(RotateBitmap)
        val matrix = Matrix()
        // A matrix rotation of 90 or -90 swaps the output's width and height, so a 2000x1500
        // bitmap becomes 1500x2000. Filtering is on to smooth the result.
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source!!, 0, 0, source.width, source.height, matrix, true)
    }

    private fun flipBitmap(bitmap: Bitmap?): Bitmap {
        viewModel.log(FlipBitmap)
        val matrix = Matrix()
        // A scale of -1 on x mirrors left to right and keeps the size unchanged.
        matrix.preScale(-1.0f, 1.0f)
        return Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun getByteArrayFromBitmap(bitmap: Bitmap?): ByteArray {
        viewModel.log(GetByteArrayFromBitmap)
        val bitmapStream = ByteArrayOutputStream()
        // 100 is the highest JPEG quality compress accepts.
        val quality = 100
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, quality, bitmapStream)
        return bitmapStream.toByteArray()
    }

    private fun recycleBitmap(vararg bitmaps: Bitmap?) {
        for (bitmap in bitmaps) {
            // A recycled bitmap frees its pixel memory and must not be drawn or read afterwards.
            bitmap!!.recycle()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a page view on every resume, so returning to this screen counts again.
        viewModel.beacon(PageView(CAPTURE))
    }

    // Adapter to display the selected overlay template on the ViewPager.
    inner class OverlayImageAdapter : PagerAdapter() {
        /**
         * Each page inflates its own layout and adds it to the pager. The returned root view is
         * the key that isViewFromObject and destroyItem use.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val binding = ShareyOverlayImageLayoutBinding.inflate(layoutInflater)
            binding.overlayImage.setImageResource(overlayDrawablesList[position])
            val overlayDrawable = overlayDrawablesList[position]
            collection.addView(binding.root)
            return binding.root
        }

        override fun getCount(): Int {
            return overlayDrawablesList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * The last segment is the same file name the picture callback writes.
     */
    private fun getImagePath(): String =
        "content://com.intuit.turbotax.mobile.files/$LOCAL_IMAGE_FILE_NAME"

    companion object {
        /**
         * Delay in milliseconds between view creation and setupCamera.
         */
        private const val SETUP_CAMERA_DELAY_MILLIS = 500L
        private const val LOCAL_IMAGE_FILE_NAME = "TurboTaxSharey.jpg"

        // string resource shown when the captured image could not be saved
        private const val ERROR_CAMERA = -2146959323
    }
}
