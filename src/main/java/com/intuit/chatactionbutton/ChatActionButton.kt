/*
 * Connects a chat action button widget to a host sandbox. initialize wraps the sandbox's context
 * delegate, copies the input parameters into ChatActionConfiguration, starts logging, beaconing
 * and RUM, configures domain dependencies and loads configuration, then returns the lazily built
 * extension. The host then calls the IChatActionDelegate overrides to open the attachment bottom
 * sheet, to build chat history previews from serialized data, and to pass load and edit events to
 * the DocumentUploadManager singleton. The context is held weakly, so each path that needs it does
 * nothing once the context has been collected.
 */
package com.intuit.chatactionbutton

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.chatactionbutton.analytic.beaconing.ChatActionBeaconingDelegate
import com.intuit.chatactionbutton.analytic.beaconing.data.BeaconingDelegateData
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.chatactionbuttton.IChatActionButtonLogging
import com.intuit.chatactionbutton.analytic.rum.ChatActionRum
import com.intuit.chatactionbutton.attachment.fragments.AttachmentOptionFragment
import com.intuit.chatactionbutton.chathistoryview.ui.getChatHistoryView
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.docuploadextension.ChatActionButtonExtension
import com.intuit.chatactionbutton.docuploadextension.IChatActionDelegate
import com.intuit.chatactionbutton.docuploadextension.IChatActionEventListener
import com.intuit.chatactionbutton.domain.di.DomainLayerDependencyModelSet
import com.intuit.chatactionbutton.foundation.delegate.ChatActionCustomContextDelegate
import com.intuit.chatactionbutton.foundation.modal.ChatActionButtonInputParams
import com.intuit.chatactionbutton.uploadmanager.DocumentUploadManager
import com.intuit.chatactionbutton.util.ChatHistoryViewDataParser
import com.intuit.chatactionbutton.welcome.CABWelcomeScreenManager
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.foundation.nativewidgetextension.NativeWidgetExtensionDelegateAction
import com.intuit.foundation.nativewidgetextension.models.ExtensionViewLocation
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent
import java.lang.ref.WeakReference

class ChatActionButton(context: Context): IChatActionDelegate {
    /**
     * Resolved on first use, which is inside initialize after the custom context delegate is
     * installed.
     */
    private val mLogging: IChatActionButtonLogging by
        lazy { ChatActionLoggingSet.getChatActionButtonLogging() }
    /**
     * Held weakly, so every use below checks for null and skips its work if the context has been
     * collected.
     */
    private val mContext = WeakReference(context)
    /**
     * Created on first access. initialize creates it by returning it, and the forwarding methods
     * below also create it if they are called first.
     */
    private val mChatActionButtonExtension: ChatActionButtonExtension by lazy {
        ChatActionButtonExtension(context, this)
    }
    /**
     * Weak, so setting a listener does not keep the caller alive.
     */
    private var mIChatActionEventListener: WeakReference<IChatActionEventListener>? = null
    private var mIsLoggingEnabled = false

    /**
     * The order matters. The context delegate wrapper is installed first so that logging and
     * dependency setup read the wrapper from sandbox.contextDelegate. Client config data is stored
     * before analytics because beaconing reads ECSOrg and other values from
     * ChatActionConfiguration.
     */
    fun initialize(inputParams: ChatActionButtonInputParams): INativeWidgetExtension {
        initCustomContextDelegate(inputParams)
        mLogging.logWidgetInitialise()
        initClientConfigData(inputParams)
        initAnalytics(inputParams)
        initDependencies(inputParams)
        // Configuration is only initialized and loaded if the context is still alive at this
        // point.
        mContext.get()?.let {
            initConfiguration(it)
        }
        return mChatActionButtonExtension
    }

    private fun initCustomContextDelegate(inputParams: ChatActionButtonInputParams) {
        val sandbox = inputParams.sandbox
        // Wraps the sandbox's current delegate together with the pseudonym and engagement ids,
        // then replaces it on the sandbox. Calling this twice would wrap the wrapper.
        val customContextDelegate = ChatActionCustomContextDelegate(sandbox.contextDelegate, inputParams.pseudonymId, inputParams.config.engagementId)
        sandbox.contextDelegate = customContextDelegate
    }

    private fun initClientConfigData(inputParams: ChatActionButtonInputParams) {
        ChatActionConfiguration.setChatActionButtonParams(inputParams);
        ChatActionConfiguration.ECSOrg = ECS.Org.cg
    }

    private fun initDependencies(inputParams: ChatActionButtonInputParams) {
        val sandbox = inputParams.sandbox
        val contextDelegate = sandbox.contextDelegate
        // Falls back to E2E when the context delegate, its server info or the environment is null.
        val environment = contextDelegate?.serverInfo?.environment ?: Environment.E2E
        // The set is not stored here. Calling configureEnvironment and configureSandbox is its
        // only use in this class.
        val dependencySet = DomainLayerDependencyModelSet()
        dependencySet.configureEnvironment(environment)
        dependencySet.configureSandbox(sandbox)
    }

    private fun initAnalytics(inputParams: ChatActionButtonInputParams) {
        initLogging(inputParams)
        initBeaconing(inputParams)
        initRum(inputParams.sandbox)
    }

    private fun initRum(sandbox: ISandbox) {
        val performanceDelegate = sandbox.performanceDelegate
        ChatActionRum.init(performanceDelegate)
    }

    private fun initLogging(inputParams: ChatActionButtonInputParams) {
        val sandbox = inputParams.sandbox
        ChatActionLogging.init(sandbox.loggingDelegate, sandbox.contextDelegate)
    }

    private fun initBeaconing(inputParams: ChatActionButtonInputParams) {
        val sandbox = inputParams.sandbox
        ChatActionBeaconingDelegate.init(sandbox.analyticsDelegate, getBeaconingDelegateData())
    }

