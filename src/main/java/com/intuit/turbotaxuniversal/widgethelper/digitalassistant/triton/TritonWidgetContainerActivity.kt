/*
 * Hosts a chat fragment in a container frame and sets it up from the extras that getIntent writes.
 * onCreate reads those extras, sets up the toolbar and registers the activity as a shell action
 * and app-data handler. It adds the first chat fragment, then observes view-model LiveData to open
 * a browser, return a deeplink result, show the contact-us dialog or finish on sign-out. While
 * that dialog is in use, the activity swaps the sandbox help delegate so a LAUNCH_TRITON event
 * replaces the chat with one for the given conversation. onDestroy puts the earlier delegate back
 * and unregisters.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IHelpDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppSandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.singlehelpinteractivepanel.model.CustomizationParamKey
import com.intuit.triton.constants.WelcomeMessageType
import com.intuit.triton.fragments.ChatFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.TritonWidgetContainerLayoutBinding
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellAppDataHandler
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil
import com.intuit.turbotaxuniversal.mobileshell.sandbox.delegates.TTMAppDataDelegate
import com.intuit.turbotaxuniversal.widgethelper.digitalassistant.oneInuitContactUs.OicuWidgetContainerDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class TritonWidgetContainerActivity : Hilt_TritonWidgetContainerActivity(),
    TTMobileShellActionHandler, TTMobileShellAppDataHandler {
    /**
     * Set from the intent in onCreate and passed to viewModel.updateConfig; the false default only
     * holds before onCreate.
     */
    var canLoadWebWidget = false
    /**
     * Lazy, so the intent is read on first access; a missing extra gives an empty string, which
     * getData returns as expertWaitTime.
     */
    private val expertWaitTime: String by lazy { intent.getStringExtra(INTENT_EXPERT_WAIT_TIME) ?: "" }
    /**
     * Used only by showWidget; relaunchTritonWidget takes its experience id from the view model's
     * triton config.
     */
    internal val expId: String? by lazy { intent.getStringExtra(INTENT_EXPERIENCE_ID) }

    @Inject
    lateinit var sandbox: ISandbox

    @Inject
    lateinit var appConfigInterface: AppConfigInterface

    private lateinit var tritonWidgetContainerLayoutBinding: TritonWidgetContainerLayoutBinding
    internal val viewModel: TritonWidgetContainerViewModel by viewModels()
    /**
     * The delegate this activity installed, compared by identity so it is never mistaken for a
     * delegate set elsewhere.
     */
    private var oicuHelpDelegate: IHelpDelegate? = null
    /**
     * The delegate displaced by the first install, restored in onDestroy.
     */
    private var replacedHelpDelegate: IHelpDelegate? = null

    var sku: Sku? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        canLoadWebWidget = intent.getBooleanExtra(INTENT_CAN_LOAD_WEB_WIDGET, false)
        // A missing extra falls back to Sku.NONE.id, so toSku always gets an int to convert.
        sku = intent.getIntExtra(INTENT_SKU_ID, Sku.NONE.id).toSku()
        tritonWidgetContainerLayoutBinding = DataBindingUtil.setContentView(
            this, R.layout.triton_widget_container_layout
        )
        // The view model follows this lifecycle until onDestroy removes it.
        lifecycle.addObserver(viewModel)
        setSupportActionBar(tritonWidgetContainerLayoutBinding.tritonToolbar.widgetToolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // Lets the shell route action and app-data requests to the handler methods below until
        // onDestroy unregisters them.
        TTMActionDelegate.register(this)
        TTMAppDataDelegate.register(this)

        // showWidget uses add(), so it runs only while the container holds no chat; a recreated
        // activity keeps the chat fragment the fragment manager restored.
        if (supportFragmentManager.findFragmentById(tritonWidgetContainerLayoutBinding.widgetContainerFrame.id) == null) {
            showWidget(sku = sku)
        }
        viewModel.openBrowserLiveData.observe(this) {
            it.intentData?.let { url ->
                TTUGeneralUtil.redirectToBrowserWithoutConfirmation(
                    this,
                    url,
                    sandbox.loggingDelegate
                )
            }
        }
        viewModel.updateConfig(canLoadWebWidget)
        viewModel.deeplinkResultLiveData.observe(this) {
            val returningData = Intent().apply {
                putExtra("url", it?.intentData)
            }
            // The deeplink's linkType becomes the activity result code, and the url extra may be
            // null.
            setResult(it.linkType, returningData)
            finish()
        }
        viewModel.openOICUWidget.observe(this) {
            if (it) {
                openOICUWidget()
            }
        }
        addSignoutObserver()
    }

    private fun openOICUWidget() {
        observeLaunchTritonFromOICU()
        //This function is used to check if the widget already loaded or not
        val oicuWidgetFragment: OicuWidgetContainerDialogFragment by lazy(mode = LazyThreadSafetyMode.NONE) {
            // Reuses a dialog already found under OICS_TAG, so repeated true values from
            // openOICUWidget do not stack dialogs.
            this.supportFragmentManager.findFragmentByTag(OICS_TAG) as? OicuWidgetContainerDialogFragment
                ?: OicuWidgetContainerDialogFragment.getInstance()
        }
        if (!oicuWidgetFragment.isAdded) {
            oicuWidgetFragment.show(this.supportFragmentManager, OICS_TAG)
        }
    }

    // Setting helpDelegate to check for LAUNCH_TRITON event to know about the returnOfOICUWidget
    private fun observeLaunchTritonFromOICU() {
        // This replaces any earlier help delegate on the shared sandbox until this activity is
        // destroyed, when the earlier one is put back.
        if (sandbox.helpDelegate !== oicuHelpDelegate) replacedHelpDelegate = sandbox.helpDelegate
        // The keys are read from the first map parameter; the second is not used, and events other
        // than LAUNCH_TRITON are ignored.
        sandbox.helpDelegate = IHelpDelegate { eventName, params ->
            if (eventName["eventName"] == "LAUNCH_TRITON") {
                val conversationId: String? = eventName["conversationId"] as? String
                val initialMessage = eventName["firstMessage"] as? String
                // Tells the widget event delegate about the launch, with empty maps, before the
                // chat is rebuilt.
                sandbox.widgetEventDelegate?.handleEvent(
                    HANDLE_OICU_TRITON_LAUNCH_EVENT,
                    hashMapOf(),
                    hashMapOf()
                )
                relaunchTritonWidget(
                    conversationId,
                    WelcomeMessageType.nonBotClientWelcome.name,
                    initialMessage
                )
            }
        }
        // Stores the new lambda so later calls and onDestroy can recognise it by identity.
        oicuHelpDelegate = sandbox.helpDelegate
    }

    open fun relaunchTritonWidget(
        conversationId: String?,
        welcomeMessageType: String,
        initialMessage: String?
        ) {
        // A null conversationId is passed as an empty contextId.
        viewModel.getInputParam(
            context = baseContext,
            sku = sku,
            expId = viewModel.tritonConfigInterface.oicuConversationExperienceId,
            contextId = conversationId ?: "",
            welcomeMessageType = welcomeMessageType,
            initialMessage = initialMessage
        ).let {
            val chatFragment = ChatFragment.newInstance(
                it,
                AppSandbox(AppShell.getInstance().appSandbox)
            )
            // Uses replace, not add, so the chat already in the frame is swapped out rather than
            // stacked under the new one.
            supportFragmentManager.beginTransaction()
                .replace(tritonWidgetContainerLayoutBinding.widgetContainerFrame.id, chatFragment)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TTMActionDelegate.unregister(this)
        TTMAppDataDelegate.unregister(this)
        // Restores the earlier delegate only if this activity's delegate is still installed, so a
        // delegate set by another component since then is left alone; if nothing was displaced,
        // the sandbox keeps this one.
        if (oicuHelpDelegate != null && sandbox.helpDelegate === oicuHelpDelegate) {
            replacedHelpDelegate?.let { sandbox.helpDelegate = it }
        }
        // Cleared so a later lookup cannot match a delegate from this instance.
        oicuHelpDelegate = null
        replacedHelpDelegate = null
        lifecycle.removeObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Subscribers to this key learn whether the chat screen is in the foreground; onPause
        // publishes false.
        sandbox.localPubSubDelegate.publish("local.triton.isActive", true)
    }

    override fun onPause() {
        super.onPause()
        sandbox.localPubSubDelegate.publish("local.triton.isActive", false)
    }

    /**
     * Builds the chat with the launch experience id and no conversation or welcome settings,
     * unlike relaunchTritonWidget.
     */
    open fun showWidget(sku: Sku?) {
        renderWidgetFragment(
            ChatFragment.newInstance(
                viewModel.getInputParam(
                    context = baseContext,
                    sku = sku,
                    expId = expId
                ), AppSandbox(AppShell.getInstance().appSandbox)
            )
        )
    }

    /**
     * A null fragment is ignored. Because add stacks fragments in the frame, callers must make
     * sure the frame is empty first.
     */
    private fun renderWidgetFragment(widgetFragment: Fragment?) {
        if (widgetFragment != null) {
            supportFragmentManager.beginTransaction()
                .add(tritonWidgetContainerLayoutBinding.widgetContainerFrame.id, widgetFragment)
                .commit()
        }
    }

    /**
     * Makes the toolbar's up arrow behave like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Accepts three action names; doAction forwards each accepted action, with its data and the
     * current sku, to viewModel.processData and ignores the callback.
     */
    override fun canHandleActionRequest(actionName: String) =
        actionName == "openTritonDeepLink" || actionName == "openFallbackHelpLink" || actionName == "openOICUWidget"


    override fun doAction(
        action: String,
        data: Map<String, Any>,
        context: Map<String, Any>?,
        callback: ICompletionCallback<*>?
    ) {
        viewModel.processData(action, data, sku)
    }

    /**
     * True only when the SingleHelpInteractivePanel entry equals "ContactUsCardData"; any other
     * request goes to other handlers.
     */
    override fun canHandleAppDataRequest(data: Map<String, Any>, context: Map<String, Any>) =
        data != null && data.containsKey("SingleHelpInteractivePanel") && ("ContactUsCardData" == data["SingleHelpInteractivePanel"])

    override fun getData(
        data: Map<String, Any>?,
        context: Map<String, Any>?,
        callback: ICompletionCallback<Any>?
    ) {
        // Answers the contact-us card request with expert config, the wait time from the intent
        // and a customization map holding the appointment-card flag as a string; with a null
        // callback the result is dropped.
        val contactUsCardData = mutableMapOf<String, Any?>()
        contactUsCardData["expertConfig"] = viewModel.getExpertConfigData()
        contactUsCardData["expertWaitTime"] = expertWaitTime
        contactUsCardData["customization"] = mapOf(
            CustomizationParamKey.enableAppointmentCard to viewModel.enableAppointmentCard.toString()
        )
        callback?.onSuccess(contactUsCardData)
    }

    private fun addSignoutObserver() {
        // Only a true value finishes the activity; false is ignored.
        viewModel.triggerSignOut.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    companion object {
        const val INTENT_CAN_LOAD_WEB_WIDGET = "CAN_LOAD_WEB_WIDGET"
        const val INTENT_SKU_ID = "INTENT_SKU_ID"
        const val INTENT_EXPERT_WAIT_TIME = "INTENT_EXPERT_WAIT_TIME"
        const val INTENT_EXPERT_AVAILABLE = "INTENT_EXPERT_AVAILABLE"
        const val INTENT_EXPERIENCE_ID = "INTENT_EXPERIENCE_ID"
        const val OICS_TAG = "OneIntuitContactUsTag"
        const val HANDLE_OICU_TRITON_LAUNCH_EVENT = "HANDLE_OICU_TRITON_LAUNCH_EVENT"
        /**
         * Writes the extras that onCreate and the lazy properties read back; the sku is stored as
         * its int id and converted back with toSku.
         */
        fun getIntent(
            context: Context,
            canLoadWebWidget: Boolean,
            sku: Sku,
            expertWaitTime: String,
            expId: String
        ) =
            Intent(context, TritonWidgetContainerActivity::class.java).apply {
                putExtra(INTENT_CAN_LOAD_WEB_WIDGET, canLoadWebWidget)
                putExtra(INTENT_SKU_ID, sku.id)
                putExtra(INTENT_EXPERT_WAIT_TIME, expertWaitTime)
                putExtra(INTENT_EXPERIENCE_ID, expId)
            }
    }
}
