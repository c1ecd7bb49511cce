/*
 * Holds the scanned ID data for the taxpayer and spouse on a summary screen and turns user actions
 * into navigation actions. The edit, continue and delete-request handlers only emit navigation;
 * the delete handlers open a confirmation dialog whose chosen type is later passed back to delete,
 * which applies the change. updateUserData has to run first to set the model; until then the safe
 * calls skip and null is sent along with navigation. After each in-place change, the model is
 * pushed again through idCardScanModelLiveData so observers redraw.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions.DeleteInfoDialog
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions.EditInfo
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions.FlowComplete
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions.LooksGood
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.StateIdScanSummaryNavigationActions.PopBackToPrompt
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.All
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.BackPrimary
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.BackSpouse
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.Primary
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.PrimaryAll
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.Spouse
import com.intuit.turbotaxuniversal.driverlicense.stateidscansummary.userdatadeletedialog.StateIdSummaryUserDataDeleteDialog.Type.SpouseAll
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.EVENT_CARDDATA_DELETED_IN_STATE_ID_SCAN_SUMMARY
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.EVENT_CARDDATA_SPOUSE_DELETED_IN_STATE_ID_SCAN_SUMMARY
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.EVENT_SPOUSE_DELETED_IN_STATE_ID_SCAN_SUMMARY
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.EVENT_TAXPAYER_DELETED_IN_STATE_ID_SCAN_SUMMARY
import com.intuit.turbotaxuniversal.startup.StartupEvents.StartUpEventType.STATE_ID_SCAN_SUMMARY_STATE
import javax.inject.Inject

/**
 * All collaborators are injected: navigation carries the screen actions, analytics receives click
 * events, and eventRecordLogger records delete events against the summary state.
 */
