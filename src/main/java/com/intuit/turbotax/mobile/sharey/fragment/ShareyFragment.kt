package com.intuit.turbotax.mobile.sharey.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.intuit.turbotax.mobile.sharey.viewModel.InjectorUtils
import com.intuit.turbotax.mobile.sharey.viewModel.ShareyViewModel

/**
 * Base of the sharey screens: every screen works on the one ShareyViewModel of the hosting
 * ShareyActivity, which builds it from the same factory before any screen is shown.
 */
abstract class ShareyFragment : Fragment() {
    val viewModel: ShareyViewModel by activityViewModels { InjectorUtils.provideShareyViewModelFactory() }
}
