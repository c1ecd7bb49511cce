/*
 * Backs the state ID scan summary screen: it holds the scanned taxpayer and spouse card data,
 * republishes it through LiveData after each change, and turns button presses into analytics
 * events, navigation events or calls to the action provider. Until updateUserData supplies a
 * model, deletes change nothing, and continue and flow completion fall back to an empty
 * IDCardScanModel. A timed customer interaction is opened at construction and closed when the page
 * view is tracked, with its status taken from the held data. Delete dialogs report back through
 * delete, which clears data by DeleteType and then decides whether to finish the flow or leave the
 * summary.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog.DeleteType
import com.intuit.turbotax.mobile.driverslicense.stateidscansummary.userdatadeletedialog.StateIdSummaryDataDeleteDialogInterface
import com.intuit.turbotax.platform.common.Event

import javax.inject.Inject

/**
 * The ViewModel for the summary page of DL scan feature.
 */
class StateIdScanSummaryViewModel @Inject constructor(
    private val driversLicenseActionProvider: DriversLicenseActionProviderInterface,
    private val analytics: DriversLicenseAnalyticsInterface,
    private val performanceDelegate: IPerformanceDelegate,
    private val loggingDelegate: ILoggingDelegate
) : ViewModel(), StateIdScanSummaryViewModelInterface, StateIdSummaryDataDeleteDialogInterface {

    /**
     * Page names tag analytics per person, PAGE_NAME for the taxpayer and PAGE_NAME_SPOUSE for the
     * spouse; the two interaction names identify the timed customer interaction and its parent.
     */
    companion object {
        const val PAGE_NAME = "dl_scan_summary"
        const val PAGE_NAME_SPOUSE = "dl_scan_summary_married"
        const val DRIVER_LICENCE_PERSONAL_SUMMARY = "PreAuthSKU_Drivers_License_Personal_Summary"
        const val PRE_AUTH_SKU_SELECTOR = "PreAuthSKU_Selector"
        private const val CONTINUE = "continue"
        private const val BACK = "back"
        private const val DELETE = "delete"
    }

    /**
     * Navigation requests the screen observes through navigationLiveData; EditInfo carries the
     * chosen person's current scan data, null when none is held, and DeleteInfoDialog says which
     * dialog to show and for which person.
     */
    sealed class StateIdScanSummaryNavigationActions {
        data class EditInfo(val personType: PersonType, val idCardScanModel: IDCardPersonScanModel?) : StateIdScanSummaryNavigationActions()
        data class DeleteInfoDialog(val isTaxPayer: Boolean, val type: DeleteType) : StateIdScanSummaryNavigationActions()
    }

    /**
     * Only updateUserData replaces this reference; deletes change it in place, and postUserData
     * then republishes the same object.
     */
    var idCardScanModel: IDCardScanModel? = null
        private set

    override val idCardScanModelLiveData: MutableLiveData<IDCardScanModel> = MutableLiveData()

    override val navigationLiveData: MutableLiveData<Event<StateIdScanSummaryNavigationActions>> = MutableLiveData()

    /**
     * Opens the child timed interaction under the selector interaction; checkAndSendFCIEvent ends
     * it when trackPageViewed runs.
     */
    init {
        performanceDelegate.createChildTimedCustomerInteraction(DRIVER_LICENCE_PERSONAL_SUMMARY, PRE_AUTH_SKU_SELECTOR, null, null)
    }
    //region viewmodel external calls interface

    /**
     * Performs the operation when continue button is clicked
     *
     * @param isTaxPayer boolean, true if the user is tax player, false otherwise
     */
    override fun onContinueClicked(isTaxPayer: Boolean) {
        val pageName = if (isTaxPayer) PAGE_NAME else PAGE_NAME_SPOUSE
        analytics.buttonClicked(pageName, CONTINUE)
        // With no data loaded the flow still completes, with an empty model instead of null.
        driversLicenseActionProvider.flowComplete(isTaxPayer, idCardScanModel ?: IDCardScanModel())
    }

    override fun onEditPrimaryInfo() {
        navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.EditInfo(PersonType.TAXPAYER, idCardScanModel?.taxPayer))
    }

    override fun onEditSpouseInfo() {
        navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.EditInfo(PersonType.SPOUSE, idCardScanModel?.spouse))
    }

    override fun onDeletePrimaryInfo() {
        // The four delete handlers only ask for a confirmation dialog; nothing is cleared until
        // delete is called with the same DeleteType. The _ALL types remove the whole person, the
        // others only the card data.
        navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.DeleteInfoDialog(true, DeleteType.PRIMARY_ALL))
    }

    override fun onDeletePrimaryLicenseInfo() {
        navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.DeleteInfoDialog(true, DeleteType.PRIMARY))
    }

    override fun onDeleteSpouseInfo() {
        navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.DeleteInfoDialog(false, DeleteType.SPOUSE_ALL))
    }

    override fun onDeleteSpouseLicenseInfo() {
        navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.DeleteInfoDialog(false, DeleteType.SPOUSE))
    }

    /**
     * Performs the operation when back button is clicked. Shows the delete dialog for the taxpayer or the spouse data
     *
     * @param isTaxPayer boolean, true if the user is tax player, false otherwise
     */
    override fun onBackPressed(isTaxPayer: Boolean) {
        val pageName = if (isTaxPayer) PAGE_NAME else PAGE_NAME_SPOUSE
        analytics.buttonClicked(pageName, BACK)
        // Back never leaves directly: it asks for a BACK_PRIMARY or BACK_SPOUSE dialog, and delete
        // does the clearing and the exit.
        if (isTaxPayer) {
            navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.DeleteInfoDialog(isTaxPayer, DeleteType.BACK_PRIMARY))
        } else {
            navigationLiveData.value = Event(StateIdScanSummaryNavigationActions.DeleteInfoDialog(isTaxPayer, DeleteType.BACK_SPOUSE))
        }
    }
    //end region

    /**
     * Tracks the DL feature page view
     *
     * @param isTaxPayer boolean, true if the user is tax player, false otherwise
     */
    override fun trackPageViewed(isTaxPayer: Boolean) {
        val pageName = if (isTaxPayer) PAGE_NAME else PAGE_NAME_SPOUSE
        analytics.pageViewed(pageName)
        // The page view is where the timed interaction started in init gets closed.
        checkAndSendFCIEvent()
    }

    private fun checkAndSendFCIEvent() {
        // Spouse data is checked in preference to taxpayer data. Example: both people present and
        // the spouse lacks required data gives SUCCESS with hasError true; no person at all gives
        // FAILURE; a null model also ends with FAILURE and no error.
        idCardScanModel?.also {
            var personData: IDCardPersonScanModel? = null
            if (it.hasSpouse()) {
                personData = it.spouse
            } else if (it.hasTaxPayer()) {
                personData = it.taxPayer
            }
            var status = CIStatus.SUCCESS
            var hasError = false
            if (personData == null) {
                status = CIStatus.FAILURE
            } else {
                if (!personData.hasRequiredData()) {
                    hasError = true
                }
            }

            performanceDelegate.endCustomerInteractionAndSendMetrics(
                DRIVER_LICENCE_PERSONAL_SUMMARY,
                status,
                hasError,
                loggingDelegate
            )
        } ?: performanceDelegate.endCustomerInteractionAndSendMetrics(
            DRIVER_LICENCE_PERSONAL_SUMMARY,
            CIStatus.FAILURE,
            false,
            loggingDelegate
        )
    }

    /**
     * The function to update the actual state of the [idCardScanModel] which changes the state of the [idCardScanModelLiveData]
     *
     * @param idCardScanModel the IDCardScanModel containing the user data
     */
    override fun updateUserData(idCardScanModel: IDCardScanModel?) {
        this.idCardScanModel = idCardScanModel
        // Posts even when the new model is null, so observers receive the cleared state.
        postUserData()
    }

    /**
     * Clears the taxpayer and spouse data and navigates back from the summary
     */
    fun deleteSummaryDataAndNavigateBack() {
        // Clears both people in place but does not post to idCardScanModelLiveData; the screen is
        // left through goBackFromSummary(false).
        idCardScanModel?.taxPayer = null
        idCardScanModel?.spouse = null
        driversLicenseActionProvider.goBackFromSummary(false)
    }

    /**
     * True when either person is present; a null model counts as no data.
     */
    fun hasData() : Boolean {
        return (idCardScanModel?.hasSpouse() == true) ||
                idCardScanModel?.hasTaxPayer() == true
    }

    override fun delete(type: DeleteType) {
        when (type) {
            DeleteType.PRIMARY -> {
                analytics.buttonClicked(PAGE_NAME, DELETE)
                // Keeps the taxpayer entry and clears only its card fields, so unlike PRIMARY_ALL
                // no navigation check follows.
                idCardScanModel?.taxPayer?.apply {
                    clearCardData()
                }
                postUserData()
            }
            DeleteType.SPOUSE -> {
                analytics.buttonClicked(Companion.PAGE_NAME_SPOUSE, DELETE)
                idCardScanModel?.spouse?.apply {
                    clearCardData()
                }
                postUserData()
            }
            DeleteType.PRIMARY_ALL -> {
                idCardScanModel?.taxPayer = null
                postUserData()
                // Completes the flow only when removing this person left nobody; for example,
                // deleting the taxpayer while a spouse remains keeps the user on the summary.
                navigateForwardIfNoSummaryData(true)
            }
            DeleteType.SPOUSE_ALL -> {
                idCardScanModel?.spouse = null
                postUserData()
                navigateForwardIfNoSummaryData(false)
            }
            DeleteType.ALL -> deleteSummaryDataAndNavigateBack()
            DeleteType.BACK_PRIMARY -> {
                // BACK_PRIMARY drops only the taxpayer, while BACK_SPOUSE below drops both people
                // before leaving.
                idCardScanModel?.taxPayer = null
                postUserData()
                goBackFromSummary(true)
            }
            DeleteType.BACK_SPOUSE -> {
                idCardScanModel?.taxPayer = null
                idCardScanModel?.spouse = null
                postUserData()
                goBackFromSummary(false)
            }
        }
    }

    private fun navigateForwardIfNoSummaryData(isTaxPayer:Boolean) {
        if (!hasData()) {
            // isTaxPayer reflects which person was just deleted, not who remains.
            driversLicenseActionProvider.flowComplete(isTaxPayer, idCardScanModel ?: IDCardScanModel())
        }
    }

    private fun goBackFromSummary(isTaxPayer: Boolean) {
        driversLicenseActionProvider.goBackFromSummary(isTaxPayer)
    }

    /**
     * Navigates back from the summary when the given data holds neither taxpayer nor spouse data
     */
    override fun checkDLData(idCardScanModel: IDCardScanModel?, isTaxPayer: Boolean) {
        // A null model is ignored; only a present model with neither person triggers the exit.
        idCardScanModel?.let{dLData ->
            if (!dLData.hasSpouse() && !dLData.hasTaxPayer()) {
                goBackFromSummary(isTaxPayer)
            }
        }
    }

    private fun postUserData() {
        // Assigning LiveData.value must happen on the main thread, so every caller of this method
        // must run there.
        idCardScanModelLiveData.value = idCardScanModel
    }
}
