/*
 * Fetches a widget's response history and exposes the results to observers as LiveData. init
 * stores the context and sandbox and starts the history and unread-status fetches, which report
 * back through the callback methods this class implements. When history arrives, its closed cases
 * are published, and their owners are passed to the pro-details fetch, so pro details only follow
 * a successful history load. Failures from all three fetches write to one error LiveData, so
 * observers see only the latest code. init must run before any callback, because the callbacks
 * read the lateinit sandbox and context.
 */
package com.intuit.se.response_history_android.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.se.response_history_android.model.CaseDataModel
import com.intuit.se.response_history_android.model.Pros
import com.intuit.se.response_history_android.model.UnreadData
import com.intuit.se.response_history_android.network.ProListFetcher
import com.intuit.se.response_history_android.network.ResponseHistoryDataFetcher
import com.intuit.se.response_history_android.network.UnreadResponseHistoryDataFetcher
import com.intuit.se.response_history_android.utils.LogHelper

class ResponseHistoryViewModel : ViewModel(),
    ResponseHistoryDataFetcher.ResponseHistoryCallback,
    UnreadResponseHistoryDataFetcher.UnreadResponseHistoryDataFetcherCallback,
    ProListFetcher.ProDetailsDataCallback {
    private val mResponseItems = MutableLiveData<List<CaseDataModel>>()
    private val proDetailItems = MutableLiveData<List<Pros>>()
    /**
     * Maps a notification's case number to the id of the detail entry holding it.
     */
    private val unReadItems = MutableLiveData<HashMap<String, String>>()
    private val errorType = MutableLiveData<Int>()
    private val mResponseHistoryDataFetcher = ResponseHistoryDataFetcher()
    private val mUnreadResponseHistoryDataFetcher = UnreadResponseHistoryDataFetcher()
    private val mProListFetcher = ProListFetcher()

    private var allCasesHistory: ArrayList<CaseDataModel>? = null
    private var allProDetails: List<Pros>? = null
    lateinit var context: Context
    lateinit var sandbox: ISandbox

    fun getResponseItems(): LiveData<List<CaseDataModel>> {
        return mResponseItems
    }

    fun getProDetails(): LiveData<List<Pros>> {
        return proDetailItems
    }

    fun getUnreadCases(): LiveData<HashMap<String, String>> {
        return unReadItems
    }

    fun getError(): LiveData<Int> {
        return errorType
    }


    /**
     * Only two fetches start here; the pro-details fetch starts later, from hasResponseHistory.
     */
    fun init(context: Context, sandbox: ISandbox) {
        this.context = context
        this.sandbox = sandbox
        mResponseHistoryDataFetcher.getResponseHistory(context, sandbox, this)
        mUnreadResponseHistoryDataFetcher.getUnreadResponseHistoryData(
            context,
            sandbox,
            this
        )
    }

    override fun hasResponseHistory(history: ArrayList<CaseDataModel>?) {
        allCasesHistory = history
        // Stays null when history is null, so getResponseItems observers then receive null rather
        // than an empty list.
        var closedHistory: List<CaseDataModel>? = null
        if (history != null) {
            // The match is exact and case-sensitive, so statuses Open, Closed, closed yield one
            // item.
            closedHistory = history.filter { item ->

                item.status == "Closed"


            }
        }

        mResponseItems.value = closedHistory
        // orEmpty means a null history still starts a pro-details fetch, with an empty owner list;
        // owners keep case order and duplicates.
        mProListFetcher.getProDetails(context, sandbox, closedHistory.orEmpty().map { it.caseOwner }, this)
        LogHelper.log(
            sandbox,
            LogLevelType.info,
            "RHW_Success_DOS",
            null
        )
    }

    override fun hasUnreadResponseHistoryData(unreadData: UnreadData) {
        // When two notifications carry the same case number, the later one overwrites, keeping the
        // last entry's id.
        val map: HashMap<String, String> = HashMap()
        for (item in unreadData.notificationDetails) {
            for (notification in item.notifications) {
                map[notification.event.eventData.messageAttributes.salesForceCaseNumber] =
                    item.id
            }
        }
        unReadItems.value = map
        LogHelper.log(
            sandbox,
            LogLevelType.info,
            "RHW_Success_MESSAGE_STATUS",
            null
        )
    }

    override fun hasProListDataFetcherData(proDetails: List<Pros>) {
        allProDetails = proDetails
        proDetailItems.value = proDetails
        LogHelper.log(
            sandbox,
            LogLevelType.info,
            "RHW_Success_EXPERT_PROFILE",
            null
        )
    }


    /**
     * The three error callbacks share errorType, so only the log suffix shows which fetch failed.
     */
    override fun errorWhileFetchingResponseHistory(error: Int) {
        errorType.value = error
        LogHelper.logErrors(sandbox, error, "_DOS")
    }

    override fun errorWhileUnreadResponseHistoryData(error: Int) {

        errorType.value = error
        LogHelper.logErrors(sandbox, error, "_MESSAGE_STATUS")
    }

    override fun errorWhileFetchingProListData(error: Int) {
        errorType.value = error
        LogHelper.logErrors(sandbox, error, "_EXPERT_PROFILE")
    }



}
