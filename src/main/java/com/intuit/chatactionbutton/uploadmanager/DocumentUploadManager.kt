/*
 * Connects an upload view model to the chat button. While the app is in the foreground, it
 * collects two view-model flows on an IO scope: it sends an ice message when uploads start, and it
 * edits that message when they complete, with a snackbar if any upload failed. Callbacks carrying
 * "eventId" and "data" map entries are parsed and passed on to the view model and to logging. A
 * process-lifecycle observer tracks foreground state, and sign-in events can also trigger a
 * delayed check for finished sessions. Call init() after getInstance to start collecting; deInit()
 * removes the observer and cancels running work.
 */
package com.intuit.chatactionbutton.uploadmanager

import android.content.Context
import android.util.Log

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.intuit.chatactionbutton.ChatActionButton
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.IChatActionButtonLogging
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.util.ChatHistoryViewDataParser
import com.intuit.identity.IdentityAuthorizationState

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

/**
 * This class is used to manage the document upload progress.
 * It will handle the live ice message edits for success and failed states of individual uploads.
 */
class DocumentUploadManager(context: Context) : LifecycleEventObserver {

    /**
     * A cancelled scope cannot launch again, so initObservers and deInit replace it with a new one
     * each time they cancel it.
     */
    private var mCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Every use calls get() and returns early if the context has been cleared.
     */
    private var mContext = WeakReference<Context?>(null)

    private val mViewModel = DocumentUploadManagerViewModel()

    /**
     * this variable decides whether an ice message should be sent or not.
     * set to true on ON_STOP
     * set to false on ON_RESUME
     */
    private var mIsAppInBackground = false

    /**
     * Makes the first ON_RESUME after registration skip the completion check, so only later
     * returns to the foreground run it.
     */
    private var mIsFirstLaunch = true

    init {
        mContext = WeakReference(context)
    }

    fun init() {
        initObservers()
        registerSignInEventListener()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun initObservers() {
        // Cancelling first stops the collectors from an earlier init(), so calling init() again
        // does not leave two collectors reacting to the same values.
        mCoroutineScope.cancel()
        mCoroutineScope = CoroutineScope(Dispatchers.IO)

        // If the context is already gone, the view model is not initialised and no collectors
        // start.
        mContext.get()?.let { context ->
            mViewModel.init(context)
            configureOnUploadStartedObserver(context)
            configureOnUploadCompleteObserver(context)
        }
    }

    private fun configureOnUploadStartedObserver(context: Context) {
        mCoroutineScope.launch {
            mViewModel.mUploadStartedMetaData.collect { payload ->

                if (!isActive) {
                    // Skips values that arrive after the scope has been cancelled.
                    return@collect
                }

                // The start payload is not reset here, unlike completion info, which the other
                // observer clears while in the background.
                if (mIsAppInBackground) {
                    Log.d(mLogTag, "skipping send as app in bg")
                    return@collect
                }

                if (payload.isNullOrEmpty()) {
                    return@collect
                }

                Log.d(mLogTag, "Payload to send ice message: $payload")
                ChatActionButton.getInstance(context).sendIceMessageOnUploadStart(payload)
                // Clears the start info only after the message has been sent.
                mViewModel.resetUploadStartedInfo()
            }
        }
    }

    private fun configureOnUploadCompleteObserver(context: Context) {
        mCoroutineScope.launch {
            mViewModel.mOnUploadCompleteInfo.collect { onUploadCompleteInfo ->

                if (!isActive) {
                    return@collect
                }

                if (mIsAppInBackground) {
                    Log.d(mLogTag, "skipping edit as app in bg")
                    // A completion seen in the background is dropped, so no edit is made for it
                    // later.
                    mViewModel.resetUploadCompletedInfo()
                    return@collect
                }

                if (onUploadCompleteInfo == null) {
                    return@collect
                }

                // For example, failedUploadCount 2 and totalDocumentsCount 5 fill
                // upload_failed_message with 2 and 5.
                if (onUploadCompleteInfo.isShowFailedToast) {
                    ChatActionButton.getInstance(context)
                        .showSnackBarMessage(
                            context.resources.getString(
                                R.string.upload_failed_message,
                                onUploadCompleteInfo.failedUploadCount,
                                onUploadCompleteInfo.totalDocumentsCount
                            )
                        )
                }

                // A null metaData is sent as an empty string; the edit still happens.
                updateIceMessage(
                    onUploadCompleteInfo.iceEventId,
                    onUploadCompleteInfo.metaData ?: ""
                )
                mViewModel.resetUploadCompletedInfo()
            }
        }
    }

    fun updateIceMessage(iceEventId: String?, metadata: String) {
        // Does nothing if the context has been cleared.
        val context = mContext.get() ?: return
        ChatActionButton.getInstance(context).editIceMessageOnUploadComplete(
            iceEventId,
            metadata
        )
    }

    fun deInit() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // A fresh scope lets later calls such as onPreviewRequested still launch, but the flow
        // observers only restart on the next init().
        mCoroutineScope.cancel()
        mCoroutineScope = CoroutineScope(Dispatchers.IO)
    }

    companion object {
        @Volatile
        private var sInstance: DocumentUploadManager? = null

        /**
         * Double-checked locking: the context is used only when the instance is first created, and
         * later callers' contexts are ignored.
         */
        fun getInstance(context: Context): DocumentUploadManager {
            sInstance ?: synchronized(this) {
                sInstance ?: DocumentUploadManager(context).also { sInstance = it }
            }
            return sInstance!!
        }

        @VisibleForTesting
        fun clearInstance() {
            // Removes the lifecycle observer and cancels work before dropping the reference.
            sInstance?.deInit()
            sInstance = null
        }
    }

