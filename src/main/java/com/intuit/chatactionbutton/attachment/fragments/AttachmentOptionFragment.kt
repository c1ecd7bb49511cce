/*
 * Shows the attachment picker as Compose content inside a fragment and turns each choice into an
 * upload flow. A tap on camera, file or gallery stores the upload source in
 * ChatActionConfiguration, sends beacons and logs, then checks the matching runtime permission.
 * When the permission is held, the picker closes and LocalDocumentPreviewFragment opens full
 * screen; otherwise the permission is requested with this fragment as the callback. A permanent
 * denial puts a SettingDialogInfo into the view model, whose state makes the composable show a
 * settings dialog, and either dialog button clears that state again.
 */
package com.intuit.chatactionbutton.attachment.fragments

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.intuit.chatactionbutton.ChatActionButton
import com.intuit.chatactionbutton.analytic.beaconing.modelset.ChatActionBeaconingSet
import com.intuit.chatactionbutton.analytic.beaconing.module.attachmentview.IChatAttachmentViewBeacons
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants.ObjectDetail
import com.intuit.chatactionbutton.analytic.beaconing.utils.BeaconingAnalyticsConstants.UiObjectDetail
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.attachmentview.IChatAttachmentViewLogging
import com.intuit.chatactionbutton.attachment.event.ChatActionEvents
import com.intuit.chatactionbutton.attachment.model.AttachmentOptionListItem
import com.intuit.chatactionbutton.attachment.ui.ChatActionDialog
import com.intuit.chatactionbutton.attachment.ui.ShowUploadOptions
import com.intuit.chatactionbutton.attachment.viewModel.AttachmentOptionViewModel
import com.intuit.chatactionbutton.base.BaseChatActionFragment
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.configuration.utils.DocumentUploadSource
import com.intuit.chatactionbutton.controller.ItemClickCallback
import com.intuit.chatactionbutton.extensions.launchSettingsActivity
import com.intuit.chatactionbutton.permissions.ChatActionButtonPermissionFactory
import com.intuit.chatactionbutton.permissions.IChatActionButtonPermissions
import com.intuit.chatactionbutton.permissions.PermissionActionCallback
import com.intuit.chatactionbutton.permissions.PermissionHelper
import com.intuit.chatactionbutton.permissions.model.SettingDialogInfo
import com.intuit.chatactionbutton.preview.fragment.LocalDocumentPreviewFragment
import com.intuit.chatactionbutton.preview.modal.LocalPreviewData