    override fun getChatActionView(contextData: Map<String, Any>):
            NativeWidgetExtensionDelegateAction.LaunchView {
        mLogging.logGetExtensionViewCalled()
        // Each launch of the attachment sheet starts a new session id. contextData is not read.
        ChatActionConfiguration.createNewSessionId()
        return NativeWidgetExtensionDelegateAction.LaunchView(
                AttachmentOptionFragment.newInstance(),
                ExtensionViewLocation.bottomSheet)
    }

    fun getChatActionView(onDismiss:() -> Unit): View {
        return View(mContext.get())
    }

    /**
     * @description Set the action listener being used for the button.
     *
     * @param listener represents the action listener that'll receive all the click events.
     */
    fun setActionButtonListener(listener: IChatActionEventListener) {
        mIChatActionEventListener = WeakReference(listener)
    }

    fun setLoggingEnabled(isEnabled: Boolean) {
        mIsLoggingEnabled = isEnabled
    }

    /**
     * Returns null if the context is gone, if data is null, or if the parser cannot turn data into
     * a history list.
     */
    override fun getPreviewView(data: String?, contextData: Map<String, Any>): View? {
        val context = mContext.get()
        if (context == null || data == null) return null

        val historicalDocumentList = ChatHistoryViewDataParser().getData(data)
        if (historicalDocumentList == null) {
            return null
        }
        // contextData must hold a String under "eventId". A missing or non-String value makes this
        // cast throw.
        val eventRootId = contextData["eventId"] as String
        // With an empty event id the upload manager is not notified, but the preview is still
        // logged and built.
        if (eventRootId.isNotEmpty()) {
            DocumentUploadManager.getInstance(context)
                    .onPreviewRequested(historicalDocumentList.sessionId, eventRootId)
        }

        mLogging.logGetPreviewCalled(eventRootId, historicalDocumentList.sessionId, data)
        return getChatHistoryView(context, eventRootId, historicalDocumentList)
    }

    override fun handleEvent(
            event: NativeWidgetExtensionEvent,
            contextData: Map<String, Any>
    ) {
        Log.d("handleEvent", "ON_EVENT_RECEIVED - $event and data = $contextData")
        when (event) {
            // On load complete, the upload manager and a new welcome screen manager are
            // initialized with the live context, and the load is logged.
            NativeWidgetExtensionEvent.ON_LOAD_COMPLETE -> {
                mContext.get()?.let {
                    val docUploadManager = DocumentUploadManager.getInstance(it)
                    docUploadManager.init()
                    val cabWelcomeScreenManager = CABWelcomeScreenManager()
                    cabWelcomeScreenManager.init(it)
                    mLogging.logTritonLoadComplete()
                }
            }

            NativeWidgetExtensionEvent.ON_EVENT_ID_RECEIVED -> {
                mContext.get()?.let {
                    DocumentUploadManager.getInstance(it).onEventIdReceived(contextData)
                    // The return exits handleEvent after forwarding. If the context is null, the
                    // let is skipped and control falls through to the end, so both paths end the
                    // same way.
                    return
                }
            }

            NativeWidgetExtensionEvent.ON_EDIT_SUCCESS -> {
                mContext.get()?.let {
                    DocumentUploadManager.getInstance(it).onEditSuccessful(contextData)
                    return
                }
            }

            NativeWidgetExtensionEvent.ON_EDIT_FAILURE -> {
                mContext.get()?.let {
                    DocumentUploadManager.getInstance(it).onEditFailed(contextData)
                    return
                }
            }
            else -> {}
        }
    }

    /**
     * Only the upload manager singleton is cleared. This instance and ChatActionConfiguration keep
     * their state.
     */
    fun deInitialize() {
        DocumentUploadManager.clearInstance()
    }

    fun onBackPressed() {
        mChatActionButtonExtension.onBackPressed()
    }

    fun launchViewInFullScreen(fragment: Fragment) {
        mChatActionButtonExtension.launchViewInFullScreen(fragment)
    }

    fun launchViewInBottomSheet(fragment: Fragment) {
        mChatActionButtonExtension.launchViewInBottomSheet(fragment)
    }

    private fun initConfiguration(context: Context) {
        ChatActionConfiguration.initConfig(context)
        ChatActionConfiguration.loadConfig()
    }

    // BEACONING
    private fun getBeaconingDelegateData(): BeaconingDelegateData {
        // Empty strings are used when pseudonymId or engagementId is null, so beaconing always
        // receives non-null values.
        return BeaconingDelegateData(
            ecsOrg = ChatActionConfiguration.ECSOrg,
            pseudonymId = ChatActionConfiguration.pseudonymId ?: "",
            clientName = ChatActionConfiguration.product.name,
            engagementId = ChatActionConfiguration.engagementId ?: ""
        )
    }

    fun showSnackBarMessage(message: String) {
        mChatActionButtonExtension.showSnackBarMessage(message)
    }

    fun sendIceMessageOnUploadStart(message: String) {
        mChatActionButtonExtension.sendIceMessageOnUploadStart(message)
    }

    fun editIceMessageOnUploadComplete(iceEventId: String?, message: String) {
        // A null event id means there is no message to edit, so nothing is sent.
        if (iceEventId == null) return
        mChatActionButtonExtension.editIceMessageOnUploadComplete(iceEventId, message)
    }

    companion object {
        private var sInstance: ChatActionButton? = null
        /**
         * The context is used only when the first instance is created. Later calls return that
         * same instance whatever context they pass.
         */
        fun getInstance(context: Context) : ChatActionButton {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = ChatActionButton(context)
                    }
                }
            }
            return sInstance!!
        }
    }
}
