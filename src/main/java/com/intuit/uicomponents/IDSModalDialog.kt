package com.intuit.uicomponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog

import com.intuit.uicomponents.interfaces.IDSModalDialogInterface

/**
 * IDS Modal Dialog
 *
 * Example of usage:
 * ````
 * IDSModalDialog dialog = new IDSModalDialog.Builder(this)
 *      .setHeaderText("Welcome to the Design System")
 *      .showCloseButton(true)
 *      .setContentText("Check your tax status today")
 *      .setContentTextAlignment(IDSModalDialogInterface.ContentTextAlignment.CENTER)
 *      .setPrimaryButton("Great, thanks!", (modalDialog, which) -> modalDialog.dismiss())
 *      .show();
 * ````
 */
open class IDSModalDialog internal constructor(context: Context) : AppCompatDialog(context) {
    /**
     * Returns the Modal Dialog's main view
     */
    /**
     * Replace the Modal Dialog's default main view.
     */
    internal lateinit var dialogView: IDSModalDialogView

    /**
     * Get the IDS Modal Dialog button based on the `whichButton` constant.
     *
     * @param whichButton One of [IDSModalDialogInterface.CTAButtonType].
     * @return One of the CTA Modal Dialog buttons
     */
    fun getButton(whichButton: IDSModalDialogInterface.CTAButtonType): IDSButton? {
        return dialogView.ctaView.getButton(whichButton)
    }

    /**
     * Set the primary button onClickListener.
     *
     * @param listener The [IDSModalDialogInterface.OnClickListener] object to invoke when
     * the primary button is clicked on.
     */
    fun setPrimaryButtonOnClickListener(listener: IDSModalDialogInterface.OnClickListener?) {
        dialogView.ctaView.setPrimaryButtonOnClickListener(listener)
    }

    /**
     * Set the secondary button onClickListener.
     *
     * @param listener The [IDSModalDialogInterface.OnClickListener] object to invoke when
     * the secondary button is clicked on.
     */
    fun setSecondaryButtonOnClickListener(listener: IDSModalDialogInterface.OnClickListener?) {
        dialogView.ctaView.setSecondaryButtonOnClickListener(listener)
    }

    /**
     * Set the dismissive button onClickListener.
     *
     * @param listener The [IDSModalDialogInterface.OnClickListener] object to invoke when
     * the dismissive button is clicked on.
     */
    fun setDismissiveButtonOnClickListener(listener: IDSModalDialogInterface.OnClickListener?) {
        dialogView.ctaView.setDismissiveButtonOnClickListener(listener)
    }

    /**
     * Set the dialog's header view.
     *
     * @param headerView The [IDSModalDialogHeaderView].
     */
    fun setHeaderView(headerView: IDSModalDialogHeaderView) {
        // Goes to this dialog's view, so it takes effect when that view is next shown.
        dialogView.headerView = headerView
    }

    /**
     * Set the dialog's content view.
     *
     * @param contentView The [IDSModalDialogContentView].
     */
    fun setContentView(contentView: IDSModalDialogContentView) {
        dialogView.contentView = contentView
    }

    /**
     * Set the dialog's CTA view.
     *
     * @param ctaView The [IDSModalDialogCTAView].
     */
    internal fun setCtaView(ctaView: IDSModalDialogCTAView) {
        dialogView.ctaView = ctaView
    }

