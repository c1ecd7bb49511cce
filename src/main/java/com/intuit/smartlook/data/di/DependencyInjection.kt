/*
 * Keeps one shared, lazily created instance of each networking piece: a single Retrofit service
 * and error handler are passed into every data source, and the repository and auth wrapper are
 * also single instances. The build flag and auth settings are plain mutable state on the object.
 * configureBuildEnv must run before anything first reads mSmartlookService, because
 * RetrofitBuilder reads the flag once while it builds the client.
 */
package com.intuit.smartlook.data.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.smartlook.data.datasource.callback.CreateCallBackDataSource
import com.intuit.smartlook.data.datasource.conversation.ConversationDataSource
import com.intuit.smartlook.data.datasource.conversation.GetListOfConversationsDataSource
import com.intuit.smartlook.data.datasource.meeting.EndMeetingDataSource
import com.intuit.smartlook.data.datasource.meeting.JoinMeetingDataSource
import com.intuit.smartlook.data.datasource.meeting.MeetingStatusDataSource
import com.intuit.smartlook.data.remote.api.SmartlookService
import com.intuit.smartlook.data.remote.network.SmartlookAuthWrapper
import com.intuit.smartlook.data.repository.ISmartlookRepository
import com.intuit.smartlook.data.repository.SmartlookRepository
import com.intuit.smartlook.data.result.ErrorHandler

import java.lang.ref.WeakReference

object DependencyInjection {

    /**
     * Defaults to true, so if configureBuildEnv is never called the service gets debug logging and
     * the test base URL.
     */
    private var mIsDebugBuildEnv: Boolean = true

    private val retrofitBuilder: RetrofitBuilder by lazy {
        RetrofitBuilder()
    }

    /**
     * First access runs RetrofitBuilder's init, which reads mIsDebugBuildEnv to set the base URL
     * and logging; later configureBuildEnv calls do not change a service already built.
     */
    internal val mSmartlookService: SmartlookService by lazy {
        retrofitBuilder.mSmartlookService
    }

    val errorHandler: ErrorHandler by lazy {
        ErrorHandler()
    }

    private val mSmartlookRepository: ISmartlookRepository by lazy {
        SmartlookRepository()
    }

    private val mCreateCallbackDataSource: CreateCallBackDataSource by lazy {
        CreateCallBackDataSource(mSmartlookService, errorHandler)
    }

    private val mConversationDataSource: ConversationDataSource by lazy {
        ConversationDataSource(mSmartlookService, errorHandler)
    }

    private val mJoinMeetingDataSource: JoinMeetingDataSource by lazy {
        JoinMeetingDataSource(mSmartlookService, errorHandler)
    }

    private val mEndMeetingDataSource: EndMeetingDataSource by lazy {
        EndMeetingDataSource(mSmartlookService, errorHandler)
    }

    private val mMeetingStatusDataSource: MeetingStatusDataSource by lazy {
        MeetingStatusDataSource(mSmartlookService, errorHandler)
    }

    private val mGetListOfConversationsDataSource: GetListOfConversationsDataSource by lazy {
        GetListOfConversationsDataSource(mSmartlookService, errorHandler)
    }

    /**
     * These getters only expose the lazy fields, so every call returns the same instance.
     */
    val createCallBackDataSource: CreateCallBackDataSource
        get() = mCreateCallbackDataSource

    val conversationDataSource: ConversationDataSource
        get() = mConversationDataSource

    val joinMeetingDataSource: JoinMeetingDataSource
        get() = mJoinMeetingDataSource

    val endMeetingDataSource: EndMeetingDataSource
        get() = mEndMeetingDataSource

    val smartlookRepository: ISmartlookRepository
        get() = mSmartlookRepository

    val meetingStatusDataSource: MeetingStatusDataSource
        get() = mMeetingStatusDataSource

    val listOfConversationsDataSource: GetListOfConversationsDataSource
        get() = mGetListOfConversationsDataSource

    private val mSmartlookAuthWrapper: SmartlookAuthWrapper by lazy {
        SmartlookAuthWrapper()
    }

    private val authWrapper: SmartlookAuthWrapper
        get() = mSmartlookAuthWrapper

    /**
     * Changes the one shared auth wrapper in place, so a second call overwrites the id and sandbox
     * for every user of it; the sandbox is held only through a WeakReference.
     */
    fun configureAuthWrapper(authId: String, sandBox: ISandbox) {
        authWrapper.apply {
            mUserAuthId = authId
            mSandBox = WeakReference(sandBox)
        }
    }

    fun configureBuildEnv(isDebug: Boolean) {
        mIsDebugBuildEnv = isDebug
    }

    fun isDebugBuildEnv(): Boolean {
        return mIsDebugBuildEnv
    }

    /**
     * Null when configureAuthWrapper was never called, or when the sandbox passed to it has since
     * been garbage collected.
     */
    val sandbox: ISandbox?
        get() = authWrapper.mSandBox?.get()
}
