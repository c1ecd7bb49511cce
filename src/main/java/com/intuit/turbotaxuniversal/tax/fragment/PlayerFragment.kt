/*
 * Reads a TtoPlayerTopic from the fragment's arguments in onCreate and passes it to setContent as
 * Content.Player, or pops the back stack when none is present. In onStart it adds the PLAYER
 * toolbar using configuration from the activity-scoped ToolbarViewModel. The toolbar's navigation
 * action is replaced with a call to the fragment-scoped PlayerViewModel.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.addToolbar
import com.intuit.turbotax.mobile.toolbar.overrideNavAction
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotaxuniversal.tax.viewmodel.PlayerViewModel
import com.intuit.turbotaxuniversal.tax.viewmodel.ToolbarViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the player content for the [PlayerTopic.TtoPlayerTopic] passed in the "playerTopic" argument.
 */
@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment() {

    override val isAutoStateManagementEnabled = false

    override val viewModel: PlayerViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so the fragment reads toolbar configuration from the
     * instance the activity shares.
     */
    private val toolbarViewModel: ToolbarViewModel by activityViewModels()

    override val enableHeaderView = true

    override val identifier: String
        get() = viewModel.screenIdentifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments bundle; a bundle without this
        // key gives null here.
        val playerTopic = requireArguments().getParcelable<PlayerTopic.TtoPlayerTopic>("playerTopic")

        if (playerTopic != null) {
            setContent(Content.Player(playerTopic))
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()

        // The toolbar's navigation action leads back to home.
        addToolbar(toolbarViewModel.getToolbarConfigModel(
                ToolbarConfiguration.PLAYER.overrideNavAction {
                    viewModel.navigateToHome()
                }
            )
        )
    }
}
