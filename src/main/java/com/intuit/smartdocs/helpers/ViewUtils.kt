/*
 * Maps product themes, context-menu actions and upload channels to style or drawable resource ids,
 * and wraps a few view tasks: reading the display height, building and showing a modal dialog,
 * toggling the soft keyboard and watching keyboard visibility. The id lookups keep no state. When
 * an action or channel has no match they log a warning and return -1, while an unmatched theme
 * product throws. The keyboard watcher keeps its last-known state inside the listener it
 * registers, so each call to setKeyboardVisibilityListener adds a separate listener with its own
 * state.
 */
package com.intuit.smartdocs.helpers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.intuit.smartdocs.R
import com.intuit.uicomponents.IDSModalDialog
import com.intuit.uicomponents.interfaces.IDSButtonInterface
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

object ViewUtils {

    /**
     * Any product other than the three listed throws IllegalArgumentException, so callers must
     * pass a supported product.
     */
    fun getThemeResFromTheme(theme: ProductThemes): Int {
        return when (theme.product) {
            ProductThemes.Product.turbotax -> R.style.IdsCgTheme
            ProductThemes.Product.intuit -> R.style.IdsIntuitTheme
            ProductThemes.Product.quickbooks -> R.style.IdsSbgTheme
            else -> throw IllegalArgumentException("Unsupported theme passed")
        }
    }

    /**
     * Exactly one of the three action arguments is read. isDocumentAction wins over isBatchAction,
     * and folderAction is used only when both flags are false. For example, isDocumentAction =
     * true with documentAction = null returns -1 even if folderAction is set. A null or unlisted
     * action in the chosen group logs a warning and yields -1, which is not a valid drawable id.
     */
    fun getMenuDrawableId(
        folderAction: FolderAction?,
        documentAction: DocumentAction?,
        batchAction: BatchActions? = null,
        isDocumentAction: Boolean,
        isBatchAction: Boolean = false
    ): Int {
        // Since the context menu options differ between folder and document, this check helps differentiate
        return if (isDocumentAction) {
            when (documentAction) {
                DocumentAction.DOWNLOAD -> R.drawable.download
                DocumentAction.DELETE -> R.drawable.delete
                DocumentAction.EDIT -> R.drawable.edit
                DocumentAction.PREVIEW -> R.drawable.ic_gallery
                DocumentAction.SHARE_WITH_EXPERT -> R.drawable.ic_share_android
                else -> {
                    LoggerHelper.logWarn("Invalid option received for Document action..")
                    -1
                }
            }
        } else if (isBatchAction) {
            when (batchAction) {
                BatchActions.DELETE -> R.drawable.delete
                BatchActions.DOWNLOAD -> R.drawable.download
                BatchActions.SHARE_WITH_EXPERT -> R.drawable.ic_share_android
                else -> {
                    LoggerHelper.logWarn("Invalid option received for Batch action..")
                    -1
                }
            }
        } else {
            when (folderAction) {
                FolderAction.DOWNLOAD -> R.drawable.download
                // RENAME shares the edit icon with DocumentAction.EDIT.
                FolderAction.RENAME -> R.drawable.edit
                FolderAction.DELETE -> R.drawable.delete
                FolderAction.SHARE_WITH_EXPERT -> R.drawable.ic_share_android
                else -> {
                    LoggerHelper.logWarn("Invalid option received for Folder action..")
                    -1
                }
            }
        }
    }

    /**
     * An unlisted channel is logged and mapped to -1 instead of throwing.
     */
    fun getUploadChannelDrawableId(uploadChannel: DocumentSelectionOption): Int {
        return when (uploadChannel) {
            DocumentSelectionOption.CAMERA -> R.drawable.ic_camera
            DocumentSelectionOption.FILES -> R.drawable.ic_cloud
            DocumentSelectionOption.GALLERY -> R.drawable.ic_gallery
            else -> {
                LoggerHelper.logWarn("Invalid option sent as UploadChannel")
                -1
            }
        }
    }

