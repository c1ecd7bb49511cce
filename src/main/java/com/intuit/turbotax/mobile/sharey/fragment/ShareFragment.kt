/*
 * Shows a share screen for an image passed in through navigation arguments, with a description, a
 * terms line that has a tappable link, and two bottom panels (share targets and app install).
 * Tapping a target logs it, records `currentShareMode` and asks the view model whether that app is
 * installed. If it is, the fragment starts a send intent or opens the caption dialog; if not, it
 * shows the install panel, which opens the store URI chosen during that check. A panel counts as
 * open purely by its visibility, which the overlay, back handler and panel animations all read and
 * write. `prepareShareMessage` runs first because it fills the description, share text and caption
 * that later steps read.
 */
package com.intuit.turbotax.mobile.sharey.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.sharey.R
import com.intuit.turbotax.mobile.sharey.analytics.Beacon.PageView
import com.intuit.turbotax.mobile.sharey.analytics.Beacon.SharePhoto
import com.intuit.turbotax.mobile.sharey.analytics.ScreenId.SHARE
import com.intuit.turbotax.mobile.sharey.analytics.ScreenId.TWITTER
import com.intuit.turbotax.mobile.sharey.analytics.ShareService
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents
import com.intuit.turbotax.mobile.sharey.common.ShareyIntents.ShareModes
import com.intuit.turbotax.mobile.sharey.databinding.FragmentShareBinding
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.ClosePanel
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.IsAppInstalled
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.OpenInstallAppPanel
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.OpenShareApps
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.OpenSharePanel
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.OpenTermsAndCondition
import com.intuit.turbotax.mobile.sharey.logging.LogEvent.RedirectToPlaystore
import com.intuit.turbotax.mobile.sharey.logging.Status.Failure
import com.intuit.turbotax.mobile.sharey.logging.Status.Requested
import com.intuit.turbotax.mobile.sharey.logging.Status.Success
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary

class ShareFragment : ShareyFragment() {

    /**
     * Supplies `imageUrl`, which is parsed into `localImageUri` in onViewCreated.
     */
    private val args: ShareFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView; every listener and animation callback reads it, so none may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentShareBinding
    /**
     * Set in openShareApps before the install check, so the result callback and
     * openInstallAppPanel can read `name` without hitting an uninitialised lateinit.
     */
    private lateinit var currentShareMode: ShareModes
    /**
     * Set by isAppInstalled for Facebook, Instagram and Twitter only, e.g. Twitter gives
     * MARKET_URI + PACKAGE_TWITTER; a More check leaves the previous value in place.
     */
    private var playStoreMarketURI: Uri? = null
    private var localImageUri: Uri? = null
    private var shareDescription: String? = null
    private var textToShare: String? = null
    private var caption: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Message fields are prepared before `descriptionView` is filled below, otherwise it would
     * show null text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareShareMessage()

        // Unlike moreContainer, this button opens the More flow without sending a SharePhoto
        // beacon.
        binding.shareButton.setOnClickListener { openShareApps(ShareModes.More) }
        binding.continueButton.setOnClickListener {
            // The current label picks the call: the skip label means skip, any other label
            // (including the continue label set after a share launches) means complete.
            if (binding.continueButton.text == getString(R.string.SH_skip_Button_text)) {
                viewModel.skipExperience()
            } else {
                viewModel.completeExperience()
            }
        }

        // A tap on the dimmed overlay closes whichever panel is visible, checking the share panel
        // first.
        binding.overlayView.setOnClickListener {
            if (isPanelOpened(binding.shareLayout)) {
                closePanel(binding.shareLayout)
            } else if (isPanelOpened(binding.installLayout)) {
                closePanel(binding.installLayout)
            }
        }
        // Each target tile sends a SharePhoto beacon for its service, then runs the shared
        // openShareApps flow.
        binding.facebookContainer.setOnClickListener {
            viewModel.beacon(SharePhoto(service = ShareService.Facebook))
            openShareApps(ShareModes.Facebook)
        }
        binding.twitterContainer.setOnClickListener {
            viewModel.beacon(SharePhoto(service = ShareService.Twitter))
            openShareApps(ShareModes.Twitter)
        }
        binding.instagramContainer.setOnClickListener {
            viewModel.beacon(SharePhoto(service = ShareService.Instagram))
            openShareApps(ShareModes.Instagram)
        }
        binding.moreContainer.setOnClickListener {
            viewModel.beacon(SharePhoto(service = ShareService.Other))
            openShareApps(ShareModes.More)
        }

        binding.installButton.setOnClickListener { redirectToPlayStore() }
        binding.notnowButton.setOnClickListener { closePanel(binding.installLayout) }

