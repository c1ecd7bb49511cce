/*
 * Starts up to three network calls for one case from init and turns their callbacks into LiveData
 * that the screen observes. The view model passes itself as the callback to each fetcher. Each
 * success callback sets its LiveData and logs an info message naming the service. Message and pro
 * failures both write the same error LiveData, so the value alone doesn't tell an observer which
 * call failed. Every callback logs through sandbox, which init assigns before it starts any
 * request.
 */
package com.intuit.se.response_history_android.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.se.response_history_android.model.MessageDetails
import com.intuit.se.response_history_android.model.ProDetails
import com.intuit.se.response_history_android.model.Pros
import com.intuit.se.response_history_android.network.MarkMessagesReadPatcher
import com.intuit.se.response_history_android.network.MessageDataFetcher
import com.intuit.se.response_history_android.network.ProDetailsFetcher
import com.intuit.se.response_history_android.utils.Constants
import com.intuit.se.response_history_android.utils.LogHelper

/**
 * The messages of one case: its conversation, its pro (when one is assigned) and, when the case
 * has an unread notification, marking it read.
 */
class MessageViewModel : ViewModel(),
    MessageDataFetcher.MessageDetailsCallback,
    ProDetailsFetcher.ProDetailsCallback,
    MarkMessagesReadPatcher.MarkMessagesReadCallback {
    /**
     * The backing LiveData stay private; observers get them as read-only LiveData through the
     * getters below.
     */
    private val mMessageItems = MutableLiveData<List<MessageDetails>>()
    private val mPros = MutableLiveData<List<Pros>>()
    private val mProDetails = MutableLiveData<List<ProDetails>>()
    private val mMarkedMessageCode = MutableLiveData<String>()
    /**
     * Holds the latest error code from either the message fetch or the pro fetch; whichever fails
     * last wins.
     */
    private val errorType = MutableLiveData<Int>()
    private val mMessageDataFetcher = MessageDataFetcher()
    private val mProDetailsFetcher = ProDetailsFetcher()
    private val mMarkMessagesReadPatcher = MarkMessagesReadPatcher()

    /**
     * Assigned in init before any fetch starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sandbox: ISandbox
    var serviceTypeResult: String = ""
    var subJectResult: String = ""

    fun getMessageItems(): LiveData<List<MessageDetails>> {
        return mMessageItems
    }

    fun getPros(): LiveData<List<Pros>> {
        return mPros
    }

    fun getProDetails(): LiveData<List<ProDetails>> {
        return mProDetails
    }

    fun getMarkedMessageCode(): LiveData<String> {
        return mMarkedMessageCode
    }

    fun getError(): LiveData<Int> {
        return errorType
    }

    /**
     * header is the id of the case's unread notification, empty when it has none.
     */
    fun init(
        context: Context,
        sandbox: ISandbox,
        caseOwner: String?,
        caseNumber: String?,
        header: String?,
        serviceType: String?,
        subject: String?,
        hasProInfo: Boolean
    ) {
        // Set first so that the callbacks, which all log through it, find it initialised.
        this.sandbox = sandbox
        serviceTypeResult = serviceType.orEmpty()
        subJectResult = subject.orEmpty()
        // The conversation is requested on every init; a null case number is sent as an empty
        // string.
        mMessageDataFetcher.getMessageDetails(context, sandbox, caseNumber.orEmpty(), this)
        // Pro details are fetched only when the caller reports pro info and an owner id exists;
        // otherwise mPros and mProDetails never receive a value.
        if (hasProInfo && !caseOwner.isNullOrEmpty()) {
            mProDetailsFetcher.getProDetails(context, sandbox, caseOwner, this)
        }
        // A null or empty header means nothing is unread, so no read mark is sent.
        if (!header.isNullOrEmpty()) {
            mMarkMessagesReadPatcher.markMessagesRead(context, sandbox, caseNumber.orEmpty(), header, this)
        }
    }

    override fun hasMessageDetails(conversations: ArrayList<MessageDetails>) {
        // Uses value rather than postValue, so these callbacks must arrive on the main thread;
        // setValue off the main thread throws.
        mMessageItems.value = conversations
        LogHelper.log(sandbox, LogLevelType.info, Constants.SUCCESS_MSG + Constants.DOS_SERVICE, null)
    }

    override fun hasPros(proList: List<Pros>) {
        mPros.value = proList
        // Publishes both the raw pros and their flattened ProDetails, one ProDetails per pro in
        // the same order.
        mProDetails.value = proList.map { toProDetails(it) }
        LogHelper.log(sandbox, LogLevelType.info, Constants.SUCCESS_MSG + Constants.EXPERT_PROFILE, null)
    }

    override fun hasMarkedMessageRead(statusCode: String) {
        mMarkedMessageCode.value = statusCode
        LogHelper.log(sandbox, LogLevelType.info, Constants.SUCCESS_MSG + Constants.MESSAGE_READ, null)
    }

    override fun errorWhileFetchingMessages(error: Int) {
        errorType.value = error
        LogHelper.logErrors(sandbox, error, Constants.DOS_SERVICE)
    }

    override fun errorWhileFetchingProDetails(error: Int) {
        errorType.value = error
        LogHelper.logErrors(sandbox, error, Constants.EXPERT_PROFILE)
    }

    override fun errorWhileFetchingMessageRead(error: Int) {
        // A failed read mark leaves the messages shown; it is only logged
        LogHelper.logErrors(sandbox, error, Constants.MESSAGE_READ)
    }

    /**
     * Only the first experience and the first credential are used, and missing data become 0 or
     * empty strings; for example, a pro with no experiences gets yearsTaxExperience 0.
     */
    private fun toProDetails(pros: Pros): ProDetails {
        return ProDetails(
            preferredFirstName = pros.prefFirstName,
            yearsTaxExperience = pros.experiences?.firstOrNull()?.yearsOfExperience ?: 0,
            taxCredentials = pros.credentials?.firstOrNull()?.credentialType.orEmpty(),
            photo = pros.photo?.primary?.uri.orEmpty()
        )
    }
}
