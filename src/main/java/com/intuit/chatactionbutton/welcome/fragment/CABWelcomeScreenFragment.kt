/*
 * Shows the welcome screen as a Compose bottom sheet inside a fragment, logging an impression each
 * time the fragment's view is created. The sheet's dismiss callback is routed to the base
 * fragment's onBackPressed.
 */
package com.intuit.chatactionbutton.welcome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.welcome.ICABWelcomeScreenLogging
import com.intuit.chatactionbutton.base.BaseChatActionFragment
import com.intuit.chatactionbutton.welcome.ui.ShowCABWelcomeScreenBottomSheet

internal class CABWelcomeScreenFragment : BaseChatActionFragment() {
    companion object {
        fun newInstance(): CABWelcomeScreenFragment {
            return CABWelcomeScreenFragment()
        }
    }

    /**
     * Fetched lazily, so the logging set is only consulted the first time a view is created.
     */
    private val mLogging: ICABWelcomeScreenLogging by lazy {
        ChatActionLoggingSet.getWelcomeScreenLogging()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The impression is logged on every view creation, so a recreated view logs it again.
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed whenever the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            // Log the welcome screen impression.
            mLogging.logWelcomeScreenShown()

            setContent {
                ShowCABWelcomeScreenBottomSheet(
                    dismissCallback = { onBackPressed() }
                )
            }
        }
    }
}
