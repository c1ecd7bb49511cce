/*
 * Shows a postfile screen with two buttons that both report a click beacon through the
 * activity-scoped PostfileViewModel. The primary button then swaps in PostfileLoadingFragment, and
 * the secondary button asks the host PostfileActivity to finish with a result. The terms text is
 * rendered from HTML with tappable links, and a screen-view beacon is sent every time the view is
 * created.
 */
package com.intuit.turbotaxuniversal.postfile

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.FragmentPostfileDeclineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostfileDeclineFragment : Fragment() {
    /**
     * activityViewModels hands this fragment the same PostfileViewModel instance the host activity
     * and its other fragments use.
     */
    private val postfileViewModel: PostfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentPostfileDeclineBinding.inflate(inflater, container, false)
        binding.viewModel = postfileViewModel

        // Set click listeners for the buttons
        binding.primaryButton.setOnClickListener {
            postfileViewModel.beaconPostfileClickEvent(
                SCREEN_ID,
                "sm_marketing_onboarding",
                binding.primaryButton.text.toString()
            )
            // The call uses replace, so this fragment leaves the container, and it never calls
            // addToBackStack, so Back does not return to this screen.
            openFragment(PostfileLoadingFragment())
        }

        binding.secondaryButton.setOnClickListener {
            // If the host is not a PostfileActivity, the safe cast gives null and the tap only
            // sends the beacon.
            postfileViewModel.beaconPostfileClickEvent(
                SCREEN_ID,
                "sm_marketing_onboarding",
                binding.secondaryButton.text.toString()
            )
            (activity as? PostfileActivity)?.finishAndReturnResult()
        }

        // Set clickable hyperlinks
        binding.termsAndConditions.apply {
            text = Html.fromHtml(
                getString(R.string.postfile_terms_conditions),
                Html.FROM_HTML_MODE_COMPACT
            )
            // Without LinkMovementMethod the HTML links would show but would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        postfileViewModel.beaconPostfileScreenViewEvent(
            SCREEN_ID,
            "sm_marketing_onboarding"
        )

        return binding.root
    }

    @Suppress("DEPRECATION")
    private fun openFragment(fragment: Fragment) {
        // When the fragment is detached, activity is null and nothing happens; a freshly created
        // fragment has a null tag, so no tag is set.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(com.intuit.triton.R.id.fragment_container, fragment, fragment.tag)
            ?.commit()
    }

    companion object {
        private const val SCREEN_ID = "fnf:Postfile_Are_You_Sure"
    }
}