    /**
     * Start the dialog and display it on screen and apply the configuration from the builder
     */
    override fun show() {
        // A dialog already on screen is shown again without reapplying the view, so builder
        // changes after the first show are not pushed through apply.
        if (isShowing) {
            super.show()
            return
        }
        // Applies this dialog's view configuration before the window is shown; dialogView
        // must have been set by a Builder before this point.
        dialogView.apply(this)
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // Resolves to the overload taking the modal content view type only if the argument
        // matches; here it is the whole dialog view, which goes to the platform content view
        // overload.
        setContentView(dialogView)

        // Back press and outside touches cannot dismiss; closing is left to the buttons and close
        // control.
        setCancelable(false)

        val window = this.window
        // The window can be null, in which case animation, dim and full-width layout are all
        // skipped.
        if (window != null) {
            window.attributes.windowAnimations = R.style.IDSModalDialogWindowAnimations
            // Dims the content behind the dialog to 40 percent.
            window.attributes.dimAmount = 0.4f
            // Full width, height fitted to the content.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    open class Builder(context: Context) {
        private val mdv: IDSModalDialogView

        init {
            mdv = IDSModalDialogView(context)
        }

        /**
         * The context comes from this builder's view.
         */
        val context: Context
            get() = mdv.getContext()

        fun setHeaderText(headerText: CharSequence): Builder {
            mdv.headerView.setHeaderTitle(headerText)
            return this
        }

        fun setHeaderText(@StringRes headerTextId: Int): Builder {
            mdv.headerView.setHeaderTitle(headerTextId)
            return this
        }

        fun setHeaderSubtitle(headerText: CharSequence): Builder {
            mdv.headerView.setHeaderSubtitle(headerText)
            return this
        }

        fun setHeaderSubtitle(@StringRes headerTextId: Int): Builder {
            mdv.headerView.setHeaderSubtitle(headerTextId)
            return this
        }

        fun setHeaderImage(headerImageUri: Uri?): Builder {
            mdv.headerView.setHeaderImage(headerImageUri)
            return this
        }

        fun setHeaderImage(@DrawableRes headerImageId: Int): Builder {
            mdv.headerView.setHeaderImage(headerImageId)
            return this
        }

        fun setHeaderImage(drawable: Drawable): Builder {
            mdv.headerView.setHeaderImage(drawable)
            return this
        }

        fun setHeaderImageContentDescription(@StringRes contentDescriptionId: Int): Builder {
            mdv.headerView.setHeaderImageContentDescription(contentDescriptionId)
            return this
        }

        fun setHeaderImageSize(imageSize: IDSModalDialogInterface.HeaderImageSize): Builder {
            mdv.headerView.setHeaderImageSize(imageSize)
            return this
        }

        fun setHeaderAlignment(alignment: IDSModalDialogInterface.HeaderAlignment): Builder {
            mdv.headerView.setHeaderAlignment(alignment)
            return this
        }

        fun showHeaderBackgroundColor(show: Boolean): Builder {
            mdv.headerView.showHeaderBackgroundColor(show)
            return this
        }

        fun showCloseButton(enabled: Boolean): Builder {
            mdv.headerView.showCloseButton(enabled)
            return this
        }

        fun setCloseButtonIcon(closeButtonIconUri: Uri): Builder {
            mdv.headerView.setCloseButtonIcon(closeButtonIconUri)
            return this
        }

        fun setContentText(contentText: CharSequence?): Builder {
            mdv.contentView.setContentText(contentText)
            return this
        }

        fun setContentText(@StringRes contentTextId: Int): Builder {
            mdv.contentView.setContentText(contentTextId)
            return this
        }

        fun setContentTextAlignment(alignment: IDSModalDialogInterface.ContentTextAlignment): Builder {
            mdv.contentView.setContentTextAlignment(alignment)
            return this
        }

        fun setContentCustomView(@LayoutRes layoutResID: Int): Builder {
            mdv.contentView.setContentCustomView(layoutResID)
            return this
        }

        fun setButtonOrientation(orientation: IDSModalDialogInterface.CTAButtonOrientation): Builder {
            mdv.ctaView.setButtonOrientation(orientation)
            return this
        }

        fun setPrimaryButton(
            @StringRes textId: Int,
            listener: IDSModalDialogInterface.OnClickListener?
        ): Builder {
            val text = mdv.context.getText(textId)
            mdv.ctaView.setPrimaryButton(text, listener)
            return this
        }

        fun setPrimaryButton(text: CharSequence, listener: IDSModalDialogInterface.OnClickListener?): Builder {
            mdv.ctaView.setPrimaryButton(text, listener)
            return this
        }

        fun setPrimaryButton(primaryButton: IDSButton): Builder {
            mdv.ctaView.setPrimaryButton(primaryButton)
            return this
        }

        fun setSecondaryButton(
            @StringRes textId: Int,
            listener: IDSModalDialogInterface.OnClickListener?
        ): Builder {
            val text = mdv.context.getText(textId)
            mdv.ctaView.setSecondaryButton(text, listener)
            return this
        }

        fun setSecondaryButton(text: CharSequence, listener: IDSModalDialogInterface.OnClickListener?): Builder {
            mdv.ctaView.setSecondaryButton(text, listener)
            return this
        }

        fun setSecondaryButton(secondaryButton: IDSButton): Builder {
            mdv.ctaView.setSecondaryButton(secondaryButton)
            return this
        }

        fun setDismissiveButton(
            @StringRes textId: Int,
            listener: IDSModalDialogInterface.OnClickListener?
        ): Builder {
            val text = mdv.context.getText(textId)
            mdv.ctaView.setDismissiveButton(text, listener)
            return this
        }

        fun setDismissiveButton(text: CharSequence, listener: IDSModalDialogInterface.OnClickListener?): Builder {
            mdv.ctaView.setDismissiveButton(text, listener)
            return this
        }

        fun setDismissiveButton(dismissiveButton: IDSButton): Builder {
            mdv.ctaView.setDismissiveButton(dismissiveButton)
            return this
        }

        fun setShowDivider(show: Boolean): Builder {
            mdv.ctaView.setShowDivider(show)
            return this
        }

        fun create(): IDSModalDialog {
            // Nothing is copied into the dialog; it reads this builder's view when created and
            // shown, so builder calls made after create still take effect.
            return IDSModalDialog(mdv.context).also { it.dialogView = mdv }
        }

        fun show(): IDSModalDialog {
            val dialog = create()
            // Must run before show, because a window feature cannot be requested once the content
            // has been set during onCreate.
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.show()
            return dialog
        }
    }
}
