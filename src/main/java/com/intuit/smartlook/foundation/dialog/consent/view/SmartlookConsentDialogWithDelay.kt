/*
 * Shows a consent dialog after a short wait: the subclass fixes the superclass's third constructor
 * argument to true and adds a method that calls showDialog after a delay on the main dispatcher. A
 * nested Builder gathers optional settings through chained setters and passes them to the
 * constructor in build.
 */
package com.intuit.smartlook.foundation.dialog.consent.view

import com.intuit.smartlook.foundation.dialog.controller.SmartlookDialogClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callers cannot choose the third superclass argument; every instance passes true there.
 */
class SmartlookConsentDialogWithDelay(
    mDialogType: String?,
    mIcon: Int? = null,
    mTitleText: String? = null,
    mSubTitleText: String? = null,
    mPositiveButtonText: String? = null,
    mNegativeButtonText: String? = null,
    mIsShowCancelIcon: Boolean = false,
    mOnDialogButtonClickListener: SmartlookDialogClickListener? = null
) : SmartlookConsentDialog(
    mDialogType,
    mIcon,
    true,
    mTitleText,
    mSubTitleText,
    mPositiveButtonText,
    mNegativeButtonText,
    mIsShowCancelIcon,
    mOnDialogButtonClickListener
) {

    companion object {
        /**
         * Measured in milliseconds, because kotlinx delay takes a Long in milliseconds.
         */
        private const val DELAY_BEFORE_SHOW_DIALOG: Long = 500
    }

    /**
     * Returns at once; each call launches its own coroutine, so two calls schedule two showDialog
     * invocations about 500 ms later on the main thread.
     */
    fun showDialogWithDelay() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(DELAY_BEFORE_SHOW_DIALOG)
            showDialog()
        }
    }

    /**
     * Each setter uses apply to change a field and return this same Builder, so calls can be
     * chained.
     */
    data class Builder(
        private var dialogType: String? = null,
        private var icon: Int? = null,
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

        fun title(title: String) = apply { this.titleText = title }

        fun subTitle(subTitle: String) = apply { this.subTitleText = subTitle }

        fun positiveButtonText(text: String) =
            apply { this.positiveButtonText = text }

        fun negativeButtonText(text: String) =
            apply { this.negativeButtonText = text }

        fun isShowCancelIcon(isShow: Boolean) =
            apply { this.isShowCancelIcon = isShow }

        /**
         * Unlike the other setters, this one accepts null, which clears a listener that was set
         * earlier.
         */
        fun clickListener(listener: SmartlookDialogClickListener?) =
            apply { this.clickListener = listener }

        /**
         * Builds a new dialog from the fields' current values; any setter that was never called
         * leaves its field null or false.
         */
        fun build(): SmartlookConsentDialogWithDelay =
            SmartlookConsentDialogWithDelay(
                dialogType,
                icon,
                titleText,
                subTitleText,
                positiveButtonText,
                negativeButtonText,
                isShowCancelIcon,
                clickListener
            )
    }
}
