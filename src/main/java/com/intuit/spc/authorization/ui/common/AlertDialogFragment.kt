/*
 * Builds an AlertDialog whose title, message, positive and negative buttons and optional
 * stacked-button view all come from the fragment's arguments bundle under the companion keys.
 * onCreateDialog runs the configure steps in turn on one AlertDialog.Builder, then creates the
 * dialog and applies the touch-outside flag. Positive and negative clicks reach the target
 * fragment through this class's OnClickListener, along with the whole arguments bundle.
 * Stacked-button clicks reach the target as a View.OnClickListener and then dismiss the dialog.
 * Every click path first checks that the target fragment is set and attached, and
 * onSaveInstanceState drops a target that is not.
 */
package com.intuit.spc.authorization.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.intuit.identity.Logger
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.databinding.AlertThreeVerticallyLayedOutButtonsBinding

/**
 * [DialogFragment] used to present an alert dialog.
 * <br><br>
 * The title, message, buttons and an optional additional button layout are read from the
 * fragment's [Bundle] arguments; button clicks are forwarded to the target fragment.
 */
class AlertDialogFragment : DialogFragment() {

    /**
     * Receives clicks on the dialog's positive and negative buttons.
     */
    interface OnClickListener {

        /**
         * Called from the positive or negative button handler with this dialog, the bundle it was
         * built from and the DialogInterface button constant, such as BUTTON_POSITIVE (-1) or
         * BUTTON_NEGATIVE (-2), so one receiver can tell dialogs and buttons apart.
         */
        fun onClick(dialogFragment: AlertDialogFragment, dialogArguments: Bundle,
            whichButtonClicked: Int)
    }

    /**
     * Argument keys read by the configure methods. An integer key that was never put reads back
     * from the bundle as 0, which every check here treats as not set.
     */
    companion object {

        const val ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID = "ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID"
        const val ARG_ALERT_EXCEPTION_OBJECT = "ARG_ALERT_EXCEPTION_OBJECT"
        const val ARG_ALERT_DIALOG_MESSAGE_RES_ID = "ARG_ALERT_DIALOG_MESSAGE_RES_ID"
        const val ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE =
            "ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE"
        const val ARG_ALERT_DIALOG_TITLE_RES_ID = "ARG_ALERT_DIALOG_TITLE_RES_ID"
        const val ARG_ALERT_DIALOG_TITLE_STRING_VALUE = "ARG_ALERT_DIALOG_TITLE_STRING_VALUE"
        const val ARG_ALERT_IS_CANCELABLE_ON_TOUCH_OUTSIDE =
            "ARG_ALERT_IS_CANCELABLE_ON_TOUCH_OUTSIDE"
        const val ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID =
            "ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID"
        const val ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID =
            "ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID"
        const val ARG_ALERT_STACKED_BUTTON0_LABEL_ID = "ARG_ALERT_STACKED_BUTTON0_LABEL_ID"
        const val ARG_ALERT_STACKED_BUTTON1_LABEL_ID = "ARG_ALERT_STACKED_BUTTON1_LABEL_ID"
        const val ARG_ALERT_STACKED_BUTTON2_LABEL_ID = "ARG_ALERT_STACKED_BUTTON2_LABEL_ID"
    }

    @NonNull
    @SuppressLint("InflateParams")
    override fun onCreateDialog(
        @Nullable savedInstanceState: Bundle?
    ): Dialog {

        // Each configure step reads only its own keys and leaves the builder untouched when they
        // are unset, so any mix of title, message and buttons may be supplied.
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        configureTitle(dialogBuilder)
        configureMessage(dialogBuilder)
        configurePositiveButton(dialogBuilder)
        configureNegativeButton(dialogBuilder)
        configureAdditionalButton(dialogBuilder)

        val resultAlertDialog = dialogBuilder.create()
        // Defaults to true when the key is absent, so only an explicit false stops a touch outside
        // the dialog from cancelling it.
        resultAlertDialog.setCanceledOnTouchOutside(
            requireArguments().getBoolean(
                ARG_ALERT_IS_CANCELABLE_ON_TOUCH_OUTSIDE, true
            )
        )
        return resultAlertDialog
    }

