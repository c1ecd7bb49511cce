/*
 * Presents a bottom sheet with mark-as-read and delete options for a single message and hands the
 * chosen action to a listener. onCreateView inflates the layout, reports that the sheet was
 * viewed, and then wires both options. Each click records the action in the view model, calls the
 * listener and then dismisses the sheet. show returns without adding anything if this manager
 * already holds a ModalBottomSheet.
 */
package com.intuit.trayandroidlib.tray.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.databinding.TrayOverflowBottomSheetBinding
import com.intuit.trayandroidlib.tray.repo.Message
import com.intuit.trayandroidlib.tray.util.MessageActionListener
import com.intuit.trayandroidlib.tray.viewmodel.BottomSheetViewModel

internal class ModalBottomSheet(
    private val message: Message,
    private val messageActionListener: MessageActionListener,
) : BottomSheetDialogFragment() {

    private val bottomSheetViewModel: BottomSheetViewModel by viewModels()

    private lateinit var binding: TrayOverflowBottomSheetBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater is cloned with a ContextThemeWrapper over the activity and
        // R.style.TurboTaxTheme, so the layout's theme attributes resolve from that style.
        binding = TrayOverflowBottomSheetBinding.inflate(inflater.cloneInContext((ContextThemeWrapper(activity, R.style.TurboTaxTheme))))

        // This runs on every view creation, so a recreated view reports the sheet as viewed again.
        bottomSheetViewModel.contentViewed()
        setupMarkAsRead()
        setupDelete()

        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Only one sheet may be shown at a time
        if (manager.fragments.find { it is ModalBottomSheet } != null) return
        super.show(manager, tag)
    }

    private fun setupMarkAsRead() {
        // Any status other than exactly "READ" shows the option, and the comparison is
        // case-sensitive.
        if (message.status != "READ") {
            // The view model is updated before the listener is called, and the sheet is dismissed
            // last.
            binding.optionMarkAsRead.typography(Typography.Body3Medium).setOnClickListener {
                bottomSheetViewModel.messageMarkedAsRead()
                messageActionListener.markAsRead(message)
                dismiss()
            }
        } else {
            // GONE removes the row from layout entirely, so only the delete option takes up space.
            binding.optionMarkAsRead.visibility = View.GONE
        }
    }

    private fun setupDelete() {
        binding.optionDelete.typography(Typography.Body3Medium).setOnClickListener {
            bottomSheetViewModel.messageDeleted()
            messageActionListener.delete(message)
            dismiss()
        }
    }
}
