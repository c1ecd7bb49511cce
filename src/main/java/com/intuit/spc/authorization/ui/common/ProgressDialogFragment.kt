/*
 * Non-cancellable progress dialog built from a custom layout, with an optional title and message
 * given as string resource ids. newInstance stores only the ids that are not -1, and
 * onCreateDialog treats an absent or zero id as no text.
 */
package com.intuit.spc.authorization.ui.common

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.intuit.spc.authorization.R

class ProgressDialogFragment: DialogFragment() {

    companion object {

        private const val MESSAGE_RES_ID = "MESSAGE_RES_ID"
        private const val TITLE_RES_ID = "TITLE_RES_ID"

        /**
         * Pass -1 to omit a value. For example, newInstance(-1, msgId) stores only the message, so
         * the dialog has no title.
         */
        fun newInstance(title: Int, message: Int): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            val args = Bundle()
            if (title != -1) {
                args.putInt(TITLE_RES_ID, title)
            }
            if (message != -1) {
                args.putInt(MESSAGE_RES_ID, message)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @NonNull
    override fun onCreateDialog(@Nullable savedInstanceState: Bundle?): Dialog {

        val v = requireActivity().layoutInflater.inflate(R.layout.dialog_progress, null)

        val builder = AlertDialog.Builder(requireActivity()).setView(v)

        getStringResource(TITLE_RES_ID)?.let {

            builder.setTitle(it)
        }

        getStringResource(MESSAGE_RES_ID)?.let {

            // The message goes into the layout's own TextView with id message, not into
            // AlertDialog's message area.
            v.findViewById<TextView>(R.id.message)?.setText(it)
        }

        // Blocks back-press dismissal through the fragment, while setCanceledOnTouchOutside(false)
        // blocks dismissal by touches outside.
        setCancelable(false)

        val ad = builder.create()
        ad.setCanceledOnTouchOutside(false)
        return ad
    }

    private fun getStringResource(key: String): Int? {

        // Null only when there is no arguments bundle; a missing key reads as 0 and is also
        // treated as unset.
        val resId = arguments?.getInt(key)
        return if (resId != null && resId != 0) {
            resId
        } else {
            null
        }
    }
}
