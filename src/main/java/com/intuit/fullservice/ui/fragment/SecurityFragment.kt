/*
 * Shows the injected identity client's sign-in settings screen inside Compose. onCreateView asks
 * the client for a settings fragment, stores it, and passes it with the child fragment manager to
 * SecurityScreen. When the client is null, it shows a fixed error text instead.
 */
package com.intuit.fullservice.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.intuit.fullservice.ui.composable.SecurityScreen
import com.intuit.identity.IdentityClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SecurityFragment : Hilt_SecurityFragment() {

    @Inject
    lateinit var identityClient: IdentityClient
    private lateinit var securityFragment: Fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (identityClient != null) {
            // A new settings fragment is created on every onCreateView call and replaces whatever
            // securityFragment held before.
            securityFragment = identityClient.createSignInSettingsFragment()
            ComposeView(requireContext()).apply {
                // Passes this fragment's own childFragmentManager, not the activity's, so
                // SecurityScreen works within this fragment.
                setContent { SecurityScreen(securityFragment, childFragmentManager) }
            }
        } else {
            ComposeView(requireContext()).apply {
                setContent { Text(text = "Something went wrong. Please try again later") }
            }
        }
    }
}