    internal fun getDisplayHeight(context: Activity): Int {
        val displayMetrics = DisplayMetrics()
        // The metrics are filled from the activity's default display, so heightPixels is the
        // display height in pixels, not the height of the content view.
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Builds the dialog with the divider hidden, shows it and returns the shown instance. Primary
     * and dismissive clicks dismiss the dialog before running their action. A secondary click only
     * runs secondaryAction, so that action has to close the dialog itself if needed. The secondary
     * button is added only when secondaryCTAText is non-null, and the cancel-labelled dismissive
     * button only when dismissiveAction is non-null.
     */
    internal fun displayModalDialog(
        context: Context,
        contentText: String,
        primaryCTAText: String,
        primaryAction: () -> Unit,
        buttonOrientation: IDSModalDialogInterface.CTAButtonOrientation = IDSModalDialogInterface.CTAButtonOrientation.HORIZONTAL,
        titleText: String? = null,
        subtitleText: String? = null,
        secondaryCTAText: String? = null,
        secondaryAction: (() -> Unit)? = null,
        dismissiveAction: (() -> Unit)? = null,
    ): IDSModalDialog {
        val builder = IDSModalDialog.Builder(context)
        if (titleText != null) {
            builder.setHeaderText(titleText)
        }

        if (subtitleText != null) {
            builder.setHeaderSubtitle(subtitleText)
        }

        builder.setShowDivider(false)

        builder.setContentText(contentText)

        builder.setButtonOrientation(buttonOrientation)

        builder.setPrimaryButton(primaryCTAText, object : IDSModalDialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface?, which: IDSModalDialogInterface.CTAButtonType?) {
            dialog?.dismiss()
            primaryAction.invoke()
        } })

        if (secondaryCTAText != null) {
            builder.setSecondaryButton(secondaryCTAText, object : IDSModalDialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface?, which: IDSModalDialogInterface.CTAButtonType?) {
                secondaryAction?.invoke()
            } })
        }

        if (dismissiveAction != null) {
            builder.setDismissiveButton(
                context.getString(R.string.cancel),
                object : IDSModalDialogInterface.OnClickListener { override fun onClick(dialog: DialogInterface?, which: IDSModalDialogInterface.CTAButtonType?) {
                    dialog?.dismiss()
                    dismissiveAction.invoke()
                } }
            )
        }

        val dialog = builder.show()
        // Restyling happens after show(). The safe call skips it when getButton returns null.
        dialog.getButton(IDSModalDialogInterface.CTAButtonType.DISMISSIVE)
            ?.type = IDSButtonInterface.ButtonType.tertiaryButton
        return dialog
    }

    fun displayKeyboard(context: Context) {
        // toggleSoftInput toggles rather than only shows, so calling this while the keyboard is
        // already open can hide it.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputMethodManager as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Registers a [android.view.ViewTreeObserver.OnGlobalLayoutListener] on the activity
     * content view and then calls [onKeyboardVisibilityChanged] whenever the keyboard
     * visibility changes
     */
    fun setKeyboardVisibilityListener(
        activity: Activity,
        onKeyboardVisibilityChanged: (Boolean) -> Unit
    ) {
        // Must be called after the activity's content view exists, otherwise this throws
        // IllegalStateException.
        val parentView = activity.findViewById<View>(android.R.id.content)
            ?: throw IllegalStateException("Content view not yet created")

        // Setup a new global layout listener on the content view
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            // Cache the previous visibility so we only invoke the callback for changes
            private var alreadyOpen = false

            override fun onGlobalLayout() {
                // Capture the layout's visible display frame inside of the view so
                // we can calculate how much of that view is visible versus the full height.
                val rect = Rect()

                // Retrieve the visible display frame and cache the full display
                // height from our root view so that we can calculate the visible
                // height versus the full height.
                parentView.getWindowVisibleDisplayFrame(rect)
                val fullHeight = parentView.rootView.height

                // Calculate the difference of the full height versus the visible
                val heightDiff = fullHeight - rect.bottom
                // The keyboard counts as open when more than a quarter of the root height lies
                // below the visible frame. For example, fullHeight 2000 and rect.bottom 1200 give
                // heightDiff 800 > 500, so it is open. rect.bottom 1900 gives 100, so it is
                // closed.
                val isOpen = heightDiff > fullHeight * 0.25

                // If the keyboard visibility has changed, then notify the listener
                if (!alreadyOpen && isOpen) {
                    onKeyboardVisibilityChanged(true)
                    alreadyOpen = true
                } else if (alreadyOpen && !isOpen) {
                    onKeyboardVisibilityChanged(false)
                    alreadyOpen = false
                }
            }
        })
    }
}
