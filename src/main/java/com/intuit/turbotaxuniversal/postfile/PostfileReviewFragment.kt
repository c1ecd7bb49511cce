/*
 * Builds the review screen from a data-binding layout bound to the activity-scoped
 * PostfileViewModel. The loading and decline screens that replace it therefore share the same view
 * model instance. Each button beacons its own label under this screen's id, then swaps the
 * fragment shown in the activity's fragment_container.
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
import com.intuit.turbotax.mobile.databinding.FragmentPostfileReviewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * First postfile screen, created by [PostfileActivity]. Continuing opens [PostfileLoadingFragment],
 * which sets the partner app's channel and opens the postfile site; declining asks again through
 * [PostfileDeclineFragment]. Both taps and the screen view are beaconed like the decline screen.
 */
@AndroidEntryPoint
class PostfileReviewFragment : Hilt_PostfileReviewFragment() {

    private val postfileViewModel: PostfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentPostfileReviewBinding.inflate(inflater, container, false)
        binding.viewModel = postfileViewModel

        // The button's current text is sent as the beacon label, so editing the string resource
        // changes the recorded label.
        binding.primaryButton.setOnClickListener {
            postfileViewModel.beaconPostfileClickEvent(
                SCREEN_ID,
                PostfileActivity.SCOPE_AREA,
                binding.primaryButton.text.toString()
            )
            openFragment(PostfileLoadingFragment())
        }

        binding.secondaryButton.setOnClickListener {
            postfileViewModel.beaconPostfileClickEvent(
                SCREEN_ID,
                PostfileActivity.SCOPE_AREA,
                binding.secondaryButton.text.toString()
            )
            openFragment(PostfileDeclineFragment())
        }

        binding.termsAndConditions.apply {
            // FROM_HTML_MODE_COMPACT turns the resource's markup into styled text. Without
            // LinkMovementMethod, links in it would show but ignore taps.
            text = Html.fromHtml(
                getString(R.string.postfile_terms_conditions),
                Html.FROM_HTML_MODE_COMPACT
            )
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Runs on every view creation, so a recreated view, as after rotation, beacons the screen
        // view again.
        postfileViewModel.beaconPostfileScreenViewEvent(SCREEN_ID, PostfileActivity.SCOPE_AREA)

        return binding.root
    }

    private fun openFragment(fragment: Fragment) {
        // Does nothing when the fragment is detached, since activity is then null. The transaction
        // is not added to the back stack. fragment.tag is null for a fragment not yet added, so
        // the new fragment gets no tag.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.fragment_container, fragment, fragment.tag)
            ?.commit()
    }

    companion object {
        private const val SCREEN_ID = "fnf:Postfile_Review"
    }
}
