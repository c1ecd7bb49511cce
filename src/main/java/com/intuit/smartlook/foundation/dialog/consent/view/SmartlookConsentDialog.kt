/*
 * Builds and shows a dialog from a fixed layout, filling its icon, title, subtitle, close icon and
 * one or two buttons from constructor values, and logs showing, dismissal and button clicks.
 * showDialog inflates the binding, fills each view through the private bind helpers, then
 * configures and shows a new Dialog kept in mConsentDialog, which the click handlers and dismiss()
 * read later. The button and close-icon handlers close that Dialog directly rather than through
 * dismiss(), so only an explicit dismiss() clears the field and logs a dismissal. The nested
 * Builder gathers the same values with chainable setters.
 */
package com.intuit.smartlook.foundation.dialog.consent.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.dialog.ISmartlookDialogLogging
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.databinding.ViewActionDialogBinding
import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import com.intuit.smartlook.foundation.extensions.bindBackgroundTint
import com.intuit.smartlook.foundation.extensions.bindIconFromId
import com.intuit.smartlook.foundation.extensions.setVisibility

/**
 * One instance can be shown repeatedly; each showDialog rebuilds every view from these same
 * constructor values.
 */
open class SmartlookConsentDialog(
    private val mDialogType: String? = "",
    @DrawableRes private val mIcon: Int? = null,
    private var mHasPaddingInIcon: Boolean = true,
    private val mTitleText: String? = null,
    private val mSubTitleText: String? = null,
    private val mPositiveButtonText: String? = null,
    private val mNegativeButtonText: String? = null,
    private var mIsShowCancelIcon: Boolean = false,
    private val mOnDialogButtonClickListener: SmartlookDialogClickListener? = null
) {

    /**
     * Null before the first show and after dismiss(); closing through a button or the close icon
     * leaves the old Dialog here.
     */
    private var mConsentDialog: Dialog? = null

    /**
     * Resolved on first use, so the logging model set is only read once a dialog is shown,
     * dismissed or clicked.
     */
    private val mLogging: ISmartlookDialogLogging by lazy {
        SmartlookLoggingModelSet.dialogLogging
    }

    /**
     * Returns null and builds nothing when SmartlookInfo has no valid context; otherwise returns
     * the dialog it has just shown.
     */
    fun showDialog(): Dialog? {
        val context = SmartlookInfo.validContext ?: return null
        // Each call builds a new Dialog and replaces the stored one; an earlier dialog that is
        // still showing is dismissed first, through dismiss(), which skips a finished activity.
        if (mConsentDialog?.isShowing == true) dismiss()
        mConsentDialog = Dialog(context)

        val parentViewBinding = ViewActionDialogBinding.inflate(LayoutInflater.from(context))

        parentViewBinding.run {
            val titleIcon = icIcon
            bindIcon(titleIcon)

            val title = tvTitle
            title.text = mTitleText

            val subTitle = tvSubtitle
            bindSubtitleText(subTitle)

            val cancelIcon = btnClose
            cancelIcon.setVisibility(mIsShowCancelIcon)

            val primaryButton = actionBtnPrimary
            bindPrimaryButton(context, primaryButton)

            val secondaryButton = actionBtnSecondary
            val dividerView = verticalDivider
            bindSecondaryButton(context, secondaryButton, dividerView)

            // Cancelling bypasses dismiss(), so no dismissal is logged and mConsentDialog keeps
            // this dialog.
            btnClose.setOnClickListener { mConsentDialog?.cancel() }
        }

        mConsentDialog?.run {
            // The back key and outside touches do not close it, which leaves the buttons, the
            // close icon and dismiss() as the ways out.
            setCancelable(false)
            // The transparent window lets the inflated layout's own background shape show without
            // a default frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(parentViewBinding.root)
            show()
        }

        mLogging.logDialogShown(mDialogType)

        return mConsentDialog
    }

    fun dismiss() {
        val consentDialog = mConsentDialog
        if (
            consentDialog != null &&
            consentDialog.isShowing
            ) {
            val context = consentDialog.context
            // Dialog wraps the context it is given, so the unwrapped base is the context passed in
            // showDialog; the cast assumes a ContextWrapper.
            val baseContext = (context as ContextWrapper).baseContext

            // For an activity, the dismiss call is skipped once it is finishing or destroyed,
            // since its window may already be gone.
            if(baseContext is Activity) {
                if (!baseContext.isFinishing &&
                    !baseContext.isDestroyed) {
                    consentDialog.dismiss()
                }
            } else {
                consentDialog.dismiss()
            }
        }

        // Cleared and logged even when nothing was showing, so calling dismiss() twice logs two
        // dismissals.
        mConsentDialog = null
        mLogging.logDialogDismissed(mDialogType)
    }

    private fun bindIcon(imageView: ImageView) {
        val themeColor = SmartlookConfiguration.getThemeColor()
        imageView.bindIconFromId(mIcon)

        // Without padding, the icon fills the view on a transparent background; otherwise it sits
        // on a theme-coloured tint.
        if (!mHasPaddingInIcon) {
            imageView.setPadding(0, 0, 0, 0)
            imageView.bindBackgroundTint(android.R.color.transparent)
        } else {
            imageView.bindBackgroundTint(themeColor)
        }
    }

    private fun bindSubtitleText(tvSubtitle: TextView) {
        // Null or empty text leaves the subtitle with whatever visibility the layout gives it.
        if (!mSubTitleText.isNullOrEmpty()) {
            tvSubtitle.text = mSubTitleText
            tvSubtitle.setVisibility(true)
        }
    }

    private fun bindPrimaryButton(
        context: Context,
        primaryButton: Button
    ) {
        val themeColor = SmartlookConfiguration.getThemeColor()
        primaryButton.run {
            text = mPositiveButtonText
            // getThemeColor's value is used as a colour resource id and resolved against the
            // dialog's context.
            setTextColor(ContextCompat.getColor(context, themeColor))
            setOnClickListener {
                mLogging.logPositiveButtonClicked(mDialogType)
                // Order is log, close, then callback, so the listener runs after the dialog has
                // closed.
                mConsentDialog?.dismiss()
                mOnDialogButtonClickListener?.onPositiveButtonClicked()
            }
        }
    }

    private fun bindSecondaryButton(
        context: Context,
        secondaryButton: Button,
        divider: View
    ) {
        // With no negative text, the button and its divider are both hidden, leaving the primary
        // button alone.
        if (mNegativeButtonText.isNullOrEmpty()) {
            secondaryButton.setVisibility(false)
            divider.setVisibility(false)
        } else {
            val themeColor = SmartlookConfiguration.getThemeColor()
            secondaryButton.run {
                text = mNegativeButtonText
                setTextColor(ContextCompat.getColor(context, themeColor))
                setOnClickListener {
                    mLogging.logNegativeButtonClicked(mDialogType)
                    mConsentDialog?.cancel()
                    mOnDialogButtonClickListener?.onNegativeButtonClicked()
                }
            }
        }
    }

    /**
     * Unset values keep these defaults; note dialogType defaults to null here but to an empty
     * string in the outer constructor. build passes values by position, so both parameter lists
     * must keep the same order.
     */
    internal data class Builder(
        private var dialogType: String? = null,
        @DrawableRes private var icon: Int? = null,
        private var hasPaddingInIcon: Boolean = true,
        private var titleText: String? = null,
        private var subTitleText: String? = null,
        private var positiveButtonText: String? = null,
        private var negativeButtonText: String? = null,
        private var isShowCancelIcon: Boolean = false,
        private var clickListener: SmartlookDialogClickListener? = null
    ) {
        fun dialogType(type: String) = apply { this.dialogType = type }
        fun icon(iconId: Int) = apply { this.icon = iconId }
        fun paddingInIcon(hasPadding: Boolean) = apply { this.hasPaddingInIcon = hasPadding }
        fun title(title: String) = apply { this.titleText = title }
        fun subTitle(subTitle: String) = apply { this.subTitleText = subTitle }
        fun positiveButtonText(text: String) = apply { this.positiveButtonText = text }
        fun negativeButtonText(text: String) = apply { this.negativeButtonText = text }
        fun isShowCancelIcon(isShow: Boolean) = apply { this.isShowCancelIcon = isShow }
        fun clickListener(listener: SmartlookDialogClickListener?) = apply { this.clickListener = listener }

        fun build() =
            SmartlookConsentDialog(
                dialogType,
                icon,
                hasPaddingInIcon,
                titleText,
                subTitleText,
                positiveButtonText,
                negativeButtonText,
                isShowCancelIcon,
                clickListener
            )
    }
}
