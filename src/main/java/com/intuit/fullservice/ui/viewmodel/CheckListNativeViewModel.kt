/*
 * Connects the native checklist screen to the app's user data and navigation. Construction resets
 * the web view request, hands the current user's profile to the checklist manager, and launches
 * three coroutines in the view model scope that run until the view model is cleared. One waits for
 * the checklist's ImDone action, saves NEXT_STEPS as the default tab and then navigates to the
 * next steps route. One hides the bars while the camera is open, and one saves DOCUMENTS as the
 * default tab straight away.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.android.datax.checklist.ChecklistManager
import com.intuit.android.datax.checklist.models.MileStone
import com.intuit.android.datax.checklist.network.model.ReturnType
import com.intuit.android.datax.checklist.ui.navigation.ExternalAction
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.models.ResultWrapper
import com.intuit.fullservice.data.models.SaveContext
import com.intuit.fullservice.data.models.UserState
import com.intuit.fullservice.data.repository.UserRepository
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.ui.composable.NextStepsRoute
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CheckListNativeViewModel @Inject constructor(
    val checklistManager: ChecklistManager,
    val navigationManager: NavigationManager,
    webViewOrchestrator: WebviewRepository,
    userRepository: UserRepository,
    configuration: CompositeConfigInterface
    ) : ViewModel() {

    init {
        webViewOrchestrator.resetRequest()

        // Only a Success state yields a user; any other state leaves this null, and the checklist
        // manager then gets no user state.
        val currentUserState = (userRepository.stateFlow.value as? ResultWrapper.Success)?.value as UserState?
        currentUserState?.let {
            // This is the checklist library's own UserState type. The return type is fixed to
            // US_IND_FS, and a missing engagement or milestone falls back to ClientUnassigned.
            val userState = com.intuit.android.datax.checklist.models.UserState(
                firstName = it.profile.firstName,
                lastName = it.profile.lastName,
                isPriorYearFiled = it.isPriorYearFiled,
                isReturningCustomer = it.isReturningCustomer,
                returnType = ReturnType.US_IND_FS,
                mileStone = MileStone.toMileStone(
                    it.engagement?.milestone ?: MileStone.ClientUnassigned.mileStone
                )
            )

            checklistManager.setUserState(userState)
        }

        viewModelScope.launch {
            // collectLatest cancels an unfinished save and navigation if a newer action arrives;
            // actions other than ImDone are ignored.
            checklistManager.externalActionClicked.collectLatest { action ->
                when (action) {
                    is ExternalAction.ImDone -> {
                        userRepository.saveUXContext(
                            SaveContext(
                                fields = SaveContext.Fields(
                                    defaultTabName = "NEXT_STEPS",
                                    taxYear = configuration.tax.currentTaxYear.toString()
                                )
                            )
                        )
                        navigationManager.navigateToRoute(NextStepsRoute.getRoute())
                    }

                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            checklistManager.onCameraLaunched.collectLatest {
                // A true value means the camera is open, so both bars are hidden until the flow
                // reports false.
                val isShow = !it
                toggleBottomNavigation(isShow)
            }
        }

        /**
         * Save ux context
         **/
        viewModelScope.launch {
            userRepository.saveUXContext(
                SaveContext(
                    fields = SaveContext.Fields(
                        defaultTabName = "DOCUMENTS",
                        taxYear = configuration.tax.currentTaxYear.toString()
                    )
                )
            )
        }
    }

    /**
     * Does nothing when the current screen is not a ScaffoldView.
     */
    private fun toggleBottomNavigation(isShow: Boolean) {
        (navigationManager.currentScreen.value as? ScaffoldView)?.setIsShowBottomNav(isShow)
        (navigationManager.currentScreen.value as? ScaffoldView)?.setIsShowTopBar(isShow)
    }
}
