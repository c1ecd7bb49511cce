/*
 * Runs a local document preview screen. On creation it either shows a URI passed in its arguments
 * or opens a source chosen by the argument's type: file picker, gallery picker, system camera, or
 * an embedded image capture library. Each source's result is turned into a list of
 * DocumentDetails, handed to the view model through setData, and a selection beacon is sent. The
 * Compose content watches the view model's capture fragment type: when it is non-null it hosts the
 * capture or preview library fragment, otherwise it shows the preview view. A cancel or failure
 * beacons a count of zero and leaves the screen only when the view model holds no documents.
 */
package com.intuit.chatactionbutton.preview.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.foundation.enums.ContentType
import com.intuit.chatactionbutton.foundation.enums.getFileType
import com.intuit.chatactionbutton.foundation.util.getFileName
import com.intuit.chatactionbutton.permissions.ChatActionButtonPermissionFactory
import com.intuit.chatactionbutton.permissions.IChatActionButtonPermissions
import com.intuit.chatactionbutton.preview.event.DocumentPreviewActionEvents
import com.intuit.chatactionbutton.preview.event.ImageCaptureFragmentType
import com.intuit.chatactionbutton.preview.event.PreviewType
import com.intuit.chatactionbutton.preview.modal.DocumentDetails
import com.intuit.chatactionbutton.preview.modal.LocalPreviewData
import com.intuit.chatactionbutton.preview.ui.ChatActionButtonFragmentContainer
import com.intuit.chatactionbutton.preview.ui.local.LocalDocumentPreviewView
import com.intuit.chatactionbutton.preview.util.ImageCaptureConfigFactory
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel
import com.intuit.chatactionbutton.util.createImageFile
import com.intuit.chatactionbutton.util.getFormattedFileSizeFromUri
import com.intuit.chatactionbutton.util.getMimeType
import com.intuit.chatactionbutton.util.getUriFromByteArray
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer
import com.intuit.mobilelib.imagecapture.ImageCaptureListener
import com.intuit.mobilelib.imagecapture.ImageData
import com.intuit.mobilelib.imagecapture.batch.ImageListBatchCaptureListener
import com.intuit.mobilelib.imagecapture.fragment.ImagePreview.ImagePreviewFragment
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.ImageCaptureFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException

@AndroidEntryPoint
internal class LocalDocumentPreviewFragment :
	Hilt_LocalDocumentPreviewFragment<LocalDocumentPreviewViewModel>(PreviewType.LOCAL) {

	/**
	 * Created on first use. Each launcher checks a permission before starting its intent; if the
	 * check fails, nothing is launched, no beacon is sent and the screen stays open.
	 */
	private val mChatActionButtonPermission: IChatActionButtonPermissions by lazy {
		ChatActionButtonPermissionFactory().getInstance()
	}

	private val mViewModel: LocalDocumentPreviewViewModel by viewModels()

	/**
	 * Read once from the bundle that newInstance fills under DATA. It is null when that argument
	 * is absent, and openMedia then falls back to the camera.
	 */
	private val mPreviewData: LocalPreviewData? by lazy {
		arguments?.getParcelable(DATA)
	}
	private val mImageCaptureConfigFactory by lazy { ImageCaptureConfigFactory() }
	/**
	 * Read from ChatActionConfiguration on first access only, so later changes to that flag do not
	 * affect this fragment instance.
	 */
	private val isImageCaptureFlowEnabled: Boolean by lazy {
		ChatActionConfiguration.isImageCaptureLibraryFlowEnabled
	}
	/**
	 * Set by OnAddMoreMedia and never reset here. From then on every selection beacons as an added
	 * document rather than a selected one.
	 */
	private var isAddButtonClicked: Boolean = false
	/**
	 * The FileProvider URI that the camera app writes into. loadImageFromPhotoFile reads it back
	 * after the camera returns RESULT_OK.
	 */
	private var mPhotoURI: Uri? = null
	private var imageData: ImageData? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The composition is disposed with the view lifecycle rather than the fragment lifecycle,
		// so it is torn down whenever the view is destroyed.
		return ComposeView(requireContext()).also {
			it.setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
			)
			it.setContent {
				// collectAsState recomposes whenever the view model changes this value. A non-null
				// type replaces the whole preview with the library fragment.
				val type = mViewModel.mCurrentPhotoCaptureFragmentType.collectAsState()
				if (type.value != null) {
					OpenPhotoCaptureLibraryFragment(type.value!!)
				} else {
					LocalDocumentPreviewView(
						Modifier,
						mViewModel,
						baseItemClickCallback
					)
					ObserveDataChanges()
				}
			}
		}.apply {
			// Runs every time the view is created, not once per fragment, so each new view opens
			// its media source again.
			handleIntent()
		}
	}

	@Composable
	private fun OpenPhotoCaptureLibraryFragment(type: ImageCaptureFragmentType) {
		// The when expression has no else branch, so adding a value to ImageCaptureFragmentType
		// stops this from compiling until that value is handled.
		val fragment: Fragment = when (type) {
			ImageCaptureFragmentType.CAMERA -> getImageCaptureFragment()
			ImageCaptureFragmentType.PREVIEW -> getImagePreviewFragment()
		}
		ChatActionButtonFragmentContainer(
			fragment,
			childFragmentManager,
			PHOTO_CAPTURE_TAG
		)
	}

	/**
	 * A URI passed in the arguments takes priority: it is shown directly and no picker is opened.
	 */
	private fun handleIntent() {
		if (mPreviewData?.uri != null) {
			handleGallerySelectedImage(mPreviewData?.uri!!)
		} else {
			openMedia()
		}
	}

	private fun openMedia() {
		// A null type means CAMERA. Any string other than the three handled here matches no
		// branch, so nothing is launched and no beacon is sent.
		when (mPreviewData?.type ?: "CAMERA") {
			"FILE" -> launchFilePicker()
			"GALLERY" -> launchGalleryPicker()
			"CAMERA" -> {
				// With the library flow enabled, the camera is shown as a child fragment through
				// the view model's state rather than as an external activity.
				if (isImageCaptureFlowEnabled) {
					mViewModel.setImageCaptureFragmentType(ImageCaptureFragmentType.CAMERA)
				} else {
					launchCamera()
				}
			}
		}
	}

	/**
	 * Reached only after the camera returns RESULT_OK. If mPhotoURI is null, nothing is set and no
	 * beacon is sent.
	 */
	private fun loadImageFromPhotoFile() {
		mPhotoURI?.let { selectedUri ->
			val documentName =
				getFileName(requireContext(), selectedUri)
			val type =
				getFileType(getMimeType(requireContext(), selectedUri)).name
			val documentDetailsList = listOf(
				DocumentDetails(fileUri = selectedUri, fileName = documentName, fileType = type)
			)
			mViewModel.setData(documentDetailsList)
			sendBeaconOnDocumentSelection(1, listOf(type))
		}
	}

	private fun handleGallerySelectedImage(selectedUri: Uri) {
		// Exactly one document is built here, so the beacon below always reports a count of one.
		mLogging.logGalleryRecentImageOpened()
		val docType = getFileType(getMimeType(requireContext(), selectedUri)).name
		val documentDetails = mutableListOf(
			DocumentDetails(
				fileUri = selectedUri,
				fileName = getFileName(requireContext(), selectedUri),
				fileType = docType
			)
		)
		sendBeaconOnDocumentSelection(1, listOf(docType))
		mViewModel.setData(documentDetails)
	}

	private fun launchCamera() {
		if (mChatActionButtonPermission.hasPermission(
				requireContext(),
				Manifest.permission.CAMERA
			)
		) {
			mLogging.logCameraPickerLaunched()
			val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			// With no app able to handle ACTION_IMAGE_CAPTURE, nothing is launched and the screen
			// stays as it is.
			if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
				var photoFile: File? = null
				// If the file cannot be created, nothing is launched. Zero documents are beaconed
				// and the screen is left when nothing is loaded.
				try {
					photoFile = createImageFile(requireActivity())
				} catch (ex: IOException) {
					// Error occurred while creating the File
					sendBeaconOnDocumentSelection(0)
					handleBackPress()
				}

				// Continue only if the File was successfully created
				if (photoFile != null) {
					// The authority must match a FileProvider declared in the app manifest,
					// otherwise getUriForFile throws.
					mPhotoURI = FileProvider.getUriForFile(
						requireContext(),
						requireContext().packageName + ".provider",
						photoFile
					)
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoURI)
					mCameraActivityLauncher.launch(takePictureIntent)
				}
			}
		}
	}

	/**
	 * Android 13 (TIRAMISU) replaced broad storage reads with READ_MEDIA_IMAGES, so the permission
	 * checked depends on the running SDK level.
	 */
	private fun getMediaPermission(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		Manifest.permission.READ_MEDIA_IMAGES
	} else {
		Manifest.permission.READ_EXTERNAL_STORAGE
	}

	private fun launchGalleryPicker() {
		if (mChatActionButtonPermission.hasPermission(requireContext(), getMediaPermission())) {
			mLogging.logGalleryPickerLaunched()
			val intent = Intent(Intent.ACTION_GET_CONTENT)
			intent.type = "image/*"
			// Multiple selections come back in the result's clipData, which uploadFilesFromIntent
			// reads first.
			intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
			mGalleryActivityLauncher.launch(intent)
		}
	}

	private fun launchFilePicker() {
		if (mChatActionButtonPermission.hasPermission(requireContext(), getMediaPermission())) {
			mLogging.logFilePickerLaunched()
			val mimeTypeList = mutableListOf<String>().apply {
				ContentType.values().forEach { this.add(it.type) }
			}
			Intent().apply {
				action = Intent.ACTION_OPEN_DOCUMENT
				type = "*/*"
				addCategory(Intent.CATEGORY_OPENABLE)
				putExtra(Intent.EXTRA_MIME_TYPES, mimeTypeList.toTypedArray())
				putExtra(Intent.EXTRA_LOCAL_ONLY, true)
				putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
				mFileActivityLauncher.launch(this)
			}
		}
	}

	// Transform the uri to a list of local document object
	private fun uploadFilesFromIntent(data: Intent?) {
		// clipData takes priority over data. For example, picking three images gives a clipData
		// count of 3, which yields three DocumentDetails and a beacon count of 3. Items without a
		// URI are skipped and are not counted. If the intent carries neither, an empty list is set
		// and zero is beaconed. A null intent does nothing at all: no beacon and no back
		// navigation.
		val selectedUris = mutableListOf<Uri>()
		if (data != null) {
			if (data.clipData != null) {
				val count = data.clipData?.itemCount ?: return
				for (i in 0 until count) {
					val imageUri = data.clipData?.getItemAt(i)?.uri
					imageUri?.let { selectedUris.add(it) }
				}
			} else if (data.data != null) {
				selectedUris.add(data.data!!)
			}
			val list = mutableListOf<DocumentDetails>()
			val docTypeList = mutableListOf<String>()
			selectedUris.forEach {
				val docType = getFileType(getMimeType(requireContext(), it)).name
				val documentDetails = DocumentDetails(
					fileUri = it,
					fileName = getFileName(requireContext(), it),
					fileType = docType,
					fileSize = getFormattedFileSizeFromUri(requireContext(), it)
				)
				list.add(documentDetails)
				docTypeList.add(docType)
			}
			sendBeaconOnDocumentSelection(selectedUris.size, docTypeList)
			mViewModel.setData(list)
		}
	}

	/**
	 * Routes each UI event from the preview view. Event types not listed here are ignored.
	 */
	override fun getItemClickCallback(event: DocumentPreviewActionEvents) {
		when (event) {
			is DocumentPreviewActionEvents.OnAddMoreMedia -> {
				isAddButtonClicked = true
				mLogging.logAddMoreButtonClicked()
				// Reuses the original source type from the arguments, so "add more" opens the same
				// picker or camera as the first selection.
				openMedia()
			}
			is DocumentPreviewActionEvents.OnAddNoteViewClick -> {
				mLogging.logOnAddNoteCLick()
				mViewModel.setIsAddNoteClicked(true)
			}
			is DocumentPreviewActionEvents.OnRenameDoneButtonClick -> {
				mBeaconing
					.beaconEditDocumentName(BeaconingAnalyticsConstants.UiObjectDetail.SUCCESS.value)
				mLogging.logRenameDoneButtonClicked(event.fileName)
				// The new name applies to whichever page is current when Done is pressed.
				mViewModel.updateFileName(event.fileName, mViewModel.mCurrentPageIndex.value)
				mViewModel.setIsRenameDialogIsVisible(false)
			}
			is DocumentPreviewActionEvents.OnRenameCancelButtonClick -> {
				mBeaconing.beaconEditDocumentName(
					BeaconingAnalyticsConstants.UiObjectDetail.CANCELLED.value
				)
				mLogging.logRenameCancelButtonClicked()
				mViewModel.setIsRenameDialogIsVisible(false)
			}
			is DocumentPreviewActionEvents.OnRenameButtonClick -> {
				mLogging.logRenameCtaClicked()
				mViewModel.setIsRenameDialogIsVisible(true)
			}
			is DocumentPreviewActionEvents.OnRotateButtonClick -> {
				mBeaconing.beaconRotateDocument()
				mViewModel.rotateAngle(event.index)
			}

			is DocumentPreviewActionEvents.OnSendButtonClick -> {
				mViewModel.uploadDocumentData(
					event.notes,
					requireActivity().applicationContext
				)
			}
			else -> {
			}
		}
	}

	/**
	 * These launchers are registered as property initializers because the Activity Result API
	 * requires registration before the fragment reaches STARTED.
	 */
	private val mGalleryActivityLauncher =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				uploadFilesFromIntent(result.data)
			} else {
				sendBeaconOnDocumentSelection(0)
				handleBackPress()
			}
		}

	private val mFileActivityLauncher =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				uploadFilesFromIntent(result.data)
			} else {
				sendBeaconOnDocumentSelection(0)
				handleBackPress()
			}
		}

	/**
	 * On a cancel, the capture file created by launchCamera stays where it is and only mPhotoURI
	 * refers to it.
	 */
	private val mCameraActivityLauncher =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) { result: ActivityResult ->
			if (result.resultCode == Activity.RESULT_OK) {
				loadImageFromPhotoFile()
			} else {
				sendBeaconOnDocumentSelection(0)
				handleBackPress()
			}
		}

	/**
	 * Callbacks from the embedded capture library. Every failure path goes through
	 * handleImageCaptureFailureScenario.
	 */
	private fun getImageCaptureListener(): ImageCaptureListener {
		return object : ImageCaptureListener {
			override fun onImageCaptureInitializationFailure(exception: Exception?) {
				mLogging.logImageCaptureInitializationFailure(exception?.message)
				handleImageCaptureFailureScenario()
			}

			override fun onImageCaptureCancel() {
				mLogging.logImageCaptureCancel()
				handleImageCaptureFailureScenario()
			}

			override fun onImageCaptureDone(data: ImageData?) {
				// Clearing the type first switches the Compose content back to the preview view
				// before any data is set.
				mViewModel.setImageCaptureFragmentType(null)
				mLogging.logImageCaptureDone()
				data?.let {

					// The captured bytes are written out and turned into a URI. A null URI counts
					// as a failure, just like null image data.
					val uri = getUriFromByteArray(requireActivity(), data.imageData)
					uri?.let {
						val docType = getFileType(getMimeType(requireContext(), it)).name
						mViewModel.setData(
							listOf(
								DocumentDetails(
									fileUri = it,
									fileName = getFileName(requireContext(), it),
									fileType = docType
								)
							)
						)
						sendBeaconOnDocumentSelection(1, listOf(docType))
					} ?: kotlin.run {
						handleImageCaptureFailureScenario()
					}
				} ?: run {
					handleImageCaptureFailureScenario()
				}
			}
		}
	}

	private fun getImagePreviewListener(): ImageListBatchCaptureListener {
		return object : ImageListBatchCaptureListener {
			/**
			 * Unlike onImageCaptureDone, this success path sets the document without sending a
			 * selection beacon.
			 */
			override fun onImagePreviewDone(data: ImageData?) {
				mLogging.logImagePreviewDone()
				mViewModel.setImageCaptureFragmentType(null)
				data?.let {
					val uri = getUriFromByteArray(requireActivity(), data.imageData)
					uri?.let {
						mViewModel.setData(
							listOf(
								DocumentDetails(
									fileUri = it,
									fileName = getFileName(requireContext(), it),
									fileType = getFileType(getMimeType(requireContext(), it)).name
								)
							)
						)
					} ?: kotlin.run {
						handleImageCaptureFailureScenario()
					}
				} ?: run {
					handleImageCaptureFailureScenario()
				}
			}

			override fun onImagePicRetake() {
				mLogging.logImagePicRetake()
				// Setting CAMERA recomposes the container, which swaps the preview fragment for a
				// new capture fragment.
				mViewModel.setImageCaptureFragmentType(ImageCaptureFragmentType.CAMERA)
			}

			override fun onImageCaptureCancel() {
				mLogging.logImageCaptureCancel()
				handleImageCaptureFailureScenario()
			}

			/**
			 * A null id list counts as a failure. Ids whose bytes cannot be turned into a URI are
			 * dropped silently, so the list set here may be shorter than the ids, or empty, and no
			 * beacon is sent.
			 */
			override fun onImageListForBatchCapturedImages(imagesId: List<String?>?) {
				mViewModel.setImageCaptureFragmentType(null)
				val documentDetailsList = mutableListOf<DocumentDetails>()
				imagesId?.let {
					imagesId.filterNotNull().forEach {
						val image =
							ImageCaptureInitializer.getImageCaptureFileManager().getImageByteWithID(it)
						val uri = getUriFromByteArray(requireActivity(), image)
						uri?.let {
							val docType = getFileType(getMimeType(requireContext(), uri)).name
							documentDetailsList.add(
								DocumentDetails(
									fileUri = uri,
									fileName = getFileName(requireContext(), uri),
									fileType = docType
								)
							)
						}
					}
					mViewModel.setData(documentDetailsList)
				} ?: kotlin.run {
					handleImageCaptureFailureScenario()
				}
			}
		}
	}

	private fun getImageCaptureFragment(): Fragment {
		mLogging.logOpenImageCaptureFragment()
		// The library is configured before its fragment is created, on every call, so each new
		// capture fragment starts with this configuration.
		ImageCaptureInitializer.setConfig(
			requireContext(),
			mImageCaptureConfigFactory
		)
		return ImageCaptureFragment().also {
			it.setImageCaptureListener(getImageCaptureListener(), false)
		}
	}

	private fun getImagePreviewFragment(): Fragment {
		mLogging.logOpenImagePreviewFragment()
		val bundle = Bundle()
		// imageData is passed as whatever this field holds when the preview fragment is built.
		bundle.putSerializable("imageData", imageData)
		return ImagePreviewFragment().also {
			it.arguments = bundle
			it.setImagePreviewListener(getImagePreviewListener())
		}
	}

	/**
	 * Beacons zero, clears the capture fragment type, then leaves only if no documents are loaded.
	 * After a cancelled "add more", the earlier documents stay on screen.
	 */
	private fun handleImageCaptureFailureScenario() {
		sendBeaconOnDocumentSelection(0)
		mViewModel.setImageCaptureFragmentType(null)
		handleBackPress()
	}

	override val viewModel: LocalDocumentPreviewViewModel
		get() = mViewModel

	/**
	 * Example: after "add more" with a count of 0, beaconAddDocuments receives "0" and no success
	 * is logged. On the first selection, beaconSelectDocuments and logPreviewScreenOpened run even
	 * when the count is 0. The doc ID list is always empty here.
	 */
	private fun sendBeaconOnDocumentSelection(count: Int, docTypeList: List<String> = emptyList()) {
		if (isAddButtonClicked) {
			mBeaconing.beaconAddDocuments(
				ChatActionConfiguration.uploadSource.orEmpty(),
				count.toString()
			)
			if (count > 0) {
				mLogging.logAddMoreFileSuccess()
			}
		} else {
			mBeaconing.beaconSelectDocuments(
				ChatActionConfiguration.uploadSource.orEmpty(),
				count.toString()
			)
			mLogging.logPreviewScreenOpened(
				docIdList = emptyList(),
				docTypeList = docTypeList,
				noOfDocs = count
			)
		}
	}

	private fun handleBackPress() {
		// Treats both a null list and an empty list as "nothing loaded".
		if (mViewModel.mDocumentDetailsList.value.isNullOrEmpty()) {
			onBackPressed()
		}
	}

	companion object {
		private const val DATA = "data"
		const val PHOTO_CAPTURE_TAG = "PhotoCapture"

		/**
		 * The data travels as a Parcelable under DATA and is read back lazily by mPreviewData.
		 */
		fun newInstance(data: LocalPreviewData) =
			LocalDocumentPreviewFragment().apply {
				arguments = Bundle().also {
					it.putParcelable(DATA, data)
				}
			}
	}
}