internal class AttachmentOptionFragment : BaseChatActionFragment(), ItemClickCallback<ChatActionEvents>,
    PermissionActionCallback {

    /**
     * Both analytics helpers are resolved lazily, on first use, from the shared logging and
     * beaconing sets.
     */
    private val mLogging: IChatAttachmentViewLogging by lazy { ChatActionLoggingSet.getAttachmentViewLogging() }
    private val mBeaconing: IChatAttachmentViewBeacons by lazy { ChatActionBeaconingSet.getChatAttachmentViewBeaconing() }

    companion object {

        fun newInstance(): AttachmentOptionFragment {
            return AttachmentOptionFragment()
        }
    }

    private val mViewModel: AttachmentOptionViewModel by viewModels()
    /**
     * Created once per fragment instance at construction and used for every permission check and
     * request below.
     */
    private val mChatActionButtonPermission: IChatActionButtonPermissions =
        ChatActionButtonPermissionFactory().getInstance()
    private val mPermissionHelper = PermissionHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs every time the view is built, so a fragment whose view is recreated beacons again.
        mBeaconing.beaconAddButtonClicked()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // the UI does not outlive a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Both checks and the shown-log run in the composition body, so they repeat
                // whenever this content recomposes.
                val isGalleryPermission = isGalleryPermissionGranted()
                val isCameraPermission = isCameraPermissionGranted()
                mLogging.logOnAttachmentViewShown(isGalleryPermission, isCameraPermission)
                ShowUploadOptions(
                    isGalleryPermission,
                    callback = this@AttachmentOptionFragment
                ) {
                    // Dismissal logs first and then pops the picker; no upload source is recorded
                    // on this path.
                    mLogging.logOnAttachmentViewDismiss()
                    onBackPressed()
                }
                OpenChatActionDialog()
            }
        }
    }

    @Composable
    fun OpenChatActionDialog() {
        // The view model's flow is expected to hold a SettingDialogInfo; collectAsState makes this
        // composable recompose when setSettingDialog replaces it.
        val dialogState = mViewModel.mShowSettingDialog.collectAsState().value as SettingDialogInfo
        if (dialogState.showDialog) {
            val permissionType = dialogState.permission
            // Logged during composition, so it can fire more than once while the same dialog stays
            // visible.
            mLogging.logPermissionDeniedPopShown(permissionType)
            ChatActionDialog(
                Modifier,
                permission = dialogState.permission,
                callback = this@AttachmentOptionFragment
            )
        }
    }

    /**
     * Falls back to false when the fragment has no context, so a detached fragment reports no
     * permission.
     */
    private fun isGalleryPermissionGranted(): Boolean = context?.let {
        mChatActionButtonPermission.hasPermission(it, mPermissionHelper.getImagePermission())
    } ?: run { false }

    private fun isCameraPermissionGranted(): Boolean = context?.let {
        mChatActionButtonPermission.hasPermission(it, Manifest.permission.CAMERA)
    } ?: run { false }

    override fun onItemClick(event: ChatActionEvents) {
        // Camera, file and gallery go through the permission check, dialog buttons only update
        // dialog state, and a recent image skips the permission check entirely.
        when (event) {
            is ChatActionEvents.OpenCamera -> {
                onSourceSelected(DocumentUploadSource.CAMERA)
                handleUserActionEvent(AttachmentOptionListItem.CAMERA)
            }

            is ChatActionEvents.OpenFile -> {
                onSourceSelected(DocumentUploadSource.FILE_MANAGER)
                handleUserActionEvent(AttachmentOptionListItem.FILE)
            }

            is ChatActionEvents.OpenGallery -> {
                onSourceSelected(DocumentUploadSource.GALLERY)
                handleUserActionEvent(AttachmentOptionListItem.GALLERY)
            }

            is ChatActionEvents.OnDialogPrimaryButtonClicked -> {
                mLogging.logPopupOptionClick(event.permissionName, "settings")
                // The dialog is hidden before settings opens; if the fragment is detached,
                // settings is not launched but the dialog is still cleared.
                mViewModel.setSettingDialog(SettingDialogInfo(false))
                context?.launchSettingsActivity()
            }

            is ChatActionEvents.OnDialogSecondaryButtonClicked -> {
                mLogging.logPopupOptionClick(event.permissionName, "cancel")
                mViewModel.setSettingDialog(SettingDialogInfo(false))
            }

            is ChatActionEvents.OpenRecentImage -> {
                // Logged as a gallery selection, but the preview receives the tapped image's URI
                // directly instead of asking for a permission.
                onSourceSelected(DocumentUploadSource.GALLERY)
                openPreviewScreen(
                    type = DocumentUploadSource.GALLERY.name,
                    uri = event.recentImageUri
                )
            }
        }
    }

    private fun onSourceSelected(source: DocumentUploadSource) {
        // Sets the global upload source before any permission check, so it is already set even if
        // the permission is later denied.
        ChatActionConfiguration.setUploadSource(source)
        when (source) {
            DocumentUploadSource.CAMERA -> {
                mBeaconing.beaconTakePictureButtonClicked()
                mLogging.logOptionItemClick(DocumentUploadSource.CAMERA.name)
            }

            DocumentUploadSource.GALLERY -> {
                mBeaconing.beaconAttachPhotoOptionClicked()
                mLogging.logOptionItemClick(DocumentUploadSource.GALLERY.name)
            }

            DocumentUploadSource.FILE_MANAGER -> {
                mBeaconing.beaconAttachDocumentOptionClicked()
                // File selections are logged under the item name FILE, not FILE_MANAGER as the
                // camera and gallery branches would suggest.
                mLogging.logOptionItemClick(AttachmentOptionListItem.FILE.name)
            }
        }
    }


    private fun handleUserActionEvent(type: AttachmentOptionListItem) {
        // File and gallery share the image permission from PermissionHelper; only camera needs
        // CAMERA.
        val permission = when (type) {
            AttachmentOptionListItem.CAMERA -> Manifest.permission.CAMERA
            AttachmentOptionListItem.GALLERY, AttachmentOptionListItem.FILE -> mPermissionHelper.getImagePermission()
        }
        // Does nothing at all when the fragment is detached.
        context?.let {
            if (mChatActionButtonPermission.hasPermission(it, permission)) {
                // The enum name, for example "CAMERA", becomes the preview type.
                openPreviewScreen(type = type.name)
            } else {
                mLogging.logPermissionRequested(type.name)
                // The type string passed here is what comes back in permissionGranted,
                // permissionDenied and permissionPermanentlyDenied.
                mChatActionButtonPermission.requestPermission(
                    callback = this,
                    context = it,
                    permission = permission,
                    type = type.name
                )
            }
        }
    }

    override fun permissionGranted(type: String) {
        // The type is compared with each item's toString(); a type matching none of the items
        // skips the beacon but is still logged and previewed.
        if (type == AttachmentOptionListItem.CAMERA.toString()) {
            mBeaconing.beaconPermissionStatus(
                ObjectDetail.CAMERA_PERMISSION.value, UiObjectDetail.ALLOW.value,
            )
        } else if (type == AttachmentOptionListItem.FILE.toString() || type == AttachmentOptionListItem.GALLERY.toString()) {
            mBeaconing.beaconPermissionStatus(
                ObjectDetail.FILE_MANAGER_PERMISSION.value, UiObjectDetail.ALLOW.value,
            )
        }
        mLogging.logPermissionStatus(type, "granted")
        // A grant goes straight to the preview with no URI, the same as when the permission was
        // already held.
        openPreviewScreen(type = type)
    }

    override fun permissionDenied(type: String) {
        // A plain denial only records analytics; the picker stays open so the user can try again.
        if (type == AttachmentOptionListItem.CAMERA.toString()) {
            mBeaconing.beaconPermissionStatus(
                ObjectDetail.CAMERA_PERMISSION.value, UiObjectDetail.DENY.value,
            )
        } else if (type == AttachmentOptionListItem.FILE.toString() || type == AttachmentOptionListItem.GALLERY.toString()) {
            mBeaconing.beaconPermissionStatus(
                ObjectDetail.FILE_MANAGER_PERMISSION.value, UiObjectDetail.DENY.value,
            )
        }
        mLogging.logPermissionStatus(type, "denied")
    }

    override fun permissionPermanentlyDenied(type: String) {
        // The type string doubles as the dialog's permission, which later returns as
        // permissionName in the dialog button events.
        mLogging.logPermissionStatus(type, "permanently_denied")
        mViewModel.setSettingDialog(SettingDialogInfo(true, permission = type))
    }

    private fun openPreviewScreen(uri: Uri? = null, type: String) {
        // The picker is popped first, so the preview replaces it rather than stacking above it;
        // requireContext then throws if the fragment is already detached.
        onBackPressed()
        ChatActionButton.getInstance(requireContext()).launchViewInFullScreen(
            fragment = LocalDocumentPreviewFragment.newInstance(
                LocalPreviewData(
                    type = type,
                    uri = uri
                )
            )
        )
    }
}
