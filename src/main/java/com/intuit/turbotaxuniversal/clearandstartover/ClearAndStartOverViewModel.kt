/*
 * Backs the clear-and-start-over screen. Each tap first sends an analytics beacon. A continue tap
 * then opens the clear-and-start-over web widget as a dialog on the More tab. A back tap tells the
 * repository the flow was dismissed. Meanwhile, repository events reach observers as LiveData.
 */
package com.intuit.turbotaxuniversal.clearandstartover

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.intuit.turbotax.mobile.tto.ui.repository.TTMobileDialog
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider
import com.intuit.turbotaxuniversal.tax.Tab
import com.intuit.turbotaxuniversal.tax.beacon.ClearAndStartOverBeacons
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import javax.inject.Inject

class ClearAndStartOverViewModel @Inject constructor(
    private val beacons: ClearAndStartOverBeacons,
    private val navigationRepository: NavigationRepository,
    private val clearAndStartOverRepository: ClearAndStartOverRepository,
    private val webWidgetProvider: WebWidgetProvider
) : ViewModel() {
    /**
     * asLiveData collects the repository's flow only while this LiveData has active observers, so
     * events are delivered within the observer's lifecycle.
     */
    val events: LiveData<ClearAndStartOverRepositoryInterface.Event> = clearAndStartOverRepository.eventFlow.asLiveData()

    fun pageViewed() {
        beacons.pageViewed()
    }

    /**
     * The beacon is sent before navigation is requested, so the tap is recorded whatever the
     * navigation does.
     */
    fun onContinueClicked() {
        buttonClicked(CONTINUE_UI_OBJECT_DETAIL)
        navigationRepository.navigateTo(
            TtoScreenDestination.Dialog(TTMobileDialog.WebWidgetDialog(webWidgetProvider.getClearAndStartOver())),
            Tab.MORE
        )
    }

    /**
     * This differs from onBackPressed, which only reports the dismissal. Here a button beacon is
     * also sent, so system back presses routed straight to onBackPressed are not counted as taps.
     */
    fun onBackClicked() {
        buttonClicked(BACK_UI_OBJECT_DETAIL)
        onBackPressed()
    }

    private fun buttonClicked(uiObjectDetail: String) {
        beacons.buttonClicked(uiObjectDetail)
    }

    fun onBackPressed() {
        clearAndStartOverRepository.onClearAndStartOverDismissed()
    }

    /**
     * These are the UI object details passed to the beacon so the two taps can be told apart in
     * analytics.
     */
    companion object {
        const val CONTINUE_UI_OBJECT_DETAIL = "choice-question-yes"
        const val BACK_UI_OBJECT_DETAIL = "clear_startover_app_goback"
    }
}
