/*
 * Turns the pon whose id arrives in the navigation arguments into one fixed screen state. The id
 * is read from the saved state, the repository is asked for the pon once at construction, and the
 * result is mapped to a PonUI, with an error variant when nothing comes back. In both variants the
 * primary and cancel buttons only pop the back stack through the navigation manager.
 */
package com.intuit.android.datax.checklist.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.intuit.android.datax.checklist.models.PonUI
import com.intuit.android.datax.checklist.repository.PonRepository
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.PonRoute
import javax.inject.Inject

internal class PonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationManager: NavigationManager,
    repository: PonRepository,
) : ViewModel() {

    private val ponId = PonRoute.getPonId(savedStateHandle)

    private val pon = repository.getPon(ponId)

    /**
     * Computed once as a plain value, not a flow, so later repository changes never reach an
     * already built screen.
     */
    val ponUI = if (pon != null) {
        PonUI(
            title = pon.title,
            subTitle = pon.subTitle,
            body = pon.body,
            primaryButton = pon.primaryButton,
            onPrimaryButtonClick = { onDismiss() },
            onCancelClick = { onDismiss() },
            isError = false
        )
    } else {
        PonUI(
            title = "Error",
            subTitle = null,
            body = "Please try again",
            primaryButton = "Dismiss",
            onPrimaryButtonClick = { onDismiss() },
            onCancelClick = { onDismiss() },
            isError = true
        )
    }

    private fun onDismiss() {
        navigationManager.popBackStack()
    }
}
