/*
 * Builds and shows a bottom-sheet consent dialog from optional texts and click listeners. The
 * nested Builder collects values through chained setters and passes them to the view's
 * constructor. showConsentView then inflates the layout, fills the title and logo, and fills the
 * subtitle, the info block and each button only when that text is non-empty. Both buttons dismiss
 * the dialog before calling their listener. The theme colour from SmartlookConfiguration tints the
 * logo, the accept button's background and the cancel button's text.
 */
package com.intuit.smartlook.core.view.consentview.meeting

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.setVisibility
import com.intuit.uicomponents.IDSBottomSheetDialog
import com.intuit.uicomponents.IDSButton

class SmartlookMeetingConsentView(
    private val mTitleText: String?,
    private val mSubtitleText: String? = null,
    private val mInfoText: String? = null,
    private val mPositiveButtonText: String? = null,
    private val mNegativeButtonText: String? = null,
    private val mPositiveButtonListener: View.OnClickListener? = null,
    private val mNegativeButtonListener: View.OnClickListener? = null,
    private val mIsShowLogo: Boolean = true,
) {

    /**
     * Returns null and builds nothing when SmartlookInfo.validContext is null. Otherwise the block
     * runs with that context as receiver, and this@run supplies it to the dialog and to every
     * colour lookup.
     */
    fun showConsentView(): IDSBottomSheetDialog? {
        return SmartlookInfo.validContext?.run {
            val bottomSheetDialog = IDSBottomSheetDialog(this)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_view)

            // The title is assigned even when null or empty, unlike the optional sections below,
            // which are skipped in that case.
            bottomSheetDialog.findViewById<TextView>(R.id.title_tv)?.apply {
                text = mTitleText
            }

            bottomSheetDialog.findViewById<AppCompatImageView>(R.id.top_logo)?.apply {
                // The logo's visibility follows mIsShowLogo (default true), and it is tinted
                // whether shown or not.
                setVisibility(mIsShowLogo)
                backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this@run,
                            SmartlookConfiguration.getThemeColor()
                        )
                    )
            }

            // A section's views are touched only when its text is neither null nor empty.
            // Otherwise they keep whatever state the layout gives them.
            if (!mSubtitleText.isNullOrEmpty()) {
                bottomSheetDialog.findViewById<TextView>(R.id.subtitle_tv)?.apply {
                    text = mSubtitleText
                    setVisibility(true)
                }
            }

            if (!mInfoText.isNullOrEmpty()) {
                // The divider is tied to the info text, so it is switched on only together with
                // the info block.
                bottomSheetDialog.findViewById<View>(R.id.divider_view)?.apply {
                    setVisibility(true)
                }
                bottomSheetDialog.findViewById<TextView>(R.id.info_tv)?.apply {
                    text = mInfoText
                    setVisibility(true)
                }
            }

            if (!mPositiveButtonText.isNullOrEmpty()) {
                bottomSheetDialog.findViewById<IDSButton>(R.id.accept_bt)?.apply {
                    text = mPositiveButtonText
                    // The dialog is dismissed first, then the optional listener runs. A null
                    // listener still closes the dialog.
                    setOnClickListener {
                        bottomSheetDialog.dismiss()
                        mPositiveButtonListener?.onClick(it)
                    }
                    backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this@run,
                                SmartlookConfiguration.getThemeColor()
                            )
                        )
                    setTextColor(
                        ContextCompat.getColor(
                            this@run,
                            R.color.white
                        )
                    )
                    // A corner radius of 100 pixels gives pill-shaped ends to any button up to 200
                    // pixels tall, because GradientDrawable limits the radius to half the shorter
                    // side.
                    background = GradientDrawable().apply {
                        cornerRadius = 100F
                    }
                    setVisibility(true)
                }
            }

            if (!mNegativeButtonText.isNullOrEmpty()) {
                bottomSheetDialog.findViewById<TextView>(R.id.cancel_bt)?.apply {
                    text = mNegativeButtonText
                    setTextColor(
                        ContextCompat.getColor(
                            this@run,
                            SmartlookConfiguration.getThemeColor()
                        )
                    )
                    // The same dismiss-then-notify order as the accept button applies here.
                    setOnClickListener {
                        bottomSheetDialog.dismiss()
                        mNegativeButtonListener?.onClick(it)
                    }
                    setVisibility(true)
                }
            }

            // With dragging off and setCancelable(false), back presses and outside touches do not
            // close the sheet. In this code, only a button click dismisses it.
            bottomSheetDialog.behavior.isDraggable = false
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.show()
            // The shown dialog is returned so the caller can keep a handle on it and dismiss it
            // later.
            bottomSheetDialog
        }
    }

    /**
     * Each setter returns the same builder through apply, which allows chaining. build passes the
     * current values into a new view whose fields are read-only, so later setter calls do not
     * change views already built.
     */
    data class Builder(
        private var titleText: String? = null,
        private var subtitleText: String? = null,
        private var infoText: String? = null,
        private var positiveButtonText: String? = null,
        private var negativeButtonText: String? = null,
        private var positiveButtonListener: View.OnClickListener? = null,
        private var negativeButtonListener: View.OnClickListener? = null,
        private var isShowLogo: Boolean = true,
    ) {
        fun title(title: String?) = apply { this.titleText = title }
        fun subTitle(subTitle: String?) = apply { this.subtitleText = subTitle }
        fun infoText(text: String?) = apply { this.infoText = text }
        fun positiveButtonText(text: String?) = apply { this.positiveButtonText = text }
        fun negativeButtonText(text: String?) = apply { this.negativeButtonText = text }
        fun positiveButtonClickListener(clickListener: View.OnClickListener?) =
            apply { this.positiveButtonListener = clickListener }

        fun negativeButtonClickListener(clickListener: View.OnClickListener?) =
            apply { this.negativeButtonListener = clickListener }

        /**
         * Defaults to true, so the logo is shown unless this is called with false.
         */
        fun isShowLogo(value: Boolean) = apply { this.isShowLogo = value }
        fun build() =
            SmartlookMeetingConsentView(
                titleText,
                subtitleText,
                infoText,
                positiveButtonText,
                negativeButtonText,
                positiveButtonListener,
                negativeButtonListener,
                isShowLogo,
            )
    }
}