    private val mLogTag = "DocumentUploadManager"

    /**
     * Passes the session id and event id straight to the view model, with no parsing.
     */
    fun onPreviewRequested(sessionId: Long, iceEventId: String) {
        mCoroutineScope.launch {
            val context = mContext.get() ?: return@launch
            mViewModel.onEventIdReceived(context, sessionId, iceEventId)
        }
    }

    fun onEventIdReceived(contextData: Map<String, Any>) {
        mCoroutineScope.launch {
            val context = mContext.get() ?: return@launch
            // Both keys must be present Strings; otherwise the cast throws inside the launched
            // coroutine.
            val iceEventId = contextData["eventId"] as String
            val iceMetaData = contextData["data"] as String

            /**
             * if parsed data isn't null then only update the preview
             */
            val parsedIceMetaData =
                ChatHistoryViewDataParser().getData(iceMetaData) ?: return@launch
            // The view model gets the session id from the parsed data, not from the map; the
            // logging call also records the parsed document count.
            mViewModel.onEventIdReceived(
                context,
                parsedIceMetaData.sessionId,
                iceEventId
            )

            mLogging.logEventIdReceivedFromIce(
                parsedIceMetaData.sessionId,
                iceEventId,
                parsedIceMetaData.docs.size,
            )
        }
    }

    fun onEditSuccessful(contextData: Map<String, Any>) {
        Log.d(mLogTag, "onEditSuccessful: $contextData")
        mCoroutineScope.launch {
            val context = mContext.get() ?: return@launch
            // Here eventId may be null or missing, but data must still be a String.
            val iceEventId = contextData["eventId"] as String?
            val iceMetaData = contextData["data"] as String
            val parsedIceMetaData =
                ChatHistoryViewDataParser().getData(iceMetaData) ?: return@launch

            mViewModel.onEditSuccessful(context, parsedIceMetaData.sessionId)

            mLogging.logEditEndedReceivedFromIce(
                parsedIceMetaData.sessionId, iceEventId, parsedIceMetaData.docs.size, true
            )
        }
    }

    /**
     * Runs on the caller's thread and never touches the view model; it only logs, and only when
     * data is present and parses.
     */
    fun onEditFailed(contextData: Map<String, Any>) {
        val iceEventId = contextData["eventId"] as String?
        val iceMetaData = contextData["data"] as String?
        val parsedIceMetaData = if (iceMetaData != null) ChatHistoryViewDataParser().getData(
            iceMetaData
        ) else null
        if (null != parsedIceMetaData) {
            mLogging.logEditEndedReceivedFromIce(
                parsedIceMetaData.sessionId, iceEventId, parsedIceMetaData.docs.size, false
            )
        }
        Log.d(mLogTag, "onEditFailed: $contextData")
    }

    /**
     * This is for whether app is on background or foreground.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The process lifecycle reports app-wide foreground and background; only ON_RESUME and
        // ON_STOP change state.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                mIsAppInBackground = false
                if (mIsFirstLaunch) {
                    mIsFirstLaunch = false
                } else if (ChatActionConfiguration.isUserSignedIn) {
                    checkIfAnySessionCompletedOnResume()
                }
            }
            Lifecycle.Event.ON_STOP -> mIsAppInBackground = true
            else -> {}
        }
    }

    @VisibleForTesting
    fun checkIfAnySessionCompletedOnResume() {
        val context = mContext.get() ?: return
        // Unlike other work in this scope, this job runs on the Main dispatcher.
        mCoroutineScope.launch(Dispatchers.Main) {
            // While any upload is still active, nothing is checked.
            if (mViewModel.hasAnyActiveUpload(context)) {
                return@launch
            }
            // The configured duration is in seconds; for example, 3 gives a 3000 ms wait.
            delay(ChatActionConfiguration.icePublishDelayDuration * 1000L)
            // The app may have gone to the background during the delay, so this is checked again.
            if (mIsAppInBackground) {
                return@launch
            }
            mViewModel.checkIfAnySessionCompletedOnResume(context)
        }

    }

    private fun registerSignInEventListener() {
        mCoroutineScope.launch {
            // If sandbox is null when this runs, no sign-in listener is ever registered.
            val sandbox = ChatActionConfiguration.sandbox ?: return@launch
            sandbox
                .authenticationDelegate
                .getIdentityAuthorizationStateFlow()
                .collectLatest { identityAuthorizationState ->
                    Log.d(
                        mLogTag,
                        "SignInEventListener : IdentityAuthorizationState = $identityAuthorizationState"
                    )

                    // Emissions received in the background are ignored, not deferred.
                    if (mIsAppInBackground) {
                        return@collectLatest
                    }

                    // collectLatest cancels only this block when a new state arrives; the check
                    // runs in its own launched job, so it keeps going.
                    if (identityAuthorizationState == IdentityAuthorizationState.SignedIn) {
                        checkIfAnySessionCompletedOnResume()
                    }
                }
        }
    }

    /**
     * Resolved on first use, from the first logging call onward.
     */
    private val mLogging: IChatActionButtonLogging by lazy {
        ChatActionLoggingSet.getChatActionButtonLogging()
    }

}