        // Parses the navigation argument as given; the resulting URI is reused by every share
        // intent and the caption dialog.
        localImageUri = Uri.parse(args.imageUrl)
        if (localImageUri != null) {
            binding.thumbnailImageView.setImageURI(localImageUri)
        }
        binding.descriptionView.text = shareDescription
        binding.termsView.text = getTermsAndCondition()
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; a
        // transparent highlight hides the selection colour on tap.
        binding.termsView.isFocusableInTouchMode = true
        binding.termsView.movementMethod = LinkMovementMethod.getInstance()
        binding.termsView.highlightColor = Color.TRANSPARENT

        //Handle back press
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isPanelOpened(binding.installLayout)) {
                    closePanel(binding.installLayout)
                } else if (isPanelOpened(binding.shareLayout)) {
                    closePanel(binding.shareLayout)
                } else {
                    findNavController().popBackStack()
                }
            }
        })
    }

    /**
     * With a null or empty link, the share text is "@" followed by the no-link text and the
     * caption is empty; with link L, the text is the share text, a space, then L, and a caption is
     * set.
     */
    private fun prepareShareMessage() {
        val shareLinkUrl = viewModel.shareLinkUrl
        if (shareLinkUrl.isNullOrEmpty()) {
            shareDescription = getString(R.string.SH_no_share_link_share_description)
            textToShare = "@" + getString(R.string.SH_no_share_link_share_text)
            caption = ""
        } else {
            shareDescription = getString(R.string.SH_share_link_share_description)
            textToShare = getString(R.string.SH_share_link_share_text) + " " + shareLinkUrl
            caption = getString(R.string.SH_share_link_caption)
        }
    }

    /**
     * Joins part1, the styled link part2 and part3; every span covers 0 to partLength of part2's
     * own builder, so after appending, only the link text is clickable and styled.
     */
    private fun getTermsAndCondition(): SpannableStringBuilder {
        val part1 = getString(R.string.sharey_terms_desc_text)
        val part2 = getString(R.string.sharey_terms_desc_link)
        val part3 = getString(R.string.sharey_terms_desc_permit_use)
        val partLength = part2.length
        val message = SpannableStringBuilder(part1)
        val termAndConditionBuilder = SpannableStringBuilder(part2).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = openTermsAndCondition()
            }, 0, partLength, 0)

            // Overrides the draw state to switch underlining off, so the link is marked by colour
            // and typeface instead.
            setSpan(object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            }, 0, partLength, 0)

            setSpan(AbsoluteSizeSpan(FontLibrary.getFontSize(requireContext()), false),
                0, partLength, 0)
            context?.let {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.termsTextColor)),
                    0,
                    partLength,
                    0
                )
            }
            // The numeric argument is passed through to FontLibrary as is.
            setSpan(FontLibrary.getTypefaceSpan(requireContext(), 10011),
                0, partLength, 0)
        }
        return message.append(termAndConditionBuilder).append(part3)
    }

    /**
     * The terms URL arrives through a view model callback and is opened with an ACTION_VIEW intent
     * in whatever app handles it.
     */
    private fun openTermsAndCondition() {
        viewModel.log(OpenTermsAndCondition)
        viewModel.getTermsUrl {
            val webpage: Uri = Uri.parse(it)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = webpage
            }
            startActivity(intent)
        }
    }

    /**
     * The panel stays INVISIBLE until the slide-in actually starts; the listener attached after
     * startAnimation still fires because the animation begins on the next frame.
     */
    private fun openSharePanel() {
        viewModel.log(OpenSharePanel)
        binding.shareLayout.visibility = View.INVISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.sh_slide_in_from_bottom)
        binding.shareLayout.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.shareLayout.visibility = View.VISIBLE
                binding.overlayView.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
        })
    }

    /**
     * Title, description and button text are formatted with the enum name, e.g. "Twitter", so
     * currentShareMode must already be set.
     */
    private fun openInstallAppPanel() {
        viewModel.log(OpenInstallAppPanel)
        binding.installLayout.visibility = View.INVISIBLE
        binding.installTitleTextView.text =
            String.format(getString(R.string.sharey_install_app_title), currentShareMode.name)
        binding.installDescriptionTextView.text =
            String.format(getString(R.string.sharey_install_app_desc), currentShareMode.name)
        binding.installButton.text =
            String.format(getString(R.string.sharey_install_app), currentShareMode.name)
        val animation = AnimationUtils.loadAnimation(context, R.anim.sh_slide_in_from_bottom)
        binding.installLayout.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.installLayout.visibility = View.VISIBLE
                binding.overlayView.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
        })
    }

    /**
     * The overlay hides as soon as the slide-out starts, but the panel only becomes INVISIBLE at
     * the end, so isPanelOpened stays true during the animation.
     */
    private fun closePanel(view: View) {
        viewModel.log(ClosePanel)
        val animation = AnimationUtils.loadAnimation(context, R.anim.sh_slide_out_from_top)
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.overlayView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Only VISIBLE counts as open; INVISIBLE, GONE and a null view all count as closed.
     */
    private fun isPanelOpened(view: View?): Boolean = view?.visibility == View.VISIBLE

    /**
     * The share panel is closed unconditionally, so this logs ClosePanel and animates even when
     * the panel was not showing.
     */
    private fun openShareApps(mode: ShareModes) {
        viewModel.log(OpenShareApps)
        closePanel(binding.shareLayout)
        currentShareMode = mode
        isAppInstalled(currentShareMode) { isInstalled ->
            if (isInstalled) {
                // Facebook and Instagram go through the caption dialog; Twitter gets a send intent
                // pinned to its package; More goes to the system chooser.
                when (currentShareMode) {
                    ShareModes.Instagram,
                    ShareModes.Facebook -> showCaptionDialog()
                    ShareModes.Twitter -> {
                        val twitterIntent = ShareyIntents.createSendIntent(localImageUri, textToShare, SHARE_TYPE).apply {
                            setPackage(PACKAGE_TWITTER)
                        }
                        startActivity(twitterIntent)
                        viewModel.beacon(PageView(TWITTER))
                    }
                    ShareModes.More -> {
                        val moreShareIntent: Intent =
                            ShareyIntents.createSendIntent(localImageUri, textToShare, SHARE_TYPE)
                        startActivity(Intent.createChooser(moreShareIntent, ""))
                    }
                }
                // Switches the label away from skip, so the continue button later completes the
                // experience instead of skipping it.
                binding.continueButton.setText(R.string.SH_continue_Button_text)
            } else openInstallAppPanel()
        }
    }

    /**
     * The answer arrives through `result`; for More the else branch answers true at once and
     * leaves playStoreMarketURI untouched.
     */
    private fun isAppInstalled(mode: ShareModes, result: (Boolean) -> Unit) {
        viewModel.log(IsAppInstalled(mode.name))
        when (mode) {
            ShareModes.Facebook -> {
                playStoreMarketURI = Uri.parse(MARKET_URI + PACKAGE_FACEBOOK)
                viewModel.isFacebookInstalled(requireContext(), result)
            }

            ShareModes.Instagram -> {
                playStoreMarketURI = Uri.parse(MARKET_URI + PACKAGE_INSTAGRAM)
                viewModel.isInstagramInstalled(requireContext(), result)
            }

            ShareModes.Twitter -> {
                playStoreMarketURI = Uri.parse(MARKET_URI + PACKAGE_TWITTER)
                viewModel.isTwitterInstalled(requireContext(), result)
            }
            else -> result(true)
        }
    }
    /**
     * Requested is logged before the launch and Success after it; if no activity handles the
     * intent, a Failure with the exception message (or "") is logged and a toast is shown.
     */
    private fun redirectToPlayStore() {
        try {
            viewModel.log(RedirectToPlaystore(Requested))
            val intent = Intent().apply {
                data = playStoreMarketURI
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            viewModel.log(RedirectToPlaystore(Success))
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
            viewModel.log(RedirectToPlaystore(Failure(exception.message
                ?: "")))
            Toast.makeText(context, R.string.SH_play_store_error_message, Toast.LENGTH_LONG).show()
        }
        // Runs on both success and failure, so the install panel always slides out.
        closePanel(binding.installLayout)
    }

    /**
     * Hands mode, image URI, share text and caption to the dialog as navigation arguments.
     */
    private fun showCaptionDialog() {
        findNavController().navigate(
            ShareFragmentDirections.actionShareFragmentToCopyCaptionDialog(
                currentShareMode,
                localImageUri,
                textToShare,
                caption
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including when the user comes back from a share app.
        viewModel.beacon(PageView(SHARE))
    }

    companion object {
        /**
         * Package names used both to pin the Twitter intent and to build store links, as
         * MARKET_URI + package.
         */
        const val PACKAGE_FACEBOOK: String = "com.facebook.katana"
        const val PACKAGE_INSTAGRAM: String = "com.instagram.android"
        const val PACKAGE_TWITTER: String = "com.twitter.android"
        const val MARKET_URI: String = "market://details?id="
        /**
         * MIME type given to every send intent this fragment creates.
         */
        const val SHARE_TYPE: String = "image/*"
    }
}
