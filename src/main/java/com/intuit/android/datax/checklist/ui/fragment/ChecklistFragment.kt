/*
 * Hosts the checklist UI in a fragment: each time the view is created, it gives the injected
 * manager a fresh UserState, then hands all rendering to that manager's composable inside the
 * TurboTax theme.
 */
package com.intuit.android.datax.checklist.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.datax.checklist.ChecklistManager
import com.intuit.android.datax.checklist.models.UserState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChecklistFragment : Hilt_ChecklistFragment() {
    @Inject
    lateinit var checklistManager: ChecklistManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs before setContent, so the composable first draws against the new state, and
        // each view recreation passes a new UserState again.
        checklistManager.setUserState(UserState())
        return ComposeView(requireContext()).apply {
            setContent {
                CgdsTurbotaxTheme {
                    // Passes the fragment manager that holds this fragment, so the manager's
                    // composable can work with it.
                    checklistManager.ChecklistComposable(parentFragmentManager)
                }
            }
        }
    }
}