    @Suppress("NestedBlockDepth")
    private fun configureAdditionalButton(dialogBuilder: AlertDialog.Builder) {
        val additionalButtonLayoutResId = requireArguments().getInt(
            ARG_ALERT_ADDITIONAL_LAYOUT_RES_ID
        )
        if (additionalButtonLayoutResId > 0) {
            val alertThreeVerticallyLayedOutButtonsBinding =
                AlertThreeVerticallyLayedOutButtonsBinding.inflate(
                    requireActivity().layoutInflater)
            // Labels and click handlers are set only when the id is this layout and the target is
            // attached; in any other case the inflated view is still added below, with its buttons
            // as inflated.
            if (additionalButtonLayoutResId == R.layout.alert_three_vertically_layed_out_buttons &&
                isTargetFragmentNotNullAndAttached()) {
                val targetFragment = targetFragment
                // Here the target must implement View.OnClickListener rather than this class's
                // OnClickListener; any other target type ends in a ClassCastException naming its
                // class.
                if (targetFragment is View.OnClickListener) {

                    val button0 = alertThreeVerticallyLayedOutButtonsBinding.stackedButton0
                    button0.setText(requireArguments().getInt(
                        ARG_ALERT_STACKED_BUTTON0_LABEL_ID))
                    // The target receives the tapped button view, and the dialog is dismissed
                    // after the callback returns.
                    button0.setOnClickListener {
                        targetFragment.onClick(it)
                        dismiss()
                    }

                    val button1 = alertThreeVerticallyLayedOutButtonsBinding.stackedButton1
                    button1.setText(requireArguments().getInt(
                        ARG_ALERT_STACKED_BUTTON1_LABEL_ID))
                    button1.setOnClickListener {
                        targetFragment.onClick(it)
                        dismiss()
                    }

                    val button2 = alertThreeVerticallyLayedOutButtonsBinding.stackedButton2
                    // The third button is optional: a label id of 0, including an absent key,
                    // hides it with GONE, so the layout shows only two buttons.
                    if (requireArguments().getInt(
                            ARG_ALERT_STACKED_BUTTON2_LABEL_ID) != 0) {
                        button2.setText(requireArguments().getInt(
                            ARG_ALERT_STACKED_BUTTON2_LABEL_ID))
                        button2.setOnClickListener {
                            targetFragment.onClick(it)
                            dismiss()
                        }
                    } else {
                        button2.visibility = View.GONE
                    }
                } else {
                    throw ClassCastException(
                        targetFragment!!.javaClass.name + " must implement the " +
                                View.OnClickListener::class.java.name + " interface."
                    )
                }
            }
            dialogBuilder.setView(alertThreeVerticallyLayedOutButtonsBinding.root)
        }
    }

    private fun configureNegativeButton(dialogBuilder: AlertDialog.Builder) {
        val negativeButtonLabelResId = requireArguments().getInt(
            ARG_ALERT_NEGATIVE_BUTTON_LABEL_RES_ID
        )
        if (negativeButtonLabelResId > 0) {
            // The builder's default button handling dismisses the dialog after this lambda runs.
            dialogBuilder.setNegativeButton(negativeButtonLabelResId) {
                _, whichButtonClicked ->
                if (isTargetFragmentNotNullAndAttached()) {
                    // A null or detached target drops the click without a callback; otherwise the
                    // target is cast to OnClickListener and performClick forwards the click.
                    performClick(targetFragment as OnClickListener?, whichButtonClicked)
                }
            }
        }
    }

    private fun configurePositiveButton(dialogBuilder: AlertDialog.Builder) {
        val positiveButtonLabelResId = requireArguments().getInt(
            ARG_ALERT_POSITIVE_BUTTON_LABEL_RES_ID
        )
        if (positiveButtonLabelResId > 0) {
            dialogBuilder.setPositiveButton(positiveButtonLabelResId) {
                _, whichButtonClicked ->
                if (isTargetFragmentNotNullAndAttached()) {
                    // Same forwarding as the negative button; the listener tells the two apart by
                    // whichButtonClicked.
                    performClick(targetFragment as OnClickListener?, whichButtonClicked)
                }
            }
        }
    }

    private fun configureMessage(dialogBuilder: AlertDialog.Builder) {
        val messageResId = requireArguments().getInt(ARG_ALERT_DIALOG_MESSAGE_RES_ID)
        // A resource id takes precedence over the string value. For example, an id of 0 with the
        // string "Retry?" shows "Retry?", while neither set leaves the dialog without a message.
        if (messageResId > 0) {
            dialogBuilder.setMessage(
                messageResId
            )
        } else if (hasMessageStringValue()) {
            dialogBuilder.setMessage(
                requireArguments().getString(ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE)
            )
        }
    }

    private fun configureTitle(dialogBuilder: AlertDialog.Builder) {
        val titleResId = requireArguments().getInt(ARG_ALERT_DIALOG_TITLE_RES_ID)
        // Same precedence as the message: resource id first, then a non-empty string, otherwise no
        // title.
        if (titleResId > 0) {
            dialogBuilder.setTitle(titleResId)
        } else if (hasTitleStringValue()) {
            dialogBuilder.setTitle(requireArguments().getString(
                ARG_ALERT_DIALOG_TITLE_STRING_VALUE))
        }
    }

    private fun hasMessageStringValue(): Boolean {
        // True only when the string is present and has at least one character.
        return requireArguments().getString(ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE) != null &&
                requireArguments().getString(ARG_ALERT_DIALOG_MESSAGE_STRING_VALUE)!!.isNotEmpty()
    }

    private fun hasTitleStringValue(): Boolean {
        return requireArguments().getString(ARG_ALERT_DIALOG_TITLE_STRING_VALUE) != null &&
                requireArguments().getString(ARG_ALERT_DIALOG_TITLE_STRING_VALUE)!!.isNotEmpty()
    }

    /**
     * A null listener is logged as an error and the click is otherwise ignored.
     */
    private fun performClick(onClickListener: OnClickListener?, whichButton: Int) {
        if (onClickListener != null) {
            onClickListener.onClick(this, requireArguments(), whichButton)
        } else {
            Logger.getInstance().logError("AlertDialogFragment - onClickListener is null")
        }
    }

    override fun onSaveInstanceState(@NonNull outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears a target that is null or no longer attached. Any later clicks then fail the
        // attached check and do nothing.
        if (!isTargetFragmentNotNullAndAttached()) {
            setTargetFragment(null, -1)
        }
    }

    private fun isTargetFragmentNotNullAndAttached() = CommonUtil.isFragmentNotNullAndAttached(
        targetFragment
    )
}