class StateIdScanSummaryViewModel @Inject constructor( private val navigation: Navigation<StateIdScanSummaryNavigationActions>,
                                                       private val analytics: AnalyticsInterface,
                                                       private val eventRecordLogger: EventRecordLogger
):
    ViewModel() {

    /**
     * Stored by reference, so the field writes in delete change the same object the caller passed
     * to updateUserData.
     */
    var idCardScanModel: IDCardScanModel? = null
        private set
    /**
     * The mutable holder stays private; the UI sees it only as the read-only LiveData below.
     */
    private val _idCardScanModelLiveData: MutableLiveData<IDCardScanModel> = MutableLiveData()
    val idCardScanModelLiveData: LiveData<IDCardScanModel> = _idCardScanModelLiveData

    /**
     * The whole model is passed on, including the other person's data.
     */
    fun onContinueClicked(isTaxPayer: Boolean) {
        navigation.performNavigation(LooksGood(isTaxPayer, idCardScanModel))
    }

    fun onEditPrimaryInfo() {
        navigation.performNavigation(EditInfo(PersonType.TAXPAYER,
                idCardScanModel?.taxPayer))
    }

    fun onEditSpouseInfo() {
        navigation.performNavigation(EditInfo(PersonType.SPOUSE,
                idCardScanModel?.spouse))
    }

    /**
     * The Boolean marks taxpayer (true) or spouse (false); the *All types remove the whole person,
     * while Primary and Spouse clear only card data.
     */
    fun onDeletePrimaryInfo() {
        navigation.performNavigation(DeleteInfoDialog(true, StateIdSummaryUserDataDeleteDialog.Type.PrimaryAll))
    }

    fun onDeletePrimaryLicenseInfo() {
        navigation.performNavigation(DeleteInfoDialog(true, StateIdSummaryUserDataDeleteDialog.Type.Primary))
    }

    fun onDeleteSpouseInfo() {
        navigation.performNavigation(DeleteInfoDialog(false,StateIdSummaryUserDataDeleteDialog.Type.SpouseAll))
    }

    fun onDeleteSpouseLicenseInfo() {
        navigation.performNavigation(DeleteInfoDialog(false,StateIdSummaryUserDataDeleteDialog.Type.Spouse))
    }

    /**
     * Back press does not leave directly; it asks for confirmation, and delete handles the Back
     * types.
     */
    fun onBackPressed(isTaxPayer:Boolean) {
       if (isTaxPayer){
           navigation.performNavigation(DeleteInfoDialog(true,StateIdSummaryUserDataDeleteDialog.Type.BackPrimary))
       }else{
           navigation.performNavigation(DeleteInfoDialog(false, StateIdSummaryUserDataDeleteDialog.Type.BackSpouse))
       }
    }

    /**
     * Accepts null, which leaves hasData false and makes the later safe calls no-ops.
     */
    fun updateUserData(idCardScanModel: IDCardScanModel?) {
        this.idCardScanModel = idCardScanModel
        postUserData()
    }

    /**
     * Clears both people but does not post to the LiveData, since the screen is popped right away.
     */
    fun deleteSummaryDataAndNavigateBack() {
        idCardScanModel?.taxPayer = null
        idCardScanModel?.spouse = null
        navigation.performNavigation(PopBackToPrompt)

    }

    /**
     * True only when a model is set and at least one person remains on it.
     */
    fun hasData(): Boolean {
        return (idCardScanModel != null && (idCardScanModel!!.hasSpouse() || idCardScanModel!!.hasTaxPayer()))
    }

    /**
     * Called with the type confirmed in the dialog; every branch except All records an event
     * first.
     */
    fun delete(type: StateIdSummaryUserDataDeleteDialog.Type) {
        when (type) {
            // Only the taxpayer's card data is cleared, so the taxpayer stays in the model and the
            // screen remains.
            Primary -> {
                eventRecordLogger.addEventRecord(EVENT_CARDDATA_DELETED_IN_STATE_ID_SCAN_SUMMARY,
                    STATE_ID_SCAN_SUMMARY_STATE)
                // Card-data deletes also send a click event tagged with the card_data context, on
                // the married page name for the spouse.
                val additional: MutableMap<String,String> = HashMap<String,String>()
                additional.put("event.properties.ui_element.context", "card_data")
                analytics.trackClickEvent(
                    PAGE_NAME, "delete", additional)
                idCardScanModel?.taxPayer?.clearCardData()
                postUserData()
            }
            Spouse -> {
                eventRecordLogger.addEventRecord(EVENT_CARDDATA_SPOUSE_DELETED_IN_STATE_ID_SCAN_SUMMARY,
                    STATE_ID_SCAN_SUMMARY_STATE)
                val additional: MutableMap<String,String> = HashMap<String,String>()
                additional.put("event.properties.ui_element.context", "card_data")
                analytics.trackClickEvent(
                    PAGE_NAME_SPOUSE, "delete", additional)
                idCardScanModel?.spouse?.clearCardData()
                postUserData()
            }
            // Removes the taxpayer entirely. If no spouse remains, hasData is false and
            // FlowComplete(true, model) follows; if a spouse is still present, the summary stays
            // open and shows only the spouse.
            PrimaryAll -> {
                eventRecordLogger.addEventRecord(EVENT_TAXPAYER_DELETED_IN_STATE_ID_SCAN_SUMMARY,
                    STATE_ID_SCAN_SUMMARY_STATE)
                idCardScanModel?.taxPayer = null
                postUserData()
                navigateIfNoSummaryData(true)
            }
            SpouseAll -> {
                eventRecordLogger.addEventRecord(EVENT_SPOUSE_DELETED_IN_STATE_ID_SCAN_SUMMARY,
                    STATE_ID_SCAN_SUMMARY_STATE)
                idCardScanModel?.spouse = null
                postUserData()
                navigateIfNoSummaryData(false)
            }
            // Unlike the other types, this records no event and sends no analytics.
            All -> {
                deleteSummaryDataAndNavigateBack()
            }
            BackPrimary-> {
                eventRecordLogger.addEventRecord(EVENT_TAXPAYER_DELETED_IN_STATE_ID_SCAN_SUMMARY,
                    STATE_ID_SCAN_SUMMARY_STATE)
                idCardScanModel?.taxPayer = null
                postUserData()
                navigateBackToPrompt()
            }
            // Nulls both the taxpayer and the spouse, posts, then returns to the prompt.
            BackSpouse-> {
                eventRecordLogger.addEventRecord(EVENT_SPOUSE_DELETED_IN_STATE_ID_SCAN_SUMMARY,
                    STATE_ID_SCAN_SUMMARY_STATE)
                idCardScanModel?.taxPayer = null
                idCardScanModel?.spouse = null
                postUserData()
                navigateBackToPrompt()
            }
        }
    }

    /**
     * Completes the flow only once both people are gone; the flag says which deletion triggered
     * it.
     */
    private fun navigateIfNoSummaryData(isTaxPayer: Boolean) {
        if (!hasData()) {
            navigation.performNavigation(FlowComplete(isTaxPayer, idCardScanModel))
        }
    }

    private fun navigateBackToPrompt(){
        navigation.performNavigation(PopBackToPrompt)
    }

    /**
     * Checks the given model without storing it: null does nothing, while a non-null model with
     * neither person present pops back to the prompt.
     */
    fun checkDLData(idCardScanModel: IDCardScanModel?) {
        if(idCardScanModel != null && !idCardScanModel.hasSpouse() && !idCardScanModel.hasTaxPayer()){
            navigateBackToPrompt()
        }
    }
    /**
     * Uses setValue, which dispatches synchronously and must run on the main thread. Posting the
     * same reference again still notifies observers.
     */
    private fun postUserData() {
        _idCardScanModelLiveData.value = idCardScanModel
    }
    /**
     * Page names used as the analytics screen for taxpayer and married (spouse) card-data deletes.
     */
    companion object {
        const val PAGE_NAME: String = "dl_scan_summary"
        const val PAGE_NAME_SPOUSE: String = "dl_scan_summary_married"
    }
}
