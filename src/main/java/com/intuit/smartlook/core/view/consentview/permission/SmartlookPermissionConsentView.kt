/*
 * Shows a bottom sheet dialog that asks the user to accept a list of permissions. The Builder
 * collects an optional title, subtitle, permission list and two click listeners, and build()
 * passes them to the constructor. showConsentView() inflates the layout, wires both buttons, fills
 * the list and sets the texts. It then locks the sheet open so that only a button press closes it.
 * Each button dismisses the dialog first and then forwards the click to the caller's listener.
 */
package com.intuit.smartlook.core.view.consentview.permission

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.view.consentview.permission.adapter.PermissionConsentListAdapter
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.model.PermissionListItem
import com.intuit.uicomponents.IDSBottomSheetDialog

/**
 * All fields may be null. A null title or subtitle is replaced by a string resource when the
 * dialog is shown, and null listeners only mean that a click just dismisses.
 */
class SmartlookPermissionConsentView(
    private val mTitleText: String?,
    private val mSubTitleText: String?,
    private var mPermissionList: List<PermissionListItem>?,
    private val mPositiveButtonListener: View.OnClickListener? = null,
    private val mNegativeButtonListener: View.OnClickListener? = null
) {

    /**
     * Every setter returns this same instance so calls can be chained, and any value never set
     * stays null. Because this is a data class, copy() and equals() work on these five fields.
     */
    data class Builder constructor(
        private var titleText: String? = null,
        private var subTitleText: String? = null,
        private var permissionList: List<PermissionListItem>? = null,
        private var positiveButtonListener: View.OnClickListener? = null,
        private var negativeButtonListener: View.OnClickListener? = null
    ) {

        fun title(title: String?): Builder {
            this.titleText = title
            return this
        }

        fun subTitle(subTitle: String?): Builder {
            this.subTitleText = subTitle
            return this
        }

        fun permissionList(permissionList: List<PermissionListItem>?): Builder {
            this.permissionList = permissionList
            return this
        }

        fun positiveButtonClickListener(clickListener: View.OnClickListener?): Builder {
            this.positiveButtonListener = clickListener
            return this
        }

        fun negativeButtonClickListener(clickListener: View.OnClickListener?): Builder {
            this.negativeButtonListener = clickListener
            return this
        }

        fun build() = SmartlookPermissionConsentView(
            mTitleText = titleText,
            mSubTitleText = subTitleText,
            mPermissionList = permissionList,
            mPositiveButtonListener = positiveButtonListener,
            mNegativeButtonListener = negativeButtonListener
        )
    }

    /**
     * Returns null without showing anything if SmartlookInfo has no context or resources.
     * Otherwise it returns the dialog already shown, so the caller can dismiss it. Each call
     * builds a new dialog.
     */
    fun showConsentView(): IDSBottomSheetDialog? {
        val context = SmartlookInfo.validContext ?: return null
        val resources = SmartlookInfo.resources ?: return null
        val bottomSheetDialog = IDSBottomSheetDialog(context)
        // The layout must be set before the configure helpers run, because they look up views in
        // it. A view that is not found is skipped silently.
        bottomSheetDialog.setContentView(R.layout.view_permission_consent)
        configurePositiveButton(bottomSheetDialog)
        configureNegativrButton(bottomSheetDialog)
        configurePermissionListRecyclerView(bottomSheetDialog)

        bottomSheetDialog.findViewById<TextView>(R.id.title_tv)?.apply {
            text = mTitleText ?: resources.getString(R.string.permission_requested)
        }

        bottomSheetDialog.findViewById<TextView>(R.id.subTitle_tv)?.apply {
            // The subtitle resource is formatted with the configured client's value as its
            // argument.
            text = mSubTitleText ?: resources.getString(
                R.string.permission_dialog_subtitle,
                SmartlookConfiguration.getClient().value
            )
        }
        // With dragging off, the sheet expanded and cancelling disabled, back presses, outside
        // taps and swipes cannot close it.
        bottomSheetDialog.behavior.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.setCancelable(false)

        bottomSheetDialog.show()
        return bottomSheetDialog
    }

    private fun configurePositiveButton(bottomSheetDialog: IDSBottomSheetDialog) {
        bottomSheetDialog.findViewById<Button>(R.id.accept_bt)?.let { positiveButton ->
            positiveButton.text = positiveButton.resources.getString(R.string.continue_text)
            // The dialog is dismissed before the listener runs. The listener receives the clicked
            // button as its view.
            positiveButton.setOnClickListener {
                bottomSheetDialog.dismiss()
                mPositiveButtonListener?.onClick(it)
            }
            positiveButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        positiveButton.context,
                        SmartlookConfiguration.getThemeColor()
                    )
                )
            // The tint list set just above stays on the view and applies to this new drawable.
            // This gives a theme-coloured background with 8-pixel corners.
            val drawable = GradientDrawable()
            drawable.cornerRadius = 8f
            positiveButton.setBackground(drawable)
        }
    }

    private fun configureNegativrButton(bottomSheetDialog: IDSBottomSheetDialog) {
        bottomSheetDialog.findViewById<Button>(R.id.cancel_bt)?.let { negativeButton ->
            negativeButton.text = negativeButton.resources.getString(R.string.cancel)
            // The cancel button uses the theme colour for its text instead of its background, so
            // it reads as the secondary action.
            negativeButton.setTextColor(
                ContextCompat.getColor(
                    negativeButton.context,
                    SmartlookConfiguration.getThemeColor()
                )
            )

            // Like the accept button, this dismisses the dialog first and then calls the caller's
            // listener with the button.
            negativeButton.setOnClickListener {
                bottomSheetDialog.dismiss()
                mNegativeButtonListener?.onClick(it)
            }
        }
    }

    private fun configurePermissionListRecyclerView(bottomSheetDialog: IDSBottomSheetDialog) {
        // The adapter receives mPermissionList as given, including null. If the RecyclerView is
        // missing from the layout, the adapter is never attached.
        val permissionListAdapter = PermissionConsentListAdapter()
        permissionListAdapter.setData(mPermissionList)
        bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_permissions_list)?.apply {
            // A LinearLayoutManager with default settings lays the permission rows out in one
            // vertical column.
            layoutManager = LinearLayoutManager(bottomSheetDialog.context)
            adapter = permissionListAdapter
        }
    }
}
