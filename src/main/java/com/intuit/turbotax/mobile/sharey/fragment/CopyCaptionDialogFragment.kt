/*
 * Shows a dialog that presents the share text and caption, then copies the text to the clipboard
 * and opens a send intent for the image when the continue button is tapped. The navigation
 * arguments supply the text, caption, image URI and share mode. The activity-scoped
 * ShareyViewModel receives the log events and beacons. The clipboard service is fetched in
 * onCreateDialog, which runs before onCreateView sets up the button, so the click handler can
 * reach it through the field. After the send intent starts, the dialog pops itself off the back
 * stack.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.sharey.R
import com.intuit.turbotax.mobile.sharey.analytics.Beacon
import com.intuit.turbotax.mobile.sharey.analytics.ScreenId
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents.ShareModes.Facebook
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents.ShareModes.Instagram
import com.intuit.turbotax.mobile.sharey.databinding.FragmentCopyCaptionDialogBinding
import com.intuit.turbotax.mobile.sharey.logging.LogEvent
import com.intuit.turbotax.mobile.sharey.viewModel.InjectorUtils
import com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel

class CopyCaptionDialogFragment : DialogFragment() {

    private val args by navArgs<CopyCaptionDialogFragmentArgs>()
    private lateinit var binding: FragmentCopyCaptionDialogBinding
    val viewModel: ShareyViewModel by activityViewModels { InjectorUtils.provideShareyViewModelFactory() }
    private var clipboardManager: ClipboardManager? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_copy_caption_dialog, container, false)
        binding.shareText = args.textToShare
        binding.caption = args.caption
        init()
        return binding.root
    }

    private fun init() {
        viewModel.log(LogEvent.ShowCopyCaptionDialog)
        // Matches on the enum name, and only Facebook and Instagram send a page-view beacon; other
        // modes such as Twitter or More send none.
        when (args.shareMode.name) {
            Facebook.name -> {
                viewModel.beacon(Beacon.PageView(ScreenId.FACEBOOK))
            }
            Instagram.name -> {
                viewModel.beacon(Beacon.PageView(ScreenId.INSTAGRAM))
            }
        }

        dialog?.setTitle(R.string.dialog_title_copy_caption)
        // The button gets its label and click handler only when the mode name is non-empty. For
        // example, Instagram fills the button format string with "Instagram".
        if (args.shareMode.name.isNotEmpty()) {
            binding.continueButton.text = String.format(getString(R.string.sharey_copy_dialog_button), args.shareMode.name)
            binding.continueButton.setOnClickListener {
                viewModel.log(LogEvent.DismissCopyCaptionDialog)
                when (args.shareMode.name) {
                    Facebook.name -> {
                        viewModel.beacon(Beacon.ContinueActionFacebook)
                    }
                    Instagram.name -> {
                        viewModel.beacon(Beacon.ContinueActionInstagram)
                    }
                }
                // The text is copied to the clipboard before the target app opens, so it is
                // already there when that app starts. Popping the back stack afterwards closes
                // this dialog.
                clipboardManager?.setPrimaryClip(ClipData.newPlainText(getString(R.string.clipboard_desc), args.textToShare))
                startActivity(ShareyIntents.createSendIntent(args.imageUri, args.textToShare, ShareyIntents.SHARE_TYPE))
                findNavController().popBackStack()
            }
        }
    }
}
