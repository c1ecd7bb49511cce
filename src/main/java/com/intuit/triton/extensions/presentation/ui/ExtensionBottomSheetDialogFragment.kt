/*
 * Shows a bottom sheet whose layout is inflated through data binding, and once its view exists, it
 * places a fragment supplied by the caller into the dialogRoot container.
 */
package com.intuit.triton.extensions.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentExtensionBottomSheetDialogBinding

class ExtensionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and not stored in arguments, so an instance recreated by the system
     * has null here and shows an empty sheet.
     */
    private var childFragment: Fragment? = null

    companion object {
        const val TAG = "ExtensionBottomSheetDialogFragment"

        fun newInstance(fragment: Fragment): ExtensionBottomSheetDialogFragment {
            val fragmentDialog = ExtensionBottomSheetDialogFragment()
            fragmentDialog.childFragment = fragment

            return fragmentDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        val binding: FragmentExtensionBottomSheetDialogBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_extension_bottom_sheet_dialog,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The childFragmentManager ties the hosted fragment's lifecycle to this sheet, and replace
        // removes any fragment already in dialogRoot.
        childFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.dialogRoot, it)
                .commit()
        }
    }
}
